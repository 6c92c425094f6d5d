// Stand-in for the BPEL engine's API: a loaded process and the operations that create its instances.
package com.collaxa.cube.engine.core;

import javax.xml.namespace.QName;

public interface ICubeProcess {
    InitiationInfo[] getInitiationInfos();

    class InitiationInfo {
        public final String operationName;
        public final String partnerLinkName;

        public InitiationInfo(String operationName, String partnerLinkName, String callback, QName portType, QName callbackPortType) {
            this.operationName = operationName;
            this.partnerLinkName = partnerLinkName;
        }
    }
}
