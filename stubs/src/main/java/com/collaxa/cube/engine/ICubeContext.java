// Stand-in for the BPEL engine's API: the engine's context, handed to the process when it builds its maps and scopes.
package com.collaxa.cube.engine;

public interface ICubeContext {
}
