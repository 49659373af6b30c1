package brinora.model.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import oracle.jbo.Row;
import oracle.jbo.RowSet;

import brinora.model.views.ViewSlsSoPickItmVOImpl;

/** The order tree of the pick header's customer. */
class OrderTreeTest extends PickPackShipTestBase {
    @BeforeEach
    void pickHeader() {
        newPick(100);
    }

    /** The tree as the page shows it: each order of viewSlsSoPick1 with its accessor lines. */
    private String tree() {
        List<String> orders = new ArrayList<>();
        for (Row so : am.findViewObject("viewSlsSoPick1").getAllRowsInRange()) {
            List<String> lines = new ArrayList<>();
            for (Row l : ((RowSet)so.getAttribute("ViewSlsSoPickItm")).getAllRowsInRange()) {
                lines.add(l.getAttribute("ItmIdSo") + " " + l.getAttribute("DlvDt").toString().substring(0, 10) + " "
                          + l.getAttribute("PendingQty"));
            }
            orders.add(so.getAttribute("DocId") + lines.toString());
        }
        return orders.toString();
    }

    @Test
    void treeListsTheCustomersOpenLinesDueByTheDateAndItsFiltersNarrowIt() throws Exception {
        // 15 of SO1's Bolt line already picked on an earlier pick list.
        sqlUpdate("INSERT INTO SLS$PICK (CLD_ID,SLOC_ID,ORG_ID,HO_ORG_ID,DOC_ID,EO_ID,PICK_STAT) VALUES ('C1',1,'01','01','P0',100,217)");
        sqlUpdate("INSERT INTO SLS$PICK$ITM (CLD_ID,SLOC_ID,ORG_ID,HO_ORG_ID,DOC_ID,SO_ID,ITM_ID,DLV_DT,PICK_QTY)"
                  + " VALUES ('C1',1,'01','01','P0','SO1','I1',CURRENT_DATE-7,15)");
        run("call filterOrderData " + day(0));
        assertEquals("[SO1[I1 " + day(-7) + " 30], SO2[I1 " + day(-5) + " 10]]", tree());
        // Again: the pick date the first query left in the lines' where clause must parse.
        String printed = run("call filterOrderData " + day(0), "rows ViewSlsSoPickItm1 DocId ItmIdSo PendingQty");
        assertEquals("[SO1[I1 " + day(-7) + " 30], SO2[I1 " + day(-5) + " 10]]", tree());
        assertEquals(1, am.findViewObject("ViewSlsSoPickItm1").getRowCount(), printed);

        run("call filterOrderData " + day(3));
        assertEquals("[SO1[I1 " + day(-7) + " 30, I2 " + day(3) + " 2], SO2[I1 " + day(-5) + " 10]]", tree());
        run("call searchTreeasPerItm Pump");
        assertEquals("[SO1[I2 " + day(3) + " 2], SO2[]]", tree());
        run("call resetTreeTableFilter");
        assertEquals("[]", tree());

        run("call filterOrderData " + day(3), "call filterTreeWarehouse W9");
        assertEquals("[SO1[], SO2[]]", tree());
        run("call filterTreeWarehouse W1", "call postChange");
        assertEquals("[SO1[I1 " + day(-7) + " 30, I2 " + day(3) + " 2], SO2[I1 " + day(-5) + " 10]]", tree());
        run("call filterTreeCustomerWise Beta");
        assertEquals("[SO3[I1 " + day(-6) + " 5]]", tree());

        run("call resetOrderData " + day(3));
        assertEquals("[]", tree());
        assertNull(am.findViewObject("SlsPick1").getCurrentRow().getAttribute("EoId"));
    }

    @Test
    void withTheToleranceRuleALineIsListedOnlyInsideItsWindow() throws Exception {
        // Pump (SO1) is due in 3 days with 5 days' tolerance before, Bolt lines have none.
        run("call filterOrderData " + day(-1));
        assertEquals("[SO1[I1 " + day(-7) + " 45], SO2[I1 " + day(-5) + " 10]]", tree());
        // the lines' own query follows the pick date at once, not from its next run on
        ViewSlsSoPickItmVOImpl lines = (ViewSlsSoPickItmVOImpl)am.findViewObject("ViewSlsSoPickItm1");
        assertEquals(1, lines.getRowCount());
        assertEquals(day(-1), lines.getbindDlvDt().toString().substring(0, 10));

        sqlUpdate("UPDATE SLS$ORG$PRF SET CHK_DLV_SCHDL_TLRNC = 'Y'");
        run("call filterOrderData " + day(-1));
        assertEquals("[SO1[I2 " + day(3) + " 2]]", tree());
        run("call filterOrderData " + day(-1));
        assertEquals("[SO1[I2 " + day(3) + " 2]]", tree());
        run("call filterOrderData " + day(-3));
        assertEquals("[]", tree());
    }
}
