// Small working replacement for the AsyncSequenceChecker partner service: initiate releases each checkSequenceRequest
// at once, answering onResult to the instance that asked with a basicResponse whose eaiHeader/tracingId is the
// request's correlationID.
package stubs;

import com.collaxa.cube.engine.core.BaseCubeProcess;
import com.collaxa.cube.engine.core.CubeInstance;
import com.collaxa.cube.engine.core.PartnerService;

import java.util.Map;

import org.w3c.dom.Element;

public class AsyncSequenceChecker implements PartnerService {
    static final String SEQUENCER = "http://www.corp.example/ns/2007/09/01/GCAP/UTL/Sequencer";
    static final String COMMON = "http://www.corp.example/ns/2007/09/01/GCAP/EAI/Common";
    static final String MESSAGE_TYPES = "http://www.corp.example/ns/2007/09/01/GCAP/CommonMessageTypes";

    public void invoke(CubeInstance caller, String operation, Map<String, Element> message) throws Exception {
        String correlationId = message.get("payload").getElementsByTagNameNS(SEQUENCER, "correlationID").item(0).getTextContent();
        Element release = BaseCubeProcess.getCachedDOMElement("<basicResponse xmlns=\"" + COMMON + "\"><eaiHeader><tracingId xmlns=\""
            + MESSAGE_TYPES + "\"/></eaiHeader></basicResponse>");
        release.getElementsByTagNameNS(MESSAGE_TYPES, "tracingId").item(0).setTextContent(correlationId);
        caller.post("onResult", Map.of("payload", release));
    }
}
