// Stand-in for the BPEL engine's API: the base of an exec step's Java code, with the instance that it runs in.
package com.collaxa.cube.engine.ext.bpel.v1.nodes;

import com.collaxa.cube.engine.core.CubeInstance;
import com.oracle.bpel.client.BPELFault;

public abstract class BPELXExecLet {
    CubeInstance instance;

    public abstract void execute() throws BPELFault;

    /** The first node that the query selects in the variable's part, or null. */
    protected Object getVariableData(String variable, String part, String query) throws BPELFault {
        return instance.select(query, instance.variable(variable).get(part));
    }

    protected void setCompositeInstanceTitle(String title) {
        instance.title = title;
    }
}
