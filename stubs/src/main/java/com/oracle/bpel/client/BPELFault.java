// Stand-in for the BPEL engine's API: the fault that an exec step may throw.
package com.oracle.bpel.client;

public class BPELFault extends Exception {
}
