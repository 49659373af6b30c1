package brinora.model.service;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;

import static org.junit.jupiter.api.Assertions.assertFalse;

import org.junit.jupiter.api.BeforeEach;

import oracle.jbo.server.ApplicationModuleImpl;

import brinora.model.service.common.pickPackShipAM;
import tester.Tester;

/**
 * Starts the application module the way the tester does, on a fresh database loaded with
 * data.sql, with the page-flow scope of organisation 01, and runs tester commands.
 */
abstract class PickPackShipTestBase {
    protected Tester tester;
    protected pickPackShipAM am;

    @BeforeEach
    void start() throws Exception {
        try (Connection c = DriverManager.getConnection("jdbc:h2:mem:app;MODE=Oracle;DB_CLOSE_DELAY=-1");
             Statement st = c.createStatement()) {
            st.execute("DROP ALL OBJECTS");
        }
        tester = new Tester("src/test/resources/brinora/model/data.sql");
        am = (pickPackShipAM)tester.getApplicationModule();
        run("scope GLBL_APP_CLD_ID C1", "scope GLBL_APP_SERV_LOC 1", "scope GLBL_APP_USR_ORG 01",
            "scope GLBL_HO_ORG_ID 01", "scope GLBL_APP_USR 7", "scope GLBL_ORG_BIN_CHK N");
    }

    /** Runs tester commands, fails on an error, and returns what they printed. */
    protected String run(String... lines) {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        PrintStream out = new PrintStream(buf, true, StandardCharsets.UTF_8);
        for (String line : lines) {
            tester.run(line, out);
        }
        String printed = buf.toString(StandardCharsets.UTF_8);
        assertFalse(printed.contains("\nerror: "), printed);
        return printed;
    }

    protected void sqlUpdate(String statement, Object... params) throws Exception {
        try (PreparedStatement st = ((ApplicationModuleImpl)am).getDBTransaction().createPreparedStatement(statement, 0)) {
            for (int i = 0; i < params.length; i++) {
                st.setObject(i + 1, params[i]);
            }
            st.executeUpdate();
        }
    }

    /** The first column of the first row of a query on the application module's connection. */
    protected Object sql(String query, Object... params) throws Exception {
        try (PreparedStatement st = ((ApplicationModuleImpl)am).getDBTransaction().createPreparedStatement(query, 0)) {
            for (int i = 0; i < params.length; i++) {
                st.setObject(i + 1, params[i]);
            }
            try (ResultSet rs = st.executeQuery()) {
                return rs.next() ? rs.getObject(1) : null;
            }
        }
    }
}
