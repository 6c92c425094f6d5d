// Stand-in for the BPEL engine: what every block and node of a process map shares. Blocks and nodes are linked by
// their ids: a block runs the child that its entry token names and follows each child's exit token until one names
// the block again; a node does its own work instead.
package com.collaxa.cube.engine.core.map;

import com.collaxa.cube.engine.core.CubeInstance;
import com.collaxa.cube.engine.ext.bpel.v1.BPELCubeMap;

public abstract class CubeActivity implements ICubeBlock {
    private String id;
    private String parentBlockId;
    private int lineNumber;
    private String name;
    private String[] entryTokens;
    private String[] exitTokens;
    BPELCubeMap map;

    protected CubeActivity() {
        init();
    }

    protected void init() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setParentBlockId(String parentBlockId) {
        this.parentBlockId = parentBlockId;
    }

    public void setLineNumber(int lineNumber) {
        this.lineNumber = lineNumber;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setEntryTokensVA(String[] entryTokens) {
        this.entryTokens = entryTokens;
    }

    public void setExitTokensVA(String[] exitTokens) {
        this.exitTokens = exitTokens;
    }

    public void run(CubeInstance instance) throws Exception {
        for (String token = entryTokens[0]; !token.equals(id); ) {
            CubeActivity child = map.get(token);
            instance.activity = child.getName();
            child.run(instance);
            token = child.exitTokens[0];
        }
    }
}
