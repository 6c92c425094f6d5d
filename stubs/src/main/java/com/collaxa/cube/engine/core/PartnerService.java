// Stand-in for the BPEL engine: a service that the host binds to a partner link; an invoke hands it the input message, part by part.
package com.collaxa.cube.engine.core;

import java.util.Map;

import org.w3c.dom.Element;

public interface PartnerService {
    void invoke(CubeInstance caller, String operation, Map<String, Element> message) throws Exception;
}
