// Stand-in for the BPEL engine's API: the from-expression of a copy.
package com.collaxa.cube.engine.types.bpel;

public class CXFrom {
    private int lineNumber;
    private String expression;

    public void setLineNumber(int lineNumber) {
        this.lineNumber = lineNumber;
    }

    public String getExpression() {
        return expression;
    }

    public void setExpression(String expression) {
        this.expression = expression;
    }
}
