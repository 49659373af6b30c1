package brinora.model.views.client;

import oracle.jbo.client.remote.ViewUsageImpl;
import oracle.jbo.domain.Number;

import brinora.model.views.common.ViewMmStkSummSrVO;

// ---------------------------------------------------------------------
// ---    Client view usage for view object: ViewMmStkSummSrVO
// ---------------------------------------------------------------------
public class ViewMmStkSummSrVOClient extends ViewUsageImpl
 implements ViewMmStkSummSrVO
{
  /**
   * This is the default constructor.
   */
  public ViewMmStkSummSrVOClient()
  {
  }

  /**
   * Invokes the exported getTotalIssueQtySr method on the application module.
   */
  @Override
  public Number getTotalIssueQtySr()
  {
    // The name is matched as a string, so renaming the interface method breaks this only at run
    // time.
    // A null result passes through this cast.
    return (Number)this.getApplicationModuleProxy().riInvokeExportedMethod(this, "getTotalIssueQtySr", null, null);
  }

}
