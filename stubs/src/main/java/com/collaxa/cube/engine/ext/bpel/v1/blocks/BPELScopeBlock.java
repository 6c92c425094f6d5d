// Stand-in for the BPEL engine's API: a block with a scope of its own. A subclass takes its id from its class's name
// and declares the scope's variables in __initScope(), which runs each time the block is entered.
package com.collaxa.cube.engine.ext.bpel.v1.blocks;

import com.collaxa.cube.CubeException;
import com.collaxa.cube.engine.ICubeContext;
import com.collaxa.cube.engine.core.BaseCubeProcess;
import com.collaxa.cube.engine.core.CubeInstance;
import com.collaxa.cube.engine.core.CubeScope;
import com.collaxa.cube.engine.core.IScope;
import com.collaxa.cube.engine.core.map.CubeActivity;

import org.w3c.dom.Element;

public class BPELScopeBlock extends CubeActivity {
    private String scopeName;
    private String compensateToken;

    protected void init() {
        setId(getClass().getSimpleName());
    }

    public void setScopeName(String scopeName) {
        this.scopeName = scopeName;
    }

    public void setCompensateToken(String compensateToken) {
        this.compensateToken = compensateToken;
    }

    protected void __initScope(IScope scope, ICubeContext context) throws Exception {
    }

    protected Element getCachedDOMElement(String xml) throws CubeException {
        return BaseCubeProcess.getCachedDOMElement(xml);
    }

    public void run(CubeInstance instance) throws Exception {
        CubeScope outer = instance.scope;
        instance.scope = new CubeScope(outer);
        __initScope(instance.scope, instance.engine);
        super.run(instance);
        instance.scope = outer;
    }
}
