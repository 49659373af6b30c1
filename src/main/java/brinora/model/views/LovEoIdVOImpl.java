package brinora.model.views;

import javax.el.ELContext;
import javax.el.ExpressionFactory;
import javax.el.ValueExpression;
import javax.faces.application.Application;
import javax.faces.context.FacesContext;

import oracle.jbo.ViewObject;
import oracle.jbo.server.ViewObjectImpl;

import brinora.model.service.pickPackShipAMImpl;
import brinora.model.views.common.LovEoIdVO;

/**
 * View object whose query is filtered by cloud, org, head-office org and storage-location bind
 * variables taken from the page flow scope.
 */
public class LovEoIdVOImpl extends ViewObjectImpl implements LovEoIdVO{
    /**This is the default constructor (do not remove).
     */
    public LovEoIdVOImpl() {
    }   
    
    
        /**Gets the named :bind variable (slocIdBind).
     */
    public Integer getslocIdBind() {
        return (Integer)getNamedWhereClauseParam("slocIdBind");
    }

    /**Sets the value to the :bind variable (slocIdBind).
     */
    public void setslocIdBind(Integer value) {
        setNamedWhereClauseParam("slocIdBind", value);
    }
    
    
    
    
    /**Gets the named :bind variable (orgIdBind).
     */
    public String getorgIdBind() {
        return (String)getNamedWhereClauseParam("orgIdBind");
    }

    /**Sets the value to the :bind variable (orgIdBind).
     */
    public void setorgIdBind(String value) {
        setNamedWhereClauseParam("orgIdBind", value);
    }
    
    /**Gets the named :bind variable (hoOrgIdBind).
     */
    public String gethoOrgIdBind() {
        return (String)getNamedWhereClauseParam("hoOrgIdBind");
    }

    /**Sets the value to the :bind variable (hoOrgIdBind).
     */
    public void sethoOrgIdBind(String value) {
        setNamedWhereClauseParam("hoOrgIdBind", value);
    }
    
    
        
    /**Gets the named :bind variable (cldIdBind).
     */
    public String getcldIdBind() {
        return (String)getNamedWhereClauseParam("cldIdBind");
    }

    /**Sets the value to the :bind variable (cldIdBind).
     */
    public void setcldIdBind(String value) {
        setNamedWhereClauseParam("cldIdBind", value);
    }
    
    
    
        /**Returns the default value for the Attribute:paramSlocId
     */
    public Integer getparamSlocId(){
        // Throws NumberFormatException unless GLBL_APP_SERV_LOC resolves to text that parses as an
        // int, so "12" gives 12.
        return Integer.parseInt(resolvEl("#{pageFlowScope.GLBL_APP_SERV_LOC}"));
    }
    
    /**Returns the default value for the Attribute:paramUsrId
    */
   public Integer getparamUsrId(){
       return Integer.parseInt(resolvEl("#{pageFlowScope.GLBL_APP_USR}"));
   }
    
    /**Returns the default value for the Attribute:paramOrgId
     */
    public String getparamOrgId(){
        return resolvEl("#{pageFlowScope.GLBL_APP_USR_ORG}");
    }
    
    /**Returns the default value for the Attribute:paramCldId
     */
    public String getparamCldId(){
        return resolvEl("#{pageFlowScope.GLBL_APP_CLD_ID}");
    }
    /**Returns the default value for the Attribute:paramHoOrgId
     */
    public String getparamHoOrgId(){
        return resolvEl("#{pageFlowScope.GLBL_HO_ORG_ID}");
    }
    
    
    /**
    * Method is used to resolve the EL
    * @param data
    * @return
    */
   public String resolvEl(String data)
   {
       // Works only during a JSF request, since FacesContext.getCurrentInstance() returns null
       // elsewhere. The expression must resolve to a non-null value because toString() is called
       // on the result.
       FacesContext fc = FacesContext.getCurrentInstance();
       Application app = fc.getApplication();
       ExpressionFactory elFactory = app.getExpressionFactory();
       ELContext elContext = fc.getELContext();
       ValueExpression valueExp =
               elFactory.createValueExpression(elContext, data, Object.class);
       return valueExp.getValue(elContext).toString();
   }

    /**
     * Sets the bind variables of this view object and of the search view object
     * from the page flow scope values.
     */
    @Override
    public void setBindVarFrEo(){
        // This view object and searchPickPackShip1 receive the same cloud, org, head-office org
        // and location values. Each param getter re-resolves its page flow expression.
        pickPackShipAMImpl am = (pickPackShipAMImpl)this.getApplicationModule();
        System.out.println("Tot Customer before filter-"+this.getRowCount());
        this.setslocIdBind(this.getparamSlocId());
        this.setorgIdBind(this.getparamOrgId());
        this.sethoOrgIdBind(this.getparamHoOrgId());
        this.setcldIdBind(this.getparamCldId());
        System.out.println("Tot Customer after filter-"+this.getRowCount());
         ViewObject searchVo = am.getsearchPickPackShip1();
        System.out.println("Total Row in Search Page bfr-");
        searchVo.setNamedWhereClauseParam("cldIdBind",this.getparamCldId());
        searchVo.setNamedWhereClauseParam("orgIdBind",this.getparamOrgId());
        searchVo.setNamedWhereClauseParam("hoOrgIdBind",this.getparamHoOrgId());
        searchVo.setNamedWhereClauseParam("slocIdBind",this.getparamSlocId());
        // eoIdBind is set only on the search view object, to a fixed -1 rather than a page flow
        // value.
        searchVo.setNamedWhereClauseParam("eoIdBind",-1);
        System.out.println("Total Row in Search Page-");
    }


    /**
     * getEoNmBind
     * @return String
     */
    public String getEoNmBind() {
        // EoNmBind is held in the variable manager and is not set by setBindVarFrEo.
        return (String)this.ensureVariableManager().getVariableValue("EoNmBind");
    }

    /**
     * setEoNmBind
     * @param value
     */
    public void setEoNmBind(String value) {
        this.ensureVariableManager().setVariableValue("EoNmBind", value);
    }
}
