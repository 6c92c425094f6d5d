// Stand-in for the BPEL engine's API: a block that runs its children one after another.
package com.collaxa.cube.engine.ext.bpel.v1.blocks;

import com.collaxa.cube.engine.core.map.CubeActivity;

public class BPELSequenceBlock extends CubeActivity {
}
