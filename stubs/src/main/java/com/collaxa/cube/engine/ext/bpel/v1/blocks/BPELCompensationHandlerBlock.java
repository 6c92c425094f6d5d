// Stand-in for the BPEL engine's API: the block that would run when its scope is compensated.
package com.collaxa.cube.engine.ext.bpel.v1.blocks;

import com.collaxa.cube.engine.core.map.CubeActivity;

public class BPELCompensationHandlerBlock extends CubeActivity {
}
