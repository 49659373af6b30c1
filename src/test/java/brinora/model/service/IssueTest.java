/*
 * Exercises issuing stock to a pick line from lots, bins and serials, by hand and automatically,
 * and the check that lists lines not fully issued. Each test opens a pick for customer 100 and
 * adds an order line, sets issue quantities on the stock summary views, validates them with
 * isIssueQtyValid, writes them with the insert calls and reads SLS$PICK$ISSU$LOT, $BIN and $SR
 * back by SQL. Bin rows appear only after GLBL_ORG_BIN_CHK is set to Y in the page-flow scope.
 */
package brinora.model.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

/** Issuing stock to a pick line; checking every pick line is fully issued. */
class IssueTest extends PickPackShipTestBase {
    /** A pick for Acme with the first open order line due by the date (I1 Bolt, 45 from SO1). */
    private void pickLine(String date) {
        newPick(100);
        addLine(date, 0);
    }

    /** Sets an attribute on the n-th row of a view object. */
    private void setOn(String vo, int n, String attr, Object value) {
        // The row command comes first so that the set that follows lands on row n rather than on
        // whichever row was current before.
        run("row " + vo + " " + n, "set " + vo + " " + attr + " " + value);
    }

    @Test
    void lotIssueMakesIssueRowsWithLotCostAndZeroRemovesTheRow() throws Exception {
        pickLine(day(0));
        setOn("ViewMmStkSummLot1", 0, "TransIssuQtyValue", 31);
        // 31 is more than the 30 available in lot L1, so the result is a message naming the lot
        // and its available quantity instead of "Y".
        String text = am.isIssueQtyValid().toString();
        assertTrue(text.startsWith("Total Issue Quantity of lot id : L1 ") && text.contains(
            "Exceeding the Total Available Quantity") && text.contains("Lot Available Quantity : 30"), text);
        setOn("ViewMmStkSummLot1", 0, "TransIssuQtyValue", 20);
        setOn("ViewMmStkSummLot1", 1, "TransIssuQtyValue", 25);
        assertEquals("Y", am.isIssueQtyValid().toString());
        // 20 from L1 plus 25 from L2 gives 45, the full quantity of the Bolt line.
        assertTrue(run("vo ViewMmStkSummLot1 getTotalIssuQtyLot").contains("= 45\n"));
        run("call insertIntoPickItmLot", "commit");
        String lot = "SELECT %s FROM SLS$PICK$ISSU$LOT WHERE ITM_ID = 'I1' AND LOT_ID = ?";
        assertEquals(20, num(String.format(lot, "PICK_QTY"), "L1"));
        // The lot cost follows the quantity: 20 of L1 cost 40 (2 a unit) and 25 of L2 cost 75 (3 a
        // unit).
        assertEquals(40, num(String.format(lot, "ITM_LOT_COST"), "L1"));
        assertEquals(75, num(String.format(lot, "ITM_LOT_COST"), "L2"));

        // An issue quantity of 0 followed by a new insert removes L2's row rather than storing 0,
        // and L1's 20 is left as it was.
        setOn("ViewMmStkSummLot1", 1, "TransIssuQtyValue", 0);
        run("call insertIntoPickItmLot", "commit");
        assertEquals(null, sql(String.format(lot, "PICK_QTY"), "L2"));
        assertEquals(20, num(String.format(lot, "PICK_QTY"), "L1"));
    }

    @Test
    void binIssueMakesBinRowsAndTheLotsSummedFromThem() throws Exception {
        pickLine(day(0));
        run("scope GLBL_ORG_BIN_CHK Y");
        // 11 is more than the 10 available in bin B2.
        setOn("ViewMmStkSummBin1", 1, "TransIssueQty", 11);
        String text = am.isIssueQtyValid().toString();
        assertTrue(text.startsWith("Total Issue Quantity of Bin id : B2 ") && text.contains(
            "Exceeding the Total Available Quantity") && text.contains("Bin Available Quantity : 10"), text);
        setOn("ViewMmStkSummBin1", 0, "TransIssueQty", 15);
        setOn("ViewMmStkSummBin1", 1, "TransIssueQty", 10);
        setOn("ViewMmStkSummBin1", 2, "TransIssueQty", 20);
        assertEquals("Y", am.isIssueQtyValid().toString());
        // With the range size at 2 and three bin rows, the total must still be 15 + 10 + 20 = 45,
        // so it counts every row, and the range size is 2 again afterwards.
        am.findViewObject("ViewMmStkSummBin1").setRangeSize(2);
        assertTrue(run("vo ViewMmStkSummBin1 getTotalIssueQtyBin").contains("= 45\n"));
        assertEquals(2, am.findViewObject("ViewMmStkSummBin1").getRangeSize());
        run("call insertIntoPickItmBin", "commit");
        String bin = "SELECT PICK_QTY FROM SLS$PICK$ISSU$BIN WHERE ITM_ID = 'I1' AND LOT_ID = ? AND BIN_ID = ?";
        assertEquals(15, num(bin, "L1", "B1"));
        assertEquals(10, num(bin, "L1", "B2"));
        assertEquals(20, num(bin, "L2", "B3"));
        String lot = "SELECT %s FROM SLS$PICK$ISSU$LOT WHERE ITM_ID = 'I1' AND LOT_ID = ?";
        // The lot rows are summed from the bins: L1 is 15 + 10 = 25 at 2 a unit = 50, and L2 is 20
        // at 3 a unit = 60.
        assertEquals(25, num(String.format(lot, "PICK_QTY"), "L1"));
        assertEquals(50, num(String.format(lot, "ITM_LOT_COST"), "L1"));
        assertEquals(20, num(String.format(lot, "PICK_QTY"), "L2"));
        assertEquals(60, num(String.format(lot, "ITM_LOT_COST"), "L2"));
    }

    @Test
    void serialIssueWithBinCheckNAndY() throws Exception {
        newPick(100);
        addLine(day(3), 1);
        // With the bin check not set, picking SR1 and SR3 gives two serial rows, lot S1 quantity
        // 2, a cost of 22 (11 a serial) and no bin row.
        run("call filterPickSrNoTable");
        setOn("ViewMmStkSummSr1", 0, "SelectSrNoChkBxTrans", "Y");
        setOn("ViewMmStkSummSr1", 2, "SelectSrNoChkBxTrans", "Y");
        assertTrue(run("vo ViewMmStkSummSr1 getTotalIssueQtySr").contains("= 2\n"));
        run("call insertIntoPickItmSr");
        assertEquals(2, num("SELECT COUNT(*) FROM SLS$PICK$ISSU$SR WHERE ITM_ID = 'I2' AND SR_NO IN ('SR1', 'SR3')"));
        assertEquals(2, num("SELECT PICK_QTY FROM SLS$PICK$ISSU$LOT WHERE ITM_ID = 'I2' AND LOT_ID = 'S1'"));
        assertEquals(22, num("SELECT ITM_LOT_COST FROM SLS$PICK$ISSU$LOT WHERE ITM_ID = 'I2'"));
        assertEquals(0, num("SELECT COUNT(*) FROM SLS$PICK$ISSU$BIN"));

        // Bin check Y: the serials still in stock (SR2 only) are offered; the bin row follows them.
        run("scope GLBL_ORG_BIN_CHK Y", "call filterPickSrNoTable");
        // Only SR2 is offered now, and the second insert replaces I2's serial rows, leaving SR2
        // with quantity 1 on both the bin B1 row and the lot row.
        assertTrue(run("rows ViewMmStkSummSr1 SrNo").contains("1 row(s)\n* 0 SrNo=SR2\n"));
        setOn("ViewMmStkSummSr1", 0, "SelectSrNoChkBxTrans", "Y");
        run("call insertIntoPickItmSr");
        assertEquals("SR2", sql("SELECT LISTAGG(SR_NO, ',') FROM SLS$PICK$ISSU$SR WHERE ITM_ID = 'I2'"));
        assertEquals(1, num("SELECT PICK_QTY FROM SLS$PICK$ISSU$BIN WHERE ITM_ID = 'I2' AND LOT_ID = 'S1' AND BIN_ID = 'B1'"));
        assertEquals(1, num("SELECT PICK_QTY FROM SLS$PICK$ISSU$LOT WHERE ITM_ID = 'I2' AND LOT_ID = 'S1'"));
    }

    @Test
    void autoIssueFillsFromStockInPickOrder() throws Exception {
        pickLine(day(0));
        // Auto issue fills the 45 in order: all 30 of L1 (B1 20, B2 10), then 15 of L2 from B3.
        run("scope GLBL_ORG_BIN_CHK Y", "call issueAutoItem");
        String lot = "SELECT PICK_QTY FROM SLS$PICK$ISSU$LOT WHERE ITM_ID = 'I1' AND LOT_ID = ?";
        assertEquals(30, num(lot, "L1"));
        assertEquals(15, num(lot, "L2"));
        String bin = "SELECT PICK_QTY FROM SLS$PICK$ISSU$BIN WHERE ITM_ID = 'I1' AND BIN_ID = ?";
        assertEquals(20, num(bin, "B1"));
        assertEquals(10, num(bin, "B2"));
        assertEquals(15, num(bin, "B3"));
        // The lot view shows both new rows right after the call, without a commit.
        assertTrue(run("rows SlsPickIssuLot1 LotId").contains("2 row(s)"));
    }

    @Test
    void unissuedLinesAreListedByItemDescription() {
        pickLine(day(3));
        // The tree's first row is added as a second line (Pump); only the first line is then
        // issued by hand with 30 + 15 = 45, so the check lists Pump's description until that line
        // is auto-issued.
        run("row ViewSlsSoPickItm1 0", "call populateItemToPickList @ViewSlsSoPickItm1", "row SlsPickItm1 0");
        setOn("ViewMmStkSummLot1", 0, "TransIssuQtyValue", 30);
        setOn("ViewMmStkSummLot1", 1, "TransIssuQtyValue", 15);
        run("call insertIntoPickItmLot");
        assertEquals(List.of("Pump"), am.checkItemIssueValidation());
        run("row SlsPickItm1 1", "call issueAutoItem");
        assertEquals(List.of(), am.checkItemIssueValidation());
    }
}
