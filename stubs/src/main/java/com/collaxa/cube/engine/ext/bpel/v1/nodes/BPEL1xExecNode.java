// Stand-in for the BPEL engine's API: creates its exec class for the instance and runs its execute().
package com.collaxa.cube.engine.ext.bpel.v1.nodes;

import com.collaxa.cube.engine.core.CubeInstance;
import com.collaxa.cube.engine.core.map.CubeActivity;

public class BPEL1xExecNode extends CubeActivity {
    private Class<? extends BPELXExecLet> execLetClass;

    public void setExecLetClass(Class<? extends BPELXExecLet> execLetClass) {
        this.execLetClass = execLetClass;
    }

    public void run(CubeInstance instance) throws Exception {
        BPELXExecLet execLet = execLetClass.getDeclaredConstructor().newInstance();
        execLet.instance = instance;
        execLet.execute();
    }
}
