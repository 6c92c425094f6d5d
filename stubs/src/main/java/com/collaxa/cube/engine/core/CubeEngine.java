// Stand-in for the BPEL engine: loads one process class, binds its partner links and runs an instance for each
// message posted to an instance-creating operation. A fault ends the instance as faulted, with its reason.
package com.collaxa.cube.engine.core;

import com.collaxa.cube.CubeException;
import com.collaxa.cube.engine.ICubeContext;
import com.collaxa.cube.engine.ext.bpel.v1.blocks.BPELProcessBlock;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.w3c.dom.Element;

public class CubeEngine implements ICubeContext {
    private final BaseCubeProcess process;
    private final Map<String, PartnerService> services = new HashMap<>();
    private int instances;

    public CubeEngine(String processClass) throws Exception {
        process = (BaseCubeProcess) Class.forName(processClass).getDeclaredConstructor().newInstance();
        process.buildMaps(this);
    }

    public void bind(String partnerLink, PartnerService service) {
        services.put(partnerLink, service);
    }

    PartnerService service(String partnerLink) {
        return services.get(partnerLink);
    }

    public CubeInstance post(String operation, Map<String, Element> message) throws CubeException {
        if (Arrays.stream(process.getInitiationInfos()).noneMatch(info -> info.operationName.equals(operation))) {
            throw new CubeException("no instance is created on operation " + operation);
        }
        BPELProcessBlock processBlock = process.mMethods.get(operation);
        CubeInstance instance = new CubeInstance(this, String.valueOf(++instances), processBlock);
        process.initRootScope(instance.scope, this);
        instance.post(operation, message);
        try {
            processBlock.run(instance);
            instance.state = "completed";
        } catch (Exception e) {
            instance.state = "faulted";
            instance.faultReason = instance.activity + ": " + e;
        }
        return instance;
    }
}
