package brinora.model.service;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

/** Tests that start from a saved pick list: an order line picked, stock issued and reserved. */
abstract class SavedPickTestBase extends PickPackShipTestBase {
    /** Saves a pick of the customer's first open order line due by 2026-12-17; returns its DocId. */
    protected String savePick(int eoId) {
        run("create SlsPick1", "set SlsPick1 EoId " + eoId, "set SlsPick1 WhId W1", "call filterOrderData 2026-12-17",
            "row ViewSlsSoPickItm1 0", "call populateItemToPickList @ViewSlsSoPickItm1", "call issueAutoItem",
            "call generateDispDocNo pick", "call reserveStock", "commit");
        return am.getCurrentdocId();
    }

    /** The first column of the first row of a query in a session of its own: committed data only. */
    protected Object committed(String query, Object... params) throws Exception {
        try (Connection c = DriverManager.getConnection("jdbc:h2:mem:app;MODE=Oracle;DB_CLOSE_DELAY=-1");
             PreparedStatement st = c.prepareStatement(query)) {
            for (int i = 0; i < params.length; i++) {
                st.setObject(i + 1, params[i]);
            }
            try (ResultSet rs = st.executeQuery()) {
                return rs.next() ? rs.getObject(1) : null;
            }
        }
    }
}
