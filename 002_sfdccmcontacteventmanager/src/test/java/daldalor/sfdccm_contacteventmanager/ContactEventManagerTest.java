/*
 * Runs the sample contact event on an in-memory database of its own and checks that the instance
 * completes, gets the contact's title and writes a row linking the contact UUID to the instance
 * id.
 */
package daldalor.sfdccm_contacteventmanager;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.collaxa.cube.engine.core.CubeInstance;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import stubs.Host;

class ContactEventManagerTest {
    @Test
    void runsTheProcessThroughPart002sClasses() throws Exception {
        // The sample path is relative to the working directory.
        CubeInstance instance = Host.post(Host.start("jdbc:h2:mem:part002"), Files.readString(Path.of("../samples/contactEvent.xml")));

        assertEquals("completed", instance.state, instance.faultReason);
        assertEquals("ContactId: 5f0c6a2e-8d1b-4b7e-9a43-2c1e7d9b6f10", instance.title);
        List<Map<String, String>> rows = Host.rows("jdbc:h2:mem:part002");
        // Checks only the first row's contact UUID and instance id, not the row count or its other
        // columns.
        assertEquals(List.of("5f0c6a2e-8d1b-4b7e-9a43-2c1e7d9b6f10", instance.id), List.of(rows.get(0).get("CONTACTUUID"), rows.get(0).get("INSTANCEID")));
    }
}
