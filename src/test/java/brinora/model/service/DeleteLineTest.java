/*
 * Builds a pick with two issued lines of SO1, deletes them one at a time through
 * deleteItmFrmPickList and checks which lot, bin and serial issue rows go and how the pick's
 * CurrIdSp follows. A second test checks that a pick that has a pack keeps its issues, with "P"
 * returned.
 */
package brinora.model.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/** Deleting a line from the pick list. */
class DeleteLineTest extends PickPackShipTestBase {
    /**
     * The COUNT(*) result comes back as a Number subtype, so it is widened to long for the
     * equality checks.
     */
    private long count(String table, String docId, String itmId) throws Exception {
        return ((Number)sql("SELECT COUNT(*) FROM " + table + " WHERE DOC_ID = ? AND ITM_ID = ?", docId, itmId))
            .longValue();
    }

    @Test
    void deletingALineRemovesItsIssuesAndTheLastLineClearsTheCurrency() throws Exception {
        // Two lines of SO1 (I1 and I2), both issued from stock with bins and serials.
        run("scope GLBL_ORG_BIN_CHK Y");
        newPick(100);
        addLine(day(3), 0);
        // The first line (I1) is issued, the first tree row is added as a second line (I2), and
        // that line is issued too, giving I2 one lot row, one bin row and two serial rows.
        run("call issueAutoItem", "row ViewSlsSoPickItm1 0",
            "call populateItemToPickList @ViewSlsSoPickItm1", "call issueAutoItem", "commit");
        String docId = am.getCurrentdocId();
        assertEquals(1, count("SLS$PICK$ISSU$LOT", docId, "I2"));
        assertEquals(1, count("SLS$PICK$ISSU$BIN", docId, "I2"));
        assertEquals(2, count("SLS$PICK$ISSU$SR", docId, "I2"));

        run("row SlsPickItm1 1");
        // deleteItmFrmPickList returns "N" here and removes only the issue rows of the current
        // line, I2; I1's two lot rows, three bin rows and the pick's CurrIdSp of 1 stay.
        assertEquals("N", am.deleteItmFrmPickList());
        assertEquals(0, count("SLS$PICK$ISSU$LOT", docId, "I2"));
        assertEquals(0, count("SLS$PICK$ISSU$BIN", docId, "I2"));
        assertEquals(0, count("SLS$PICK$ISSU$SR", docId, "I2"));
        assertEquals(2, count("SLS$PICK$ISSU$LOT", docId, "I1"));
        assertEquals(3, count("SLS$PICK$ISSU$BIN", docId, "I1"));
        assertEquals(1, am.findViewObject("SlsPick1").getCurrentRow().getAttribute("CurrIdSp"));

        // The page then removes the line, and its order line is open again with all its quantity.
        run("delete SlsPickItm1", "commit");
        // The pick line itself goes only with the explicit delete and commit, not with
        // deleteItmFrmPickList.
        assertEquals(0, count("SLS$PICK$ITM", docId, "I2"));
        // PendingQty 2 is the whole of I2's order quantity, so nothing of that line counts as
        // picked any more.
        assertTrue(run("call filterOrderData " + day(3), "rows ViewSlsSoPickItm1 ItmIdSo PendingQty")
                       .contains("ItmIdSo=I2 PendingQty=2"));

        // Deleting the last line clears the pick's currency.
        run("row SlsPickItm1 0");
        assertEquals("N", am.deleteItmFrmPickList());
        assertEquals(0, count("SLS$PICK$ISSU$LOT", docId, "I1"));
        assertEquals(0, count("SLS$PICK$ISSU$BIN", docId, "I1"));
        // With no line left, CurrIdSp is null both on the current row and in the committed table.
        assertNull(am.findViewObject("SlsPick1").getCurrentRow().getAttribute("CurrIdSp"));
        assertNull(sql("SELECT CURR_ID_SP FROM SLS$PICK WHERE DOC_ID = ?", docId));
    }

    @Test
    void aPackedPickKeepsItsLine() throws Exception {
        newPick(100);
        addLine(day(0), 0);
        run("call issueAutoItem", "create SlsPack1", "commit");
        String docId = am.getCurrentdocId();
        // Once a pack row exists for the pick, the method returns "P" and I1's two lot rows
        // remain.
        assertEquals("P", am.deleteItmFrmPickList());
        assertEquals(2, count("SLS$PICK$ISSU$LOT", docId, "I1"));
    }
}
