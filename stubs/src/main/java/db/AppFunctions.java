// Stands in for the database's PL/SQL package APP (and APP.PKG_APP): financial years and unit
// conversions, as Java static methods registered in H2 by db/functions.sql. H2 passes the calling
// connection first, so they work inside the caller's transaction.
package db;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Timestamp;

public final class AppFunctions {
    private AppFunctions() {
    }

    /** APP.GET_ORG_FY_ID(cld, org, date): the organisation's financial year holding the date; 0 when none. */
    public static Integer getOrgFyId(Connection c, String cldId, String orgId, Timestamp date) throws SQLException {
        Object fy = Jdbc.one(c, "SELECT FY_ID FROM APP$ORG$FY WHERE CLD_ID = ? AND ORG_ID = ?"
                                + " AND ? BETWEEN FY_START_DT AND FY_END_DT", cldId, orgId, Jdbc.day(date));
        return fy == null ? 0 : Jdbc.num(fy).intValue();
    }

    /** APP.PKG_APP.GET_FY_ID(date, 'FY', org): the same financial year, as a number; 0 when none. */
    public static BigDecimal getFyId(Connection c, Timestamp date, String periodType, String orgId) throws SQLException {
        Object fy = Jdbc.one(c, "SELECT MAX(FY_ID) FROM APP$ORG$FY WHERE ORG_ID = ?"
                                + " AND ? BETWEEN FY_START_DT AND FY_END_DT", orgId, Jdbc.day(date));
        return Jdbc.num(fy);
    }

    /**
     * APP.FN_GET_UOM_CONV_FCTR(sloc, cld, org, itm, uomFrom, uomTo): how many uomFrom make one uomTo
     * (a quantity in uomTo times the factor is the quantity in uomFrom); 1 for the same unit, null
     * when the item has no conversion between the two.
     */
    public static BigDecimal fnGetUomConvFctr(Connection c, Integer slocId, String cldId, String orgId, String itmId,
                                              String uomFrom, String uomTo) throws SQLException {
        if (uomFrom == null || uomTo == null) {
            return null;
        }
        if (uomFrom.equals(uomTo)) {
            return BigDecimal.ONE;
        }
        String sql = "SELECT CONV_FCTR FROM APP$ITM$UOM$CONV WHERE CLD_ID = ? AND SLOC_ID = ? AND ORG_ID = ?"
                     + " AND ITM_ID = ? AND UOM_BS = ? AND UOM_ALT = ?";
        Object f = Jdbc.one(c, sql, cldId, slocId, orgId, itmId, uomFrom, uomTo);
        if (f != null) {
            return Jdbc.num(f);
        }
        f = Jdbc.one(c, sql, cldId, slocId, orgId, itmId, uomTo, uomFrom);
        return f == null || Jdbc.num(f).signum() == 0 ? null : Jdbc.div(BigDecimal.ONE, Jdbc.num(f));
    }
}
