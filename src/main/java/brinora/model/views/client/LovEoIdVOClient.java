package brinora.model.views.client;

import oracle.jbo.client.remote.ViewUsageImpl;

import brinora.model.views.common.LovEoIdVO;

// ---------------------------------------------------------------------
// ---    Client view usage for view object: LovEoIdVO
// ---------------------------------------------------------------------
public class LovEoIdVOClient extends ViewUsageImpl
 implements LovEoIdVO
{
  /**
   * This is the default constructor.
   */
  public LovEoIdVOClient()
  {
  }

  /**
   * Invokes the exported setBindVarFrEo method on the application module.
   */
  @Override
  public void setBindVarFrEo()
  {
    // The method name string must match the exported name exactly; the two nulls pass no parameter
    // types and no argument values.
    this.getApplicationModuleProxy().riInvokeExportedMethod(this, "setBindVarFrEo", null, null);
  }

}
