package brinora.model.views;

import oracle.jbo.server.ViewObjectImpl;

public class SlsPickVOImpl extends ViewObjectImpl {
   

  /**
   * This is the default constructor (do not remove).
   */
  public SlsPickVOImpl() {
  }



  /**
   * Returns the bind variable value for docIdBind.
   * @return bind variable value for docIdBind
   */
  public String getdocIdBind() {
    // The name must match the bind variable declared for this view object. The stored value is
    // cast to String.
    return (String)ensureVariableManager().getVariableValue("docIdBind");
  }

  /**
   * Sets <code>value</code> for the bind variable docIdBind.
   * @param value value to bind as docIdBind
   */
  public void setdocIdBind(String value) {
    ensureVariableManager().setVariableValue("docIdBind", value);
  }

}
