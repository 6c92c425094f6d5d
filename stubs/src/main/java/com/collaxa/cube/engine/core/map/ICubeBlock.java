// Stand-in for the BPEL engine's API: a block or node of a process map.
package com.collaxa.cube.engine.core.map;

public interface ICubeBlock {
    void setParentBlockId(String parentBlockId);
}
