/*
 * Packs a saved pick: creates a pack header, fills it from the pick, selects I1 and copies it into
 * pack items, then checks the quantity limit, the pack's generated display id and the committed
 * pack and pack item rows.
 */
package brinora.model.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.math.BigDecimal;

import org.junit.jupiter.api.Test;

import oracle.jbo.Key;
import oracle.jbo.domain.Number;

/** Packing a saved pick list. */
class PackTest extends SavedPickTestBase {
    @Test
    void packTakesTheSelectedPickedItemsAndIsSavedWithItsDisplayId() throws Exception {
        String pick = savePick(100);
        run("create SlsPack1", "call populateValinPack", "select I1");
        // The key is taken before the calls below so that setPackRowWithkey can return to this
        // pack row before its PackId is set and committed.
        Key packKey = am.getPackObject().getCurrentRow().getKey();
        am.insertItmInPackItm();
        assertEquals(1, am.getPackItmRowCount());
        // the pack line carries the picked quantity of I1 (45, all of SO1's Bolt line)
        assertTrue(run("rows SlsPackItm1 ItmId PickId PackQty PickQty")
                       .contains("ItmId=I1 PickId=" + pick + " PackQty=45 PickQty=45"));

        // 46 is more than the 45 picked, so it is refused; 45 is accepted.
        assertFalse(am.isPackQuantityValid(new Number(46)));
        assertTrue(am.isPackQuantityValid(new Number(45)));

        assertEquals("011", am.generateDispDocNo("pack"));
        am.setPackRowWithkey(packKey);
        run("set SlsPack1 PackId " + am.getPackObject().getCurrentRow().getAttribute("PackId"), "commit");
        am.setCurrPickItmRowWithKey();
        assertTrue(run("rows SlsPickItm1 ItmId").contains("* 0 ItmId=I1"));
        // The pack's fifth key value is compared with DOC_ID to find the committed pack row.
        assertEquals("011", committed("SELECT PACK_ID FROM SLS$PACK WHERE PICK_ID = ? AND DOC_ID = ?", pick, packKey.getKeyValues()[4]));
        assertEquals(new BigDecimal(45), committed("SELECT PACK_QTY FROM SLS$PACK$ITM WHERE PICK_ID = ? AND ITM_ID = 'I1'", pick));
    }
}
