// Stand-in for the BPEL engine's API: a block whose fault handlers, if it had any, would catch its children's faults.
package com.collaxa.cube.engine.ext.bpel.v1.blocks;

import com.collaxa.cube.engine.core.map.CubeActivity;

public class BPELTryBlock extends CubeActivity {
    private boolean hasEventHandlers;

    public void setHasEventHandlers(boolean hasEventHandlers) {
        this.hasEventHandlers = hasEventHandlers;
    }
}
