/*
 * Tests turning saved pick lists into one shipment, and cancelling it. Each test saves picks with
 * savePick, then ticks them on the shipment generation view through tester commands. It then calls
 * the module's validation, generation and cancellation methods. The checks cover shipment rows,
 * lot quantities, stock summaries, reservation flags, the cost voucher and statuses. Stock after
 * generation is read with committed, in a session of its own, so only committed changes count. In
 * one test another session's lock makes the stock update fail.
 */
package brinora.model.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.DriverManager;
import java.util.ResourceBundle;

import org.junit.jupiter.api.Test;

import oracle.jbo.JboException;
import oracle.jbo.Row;
import oracle.jbo.domain.Timestamp;

/** Generating the shipment of selected pick lists; cancelling it. */
class ShipmentTest extends SavedPickTestBase {
    /**
     * Message texts are taken from the same bundle, so the assertions match whatever wording the
     * bundle holds.
     */
    private static final ResourceBundle BUNDLE = ResourceBundle.getBundle("brinora.model.bundle");
    private static final String STOCK = "SELECT TOT_STK FROM MM$STK$SUMM$LOT WHERE ITM_ID = 'I1' AND LOT_ID = ?";

    /**
     * Makes numbers from different column types compare equal: null becomes 0 and trailing zeros
     * are dropped. Example: "450.00" strips to 4.5E+2, whose scale of -1 is then reset to 0,
     * giving 450.
     */
    private static BigDecimal num(Object value) {
        BigDecimal n = value == null ? BigDecimal.ZERO : new BigDecimal(value.toString()).stripTrailingZeros();
        return n.scale() < 0 ? n.setScale(0) : n;
    }

    @Test
    void selectedPicksOfOneCustomerBecomeOneShipmentWithStockOutAndCostVoucher() throws Exception {
        String pick1 = savePick(100);                  // SO1: Bolt 45
        run("call resetTreeTableFilter");
        String pick2 = savePick(100);                  // SO2: Bolt 10
        // Stock before the shipment, read on the module's own connection.
        BigDecimal l1 = num(sql(STOCK, "L1")), l2 = num(sql(STOCK, "L2"));
        String issued = "SELECT SUM(PICK_QTY_BS) FROM SLS$PICK$ISSU$LOT WHERE LOT_ID = ?";
        BigDecimal issuedL1 = num(sql(issued, "L1")), issuedL2 = num(sql(issued, "L2"));
        // Together the two picks issue 45 + 10 = 55 base units; how they split between L1 and L2
        // follows the lot order.
        assertEquals(new BigDecimal(45 + 10), issuedL1.add(issuedL2));
        run("call setInitialBindVariablesInSlsShipmntGenVO", "call filterShipment " + day(0),
            "row viewSlsShipmntGen1 0", "set viewSlsShipmntGen1 selectPickListCbTrans Y",
            "row viewSlsShipmntGen1 1", "set viewSlsShipmntGen1 selectPickListCbTrans Y");
        // With rows ticked this is false; the validation test shows it true when none are ticked.
        assertFalse(am.isPickSelected());
        assertEquals("Y", am.validateGenShipment());

        assertEquals("011", am.generateShipment());
        // Both picks yield the same DOC_ID, so they share one shipment numbered "011".
        Object ship = sql("SELECT DOC_ID FROM SLS$SHIPMNT WHERE PICK_ID = ? AND SHIPMNT_ID = '011'", pick1);
        assertNotNull(ship);
        assertEquals(ship, sql("SELECT DOC_ID FROM SLS$SHIPMNT WHERE PICK_ID = ? AND SHIPMNT_ID = '011'", pick2));
        // Every picked quantity is shipped.
        assertEquals(num(sql("SELECT SUM(PICK_QTY) FROM SLS$PICK$ITM")),
                     num(sql("SELECT SUM(SHIP_QTY) FROM SLS$SHIPMNT$ITM WHERE DOC_ID = ?", ship)));
        String shipped = "SELECT SUM(SHIP_QTY_BS) FROM SLS$SHIPMNT$ITM$LOT WHERE DOC_ID = ? AND LOT_ID = ?";
        assertEquals(issuedL1, num(sql(shipped, ship, "L1")));
        assertEquals(issuedL2, num(sql(shipped, ship, "L2")));
        // A separate session already sees the lower stock, so generation committed it.
        assertEquals(l1.subtract(issuedL1), num(committed(STOCK, "L1")));
        assertEquals(l2.subtract(issuedL2), num(committed(STOCK, "L2")));
        // RELS_FLG is Y or N and "N" sorts before "Y", so a minimum of Y means every reservation
        // of both picks was released.
        assertEquals("Y", sql("SELECT MIN(RELS_FLG) FROM MM$STK$RESV WHERE DOC_ID_SRC IN (?, ?)", pick1, pick2));
        // the voucher is worth the issued lots at their lot prices (L1 @2, L2 @3)
        String vouNo = am.callFunctionToGetGeneratedVouId();
        assertEquals(vouNo, sql("SELECT VOU_NO FROM FIN$VOU WHERE DOC_ID_SRC = ?", ship));
        // For example, 45 issued from L1 and 10 from L2 would give 45 x 2 + 10 x 3 = 120.
        assertEquals(issuedL1.multiply(new BigDecimal(2)).add(issuedL2.multiply(new BigDecimal(3))),
                     num(sql("SELECT AMT FROM FIN$VOU WHERE DOC_ID_SRC = ?", ship)));
        assertEquals("Y", am.shipmntCrtdOrNt());

        // the main search finds the shipment and the shipment page shows it
        run("call setInitialBindVariablesInSlsShipmntGenVO", "row searchPickPackShip1 0");
        assertTrue(am.doShipmentExist());
        run("call filterSelectedShipment", "row viewSlsShipmntGen1 0", "call setValuesForShipmentPage");
        assertTrue(run("rows SlsShipmnt1 DocId ShipmntStat").contains("DocId=" + ship + " ShipmntStat=217"));
        run("set SlsShipmnt1 ShipmntId 1", "commit");     // the page writes the shown id back
        // The shipment has one header row per pick, and both keep "011" after the page writes back
        // 1.
        assertEquals(2, num("SELECT COUNT(*) FROM SLS$SHIPMNT WHERE DOC_ID = ? AND SHIPMNT_ID = '011'", ship));
    }

    @Test
    void failedStockUpdateLeavesNoShipment() throws Exception {
        savePick(100);
        BigDecimal l1 = num(sql(STOCK, "L1"));
        run("call setInitialBindVariablesInSlsShipmntGenVO", "call selectCurrentPiclistOnShipmntPage",
            "set viewSlsShipmntGen1 selectPickListCbTrans Y");
        // A lock wait of 100 ms on the module's session makes the blocked stock update fail
        // quickly instead of waiting.
        sqlUpdate("SET LOCK_TIMEOUT 100");
        // another session holds the stock rows, so the stock update fails
        try (Connection other = DriverManager.getConnection(DATABASE)) {
            // With auto-commit off, the update's row locks stay held until the connection closes
            // after the assertion.
            other.setAutoCommit(false);
            // The update changes no value; it only locks every stock summary row.
            other.createStatement().executeUpdate("UPDATE MM$STK$SUMM$LOT SET TOT_STK = TOT_STK");
            assertThrows(JboException.class, am::generateShipment);
        }
        // Neither the shipment nor any stock change was committed.
        assertEquals(BigDecimal.ZERO, num(committed("SELECT COUNT(*) FROM SLS$SHIPMNT")));
        assertEquals(l1, num(committed(STOCK, "L1")));
    }

    @Test
    void shipmentNeedsSelectedPicksOfOneCustomer() {
        savePick(100);
        // Two picks, for customers 100 and 200.
        savePick(200);
        run("call setInitialBindVariablesInSlsShipmntGenVO", "call filterShipment " + day(0));
        assertTrue(am.isPickSelected());
        String none = run("call validateGenShipment");
        // Nothing ticked: validation answers N with message MSG.932.
        assertTrue(none.contains("= N\nmessage ERROR: " + BUNDLE.getString("MSG.932")), none);

        run("row viewSlsShipmntGen1 0", "set viewSlsShipmntGen1 selectPickListCbTrans Y",
            "row viewSlsShipmntGen1 1", "set viewSlsShipmntGen1 selectPickListCbTrans Y");
        // Ticking picks of two different customers also answers N, with several messages listed
        // below.
        String two = run("call validateGenShipment");
        assertTrue(two.contains("= N\nmessage ERROR: "), two);
        for (String msg : new String[] {"MSG.968", "MSG.969", "MSG.939"}) {
            assertTrue(two.contains(BUNDLE.getString(msg)), two);
        }
    }

    @Test
    void cancelledShipmentBringsTheStockBackAndReopensThePick() throws Exception {
        String pick = savePick(100);
        BigDecimal l1 = num(sql(STOCK, "L1")), l2 = num(sql(STOCK, "L2"));
        // Generates the shipment and its voucher, then opens it on the shipment page, so
        // SlsShipmnt1's current row is the new shipment.
        run("call setInitialBindVariablesInSlsShipmntGenVO", "call selectCurrentPiclistOnShipmntPage",
            "set viewSlsShipmntGen1 selectPickListCbTrans Y", "call generateShipment", "call callFunctionToGetGeneratedVouId",
            "call setInitialBindVariablesInSlsShipmntGenVO", "row searchPickPackShip1 0", "call filterSelectedShipment",
            "row viewSlsShipmntGen1 0", "call setValuesForShipmentPage");
        // The shipment has taken stock out of L1.
        assertFalse(l1.equals(num(sql(STOCK, "L1"))));

        Row ship = am.findViewObject("SlsShipmnt1").getCurrentRow();
        // The row's Timestamp attributes are turned into dates for the call.
        am.updateShipmentStausCancel("true", (Integer)ship.getAttribute("EoId"),
                                     ((Timestamp)ship.getAttribute("UsrIdCreateDt")).dateValue(),
                                     (String)ship.getAttribute("ShipmntId"), ((Timestamp)ship.getAttribute("DocDt")).dateValue(),
                                     (String)ship.getAttribute("WhId"), (String)ship.getAttribute("DocId"));
        run("commit", "call refreshAllVoOncancellation");

        // Stock is back at its values from before the shipment.
        assertEquals(l1, num(committed(STOCK, "L1")));
        assertEquals(l2, num(committed(STOCK, "L2")));
        // The shipment is now 220, and the pick is back at 217, open.
        assertEquals(new BigDecimal(220), num(committed("SELECT SHIPMNT_STAT FROM SLS$SHIPMNT WHERE DOC_ID = ?",
                                                        ship.getAttribute("DocId"))));
        assertEquals(new BigDecimal(217), num(committed("SELECT PICK_STAT FROM SLS$PICK WHERE DOC_ID = ?", pick)));
        // the pick is open again: the shipment page lists it for a new shipment
        run("call resetShipment");
        // The reopened pick is listed again with ShipFlg N, ready for a new shipment.
        assertTrue(run("rows viewSlsShipmntGen1 PickId ShipFlg").contains("PickId=" + pick + " ShipFlg=N"));
    }
}
