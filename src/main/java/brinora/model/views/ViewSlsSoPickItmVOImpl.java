package brinora.model.views;

import java.sql.Timestamp;

import javax.el.ELContext;
import javax.el.ExpressionFactory;
import javax.el.ValueExpression;
import javax.faces.application.Application;
import javax.faces.context.FacesContext;

import oracle.jbo.server.QueryCollection;
import oracle.jbo.server.ViewObjectImpl;

import brinora.model.service.pickPackShipAMImpl;

public class ViewSlsSoPickItmVOImpl extends ViewObjectImpl
{
    /**This is the default constructor.
     */
    public ViewSlsSoPickItmVOImpl() {
    }


    /**
     * Reads the named where-clause parameter and casts it to oracle.jbo.domain.Timestamp.
     */
    public oracle.jbo.domain.Timestamp getbindDlvDt() {
        return (oracle.jbo.domain.Timestamp)getNamedWhereClauseParam("bindDlvDt");
    }

    public void setbindDlvDt(oracle.jbo.domain.Timestamp value) {
        setNamedWhereClauseParam("bindDlvDt", value);
    }

  // Resolves the data provider of the named data control through EL.
  public Object resolvElDC(String data) {
      // Works only inside a JSF request. The expression resolves #{data.<name>.dataProvider}
      // against the current faces context.
      FacesContext fc = FacesContext.getCurrentInstance();
      Application app = fc.getApplication();
      ExpressionFactory elFactory = app.getExpressionFactory();
      ELContext elContext = fc.getELContext();
      ValueExpression valueExp =
          elFactory.createValueExpression(elContext, "#{data." + data + ".dataProvider}",
                                          Object.class);
      return valueExp.getValue(elContext);
  }

  public pickPackShipAMImpl getAm() {
      // The cast throws ClassCastException if that data control's provider is not this application
      // module type.
      return (pickPackShipAMImpl)resolvElDC("pickPackShipAMDataControl");
  }

@Override
protected void executeQueryForCollection(Object queryCollection,
                                         Object[] params, int maxRows) {
    oracle.jbo.domain.Timestamp filter = getAm().getPickDateBean();
    ((QueryCollection)queryCollection).getRowFilter().getParamValues();
    System.out.println("Filter Values is-->"+ filter +"And rowcount is-->"+getRowCount());
    // Without a pick date, any earlier where clause is cleared. With one, the date is inserted
    // into both tolerance comparisons as a timestamp literal.
    if(filter == null){
        this.setWhereClause(null);
    }else{
    this.setWhereClause("DLV_TLRNC_DAYS >= nvl(TIMESTAMP '"+filter+"',DLV_TLRNC_DAYS) \n" +
    "      AND DLV_TLRNC_DAYS_BEF <= nvl(TIMESTAMP '"+filter+"',DLV_TLRNC_DAYS_BEF)");
    }
    // The query runs after the where clause above is set, so the rows fetched follow it.
    super.executeQueryForCollection(queryCollection, params, maxRows);
    System.out.println("RowCount after filter is-->"+getRowCount());
}

  public String getitmIdBind() {
      // This value lives in the view object's variable manager and is not a named where-clause
      // parameter, unlike bindDlvDt and pick_doc_id_bind.
      return (String)ensureVariableManager().getVariableValue("itmIdBind");
  }

  public void setitmIdBind(String value) {
      ensureVariableManager().setVariableValue("itmIdBind", value);
  }

  public String getwhIdBind() {
      return (String)ensureVariableManager().getVariableValue("whIdBind");
  }

  public void setwhIdBind(String value) {
      ensureVariableManager().setVariableValue("whIdBind", value);
  }

  public Timestamp gettolrnceDtBind() {
      return (Timestamp)ensureVariableManager().getVariableValue("tolrnceDtBind");
  }

  public void settolrnceDtBind(Timestamp value) {
      ensureVariableManager().setVariableValue("tolrnceDtBind", value);
  }

    public String getpick_doc_id_bind() {
        return (String)getNamedWhereClauseParam("pick_doc_id_bind");
    }

    public void setpick_doc_id_bind(String value) {
        setNamedWhereClauseParam("pick_doc_id_bind", value);
    }

}
