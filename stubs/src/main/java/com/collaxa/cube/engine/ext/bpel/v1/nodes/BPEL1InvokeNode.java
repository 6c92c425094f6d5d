// Stand-in for the BPEL engine's API: hands its input variable's message to the service bound to its partner link.
package com.collaxa.cube.engine.ext.bpel.v1.nodes;

import com.collaxa.cube.engine.core.CubeInstance;
import com.collaxa.cube.engine.core.map.CubeActivity;

import javax.xml.namespace.QName;

public class BPEL1InvokeNode extends CubeActivity {
    private String partnerLinkName;
    private String operationName;
    private String inputVariableName;
    private QName inputMessageType;

    public void setPartnerLinkName(String partnerLinkName) {
        this.partnerLinkName = partnerLinkName;
    }

    public void setOperationName(String operationName) {
        this.operationName = operationName;
    }

    public void setInputVariableName(String inputVariableName) {
        this.inputVariableName = inputVariableName;
    }

    public void setInputMessageType(QName inputMessageType) {
        this.inputMessageType = inputMessageType;
    }

    public void run(CubeInstance instance) throws Exception {
        instance.invoke(partnerLinkName, operationName, instance.variable(inputVariableName));
    }
}
