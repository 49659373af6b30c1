// Stands in for the database's PL/SQL package MM (stock): reservation, stock update from an issue
// document and reservation release, as Java static methods registered in H2 by db/functions.sql.
// H2 passes the calling connection first, so they work inside the caller's transaction.
package db;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.SQLException;

public final class MmFunctions {
    private MmFunctions() {
    }

    /**
     * MM.MM_UPDT_STK_RESV(cld, sloc, org, wh, fy, docType, pickDocId): reserves the lots issued to
     * the pick (its earlier reservation is replaced); returns the quantity reserved.
     */
    public static BigDecimal mmUpdtStkResv(Connection c, String cldId, Integer slocId, String orgId, String whId,
                                           Integer fyId, Integer docType, String docId) throws SQLException {
        Jdbc.run(c, "DELETE FROM MM$STK$RESV WHERE CLD_ID = ? AND SLOC_ID = ? AND ORG_ID = ? AND WH_ID = ?"
                    + " AND DOC_TYPE_SRC = ? AND DOC_ID_SRC = ?", cldId, slocId, orgId, whId, docType, docId);
        Jdbc.run(c, "INSERT INTO MM$STK$RESV (CLD_ID, SLOC_ID, ORG_ID, WH_ID, FY_ID, DOC_TYPE_SRC, DOC_ID_SRC,"
                    + " ITM_ID, LOT_ID, RESV_QTY, RELS_FLG)"
                    + " SELECT ?, ?, ?, ?, ?, ?, ?, ITM_ID, LOT_ID, SUM(PICK_QTY_BS), 'N' FROM SLS$PICK$ISSU$LOT"
                    + " WHERE CLD_ID = ? AND SLOC_ID = ? AND ORG_ID = ? AND DOC_ID = ? AND NVL(WH_ID, ?) = ?"
                    + " GROUP BY ITM_ID, LOT_ID HAVING SUM(PICK_QTY_BS) > 0",
                 cldId, slocId, orgId, whId, fyId, docType, docId, cldId, slocId, orgId, docId, whId, whId);
        return Jdbc.num(Jdbc.one(c, "SELECT NVL(SUM(RESV_QTY), 0) FROM MM$STK$RESV WHERE CLD_ID = ? AND SLOC_ID = ?"
                                    + " AND ORG_ID = ? AND WH_ID = ? AND DOC_TYPE_SRC = ? AND DOC_ID_SRC = ?",
                                 cldId, slocId, orgId, whId, docType, docId));
    }

    /**
     * MM.MM_UPDT_STK(cld, sloc, org, wh, mmDocId, 'I'): takes the issue document's lots, bins and
     * serials out of the stock summaries ('I'; any other type puts them back); returns the lot
     * quantity moved.
     */
    public static BigDecimal mmUpdtStk(Connection c, String cldId, Integer slocId, String orgId, String whId,
                                       String mmDocId, String txnType) throws SQLException {
        return moveStock(c, cldId, slocId, orgId, whId, mmDocId, "I".equals(txnType) ? -1 : 1);
    }

    static BigDecimal moveStock(Connection c, String cldId, Integer slocId, String orgId, String whId, String mmDocId,
                                int sign) throws SQLException {
        String keys = " WHERE CLD_ID = ? AND SLOC_ID = ? AND ORG_ID = ? AND WH_ID = ?";
        BigDecimal moved = BigDecimal.ZERO;
        for (Object[] r : Jdbc.rows(c, "SELECT ITM_ID, LOT_ID, ISSU_QTY FROM MM$STK$ISSU$LOT" + keys + " AND DOC_ID = ?",
                                    cldId, slocId, orgId, whId, mmDocId)) {
            BigDecimal q = Jdbc.num(r[2]);
            Jdbc.run(c, "UPDATE MM$STK$SUMM$LOT SET TOT_STK = TOT_STK + ?" + keys + " AND ITM_ID = ? AND LOT_ID = ?",
                     q.multiply(BigDecimal.valueOf(sign)), cldId, slocId, orgId, whId, r[0], r[1]);
            moved = moved.add(q);
        }
        for (Object[] r : Jdbc.rows(c, "SELECT ITM_ID, LOT_ID, BIN_ID, ISSU_QTY FROM MM$STK$ISSU$BIN" + keys
                                       + " AND DOC_ID = ?", cldId, slocId, orgId, whId, mmDocId)) {
            Jdbc.run(c, "UPDATE MM$STK$SUMM$BIN SET TOT_STK = TOT_STK + ?" + keys
                        + " AND ITM_ID = ? AND LOT_ID = ? AND BIN_ID = ?",
                     Jdbc.num(r[3]).multiply(BigDecimal.valueOf(sign)), cldId, slocId, orgId, whId, r[0], r[1], r[2]);
        }
        Jdbc.run(c, "UPDATE MM$STK$SUMM$SR S SET TOT_STK = ?" + keys
                    + " AND EXISTS (SELECT 1 FROM MM$STK$ISSU$SR I WHERE I.CLD_ID = S.CLD_ID AND I.SLOC_ID = S.SLOC_ID"
                    + " AND I.ORG_ID = S.ORG_ID AND I.WH_ID = S.WH_ID AND I.ITM_ID = S.ITM_ID AND I.SR_NO = S.SR_NO"
                    + " AND I.DOC_ID = ?)", sign < 0 ? 0 : 1, cldId, slocId, orgId, whId, mmDocId);
        return moved;
    }

    /**
     * MM.mm_updt_stk_rels(cld, sloc, org, wh, fy, docType, shipDocId): releases the reservations of
     * the picks shipped by the shipment; returns the quantity released.
     */
    public static BigDecimal mmUpdtStkRels(Connection c, String cldId, Integer slocId, String orgId, String whId,
                                           Integer fyId, Integer docType, String shipDocId) throws SQLException {
        return setReleased(c, cldId, slocId, orgId, whId, docType, shipDocId, "Y");
    }

    /** Marks the reservations of the shipment's picks released ("Y") or held again ("N"). */
    static BigDecimal setReleased(Connection c, String cldId, Integer slocId, String orgId, String whId,
                                  Integer docType, String shipDocId, String flag) throws SQLException {
        String where = " WHERE CLD_ID = ? AND SLOC_ID = ? AND ORG_ID = ? AND WH_ID = ? AND DOC_TYPE_SRC = NVL(?, DOC_TYPE_SRC)"
                       + " AND RELS_FLG <> ? AND DOC_ID_SRC IN (SELECT PICK_ID FROM SLS$SHIPMNT$ITM"
                       + " WHERE CLD_ID = ? AND SLOC_ID = ? AND ORG_ID = ? AND DOC_ID = ?)";
        Object[] args = {cldId, slocId, orgId, whId, docType, flag, cldId, slocId, orgId, shipDocId};
        BigDecimal qty = Jdbc.num(Jdbc.one(c, "SELECT NVL(SUM(RESV_QTY), 0) FROM MM$STK$RESV" + where, args));
        Object[] upd = new Object[args.length + 1];
        upd[0] = flag;
        System.arraycopy(args, 0, upd, 1, args.length);
        Jdbc.run(c, "UPDATE MM$STK$RESV SET RELS_FLG = ?" + where, upd);
        return qty;
    }
}
