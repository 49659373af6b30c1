/*
 * Saves a pick list for customer 100, cancels it through cancelPickList and the follow-up calls,
 * and checks the committed status, the order line's schedule status, the reservations' release
 * flag and the order tree.
 */
package brinora.model.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.math.BigDecimal;

import org.junit.jupiter.api.Test;

/** Cancelling a pick list. */
class CancelPickTest extends SavedPickTestBase {
    @Test
    void cancelledPickIs220AndItsOrderLineIsOpenAgain() throws Exception {
        String pick = savePick(100);
        assertEquals("N", am.shipmntCrtdOrNt());
        // SO1's Bolt line (45) is fully picked: the order tree no longer lists it
        assertFalse(run("call filterOrderData " + day(0), "rows ViewSlsSoPickItm1 ItmIdSo PendingQty").contains("ItmIdSo=I1"));

        // The follow-up calls run in this order: order and pick statuses are updated, then
        // committed, then the views are refreshed.
        assertEquals("Y", am.cancelPickList());
        run("call UpdateOrdStat Y", "call updatePickStausCancel true", "commit", "call refreshAllVoOncancellation");

        assertEquals(new BigDecimal(220), committed("SELECT PICK_STAT FROM SLS$PICK WHERE DOC_ID = ?", pick));
        assertEquals(new BigDecimal(217), sql("SELECT DLV_STAT FROM SLS$SO$DLV$SCHDL WHERE DOC_ID = 'SO1' AND ITM_ID = 'I1'"));
        // MIN is Y only when no reservation row of the pick has a flag that sorts below Y, such as
        // N; with no rows it is null and the check fails.
        assertEquals("Y", sql("SELECT MIN(RELS_FLG) FROM MM$STK$RESV WHERE DOC_ID_SRC = ?", pick));
        // After the cancellation the whole 45 of the Bolt line is pending again.
        assertTrue(run("call filterOrderData " + day(0), "rows ViewSlsSoPickItm1 ItmIdSo PendingQty")
                       .contains("ItmIdSo=I1 PendingQty=45"));
    }
}
