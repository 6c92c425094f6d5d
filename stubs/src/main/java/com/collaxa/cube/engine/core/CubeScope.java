// Stand-in for the BPEL engine: a scope of an instance; a name that it does not declare resolves in its parent.
package com.collaxa.cube.engine.core;

import java.util.HashMap;
import java.util.Map;

public class CubeScope implements IScope {
    private final CubeScope parent;
    private final Map<String, Object> values = new HashMap<>();

    public CubeScope(CubeScope parent) {
        this.parent = parent;
    }

    public void declareAndSet(String name, Object value) {
        values.put(name, value);
    }

    public Object get(String name) {
        return values.containsKey(name) || parent == null ? values.get(name) : parent.get(name);
    }
}
