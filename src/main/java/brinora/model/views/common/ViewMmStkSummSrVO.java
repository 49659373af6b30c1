/*
 * Extends ViewObject with one total-returning method, which ViewMmStkSummSrVOClient calls on the
 * application module by name.
 */
package brinora.model.views.common;

import oracle.jbo.ViewObject;
import oracle.jbo.domain.Number;

// ---------------------------------------------------------------------
// ---    Custom view object interface: ViewMmStkSummSrVO
// ---------------------------------------------------------------------
public interface ViewMmStkSummSrVO extends ViewObject
{
  /**
   * The client casts the proxy's Object result to this Number.
   */
  Number getTotalIssueQtySr();
  
}
