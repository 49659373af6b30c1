/*
 * Declares the client-facing contract of an ADF Business Components application module, so callers
 * can reach these operations through the ApplicationModule interface it extends. The operations
 * are named for date-based order filtering, pick-list population, lot, bin and serial inserts,
 * document-number and shipment generation, cancellation and quantity checks. Several of them
 * return view objects, row keys or text builders rather than plain values.
 */
package brinora.model.service.common;

import java.util.ArrayList;
import java.util.Date;

import oracle.jbo.ApplicationModule;
import oracle.jbo.Key;
import oracle.jbo.Row;
import oracle.jbo.ViewObject;
import oracle.jbo.domain.Timestamp;

public interface pickPackShipAM extends ApplicationModule {
    /**
     * The pick date uses the ADF Timestamp domain type, and resetOrderData takes the same type.
     */
    void filterOrderData(Timestamp pickDate);

    void populateItemToPickList(Row curRow);

    String insertIntoPickItmLot();

    void insertIntoPickItmBin();

    void insertIntoPickItmSr();

    void filterPickSrNoTable();

    String generateDispDocNo(String flag);

    ViewObject getPackObject();

    ViewObject getSearchObject();

    String deleteItmFrmPickList();

    void searchTreeasPerItm(String itmDesc);

    void resetTreeTableFilter();

    void filterShipment(Timestamp dlvDt);

    void resetShipment();

    ViewObject getShipmntSearchView();

    String generateShipment();

    /**
     * The raw ArrayList leaves the element type unchecked, so callers must cast each element
     * themselves.
     */
    ArrayList checkItemIssueValidation();

    ViewObject getmainSearchView();

    void resetMainSearch();

    void goToPickListAction();

    void populateValinPack();

    String validateGenShipment();

    void issueAutoItem();

    String getCurrentdocId();

    void setOncurRow(String pickId);

    void filterTreeWarehouse(String whId);

    void filterTreeCustomerWise(String eoNm);

    String setPackVsblParam();

    void updatePickStausCancel(String cancFlag);

    void reserveStock();

    String shipmntCrtdOrNt();

    void postChange();

    /**
     * Two dates arrive as java.util.Date. The filter methods take oracle.jbo.domain.Timestamp
     * instead.
     */
    void updateShipmentStausCancel(String cancFlag, Integer eoId, Date usrIdCreateDt, String shipId, Date shipDt, String whId, String docId);

    void filterSelectedShipment();

    boolean doShipmentExist();

    void setInitialBindVariablesInSlsShipmntGenVO();

    String getAlertFlag();

    void selectCurrentPiclistOnShipmntPage();

    void refreshPickLov();

    Integer getPackItmRowCount();

    void setValuesForShipmentPage();

    String callFunctionToGetGeneratedVouId();

    /**
     * The quantity is the ADF domain Number, fully qualified so that it does not clash with
     * java.lang.Number.
     */
    boolean isPackQuantityValid(oracle.jbo.domain.Number packQty);

    StringBuffer getPickEoNm();

    void executePickItmVo();

    void setAddsValToNoneOnPageRun();

    void setCurrPickItmRowWithKey();

    /**
     * Takes a Key of the same type that insertItmInPackItm returns, so a caller can pass that
     * returned Key straight back here.
     */
    void setPackRowWithkey(Key k);

    Key insertItmInPackItm();

    String isCoaIdIsNull();

    void resetOrderData(Timestamp pickDate);

    void delLotbinSrData();

    void rePopulateItemToPickList();

    Boolean isPickSelected();

    String isLotDataExist(Row row);

    void refreshAllVoOncancellation();

    String cancelPickList();

    void UpdateOrdStat(String flag);

    void searchMainSearch();

    /**
     * The three quantity checks return mutable StringBuilder values rather than booleans, so a
     * caller gets text it can read or extend.
     */
    StringBuilder isLotQtyValid();

    StringBuilder isIssueQtyValid();

    StringBuilder isBinQtyValid();
}
