/*
 * Saves one pick for customer 100 in warehouse W1, runs the calls that open the pick and shipment
 * pages and checks the main search lists it. It also checks that setPackVsblParam gives Y while
 * SLS$ORG$PRF has rows and N once it is emptied, and that the customer list of values holds Acme.
 */
package brinora.model.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/** Opening the pick and shipment pages. */
class OpenPagesTest extends PickPackShipTestBase {
    @Test
    void pagesOpenWithTheOrganisationsBindsAndPackPreference() throws Exception {
        run("create SlsPick1", "set SlsPick1 EoId 100", "set SlsPick1 WhId W1", "call generateDispDocNo pick", "commit",
            "call setInitialBindVariablesInSlsShipmntGenVO", "call setAddsValToNoneOnPageRun",
            "vo LovEoIdVO1 setBindVarFrEo", "call refreshPickLov");
        assertEquals(1, am.getmainSearchView().getRowCount());
        assertEquals("Y", am.setPackVsblParam());
        sqlUpdate("DELETE FROM SLS$ORG$PRF");
        assertEquals("N", am.setPackVsblParam());
        assertTrue(run("rows LovEoIdVO1 EoNm").contains("EoNm=Acme"));
    }
}
