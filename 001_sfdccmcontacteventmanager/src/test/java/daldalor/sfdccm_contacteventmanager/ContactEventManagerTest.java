/*
 * Drives the contact-event process end to end through the stub host. Each test starts an engine on
 * an in-memory H2 database with a name of its own. It then posts the sample event text and checks
 * the finished instance (its state, fault reason and title) against the rows that Host.rows reads
 * back from that same database. The first test also wraps the AsyncSequenceChecker partner link,
 * so it can check that the checker is called once, carrying the tracing id that was written.
 */
package daldalor.sfdccm_contacteventmanager;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.collaxa.cube.engine.core.CubeEngine;
import com.collaxa.cube.engine.core.CubeInstance;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import stubs.AsyncSequenceChecker;
import stubs.Host;

class ContactEventManagerTest {
    /**
     * The contact UUID inside the sample event; titles and CONTACTUUID columns are matched against
     * it, and it is replaced to make a second, distinct event.
     */
    static final String UUID = "5f0c6a2e-8d1b-4b7e-9a43-2c1e7d9b6f10";

    static String sample() throws Exception {
        // The path is relative to the working directory, so the sample is found only when the
        // tests run from this module's folder.
        return Files.readString(Path.of("../samples/contactEvent.xml"));
    }

    @Test
    void writesTheTitledContactOnceTheCheckerReleasesIt() throws Exception {
        CubeEngine engine = Host.start("jdbc:h2:mem:release");
        List<String> correlationIds = new ArrayList<>();
        AsyncSequenceChecker checker = new AsyncSequenceChecker();
        // Records each call's trimmed payload text before passing the call on; the last assertion
        // uses this list to prove a single call carrying the written tracing id.
        engine.bind("AsyncSequenceChecker", (caller, operation, message) -> {
            correlationIds.add(message.get("payload").getTextContent().trim());
            checker.invoke(caller, operation, message);
        });

        CubeInstance instance = Host.post(engine, sample());

        // The fault reason is the failure message, so a faulted run reports which step failed and
        // why.
        assertEquals("completed", instance.state, instance.faultReason);
        assertEquals("ContactId: " + UUID, instance.title);
        List<Map<String, String>> rows = Host.rows("jdbc:h2:mem:release");
        assertEquals(1, rows.size());
        String tracingId = rows.get(0).get("TRACINGID");
        // Canonical UUID text of 8-4-4-4-12 hex digits; the UUID constant fits it: 5f0c6a2e, then
        // 8d1b, 4b7e, 9a43 and 2c1e7d9b6f10.
        assertTrue(tracingId.matches("\\p{XDigit}{8}(-\\p{XDigit}{4}){3}-\\p{XDigit}{12}"), tracingId);
        // Map equality, so the row must hold exactly these five columns and no others.
        assertEquals(Map.of("CONTACTUUID", UUID, "ACTIONCODE", "UPDATE", "CONTACTUSERID", "jsmith",
            "INSTANCEID", instance.id, "TRACINGID", tracingId), rows.get(0));
        assertEquals(List.of(tracingId), correlationIds);
    }

    @Test
    void startsAnInstanceForEachEvent() throws Exception {
        CubeEngine engine = Host.start("jdbc:h2:mem:two");

        CubeInstance first = Host.post(engine, sample());
        CubeInstance second = Host.post(engine, sample().replace(UUID, "second-contact"));

        assertNotEquals(first.id, second.id);
        assertEquals("ContactId: second-contact", second.title);
        List<Map<String, String>> rows = Host.rows("jdbc:h2:mem:two");
        // Reads rows by index, so this relies on Host.rows returning them in the order the events
        // were posted.
        assertEquals(List.of(UUID, "second-contact"), List.of(rows.get(0).get("CONTACTUUID"), rows.get(1).get("CONTACTUUID")));
        assertEquals(List.of(first.id, second.id), List.of(rows.get(0).get("INSTANCEID"), rows.get(1).get("INSTANCEID")));
        assertNotEquals(rows.get(0).get("TRACINGID"), rows.get(1).get("TRACINGID"));
    }

    @Test
    void faultsAtTheStepWhoseDataIsMissingAndWritesNothing() throws Exception {
        // Each key names the step expected to fault; its value is the sample with that step's
        // input removed, either the UUID element or the self-closing instanceId element.
        Map<String, String> events = Map.of(
            "AssignContactTitle", sample().replaceAll("<UUID>.*</UUID>", ""),
            "AsgnInitVariable", sample().replaceAll("<instanceId [^>]*/>", ""));
        for (Map.Entry<String, String> event : events.entrySet()) {
            // One database per case, so the empty-rows check sees only that case's writes.
            String database = "jdbc:h2:mem:" + event.getKey();
            CubeInstance instance = Host.post(Host.start(database), event.getValue());

            assertEquals("faulted", instance.state);
            // The engine prefixes the reason with the running activity's name and ": ", so this
            // pins which step faulted.
            assertTrue(instance.faultReason.startsWith(event.getKey() + ":"), instance.faultReason);
            assertNull(instance.title);
            assertEquals(List.of(), Host.rows(database));
        }
    }
}
