// Stand-in for the BPEL engine's API: runs its copies in order. A copy's value replaces the to-part, or the text of
// the node that the to-query selects; a to-query that selects nothing faults.
package com.collaxa.cube.engine.ext.bpel.v1.nodes;

import com.collaxa.cube.CubeException;
import com.collaxa.cube.engine.core.CubeInstance;
import com.collaxa.cube.engine.core.map.CubeActivity;
import com.collaxa.cube.engine.types.bpel.CXAssignFromToOp;
import com.collaxa.cube.engine.types.bpel.CXMessageVariable;
import com.collaxa.cube.engine.types.bpel.CXTo;

import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class BPEL1AssignNode extends CubeActivity {
    private List<CXAssignFromToOp> operations;

    public void setOperations(List<CXAssignFromToOp> operations) {
        this.operations = operations;
    }

    public void run(CubeInstance instance) throws Exception {
        for (CXAssignFromToOp operation : operations) {
            Object value = instance.evaluate(operation.getFrom().getExpression());
            CXTo to = operation.getTo();
            CXMessageVariable variable = instance.variable(to.getVariable());
            if (to.getQuery() == null) {
                variable.put(to.getPart(), (Element) value);
                continue;
            }
            Node target = instance.select(to.getQuery(), variable.get(to.getPart()));
            if (target == null) {
                throw new CubeException("selectionFailure: " + to.getQuery() + " selects nothing in " + to.getVariable());
            }
            target.setTextContent(value instanceof Node ? ((Node) value).getTextContent() : value.toString());
        }
    }
}
