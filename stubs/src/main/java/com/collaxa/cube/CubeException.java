// Stand-in for the BPEL engine's API: a fault that ends the running instance.
package com.collaxa.cube;

public class CubeException extends Exception {
    public CubeException(String message) {
        super(message);
    }
}
