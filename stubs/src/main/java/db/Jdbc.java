// Stands in for the database's PL/SQL packages: the small JDBC helpers the Java versions of their
// functions share. Every statement runs on the calling connection (the caller's transaction);
// nothing here commits or closes it.
package db;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

final class Jdbc {
    private Jdbc() {
    }

    static PreparedStatement prepare(Connection c, String sql, Object... args) throws SQLException {
        PreparedStatement st = c.prepareStatement(sql);
        for (int i = 0; i < args.length; i++) {
            st.setObject(i + 1, args[i]);
        }
        return st;
    }

    /** The first column of the first row, or null when there is no row. */
    static Object one(Connection c, String sql, Object... args) throws SQLException {
        try (PreparedStatement st = prepare(c, sql, args); ResultSet rs = st.executeQuery()) {
            return rs.next() ? rs.getObject(1) : null;
        }
    }

    /** Every row, each as an array of its columns. */
    static List<Object[]> rows(Connection c, String sql, Object... args) throws SQLException {
        List<Object[]> list = new ArrayList<>();
        try (PreparedStatement st = prepare(c, sql, args); ResultSet rs = st.executeQuery()) {
            int n = rs.getMetaData().getColumnCount();
            while (rs.next()) {
                Object[] r = new Object[n];
                for (int i = 0; i < n; i++) {
                    r[i] = rs.getObject(i + 1);
                }
                list.add(r);
            }
        }
        return list;
    }

    static int run(Connection c, String sql, Object... args) throws SQLException {
        try (PreparedStatement st = prepare(c, sql, args)) {
            return st.executeUpdate();
        }
    }

    static BigDecimal num(Object o) {
        return o == null ? BigDecimal.ZERO : new BigDecimal(o.toString());
    }

    static BigDecimal div(BigDecimal a, BigDecimal b) {
        return a.divide(b, 6, RoundingMode.HALF_UP);
    }

    /** The day of a date (time of day dropped), as the DATE columns hold it. */
    static Timestamp day(Timestamp t) {
        return t == null ? null : Timestamp.valueOf(t.toLocalDateTime().toLocalDate().atStartOfDay());
    }

    static Timestamp now() {
        return new Timestamp(System.currentTimeMillis());
    }
}
