/*
 * Tests saving a pick list through the tester. Each test builds a pick of one customer's first
 * open order line due today and issues its stock automatically. It then generates the display
 * number and commits. The checks cover the stored id, financial year, lot reservations, credit
 * alert and the customer values the page shows. Display ids are the organisation id "01" followed
 * by the running number, so the first pick saved gets "011" and the next "012".
 */
package brinora.model.service;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

/** Saving the pick list. */
class SavePickTest extends PickPackShipTestBase {
    /** A pick of the customer's first open order line due by today, stock issued automatically. */
    private void pick(int eoId, String... more) {
        newPick(eoId);
        // Extra commands, such as a delivery address, run after the header exists but before the
        // order line is added.
        run(more);
        addLine(day(0), 0);
        run("call issueAutoItem");
    }

    /**
     * Reads the pick header row the module currently holds, not the database.
     */
    private Object pickAttr(String attr) {
        return am.findViewObject("SlsPick1").getCurrentRow().getAttribute(attr);
    }

    @Test
    void savedPickGetsItsDisplayIdYearReservationAndCustomerValues() throws Exception {
        pick(100, "set SlsPick1 DlvAddsId A1");
        // The organisation "01" plus running number 1 gives "011".
        assertEquals("011", am.generateDispDocNo("pick"));
        run("commit");
        am.reserveStock();
        String docId = am.getCurrentdocId();
        assertEquals("011", sql("SELECT PICK_ID FROM SLS$PICK WHERE DOC_ID = ?", docId));
        // The view row shows the running number alone, while the table holds the full display id.
        assertEquals("1", pickAttr("PickId"));
        run("set SlsPick1 PickId 1", "commit");     // the page writes the shown id back
        assertEquals("011", sql("SELECT PICK_ID FROM SLS$PICK WHERE DOC_ID = ?", docId));
        assertEquals(num("SELECT FY_ID FROM APP$ORG$FY WHERE CURRENT_DATE BETWEEN FY_START_DT AND FY_END_DT"),
                     num("SELECT FY_ID FROM SLS$PICK WHERE DOC_ID = ?", docId));
        String resv = "SELECT RESV_QTY FROM MM$STK$RESV WHERE DOC_TYPE_SRC = 329 AND DOC_ID_SRC = ? AND LOT_ID = ?";
        // The 45 issued base units are reserved lot by lot: 30 from L1 and 15 from L2.
        assertEquals(30, num(resv, docId, "L1"));
        assertEquals(15, num(resv, docId, "L2"));
        // 45 x 5 = 225 is above Acme's credit limit of 100.
        assertEquals("W", am.getAlertFlag());
        // The update runs on the module's own transaction, so the next alert check sees the new
        // limit at once; 225 is not above 1000, so no warning.
        sqlUpdate("UPDATE APP$EO$ORG SET CR_LMT = 1000 WHERE EO_ID = 100");
        assertEquals("N", am.getAlertFlag());
        // N here and Y for Beta mark whether the customer has an account.
        assertEquals("N", am.isCoaIdIsNull());
        assertEquals("Acme", am.getPickEoNm().toString());
        assertEquals("Acme", pickAttr("EoNmTrans"));
        assertEquals("1 Main Street", pickAttr("DlvAddsTrans"));
        assertEquals("Y", pickAttr("isOrgUsedPackTrans"));
    }

    @Test
    void customerWithoutAccountAndTheNextRunningNumber() {
        pick(100);
        // Numbering and committing the first pick makes the second pick's running number move on
        // to 2.
        run("call generateDispDocNo pick", "commit");
        pick(200);
        assertEquals("012", am.generateDispDocNo("pick"));
        assertEquals("2", pickAttr("PickId"));
        assertEquals("Y", am.isCoaIdIsNull());
        assertEquals("Beta", am.getPickEoNm().toString());
        // Beta has no credit limit: no alert for 5 x 6 = 30.
        assertEquals("N", am.getAlertFlag());
    }
}
