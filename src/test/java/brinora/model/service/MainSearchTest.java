/*
 * Saves two picks, one for customer 100 and one for 200 whose shipment SH1 is inserted by SQL,
 * then drives the main search by setting attributes on searchPickListDual1 and calling
 * searchMainSearch or resetMainSearch. Results are read as customer name and shipment DocId. The
 * test also checks doShipmentExist per row, opening the chosen pick with goToPickListAction and
 * setOncurRow, and that the search forms take cloud, location, organisation and fiscal year from
 * the page-flow scope.
 */
package brinora.model.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import oracle.jbo.Row;
import oracle.jbo.ViewObject;

/** The main search over the organisation's pick lists and shipments. */
class MainSearchTest extends PickPackShipTestBase {
    /**
     * DocIds of the two picks saved before each test, used as search values and expected keys.
     */
    private String acmePick;
    private String betaPick;

    /** Saves a pick list of the customer's first open order line; returns its DocId. */
    private String savePick(int eoId) {
        newPick(eoId);
        addLine(day(0), 0);
        run("call generateDispDocNo pick", "commit");
        return am.getCurrentdocId();
    }

    @BeforeEach
    void twoPicksOneShipped() throws Exception {
        acmePick = savePick(100);
        betaPick = savePick(200);
        sqlUpdate("INSERT INTO SLS$SHIPMNT (CLD_ID,SLOC_ID,ORG_ID,HO_ORG_ID,DOC_ID,PICK_ID,EO_ID,SHIPMNT_ID,TRANS_MODE,SHIPMNT_STAT)"
                  + " VALUES ('C1',1,'01','01','SH1',?,200,'0101',2,217)", betaPick);
        // After this call the search view already lists both picks before any search, as the
        // test's first check shows.
        run("call setInitialBindVariablesInSlsShipmntGenVO");
    }

    /** The picks the search lists: customer name and shipment DocId. */
    private List<String> found() {
        List<String> found = new ArrayList<>();
        for (Row r : am.getmainSearchView().getAllRowsInRange()) {
            found.add(r.getAttribute("EoNm") + "/" + r.getAttribute("ShipmntDocId"));
        }
        return found;
    }

    /**
     * Criteria stay set between calls, so later searches pass null to clear the ones an earlier
     * search set.
     */
    private List<String> search(String... sets) {
        List<String> lines = new ArrayList<>();
        for (String s : sets) {
            lines.add("set searchPickListDual1 " + s);
        }
        lines.add("call searchMainSearch");
        run(lines.toArray(new String[0]));
        return found();
    }

    @Test
    void searchListsTheMatchingPicksAndOpensTheChosenOne() throws Exception {
        assertEquals(List.of("Beta/SH1", "Acme/null"), found());
        assertEquals(List.of("Beta/SH1"), search("EoIdSrch 200"));
        assertEquals(List.of("Acme/null"), search("EoIdSrch null", "SoDocIdSrch SO1"));
        // Finds nothing because SoDocIdSrch SO1 from the previous search is still set, and Beta's
        // pick is not for SO1.
        assertEquals(List.of(), search("PickDocIdSrch " + betaPick));
        assertEquals(List.of("Beta/SH1"), search("SoDocIdSrch null", "ShpmntDocIdSrch SH1", "DlvModeSrch 2"));
        assertEquals(List.of(), search("DlvModeSrch 3"));
        // The pick date is passed as text in YYYY-MM-DD form.
        Object pickDt = sql("SELECT TO_CHAR(DOC_DT, 'YYYY-MM-DD') FROM SLS$PICK WHERE DOC_ID = ?", acmePick);
        assertEquals(List.of("Acme/null"), search("ShpmntDocIdSrch null", "DlvModeSrch null", "PickDocIdSrch null",
                                                  "SoDocIdSrch SO1", "PickDtSrch " + pickDt));
        run("call resetMainSearch");
        assertEquals(List.of("Beta/SH1", "Acme/null"), found());

        // Row 0 is Beta, whose pick has SH1, so doShipmentExist is true; for Acme in row 1 it is
        // false.
        run("row searchPickPackShip1 0");
        assertTrue(am.doShipmentExist());
        run("row searchPickPackShip1 1");
        assertFalse(am.doShipmentExist());
        // Only the current search row's pick is loaded into SlsPick1, one row, with the customer
        // name filled into EoNmTrans.
        run("call goToPickListAction");
        ViewObject pick = am.findViewObject("SlsPick1");
        assertEquals(1, pick.getRowCount());
        assertEquals(acmePick, pick.getCurrentRow().getAttribute("DocId"));
        assertEquals("Acme", pick.getCurrentRow().getAttribute("EoNmTrans"));

        // setOncurRow moves SlsPick1's current row to the pick with the given DocId.
        run("call setOncurRow " + betaPick);
        assertEquals(betaPick, pick.getCurrentRow().getAttribute("DocId"));
        assertEquals(200, pick.getCurrentRow().getAttribute("EoId"));
    }

    @Test
    void searchFormsTakeTheOrganisationFromThePageFlowScopeWithItsYear() throws Exception {
        Object fy = sql("SELECT FY_ID FROM APP$ORG$FY WHERE CLD_ID = 'C1' AND ORG_ID = '01'"
                        + " AND CURRENT_DATE BETWEEN FY_START_DT AND FY_END_DT");
        // Guards the fixture: without a fiscal year covering today, the comparisons below would
        // test against null.
        assertNotNull(fy);
        String printed = run("rows searchPickListDual1 CldId SlocId OrgId HoOrgId FyIdTrans",
                             "rows searchShipmnt1 CldId SlocId OrgId HoOrgId FyIdBind");
        assertTrue(printed.contains("0 CldId=C1 SlocId=1 OrgId=01 HoOrgId=01 FyIdTrans=" + fy), printed);
        assertTrue(printed.contains("0 CldId=C1 SlocId=1 OrgId=01 HoOrgId=01 FyIdBind=" + fy), printed);
        // The new scope values show up in the very next rows read, with no call in between, so the
        // forms read the scope each time.
        printed = run("scope GLBL_APP_SERV_LOC 2", "scope GLBL_HO_ORG_ID 09", "rows searchPickListDual1 SlocId HoOrgId",
                      "rows searchShipmnt1 SlocId HoOrgId");
        assertTrue(printed.contains("searchPickListDual1: 1 row(s)\n* 0 SlocId=2 HoOrgId=09"), printed);
        assertTrue(printed.contains("searchShipmnt1: 1 row(s)\n* 0 SlocId=2 HoOrgId=09"), printed);
    }
}
