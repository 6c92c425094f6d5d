// Stand-in for the BPEL engine's API: waits for the next message posted to the instance on its operation and takes
// it into its variable.
package com.collaxa.cube.engine.ext.bpel.v1.nodes;

import com.collaxa.cube.engine.core.CubeInstance;
import com.collaxa.cube.engine.core.map.CubeActivity;

import javax.xml.namespace.QName;

public class BPEL1ReceiveNode extends CubeActivity {
    private boolean isCreateInstance;
    private String partnerLinkName;
    private String operationName;
    private String variableName;
    private QName inputMessageType;
    private QName portType;
    private String myRole;
    private boolean isVariableReadOnly;

    public void setIsCreateInstance(boolean isCreateInstance) {
        this.isCreateInstance = isCreateInstance;
    }

    public void setPartnerLinkName(String partnerLinkName) {
        this.partnerLinkName = partnerLinkName;
    }

    public void setOperationName(String operationName) {
        this.operationName = operationName;
    }

    public void setVariableName(String variableName) {
        this.variableName = variableName;
    }

    public void setInputMessageType(QName inputMessageType) {
        this.inputMessageType = inputMessageType;
    }

    public void setPortType(QName portType) {
        this.portType = portType;
    }

    public void setMyRole(String myRole) {
        this.myRole = myRole;
    }

    public void setIsVariableReadOnly(boolean isVariableReadOnly) {
        this.isVariableReadOnly = isVariableReadOnly;
    }

    public void run(CubeInstance instance) throws Exception {
        instance.variable(variableName).putAll(instance.take(operationName));
    }
}
