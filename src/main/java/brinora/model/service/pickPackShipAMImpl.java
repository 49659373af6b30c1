/*
 * Backs a sales pick, pack and shipment flow as an ADF application module: it filters a tree of
 * pending order items, copies chosen items into a pick list, records lot, bin and serial issues
 * per pick item, fills pack items from picked quantities and turns ticked pick lists into
 * shipments through database functions. Session keys come from pageFlowScope EL on every call, and
 * every database function runs through callStoredFunction. Many methods act on the current row of
 * SlsPick1, SlsPickItm1 or SlsPack1. isLotDataExist stores keys that delLotbinSrData and
 * rePopulateItemToPickList read later, and generateShipment stores the DocId that
 * callFunctionToGetGeneratedVouId uses.
 */
package brinora.model.service;

import adf.utils.bean.StaticValue;
import adf.utils.model.ADFModelUtils;

import java.math.BigDecimal;
import java.sql.CallableStatement;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import javax.el.ELContext;
import javax.el.ExpressionFactory;
import javax.el.ValueExpression;
import javax.faces.application.Application;
import javax.faces.application.FacesMessage;
import javax.faces.context.FacesContext;

import oracle.adf.model.BindingContext;
import oracle.adf.share.logging.ADFLogger;
import oracle.binding.BindingContainer;
import oracle.jbo.JboException;
import oracle.jbo.Key;
import oracle.jbo.Row;
import oracle.jbo.RowSet;
import oracle.jbo.RowSetIterator;
import oracle.jbo.ViewCriteria;
import oracle.jbo.ViewObject;
import oracle.jbo.domain.Number;
import oracle.jbo.domain.Timestamp;
import oracle.jbo.server.ApplicationModuleImpl;
import oracle.jbo.server.RowQualifier;
import oracle.jbo.server.ViewLinkImpl;
import oracle.jbo.server.ViewObjectImpl;
import oracle.jbo.uicli.binding.JUCtrlListBinding;

import brinora.model.service.common.pickPackShipAM;
import brinora.model.views.SlsPackVORowImpl;
import brinora.model.views.SlsPickVORowImpl;
import brinora.model.views.ViewMmStkSummBinVOImpl;
import brinora.model.views.ViewMmStkSummLotVOImpl;
import brinora.model.views.ViewSlsSoPickItmVOImpl;
import brinora.model.views.viewSlsSoPickVOImpl;

/**
 * Application module implementation whose view-object getters look instances up by name with
 * findViewObject or findViewLink and cast the result, so a renamed instance shows up as null or a
 * ClassCastException at the first call that uses it.
 */
@SuppressWarnings("oracle.jdeveloper.java.insufficient-type-parameters")
public class pickPackShipAMImpl extends ApplicationModuleImpl implements pickPackShipAM {
    private static ADFLogger _log=ADFLogger.createADFLogger(pickPackShipAMImpl.class);
    /**
     * Delivery date of the last order-tree filter: filterOrderData stores the rebuilt pick date
     * here and resetTreeTableFilter clears it; it is read through getPickDateBean.
     */
    private Timestamp pickDateBean=null;
    /**
     * Item id of the current tree search, set by searchTreeasPerItmId and by searchTreeasPerItm
     * (only when a description match is found) and cleared by resetTreeTableFilter.
     */
    private String ItmIdSearch=null;
    /**
     * Warehouse id last applied by filterTreeWarehouse; resetTreeTableFilter sets it back to null.
     */
    private String wareHouId=null;
    /**
     * DocId of the shipment created by the last generateShipment run; it starts empty, and while
     * it is empty callFunctionToGetGeneratedVouId skips the voucher lookup and returns "0".
     */
    private StringBuffer ShipDocId=new StringBuffer("");
    /**
     * Set to 1 while populateItemToPickList or rePopulateItemToPickList runs and back to 0 at
     * their end; an exception thrown between the two assignments leaves it at 1.
     */
    private Integer itmAddFlg=0;
    /**
     * filterOrderData stores the pick header's DocId here; that is the only writer in this class,
     * and the value is read through getShipDocIdBind.
     */
    private String shipDocIdBind=null;
    
    /**
     * This is the default constructor (do not remove).
     */
    public pickPackShipAMImpl() {
    }

    /**
     * Container's getter for SlsPick1.
     */
    public ViewObjectImpl getSlsPick1() {
        return (ViewObjectImpl)findViewObject("SlsPick1");
    }

    /**
     * Container's getter for SlsPickItm1.
     */
    public ViewObjectImpl getSlsPickItm1() {
        return (ViewObjectImpl)findViewObject("SlsPickItm1");
    }

    /**
     * Container's getter for SlsPickTOSlsPickItmVL1.
     */
    public ViewLinkImpl getSlsPickTOSlsPickItmVL1() {
        return (ViewLinkImpl)findViewLink("SlsPickTOSlsPickItmVL1");
    }

    /**
     * Container's getter for viewSlsSoPick1.
     */
    public viewSlsSoPickVOImpl getviewSlsSoPick1() {
        return (viewSlsSoPickVOImpl)findViewObject("viewSlsSoPick1");
    }

    /**
     * Container's getter for ViewSlsSoPickItm1.
     */
    public ViewSlsSoPickItmVOImpl getViewSlsSoPickItm1() {
        return (ViewSlsSoPickItmVOImpl)findViewObject("ViewSlsSoPickItm1");
    }

    /**
     * Container's getter for viewSlsSoPickTOviewSlsSoPickItmVL1.
     */
    public ViewLinkImpl getviewSlsSoPickTOviewSlsSoPickItmVL1() {
        return (ViewLinkImpl)findViewLink("viewSlsSoPickTOviewSlsSoPickItmVL1");
    }
    /**
     * Service location id from pageFlowScope, parsed to Integer; a non-numeric value throws
     * NumberFormatException.
     */
    public Integer getparamSlocId() {
           return Integer.parseInt(resolvEl("#{pageFlowScope.GLBL_APP_SERV_LOC}"));
        }

        /**
         * User id passed as the acting or creating user to the shipment, cancel and voucher
         * functions.
         */
        public Integer getparamUsrId() {
           return Integer.parseInt(resolvEl("#{pageFlowScope.GLBL_APP_USR}"));
        }

        public String getparamOrgId() {
           return resolvEl("#{pageFlowScope.GLBL_APP_USR_ORG}");
        }

        public String getparamCldId() {
           return resolvEl("#{pageFlowScope.GLBL_APP_CLD_ID}");
        }

        public String getparamHoOrgId() {
           return resolvEl("#{pageFlowScope.GLBL_HO_ORG_ID}");
        }
    /**
     * Evaluates an EL expression against the current FacesContext and returns its string form. It
     * needs an active JSF request, and a null value makes the toString call throw, so callers
     * never receive null from it.
     */
    public String resolvEl(String data) {
        FacesContext fc=FacesContext.getCurrentInstance();
        Application app=fc.getApplication();
        ExpressionFactory elFactory=app.getExpressionFactory();
        ELContext elContext=fc.getELContext();
        ValueExpression valueExp=elFactory.createValueExpression(elContext,data,Object.class);
        return (valueExp.getValue(elContext)).toString();
    }
    /**
     * Gives the current row of the named view object the next line number: every row is scanned, a
     * missing SrNo counts as 0, and max + 1 is written. For SrNo values 1, 3 and null the current
     * row gets 4. The caller must make the target row current first, and the view's range size
     * stays -1 afterwards.
     */
    public void serialNumGen(String voName){    //Line Number Generator
                ViewObject soItm=findViewObject(voName);//We need to Update line number
                 Integer Srno=0;
                 Integer max=0;

                                             // Range size -1 makes getAllRowsInRange return every
                                             // row instead of one page.
                                             soItm.setRangeSize(-1);
                                             Row[] row=soItm.getAllRowsInRange();
                for(Row r:row){
                    try{
                    // A null SrNo makes toString throw NullPointerException, which is caught and
                    // counted as 0, so a new unnumbered row does not raise the maximum.
                    Srno=Integer.parseInt(r.getAttribute("SrNo").toString());
                    }
                    catch(NullPointerException e){
                        Srno=0;
                    }
                    if(Srno>max){
                        max=Srno;
                    }
                }
                     max=max+1;
                _log.warning("Max Value is-->" + max);
                        // Only the current row is numbered, whatever row the scan found the
                        // maximum on.
                        soItm.getCurrentRow().setAttribute("SrNo",max);

            }
    /**
     * Same EL evaluation as resolvEl but returns the raw value, which may be null; it is used to
     * read bundle messages.
     */
    public Object resolvElDCMsg(String data) {
                       FacesContext fc=FacesContext.getCurrentInstance();
                       Application app=fc.getApplication();
                       ExpressionFactory elFactory=app.getExpressionFactory();
                       ELContext elContext=fc.getELContext();
                       ValueExpression valueExp=elFactory.createValueExpression(elContext,data,Object.class);
                       return  valueExp.getValue(elContext);
                   }
    /**
     * Refilters the order tree (viewSlsSoPick1 and its item view) from the pick header's customer,
     * delivery address, warehouse, order and item plus the given pick date. Header values are read
     * only when EoId is set; otherwise EoId binds as -1 and the rest as null. The org tolerance
     * preference decides which date bind gets the date. All binds are set before
     * searchTreeasPerItmId and filterTreeWarehouse run their queries, so those queries use the new
     * values.
     */
    @Override
    public void filterOrderData(Timestamp pickDate){
        ViewObjectImpl impl=getSlsPick1();
        Integer EoId=-1;
        String AddsId=null;
        String WhId=null;
        String SoIdTrans=null;
        String ItmNmBind=null;
        String ItmIdTrans=null;
        String pick_doc_id_bind=null;
        // Without a current pick row every filter keeps its default.
        if(impl.getCurrentRow()!=null){
            System.out.println("Came in the Current row......!!!!!!!");
            Row currentRow=impl.getCurrentRow();
                if(currentRow.getAttribute("EoId")!=null){
                    // EoId is cast directly, so the attribute must hold an Integer.
                    EoId=(Integer)currentRow.getAttribute("EoId");
                  if(currentRow.getAttribute("DlvAddsId")!=null){
                       AddsId=currentRow.getAttribute("DlvAddsId").toString() ;   
                    }
                  if(currentRow.getAttribute("WhId")!=null){
                       WhId=currentRow.getAttribute("WhId").toString() ;   
                    }
                   if(currentRow.getAttribute("SoIdTrans")!=null){
                        SoIdTrans=currentRow.getAttribute("SoIdTrans").toString() ;
                     }
                    if(currentRow.getAttribute("ItmIdTrans")!=null){
                         ItmIdTrans=currentRow.getAttribute("ItmIdTrans").toString() ;    
                      }
                    // The header DocId later becomes pick_doc_id_bind on the item view and is also
                    // kept in shipDocIdBind.
                    if(currentRow.getAttribute("DocId")!=null){
                         pick_doc_id_bind=currentRow.getAttribute("DocId").toString();
                         setShipDocIdBind(pick_doc_id_bind); 
                    }  
                }      
            }
            System.out.println("Total id are:  ");
        System.out.println("EoId = "+EoId+"  AddsId "+AddsId+"  WhId "+WhId+"  SoIdTrans "+SoIdTrans+"  ItmNmBind "+ItmNmBind+"  ItmIdTrans  "+ItmIdTrans+"  pick_doc_id_bind "+pick_doc_id_bind);
        // Rebuilds pickDate from its date value; a SQLException keeps the passed value, while a
        // null pickDate throws here.
        try {
             pickDate=new Timestamp(pickDate.dateValue());
        } catch (SQLException e) {
        }
        ViewObject slssoPickVw=getviewSlsSoPick1();
        // Session keys restrict the tree to the user's cloud, org, head-office org and location.
        slssoPickVw.setNamedWhereClauseParam("HoOrgIdBind", getparamHoOrgId());
        slssoPickVw.setNamedWhereClauseParam("OrgIdBind", getparamOrgId());
        slssoPickVw.setNamedWhereClauseParam("SlocIdBind", getparamSlocId());
        slssoPickVw.setNamedWhereClauseParam("CldIdBind", getparamCldId());
        slssoPickVw.setNamedWhereClauseParam("eoIdBind", EoId);
        slssoPickVw.setNamedWhereClauseParam("SoDocIdBind", SoIdTrans);
        slssoPickVw.setNamedWhereClauseParam("ShipAddsBind", AddsId);
        slssoPickVw.setNamedWhereClauseParam("WhIdBind",WhId);
        try {
          slssoPickVw.setNamedWhereClauseParam("bindDlvDt", pickDate);
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        ViewObject slsSoPickItmVw = getViewSlsSoPickItm1(); 
       //conditon for the use tolerance  
        if (doOrgUseTolerance().equals("Y")) {
            try {
                _log.info("Uses Tolerance");
 _log.info("Date : "+pickDate.dateValue());
 _log.info("Timestamp : "+pickDate);
                slssoPickVw.setNamedWhereClauseParam("TolernceDtBind", pickDate);
                slssoPickVw.setNamedWhereClauseParam("bindDlvDt",null);
            } catch (Exception e) {
                e.printStackTrace();
            }

            slsSoPickItmVw.setNamedWhereClauseParam("tolrnceDtBind", pickDate);
            slsSoPickItmVw.setNamedWhereClauseParam("bindDlvDt", null);
        } else {
            try {
                _log.info("Do Not Use Tolerance");
 _log.info("Date : "+pickDate.dateValue());
 _log.info("Timestamp : "+pickDate );
                slssoPickVw.setNamedWhereClauseParam("bindDlvDt", pickDate);
                    }
            catch(Exception e) {
                e.printStackTrace();
            }

            slsSoPickItmVw.setNamedWhereClauseParam("tolrnceDtBind", null);
            slsSoPickItmVw.setNamedWhereClauseParam("bindDlvDt", pickDate);                                                             
        }
        
        // Set before the executes below so they run with the current pick DocId.
        slsSoPickItmVw.setNamedWhereClauseParam("pick_doc_id_bind", pick_doc_id_bind);
                // searchTreeasPerItmId executes both views and every child rowset; the item view
                // is then executed once more.
                searchTreeasPerItmId(ItmIdTrans);
                slsSoPickItmVw.executeQuery();
                _log.info("Row Count after filter-->"+slsSoPickItmVw.getRowCount());
                _log.info("Value of Timestamp before casting is--"+pickDate);
        _log.info("Value of Timestamp is--"+pickDate);
        // The rebuilt date is kept for later readers through getPickDateBean.
        pickDateBean=pickDate;
        // filterTreeWarehouse stores WhId and re-executes the tree and each child rowset again.
        filterTreeWarehouse(WhId);
        // The loop below only logs delivery and tolerance data of each group's children.
        Row[] grpRow=slssoPickVw.getAllRowsInRange();
        _log.info("ROwCount : "+grpRow.length);
        if(grpRow.length>0){
                      for(Row r:grpRow){
                          RowSet childRows=(RowSet)r.getAttribute("ViewSlsSoPickItm");
                          Row[] itmRow=childRows.getAllRowsInRange();
                          for(Row ir:itmRow){
                              _log.info("Dlv Date is-"+ir.getAttribute("DlvDt")+"and tolrenc dt is-"+ir.getAttribute("DlvTlrncDays"));
                          }
                      } 
                    }
            
    }
    /**
     * Re-executes the order tree header and item views, records itmId as the search item and then
     * re-executes each header row's ViewSlsSoPickItm child rowset, so only the child queries run
     * after the field changes. A null itmId is stored as is.
     */
    public void searchTreeasPerItmId(String itmId){
        ViewObject slssoPickVw=getviewSlsSoPick1();
        ViewObject slsSoPickItmVw = getViewSlsSoPickItm1();
        slssoPickVw.executeQuery();
                slsSoPickItmVw.executeQuery();
                setItmIdSearch(itmId);
                Row[] grpRow=slssoPickVw.getAllRowsInRange();
                       if(grpRow.length>0){
                         for(Row r:grpRow){
                             RowSet childRows=(RowSet)r.getAttribute("ViewSlsSoPickItm");
                            childRows.executeQuery();
                         } 
                       }
    }
        
    /**
     * Adds one order-tree item row to the current pick list, or adds its scheduled quantity to the
     * pick item already made for the same order, item and delivery date. A new pick item is
     * created only when the pick header has no currency yet (it then takes the order's currency
     * and the tree is refiltered to it) or the currencies match; otherwise an error is queued and
     * nothing is inserted. Afterwards the FY id is filled, changes are validated and posted, and
     * the pick item and tree views are re-executed.
     */
    @Override
    public void populateItemToPickList(Row curRow){
         _log.info("curRow in amimpl is =="+curRow);
        itmAddFlg=1;
        String flag="Y";
        ViewObjectImpl slsPickItm = getSlsPickItm1();
        ViewObject slsPick=getSlsPick1();
        Row pickRow=slsPick.getCurrentRow();
        ViewObject slsSoPick=getviewSlsSoPick1();
        // The tree row is ticked before any check, so it stays ticked even when the currency check
        // rejects it.
        curRow.setAttribute("SelectItemChkBxTrans","Y");
        RowQualifier rq=new RowQualifier(slsPickItm);
        // Existing pick items are matched on order DocId, item and delivery date, each compared as
        // quoted text.
        rq.setWhereClause("SoId='"+curRow.getAttribute("DocId")+"' and ItmId='"+curRow.getAttribute("ItmIdSo")+"' and DlvDt='"+curRow.getAttribute("DlvDt")+"'");
        // getFilteredRows checks the rows already held by the view rather than querying the
        // database.
        Row[] fltrdRows=slsPickItm.getFilteredRows(rq);
        _log.info("Total Row for This Itm->"+fltrdRows.length);
        if(fltrdRows.length==0){
            _log.info("Currency in PickList header-"+pickRow.getAttribute("CurrIdSp")+"and in tree child-"+curRow.getAttribute("CurrIdSp"));
                // First item on an empty header: its currency and conversion factor are copied to
                // the header and the tree is limited to that currency through currIdSpBind.
                if(pickRow.getAttribute("CurrIdSp")==null){
                    pickRow.setAttribute("CurrIdSp",curRow.getAttribute("CurrIdSp"));
                    pickRow.setAttribute("CurrConvFctr",curRow.getAttribute("CurrConvFctr"));
                    slsSoPick.setNamedWhereClauseParam("currIdSpBind", curRow.getAttribute("CurrIdSp"));
                   slsSoPick.executeQuery();
                }
                else{
                // Currency ids are compared as integers parsed from text; a null currency on the
                // order row throws here.
                Integer pickCurrId=Integer.parseInt(pickRow.getAttribute("CurrIdSp").toString());
                Integer currIdOrd=Integer.parseInt(curRow.getAttribute("CurrIdSp").toString()); 
                  if(pickCurrId.compareTo(currIdOrd)!=0){
                      flag="N";
                  // On a mismatch the bundle message MSG.966 is queued as an error and flag "N"
                  // skips the insert.
                  FacesMessage errMsg=new FacesMessage(resolvElDCMsg("#{bundle['MSG.966']}").toString());
                  errMsg.setSeverity(FacesMessage.SEVERITY_ERROR);
                  FacesContext.getCurrentInstance().addMessage(null, errMsg);
                }
                else{
                      flag="Y";
                  }
                }

                // flag stays "Y" for both the first-currency case and a currency match.
                if(flag.equalsIgnoreCase("Y")){
                Row newRow=slsPickItm.createRow();
                slsPickItm.insertRow(newRow);
                // serialNumGen numbers whichever SlsPickItm1 row is current, so the inserted row
                // must be the current one at this point.
                serialNumGen("SlsPickItm1");
                newRow.setAttribute("SoId",curRow.getAttribute("DocId"));
                newRow.setAttribute("ItmId",curRow.getAttribute("ItmIdSo"));
                    if (getSlsPick1().getCurrentRow()!=null) {
                     SlsPickVORowImpl row=(SlsPickVORowImpl)getSlsPick1().getCurrentRow();
                     // Copies the first barcode found for the header's ItmIdTrans in the header
                     // row's barcode LOV, when that barcode is not null.
                     Row[] filteredRows = row.getLovBarcodeVO1().getFilteredRows("ItmId", row.getItmIdTrans());
                     if (filteredRows.length > 0 && filteredRows[0].getAttribute("BcNo") != null)
                         newRow.setAttribute("BcNo", ((String)filteredRows[0].getAttribute("BcNo")));
                    }
                newRow.setAttribute("ItmUom",curRow.getAttribute("ItmUomSo"));
                // SoItmQty takes the order's pending quantity, and PickQty below takes the
                // quantity scheduled in the tree.
                newRow.setAttribute("SoItmQty",curRow.getAttribute("PendingQty"));
                newRow.setAttribute("DlvDt",curRow.getAttribute("DlvDt"));
                
                  newRow.setAttribute("PickQty",curRow.getAttribute("SchdlQuantTrans"));
                 System.out.println("Value of item quantity :  "+curRow.getAttribute("ItmRate")+"--------");
                
                newRow.setAttribute("ItmPrice",curRow.getAttribute("ItmRate"));
                newRow.setAttribute("SoDt",curRow.getAttribute("SoDt"));
                
                        // PendingQty and SchdlQuantTrans must be non-null Numbers for the
                        // subtraction and multiplication below.
                        Number totQty=(Number)curRow.getAttribute("PendingQty");
                        Number pickedQty=(Number)curRow.getAttribute("SchdlQuantTrans");
                         // BalQty is what remains after this pick: PendingQty 10 with
                         // SchdlQuantTrans 4 gives 6.
                         newRow.setAttribute("BalQty",totQty.subtract(pickedQty));
                         
                         String baseUom=getBaseUom(newRow.getAttribute("ItmId").toString());
                        // Conversion factor from the item's base UOM to the order UOM, from
                        // APP.FN_GET_UOM_CONV_FCTR.
                        BigDecimal convFctr=(BigDecimal)callStoredFunction(Types.NUMERIC, "APP.FN_GET_UOM_CONV_FCTR(?,?,?,?,?,?)",
                                                                           new Object[] {getparamSlocId(),getparamCldId(),getparamOrgId(),newRow.getAttribute("ItmId"),baseUom,newRow.getAttribute("ItmUom")});
                       // Defaults to 1; if the returned value cannot be turned into a Number the
                       // default stays.
                       Number uomFctr=new Number(1); 
                   try{
                            uomFctr=new Number(convFctr);
                            }
                   catch(Exception e){
                       _log.info(e);
                   }        
                         
                         newRow.setAttribute("ItmUomBs",baseUom);
                         newRow.setAttribute("UomConvFctr",uomFctr);
                         // Base-unit quantity is the picked quantity times the factor: 4 picked at
                         // factor 12 gives 48.
                         newRow.setAttribute("ItmQtyBs",pickedQty.multiply(uomFctr));
                _log.info("Row Inserted--");
                    }
            } else {
            System.out.println("enter in else");
            // The item is already on this pick list: the new scheduled quantity is added to
            // PickQty, and BalQty becomes PendingQty minus only the new quantity. With PickQty 4,
            // SchdlQuantTrans 3 and PendingQty 6, PickQty becomes 7 and BalQty 3. An info message
            // from bundle key MSG.967 is queued, and no currency check is made on this path.
            Number prevPickQty=StaticValue.NUMBER_ZERO;
             
            // Only the first matching pick item is updated.
            prevPickQty=(Number)fltrdRows[0].getAttribute("PickQty");
             Number curPickQty=StaticValue.NUMBER_ZERO;
            curPickQty=(Number)curRow.getAttribute("SchdlQuantTrans");
            _log.info("__________________________________________________ set 1" );
            Number totQty=(Number)curRow.getAttribute("PendingQty");
            _log.info("__________________________________________________ set 3" );
            Number penddingQnt=(Number)fltrdRows[0].getAttribute("BalQty");
            _log.info("Previous Qty-"+prevPickQty+"And Current Qty-"+curPickQty+" penddingQnt ="+penddingQnt+" totQty ="+totQty);
            fltrdRows[0].setAttribute("PickQty", prevPickQty.add(curPickQty));
            fltrdRows[0].setAttribute("BalQty",totQty.subtract(curPickQty) );
            FacesMessage errMsg=new FacesMessage(resolvElDCMsg("#{bundle['MSG.967']}").toString());
            errMsg.setSeverity(FacesMessage.SEVERITY_INFO);
            FacesContext.getCurrentInstance().addMessage(null, errMsg);
        }
        // Fills the header FyId from its DocDt when it is still empty.
        getFYidOrgPick(getparamCldId(),getparamOrgId());
        // Validates pending rows and posts them without committing, so the queries below read the
        // new or updated pick item from the database.
        this.getDBTransaction().validate();
              this.getDBTransaction().postChanges();
                   getViewSlsSoPickItm1().executeQuery();
                    slsPickItm.executeQuery();
                   // Each header row's child rowset is re-executed on its own, then the header
                   // view itself.
                   Row[] grpRow=getviewSlsSoPick1().getAllRowsInRange();
                   if(grpRow.length>0){
                     for(Row r:grpRow){
                         RowSet childRows=(RowSet)r.getAttribute("ViewSlsSoPickItm");
                        childRows.executeQuery();
                     } 
                   }
                   getviewSlsSoPick1().executeQuery();
      _log.info("__________________________________________________ 28" );
              
                itmAddFlg=0;
                

    }
    /**
     * Returns pickQty times the unit lot price from SLS.FN_GET_ITM_LOT_PRICE for the current pick
     * item, the pick header's warehouse and the FY id of the current time. For pickQty 5 and a
     * price of 12.5 it returns 62.5. Any failure, including a missing header WhId, is printed and
     * zero is returned, so the result is never null.
     */
    public Number getPriceForLot(String lotId,Number pickQty){
        _log.info("getPriceForLot : ");
       ViewObject slsPick=getSlsPick1();
              Row cRow=slsPick.getCurrentRow();
              String whId=null;
        ViewObject slsPickItm=getSlsPickItm1();
        Row cItmRow=slsPickItm.getCurrentRow();
        Number multiply=StaticValue.NUMBER_ZERO;
        Number avail=StaticValue.NUMBER_ZERO;
             try{
               whId=cRow.getAttribute("WhId").toString();
               String orgId =resolvEl("#{pageFlowScope.GLBL_APP_USR_ORG}");
               Integer p_sloc_id = Integer.parseInt((resolvEl("#{pageFlowScope.GLBL_APP_SERV_LOC}")));
               String cldId =resolvEl("#{pageFlowScope.GLBL_APP_CLD_ID}");
               // The FY id comes from the current time, not from the pick or order date.
               BigDecimal availBD=(BigDecimal)callStoredFunction(Types.NUMERIC,"SLS.FN_GET_ITM_LOT_PRICE(?,?,?,?,?,?,?)",
                                                      new Object[] {cldId,p_sloc_id,orgId,whId,cItmRow.getAttribute("ItmId"),lotId,getFyId(new Timestamp(System.currentTimeMillis()),orgId)});
                    avail=new Number(availBD);
                    multiply=pickQty.multiply(avail);
                }catch(Exception e){
                    e.printStackTrace();
                }

return multiply;
    }
    /**
     * Syncs SlsPickIssuLot1 with the issue quantities typed into the lot stock summary for the
     * current pick item. For each summary lot of that item, a null or zero quantity removes the
     * matching lot rows, and a positive value updates their PickQty, PickQtyBs, DlvDt and cost or
     * creates a row when none exists. Negative values change nothing. Always returns null.
     */
    @Override
    public String insertIntoPickItmLot() {
        ViewObjectImpl mtlItm = getSlsPickItm1();
        ViewObjectImpl mtlLot = getSlsPickIssuLot1();
        Row currItm = mtlItm.getCurrentRow();
        Number zero = StaticValue.NUMBER_ZERO;

         // Only summary lots of the current pick item are considered.
         Row[] srRow = getViewMmStkSummLot1().getFilteredRows("ItmId", currItm.getAttribute("ItmId"));
         _log.info("lenth sr     " + srRow.length);
             if (srRow.length > 0) {
                 for (Row rr : srRow) {
                     if (rr.getAttribute("TransIssuQtyValue") != null) {
                         // Non-negative quantities are handled here; the null case is the else
                         // branch below.
                         if (((Number)rr.getAttribute("TransIssuQtyValue")).compareTo(zero) >= 0) {
                         
                         RowQualifier rowQualifier = new RowQualifier(mtlLot);
                         // Existing issue rows are matched on the pick item's DocId, SoId and
                         // ItmId plus the lot.
                         rowQualifier.setWhereClause("DocId = '" + currItm.getAttribute("DocId") + "' and SoId ='" + 
                                                     currItm.getAttribute("SoId") + "' and ItmId = '" + currItm.getAttribute("ItmId") + 
                                                     "' and LotId = '" + rr.getAttribute("LotId").toString() + "'");
                         Row[] rows = mtlLot.getFilteredRows(rowQualifier);
                         _log.info("" + rowQualifier.getExprStr());
                         if (rows.length > 0) {
                             for (Row r : rows) {
                                 // Zero means the lot is no longer issued, so its issue row is
                                 // dropped.
                                 if (((Number)rr.getAttribute("TransIssuQtyValue")).compareTo(zero) == 0) {
                                     _log.info("Lot remove-------------------");
                                     System.out.println("removing row is:   "+r+"----------------!");
                                     r.remove();
                                 } else if (((Number)rr.getAttribute("TransIssuQtyValue")).compareTo(zero) > 0) {
                                     _log.info("Lot Update -------------------");
                                     r.setAttribute("PickQty", rr.getAttribute("TransIssuQtyValue"));
                                     r.setAttribute("PickQtyBs", rr.getAttribute("TransIssuQtyValue"));
                                     // DlvDt is refreshed from the pick item on every update.
                                     r.setAttribute("DlvDt", currItm.getAttribute("DlvDt"));
                                     String lotId = rr.getAttribute("LotId").toString();
                                     Number qty = (Number)rr.getAttribute("TransIssuQtyValue");
                                     _log.info(" key :" + lotId + " lotval :" + qty);
                                     // Cost is the lot price times the issued quantity, from
                                     // getPriceForLot.
                                     if (getPriceForLot(lotId, qty) != null) {
                                         r.setAttribute("ItmLotCost", getPriceForLot(lotId, qty));
                                     }
                                     System.out.println("updated row is:   "+r+"----------------!");
                                 }
                             }
                         } else {
                             // Only positive quantities create a row; zero with no existing row
                             // needs no change.
                             if (((Number)rr.getAttribute("TransIssuQtyValue")).compareTo(zero) > 0) {
                                 Row lotInst = mtlLot.createRow();
                                 lotInst.setAttribute("LotId", rr.getAttribute("LotId"));
                                 lotInst.setAttribute("PickQty", rr.getAttribute("TransIssuQtyValue"));
                                 lotInst.setAttribute("PickQtyBs", rr.getAttribute("TransIssuQtyValue"));
                                 lotInst.setAttribute("SoId", currItm.getAttribute("SoId"));
                                 lotInst.setAttribute("SoDt", currItm.getAttribute("SoDt"));
                                 lotInst.setAttribute("ItmUom", currItm.getAttribute("ItmUom"));
                                 lotInst.setAttribute("DlvDt", currItm.getAttribute("DlvDt"));
                                 String lotId = rr.getAttribute("LotId").toString();
                                 Number qty = (Number)rr.getAttribute("TransIssuQtyValue");
                                 _log.info(" lotId :" + lotId + " lotval :" + qty);
                                 if (getPriceForLot(lotId, qty) != null) {
                                     lotInst.setAttribute("ItmLotCost", getPriceForLot(lotId, qty));
                                 }
                                 mtlLot.insertRow(lotInst);
                                mtlLot.executeQuery();
                                System.out.println("inserted row is:   "+lotInst+"----------------!");
                                 
                             }
                         }
                        }
                     } else {
                         // A null issue quantity removes every lot row matching this lot, just as
                         // zero does.
                         RowQualifier rowQualifier = new RowQualifier(mtlLot);
                         rowQualifier.setWhereClause("DocId = '" + currItm.getAttribute("DocId") + "' and SoId ='" + currItm.getAttribute("SoId") + "' and ItmId = '" + currItm.getAttribute("ItmId") + "' and LotId = '" + rr.getAttribute("LotId").toString() + "'");
                         Row[] rows = mtlLot.getFilteredRows(rowQualifier);
                         for (Row r : rows) {
                             
                             r.remove();
                         }
                     }
                 }
             }
                   return null;
               
    }
    
    /**
     * Rebuilds the lot and bin issue rows of the current pick item from the bin stock summary.
     * Positive bin quantities are summed per lot, and those totals update or create the lot rows;
     * when the lot view holds more rows than such lots, rows of other lots are removed. Then each
     * summary bin with a quantity removes its issue row (zero), updates it (positive) or creates
     * it (positive, none existing); bins with a null quantity are left alone.
     */
    @Override
    public void insertIntoPickItmBin() {
          _log.info("=====insertIntoPickItmBin method of am impl=======");
                              ViewObjectImpl mtlItm = getSlsPickItm1();
                              ViewObjectImpl mtlBin = getSlsPickIssuBin1();
                       ViewObjectImpl mtlLot = getSlsPickIssuLot1();
                              Row currItm = mtlItm.getCurrentRow();
                       _log.info("currItm=="+currItm);
                              Number zero = StaticValue.NUMBER_ZERO;
                     _log.info("currItm.getAttribute(\"ItmId\")"+currItm.getAttribute("ItmId"));
                     ViewObjectImpl mmStkSummBinVo = getViewMmStkSummBin1();
                                 RowQualifier mmStkSummBinRq = new RowQualifier(mmStkSummBinVo);
                                   // Bin summary rows of this item within the session's cloud,
                                   // location and org.
                                   mmStkSummBinRq.setWhereClause("CldId='"+getparamCldId()+"' and SlocId="+getparamSlocId()+" and OrgId='"+
                                                                 getparamOrgId()+"' and ItmId='"+currItm.getAttribute("ItmId")+"'");
                                  Row[] binRow=mmStkSummBinVo.getFilteredRows(mmStkSummBinRq);
                       
                       _log.info(" clause for mmstk summ bin vo "+mmStkSummBinRq.getExprStr()+" and Filtererd row length "+binRow.length);
                       
                      ArrayList<String> arrlist = new ArrayList<String>();
                               
                if (binRow.length>0)
                {
                for(Row r1:binRow)
                {
                        // Lots with at least one positive bin quantity; a lot with several bins is
                        // added once per bin, and the HashSet below removes the repeats.
                        if (r1.getAttribute("TransIssueQty")!=null&& ((Number)r1.getAttribute("TransIssueQty")).compareTo(zero)>0)
                        {
                        String lotId=r1.getAttribute("LotId").toString();
                        arrlist.add(lotId);
                                                       _log.info("lot id Bin-- "+lotId);
                                              }
                                       }
                  _log.info(" Lot ArrayList size "+arrlist.size()+" arrlist "+arrlist );
                               }
                     // HashSet order is unspecified, which does not matter because each lot is
                     // handled on its own.
                     Set<String> lotset = new HashSet<String>(arrlist);
                                   _log.info(" Lot size  "+lotset.size()+" lotset "+lotset );
                                  Iterator<String> itr = lotset.iterator();
                    
                                 while(itr.hasNext()){
                         String lotId=itr.next().toString();
                       Number lotQty=StaticValue.NUMBER_ZERO;
                       // Totals the positive bin quantities of this lot: bins of 3 and 2 in lot L1
                       // give 5.
                       for(Row r1:binRow)
                      {
                        if(r1.getAttribute("TransIssueQty")!=null && ((Number)r1.getAttribute("TransIssueQty")).compareTo(zero)>0&&r1.getAttribute("LotId").toString().equals(lotId)){
                        lotQty=lotQty.add((Number)r1.getAttribute("TransIssueQty"));
                      
                      }
                      }
                         _log.info(" lot id   ---"+lotId+"----qty------"+lotQty);
                  
                  RowQualifier rowQualifier = new RowQualifier(mtlLot);
                  // Lot rows are matched on SoId, ItmId and LotId only, without DocId.
                  rowQualifier.setWhereClause(" SoId ='" + currItm.getAttribute("SoId") + "' and ItmId = '" + currItm.getAttribute("ItmId") + "' and LotId = '" + lotId  + "'");

                    Row[] rows = mtlLot.getFilteredRows(rowQualifier);
                   _log.info("" + rowQualifier.getExprStr());
                          if(rows.length>0){
                              for(Row r:rows){
                                    // Every matching lot row gets the summed quantity.
                                    r.setAttribute("PickQty", lotQty);
                                      r.setAttribute("PickQtyBs",lotQty);
                                      _log.info(" key :" + lotId + " lotval :" + lotQty);
                                      if(getPriceForLot(lotId,lotQty)!=null){
                                          r.setAttribute("ItmLotCost",getPriceForLot(lotId,lotQty));
                                      }
                                      // The separate SlsPickIssuLotVO1 instance is re-executed
                                      // after each change.
                                      getSlsPickIssuLotVO1().executeQuery();
                              }
                          }else{
                               // The new row is inserted before its values are set.
                               Row instLot=mtlLot.createRow();
                              mtlLot.insertRow(instLot);
                              
                              instLot.setAttribute("LotId", lotId);
                              instLot.setAttribute("PickQty",lotQty);
                              instLot.setAttribute("PickQtyBs",lotQty);
                                   instLot.setAttribute("SoId", currItm.getAttribute("SoId"));
                                   instLot.setAttribute("SoDt", currItm.getAttribute("SoDt"));
                                   instLot.setAttribute("ItmUom", currItm.getAttribute("ItmUom"));
                            _log.info(" key :" + lotId + " lotval :" + lotQty);
                                   if(getPriceForLot(lotId,lotQty)!=null){
                                       instLot.setAttribute("ItmLotCost", getPriceForLot(lotId,lotQty));
                                  }
                                   _log.info("So Id in Lot -->"+currItm.getAttribute("SoId")+"and SoDate is-->"+currItm.getAttribute("SoDt"));
                                       mtlLot.executeQuery();
                                     
                                       getSlsPickIssuLotVO1().executeQuery();
                       }
                     }
                   

                   // More lot rows than distinct lots with bin quantity means some lots were
                   // dropped; those rows are removed. When no bin has a positive quantity the set
                   // is empty, so every lot row goes.
                   if(mtlLot.getRowCount()>lotset.size()){
                       RowSetIterator mtlitr = mtlLot.createRowSetIterator(null);
                         while(mtlitr.hasNext()){
                             System.out.println("Set 1");
                     Row next = mtlitr.next();
                     String lid = next.getAttribute("LotId").toString();
                           System.out.println("ro wid " +lid +" lotset.contains(lid) "+ lotset.contains(lid));
                    if(!lotset.contains(lid)){
                       System.out.println("remove");
                        next.remove();
                    }
                       }
                     mtlitr.closeRowSetIterator();
                       getSlsPickIssuLotVO1().executeQuery();
                       getSlsPickIssuLotVO1().clearCache();
                     }
                   _log.info("----------"+lotset);
                   
                      if(binRow.length>0){
                           System.out.println("entring qty in bin logic");
                              for(Row rr:binRow){
                                  // Bins with a null quantity are skipped; zero removes an
                                  // existing bin row.
                                  if(rr.getAttribute("TransIssueQty")!=null && ((Number)rr.getAttribute("TransIssueQty")).compareTo(zero)>=0){
                                      _log.info("Condition true create Bin");
                                      RowQualifier rowQualifier = new RowQualifier(mtlBin);
                                      // Bin rows are matched on SoId, ItmId, LotId and BinId.
                                      rowQualifier.setWhereClause(" SoId ='" + currItm.getAttribute("SoId") + "' and ItmId = '" + currItm.getAttribute("ItmId") + "' and LotId = '" + rr.getAttribute("LotId").toString()+ "' and BinId = '" + rr.getAttribute("BinId").toString() + "'");

                                       Row[] rows = mtlBin.getFilteredRows(rowQualifier);
                                      _log.info("" + rowQualifier.getExprStr());
                                      _log.info("length   "+rows.length);

                                      if(rows.length>0){
                                          for(Row r:rows){
                                              if(((Number)rr.getAttribute("TransIssueQty")).compareTo(zero)==0){
                                                  _log.info("bin row removed ----------");
                                                  r.remove();}
                                                        else if(((Number)rr.getAttribute("TransIssueQty")).compareTo(zero)>0){

                                                          _log.info("bin row update ----------");
                                                             
                                                              r.setAttribute("PickQty", rr.getAttribute("TransIssueQty"));
                                          r.setAttribute("PickQtyBs", rr.getAttribute("TransIssueQty"));
                                            
                                         }
                                          }
                                      
                                  
                                  }else{
                                      
                                      if(((Number)rr.getAttribute("TransIssueQty")).compareTo(zero)>0){

                                          _log.info("row created in  bin ----------");
                                          Row binInst=mtlBin.createRow();
                                           binInst.setAttribute("LotId", rr.getAttribute("LotId"));
                                           binInst.setAttribute("BinId", rr.getAttribute("BinId"));
                                           binInst.setAttribute("PickQty", rr.getAttribute("TransIssueQty"));
                                           binInst.setAttribute("PickQtyBs", rr.getAttribute("TransIssueQty"));
                                            binInst.setAttribute("SoDt", currItm.getAttribute("SoDt"));
                                            binInst.setAttribute("ItmUom", currItm.getAttribute("ItmUom"));
                                              mtlBin.insertRow(binInst);
                                              mtlBin.executeQuery();
                                      
                                      }
                                     
                                  }}
                                  
                              }
                             
                      }
                     _log.info("clering cache");
                    // Clearing the cache discards the bin summary's cached rows, including the
                    // quantities typed into them.
                    mmStkSummBinVo.clearCache();
                               
   }
    
    /**
     * Rebuilds the lot, bin and serial issue rows of the current pick item from the serials ticked
     * in the serial stock summary. Each ticked serial counts as one unit, so a lot's quantity is
     * the number of its ticked serials and, with bin checking on, a bin's quantity is the number
     * of its ticked serials in that lot. Lots and bins without ticked serials are removed when the
     * views hold more rows than ticked entries, the serial rows are replaced one per ticked
     * serial, and changes are posted.
     */
    @Override
    public void insertIntoPickItmSr() {
                     
                        ViewObjectImpl mtlItm = getSlsPickItm1();
                        ViewObjectImpl mtlSr = getSlsPickIssuSr1();
                       ViewObjectImpl mtlBin = getSlsPickIssuBin1();
                        ViewObjectImpl mtlLot = getSlsPickIssuLot1();
                        ViewObjectImpl viewSummSr = getViewMmStkSummSr1();
                        Row currItm = mtlItm.getCurrentRow();
                      // A "Y" value, in any case, turns on the per-bin part below.
                      String binChkFlg=resolvEl("#{pageFlowScope.GLBL_ORG_BIN_CHK}");
             
                        Row[] srRow = viewSummSr.getFilteredRows("ItmId", currItm.getAttribute("ItmId"));
                        _log.info("lenth sr     " + srRow.length);
                        
                        ArrayList<String> arrlist = new ArrayList<String>();
                        
                        if (srRow.length>0)
                        {
                            for(Row r1:srRow)
                            {if(r1.getAttribute("SelectSrNoChkBxTrans")!=null)
                                {if("Y".equalsIgnoreCase(r1.getAttribute("SelectSrNoChkBxTrans").toString())){
                                    String lotId=r1.getAttribute("LotId").toString();
                                    arrlist.add(lotId);
                                                               _log.info("lot id new    "+lotId);
                                }
                }
                                         }
                          _log.info(" array size "+arrlist );
                                      }
                                   Set<String> lotset = new HashSet<String>(arrlist);
                                       System.out.println("The array list is:   \n"+arrlist);
                                       System.out.println("The set list is:   \n"+lotset);
                               for(String key:lotset){
                                   // Occurrences of the lot in the list equal its ticked serials:
                                   // S1 and S2 in L1 and S3 in L2 give L1 = 2 and L2 = 1.
                                   Integer lotQty=Collections.frequency(arrlist, key);
                                      Number lotval=StaticValue.NUMBER_ZERO;
                                   try{
                                            // Converts the integer count to a Number; on failure
                                            // the quantity stays 0.
                                            lotval=new Number(lotQty);
                                               }
                                   catch(Exception e){
                                       _log.info(e);
                                   }
                                      _log.info(key + ": " + Collections.frequency(arrlist, key)+"------"+lotval);
                                     RowQualifier rowQualifier = new RowQualifier(mtlLot);
                                     // Lot rows are matched on SoId, ItmId and LotId.
                                     rowQualifier.setWhereClause(" SoId ='" + currItm.getAttribute("SoId") + "' and ItmId = '" + currItm.getAttribute("ItmId") + "' and LotId = '" + key  + "'");
                                       
                                        Row[] rows = mtlLot.getFilteredRows(rowQualifier);
                                       _log.info("" + rowQualifier.getExprStr());
                              if(rows.length>0){
                                  _log.info("Lot ALready added- now updating values");
                                  for(Row r:rows){
                                        r.setAttribute("PickQty", lotval);
                                          r.setAttribute("PickQtyBs",lotval);
                                          _log.info(" key :" + key + " lotval :" + lotval);
                                          if(getPriceForLot(key,lotval)!=null){
                                              r.setAttribute("ItmLotCost",getPriceForLot(key,lotval));
                                          }
                                  }
                              }else{
                                   _log.info("Creating new Lot--");
                                  Row insrtLot=mtlLot.createRow();
                                  insrtLot.setAttribute("LotId", key);
                                  insrtLot.setAttribute("PickQty", lotval);
                                  insrtLot.setAttribute("PickQtyBs", lotval);
                                  insrtLot.setAttribute("SoDt",currItm.getAttribute("SoDt"));
                                  insrtLot.setAttribute("ItmUom", currItm.getAttribute("ItmUom"));
                                  _log.info(" key :" + key + " lotval :" + lotval);
                                  if(getPriceForLot(key,lotval)!=null){
                                      insrtLot.setAttribute("ItmLotCost",getPriceForLot(key,lotval));
                                  }
                                  mtlLot.insertRow(insrtLot);
                          }
                                      
                               mtlLot.executeQuery();
                                  }
                                   
                                   // Removes lot rows whose lot has no ticked serial, but only
                                   // when the lot view holds more rows than there are ticked lots.
                                   if(mtlLot.getRowCount()>lotset.size()){
                                              RowSetIterator itr = mtlLot.createRowSetIterator(null);
                                         while(itr.hasNext()){
                                             Row next = itr.next();
                                            String lotId = next.getAttribute("LotId").toString();
                                           if(!lotset.contains(lotId)){
                                                next.remove();
                                            }
                                               }
                                              itr.closeRowSetIterator();
                                          }
                                   Iterator i=lotset.iterator();                 
                                    _log.info("----------"+lotset);
                         if("Y".equalsIgnoreCase(binChkFlg)){
                        int totBinCount=0;
                                          Integer binQty=0;
                                          Number binval=StaticValue.NUMBER_ZERO;
                         while(i.hasNext()){
                             String lot=(String)i.next();
                             ArrayList<String> arrListbin=new ArrayList<String>();
                              _log.info("-lot in bin-----"+lot);
                                   for(Row r2:srRow){
                                       if(r2.getAttribute("SelectSrNoChkBxTrans")!=null){
                                           if("Y".equalsIgnoreCase(r2.getAttribute("SelectSrNoChkBxTrans").toString())&&r2.getAttribute("LotId").toString().equals(lot)){
                                   arrListbin.add(r2.getAttribute("BinId").toString());
                                           System.out.println("Bin no is: ---- "+r2.getAttribute("BinId").toString());
                                               }
                                           }
                                       
                                   }
                             // totBinCount adds the number of ticked serials, not distinct bins;
                             // with S1 and S2 in bin B1 it grows by 2.
                             totBinCount+=arrListbin.size();
                             Set<String> binSet = new HashSet<String>(arrListbin);
                               System.out.println("Bin set is:  ---- "+binSet);
                                       for(String key:binSet){
                                
                                           // Bin quantity is the number of ticked serials in this
                                           // bin within the current lot.
                                           binQty = Collections.frequency(arrListbin, key);
                                  binval=StaticValue.NUMBER_ZERO;
                             _log.info("Quantity in Bin-"+binQty);
                                   try{
                             binval=new Number(binQty);
                         }
                                   catch(SQLException e){
                                       _log.info(e);
                                   }
                                   RowQualifier rowQualifier = new RowQualifier(mtlBin);
                                   rowQualifier.setWhereClause(" SoId ='" + currItm.getAttribute("SoId") + "' and ItmId = '" + currItm.getAttribute("ItmId") + "' and LotId = '" +      lot+ "' and BinId = '" + key + "'");
                               
                       Row[] rows = mtlBin.getFilteredRows(rowQualifier);
                                          if(rows.length>0){
                                              for(Row bRow:rows){
                                                      _log.info("Bin Already Added- Update existing");
                                              bRow.setAttribute("PickQty", binval);
                                      bRow.setAttribute("PickQtyBs",binval);
                                              }
                                              }else{
                                                  _log.info("Create New Bin--Creating----");
                                          Row binInst=mtlBin.createRow();
                                          binInst.setAttribute("LotId",lot);
                                          binInst.setAttribute("BinId",key);
                                          binInst.setAttribute("PickQty",binval);
                                          binInst.setAttribute("PickQtyBs", binval);
                                          binInst.setAttribute("SoDt",currItm.getAttribute("SoDt"));
                                          binInst.setAttribute("ItmUom", currItm.getAttribute("ItmUom"));
                               mtlBin.insertRow(binInst);
                            }                                   
                       }
                                       // Bin rows of this lot whose bin has no ticked serial are
                                       // removed, checked only when the lot has more bin rows than
                                       // ticked bins.
                                       Row[] filteredRows = mtlBin.getFilteredRows("LotId", lot);
                                           if(filteredRows.length>binSet.size()){
                                   for (Row r : filteredRows) {

                                   if (r.getAttribute("BinId") != null) {

                                   if(!binSet.contains(r.getAttribute("BinId").toString())){
                                   System.out.println("bin id is going to remove :  " + r.getAttribute("BinId").toString());
                                   r.remove();
                                   }
                                   }
                                   }
                                           }
                                           mtlBin.executeQuery();
                                   }
                                       System.out.println("Total bin in selected: "+totBinCount);
                                           System.out.println("Total bin in table: "+srRow.length);
                                           // When the bin view holds more rows than ticked
                                           // serials, bin rows whose lot has no ticked serial are
                                           // removed.
                                           if(totBinCount<(mtlBin.getRowCount())){
                                               RowSetIterator itr = mtlBin.createRowSetIterator(null);
                                          while(itr.hasNext()){
                                              Row next = itr.next();
                                             String lotId =next.getAttribute("LotId").toString();
                                            if(!lotset.contains(lotId)){
                                                 next.remove();
                                             }
                                                }
                                               itr.closeRowSetIterator();
                                           }
                                }
                                   
                                   // Serial rows are replaced wholesale: every current row is
                                   // deleted, then one row per ticked serial is inserted. This
                                   // runs only when the summary has rows for the item.
                                   if(srRow.length>0){
                                           mtlSr.executeQuery();
                                           RowSetIterator itr = mtlSr.createRowSetIterator(null);
                                            while(itr.hasNext()){
                                              itr.next().remove();
                                             }
                                            itr.closeRowSetIterator();
                                       
                     for(Row  rr:srRow){
                                   if(rr.getAttribute("SelectSrNoChkBxTrans")!=null)
                                          {if("Y".equalsIgnoreCase(rr.getAttribute("SelectSrNoChkBxTrans").toString())){

                                   _log.info("Insert Serial Number--");
                                       Row srInst=mtlSr.createRow();
                                       srInst.setAttribute("LotId",rr.getAttribute("LotId"));
                                       srInst.setAttribute("BinId",rr.getAttribute("BinId"));
                     srInst.setAttribute("SrNo",rr.getAttribute("SrNo"));
                     // Each serial is exactly one unit in both quantity fields.
                     srInst.setAttribute("PickQty",new Number(1));
                     srInst.setAttribute("PickQtyBs", new Number(1));
                     srInst.setAttribute("SoDt", currItm.getAttribute("SoDt"));
                     srInst.setAttribute("ItmUom", currItm.getAttribute("ItmUom"));
                 mtlSr.insertRow(srInst);
                       mtlSr.executeQuery();

                                                      }
                     }
                   }
                    }
                   // Posts the lot, bin and serial changes without committing.
                   getDBTransaction().postChanges();
               }
               
    /**
     * Limits the serial stock summary to serials not already recorded for the current pick item's
     * ItmId. The bind variable is defined only when absent so repeated calls do not define it
     * twice, and each call replaces the view's where clause with the same text.
     */
    @Override
    public void filterPickSrNoTable(){
       ViewObjectImpl  issItm=getSlsPickItm1();
        Row curRow=issItm.getCurrentRow();
        ViewObjectImpl srVo=getViewMmStkSummSr1();
        if(srVo.getNamedWhereClauseParams()==null || srVo.getNamedWhereClauseParams().getAttributeIndexOf("SrItmIdBind")<0){
            srVo.defineNamedWhereClauseParam("SrItmIdBind", null, null);
        }
         // The subquery reads the table itself, so only serial rows already posted are excluded.
         srVo.setWhereClause("SR_NO NOT IN (SELECT SR_NO from SLS$PICK$ISSU$SR where itm_id = :SrItmIdBind)");
         srVo.setNamedWhereClauseParam("SrItmIdBind", curRow.getAttribute("ItmId").toString());
         srVo.executeQuery();
    }
    /**
     * Runs a database function as "begin ? := stmt;end;", with the first placeholder as the result
     * and bindVars bound to the rest in order. For a stmt with three ? and three values, the
     * values go to positions 2, 3 and 4. Any SQLException becomes a JboException carrying only the
     * text before the first newline of its message, and the statement is closed in every case. The
     * returned object follows the JDBC mapping for sqlReturnType, for example BigDecimal for
     * NUMERIC.
     */
    protected Object callStoredFunction(int sqlReturnType, String stmt, Object[] bindVars){
        CallableStatement st = null;
            try {
                _log.fine("____________________________________________________________________ 1" );
                st =
                        getDBTransaction().createCallableStatement("begin ? := " + stmt + ";end;", 0);
                st.registerOutParameter(1, sqlReturnType);
                if (bindVars != null) {
                    for (int z = 0; z < bindVars.length; z++) {
                        // Bind positions start at 2 because position 1 is the function result.
                        st.setObject(z + 2, bindVars[z]);
                        _log.fine("" + bindVars[z]);
                    }
                }
                st.executeUpdate();
                _log.fine("____________________________________________________________________ 2" );
                return st.getObject(1);
            } catch (SQLException e) {
                int end = e.getMessage().indexOf("\n");
                throw new JboException(end >= 0 ? e.getMessage().substring(0, end) : e.getMessage());
            } finally {
                if (st != null) {
                    try {
                        st.close();
                    } catch (SQLException e) {
                        _log.info(e);
                    }
                }
            }
        }
    
      /**
       * Looks up the FY id for the pick header's DocDt through APP.GET_ORG_FY_ID and writes it to
       * the header only when the result is positive and FyId is still empty. Returns 0 when DocDt
       * is null, otherwise the function's result. A current SlsPick1 row is required.
       */
      public Integer getFYidOrgPick(String CldId,String OrgId){
          ViewObjectImpl slspick=getSlsPick1();
          Integer fyId=0;
          _log.info("PicDocDate --"+slspick.getCurrentRow().getAttribute("DocDt"));
          if(slspick.getCurrentRow().getAttribute("DocDt")!=null){
              // DocDt is passed as the date argument.
              fyId=(Integer)callStoredFunction(Types.INTEGER, "APP.GET_ORG_FY_ID (?,?,?)", 
                                                    new Object[] { CldId,OrgId,slspick.getCurrentRow().getAttribute("DocDt") });
            if (fyId>0) {
            if(slspick.getCurrentRow().getAttribute("FyId")==null){
               _log.info("Set FY id in Pick");
                slspick.getCurrentRow().setAttribute("FyId",fyId);
                   }
                 }
          }
          
           _log.info("Fyid Pick is--"+fyId);
          return fyId;
      }

      /**
       * Same as getFYidOrgPick but for the current pack header; a current SlsPack1 row is
       * required.
       */
      public Integer getFYidOrgPack(String CldId,String OrgId){
          ViewObjectImpl slspack=getSlsPack1();
          Integer fyId=0;
          if(slspack.getCurrentRow().getAttribute("DocDt")!=null){
              fyId=(Integer)callStoredFunction(Types.INTEGER, "APP.GET_ORG_FY_ID (?,?,?)", 
                                                    new Object[] { CldId,OrgId,slspack.getCurrentRow().getAttribute("DocDt") });
            if (fyId>0) {
            if(slspack.getCurrentRow().getAttribute("FyId")==null){
                slspack.getCurrentRow().setAttribute("FyId",fyId);
                   }
                 }
         }
           _log.info("Fyid Pick is--"+fyId);
          return fyId;
      }
    /**
     * Returns the display number of the current pick (flag "pick") or pack (flag "pack"), compared
     * case-insensitively. When PickId or PackId is empty, SLS.GEN_DISP_DOC_ID builds one from the
     * session keys, a fixed value, the DocId, 0, the table name and the FY id, and stores it on
     * the row; otherwise the stored value is returned. The pack branch commits after storing and
     * the pick branch does not. Any other flag returns null without touching rows.
     */
    @Override
    public String generateDispDocNo(String flag) {
        Integer docId=0;
                       String p_doc_id=null; //current doc_id
                       String ret=null;
                       Integer p_sloc_id=Integer.parseInt((resolvEl("#{pageFlowScope.GLBL_APP_SERV_LOC}")));
                       String p_org_id= resolvEl("#{pageFlowScope.GLBL_APP_USR_ORG}");
                       String p_cldId=resolvEl("#{pageFlowScope.GLBL_APP_CLD_ID}");
                       _log.info("Flag is--"+flag);
                        // A null flag throws here.
                        if (flag.equalsIgnoreCase("pick")) {
                            ViewObject vo=getSlsPick1();
                            Row curRow=vo.getCurrentRow();
                            // Fixed value passed as the fourth argument of the display-number
                            // function in the pick branch; the pack and shipment paths pass their
                            // own values.
                            docId=21506;
                            p_doc_id=curRow.getAttribute("DocId").toString();
                            _log.info("Inside Pick--doc_id="+p_doc_id); 
                            // An existing PickId is reused, so repeated calls return the same
                            // number.
                            if(curRow.getAttribute("PickId")==null){
                              ret=(callStoredFunction(Types.VARCHAR, "SLS.GEN_DISP_DOC_ID(?,?,?,?,?,?,?,?)", 
                                                        new Object[] { p_sloc_id,p_cldId, p_org_id, docId, 
                                                                      p_doc_id,
                                                                      0,"SLS$PICK",getFYidOrgPick(p_cldId,p_org_id)}) ).toString();
                            _log.info("Value Set in Current Row---"+ret);
                            curRow.setAttribute("PickId",ret);
                              } else {
                                ret=curRow.getAttribute("PickId").toString();
                              }
                              executePickViewObjects();
                        }
                          else if (flag.equalsIgnoreCase("pack")) {
                            ViewObject vo=getSlsPack1();
                            Row curRow=vo.getCurrentRow();
                            docId=21507;
                            p_doc_id=curRow.getAttribute("DocId").toString();
                            System.out.println("doc id === "+p_doc_id);
                            if(curRow.getAttribute("PackId")==null){
                              System.out.println("when pack id is null");
                            ret=(callStoredFunction(Types.VARCHAR, "SLS.GEN_DISP_DOC_ID(?,?,?,?,?,?,?,?)", 
                                                    new Object[] { p_sloc_id,p_cldId, p_org_id, docId, 
                                                                  p_doc_id,
                                                                  0,"SLS$PACK",getFYidOrgPack(p_cldId,p_org_id) }) ).toString();
                           System.out.println("Value Set in Current Row---"+ret);
                            curRow.setAttribute("PackId",ret);
                            // Commits the whole transaction, not just the pack row.
                            this.getDBTransaction().commit();
                              }else {
                                ret=curRow.getAttribute("PackId").toString();
                              }
                            executePackViewObjects();
                        }
                          System.out.println("return DisplyId is-->"+ret);
                          return ret;
                    }
    /**
     * Binding container of the current page from the ADF binding context; insertItmInPackItm reads
     * its list binding from it, so that method only works inside a page request.
     */
    public BindingContainer getBindings() {
        return BindingContext.getCurrent().getCurrentBindingsEntry();
    }

    /**
     * Re-executes the pick item view and its lot, bin and serial detail views.
     */
    public void executePickViewObjects() {
         getSlsPickIssuBin1().executeQuery();
                        getSlsPickIssuLot1().executeQuery();
                        getSlsPickIssuSr1().executeQuery();
        getSlsPickItm1().executeQuery();
    }

    public void executePackViewObjects(){
          getSlsPack1().executeQuery();
         getSlsPackItm1().executeQuery();
     }

    /**
     * Creates pack item rows for the values selected in the viewPickPackItm1 list binding, each
     * value treated as an item id. An item already present in SlsPackItm1 for the session keys is
     * skipped. A new row copies UOM and picked quantity from the first matching viewPickPackItm1
     * row, sets PackQty equal to PickQty and BalQty to 0, and takes PickId from the pack header.
     * Changes are posted and the key of the last new row is returned, or null when nothing was
     * added.
     */
    @Override
    public Key insertItmInPackItm() {
        Key key=null;
        Key packKey=null;
        _log.info("Inside Shuttle Method--");
       
         JUCtrlListBinding listBindings =(JUCtrlListBinding)getBindings().get("viewPickPackItm1");
         ViewObjectImpl packItm = getSlsPackItm1();
         ViewObjectImpl packvo=getSlsPack1();
         Row packCurrRow=packvo.getCurrentRow();
       if(packCurrRow!=null){
            // The pack key is read only for logging.
            packKey=packCurrRow.getKey();
           System.out.println("packk key  "+packKey);
         }
         
        ViewObject vwPickPackItm = getviewPickPackItm1();
        Object[] selectedValues = listBindings.getSelectedValues();
        System.out.println("Total selected component-->"+selectedValues.length);       
                       for (int i = 0; i < selectedValues.length; i++) {
                           System.out.println(selectedValues[i]);
                         RowQualifier rq=new RowQualifier(packItm);
                         // The existing-item check uses the item and session keys only, not the
                         // pack DocId.
                         rq.setWhereClause("ItmId='"+selectedValues[i]+"' and SlocId="+getparamSlocId()+" and OrgId='"+
                                           getparamOrgId()+"' and HoOrgId='"+getparamHoOrgId()+"' and CldId='"+getparamCldId()+"'");
                         Row[] packRows=packItm.getFilteredRows(rq);
                         System.out.println("expession="+rq.getExprStr());
                         System.out.println("lenght==="+packRows.length);
                         
                         if(packRows.length==0){
                                    Row itmRow = packItm.createRow();
                           packItm.insertRow(itmRow);
                           // With no matching pick-pack row the new pack item gets no ItmId or
                           // quantities, only PickId.
                           Row[] filterdRows = vwPickPackItm.getFilteredRows("ItmId", selectedValues[i]);
                           System.out.println("Filterd Rows -==->"+filterdRows.length);
                           if (filterdRows.length > 0) {
                               System.out.println("seyt1");
                               itmRow.setAttribute("ItmId", selectedValues[i]);
                               itmRow.setAttribute("ItmUom", filterdRows[0].getAttribute("ItmUom"));
                               itmRow.setAttribute("PackQty", filterdRows[0].getAttribute("PickQty"));
                               itmRow.setAttribute("PickQty", filterdRows[0].getAttribute("PickQty"));
                               // A new pack item starts fully packed: PackQty equals PickQty and
                               // BalQty is 0.
                               itmRow.setAttribute("BalQty", StaticValue.NUMBER_ZERO);
                           }
                           System.out.println(" this.getSlsPack1().getCurrentRow().getAttribute(\"PickId\")"+this.getSlsPack1().getCurrentRow().getAttribute("PickId"));
                           itmRow.setAttribute("PickId", this.getSlsPack1().getCurrentRow().getAttribute("PickId"));
                               System.out.println("Itm id inserted is--"+selectedValues[i]);
                                // key ends up holding the key of the last inserted row.
                                key = itmRow.getKey();
                           System.out.println("Key is  : " + key);
                          }
                           vwPickPackItm.executeQuery();
                          // Fills the pack header FyId from its DocDt when empty; this runs once
                          // per selected value.
                          getFYidOrgPack(getparamCldId(),getparamOrgId());
                       }
         System.out.println("pack item key in amimpl"+key);  
         System.out.println("pack key in amimpl"+packKey);  
         System.out.println("post changes "+ this.getDBTransaction().isDirty());  
        
        // Posts without committing.
        this.getDBTransaction().postChanges();
        return key;
    }
    @Override
    public ViewObject getPackObject(){
           return getSlsPack1();
        }

    @Override
    public ViewObject getSearchObject(){
        return getsearchLov1();
    }

    public void executeViewPickPackItm() {
        getviewPickPackItm1().executeQuery();
    }

    /**
     * If the pick has any pack rows it returns "P" and changes nothing; otherwise it deletes every
     * row held by the lot, bin and serial issue views, clears the header currency when exactly one
     * pick item remains, and returns "N". Pending changes are posted in both cases, and the pick
     * item row itself is not removed here.
     */
    @Override
    public String deleteItmFrmPickList(){  //it check whether reocrd can be deleted or not
       String retval="N";
        ViewObject slsPick=getSlsPick1();
        ViewObject slspack=getSlsPack1();
        ViewObjectImpl pickItmVo=getSlsPickItm1();
        Row pickItmRow=pickItmVo.getCurrentRow();
        String currpickId=(String)pickItmRow.getAttribute("DocId");
        String currSoDockId=(String)pickItmRow.getAttribute("SoId");
        String currWhId=(String)pickItmRow.getAttribute("WhId");
        String currItmId=(String)pickItmRow.getAttribute("ItmId");
        // Any row in SlsPack1 blocks the issue-row removal.
        if(slspack.getRowCount()>0){
            retval="P"; //only pack delete but nott picklist
        }
        else{
            final ViewObjectImpl lotVo = getSlsPickIssuLot1();
            final ViewObjectImpl srVo = getSlsPickIssuSr1();
            final ViewObjectImpl binVo = getSlsPickIssuBin1();
            Runnable lotRun=new Runnable(){
               @Override
               public void run(){
                   RowSetIterator lotItr = lotVo.createRowSetIterator(null);
                   int lotCount=0;
                   while (lotItr.hasNext()) {
                       lotCount++;
                       lotItr.next().remove();
                   }
                   lotItr.closeRowSetIterator();
                   System.out.println("no of lots deleted are:  "+lotCount+" ---");
               }
            };
           
            Runnable srRun=new Runnable(){
                @Override
                public void run(){
                    RowSetIterator itr =srVo.createRowSetIterator(null);
                    int srcount=0;
                    while (itr.hasNext()) {
                        srcount++;
                        itr.next().remove();
                    }
                    itr.closeRowSetIterator();
                    System.out.println("no of Serial deleted are:  "+srcount+" ---");
                }
            };
            Runnable binRun=new Runnable(){
                @Override
                public void run(){
                    RowSetIterator binItr =binVo.createRowSetIterator(null);
                    int binCount=0;
                    while (binItr.hasNext()) {
                        binCount++;
                        binItr.next().remove();
                    }
                    binItr.closeRowSetIterator();
                    System.out.println("no of bin deleted are:  "+binCount+" ---");
                }
            };
            Thread lotThread=new Thread(lotRun,"Lot");
            Thread binThread=new Thread(binRun,"Bin");
            Thread srThread=new Thread(srRun,"Serial");
            // run() is called directly, so each body runs on the current thread in order: lots,
            // then bins, then serials.
            lotThread.run();
            binThread.run();
            srThread.run();
            try {
                            lotThread.join();
                            binThread.join();
                            srThread.join();
            } catch (InterruptedException e) {
                            e.printStackTrace();
            }
            System.out.println("Came herer.........!!!!!");
            lotVo.executeQuery();
            srVo.executeQuery();
            binVo.executeQuery();
           
            // With one pick item left the header's currency and conversion factor are cleared, so
            // populateItemToPickList takes them from the next order item added.
            if (getSlsPickItm1().getRowCount()==1) {
               Row curRow=slsPick.getCurrentRow();
               curRow.setAttribute("CurrIdSp", null);
               curRow.setAttribute("CurrConvFctr", null);
                }
          retval="N";
        }
        
        this.getDBTransaction().postChanges();
        System.out.println("Post Chnages done........................1");
        return retval;
    }

    /**
     * Finds the item whose description equals itmDesc in LovItmId1 and stores its id as the search
     * item, then re-executes each tree child rowset. With no match the previous search item stays.
     */
    @Override
    public void searchTreeasPerItm(String itmDesc) {
        ViewObject itmVo=getLovItmId1();
        ViewObject slssoPickVw=getviewSlsSoPick1();
        ViewObject slsSoPickItmVw = getViewSlsSoPickItm1();
        slssoPickVw.executeQuery();
                slsSoPickItmVw.executeQuery();
        // Exact match on description; the first match is used when several items share it.
        Row[] filtrRows=itmVo.getFilteredRows("ItmDesc", itmDesc);
        if(filtrRows.length>0){
            if(filtrRows[0].getAttribute("ItmId")!=null){
                 String itmId=filtrRows[0].getAttribute("ItmId").toString();
                 setItmIdSearch(itmId);
                }
        }
         Row[] grpRow=slssoPickVw.getAllRowsInRange();
        if(grpRow.length>0){
          for(Row r:grpRow){
              RowSet childRows=(RowSet)r.getAttribute("ViewSlsSoPickItm");
              _log.info("Rows in ViewLink-->"+childRows.getRowCount());
              childRows.executeQuery();
              
          }
        }
    }

    /**
     * Clears the stored search item, date and warehouse, sets the customer bind to -1 and the
     * currency bind to null, and re-executes both tree views.
     */
    @Override
    public void resetTreeTableFilter() {
        setItmIdSearch(null);
        setPickDateBean(null);
        setWareHouId(null);
        getviewSlsSoPick1().setNamedWhereClauseParam("eoIdBind", -1);
        getviewSlsSoPick1().setNamedWhereClauseParam("currIdSpBind", null);
        getviewSlsSoPick1().executeQuery();
        getViewSlsSoPickItm1().executeQuery();
    }

    /**
     * Binds the delivery date on the shipment-generation view and re-runs it.
     */
    @Override
    public void filterShipment(Timestamp dlvDt) {
        ViewObject shipmntVo = getviewSlsShipmntGen1();
            shipmntVo.setNamedWhereClauseParam("dlvDtBind",dlvDt);
            shipmntVo.executeQuery();
    }

    /**
     * FY id for txnDate and orgId from APP.PKG_APP.GET_FY_ID with the literal "FY"; if the result
     * cannot become a Number, 0 is returned.
     */
    public Number getFyId(Timestamp txnDate, String orgId){
            
            BigDecimal fyId=(BigDecimal)callStoredFunction(Types.NUMERIC, "APP.PKG_APP.GET_FY_ID(?,?,?)", 
                new Object[] { txnDate, "FY",orgId });
            Number fy_Id=StaticValue.NUMBER_ZERO;
                try {
                    fy_Id = new Number(fyId);
                } catch (SQLException e) {
                }
            return fy_Id;
            }

    /**
     * FY id for an explicit document date; 0 when docDt is null.
     */
    public Integer getFYidOrgShip(String CldId,String OrgId,Timestamp docDt){
          Integer fyId=0;
         if(docDt!=null){
              fyId=(Integer)callStoredFunction(Types.INTEGER, "APP.GET_ORG_FY_ID (?,?,?)", 
                                                    new Object[] { CldId,OrgId,docDt });
         }
          return fyId;
      }
       
    /**
     * Creates shipment rows for every pick list ticked in viewSlsShipmntGen1 and runs the stock
     * and accounting functions for each. All shipments of one run share the DocId of the first
     * created row and one display number generated once. Each ticked pick gets transport data,
     * FN_INS_PICK_TO_SHIP, FN_SLS_TO_MM_SHIP_ITM, MM_UPDT_STK, a commit and then mm_updt_stk_rels.
     * Returns the display number, or "N" when nothing was ticked. FN_SLS_TO_FIN_COST_OF_GOOD runs
     * once after the loop, and its failure is shown as a faces message.
     */
    @Override
    public String generateShipment() {
         Integer shpmntRow=0;
        String displayId=null;
        String docIdFrst=null;
        String retVal="N";
        String doc_id=null;
        ViewObject viewSlsShip=getviewSlsShipmntGen1();
        ViewObject slsShipmnt=getSlsShipmnt1();
        Timestamp date=new Timestamp(System.currentTimeMillis());
                  Integer Uid=0;
                  RowSetIterator rsi = viewSlsShip.createRowSetIterator(null);
                  int count=0;
                  while (rsi.hasNext()) {
                      Row curRow = rsi.next();
                          // PickId, WhId and EoId are read for every row, ticked or not, so every
                          // row must have them set.
                          String pickId=curRow.getAttribute("PickId").toString();
                          String whId=curRow.getAttribute("WhId").toString();
                          Integer eoId=Integer.parseInt(curRow.getAttribute("EoId").toString());
                          // Only rows whose check box is "Y" in any case are shipped.
                          if(curRow.getAttribute("selectPickListCbTrans")!=null && "Y".equalsIgnoreCase(curRow.getAttribute("selectPickListCbTrans").toString())){

                      Integer transporterId=0;
                      String remarks=null;
                      Integer mode=null;
                      String vchlno=null;
                      String grno=null;
                      String contn=null;
                      // Transport details come from the single searchShipmnt1 current row and are
                      // the same for every shipment in this run.
                      Row currentRow = getsearchShipmnt1().getCurrentRow();
                                                  if(currentRow.getAttribute("TransporterIdTrans")!=null){
                                                      transporterId=(Integer)currentRow.getAttribute("TransporterIdTrans");
                                                  }
                                                 
                                                 if (currentRow.getAttribute("RemarksTrans") != null) {
                                                      remarks=currentRow.getAttribute("RemarksTrans").toString() ;
                                                  }
                                                 if (currentRow.getAttribute("TransMode") != null) {
                                                      mode=(Integer)currentRow.getAttribute("TransMode");
                                                  }
                                                 if (currentRow.getAttribute("TransVchNo") != null) {
                                                     vchlno=currentRow.getAttribute("TransVchNo").toString();
                                                  }
                                                 if (currentRow.getAttribute("TransGrNo") != null) {
                                                     grno=currentRow.getAttribute("TransGrNo").toString();
                                                  }
                                                 if (currentRow.getAttribute("TransContonrNo") != null) {
                                                     contn=currentRow.getAttribute("TransContonrNo").toString();
                                                  }
                  // The row read right after through getCurrentRow is taken as the new shipment
                  // row.
                  slsShipmnt.insertRow(slsShipmnt.createRow());
                  Row curRowShip = slsShipmnt.getCurrentRow();
                   if(curRowShip!=null)
                   {
                       // Only the first created row supplies doc_id; later rows have their
                       // generated DocId overwritten with it.
                       if (shpmntRow==0) {
                           doc_id=curRowShip.getAttribute("DocId").toString();
                           docIdFrst=doc_id;
                     
                   }
                    // The new row's DocDt also feeds the FY id, the stock functions and the
                    // cost-of-goods call after the loop.
                    Timestamp docDt=(Timestamp)curRowShip.getAttribute("DocDt");
                   date=docDt;
                   Uid=(Integer)curRowShip.getAttribute("UsrIdCreate");
                   _log.info("Ship DocId i-->"+doc_id+"and date is-"+docDt);
                   // Kept for callFunctionToGetGeneratedVouId.
                   ShipDocId=new StringBuffer(doc_id);
                        curRowShip.setAttribute("WhId",whId );
                   curRowShip.setAttribute("PickId",pickId);
                       curRowShip.setAttribute("DocId",docIdFrst);
                         curRowShip.setAttribute("EoId",eoId);
                     curRowShip.setAttribute("CurrIdSp", curRow.getAttribute("CurrIdSp"));
                        curRowShip.setAttribute("CurrConvFctr", curRow.getAttribute("CurrConvFctr"));
                           // A transporter id of 0 means none was chosen, and TransporterId is
                           // then left unset.
                           if(transporterId!=0){
                               curRowShip.setAttribute("TransporterId",transporterId);
                           }
                           curRowShip.setAttribute("Remarks",remarks);
                           curRowShip.setAttribute("TransMode",mode);
                           curRowShip.setAttribute("TransVhNo",vchlno);
                            curRowShip.setAttribute("TransGrNo",grno);
                            curRowShip.setAttribute("TransContnrNo",contn);
                          
                    // FyId is set only when the lookup is positive.
                    Integer fyId= getFYidOrgShip(getparamCldId(),getparamOrgId(),docDt);
                    _log.info("FYid is-"+fyId);
                          if(fyId>0){
                      curRowShip.setAttribute("FyId",fyId);
                    }
                   _log.info("Function called for Pick Id->"+pickId+"eoid-"+eoId+"whi--"+whId);
                   // Receives the shared doc_id with this pick's id, customer and warehouse; the
                   // result is only logged.
                   BigDecimal pickToShipRet=(BigDecimal)callStoredFunction(Types.NUMERIC, "SLS.FN_INS_PICK_TO_SHIP(?,?,?,?,?,?,?,?,?,?,?)",
           new Object[] {getparamCldId(),getparamSlocId(),getparamHoOrgId(),getparamOrgId(),whId,doc_id,docDt,eoId,pickId,getparamUsrId(),new Timestamp(System.currentTimeMillis())}); 
                 
                  _log.info("Value Returned from Shipment function-->"+pickToShipRet);
                  System.out.println("retv para----"+getparamCldId()+"  "+getparamSlocId()+"  "+getparamHoOrgId()+"  "+getparamOrgId()+"  "+whId+"  "+getFyId(new Timestamp(System.currentTimeMillis()), getparamOrgId())+"  "+ docDt+"  "+doc_id +"  "+docDt+"  "+eoId+"  "+getparamUsrId()+"  "+ new Timestamp(System.currentTimeMillis()));

                        // The returned text is passed to MM_UPDT_STK below together with "I".
                        String retvalShp=callStoredFunction(Types.VARCHAR, "SLS.FN_SLS_TO_MM_SHIP_ITM(?,?,?,?,?,?,?,?,?,?,?,?)",
        new Object[] {getparamCldId(),getparamSlocId(),getparamHoOrgId(),getparamOrgId(),whId,getFyId(new Timestamp(System.currentTimeMillis()), getparamOrgId()), docDt, doc_id, docDt,eoId,getparamUsrId() ,new Timestamp(System.currentTimeMillis()) })
        .toString();

                  _log.info("Value from MMtoShp function--" + retvalShp);
                count++;
                // The display number is generated once, for the first shipment, and copied to the
                // rest.
                if (shpmntRow==0) {
            displayId=(callStoredFunction(Types.VARCHAR, "SLS.GEN_DISP_DOC_ID(?,?,?,?,?,?,?,?)", 
                                            new Object[] { getparamSlocId(),getparamCldId(), getparamOrgId(), 21508, 
                                                          doc_id,
                                                          0,"SLS$SHIPMNT",fyId}) ).toString();
                            }
                          _log.info("Shipment id--"+displayId);
                          curRowShip.setAttribute("ShipmntId",displayId);
                          shpmntRow++;
               System.out.println("parameters are:   -- "+getparamCldId()+"  "+getparamSlocId()+"   "+getparamOrgId()+"  "+curRowShip.getAttribute("WhId")+"  "+retvalShp+"   "+"I");
           try{
               
                         // A stock update failure rolls back the transaction and rethrows, ending
                         // the run; shipments committed for earlier picks in the loop stay
                         // committed.
                         BigDecimal ret =(BigDecimal)callStoredFunction(Types.NUMERIC, "MM.MM_UPDT_STK(?,?,?,?,?,?)", 
                                        new Object[] { getparamCldId(),getparamSlocId(),getparamOrgId(),
                                                       curRowShip.getAttribute("WhId"),
                                                       retvalShp,"I" });
                           
                                         _log.info("Update STK return-"+ret);
           }catch(Exception e){
               System.out.println("Error");
               e.printStackTrace();
               this.getDBTransaction().rollback();
               throw new JboException(e);
           }
             
               System.out.println("para are: " + curRowShip.getAttribute("DocId")+"\n"+fyId);


               // Commits after each ticked pick, before the release call for that pick.
               this.getDBTransaction().commit();

               System.out.println("Doc id of -- "+curRowShip.getAttribute("DocId"));
               System.out.println("Doc id of -- "+ getparamCldId() + "\n" + getparamSlocId()+"\n"+getparamOrgId());
               System.out.println("wh id: is " + curRowShip.getAttribute("WhId") +"\n"+fyId);
               // Passes the fixed value 329, as reserveStock does, with this shipment's DocId; the
               // result is only logged.
               BigDecimal retval=(BigDecimal)callStoredFunction(Types.NUMERIC, "MM.mm_updt_stk_rels(?,?,?,?,?,?,?)", 
                                        new Object[] { getparamCldId(),getparamSlocId(),getparamOrgId(),
                                                       curRowShip.getAttribute("WhId"),fyId,329,curRowShip.getAttribute("DocId") });
                          
                                        _log.info("Return Value from Release-"+retval);
                }}}
           rsi.closeRowSetIterator();
           _log.info("Value of Count--"+count);
           // count only grows for ticked rows, so "N" means none were processed.
           if(count==0){
               retVal="N";
           }else{
                  getDBTransaction().commit();
                   retVal=displayId;
               }
        
        // This commit runs whether or not anything was ticked.
        getDBTransaction().commit();
        try {
            // Uses the run's DocId, the last document date (or the time the method started) and
            // the last creating user.
            String s =
                callStoredFunction(Types.VARCHAR, "FN_SLS_TO_FIN_COST_OF_GOOD(?,?,?,?,?,?,?,?)",
                                   new Object[] { doc_id, date, Uid, getparamOrgId(),
                                                                 getparamSlocId(), getparamHoOrgId(),
                                                                 getparamCldId(), "S" }).toString();
            System.out.println("Return from FN_SLS_TO_FIN_COST_OF_GOOD : "+s);
        } catch (Exception e) {
            FacesMessage message =
                          new FacesMessage("There have been an error in calling function 'FN_SLS_TO_FIN_COST_OF_GOOD' !");
                          message.setSeverity(FacesMessage.SEVERITY_ERROR);
                          FacesContext.getCurrentInstance().addMessage(null, message);
            e.printStackTrace();
        }
                   slsShipmnt.executeQuery();
                 
                   viewSlsShip.executeQuery();
        return retVal;
    }

    @Override
    public ViewObject getShipmntSearchView() {
        return getviewSlsShipmntGen1();
    }

    /**
     * Clears the shipment-generation filters, the customer to -1 and the rest to null, and
     * re-executes it and the search row view.
     */
    @Override
    public void resetShipment() {
        ViewObject searchShip= getviewSlsShipmntGen1();
        searchShip.setNamedWhereClauseParam("pickDtFrm",null);
        searchShip.setNamedWhereClauseParam("eoIdBind",-1);
        searchShip.setNamedWhereClauseParam("dlvModeBind",null);
        searchShip.setNamedWhereClauseParam("whIdBind",null);
        searchShip.setNamedWhereClauseParam("pickDtTo",null);
        searchShip.setNamedWhereClauseParam("ShipDocIdBind",null);
        searchShip.setNamedWhereClauseParam("PickDocId",null);
        searchShip.setNamedWhereClauseParam("DlvAddsBind",null);
        searchShip.setNamedWhereClauseParam("PickDispIdBind",null);
        searchShip.executeQuery();
        getsearchShipmnt1().executeQuery();
    }

    /**
     * Lists descriptions of pick items whose PickQty differs from the sum of PickQtyBs over their
     * lot rows in SlsPickIssuLot3, matched on session keys, DocId, SoId, ItmId and DlvDt. For
     * PickQty 10 with lot rows of 6 and 3, the sum 9 differs and the item is listed. An item with
     * no lots sums to 0; one whose description is not found in LovItmId1 is not listed. An empty
     * list means every item matched.
     */
    @Override
    public ArrayList checkItemIssueValidation() {
        System.out.println("in amimpl save set 12");

                        ArrayList itemVal = new ArrayList();
                        System.out.println("===========");
                        
                        ViewObject slsPickItm = getSlsPickItm1();
                        getSlsPickIssuLot3().executeQuery();
                        ViewObjectImpl slsPickLot = getSlsPickIssuLot3();
                        // All lot rows are loaded so the filter sees them, and the range size
                        // stays -1.
                        slsPickLot.setRangeSize(-1);
                        
                        for (Row r : slsPickLot.getAllRowsInRange()) {
                            System.out.println("Lot Key Is : "+r.getKey());
                        }
                        
                        System.out.println("in amimpl save set 13");

                        RowSetIterator itmItr = slsPickItm.createRowSetIterator(null);
                        System.out.println("in amimpl save set 14");
                        while (itmItr.hasNext()) {
                            Row curItmRow = itmItr.next();
                            
                            if(curItmRow!=null){
                                Number pickedQtyItm = (Number)curItmRow.getAttribute("PickQty");
                                    System.out.println("Pick Quantity in starting"+pickedQtyItm);
                                    Number lotTotQty=StaticValue.NUMBER_ZERO;
                                    
                                    RowQualifier rq=new RowQualifier(slsPickLot);
                                    // SlocId is compared unquoted as a number, the other keys as
                                    // quoted text.
                                    rq.setWhereClause("CldId='"+curItmRow.getAttribute("CldId")+"' and  SlocId="+curItmRow.getAttribute("SlocId")+
                                    " and OrgId='"+curItmRow.getAttribute("OrgId")+"' and DocId='"+curItmRow.getAttribute("DocId")+"' and SoId='"
                                    +curItmRow.getAttribute("SoId")+"' and ItmId='"+curItmRow.getAttribute("ItmId")+"' and DlvDt = '"+curItmRow.getAttribute("DlvDt")+"'");
                                    _log.info("RowQuali Expression--"+rq.getExprStr());
                                
                                    Row[] fltrdRows=slsPickLot.getFilteredRows(rq);
                                    _log.info("Total Row in Lot for This Item--"+fltrdRows.length+"Item is-"+curItmRow.getAttribute("ItmId"));
                                    if(fltrdRows.length>0){
                                        for(Row r:fltrdRows){
                                          _log.info("Picked Quantity : " + r.getAttribute("PickQtyBs"));
                                            lotTotQty=lotTotQty.add((Number)r.getAttribute("PickQtyBs"));
                                        }
                                    }
                                
                                _log.info("Picked quantity "+pickedQtyItm+" Total Issued Quantity-"+lotTotQty);
                                if(pickedQtyItm.compareTo(lotTotQty)!=0){
                                  Row[] itmFltrRow=  getLovItmId1().getFilteredRows("ItmId",curItmRow.getAttribute("ItmId"));
                                     if(itmFltrRow.length>0){
                                        _log.info("Inside Else--"+itmFltrRow[0].getAttribute("ItmDesc"));
                                        itemVal.add(itmFltrRow[0].getAttribute("ItmDesc"));
                                    }
                                }
                            }
                            }
                        itmItr.closeRowSetIterator();
                        _log.info("Un-Issued Items--"+itemVal);
        return itemVal;
    }

    /**
     * Filters the tree to the customer whose EoNm equals eoNm; with no match the customer bind
     * becomes null.
     */
    @Override
    public void filterTreeCustomerWise(String eoNm) {
        Integer eoId=null;
        ViewObject soPickVw = getviewSlsSoPick1();
        _log.info("EoId is AM-"+eoNm+" And RowCount before-"+soPickVw.getRowCount());
        Row[] fltrdRow=getLovEoIdVO1().getFilteredRows("EoNm", eoNm);
        if(fltrdRow.length>0)
        eoId=Integer.parseInt(fltrdRow[0].getAttribute("EoId").toString());
        soPickVw.setNamedWhereClauseParam("eoIdBind",eoId);
        soPickVw.executeQuery();
        _log.info("After Row count-"+soPickVw.getRowCount());
    }

    @Override
    public ViewObject getmainSearchView() {
        return getsearchPickPackShip1();
    }

    /**
     * Copies the search form row into the main search binds and runs it; does nothing without a
     * search form row.
     */
    @Override
    public void searchMainSearch() {
        Row currentRow = getsearchPickListDual1().getCurrentRow();
        if(currentRow!=null){
            ViewObject searchShip= getsearchPickPackShip1();
            searchShip.setNamedWhereClauseParam("cldIdBind",getparamCldId());
            searchShip.setNamedWhereClauseParam("orgIdBind",getparamOrgId());
            searchShip.setNamedWhereClauseParam("hoOrgIdBind",getparamHoOrgId());
            searchShip.setNamedWhereClauseParam("slocIdBind",getparamSlocId());
            searchShip.setNamedWhereClauseParam("eoIdBind",currentRow.getAttribute("EoIdSrch"));
            searchShip.setNamedWhereClauseParam("soDocIdBind",currentRow.getAttribute("SoDocIdSrch"));
            searchShip.setNamedWhereClauseParam("pickIdBind",currentRow.getAttribute("PickDocIdSrch"));
            searchShip.setNamedWhereClauseParam("shpmntIdBind",currentRow.getAttribute("ShpmntDocIdSrch"));
            searchShip.setNamedWhereClauseParam("dlvModeBind",currentRow.getAttribute("DlvModeSrch"));
            searchShip.setNamedWhereClauseParam("pickDateBind",currentRow.getAttribute("PickDtSrch"));
            searchShip.executeQuery();
        }
    }

    @Override
    public void resetMainSearch() {
        ViewObject searchShip= getsearchPickPackShip1();
        searchShip.setNamedWhereClauseParam("eoIdBind",-1);
        searchShip.setNamedWhereClauseParam("soDocIdBind",null);
        searchShip.setNamedWhereClauseParam("pickIdBind",null);
        searchShip.setNamedWhereClauseParam("shpmntIdBind",null);
        searchShip.setNamedWhereClauseParam("dlvModeBind",null);
        searchShip.setNamedWhereClauseParam("pickDateBind",null);
        searchShip.executeQuery();
        getsearchPickListDual1().executeQuery();
    }

    /**
     * Loads the pick list chosen in the main search into SlsPick1 through docIdBind; a null
     * PickdocId or no current row leaves SlsPick1 unchanged.
     */
    @Override
    public void goToPickListAction() {
        ViewObject slsPickVo = getSlsPick1();
        ViewObject pickPackShpSrchVo = getsearchPickPackShip1();
        Row srchCurRow =  pickPackShpSrchVo.getCurrentRow();
        _log.info("Current Row is-"+srchCurRow);
        if(srchCurRow!=null){
            _log.info("PickId  is-"+srchCurRow.getAttribute("PickdocId"));
            if(srchCurRow.getAttribute("PickdocId")!=null){
                String pickId = srchCurRow.getAttribute("PickdocId").toString();
                slsPickVo.setNamedWhereClauseParam("docIdBind",pickId);
                slsPickVo.executeQuery();
                
            }
        }
    }

    /**
     * Copies the pick header's org keys into the current pack row and sets its PickId to the pick
     * DocId; a current pick row is needed whenever a pack row exists.
     */
    @Override
    public void populateValinPack() {
        ViewObject slsPick=getSlsPick1();
        ViewObject slspack=getSlsPack1();
        Row packRow=slspack.getCurrentRow();
        Row pickRow=slsPick.getCurrentRow();
        if(packRow!=null){
            packRow.setAttribute("SlocId",pickRow.getAttribute("SlocId"));
            packRow.setAttribute("OrgId",pickRow.getAttribute("OrgId"));
            packRow.setAttribute("HoOrgId",pickRow.getAttribute("HoOrgId"));
            packRow.setAttribute("CldId",pickRow.getAttribute("CldId"));
            packRow.setAttribute("PickId",pickRow.getAttribute("DocId"));
            _log.info("Pick Id from parent--"+pickRow.getAttribute("DocId"));
        }
    }

    /**
     * Checks that ticked pick lists exist and all belong to one customer. Each ticked row's EoId
     * is compared with the first one's, and each mismatch adds to count: EoIds 5, 5, 7 give 1,
     * which queues an HTML error and returns "N". No ticked row also returns "N" with its own
     * message; otherwise "Y".
     */
    @Override
    public String validateGenShipment() {
        int count=0;
        ViewObject shpmntGen = getviewSlsShipmntGen1();
        // Ticked rows are found by the exact value "Y".
        Row[] chkdRow=shpmntGen.getFilteredRows("selectPickListCbTrans", "Y");
        _log.info("Selected Rows are--"+chkdRow.length);
        if(chkdRow.length>0){
            Integer frstEoId = Integer.parseInt(chkdRow[0].getAttribute("EoId").toString());
            for (Row r : chkdRow) {
                // Later rows with a null EoId are skipped.
                if(r.getAttribute("EoId")!=null){
                    Integer nextEoId = Integer.parseInt(r.getAttribute("EoId").toString());
                    _log.info("First Eo -"+frstEoId+"And Next Eo-"+nextEoId);
                    if(frstEoId.compareTo(nextEoId)!=0){
                        count++;
                    }
                }
            }
            _log.info("Count is-"+count);
            if(count>0){
                // MSG.968 heads the HTML message, and MSG.969 and MSG.939 are its list items.
                StringBuilder msg=new StringBuilder("<html><body><b><p style='color:red'>"+resolvElDCMsg("#{bundle['MSG.968']}").toString()+"</p></b>");
                msg.append("<ul><b><li>"+resolvElDCMsg("#{bundle['MSG.969']}").toString()+"</li><li>"+resolvElDCMsg("#{bundle['MSG.939']}").toString()+"</li></b></ul>");
                msg.append("</body></html>");
                FacesMessage errMsg=new FacesMessage(msg.toString());
                errMsg.setSeverity(FacesMessage.SEVERITY_ERROR);
                FacesContext.getCurrentInstance().addMessage(null, errMsg);
                return "N";
            }
            else{
                return "Y";
            }
           
        }
       else{
            // MSG.932 is shown when no row is ticked.
            FacesMessage errMsg=new FacesMessage(resolvElDCMsg("#{bundle['MSG.932']}").toString());
            errMsg.setSeverity(FacesMessage.SEVERITY_ERROR);
            FacesContext.getCurrentInstance().addMessage(null, errMsg);
            return "N";
        }
        
    }
    /**
     * Base UOM of itmId from LovItmId1 within the session keys, or null when the item is not
     * found.
     */
    public String getBaseUom(String itmId){
        String baseUom=null;
        ViewObjectImpl itmVo=getLovItmId1();
        RowQualifier rq=new RowQualifier(itmVo);
        rq.setWhereClause("SlocId="+getparamSlocId()+" and OrgId='"+getparamOrgId()+"' and CldId='"+
        getparamCldId()+"' and ItmId='"+itmId+"' and HoOrgId='"+getparamHoOrgId()+"'");
        Row[] fltrdRow=itmVo.getFilteredRows(rq);
        if(fltrdRow.length>0){
            baseUom=fltrdRow[0].getAttribute("UomBasic").toString();
        }
        _log.info("Base Uom is-"+baseUom);
        return baseUom;
    }

    /**
     * Lets a database function issue lots, bins and serials for the current pick item. The UOM
     * factor from the base UOM (or the item UOM when no base is found) to the item UOM defaults to
     * 1 when the function returns null; SLS.FN_SLS_PICK_ISSU_AUTO then gets the item's quantity,
     * pick order, serial flag, the bin check flag and the order keys. Pending changes are posted
     * and the lot, bin and serial views re-executed.
     */
    @Override
    public void issueAutoItem() {
                ViewObject pickItm=getSlsPickItm1();
                Row itmRow=pickItm.getCurrentRow();
                
        String binChkFlg=resolvEl("#{pageFlowScope.GLBL_ORG_BIN_CHK}");
        
                String uomBase=null;
                BigDecimal convFctr=new BigDecimal(1);
                        _log.info("wh-"+itmRow.getAttribute("WhId")+"itm-"+itmRow.getAttribute("ItmId")+
                        "pickQty-"+itmRow.getAttribute("PickQty")+"PickOrd-"+itmRow.getAttribute("TransItmPickOrder")+"SrNo-"+itmRow.getAttribute("SrNo")+
                        "DocID-"+itmRow.getAttribute("DocId")+"Uom-"+itmRow.getAttribute("ItmUom"));
                if(getBaseUom((String)itmRow.getAttribute("ItmId"))!=null){
                        uomBase=getBaseUom(itmRow.getAttribute("ItmId").toString());
                }
                else{
                    uomBase=itmRow.getAttribute("ItmUom").toString();
                }

                 convFctr=(BigDecimal)callStoredFunction(Types.NUMERIC, "APP.FN_GET_UOM_CONV_FCTR(?,?,?,?,?,?)",
                                                                   new Object[] {getparamSlocId(),getparamCldId(),getparamOrgId(),itmRow.getAttribute("ItmId"),uomBase,itmRow.getAttribute("ItmUom")});
                _log.info("UomBase-"+uomBase+"ConvFctr-"+convFctr);
                // A null factor becomes 1, so quantities pass through unconverted.
                if(convFctr==null){
                    convFctr=new BigDecimal(1);
                }
                BigDecimal ret =(BigDecimal)callStoredFunction(Types.NUMERIC, "SLS.FN_SLS_PICK_ISSU_AUTO(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)", 
                                      new Object[] { getparamCldId(),getparamSlocId(),getparamHoOrgId(),getparamOrgId(),itmRow.getAttribute("WhId"),
                                                     itmRow.getAttribute("ItmId"),itmRow.getAttribute("PickQty"),itmRow.getAttribute("TransItmPickOrder"),
                                                     itmRow.getAttribute("TransItmSerializedFlg"),binChkFlg,itmRow.getAttribute("DocId"),
                                                     itmRow.getAttribute("SoId"),itmRow.getAttribute("SoDt"),itmRow.getAttribute("ItmUom"),itmRow.getAttribute("ItmUom"),convFctr,itmRow.getAttribute("DlvDt") });
                           _log.info("Retval AutoIssue-"+ret);
        this.getDBTransaction().postChanges();
        getSlsPickIssuLot1().executeQuery();
        getSlsPickIssuBin1().executeQuery();
        getSlsPickIssuSr1().executeQuery();
    }

    /**
     * Current pick DocId, or "N" when it is null; a missing current row throws.
     */
    @Override
    public String getCurrentdocId() {
        Row curRow= getSlsPick1().getCurrentRow();
        if(curRow.getAttribute("DocId")!=null){
            return curRow.getAttribute("DocId").toString();
        }
        return "N";
    }

    /**
     * Loads the pick whose DocId is pickId into SlsPick1.
     */
    @Override
    public void setOncurRow(String pickId) {
        ViewObject slsPickVo = getSlsPick1();
                slsPickVo.setNamedWhereClauseParam("docIdBind", pickId);
                
                slsPickVo.executeQuery();
    }
    
    /**
     * Re-executes both tree views, stores whId, then re-executes every group's child rowset so
     * those queries run after the field is set.
     */
    @Override
    public void filterTreeWarehouse(String whId) {
               
        ViewObject slssoPickVw=  getviewSlsSoPick1();
        ViewObject slsSoPickItmVw = getViewSlsSoPickItm1(); 
        slssoPickVw.executeQuery();
        slsSoPickItmVw.executeQuery();
        setWareHouId(whId);
        Row[] grpRow=slssoPickVw.getAllRowsInRange();
               if(grpRow.length>0){
                 for(Row r:grpRow){
                     RowSet childRows=(RowSet)r.getAttribute("ViewSlsSoPickItm");
                 childRows.executeQuery();
                 } 
               }
    }

    /**
     * Returns the org's UsePackEntry preference for the session keys, or "N" when no preference
     * row or value exists. The shipment-generation view and pick LOV are re-executed first.
     */
    @Override
    public String setPackVsblParam() {
        String usePack="N";
        getviewSlsShipmntGen1().executeQuery();
        getLovPickIdVO1().executeQuery();
        
        ViewObjectImpl orgPrf=getorgSlsPrfVO1();
        orgPrf.executeQuery();
        RowQualifier rq=new RowQualifier(orgPrf);
        rq.setWhereClause("CldId='"+getparamCldId()+"' and SlocId="+getparamSlocId()+" and OrgId='"+getparamOrgId()+"'");
        _log.info("Rq is-"+rq.getExprStr());
        // Only the first preference row is read.
        Row[] orgRows=orgPrf.getFilteredRows(rq);
        _log.info("Total Rows for Org-"+orgRows.length);
        if(orgRows.length>0){
            if(orgRows[0].getAttribute("UsePackEntry")!=null){
               usePack=orgRows[0].getAttribute("UsePackEntry").toString();
                _log.info("Value of Use Pack is--"+usePack);
                return usePack;
            }
            return "N";
        }
        return "N";
    }

    /**
     * Sets PickStat to 220 when cancFlag is "true" in any case; other values change nothing, and
     * nothing is posted here.
     */
    @Override
    public void updatePickStausCancel(String cancFlag) {
        ViewObject slsPick=getSlsPick1();
        Row pickRow=slsPick.getCurrentRow();
        if(cancFlag.equalsIgnoreCase("true")){
            _log.info("Order is Cancelled--");
            pickRow.setAttribute("PickStat",220);
        }
    }

    /**
     * When cancFlag is "true", runs the shipment cancel function with docId passed as its shipment
     * id. Only a "Y" result sets ShipmntStat 220 on the current shipment and PickStat 217 on the
     * SlsPick1 row whose DocId equals the shipment's PickId. Nothing is posted here.
     */
    @Override
    public void updateShipmentStausCancel(String cancFlag, Integer eoId, Date usrIdCreateDt,
                                          String shipId, Date shipDt, String whId,
                                          String docId) {
        System.out.println("Came in cancel shipment");
        ViewObject slsShipmnt=getSlsShipmnt1();
        ViewObject slsPick=getSlsPick1();
        Row shipRow=slsShipmnt.getCurrentRow();
        if(cancFlag.equalsIgnoreCase("true")){
            String statVal=getshipAftrCancel( eoId,  usrIdCreateDt,
                                             docId,  shipDt, whId);
                            _log.info("statVal--"+statVal);
                            if("Y".equalsIgnoreCase(statVal)){
                                _log.info("Order is Cancelled--");
                                shipRow.setAttribute("ShipmntStat",220);
                                if(slsShipmnt.getCurrentRow().getAttribute("PickId")!=null){
                                    String pickId=slsShipmnt.getCurrentRow().getAttribute("PickId").toString();
                                    Row[] fltrdRow=slsPick.getFilteredRows("DocId", pickId);
                                    if(fltrdRow.length>0){
                                         // Only the first pick with that DocId is updated, and
                                         // only if it is loaded in SlsPick1.
                                         fltrdRow[0].setAttribute("PickStat",217);
                                        _log.info("Pick Status Updated-");
                                    }
                                }
                            }
        }
    }

    /**
     * Re-executes the views that show shipment and pick status after a cancel.
     */
    @Override
    public void refreshAllVoOncancellation() {
        getSlsShipmnt1().executeQuery();
        getSlsPick1().executeQuery();
         getviewSlsShipmntGen1().executeQuery();
         getsearchPickPackShip1().executeQuery();
    }

    /**
     * Calls MM.MM_UPDT_STK_RESV for the current pick's warehouse and DocId with its FY id (filled
     * on the header if empty) and the fixed value 329; the result is only logged.
     */
    @Override
    public void reserveStock() {
        ViewObject slsPick=getSlsPick1();
        Row pickRow=slsPick.getCurrentRow();
        BigDecimal ret =(BigDecimal)callStoredFunction(Types.NUMERIC, "MM.MM_UPDT_STK_RESV(?,?,?,?,?,?,?)", 
                              new Object[] { getparamCldId(),getparamSlocId(),getparamOrgId(),
                                             pickRow.getAttribute("WhId"),getFYidOrgPick(getparamCldId(),getparamOrgId()),329,pickRow.getAttribute("DocId") });
                 
                               _log.info("Update stock resv-"+ret);
    }

    /**
     * Returns "N" when there is no current pick, DocId or PickStat, or when PickStat is 217; any
     * other status gives "Y".
     */
    @Override
    public String shipmntCrtdOrNt() {
        String retVal="N";
        ViewObject slsPick=getSlsPick1();
        Row pickRow=slsPick.getCurrentRow();
        if(pickRow!=null){
            if(pickRow.getAttribute("DocId")!=null){
            if(pickRow.getAttribute("PickStat")!=null){
                Integer stat=Integer.parseInt(pickRow.getAttribute("PickStat").toString());
                if(stat==217){
                    retVal="N";
                }
                else{
                    retVal="Y";
                }
            }
          }
        }
        return retVal;
    }

    /**
     * Posts pending changes, then rebinds every tree group's child rowset to the current pick
     * DocId (null without a current pick) and re-executes it, and finally re-executes the tree
     * header view.
     */
    @Override
    public void postChange() {
        
        this.getDBTransaction().postChanges();
        ViewObject slssoPickVw=  getviewSlsSoPick1();
        Row[] grpRow=slssoPickVw.getAllRowsInRange();
        Row currentRow = getSlsPick1().getCurrentRow();
        String doc_id = null;
            if (currentRow != null) {
                doc_id = currentRow.getAttribute("DocId").toString();
            }
               if(grpRow.length>0){
                 for(Row r:grpRow){
                     RowSet childRows=(RowSet)r.getAttribute("ViewSlsSoPickItm");
                     // Each child rowset gets the pick DocId before it runs.
                     childRows.setNamedWhereClauseParam("pick_doc_id_bind", doc_id);
                  childRows.executeQuery();
                   System.out.println("Executed : docId is : "+doc_id);
                 } 
               }
        
      slssoPickVw.executeQuery();
        
    }
    /**
     * Container's getter for ViewMmStkSummBin1.
     * @return ViewMmStkSummBin1
     */
    public ViewMmStkSummBinVOImpl getViewMmStkSummBin1() {
        return (ViewMmStkSummBinVOImpl)findViewObject("ViewMmStkSummBin1");
    }

    /**
     * Container's getter for slsPickItmTOviewMmStkSummBinVL1.
     * @return slsPickItmTOviewMmStkSummBinVL1
     */
    public ViewLinkImpl getslsPickItmTOviewMmStkSummBinVL1() {
        return (ViewLinkImpl)findViewLink("slsPickItmTOviewMmStkSummBinVL1");
    }

    /**
     * Container's getter for ViewMmStkSummLot1.
     * @return ViewMmStkSummLot1
     */
    public ViewMmStkSummLotVOImpl getViewMmStkSummLot1() {
        return (ViewMmStkSummLotVOImpl)findViewObject("ViewMmStkSummLot1");
    }

    /**
     * Container's getter for slsPickItmTOviewMmStkSummLotVL1.
     * @return slsPickItmTOviewMmStkSummLotVL1
     */
    public ViewLinkImpl getslsPickItmTOviewMmStkSummLotVL1() {
        return (ViewLinkImpl)findViewLink("slsPickItmTOviewMmStkSummLotVL1");
    }

    /**
     * Container's getter for ViewMmStkSummSr1.
     * @return ViewMmStkSummSr1
     */
    public ViewObjectImpl getViewMmStkSummSr1() {
        return (ViewObjectImpl)findViewObject("ViewMmStkSummSr1");
    }

    /**
     * Container's getter for slsPickItmTOviewMmStkSummSrVL1.
     * @return slsPickItmTOviewMmStkSummSrVL1
     */
    public ViewLinkImpl getslsPickItmTOviewMmStkSummSrVL1() {
        return (ViewLinkImpl)findViewLink("slsPickItmTOviewMmStkSummSrVL1");
    }

    /**
     * Container's getter for SlsPickIssuBin1.
     * @return SlsPickIssuBin1
     */
    public ViewObjectImpl getSlsPickIssuBin1() {
        return (ViewObjectImpl)findViewObject("SlsPickIssuBin1");
    }

    /**
     * Container's getter for SlsPickItmTOSlsPickIssueBinVL1.
     * @return SlsPickItmTOSlsPickIssueBinVL1
     */
    public ViewLinkImpl getSlsPickItmTOSlsPickIssueBinVL1() {
        return (ViewLinkImpl)findViewLink("SlsPickItmTOSlsPickIssueBinVL1");
    }

    /**
     * Container's getter for SlsPickIssuLot1.
     * @return SlsPickIssuLot1
     */
    public ViewObjectImpl getSlsPickIssuLot1() {
        return (ViewObjectImpl)findViewObject("SlsPickIssuLot1");
    }

    /**
     * Container's getter for SlsPickItmTOSlsPickIssueLotVL1.
     * @return SlsPickItmTOSlsPickIssueLotVL1
     */
    public ViewLinkImpl getSlsPickItmTOSlsPickIssueLotVL1() {
        return (ViewLinkImpl)findViewLink("SlsPickItmTOSlsPickIssueLotVL1");
    }

    /**
     * Container's getter for SlsPickIssuSr1.
     * @return SlsPickIssuSr1
     */
    public ViewObjectImpl getSlsPickIssuSr1() {
        return (ViewObjectImpl)findViewObject("SlsPickIssuSr1");
    }

    /**
     * Container's getter for SlsPickItmTOSlsPickIssueSrVL1.
     * @return SlsPickItmTOSlsPickIssueSrVL1
     */
    public ViewLinkImpl getSlsPickItmTOSlsPickIssueSrVL1() {
        return (ViewLinkImpl)findViewLink("SlsPickItmTOSlsPickIssueSrVL1");
    }

    public void setPickDateBean(Timestamp pickDateBean) {
        this.pickDateBean = pickDateBean;
    }

    public Timestamp getPickDateBean() {
        return pickDateBean;
    }
    
    public ViewObjectImpl getSlsPack1() {
        return (ViewObjectImpl)findViewObject("SlsPack1");
    }

    public ViewLinkImpl getSlsPickTOSlsPackVL1() {
        return (ViewLinkImpl)findViewLink("SlsPickTOSlsPackVL1");
    }

    public ViewObjectImpl getSlsPackItm1() {
        return (ViewObjectImpl)findViewObject("SlsPackItm1");
    }

    public ViewLinkImpl getSlsPackTOSlsPackItmVL1() {
        return (ViewLinkImpl)findViewLink("SlsPackTOSlsPackItmVL1");
    }

    public ViewObjectImpl getviewPickPackItm1() {
        return (ViewObjectImpl)findViewObject("viewPickPackItm1");
    }

    public ViewLinkImpl getSlsPackTOviewPickPackItmVL1() {
        return (ViewLinkImpl)findViewLink("SlsPackTOviewPickPackItmVL1");
    }

    public ViewObjectImpl getsearchLov1() {
        return (ViewObjectImpl)findViewObject("searchLov1");
    }

    public ViewObjectImpl getLovItmId1() {
        return (ViewObjectImpl)findViewObject("LovItmId1");
    }

    public void setItmIdSearch(String ItmIdSearch) {
        this.ItmIdSearch = ItmIdSearch;
    }

    public String getItmIdSearch() {
        return ItmIdSearch;
    }
    
    /**
     * Container's getter for viewSlsShipmntGen1.
     */
    public ViewObjectImpl getviewSlsShipmntGen1() {
        return (ViewObjectImpl)findViewObject("viewSlsShipmntGen1");
    }

    public ViewObjectImpl getsearchShipmnt1() {
        return (ViewObjectImpl)findViewObject("searchShipmnt1");
    }

    public ViewObjectImpl getshowSoShip1() {
        return (ViewObjectImpl)findViewObject("showSoShip1");
    }

    public ViewLinkImpl getviewSlsShpmntToShowSoShipVL1() {
        return (ViewLinkImpl)findViewLink("viewSlsShpmntToShowSoShipVL1");
    }

    public ViewObjectImpl getShowSoItmShip1() {
        return (ViewObjectImpl)findViewObject("ShowSoItmShip1");
    }

    public ViewLinkImpl getShowSoShipTOShowSoItmShipVL1() {
        return (ViewLinkImpl)findViewLink("ShowSoShipTOShowSoItmShipVL1");
    }

    public ViewObjectImpl getSlsShipmnt1() {
        return (ViewObjectImpl)findViewObject("SlsShipmnt1");
    }

    public ViewLinkImpl getviewSlsShipmentGenTOSlsShipmntVL1() {
        return (ViewLinkImpl)findViewLink("viewSlsShipmentGenTOSlsShipmntVL1");
    }

    public ViewObjectImpl getSlsShipmntItm1() {
        return (ViewObjectImpl)findViewObject("SlsShipmntItm1");
    }

    public ViewLinkImpl getSlsShpmntTOSlsShpmntItmVL1() {
        return (ViewLinkImpl)findViewLink("SlsShpmntTOSlsShpmntItmVL1");
    }

    public ViewObjectImpl getSlsShipmntItmBin1() {
        return (ViewObjectImpl)findViewObject("SlsShipmntItmBin1");
    }

    public ViewLinkImpl getSlsShpmntItmTOSlsShpmntItmBinVL1() {
        return (ViewLinkImpl)findViewLink("SlsShpmntItmTOSlsShpmntItmBinVL1");
    }

    public ViewObjectImpl getSlsShipmntItmLot1() {
        return (ViewObjectImpl)findViewObject("SlsShipmntItmLot1");
    }

    public ViewLinkImpl getSlsShpmntItmTOSlsShpmntItmLotVL1() {
        return (ViewLinkImpl)findViewLink("SlsShpmntItmTOSlsShpmntItmLotVL1");
    }

    public ViewObjectImpl getSlsShipmntItmSr1() {
        return (ViewObjectImpl)findViewObject("SlsShipmntItmSr1");
    }

    public ViewLinkImpl getSlsShpmntItmTOSlsShpmntItmSrVL1() {
        return (ViewLinkImpl)findViewLink("SlsShpmntItmTOSlsShpmntItmSrVL1");
    }

    public ViewObjectImpl getSlsPickIssuLot2() {
        return (ViewObjectImpl)findViewObject("SlsPickIssuLot2");
    }

    public ViewObjectImpl getsearchPickPackShip1() {
        return (ViewObjectImpl)findViewObject("searchPickPackShip1");
    }

    public ViewObjectImpl getsearchPickListDual1() {
        return (ViewObjectImpl)findViewObject("searchPickListDual1");
    }

    public void setWareHouId(String wareHouId) {
        this.wareHouId = wareHouId;
    }

    public String getWareHouId() {
        return wareHouId;
    }

    public ViewObjectImpl getLovEoIdVO1() {
        return (ViewObjectImpl)findViewObject("LovEoIdVO1");
    }

    public ViewObjectImpl getorgSlsPrfVO1() {
        return (ViewObjectImpl)findViewObject("orgSlsPrfVO1");
    }

    public ViewObjectImpl getSlsShipmntVO1() {
        return (ViewObjectImpl)findViewObject("SlsShipmntVO1");
    }

    public ViewObjectImpl getLovPickIdVO1() {
        return (ViewObjectImpl)findViewObject("LovPickIdVO1");
    }

    /**
     * FY id for a java.util.Date document date; 0 when docDt is null. The cancel path uses this
     * overload.
     */
    public Integer getFYidOrgShip(String CldId, String OrgId, Date docDt) {
        ViewObjectImpl slsShip=getSlsShipmnt1();
                  Integer fyId=0;
                  _log.info("Current Shi Row-"+slsShip.getCurrentRow());
                 if(docDt!=null){
                      fyId=(Integer)callStoredFunction(Types.INTEGER, "APP.GET_ORG_FY_ID (?,?,?)", 
                                                            new Object[] { CldId,OrgId,docDt });
                 }
            _log.info("Fyid Pick is--"+fyId);
                  return fyId;
        }

    /**
     * Runs FN_SLS_TO_FIN_COST_OF_GOOD for a shipment with the literal "S" as last argument and
     * returns its text; on failure a faces error is queued and null returned.
     */
    public String getship(String DocId,Date DocDt,Integer uidPost,String p_org_id, Integer p_sloc_id,String p_hoOrgId,String p_cldId) {
        _log.info("getship ()");
        _log.info("DocId  : " + DocId);
        _log.info("DocDt  :" + DocDt);
        _log.info("uidPost  :" + uidPost);
        _log.info("p_org_id  :" + p_org_id);
        _log.info("p_sloc_id  :" +p_sloc_id );
        _log.info("p_hoOrgId  :" + p_hoOrgId);
        _log.info("p_cldId  :" +p_cldId);
        String s=null;
        try {
            s =
                    callStoredFunction(Types.VARCHAR, "FN_SLS_TO_FIN_COST_OF_GOOD(?,?,?,?,?,?,?,?)",
                                       new Object[] { DocId, DocDt, uidPost, p_org_id,
                                                                     p_sloc_id, p_hoOrgId,
                                                                     p_cldId, "S" }).toString();
            System.out.println("Return from FN_SLS_TO_FIN_COST_OF_GOOD : "+s);
            _log.info(" after try result getShip()"+s);
                    return s;
        } catch (Exception e) {
            FacesMessage message =
                          new FacesMessage("There have been an error in calling function 'FN_SLS_TO_FIN_COST_OF_GOOD' !");
                          message.setSeverity(FacesMessage.SEVERITY_ERROR);
                          FacesContext.getCurrentInstance().addMessage(null, message);
            e.printStackTrace();
            _log.info(" after catch result getShip()"+s);

                    return s;
        }
    
    }
    /**
     * Calls fn_sls_to_mm_ship_itm_can with session keys, the warehouse, the FY id of shipDt,
     * shipDt as both document date and source date, shipId as source DocId, the customer and the
     * acting user. Returns the function's text, or null after queuing a faces error when it fails;
     * updateShipmentStausCancel treats only "Y" as success.
     */
    public String getshipAftrCancel(Integer eoId, Date usrIdCreateDt,
                                    String shipId, Date shipDt,
                                    String whId) {
        String p_cld_id=getparamCldId();
        Integer p_sloc_id=getparamSlocId();
        String p_ho_org_id=getparamHoOrgId();
        String p_org_id=getparamOrgId();
        String p_wh_id=whId;
        Date p_doc_dt=shipDt;
        // The FY id is looked up for shipDt and is 0 when shipDt is null.
        Integer p_fy_id=getFYidOrgShip(getparamCldId(),getparamOrgId(),shipDt);
        String p_doc_id_src=shipId;
        Date p_doc_dt_src=shipDt;
        Integer p_eo_id=eoId;
        Integer p_usr_create=getparamUsrId();
        Date p_usr_create_dt=usrIdCreateDt;

        _log.info("getship ()");
        _log.info("p_doc_id_src  : " + p_doc_id_src);
        _log.info("p_doc_dt  :" + p_doc_dt);
        _log.info("uidPost  :" + p_usr_create);
        _log.info("p_org_id  :" + p_org_id);
        _log.info("p_sloc_id  :" +p_sloc_id );
        _log.info("p_ho_org_id  :" + p_ho_org_id);
        _log.info("p_cld_id  :" +p_cld_id);
        _log.info("p_wh_id  :" +p_wh_id);
        _log.info("p_fy_id  :" +p_fy_id);
        _log.info("p_usr_create_dt  :" +p_usr_create_dt);
        _log.info("p_eo_id  :" +p_eo_id);
        String p=null;
        try {
               p =
                       callStoredFunction(Types.VARCHAR, "fn_sls_to_mm_ship_itm_can(?,?,?,?,?,?,?,?,?,?,?,?)",
                                          new Object[] {p_cld_id,p_sloc_id,p_ho_org_id,p_org_id,p_wh_id,p_fy_id,p_doc_dt,p_doc_id_src,p_doc_dt_src,
                                                        p_eo_id , p_usr_create, p_usr_create_dt}).toString();
               System.out.println("Return from fn_sls_to_mm_ship_itm_can : "+p);
               _log.info(" after try result getShip()"+p);
                       return p;
           } catch (Exception e) {
               FacesMessage message =
                             new FacesMessage("There have been an error in calling function 'fn_sls_to_mm_ship_itm_can' !\n" +e);
                             message.setSeverity(FacesMessage.SEVERITY_ERROR);
                             FacesContext.getCurrentInstance().addMessage(null, message);
               e.printStackTrace();
               _log.info(" after catch result getShip()"+p);

                       return p;
           }
    }

    /**
     * Filters the shipment-generation view to the shipment and pick of the current main-search
     * row; a missing row or value binds null.
     */
    @Override
    public void filterSelectedShipment() {
        String ShipId = null;
        String PickDocId = null;
         ViewObjectImpl searchVo =getsearchPickPackShip1();
        if (searchVo.getCurrentRow() != null) {
            if (searchVo.getCurrentRow().getAttribute("ShipmntDocId") != null) {
                ShipId = searchVo.getCurrentRow().getAttribute("ShipmntDocId").toString();
            }
           if (searchVo.getCurrentRow().getAttribute("PickdocId") != null) {
                PickDocId = searchVo.getCurrentRow().getAttribute("PickdocId").toString();
            }
        }
        _log.info("Shipmnt id is : "+ShipId);
        _log.info("Pick id is : "+PickDocId);
        ViewObjectImpl impl = getviewSlsShipmntGen1();
                impl.setNamedWhereClauseParam("CldIdBind", getparamCldId());
                impl.setNamedWhereClauseParam("OrgIdBind", getparamOrgId());
                impl.setNamedWhereClauseParam("HoOrgIdBind", getparamHoOrgId());
                impl.setNamedWhereClauseParam("SlocIdBind", getparamSlocId());
        impl.setNamedWhereClauseParam("ShipDocIdBind", ShipId);
        impl.setNamedWhereClauseParam("PickDocId", PickDocId);
        impl.executeQuery();
    }
    
    /**
     * True only when the current main-search row has a non-empty ShipmntDocId.
     */
    @Override
    public boolean doShipmentExist(){
        Row currentRow = getsearchPickPackShip1().getCurrentRow();
        if(currentRow!=null && currentRow.getAttribute("ShipmntDocId")!=null && !currentRow.getAttribute("ShipmntDocId").toString().equals("")){
            return true;
        }
        return false;
    }

    /**
     * Prepares the views of the shipment flow: session keys are bound on the shipment-generation
     * view without running it, the main search is reset and run, the customer-account view gets
     * its criteria and session keys and is run, and the tree item view's pick DocId bind is
     * cleared and run.
     */
    @Override
    public void setInitialBindVariablesInSlsShipmntGenVO() {
        ViewObjectImpl impl = getviewSlsShipmntGen1();
        impl.setNamedWhereClauseParam("CldIdBind", getparamCldId());
        impl.setNamedWhereClauseParam("OrgIdBind", getparamOrgId());
        impl.setNamedWhereClauseParam("HoOrgIdBind", getparamHoOrgId());
        impl.setNamedWhereClauseParam("SlocIdBind", getparamSlocId());
         ViewObjectImpl custCoaVo = getCustCoaVO1();
        ViewObject searchShip =  getsearchPickPackShip1();
        searchShip.setNamedWhereClauseParam("cldIdBind",getparamCldId());
        searchShip.setNamedWhereClauseParam("orgIdBind",getparamOrgId());
        searchShip.setNamedWhereClauseParam("hoOrgIdBind",getparamHoOrgId());
        searchShip.setNamedWhereClauseParam("slocIdBind",getparamSlocId());
        searchShip.setNamedWhereClauseParam("eoIdBind",-1);
        searchShip.setNamedWhereClauseParam("soDocIdBind",null);
        searchShip.setNamedWhereClauseParam("pickIdBind",null);
        searchShip.setNamedWhereClauseParam("shpmntIdBind",null);
        searchShip.setNamedWhereClauseParam("dlvModeBind",null);
        searchShip.setNamedWhereClauseParam("pickDateBind",null);
        searchShip.executeQuery();
        // CustCoaVOCriteria is applied first, then its binds are set and the view run.
        ViewCriteria vc=  custCoaVo.getViewCriteria("CustCoaVOCriteria");
        System.out.println("view criteris "+vc.getAllRowsInRange().length+"d");
        custCoaVo.applyViewCriteria(vc);
        custCoaVo.setNamedWhereClauseParam("BincCustCoaCldId", getparamCldId());
        custCoaVo.setNamedWhereClauseParam("BincCustCoaSlocId", getparamSlocId());
        custCoaVo.setNamedWhereClauseParam("BincCustCoaOrgId", getparamOrgId());
        custCoaVo.setNamedWhereClauseParam("BincCustCoaHoOrgId", getparamHoOrgId());
        custCoaVo.executeQuery();
       
        ViewSlsSoPickItmVOImpl soPickItmVo = getViewSlsSoPickItm1();
        soPickItmVo.setNamedWhereClauseParam("pick_doc_id_bind", null);
        soPickItmVo.executeQuery();
    }

    /**
     * Returns the credit-limit alert type for the current pick's customer: the order value from
     * SLS.FN_GET_ORDER_VAL (0 when null or failed) is passed to
     * SLS.FN_GET_CREDIT_LIMIT_ALERT_TYPE. Failures queue a faces error, and a failed alert call
     * leaves the empty string. With no current pick, EoId 0 and an empty DocId are sent.
     */
    @Override
    public String getAlertFlag() {
            BigDecimal Amount= new BigDecimal(0);   
            String AlertFlag="";
            Integer EoId=0;
        String DocId="";
            Row currentRow = getSlsPick1().getCurrentRow();
            if(currentRow!=null){
                EoId=(Integer)currentRow.getAttribute("EoId");
        DocId=(String)currentRow.getAttribute("DocId");
            }
            try {
                 Amount = (BigDecimal)callStoredFunction(Types.NUMERIC, "SLS.FN_GET_ORDER_VAL(?,?,?,?,?,?)", 
                                                    new Object[] {getparamSlocId(),getparamCldId(),
                                    getparamHoOrgId(),getparamOrgId(),EoId,DocId});
                System.out.println("Amount :" +Amount);
            } catch (Exception e) {
                FacesMessage message =
                              new FacesMessage("There have been an error in calling function 'FN_GET_ORDER_VAL' in AmImpl !");
                              message.setSeverity(FacesMessage.SEVERITY_ERROR);
                              FacesContext.getCurrentInstance().addMessage(null, message);
                e.printStackTrace();
            }
        Number value=StaticValue.NUMBER_ZERO;
        try {
            value= Amount==null?StaticValue.NUMBER_ZERO:new Number(Amount);
        } catch (SQLException e) {
           
        }
            try {
               AlertFlag = (String)callStoredFunction(Types.VARCHAR, "SLS.FN_GET_CREDIT_LIMIT_ALERT_TYPE(?,?,?,?,?,?)", 
                                                    new Object[] {getparamSlocId(),getparamCldId(),getparamHoOrgId(),getparamOrgId(),EoId,value });
                System.out.println("Alert Flag :" +AlertFlag);
            } catch (Exception e) {
                FacesMessage message =
                              new FacesMessage("There have been an error in calling function 'FN_GET_CREDIT_LIMIT_ALERT_TYPE' in AmImpl !");
                              message.setSeverity(FacesMessage.SEVERITY_ERROR);
                              FacesContext.getCurrentInstance().addMessage(null, message);
                e.printStackTrace();
        }
            return AlertFlag;
        
    }

    /**
     * Filters the shipment-generation view to the current pick DocId with no shipment id.
     */
    @Override
    public void selectCurrentPiclistOnShipmntPage() {
        String PickId = null;
         Row currentRow =getSlsPick1().getCurrentRow();
        if (currentRow != null) {
                PickId = currentRow.getAttribute("DocId").toString();
            }
        _log.info("Pick id is : "+PickId);
        ViewObjectImpl impl = getviewSlsShipmntGen1();
                impl.setNamedWhereClauseParam("CldIdBind", getparamCldId());
                impl.setNamedWhereClauseParam("OrgIdBind", getparamOrgId());
                impl.setNamedWhereClauseParam("HoOrgIdBind", getparamHoOrgId());
                impl.setNamedWhereClauseParam("SlocIdBind", getparamSlocId());
        impl.setNamedWhereClauseParam("ShipDocIdBind", null);
        impl.setNamedWhereClauseParam("PickDocId", PickId);
        impl.executeQuery();
    }

    /**
     * Re-executes the pick LOV accessor of the current pack row; without a pack row nothing
     * happens.
     */
    @Override
    public void refreshPickLov() {
        Row currentRow = getSlsPack1().getCurrentRow();
        if(currentRow!=null){
            SlsPackVORowImpl row = (SlsPackVORowImpl) currentRow;
            _log.info("Row count before execute : "+row.getLovPickIdVO1().getRowCount());
            row.getLovPickIdVO1().executeQuery();
            _log.info("Row count after execute : "+row.getLovPickIdVO1().getRowCount());
        }
    }

    @Override
    public Integer getPackItmRowCount() {
       return getSlsPackItm1().getRowCount();
        
    }

    /**
     * Binds SlsShipmnt1 to the org keys and customer of the current shipment-generation row and to
     * its ShipIdFull, or null when that is empty, then runs it.
     */
    @Override
    public void setValuesForShipmentPage() {
        System.out.println(" in setValuesForShipmentPage amimpl method");
        
        ViewObjectImpl shipmntGen = getviewSlsShipmntGen1();
        Row currentRow = shipmntGen.getCurrentRow();
        if(currentRow!=null){
            ViewObjectImpl impl = getSlsShipmnt1();
            System.out.println("Row count is  : "+impl.getRowCount());
            System.out.println("org id "+currentRow.getAttribute("OrgId")+" sloc id "+currentRow.getAttribute("SlocId")+" ho org idd "+
            currentRow.getAttribute("HoOrgId")+" cld id  "+currentRow.getAttribute("CldId")+" pic id "+currentRow.getAttribute("PickId")+" eo id "+
            currentRow.getAttribute("EoId"));
            impl.setNamedWhereClauseParam("OrgIdBind", currentRow.getAttribute("OrgId"));
            impl.setNamedWhereClauseParam("SlocIdBind", currentRow.getAttribute("SlocId"));
            impl.setNamedWhereClauseParam("HoOrgIdBind", currentRow.getAttribute("HoOrgId"));
            impl.setNamedWhereClauseParam("CldIdBind", currentRow.getAttribute("CldId"));
            impl.setNamedWhereClauseParam("EoIdBind", currentRow.getAttribute("EoId"));
            if(currentRow.getAttribute("ShipIdFull")!=null){
            impl.setNamedWhereClauseParam("shipIdBind",currentRow.getAttribute("ShipIdFull"));
                System.out.println("Shipment id is:  "+currentRow.getAttribute("ShipIdFull"));
            }else{
                impl.setNamedWhereClauseParam("shipIdBind", null);
                System.out.println("Shipment id is:  "+null);
            }
            impl.executeQuery();
            System.out.println("Row count is  : "+impl.getRowCount());
        }
          
    }

    /**
     * Fetches the voucher number for the last generated shipment DocId through SLS.FN_GET_VOU_NO;
     * returns "0" while ShipDocId is still empty or when the call fails. SlsPick1 is re-executed
     * either way.
     */
    @Override
    public String callFunctionToGetGeneratedVouId() {
        String VoucherId="0";
        if(!ShipDocId.toString().equals("")){
       try {
              VoucherId = (String)callStoredFunction(Types.VARCHAR, "SLS.FN_GET_VOU_NO(?,?,?,?,?,?,?)", 
                                                        new Object[] {ShipDocId.toString(),getparamUsrId(),getparamOrgId(),getparamSlocId(),
                                                        getparamHoOrgId(),getparamCldId(),"S"});
                System.out.println("Voucher Id : "+VoucherId);
            } catch (Exception e) {
                FacesMessage message =
                              new FacesMessage("There have been an error in calling function 'SLS.FN_GET_VOU_NO' in AmImpl !");
                              message.setSeverity(FacesMessage.SEVERITY_ERROR);
                              FacesContext.getCurrentInstance().addMessage(null, message);
                e.printStackTrace();
            }
        }
        getSlsPick1().executeQuery();
        return VoucherId;
    }

    /**
     * Checks packQty against the picked quantity of the current pack item's item. Packed quantity
     * sums PackQty over SlsPackItmVO1 rows of every SlsPack1 header with that ItmId, skipping the
     * current row by key; picked quantity sums PickQty of SlsPickItm1 rows with that ItmId.
     * Returns false only when packQty plus packed exceeds picked: with 10 picked and 6 packed
     * elsewhere, 4 passes and 5 fails. Without an ItmId both sums stay 0, so any positive packQty
     * fails.
     */
    @Override
    public boolean isPackQuantityValid(Number packQty) {
        Number packedQty=StaticValue.NUMBER_ZERO;
        Number pickedQty=StaticValue.NUMBER_ZERO;
        Row currentRow = getSlsPackItm1().getCurrentRow();
        if(currentRow.getAttribute("ItmId")!=null){
            RowSetIterator itr = getSlsPack1().createRowSetIterator(null);
               System.out.println("Iterator rowCount : "+itr.getRowCount());
                    while(itr.hasNext()){
                        Row next = itr.next();
                          if(next.getAttribute("DocId")!=null){
                            
                   }
                         // Range size -1 lets the filter see all pack item rows; it is not
                         // restored.
                         getSlsPackItmVO1().setRangeSize(-1);
                         RowQualifier rq=new RowQualifier(getSlsPackItmVO1());
                                // Pack items are matched by each header DocId and the current item
                                // id.
                                rq.setWhereClause("DocId ='"+(next.getAttribute("DocId").toString())+"' AND ItmId ='"+currentRow.getAttribute("ItmId")+"'");
                System.out.println("Qualifier : "+rq.getExprStr());
                                Row[] filteredRows = getSlsPackItmVO1().getFilteredRows(rq);
                System.out.println("Filtered rows : "+filteredRows.length);
                                 for(Row r :filteredRows){
                               
                    _log.info("Current Row is : "+currentRow+":"+currentRow.getKey()+" and Iterator row is :"+r+" : "+r.getKey()+" : "+(currentRow!=r)+" : "+currentRow.equals(r)+" : "+!currentRow.getKey().equals(r.getKey()));
                                               // Compares by key so the row being edited is not
                                               // counted in the packed total.
                                               if(!currentRow.getKey().equals(r.getKey())){
                        System.out.println("Not a current row !");
                                                  packedQty=packedQty.add((Number)r.getAttribute("PackQty"));
                                              }
                                  
                                 }
                        
                    }
            itr.closeRowSetIterator();
                 
               // Pick items are summed only when a pick header is current, with the range size
               // left at -1.
               if(this.getSlsPick1().getCurrentRow()!=null){
                getSlsPickItm1().setRangeSize(-1);
                Row[] allRowsInRange = getSlsPickItm1().getAllRowsInRange();
                for(Row r1:allRowsInRange){
                  if(r1.getAttribute("ItmId").toString().equals(currentRow.getAttribute("ItmId").toString())){
                     pickedQty=pickedQty.add((Number)r1.getAttribute("PickQty"));
                   }
               }
               }
        }
        System.out.println("Quantity in Pack : "+packedQty+" Quantity in Pick : "+pickedQty);
        System.out.println("Quantity after addition:"+packQty.add(packedQty));
        System.out.println("Quantity in Pack : "+packedQty+" Quantity in Pick : "+pickedQty);
        System.out.println("Comparision : "+(packQty.add(packedQty).compareTo(pickedQty)==-1));
        // compareTo returning 1 means greater; equal quantities are accepted.
        if(packQty.add(packedQty).compareTo(pickedQty)==1){
            return false;
        }
        return true;
    }
    
    /**
     * Container's getter for SlsPackItmVO1.
     * @return SlsPackItmVO1
     */
    public ViewObjectImpl getSlsPackItmVO1() {
        return (ViewObjectImpl)findViewObject("SlsPackItmVO1");
    }

    /**
     * Container's getter for LovEoNmFromEoIdVO1.
     * @return LovEoNmFromEoIdVO1
     */
    public ViewObjectImpl getLovEoNmFromEoIdVO1() {
        return (ViewObjectImpl)findViewObject("LovEoNmFromEoIdVO1");
    }

    /**
     * Customer name shown on the current pick, or an empty buffer.
     */
    @Override
    public StringBuffer getPickEoNm() {
        StringBuffer EoNm = new StringBuffer("");
        
        Row currentRow = getSlsPick1().getCurrentRow();
        if(currentRow!=null){
            Object nm = currentRow.getAttribute("EoNmTrans");
            if(nm!=null){
                EoNm = new StringBuffer(nm.toString());
            }
        }
        return EoNm;
    }

    @Override
    public void executePickItmVo() {
            System.out.println("executePickItmVo in amimpl");
            ViewObject slsPickItm = getSlsPickItm1();
            slsPickItm.executeQuery();
        
    }

    /**
     * Applies LovAddsIdVOCriteria with -1 and null binds and re-executes the address LOV.
     */
    @Override
    public void setAddsValToNoneOnPageRun() {
        System.out.println("enter in setAddsValToNoneOnPageRun");
       ViewObjectImpl addsVo= getLovAddsId1();
        System.out.println("add row befor "+addsVo.getRowCount());
        ViewCriteria vc=  addsVo.getViewCriteria("LovAddsIdVOCriteria");
        addsVo.applyViewCriteria(vc);
        addsVo.setNamedWhereClauseParam("slocIdBind",-1);
        addsVo.setNamedWhereClauseParam("orgIdBind",null);
        addsVo.setNamedWhereClauseParam("cldIdBind",null);
        addsVo.setNamedWhereClauseParam("eoIdBind",null);
        addsVo.setNamedWhereClauseParam("addBind",-1);
        addsVo.executeQuery();
        System.out.println("add row befor "+addsVo.getRowCount());
    }

    /**
     * Container's getter for LovAddsId1.
     * @return LovAddsId1
     */
    public ViewObjectImpl getLovAddsId1() {
        return (ViewObjectImpl)findViewObject("LovAddsId1");
    }

    /**
     * Re-executes the pick item view and makes its first row current; with no rows the current row
     * is left as the query set it.
     */
    @Override
    public void setCurrPickItmRowWithKey() {
        System.out.println("setCurrPickItmRowWithKey");
        ViewObjectImpl pickItmVo= getSlsPickItm1();
        System.out.println("set setCurrPickItmRowWithKey 1");
        pickItmVo.executeQuery();
        System.out.println("set setCurrPickItmRowWithKey 2");
        RowSetIterator itr=pickItmVo.createRowSetIterator(null);
        if(itr!=null){
            System.out.println("srs"+itr+"rs.hasNext() "+itr.hasNext());
            if(itr.hasNext()){
                Key key=   itr.next().getKey();
                System.out.println("key in iteratorc"+key);
                Row row=getSlsPickItm1().getRow(key);
                getSlsPickItm1().setCurrentRow(row);
            }
            
        }
        itr.closeRowSetIterator();
    }

    public void setItmAddFlg(Integer itmAddFlg) {
        this.itmAddFlg = itmAddFlg;
    }

    public Integer getItmAddFlg() {
        return itmAddFlg;
    }

    /**
     * Makes the pack row with packKey current; a null key does nothing.
     */
    @Override
    public void setPackRowWithkey(Key packKey) {
       ViewObjectImpl packVo= getSlsPack1();
        if(packKey!=null){
            Row row = packVo.getRow(packKey);
            packVo.setCurrentRow(row);
        }
       
    }
    /**
     * Reads the USE_PACK_ENTRY org preference and only prints it; nothing is returned or stored.
     */
    public void  isOrgUsedPackSetUp(){
        String checkPack=(String)callStoredFunction(Types.VARCHAR, "SLS.fn_sls_chk_org_prf(?,?,?,?)", 
                                         new Object[] {getparamCldId(),getparamSlocId(),getparamOrgId(),"USE_PACK_ENTRY"});
        System.out.println("return value is "+checkPack);
    }

    /**
     * Returns "Y" only when the customer-account row for the current pick's EoId and session keys
     * exists with a null CoaId; every other case, including no pick, no EoId or no row, returns
     * "N".
     */
    @Override
    public String isCoaIdIsNull() {
        ViewObjectImpl pickVo= getSlsPick1();
        Row pickRow = pickVo.getCurrentRow();
        ViewObjectImpl custVo= getCustCoaVO1();
        System.out.println("====gey row count"+custVo.getRowCount());
        int i = custVo.getRangeSize();
        System.out.println("RMAGE SIZE"+i);
        // Range size -1 makes the filter see every customer-account row; the old size i is put
        // back before each return.
        custVo.setRangeSize(-1);
        if(pickRow!=null){
            Integer eoId = (Integer)pickRow.getAttribute("EoId");
                   System.out.println("Eo Id "+eoId);
            if(eoId!=null){
                System.out.println("====");
                RowQualifier custRq=new RowQualifier(custVo);
                // EoId and SlocId are compared as numbers, the rest as quoted text.
                custRq.setWhereClause("SlocId="+
                                        getparamSlocId()+" and CldId='"+
                                       getparamCldId()+"' and OrgId='"+
                        getparamOrgId()+"' and HoOrgId='"+
                        getparamHoOrgId()+"' and EoId="+eoId);
                System.out.println("query "+custRq.getExprStr());
                Row[] filtredRow= custVo.getFilteredRows(custRq);
                System.out.println("filtered row length  "+filtredRow.length);
                if(filtredRow.length>0){
                    Integer coaId =  (Integer)filtredRow[0].getAttribute("CoaId");
                    System.out.println("coa iD "+coaId);
                    if(coaId==null){
                        System.out.println("return  y when coa id is null");
                        custVo.setRangeSize(i);
                        return "Y";
                    }
                    else{
                        System.out.println("return  n when coa id is not null");
                        custVo.setRangeSize(i);
                        return "N";
                    }
                    
                }
            }
        }
        custVo.setRangeSize(i);
        System.out.println("reutn N when nothing heppened");
        return "N";
    }

    public ViewObjectImpl getCustCoaVO1() {
        return (ViewObjectImpl)findViewObject("CustCoaVO1");
    }

    /**
     * Clears the order tree for the pick header: the tree is bound with the header's customer,
     * address and order, the session keys, location -1 and the given date, and run; then the
     * header's customer, address, warehouse, currency and search fields are cleared. Unlike
     * filterOrderData it sets no warehouse, tolerance or pick DocId binds and stores nothing in
     * fields.
     */
    @Override
    public void resetOrderData(Timestamp pickDate) {
        System.out.println("enter resetOrderData");
        ViewObjectImpl impl = getSlsPick1();
                Integer EoId=-1;
                String AddsId=null;
                String WhId=null;
                String SoIdTrans=null;
                String ItmNmBind=null;
                String ItmIdTrans=null;
                if (impl.getCurrentRow() != null) {
                    Row currentRow = impl.getCurrentRow();
       
                    if (currentRow.getAttribute("EoId") != null) {
                        EoId=(Integer)currentRow.getAttribute("EoId");
                        if (currentRow.getAttribute("DlvAddsId") != null) {
                                AddsId = currentRow.getAttribute("DlvAddsId").toString();
                        }
                            if (currentRow.getAttribute("WhId") != null) {
                                WhId = currentRow.getAttribute("WhId").toString();
                            }
                              if (currentRow.getAttribute("SoIdTrans") != null) {
                                  SoIdTrans = currentRow.getAttribute("SoIdTrans").toString();
                              }
                                if (currentRow.getAttribute("ItmIdTrans") != null) {
                                  ItmIdTrans =
                                      currentRow.getAttribute("ItmIdTrans").toString();
                              }
                    }
               }
        try {
            // Same date rebuild as filterOrderData; on failure the passed value stays.
            pickDate = new Timestamp(pickDate.dateValue());
        } catch (SQLException e) {
            _log.info("In Exception-"+e);
        }
        _log.info("Pick Date is : "+pickDate+" Eo Id : "+EoId+" Adds Id :"+AddsId+" So Id : "+SoIdTrans+" Itm nm : "+ItmIdTrans);
        ViewObject slssoPickVw=  getviewSlsSoPick1();
        slssoPickVw.setNamedWhereClauseParam("HoOrgIdBind", getparamHoOrgId());
        slssoPickVw.setNamedWhereClauseParam("OrgIdBind", getparamOrgId());
        slssoPickVw.setNamedWhereClauseParam("SlocIdBind", -1);
        slssoPickVw.setNamedWhereClauseParam("CldIdBind", getparamCldId());
        slssoPickVw.setNamedWhereClauseParam("eoIdBind", EoId);
        slssoPickVw.setNamedWhereClauseParam("SoDocIdBind", SoIdTrans);
        slssoPickVw.setNamedWhereClauseParam("ShipAddsBind", AddsId);
        try {
          _log.info("Date : "+pickDate.dateValue());
 _log.info("Timestamp : "+pickDate);
          slssoPickVw.setNamedWhereClauseParam("bindDlvDt", pickDate);
        } catch (Exception e) {
            e.printStackTrace();
        }
        System.out.println("quey "+slssoPickVw.getQuery());
        slssoPickVw.executeQuery();
        // Needs a current pick row; the tree query above already used the values cleared here.
        Row curRow = getSlsPick1().getCurrentRow();
            curRow.setAttribute("WhId", null);
            curRow.setAttribute("SoSearchTrans", null);
            curRow.setAttribute("EoNmTrans", null);
            curRow.setAttribute("CurrIdSp", null);
            curRow.setAttribute("BarCodeNmTrans", null);
            curRow.setAttribute("DlvAddsTrans", null);
            curRow.setAttribute("ItmNmBind", null);
            curRow.setAttribute("EoId", null);
            curRow.setAttribute("DlvAddsId", null);
        System.out.println("quey "+slssoPickVw.getQuery());
    }
    /**
     * Returns the CHK_DLV_SCHDL_TLRNC org preference; filterOrderData compares it with "Y".
     */
    public String doOrgUseTolerance(){
        String checkPack=(String)callStoredFunction(Types.VARCHAR, "SLS.fn_sls_chk_org_prf(?,?,?,?)",
                                         new Object[] {getparamCldId(),getparamSlocId(),getparamOrgId(),"CHK_DLV_SCHDL_TLRNC"});
        System.out.println("return value is "+checkPack);
        return  checkPack;
    }
    /**
     * Removes the lot, bin and serial issue rows of the order item recorded by the last
     * isLotDataExist call, matched on session keys, pick DocId, order DocId, item and warehouse,
     * then re-executes the three views and posts. isLotDataExist must run first to set those
     * fields.
     */
    @Override
    public void delLotbinSrData() {
        _log.info("in remove lot bin sr data ");
        // The lot view is not re-executed before filtering; it uses the rows loaded by
        // isLotDataExist.
        ViewObjectImpl lotVo = getSlsPickIssuLot3();
        ViewObjectImpl  binVo= getSlsPickIssuBin2();
        ViewObjectImpl srVo =getSlsPickIssuSr2();
        binVo.executeQuery();
        srVo.executeQuery();
               
                RowQualifier rqwLot = new RowQualifier(lotVo);
                RowQualifier rqwBin = new RowQualifier(binVo);
                RowQualifier rqwSr = new RowQualifier(srVo);
          _log.info("Pick iD=="+pickdocId+" =whId ="+pickWhId+" soId ="+sodocId+" and item id "+soItmId);
               
                // No DlvDt condition, so rows for every delivery date of this item are removed.
                rqwLot.setWhereClause("OrgId='"+getparamOrgId()+"' and HoOrgId='"+getparamHoOrgId()+"' and SlocId="+
                                        getparamSlocId()+" and CldId='"+getparamCldId()+"' and DocId='"+pickdocId+"' and SoId='"+sodocId+"' and ItmId='"+soItmId+"' and WhId='"+pickWhId+"'");
                Row[] lotfltRw = lotVo.getFilteredRows(rqwLot);
                       System.out.println(" "+lotfltRw.length);
                 if(lotfltRw.length>0){
                     for(Row r2:lotfltRw){
                           r2.remove();
                         }
                     }
                        
                 rqwBin.setWhereClause("OrgId='"+getparamOrgId()+"' and HoOrgId='"+getparamHoOrgId()+"' and SlocId="+
                                        getparamSlocId()+" and CldId='"+getparamCldId()+"' and DocId='"+pickdocId+"' and SoId='"+sodocId+"' and ItmId='"+soItmId+"' and WhId='"+pickWhId+"'");
                Row[] binfltRw = binVo.getFilteredRows(rqwBin);
                   System.out.println(" "+binfltRw.length);
                   if(binfltRw.length>0){
                        for(Row r3:binfltRw){
                       r3.remove();
                    }
                }
                       
                  rqwSr.setWhereClause("OrgId='"+getparamOrgId()+"' and HoOrgId='"+getparamHoOrgId()+"' and SlocId="+
                                        getparamSlocId()+" and CldId='"+getparamCldId()+"' and DocId='"+pickdocId+"' and SoId='"+sodocId+"' and ItmId='"+soItmId+"' and WhId='"+pickWhId+"'");
                  Row[] srfltRw = srVo.getFilteredRows(rqwSr);
                      System.out.println(" "+srfltRw.length);
                      if(srfltRw.length>0){
                           for(Row r4:srfltRw){
                              r4.remove();
                       }
                       }
          lotVo.executeQuery();
          binVo.executeQuery();
          srVo.executeQuery();
            this.getDBTransaction().postChanges();
      
    }
    /**
     * Keys of the order item last checked by isLotDataExist, read later by delLotbinSrData;
     * soItmRow is read by rePopulateItemToPickList.
     */
    String pickdocId=null;
    String sodocId=null;
    String soItmId=null;
    String pickWhId=null;
    Row soItmRow = null;
    /**
     * Records row r and the current pick's DocId and WhId in fields for delLotbinSrData and
     * rePopulateItemToPickList, then returns "Y" when SlsPickIssuLot3 already holds a lot row for
     * this pick, order, item, warehouse and delivery date, else "N".
     */
    @Override
    public String isLotDataExist(Row r) {
                            soItmRow = r;
                            ViewObjectImpl pickVo= getSlsPick1();
                            // Re-executed here so the check and the later delLotbinSrData see
                            // posted rows.
                            getSlsPickIssuLot3().executeQuery();
                            ViewObjectImpl lotVo = getSlsPickIssuLot3();
                              System.out.println("the Row count are: "+lotVo.getRowCount());
                                RowQualifier rqw = new RowQualifier(lotVo);
                            pickdocId=(String)pickVo.getCurrentRow().getAttribute("DocId");
                             pickWhId=(String)pickVo.getCurrentRow().getAttribute("WhId");
                             sodocId=(String)r.getAttribute("DocId");
                            soItmId=(String)r.getAttribute("ItmIdSo");
                            rqw.setWhereClause("OrgId='"+getparamOrgId()+"' and HoOrgId='"+getparamHoOrgId()+"' and SlocId="+
                                                        getparamSlocId()+" and CldId='"+getparamCldId()+"' and DocId='"+pickdocId+"' and SoId='"+
                                    sodocId+"' and ItmId='"+soItmId+"' and WhId='"+pickWhId+"'  and DlvDt"+" = '"+r.getAttribute("DlvDt")+"'");
                        System.out.println("clause "+rqw.getExprStr());
                        Row[] fltRw = lotVo.getFilteredRows(rqw);
                        System.out.println("Filter rows are:  "+fltRw.length);
                         _log.info(" fltRw "+fltRw.length);
                            if(fltRw.length>0){
                          _log.info("set 1 return 1 ");
                                   return "Y";
                        }else{
                         _log.info("set 2 return 0");
                             return "N";
                        }
        
    }

    /**
     * Second pass of populateItemToPickList for the order row saved by isLotDataExist: if a pick
     * item exists for its order, item and delivery date, PickQty grows by the scheduled quantity
     * and BalQty becomes PendingQty minus it; otherwise nothing is added. The FY id is filled,
     * changes validated, the lot views re-executed, changes posted and the tree refreshed.
     */
    @Override
    public void rePopulateItemToPickList() {
        _log.info("curRow in amimpl is rr ==" + soItmRow);
        itmAddFlg = 1;
        String flag = "Y";
        ViewObjectImpl slsPickItm = getSlsPickItm1();
        ViewObject slsPick = getSlsPick1();
        Row pickRow = slsPick.getCurrentRow();
        ViewObject slsSoPick = getviewSlsSoPick1();
        _log.info("Select Item Val->" +
                  soItmRow.getAttribute("SelectItemChkBxTrans") + " ==itm  is-->" +
                  soItmRow.getAttribute("ItmIdSo"));

        _log.info("Total Row in itm-" + slsPickItm.getRowCount());
        RowQualifier rq = new RowQualifier(slsPickItm);
        rq.setWhereClause("SoId='" + soItmRow.getAttribute("DocId") + "' and ItmId='" +
                          soItmRow.getAttribute("ItmIdSo") + "' and DlvDt='" +
                          soItmRow.getAttribute("DlvDt") + "'");
        _log.info("Where Clause is-->" + rq.getExprStr());
        Row[] fltrdRows = slsPickItm.getFilteredRows(rq);
        _log.info("Total Row for This Itm->" + fltrdRows.length);
        // No matching pick item: nothing is changed.
        if (fltrdRows.length == 0) {
            _log.info("when lot data dos not exist");
        } else {
            Number prevPickQty =
                (Number)fltrdRows[0].getAttribute("PickQty");
            Number curPickQty =
                (Number)soItmRow.getAttribute("SchdlQuantTrans");
            _log.info("__________________________________________________ set 1");
            Number totQty = (Number)soItmRow.getAttribute("PendingQty");
            _log.info("__________________________________________________ set 3");
            Number penddingQnt = (Number)fltrdRows[0].getAttribute("BalQty");
            _log.info("Previous Qty-" + prevPickQty + "And Current Qty-" +
                      curPickQty + " penddingQnt =" + penddingQnt +
                      " totQty =" + totQty);
            fltrdRows[0].setAttribute("PickQty", prevPickQty.add(curPickQty));
            fltrdRows[0].setAttribute("BalQty", totQty.subtract(curPickQty));
            FacesMessage errMsg =
                new FacesMessage(resolvElDCMsg("#{bundle['MSG.967']}").toString());
            errMsg.setSeverity(FacesMessage.SEVERITY_INFO);
            FacesContext.getCurrentInstance().addMessage(null, errMsg);
        }
        getFYidOrgPick(getparamCldId(), getparamOrgId());
        _log.info("__________________________________________________ 19");
        // Here the lot views are re-executed between validate and postChanges, unlike
        // populateItemToPickList.
        this.getDBTransaction().validate();
        getSlsPickIssuLotVO1().executeQuery();
        getSlsPickIssuLot1().executeQuery();
        System.out.println("Execution has done........");
        _log.info("__________________________________________________ 20");
        this.getDBTransaction().postChanges();
        _log.info("__________________________________________________ 21");

        getViewSlsSoPickItm1().executeQuery();
        _log.info("__________________________________________________ 22");
        slsPickItm.executeQuery();
        _log.info("__________________________________________________ 23");
        Row[] grpRow = getviewSlsSoPick1().getAllRowsInRange();
        if (grpRow.length > 0) {
            for (Row r : grpRow) {
                _log.info("_______________________________________________________________ 26");
                RowSet childRows = (RowSet)r.getAttribute("ViewSlsSoPickItm");
                _log.info("Rows in ViewLink-->" + childRows.getRowCount());
                childRows.executeQuery();
            }
        }
        getviewSlsSoPick1().executeQuery();
        _log.info("__________________________________________________ 28");

        itmAddFlg = 0;
        getViewSlsSoPickItm1().executeQuery();
    }

    public ViewObjectImpl getSlsPickIssuBinVO1() {
        return (ViewObjectImpl)findViewObject("SlsPickIssuBinVO1");
    }

    public ViewObjectImpl getSlsPickIssuSrVO1() {
        return (ViewObjectImpl)findViewObject("SlsPickIssuSrVO1");
    }

    /**
     * Returns true when no shipment-generation row is ticked and false once one is found; the
     * check is case-sensitive on "Y".
     */
    @Override
    public Boolean isPickSelected() {
        Boolean noneSelected=true;
        ViewObjectImpl shipmntGen=getviewSlsShipmntGen1();
        RowSetIterator itr = shipmntGen.createRowSetIterator(null);
        while(itr.hasNext()){
            Row r = itr.next();
           // A null check box value counts as "N".
           String selectFlag = r.getAttribute("selectPickListCbTrans")==null?"N":r.getAttribute("selectPickListCbTrans").toString();
            if(selectFlag.equals("Y")){
                noneSelected=false;
                break;
            }
        }
        
        itr.closeRowSetIterator();
       return noneSelected;
    }

    public ViewObjectImpl getSlsShipmntVO2() {
        return (ViewObjectImpl)findViewObject("SlsShipmntVO2");
    }

    public ViewObjectImpl getSlsPickIssuLotVO1() {
        return (ViewObjectImpl)findViewObject("SlsPickIssuLotVO1");
    }

    public ViewObjectImpl getSlsPickIssuLot3() {
        return (ViewObjectImpl)findViewObject("SlsPickIssuLot3");
    }

    public ViewLinkImpl getSlsPickToSlsIssueLotVL1() {
        return (ViewLinkImpl)findViewLink("SlsPickToSlsIssueLotVL1");
    }

    public ViewObjectImpl getSlsPickIssuBin2() {
        return (ViewObjectImpl)findViewObject("SlsPickIssuBin2");
    }

    public ViewLinkImpl getSlsPickToSlsIssueBinVL1() {
        return (ViewLinkImpl)findViewLink("SlsPickToSlsIssueBinVL1");
    }

    public ViewObjectImpl getSlsPickIssuSr2() {
        return (ViewObjectImpl)findViewObject("SlsPickIssuSr2");
    }

    public ViewLinkImpl getSlsPickSlsIssueSrkVL1() {
        return (ViewLinkImpl)findViewLink("SlsPickSlsIssueSrkVL1");
    }

    public void setShipDocIdBind(String shipDocIdBind) {
        this.shipDocIdBind = shipDocIdBind;
    }

    public String getShipDocIdBind() {
        return shipDocIdBind;
    }

    /**
     * Cancels the current pick through SLS.FN_SLS_PICK_CAN with its FY id, document date, DocId,
     * customer and creation date, and returns the function's text, or "N" when the call fails. A
     * missing FyId, DocId or EoId throws before the call.
     */
    @Override
    public String cancelPickList() {
        Row row = getSlsPick1().getCurrentRow();

        Integer fyId = Integer.parseInt(row.getAttribute("FyId").toString());
        Timestamp doc_dt=(Timestamp)row.getAttribute("DocDt");
        String doc_id=row.getAttribute("DocId").toString();
        Integer EoId=Integer.parseInt(row.getAttribute("EoId").toString());
        Integer usr_id=getparamUsrId();
        Date d=new Date();
        System.out.println("value are: " + fyId +"\n" + doc_dt +"\n" + doc_id +"\n"+EoId+"\n");
        System.out.println(getparamCldId());
        System.out.println(getparamHoOrgId());
        System.out.println(getparamSlocId());
        System.out.println(getparamUsrId());
        System.out.println(getparamOrgId());
        System.out.println(d);
        String flag="N";
        try {
            // UsrIdCreateDt must hold a Timestamp; its date value is sent.
            Date usrDate=((Timestamp)row.getAttribute("UsrIdCreateDt")).dateValue();
            System.out.println("User date is:  "+usrDate);
            Object result =
                callStoredFunction(Types.VARCHAR, "SLS.FN_SLS_PICK_CAN(?,?,?,?,?,?,?,?,?,?)",
                                   new Object[] { getparamCldId(), getparamSlocId(),
                                                                 getparamHoOrgId(),
                                                                 getparamOrgId(), fyId,
                                                                 doc_dt.dateValue(), doc_id, EoId,
                                                                 usr_id, usrDate}).toString();
            if(result!=null){
                flag =result.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        System.out.println("Flag vale in amimpl is:  "+flag);
        return flag;
    }

    /**
     * Passes flag to FN_SLS_PICK_SO_STATUS for the current pick's warehouse, FY id and DocId; the
     * result is only printed.
     */
    @Override
    public void UpdateOrdStat(String flag) {
        System.out.println("Flag val is:  "+flag);
        Row row = getSlsPick1().getCurrentRow();

        Integer fyId = Integer.parseInt(row.getAttribute("FyId").toString());
        String whId = row.getAttribute("WhId").toString();
        String docId = row.getAttribute("DocId").toString();
        String result =
            callStoredFunction(Types.VARCHAR, "FN_SLS_PICK_SO_STATUS(?,?,?,?,?,?,?,?)",
                               new Object[] { getparamCldId(), getparamSlocId(), getparamHoOrgId(),
                                              getparamOrgId(), whId, fyId, docId, flag}).toString();
        System.out.println("Result from function is:  "+result);
    }

    /**
     * Checks each lot with a positive typed issue quantity in the lot stock summary: its existing
     * PickQty in SlsPickIssuLot3 for the same item and lot plus the typed quantity must not exceed
     * TotStk. With TotStk 20, 12 already picked and 10 typed, 22 exceeds it and an HTML-formatted
     * message for that lot is returned. "Y" means every lot fits.
     */
    @Override
    public StringBuilder  isLotQtyValid() {
      StringBuilder result = new StringBuilder("Y");
        ArrayList<Row> selectedLot=  new  ArrayList<Row>();
        ViewMmStkSummLotVOImpl issueLotVo = getViewMmStkSummLot1();
        RowSetIterator issueLotItr = issueLotVo.createRowSetIterator(null);
        while (issueLotItr.hasNext()) {
          Row issueRow = issueLotItr.next();
                Object issueQtyO = issueRow.getAttribute("TransIssuQtyValue");
          // Null typed quantities count as 0 and are not selected.
          Number issueQty = (issueQtyO==null)?StaticValue.NUMBER_ZERO:(Number)issueQtyO;
          if (issueQty.compareTo(StaticValue.NUMBER_ZERO)>0) {
            selectedLot.add(issueRow);
            }
        }
        issueLotItr.closeRowSetIterator();
        ViewObjectImpl lotVo = getSlsPickIssuLot3();
        lotVo.executeQuery();
        int i = lotVo.getRangeSize();
        // All pick lot rows are loaded so none are missed; the previous range size is restored at
        // the end.
        lotVo.setRangeSize(-1);
        for (Row r : selectedLot) {
          Object lotAvlQtyO = r.getAttribute("TotStk");
            Object entredIssueQuantO = r.getAttribute("TransIssuQtyValue");
          Number lotAvlQty = (lotAvlQtyO==null)?StaticValue.NUMBER_ZERO:(Number)lotAvlQtyO;
          Number entredIssueQuant = (entredIssueQuantO==null)?StaticValue.NUMBER_ZERO:(Number)entredIssueQuantO;
          StringBuilder clause = new StringBuilder("");
          clause.append("ItmId = '").append(r.getAttribute("ItmId")).append("'") ;
          // Summary lots are matched by item and lot only, across every pick lot row in the view.
          clause.append("AND LotId = '").append(r.getAttribute("LotId")).append("'") ;
          RowQualifier rq = new RowQualifier(lotVo);
          rq.setWhereClause(clause.toString());
          Row[] lotRows = lotVo.getFilteredRows(rq);
          Number totPickQty = StaticValue.NUMBER_ZERO;
          // Calculating Total Pick quantity for this Lot
            for (Row lotR : lotRows) {
              Object pickO = lotR.getAttribute("PickQty");
              if (pickO!=null) 
              totPickQty = totPickQty.add((Number)pickO);
            }
          // adding current inserting quantity
          totPickQty = totPickQty.add(entredIssueQuant);
            // Equal to available stock passes; only strictly more fails.
            if (totPickQty.compareTo(lotAvlQty)>0) {
            result = new StringBuilder("Total Issue Quantity of lot id : ");
            result.append(r.getAttribute("LotId"));
            result.append(" for selected Item in current PickList is Exceeding the Total Available Quantity.\n\n");
            result.append("<br /><br />Lot Available Quantity : ");
            result.append(lotAvlQty);
            result.append("<br /><br />Total Picked Quantity for Selected Item Currently : ");
            result.append(totPickQty);
            result.append("<br /><br />Please enter correct Issue Quantity !");
            // Stops at the first lot that exceeds its stock.
            break;
            }
            
        }
        lotVo.setRangeSize(i);
        return result;
    }

    /**
     * Same check as isLotQtyValid per bin, matching item, lot and bin in SlsPickIssuBin2: with
     * TotStk 8, 5 picked and 4 typed, 9 exceeds it and a message for that bin is returned.
     */
    @Override
    public StringBuilder  isBinQtyValid() {
        StringBuilder result = new StringBuilder("Y");
        ArrayList<Row> selectedBin=  new  ArrayList<Row>();
        ViewMmStkSummBinVOImpl issueBinVo = getViewMmStkSummBin1();
        RowSetIterator issueBinItr = issueBinVo.createRowSetIterator(null);
        while (issueBinItr.hasNext()) {
          Row issueRow = issueBinItr.next();
          Object issueQtyO = issueRow.getAttribute("TransIssueQty");
          Number issueQty = (issueQtyO==null)?StaticValue.NUMBER_ZERO:(Number)issueQtyO;
          if (issueQty.compareTo(StaticValue.NUMBER_ZERO)>0) {
            selectedBin.add(issueRow);
          }
        }
        issueBinItr.closeRowSetIterator();
        ViewObjectImpl binVo = getSlsPickIssuBin2();
        binVo.executeQuery();
        int i = binVo.getRangeSize();
        binVo.setRangeSize(-1);
        for (Row r : selectedBin) {
          Object binAvlQtyO = r.getAttribute("TotStk");
          Object entredIssueQuantO = r.getAttribute("TransIssueQty");
          Number binAvlQty = (binAvlQtyO==null)?StaticValue.NUMBER_ZERO:(Number)binAvlQtyO;
          Number entredIssueQuant = (entredIssueQuantO==null)?StaticValue.NUMBER_ZERO:(Number)entredIssueQuantO;
          StringBuilder clause = new StringBuilder("");
          clause.append("ItmId = '").append(r.getAttribute("ItmId")).append("'") ;
          clause.append("AND LotId = '").append(r.getAttribute("LotId")).append("'") ;
          // Bins are matched by item, lot and bin.
          clause.append("AND BinId = '").append(r.getAttribute("BinId")).append("'") ;
          _log.info("caluse in bin filter: "+clause);
          RowQualifier rq = new RowQualifier(binVo);
          rq.setWhereClause(clause.toString());
          Row[] binRows = binVo.getFilteredRows(rq);
          Number totPickQty = StaticValue.NUMBER_ZERO;
          // Calculating Total Pick quantity for this Bin
          for (Row binR : binRows) {
            Object pickO = binR.getAttribute("PickQty");
            if (pickO!=null) 
            totPickQty = totPickQty.add((Number)pickO);
          }
          // adding current inserting quantity
          totPickQty = totPickQty.add(entredIssueQuant);
          if (totPickQty.compareTo(binAvlQty)>0) {
            result = new StringBuilder("Total Issue Quantity of Bin id : ");
            result.append(r.getAttribute("BinId"));
            result.append(" for selected Item in current PickList is Exceeding the Total Available Quantity.\n\n");
            result.append("<br /><br />Bin Available Quantity : ");
            result.append(binAvlQty);
            result.append("<br /><br />Total Picked Quantity for Selected Item Currently : ");
            result.append(totPickQty);
            result.append("<br /><br />Please enter correct Issue Quantity !");
            break;
          }
        }
        binVo.setRangeSize(i);
        _log.info("Bin Check Returned. " + result);
        return result;
    }

    /**
     * Runs the bin check when GLBL_ORG_BIN_CHK is "Y" and the lot check otherwise; the null branch
     * queues an error and returns an empty builder.
     */
    @Override
    public StringBuilder isIssueQtyValid() {
        StringBuilder g = new StringBuilder("");
              String binChkFlg = resolvEl("#{pageFlowScope.GLBL_ORG_BIN_CHK}");
              if(binChkFlg == null){
                  ADFModelUtils.showFacesMessage("error when getting #{pageFlowScope.GLBL_ORG_BIN_CHK}", null, FacesMessage.SEVERITY_ERROR, null);
              }else{
                  if("Y".equals(binChkFlg.toString())){
                  g = isBinQtyValid();
              }else{
                  g = isLotQtyValid();
              }
              }
      return g;
    }
}
