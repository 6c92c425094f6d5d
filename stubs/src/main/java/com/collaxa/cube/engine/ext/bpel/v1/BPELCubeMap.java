// Stand-in for the BPEL engine's API: the blocks and nodes of one process method, by id.
package com.collaxa.cube.engine.ext.bpel.v1;

import com.collaxa.cube.engine.core.map.CubeActivity;
import com.collaxa.cube.engine.core.map.ICubeBlock;

import java.util.HashMap;

public class BPELCubeMap extends HashMap<String, CubeActivity> {
    public BPELCubeMap(int size) {
        super(size);
    }

    public void add(ICubeBlock block) {
        CubeActivity activity = (CubeActivity) block;
        put(activity.getId(), activity);
    }
}
