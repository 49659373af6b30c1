package brinora.model.service.common;

import java.util.ArrayList;
import java.util.Date;

import oracle.jbo.ApplicationModule;
import oracle.jbo.Key;
import oracle.jbo.Row;
import oracle.jbo.ViewObject;
import oracle.jbo.domain.Timestamp;

/**
 * Every method here belongs to this application module's client interface. Any implementation must
 * provide all of them, and changing a signature breaks every caller that uses it.
 */
public interface pickPackShipAM extends ApplicationModule {
    void filterOrderData(Timestamp header_id);

    void populateItemToPickList(Row selectedPkPartRow);

    String insertIntoPickItmLot();

    void insertIntoPickItmBin();

    void insertIntoPickItmSr();

    void filterPickSrNoTable();

    String generateDispDocNo(String orNum);

    ViewObject getPackObject();

    ViewObject getSearchObject();

    String deleteItmFrmPickList();

    void searchTreeasPerItm(String invItmCode);

    void resetTreeTableFilter();

    void filterShipment(Timestamp trksysId);

    void resetShipment();

    ViewObject getShipmntSearchView();

    String generateShipment();

    ArrayList checkItemIssueValidation();

    ViewObject getmainSearchView();

    void resetMainSearch();

    void goToPickListAction();

    void populateValinPack();

    String validateGenShipment();

    void issueAutoItem();

    String getCurrentdocId();

    void setOncurRow(String trxsysId);

    void filterTreeWarehouse(String whsCod);

    void filterTreeCustomerWise(String whsCod);

    String setPackVsblParam();

    void updatePickStausCancel(String calnNo);

    void reserveStock();

    String shipmntCrtdOrNt();

    void postChange();

    /**
     * Two dates arrive as java.util.Date, while dateField14 is a String. The filter methods take
     * oracle.jbo.domain.Timestamp instead.
     */
    void updateShipmentStausCancel(String trkNo, Integer carrInd, Date trkStDt, String txtField15, Date epctdDlvryDt, String dateField14, String txtField12);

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
     * The parameter type is fully qualified because an unqualified Number would resolve to
     * java.lang.Number.
     */
    boolean isPackQuantityValid(oracle.jbo.domain.Number packQty);

    StringBuffer getPickEoNm();

    void executePickItmVo();

    void setAddsValToNoneOnPageRun();

    void setCurrPickItmRowWithKey();

    void setPackRowWithkey(Key k);

    Key insertItmInPackItm();

    String isCoaIdIsNull();

    void resetOrderData(Timestamp docId);

    void delLotbinSrData();

    void rePopulateItemToPickList();

    Boolean isPickSelected();

    String isLotDataExist(Row row);

    void refreshAllVoOncancellation();

    String cancelPickList();

    void UpdateOrdStat(String OrN);

    void searchMainSearch();

    StringBuilder isLotQtyValid();

    StringBuilder isIssueQtyValid();

    StringBuilder isBinQtyValid();
}
