/*
 * Adds order lines from the tree to the pick list through populateItemToPickList. The tests check
 * the pick line's units, quantities, price and serial number and the pending quantity left on the
 * order line. They also check that adding the same line again sums into it with MSG.967, that a
 * line in another currency is refused with MSG.966, and that issues dropped by delLotbinSrData
 * allow rePopulateItemToPickList.
 */
package brinora.model.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.math.BigDecimal;
import java.util.ResourceBundle;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import oracle.jbo.Row;

/** Adding order lines of the tree to the pick list. */
class PickListTest extends PickPackShipTestBase {
    private static final ResourceBundle BUNDLE = ResourceBundle.getBundle("brinora.model.bundle");

    @BeforeEach
    void pickHeader() {
        newPick(100);
    }

    /**
     * Joins one pick row's attributes as name=value pairs in a fixed order, so a whole line is
     * compared as one string.
     */
    private String line(Row r) {
        StringBuilder sb = new StringBuilder();
        for (String a : new String[] {"SrNo", "SoId", "ItmId", "DlvDt", "ItmUom", "ItmUomBs", "UomConvFctr", "PickQty",
                                      "ItmQtyBs", "SoItmQty", "BalQty", "ItmPrice", "BcNo"}) {
            sb.append(a).append('=').append(r.getAttribute(a)).append(' ');
        }
        return sb.toString().trim();
    }

    private Row[] pickLines() {
        return am.findViewObject("SlsPickItm1").getAllRowsInRange();
    }

    @Test
    void anOrderLineBecomesAPickLineWithUnitsPriceBalanceAndNextSerialNumber() throws Exception {
        // SO1's Bolts are ordered in boxes of 10 (base unit NOS).
        sqlUpdate("UPDATE SLS$SO$ITM SET ITM_UOM = 'BOX' WHERE DOC_ID = 'SO1' AND ITM_ID = 'I1'");
        // One BOX of I1 is 10 NOS.
        sqlUpdate("INSERT INTO APP$ITM$UOM$CONV VALUES ('C1',1,'01','I1','NOS','BOX',10)");
        run("set SlsPick1 ItmIdTrans I1", "call filterOrderData " + day(3),
            "set ViewSlsSoPickItm1 SchdlQuantTrans 4", "call populateItemToPickList @ViewSlsSoPickItm1");
        // 4 boxes at factor 10 give ItmQtyBs 40, and BalQty is the order's 45 less the 4 picked,
        // which gives 41.
        assertEquals("SrNo=1 SoId=SO1 ItmId=I1 DlvDt=" + day(-7) + " 00:00:00.0 ItmUom=BOX ItmUomBs=NOS UomConvFctr=10"
                     + " PickQty=4 ItmQtyBs=40 SoItmQty=45 BalQty=41 ItmPrice=5 BcNo=BC-I1", line(pickLines()[0]));
        // The first line sets the pick's CurrIdSp to 1.
        assertEquals(1, am.findViewObject("SlsPick1").getCurrentRow().getAttribute("CurrIdSp"));

        run("set SlsPick1 ItmIdTrans I2", "call filterOrderData " + day(3), "call populateItemToPickList @ViewSlsSoPickItm1");
        // The next line gets SrNo 2; all 2 of I2 are picked, so BalQty is 0, and it has no BcNo.
        assertEquals("SrNo=2 SoId=SO1 ItmId=I2 DlvDt=" + day(3) + " 00:00:00.0 ItmUom=NOS ItmUomBs=NOS UomConvFctr=1"
                     + " PickQty=2 ItmQtyBs=2 SoItmQty=2 BalQty=0 ItmPrice=7 BcNo=null", line(pickLines()[1]));
        // Posted: the tree's pending quantity of the Bolt line is now 45 - 4.
        assertEquals(new BigDecimal("4"), sql("SELECT PICK_QTY FROM SLS$PICK$ITM WHERE SO_ID = 'SO1' AND ITM_ID = 'I1'"));
        run("set SlsPick1 ItmIdTrans I1", "call filterOrderData " + day(3));
        // The tree's pending quantity for the Bolt line is 45 - 4 = 41 after posting.
        assertEquals("41", am.findViewObject("ViewSlsSoPickItm1").getCurrentRow().getAttribute("PendingQty").toString());
    }

    @Test
    void aLineWithIssuedLotsIsReportedAndItsIssuesCanBeDroppedBeforeAddingAgain() throws Exception {
        run("call filterOrderData " + day(0), "set ViewSlsSoPickItm1 SchdlQuantTrans 20",
            "call populateItemToPickList @ViewSlsSoPickItm1");
        assertTrue(run("call isLotDataExist @ViewSlsSoPickItm1").contains("= N"));
        run("call issueAutoItem");
        // isLotDataExist turns from N to Y once the line has lot issue rows.
        assertTrue(run("call isLotDataExist @ViewSlsSoPickItm1").contains("= Y"));

        run("call delLotbinSrData");
        assertEquals(0L, sql("SELECT COUNT(*) FROM SLS$PICK$ISSU$LOT"));
        // Adding 5 more to the same order line gives MSG.967 and sums to a PickQty of 25, leaving
        // a BalQty of 45 - 25 = 20.
        String printed = run("set ViewSlsSoPickItm1 SchdlQuantTrans 5", "call rePopulateItemToPickList",
                             "call executePickItmVo");
        assertTrue(printed.contains("message INFO: " + BUNDLE.getString("MSG.967")), printed);
        assertEquals("20", pickLines()[0].getAttribute("BalQty").toString());
        assertEquals(new BigDecimal("25"), sql("SELECT PICK_QTY FROM SLS$PICK$ITM"));
        assertTrue(run("call isLotDataExist @ViewSlsSoPickItm1").contains("= N"));
    }

    @Test
    void theSameLineAgainAddsItsQuantityAndALineInAnotherCurrencyIsRefused() throws Exception {
        run("call filterOrderData " + day(0), "set ViewSlsSoPickItm1 SchdlQuantTrans 20",
            "call populateItemToPickList @ViewSlsSoPickItm1");
        // The second add of the same order line does not make a new line; 20 + 5 gives one line of
        // 25.
        String printed = run("set ViewSlsSoPickItm1 SchdlQuantTrans 5", "call populateItemToPickList @ViewSlsSoPickItm1");
        assertTrue(printed.contains("message INFO: " + BUNDLE.getString("MSG.967")), printed);
        assertEquals(1, pickLines().length);
        assertEquals("25", pickLines()[0].getAttribute("PickQty").toString());

        // The tree shows SO2 (currency 2) again once its filters are reset.
        printed = run("call resetTreeTableFilter", "call filterOrderData " + day(0), "row viewSlsSoPick1 1",
                      "rows ViewSlsSoPickItm1 DocId", "call populateItemToPickList @ViewSlsSoPickItm1");
        assertTrue(printed.contains("0 DocId=SO2"), printed);
        assertTrue(printed.contains("message ERROR: " + BUNDLE.getString("MSG.966")), printed);
        assertEquals(1, pickLines().length);
        assertEquals(0L, sql("SELECT COUNT(*) FROM SLS$PICK$ITM WHERE SO_ID = 'SO2'"));
    }
}
