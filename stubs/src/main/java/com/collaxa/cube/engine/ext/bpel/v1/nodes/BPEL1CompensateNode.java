// Stand-in for the BPEL engine's API: the node that would compensate the scopes of its container block.
package com.collaxa.cube.engine.ext.bpel.v1.nodes;

import com.collaxa.cube.engine.core.map.CubeActivity;

public class BPEL1CompensateNode extends CubeActivity {
    private String compensateContainerBlockId;

    public void setCompensateContainerBlockId(String compensateContainerBlockId) {
        this.compensateContainerBlockId = compensateContainerBlockId;
    }
}
