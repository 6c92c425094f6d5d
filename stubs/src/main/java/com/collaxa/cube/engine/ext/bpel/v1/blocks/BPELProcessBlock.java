// Stand-in for the BPEL engine's API: the outermost block of a process method; its prefixes serve every expression.
package com.collaxa.cube.engine.ext.bpel.v1.blocks;

import com.collaxa.cube.engine.core.map.CubeActivity;

import java.util.HashMap;
import java.util.Map;

public class BPELProcessBlock extends CubeActivity {
    private final Map<String, String> prefixes = new HashMap<>();
    private String methodName;
    private String transactionType;

    public void registerNSPrefix(String prefix, String namespaceURI) {
        prefixes.put(prefix, namespaceURI);
    }

    public Map<String, String> getNSPrefixes() {
        return prefixes;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }

    public void setTransactionType(String transactionType) {
        this.transactionType = transactionType;
    }
}
