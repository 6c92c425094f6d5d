// Small working replacement for the WriteContact database adapter: insert writes each InterfaceBuffer of the
// collection as a row of table InterfaceBuffer, its children as the columns, through JDBC. The table's schema is the
// one that the process ships (InterfaceBuffer.sql).
package stubs;

import com.collaxa.cube.engine.core.CubeInstance;
import com.collaxa.cube.engine.core.PartnerService;

import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class WriteContact implements PartnerService {
    private final Connection connection;

    public WriteContact(String url) throws Exception {
        connection = DriverManager.getConnection(url);
        try (Statement statement = connection.createStatement()) {
            statement.execute(new String(getClass().getResourceAsStream("/InterfaceBuffer.sql").readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    public void invoke(CubeInstance caller, String operation, Map<String, Element> message) throws Exception {
        Element collection = message.get("InterfaceBufferCollection");
        NodeList rows = collection.getElementsByTagNameNS(collection.getNamespaceURI(), "InterfaceBuffer");
        for (int row = 0; row < rows.getLength(); row++) {
            List<String> columns = new ArrayList<>();
            List<String> values = new ArrayList<>();
            for (Node column = rows.item(row).getFirstChild(); column != null; column = column.getNextSibling()) {
                if (column instanceof Element) {
                    columns.add(column.getLocalName());
                    values.add(column.getTextContent());
                }
            }
            String sql = "INSERT INTO InterfaceBuffer (" + String.join(", ", columns) + ") VALUES ("
                + String.join(", ", Collections.nCopies(values.size(), "?")) + ")";
            try (PreparedStatement insert = connection.prepareStatement(sql)) {
                for (int value = 0; value < values.size(); value++) {
                    insert.setString(value + 1, values.get(value));
                }
                insert.executeUpdate();
            }
        }
    }
}
