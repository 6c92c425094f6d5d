// Stand-in for the BPEL engine's API: a scope that the process declares its partner links and variables in.
package com.collaxa.cube.engine.core;

public interface IScope {
    void declareAndSet(String name, Object value);
}
