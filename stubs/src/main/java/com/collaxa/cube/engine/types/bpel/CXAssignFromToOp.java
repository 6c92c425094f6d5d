// Stand-in for the BPEL engine's API: one copy of an assign, from an expression to a variable.
package com.collaxa.cube.engine.types.bpel;

public class CXAssignFromToOp {
    private int lineNumber;
    private int operation;
    private CXFrom from;
    private CXTo to;
    private boolean ignoreMissingFromData;
    private int insertMissingToData;
    private Object parentContext;

    public void setLineNumber(int lineNumber) {
        this.lineNumber = lineNumber;
    }

    public void setOperation(int operation) {
        this.operation = operation;
    }

    public CXFrom getFrom() {
        return from;
    }

    public void setFrom(CXFrom from) {
        this.from = from;
    }

    public CXTo getTo() {
        return to;
    }

    public void setTo(CXTo to) {
        this.to = to;
    }

    /**
     * Only stored in this stub; in the engine a true flag turns a copy whose from-data is missing
     * into a no-op instead of a fault.
     */
    public void setIgnoreMissingFromData(boolean ignoreMissingFromData) {
        this.ignoreMissingFromData = ignoreMissingFromData;
    }

    public void setInsertMissingToData(int insertMissingToData) {
        this.insertMissingToData = insertMissingToData;
    }

    public void setParentContext(Object parentContext) {
        this.parentContext = parentContext;
    }
}
