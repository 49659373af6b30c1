package brinora.model.service;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;

/** Tests that start from a saved pick list: an order line picked, stock issued and reserved. */
abstract class SavedPickTestBase extends PickPackShipTestBase {
    /** Saves a pick of the customer's first open order line due by today; returns its DocId. */
    protected String savePick(int eoId) {
        newPick(eoId);
        addLine(day(0), 0);
        run("call issueAutoItem", "call generateDispDocNo pick", "call reserveStock", "commit");
        return am.getCurrentdocId();
    }

    /** The first column of the first row of a query in a session of its own: committed data only. */
    protected Object committed(String query, Object... params) throws Exception {
        try (Connection c = DriverManager.getConnection(DATABASE);
             PreparedStatement st = c.prepareStatement(query)) {
            return first(bind(st, params));
        }
    }
}
