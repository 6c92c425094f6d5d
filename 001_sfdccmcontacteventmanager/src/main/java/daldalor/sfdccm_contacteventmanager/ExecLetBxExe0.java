/*
 * Titles the running composite instance with the contact UUID from the received contact event.
 */
package daldalor.sfdccm_contacteventmanager;

import com.collaxa.cube.engine.ext.bpel.v1.nodes.BPELXExecLet;
import com.oracle.bpel.client.BPELFault;

import oracle.xml.parser.v2.XMLElement;

public class ExecLetBxExe0 extends BPELXExecLet {
    /**
     * setCompositeInstanceTitle with ContactID
     * @throws BPELFault
     */
    public void execute() throws BPELFault {
        // The UUID text is the value of the element's first child node; an element with no
        // children makes this throw.
        String id = ((XMLElement)getVariableData("receiveContactVar","payload","/ns1:contactEvent/ns1:contact/ns1:UUID")).getFirstChild().getNodeValue();
        setCompositeInstanceTitle("ContactId: "+ id);
    }
}
