// Stands in for the database's PL/SQL package SLS (sales) and the stand-alone sales functions
// FN_SLS_PICK_SO_STATUS, FN_SLS_TO_FIN_COST_OF_GOOD and fn_sls_to_mm_ship_itm_can, as Java static
// methods registered in H2 by db/functions.sql. H2 passes the calling connection first, so they
// work inside the caller's transaction. Pick status: 217 open, 218 shipped, 220 cancelled.
package db;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class SlsFunctions {
    /** Keys of a pick (or shipment) document: CLD_ID, SLOC_ID, ORG_ID, HO_ORG_ID, DOC_ID. */
    private static final String DOC_KEYS = " WHERE CLD_ID = ? AND SLOC_ID = ? AND ORG_ID = ? AND HO_ORG_ID = ? AND DOC_ID = ?";
    /** Issue rows (alias I) whose pick is still open, i.e. not shipped and not cancelled. */
    private static final String OPEN_PICK = " AND NOT EXISTS (SELECT 1 FROM SLS$PICK P WHERE P.CLD_ID = I.CLD_ID"
        + " AND P.SLOC_ID = I.SLOC_ID AND P.ORG_ID = I.ORG_ID AND P.HO_ORG_ID = I.HO_ORG_ID AND P.DOC_ID = I.DOC_ID"
        + " AND NVL(P.PICK_STAT, 217) <> 217)";

    private SlsFunctions() {
    }

    /**
     * SLS.GEN_DISP_DOC_ID(sloc, cld, org, docTypeId, docId, 0, table, fy): the next display id of the
     * document type in the financial year: the organisation id followed by the running number.
     */
    public static String genDispDocId(Connection c, Integer slocId, String cldId, String orgId, Integer docTypeId,
                                      String docId, Integer level, String tableName, Integer fyId) throws SQLException {
        Object[] key = {cldId, slocId, orgId, docTypeId, fyId == null ? 0 : fyId};
        String where = " WHERE CLD_ID = ? AND SLOC_ID = ? AND ORG_ID = ? AND DOC_TYPE_ID = ? AND FY_ID = ?";
        if (Jdbc.run(c, "UPDATE APP$DISP$DOC$SEQ SET LAST_NO = LAST_NO + 1" + where, key) == 0) {
            Jdbc.run(c, "INSERT INTO APP$DISP$DOC$SEQ (CLD_ID, SLOC_ID, ORG_ID, DOC_TYPE_ID, FY_ID, LAST_NO)"
                        + " VALUES (?, ?, ?, ?, ?, 1)", key);
        }
        return orgId + Jdbc.num(Jdbc.one(c, "SELECT LAST_NO FROM APP$DISP$DOC$SEQ" + where, key)).toPlainString();
    }

    /** SLS.FN_GET_ITM_LOT_PRICE(cld, sloc, org, wh, itm, lot, fy): unit price of the lot; null when no such lot. */
    public static BigDecimal fnGetItmLotPrice(Connection c, String cldId, Integer slocId, String orgId, String whId,
                                              String itmId, String lotId, BigDecimal fyId) throws SQLException {
        Object p = Jdbc.one(c, "SELECT LOT_PRICE FROM MM$STK$SUMM$LOT WHERE CLD_ID = ? AND SLOC_ID = ? AND ORG_ID = ?"
                               + " AND WH_ID = ? AND ITM_ID = ? AND LOT_ID = ?", cldId, slocId, orgId, whId, itmId, lotId);
        return p == null ? null : Jdbc.num(p);
    }

    /**
     * SLS.fn_sls_chk_org_prf(cld, sloc, org, name): Y when the organisation's preference column of
     * that name holds Y; N otherwise, also with no preference row or no such preference.
     */
    public static String fnSlsChkOrgPrf(Connection c, String cldId, Integer slocId, String orgId, String prfName)
        throws SQLException {
        try (PreparedStatement st = Jdbc.prepare(c, "SELECT * FROM SLS$ORG$PRF WHERE CLD_ID = ? AND SLOC_ID = ?"
                                                    + " AND ORG_ID = ?", cldId, slocId, orgId);
             ResultSet rs = st.executeQuery()) {
            if (prfName == null || !rs.next()) {
                return "N";
            }
            int col;
            try {
                col = rs.findColumn(prfName);
            } catch (SQLException noSuchPreference) {
                return "N";
            }
            return "Y".equals(rs.getString(col)) ? "Y" : "N";
        }
    }

    /**
     * SLS.FN_SLS_PICK_ISSU_AUTO(...17): issues to the pick line what its picked quantity still lacks
     * (pickQty x convFctr base units less the lots already issued), from the warehouse's stock not
     * held by open picks: lots in the item's pick order (308 newest lot first, otherwise oldest
     * first), by bin when bins are checked, by serial for a serialized item. Returns the base
     * quantity issued.
     */
    public static BigDecimal fnSlsPickIssuAuto(Connection c, String cldId, Integer slocId, String hoOrgId, String orgId,
                                               String whId, String itmId, BigDecimal pickQty, Integer pickOrder,
                                               String serializedFlg, String binChkFlg, String docId, String soId,
                                               Timestamp soDt, String itmUom, String itmUomIssu, BigDecimal convFctr,
                                               Timestamp dlvDt) throws SQLException {
        BigDecimal fctr = convFctr == null || convFctr.signum() <= 0 ? BigDecimal.ONE : convFctr;
        Object[] line = {cldId, slocId, orgId, hoOrgId, docId, soId, itmId, dlvDt};
        String lineWhere = DOC_KEYS + " AND SO_ID = ? AND ITM_ID = ? AND DLV_DT = ?";
        BigDecimal need = Jdbc.num(pickQty).multiply(fctr)
            .subtract(Jdbc.num(Jdbc.one(c, "SELECT NVL(SUM(PICK_QTY_BS), 0) FROM SLS$PICK$ISSU$LOT" + lineWhere, line)));
        boolean serial = "Y".equals(serializedFlg);
        boolean bins = "Y".equals(binChkFlg);
        String order = Integer.valueOf(308).equals(pickOrder) ? " ORDER BY L.LOT_DT DESC, L.LOT_ID DESC"
                                                              : " ORDER BY L.LOT_DT, L.LOT_ID";
        String lotJoin = " LEFT JOIN MM$STK$SUMM$LOT L ON L.CLD_ID = S.CLD_ID AND L.SLOC_ID = S.SLOC_ID"
                         + " AND L.ORG_ID = S.ORG_ID AND L.WH_ID = S.WH_ID AND L.ITM_ID = S.ITM_ID AND L.LOT_ID = S.LOT_ID"
                         + " WHERE S.CLD_ID = ? AND S.SLOC_ID = ? AND S.ORG_ID = ? AND S.WH_ID = ? AND S.ITM_ID = ?";
        String held = " WHERE I.CLD_ID = S.CLD_ID AND I.SLOC_ID = S.SLOC_ID AND I.ORG_ID = S.ORG_ID"
                      + " AND NVL(I.WH_ID, S.WH_ID) = S.WH_ID AND I.ITM_ID = S.ITM_ID";
        String sql;
        if (serial) {
            sql = "SELECT S.LOT_ID, S.BIN_ID, S.SR_NO, 1 FROM MM$STK$SUMM$SR S" + lotJoin + " AND S.TOT_STK > 0"
                  + " AND NOT EXISTS (SELECT 1 FROM SLS$PICK$ISSU$SR I" + held + " AND I.SR_NO = S.SR_NO" + OPEN_PICK + ")"
                  + order + ", S.SR_NO";
        } else if (bins) {
            sql = "SELECT S.LOT_ID, S.BIN_ID, NULL, S.TOT_STK - (SELECT NVL(SUM(I.PICK_QTY_BS), 0) FROM SLS$PICK$ISSU$BIN I"
                  + held + " AND I.LOT_ID = S.LOT_ID AND I.BIN_ID = S.BIN_ID" + OPEN_PICK + ") FROM MM$STK$SUMM$BIN S"
                  + lotJoin + order + ", S.BIN_ID";
        } else {
            sql = "SELECT S.LOT_ID, NULL, NULL, S.TOT_STK - (SELECT NVL(SUM(I.PICK_QTY_BS), 0) FROM SLS$PICK$ISSU$LOT I"
                  + held + " AND I.LOT_ID = S.LOT_ID" + OPEN_PICK + ") FROM MM$STK$SUMM$LOT S" + lotJoin + order;
        }
        Map<String, BigDecimal> lots = new LinkedHashMap<>();
        Map<List<Object>, BigDecimal> binQty = new LinkedHashMap<>();
        List<Object[]> serials = new ArrayList<>();
        BigDecimal issued = BigDecimal.ZERO;
        for (Object[] r : Jdbc.rows(c, sql, cldId, slocId, orgId, whId, itmId)) {
            BigDecimal avail = Jdbc.num(r[3]);
            if (need.signum() <= 0 || serial && need.compareTo(BigDecimal.ONE) < 0) {
                break;
            }
            if (avail.signum() <= 0) {
                continue;
            }
            BigDecimal take = avail.min(need);
            need = need.subtract(take);
            issued = issued.add(take);
            lots.merge((String)r[0], take, BigDecimal::add);
            if (r[1] != null && bins) {
                binQty.merge(List.of(r[0], r[1]), take, BigDecimal::add);
            }
            if (serial) {
                serials.add(r);
            }
        }
        for (Map.Entry<String, BigDecimal> e : lots.entrySet()) {
            BigDecimal price = fnGetItmLotPrice(c, cldId, slocId, orgId, whId, itmId, e.getKey(), null);
            addIssue(c, "SLS$PICK$ISSU$LOT", line, lineWhere, whId, soDt, itmUom, e.getKey(), null, e.getValue(), fctr,
                     e.getValue().multiply(price == null ? BigDecimal.ZERO : price));
        }
        for (Map.Entry<List<Object>, BigDecimal> e : binQty.entrySet()) {
            addIssue(c, "SLS$PICK$ISSU$BIN", line, lineWhere, whId, soDt, itmUom, (String)e.getKey().get(0),
                     (String)e.getKey().get(1), e.getValue(), fctr, null);
        }
        for (Object[] r : serials) {
            Jdbc.run(c, "INSERT INTO SLS$PICK$ISSU$SR (CLD_ID, SLOC_ID, ORG_ID, HO_ORG_ID, DOC_ID, SO_ID, ITM_ID, DLV_DT,"
                        + " WH_ID, SO_DT, ITM_UOM, LOT_ID, BIN_ID, SR_NO, PICK_QTY, PICK_QTY_BS)"
                        + " VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, 1)", cldId, slocId, orgId, hoOrgId, docId,
                     soId, itmId, dlvDt, whId, soDt, itmUom, r[0], bins ? r[1] : null, r[2], Jdbc.div(BigDecimal.ONE, fctr));
        }
        return issued;
    }

    /** Adds a base quantity (and cost) to the pick line's issued lot, or bin when binId is given. */
    private static void addIssue(Connection c, String table, Object[] line, String lineWhere, String whId, Timestamp soDt,
                                 String itmUom, String lotId, String binId, BigDecimal qtyBs, BigDecimal fctr,
                                 BigDecimal cost) throws SQLException {
        BigDecimal qty = Jdbc.div(qtyBs, fctr);
        String costSet = cost == null ? "" : ", ITM_LOT_COST = NVL(ITM_LOT_COST, 0) + ?";
        List<Object> args = new ArrayList<>(List.of(qty, qtyBs));
        if (cost != null) {
            args.add(cost);
        }
        args.addAll(List.of(line));
        args.add(lotId);
        if (binId != null) {
            args.add(binId);
        }
        if (Jdbc.run(c, "UPDATE " + table + " SET PICK_QTY = NVL(PICK_QTY, 0) + ?, PICK_QTY_BS = NVL(PICK_QTY_BS, 0) + ?"
                        + costSet + lineWhere + " AND LOT_ID = ?" + (binId == null ? "" : " AND BIN_ID = ?"),
                     args.toArray()) > 0) {
            return;
        }
        List<Object> ins = new ArrayList<>(List.of(line));
        ins.addAll(Arrays.asList(whId, soDt, itmUom, lotId, qty, qtyBs));
        ins.add(binId == null ? cost : binId);
        Jdbc.run(c, "INSERT INTO " + table + " (CLD_ID, SLOC_ID, ORG_ID, HO_ORG_ID, DOC_ID, SO_ID, ITM_ID, DLV_DT, WH_ID,"
                    + " SO_DT, ITM_UOM, LOT_ID, PICK_QTY, PICK_QTY_BS, " + (binId == null ? "ITM_LOT_COST" : "BIN_ID")
                    + ") VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", ins.toArray());
    }

    /** SLS.FN_GET_ORDER_VAL(sloc, cld, hoOrg, org, eo, pickDocId): value of the customer's pick in base currency. */
    public static BigDecimal fnGetOrderVal(Connection c, Integer slocId, String cldId, String hoOrgId, String orgId,
                                           Integer eoId, String docId) throws SQLException {
        return Jdbc.num(Jdbc.one(c, "SELECT NVL(SUM(NVL(I.PICK_QTY, 0) * NVL(I.ITM_PRICE, 0) * NVL(P.CURR_CONV_FCTR, 1)), 0)"
                                    + " FROM SLS$PICK P JOIN SLS$PICK$ITM I ON I.CLD_ID = P.CLD_ID AND I.SLOC_ID = P.SLOC_ID"
                                    + " AND I.ORG_ID = P.ORG_ID AND I.HO_ORG_ID = P.HO_ORG_ID AND I.DOC_ID = P.DOC_ID"
                                    + " WHERE P.CLD_ID = ? AND P.SLOC_ID = ? AND P.ORG_ID = ? AND P.HO_ORG_ID = ?"
                                    + " AND P.DOC_ID = ? AND P.EO_ID = ?", cldId, slocId, orgId, hoOrgId, docId, eoId));
    }

    /**
     * SLS.FN_GET_CREDIT_LIMIT_ALERT_TYPE(sloc, cld, hoOrg, org, eo, value): W (warning) when the value
     * exceeds the customer's credit limit in the organisation, N when it does not or no limit is set.
     */
    public static String fnGetCreditLimitAlertType(Connection c, Integer slocId, String cldId, String hoOrgId,
                                                   String orgId, Integer eoId, BigDecimal value) throws SQLException {
        Object limit = Jdbc.one(c, "SELECT CR_LMT FROM APP$EO$ORG WHERE CLD_ID = ? AND SLOC_ID = ? AND HO_ORG_ID = ?"
                                   + " AND ORG_ID = ? AND EO_ID = ?", cldId, slocId, hoOrgId, orgId, eoId);
        return limit != null && Jdbc.num(value).compareTo(Jdbc.num(limit)) > 0 ? "W" : "N";
    }

    /**
     * SLS.FN_SLS_PICK_CAN(cld, sloc, hoOrg, org, fy, docDt, docId, eo, usr, usrDt): cancels an open
     * pick (status 220) and releases its stock reservation; Y when cancelled, N when the pick is not
     * open (shipped, already cancelled or not saved).
     */
    public static String fnSlsPickCan(Connection c, String cldId, Integer slocId, String hoOrgId, String orgId,
                                      Integer fyId, Timestamp docDt, String docId, Integer eoId, Integer usrId,
                                      Timestamp usrDt) throws SQLException {
        if (Jdbc.run(c, "UPDATE SLS$PICK SET PICK_STAT = 220, USR_ID_MOD = ?, USR_ID_MOD_DT = ?" + DOC_KEYS
                        + " AND NVL(PICK_STAT, 217) = 217", usrId, Jdbc.now(), cldId, slocId, orgId, hoOrgId, docId) == 0) {
            return "N";
        }
        Jdbc.run(c, "UPDATE MM$STK$RESV SET RELS_FLG = 'Y' WHERE CLD_ID = ? AND SLOC_ID = ? AND ORG_ID = ?"
                    + " AND DOC_ID_SRC = ?", cldId, slocId, orgId, docId);
        return "Y";
    }

    /**
     * FN_SLS_PICK_SO_STATUS(cld, sloc, hoOrg, org, wh, fy, pickDocId, flag): sets the status of the
     * order delivery lines and order items the pick draws on from what picks that are not cancelled
     * hold: 217 open (quantity left to pick), 218 fully picked. Returns the number of delivery lines.
     */
    public static String fnSlsPickSoStatus(Connection c, String cldId, Integer slocId, String hoOrgId, String orgId,
                                           String whId, Integer fyId, String docId, String flag) throws SQLException {
        String ofPick = " AND EXISTS (SELECT 1 FROM SLS$PICK$ITM X WHERE X.CLD_ID = D.CLD_ID AND X.SLOC_ID = D.SLOC_ID"
                        + " AND X.ORG_ID = D.ORG_ID AND X.HO_ORG_ID = D.HO_ORG_ID AND X.DOC_ID = ? AND X.SO_ID = D.DOC_ID"
                        + " AND X.ITM_ID = D.ITM_ID";
        int n = Jdbc.run(c, "UPDATE SLS$SO$DLV$SCHDL D SET DLV_STAT = CASE WHEN D.DLV_QTY > NVL((SELECT SUM(I.PICK_QTY)"
                            + " FROM SLS$PICK$ITM I JOIN SLS$PICK P ON P.CLD_ID = I.CLD_ID AND P.SLOC_ID = I.SLOC_ID"
                            + " AND P.ORG_ID = I.ORG_ID AND P.HO_ORG_ID = I.HO_ORG_ID AND P.DOC_ID = I.DOC_ID"
                            + " WHERE NVL(P.PICK_STAT, 0) <> 220 AND I.CLD_ID = D.CLD_ID AND I.SLOC_ID = D.SLOC_ID"
                            + " AND I.ORG_ID = D.ORG_ID AND I.HO_ORG_ID = D.HO_ORG_ID AND I.SO_ID = D.DOC_ID"
                            + " AND I.ITM_ID = D.ITM_ID AND I.DLV_DT = D.DLV_DT), 0) THEN 217 ELSE 218 END"
                            + " WHERE D.CLD_ID = ? AND D.SLOC_ID = ? AND D.ORG_ID = ? AND D.HO_ORG_ID = ?" + ofPick
                            + " AND X.DLV_DT = D.DLV_DT)", cldId, slocId, orgId, hoOrgId, docId);
        Jdbc.run(c, "UPDATE SLS$SO$ITM D SET ITM_STAT = CASE WHEN EXISTS (SELECT 1 FROM SLS$SO$DLV$SCHDL S"
                    + " WHERE S.CLD_ID = D.CLD_ID AND S.SLOC_ID = D.SLOC_ID AND S.ORG_ID = D.ORG_ID"
                    + " AND S.HO_ORG_ID = D.HO_ORG_ID AND S.DOC_ID = D.DOC_ID AND S.ITM_ID = D.ITM_ID"
                    + " AND NVL(S.DLV_STAT, 217) = 217) THEN 217 ELSE 218 END"
                    + " WHERE D.CLD_ID = ? AND D.SLOC_ID = ? AND D.ORG_ID = ? AND D.HO_ORG_ID = ?" + ofPick + ")",
                 cldId, slocId, orgId, hoOrgId, docId);
        return String.valueOf(n);
    }

    /**
     * SLS.FN_INS_PICK_TO_SHIP(cld, sloc, hoOrg, org, wh, shipDocId, docDt, eo, pickDocId, usr, now):
     * copies an open pick's lines and issued lots, bins and serials into the shipment and marks the
     * pick shipped (218). Returns the number of lines copied (0 when the pick is not open).
     */
    public static BigDecimal fnInsPickToShip(Connection c, String cldId, Integer slocId, String hoOrgId, String orgId,
                                             String whId, String shipDocId, Timestamp docDt, Integer eoId,
                                             String pickDocId, Integer usrId, Timestamp now) throws SQLException {
        Object[] pick = {cldId, slocId, orgId, hoOrgId, pickDocId};
        if (Jdbc.run(c, "UPDATE SLS$PICK SET PICK_STAT = 218, USR_ID_MOD = ?, USR_ID_MOD_DT = ?" + DOC_KEYS
                        + " AND NVL(PICK_STAT, 217) = 217", usrId, now, cldId, slocId, orgId, hoOrgId, pickDocId) == 0) {
            return BigDecimal.ZERO;
        }
        String common = "CLD_ID, SLOC_ID, ORG_ID, HO_ORG_ID, DOC_ID, PICK_ID, WH_ID, SO_ID, ITM_ID, DLV_DT, ITM_UOM";
        String from = "SELECT CLD_ID, SLOC_ID, ORG_ID, HO_ORG_ID, ?, DOC_ID, NVL(WH_ID, ?), SO_ID, ITM_ID, DLV_DT, ITM_UOM";
        int n = Jdbc.run(c, "INSERT INTO SLS$SHIPMNT$ITM (" + common + ", SO_DT, SR_NO, SHIP_QTY, ITM_UOM_BS, UOM_CONV_FCTR,"
                            + " SHIP_QTY_BS, ITM_PRICE, USR_ID_CREATE, USR_ID_CREATE_DT) " + from + ", SO_DT, SR_NO, PICK_QTY,"
                            + " ITM_UOM_BS, UOM_CONV_FCTR, ITM_QTY_BS, ITM_PRICE, ?, ? FROM SLS$PICK$ITM" + DOC_KEYS,
                         shipDocId, whId, usrId, now, cldId, slocId, orgId, hoOrgId, pickDocId);
        Jdbc.run(c, "INSERT INTO SLS$SHIPMNT$ITM$LOT (" + common + ", LOT_ID, SHIP_QTY, SHIP_QTY_BS, ITM_LOT_COST) " + from
                    + ", LOT_ID, PICK_QTY, PICK_QTY_BS, ITM_LOT_COST FROM SLS$PICK$ISSU$LOT" + DOC_KEYS,
                 shipDocId, whId, cldId, slocId, orgId, hoOrgId, pickDocId);
        Jdbc.run(c, "INSERT INTO SLS$SHIPMNT$ITM$BIN (" + common + ", LOT_ID, BIN_ID, SHIP_QTY, SHIP_QTY_BS) " + from
                    + ", LOT_ID, BIN_ID, PICK_QTY, PICK_QTY_BS FROM SLS$PICK$ISSU$BIN" + DOC_KEYS,
                 shipDocId, whId, cldId, slocId, orgId, hoOrgId, pickDocId);
        Jdbc.run(c, "INSERT INTO SLS$SHIPMNT$ITM$SR (" + common + ", LOT_ID, BIN_ID, SR_NO, SHIP_QTY, SHIP_QTY_BS) " + from
                    + ", LOT_ID, BIN_ID, SR_NO, PICK_QTY, PICK_QTY_BS FROM SLS$PICK$ISSU$SR" + DOC_KEYS,
                 shipDocId, whId, cldId, slocId, orgId, hoOrgId, pickDocId);
        return BigDecimal.valueOf(n);
    }

    /**
     * SLS.FN_SLS_TO_MM_SHIP_ITM(cld, sloc, hoOrg, org, wh, fy, docDt, shipDocId, docDtSrc, eo, usr, now):
     * makes the stock issue document for what the shipment ships from the warehouse and no earlier
     * (not cancelled) issue of the shipment covers; returns its id, or N when nothing is left to issue.
     */
    public static String fnSlsToMmShipItm(Connection c, String cldId, Integer slocId, String hoOrgId, String orgId,
                                          String whId, BigDecimal fyId, Timestamp docDt, String shipDocId,
                                          Timestamp docDtSrc, Integer eoId, Integer usrId, Timestamp now)
        throws SQLException {
        String mmDocId = UUID.randomUUID().toString();
        Object[] head = {cldId, slocId, orgId, whId, mmDocId};
        Object[] ship = {cldId, slocId, orgId, hoOrgId, shipDocId, whId, whId};
        Object[] done = {cldId, slocId, orgId, whId, shipDocId};
        String shipWhere = DOC_KEYS + " AND NVL(WH_ID, ?) = ?";
        String doneJoin = " JOIN MM$STK$ISSU H ON H.CLD_ID = M.CLD_ID AND H.SLOC_ID = M.SLOC_ID AND H.ORG_ID = M.ORG_ID"
                          + " AND H.WH_ID = M.WH_ID AND H.DOC_ID = M.DOC_ID WHERE H.CLD_ID = ? AND H.SLOC_ID = ?"
                          + " AND H.ORG_ID = ? AND H.WH_ID = ? AND H.DOC_ID_SRC = ? AND NVL(H.ISSU_STAT, 0) <> 220";
        int lots = Jdbc.run(c, "INSERT INTO MM$STK$ISSU$LOT (CLD_ID, SLOC_ID, ORG_ID, WH_ID, DOC_ID, ITM_ID, LOT_ID, ISSU_QTY,"
                               + " ITM_COST) SELECT ?, ?, ?, ?, ?, S.ITM_ID, S.LOT_ID, S.Q - NVL(D.Q, 0), S.C - NVL(D.C, 0)"
                               + " FROM (SELECT ITM_ID, LOT_ID, SUM(SHIP_QTY_BS) Q, SUM(NVL(ITM_LOT_COST, 0)) C"
                               + " FROM SLS$SHIPMNT$ITM$LOT" + shipWhere + " GROUP BY ITM_ID, LOT_ID) S"
                               + " LEFT JOIN (SELECT M.ITM_ID, M.LOT_ID, SUM(M.ISSU_QTY) Q, SUM(NVL(M.ITM_COST, 0)) C"
                               + " FROM MM$STK$ISSU$LOT M" + doneJoin + " GROUP BY M.ITM_ID, M.LOT_ID) D"
                               + " ON D.ITM_ID = S.ITM_ID AND D.LOT_ID = S.LOT_ID WHERE S.Q - NVL(D.Q, 0) > 0",
                            concat(head, ship, done));
        if (lots == 0) {
            return "N";
        }
        Jdbc.run(c, "INSERT INTO MM$STK$ISSU$BIN (CLD_ID, SLOC_ID, ORG_ID, WH_ID, DOC_ID, ITM_ID, LOT_ID, BIN_ID, ISSU_QTY)"
                    + " SELECT ?, ?, ?, ?, ?, S.ITM_ID, S.LOT_ID, S.BIN_ID, S.Q - NVL(D.Q, 0)"
                    + " FROM (SELECT ITM_ID, LOT_ID, BIN_ID, SUM(SHIP_QTY_BS) Q FROM SLS$SHIPMNT$ITM$BIN" + shipWhere
                    + " GROUP BY ITM_ID, LOT_ID, BIN_ID) S LEFT JOIN (SELECT M.ITM_ID, M.LOT_ID, M.BIN_ID, SUM(M.ISSU_QTY) Q"
                    + " FROM MM$STK$ISSU$BIN M" + doneJoin + " GROUP BY M.ITM_ID, M.LOT_ID, M.BIN_ID) D"
                    + " ON D.ITM_ID = S.ITM_ID AND D.LOT_ID = S.LOT_ID AND D.BIN_ID = S.BIN_ID WHERE S.Q - NVL(D.Q, 0) > 0",
                 concat(head, ship, done));
        Jdbc.run(c, "INSERT INTO MM$STK$ISSU$SR (CLD_ID, SLOC_ID, ORG_ID, WH_ID, DOC_ID, ITM_ID, LOT_ID, BIN_ID, SR_NO)"
                    + " SELECT ?, ?, ?, ?, ?, ITM_ID, NVL(LOT_ID, '-'), BIN_ID, SR_NO FROM SLS$SHIPMNT$ITM$SR S" + shipWhere
                    + " AND NOT EXISTS (SELECT 1 FROM MM$STK$ISSU$SR M" + doneJoin + " AND M.ITM_ID = S.ITM_ID"
                    + " AND M.SR_NO = S.SR_NO)", concat(head, ship, done));
        Jdbc.run(c, "INSERT INTO MM$STK$ISSU$ITM (CLD_ID, SLOC_ID, ORG_ID, WH_ID, DOC_ID, ITM_ID, ISSU_QTY, ITM_COST)"
                    + " SELECT CLD_ID, SLOC_ID, ORG_ID, WH_ID, DOC_ID, ITM_ID, SUM(ISSU_QTY), SUM(ITM_COST)"
                    + " FROM MM$STK$ISSU$LOT WHERE CLD_ID = ? AND SLOC_ID = ? AND ORG_ID = ? AND WH_ID = ? AND DOC_ID = ?"
                    + " GROUP BY CLD_ID, SLOC_ID, ORG_ID, WH_ID, DOC_ID, ITM_ID", head);
        Jdbc.run(c, "INSERT INTO MM$STK$ISSU (CLD_ID, SLOC_ID, ORG_ID, HO_ORG_ID, WH_ID, DOC_ID, DOC_DT, FY_ID, DOC_ID_SRC,"
                    + " DOC_DT_SRC, EO_ID, ISSU_STAT, USR_ID_CREATE, USR_ID_CREATE_DT)"
                    + " VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, 217, ?, ?)", cldId, slocId, orgId, hoOrgId, whId, mmDocId,
                 docDt, fyId, shipDocId, docDtSrc, eoId, usrId, now);
        return mmDocId;
    }

    private static Object[] concat(Object[]... parts) {
        List<Object> all = new ArrayList<>();
        for (Object[] p : parts) {
            all.addAll(Arrays.asList(p));
        }
        return all.toArray();
    }

    /**
     * fn_sls_to_mm_ship_itm_can(cld, sloc, hoOrg, org, wh, fy, docDt, shipDocId, docDtSrc, eo, usr,
     * usrDt): reverses the shipment's stock issues from the warehouse (stock back into the
     * summaries, issue documents 220) and holds its picks' reservations again; Y when reversed, N
     * when there was no issue to reverse.
     */
    public static String fnSlsToMmShipItmCan(Connection c, String cldId, Integer slocId, String hoOrgId, String orgId,
                                             String whId, Integer fyId, Timestamp docDt, String shipDocId,
                                             Timestamp docDtSrc, Integer eoId, Integer usrId, Timestamp usrDt)
        throws SQLException {
        List<Object[]> docs = Jdbc.rows(c, "SELECT DOC_ID FROM MM$STK$ISSU WHERE CLD_ID = ? AND SLOC_ID = ? AND ORG_ID = ?"
                                           + " AND WH_ID = ? AND DOC_ID_SRC = ? AND NVL(ISSU_STAT, 0) <> 220",
                                        cldId, slocId, orgId, whId, shipDocId);
        for (Object[] d : docs) {
            MmFunctions.moveStock(c, cldId, slocId, orgId, whId, (String)d[0], 1);
            Jdbc.run(c, "UPDATE MM$STK$ISSU SET ISSU_STAT = 220 WHERE CLD_ID = ? AND SLOC_ID = ? AND ORG_ID = ?"
                        + " AND WH_ID = ? AND DOC_ID = ?", cldId, slocId, orgId, whId, d[0]);
        }
        if (docs.isEmpty()) {
            return "N";
        }
        MmFunctions.setReleased(c, cldId, slocId, orgId, whId, null, shipDocId, "N");
        return "Y";
    }

    /**
     * FN_SLS_TO_FIN_COST_OF_GOOD(shipDocId, date, usr, org, sloc, hoOrg, cld, type): posts the
     * voucher for the cost of the lots the shipment ships (stock out, cost of goods in); returns its
     * number (the existing one when already posted), or N when the shipment ships nothing.
     */
    public static String fnSlsToFinCostOfGood(Connection c, String shipDocId, Timestamp date, Integer usrId,
                                              String orgId, Integer slocId, String hoOrgId, String cldId,
                                              String vouType) throws SQLException {
        String vouKeys = " WHERE CLD_ID = ? AND SLOC_ID = ? AND ORG_ID = ? AND HO_ORG_ID = ?";
        Object vouNo = Jdbc.one(c, "SELECT MAX(VOU_NO) FROM FIN$VOU" + vouKeys + " AND DOC_ID_SRC = ? AND VOU_TYPE = ?",
                                cldId, slocId, orgId, hoOrgId, shipDocId, vouType);
        if (vouNo != null) {
            return vouNo.toString();
        }
        Object[] cost = Jdbc.rows(c, "SELECT COUNT(*), NVL(SUM(ITM_LOT_COST), 0) FROM SLS$SHIPMNT$ITM$LOT" + DOC_KEYS,
                                  cldId, slocId, orgId, hoOrgId, shipDocId).get(0);
        if (Jdbc.num(cost[0]).signum() == 0) {
            return "N";
        }
        BigDecimal amt = Jdbc.num(cost[1]);
        Integer fyId = AppFunctions.getOrgFyId(c, cldId, orgId, date);
        BigDecimal n = Jdbc.num(Jdbc.one(c, "SELECT COUNT(*) + 1 FROM FIN$VOU" + vouKeys + " AND VOU_TYPE = ? AND FY_ID = ?",
                                         cldId, slocId, orgId, hoOrgId, vouType, fyId));
        String no = vouType + "/" + fyId + "/" + n.toPlainString();
        String docId = UUID.randomUUID().toString();
        Jdbc.run(c, "INSERT INTO FIN$VOU (CLD_ID, SLOC_ID, ORG_ID, HO_ORG_ID, DOC_ID, VOU_NO, VOU_DT, VOU_TYPE, DOC_ID_SRC,"
                    + " FY_ID, AMT, USR_ID_CREATE, USR_ID_CREATE_DT) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                 cldId, slocId, orgId, hoOrgId, docId, no, Jdbc.day(date), vouType, shipDocId, fyId, amt, usrId, Jdbc.now());
        String line = "INSERT INTO FIN$VOU$LINE (CLD_ID, SLOC_ID, ORG_ID, HO_ORG_ID, DOC_ID, SL_NO, AMT_DR, AMT_CR, NARR)"
                      + " VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)";
        Jdbc.run(c, line, cldId, slocId, orgId, hoOrgId, docId, 1, amt, BigDecimal.ZERO, "Cost of goods shipped");
        Jdbc.run(c, line, cldId, slocId, orgId, hoOrgId, docId, 2, BigDecimal.ZERO, amt, "Stock shipped");
        return no;
    }

    /** SLS.FN_GET_VOU_NO(shipDocId, usr, org, sloc, hoOrg, cld, type): number of the shipment's voucher; 0 when none. */
    public static String fnGetVouNo(Connection c, String shipDocId, Integer usrId, String orgId, Integer slocId,
                                    String hoOrgId, String cldId, String vouType) throws SQLException {
        Object vouNo = Jdbc.one(c, "SELECT MAX(VOU_NO) FROM FIN$VOU WHERE CLD_ID = ? AND SLOC_ID = ? AND ORG_ID = ?"
                                   + " AND HO_ORG_ID = ? AND DOC_ID_SRC = ? AND VOU_TYPE = ?",
                                cldId, slocId, orgId, hoOrgId, shipDocId, vouType);
        return vouNo == null ? "0" : vouNo.toString();
    }
}
