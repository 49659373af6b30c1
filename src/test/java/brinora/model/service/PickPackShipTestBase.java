package brinora.model.service;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.time.LocalDate;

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
    /** The application module's in-memory database, for a session of its own. */
    protected static final String DATABASE = "jdbc:h2:mem:app;MODE=Oracle;DB_CLOSE_DELAY=-1";

    protected Tester tester;
    protected pickPackShipAM am;

    @BeforeEach
    void start() throws Exception {
        try (Connection c = DriverManager.getConnection(DATABASE);
             Statement st = c.createStatement()) {
            st.execute("DROP ALL OBJECTS");
        }
        tester = new Tester("src/test/resources/brinora/model/data.sql");
        am = (pickPackShipAM)tester.getApplicationModule();
        run("scope GLBL_APP_CLD_ID C1", "scope GLBL_APP_SERV_LOC 1", "scope GLBL_APP_USR_ORG 01",
            "scope GLBL_HO_ORG_ID 01", "scope GLBL_APP_USR 7", "scope GLBL_ORG_BIN_CHK N");
    }

    /** The date the given number of days from today, yyyy-mm-dd (the test data's dates follow today). */
    protected static String day(int days) {
        return LocalDate.now().plusDays(days).toString();
    }

    /** A new pick header of the customer, in warehouse W1. */
    protected void newPick(int eoId) {
        run("create SlsPick1", "set SlsPick1 EoId " + eoId, "set SlsPick1 WhId W1");
    }

    /** Adds the n-th open order line due by the date to the current pick. */
    protected void addLine(String date, int n) {
        run("call filterOrderData " + date, "row ViewSlsSoPickItm1 " + n, "call populateItemToPickList @ViewSlsSoPickItm1");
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
            bind(st, params).executeUpdate();
        }
    }

    /** The first column of the first row of a query on the application module's connection. */
    protected Object sql(String query, Object... params) throws Exception {
        try (PreparedStatement st = ((ApplicationModuleImpl)am).getDBTransaction().createPreparedStatement(query, 0)) {
            return first(bind(st, params));
        }
    }

    /** The first column of the first row of a query as a whole number, or null. */
    protected Integer num(String query, Object... params) throws Exception {
        Object v = sql(query, params);
        return v == null ? null : new BigDecimal(v.toString()).intValueExact();
    }

    protected static PreparedStatement bind(PreparedStatement st, Object... params) throws Exception {
        for (int i = 0; i < params.length; i++) {
            st.setObject(i + 1, params[i]);
        }
        return st;
    }

    /** The first column of the first row of the statement's query, or null. */
    protected static Object first(PreparedStatement st) throws Exception {
        try (ResultSet rs = st.executeQuery()) {
            return rs.next() ? rs.getObject(1) : null;
        }
    }
}
