// The host's part of the stand-in for the BPEL engine: loads BPEL_BIN from the classpath, binds its partner links to
// the two partner replacements, posts each contactEvent file given to operation "process" and prints how each
// instance ended and the rows now in InterfaceBuffer. The database URL is the setting writecontact.url.
package stubs;

import com.collaxa.cube.engine.core.BaseCubeProcess;
import com.collaxa.cube.engine.core.CubeEngine;
import com.collaxa.cube.engine.core.CubeInstance;

import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Host {
    public static CubeEngine start(String databaseUrl) throws Exception {
        CubeEngine engine = new CubeEngine("daldalor.sfdccm_contacteventmanager.BPEL_BIN");
        engine.bind("AsyncSequenceChecker", new AsyncSequenceChecker());
        engine.bind("WriteContact", new WriteContact(databaseUrl));
        return engine;
    }

    public static CubeInstance post(CubeEngine engine, String contactEvent) throws Exception {
        return engine.post("process", Map.of("payload", BaseCubeProcess.getCachedDOMElement(contactEvent)));
    }

    public static List<Map<String, String>> rows(String databaseUrl) throws Exception {
        List<Map<String, String>> rows = new ArrayList<>();
        try (Connection connection = DriverManager.getConnection(databaseUrl);
             ResultSet result = connection.createStatement().executeQuery("SELECT * FROM InterfaceBuffer")) {
            while (result.next()) {
                Map<String, String> row = new LinkedHashMap<>();
                for (int column = 1; column <= result.getMetaData().getColumnCount(); column++) {
                    row.put(result.getMetaData().getColumnLabel(column), result.getString(column));
                }
                rows.add(row);
            }
        }
        return rows;
    }

    public static void main(String[] args) throws Exception {
        String databaseUrl = System.getProperty("writecontact.url", "jdbc:h2:mem:contacts");
        CubeEngine engine = start(databaseUrl);
        for (String file : args) {
            CubeInstance instance = post(engine, Files.readString(Path.of(file)));
            System.out.println("instance " + instance.id + " \"" + instance.title + "\": " + instance.state
                + (instance.faultReason == null ? "" : " (" + instance.faultReason + ")"));
        }
        for (Map<String, String> row : rows(databaseUrl)) {
            System.out.println("InterfaceBuffer " + row);
        }
    }
}
