// Stand-in for the BPEL engine's API: links the blocks and nodes of a process map and gives its process block.
package com.collaxa.cube.engine.core.map;

import com.collaxa.cube.engine.ICubeContext;
import com.collaxa.cube.engine.ext.bpel.v1.BPELCubeMap;
import com.collaxa.cube.engine.ext.bpel.v1.blocks.BPELProcessBlock;

public class CubeMapFactory {
    public static BPELProcessBlock create(BPELCubeMap map, ICubeContext context) {
        BPELProcessBlock processBlock = null;
        for (CubeActivity activity : map.values()) {
            activity.map = map;
            if (activity instanceof BPELProcessBlock) {
                processBlock = (BPELProcessBlock) activity;
            }
        }
        return processBlock;
    }
}
