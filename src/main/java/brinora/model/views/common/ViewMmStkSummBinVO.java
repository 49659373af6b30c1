/*
 * Extends ViewObject with one extra method that returns a total as an ADF domain Number.
 */
package brinora.model.views.common;

import oracle.jbo.ViewObject;
import oracle.jbo.domain.Number;

// ---------------------------------------------------------------------
// ---    Custom view object interface: ViewMmStkSummBinVO
// ---------------------------------------------------------------------
public interface ViewMmStkSummBinVO extends ViewObject
{
  /**
   * The Number here is oracle.jbo.domain.Number from the import, not java.lang.Number.
   */
  Number getTotalIssueQtyBin();
  
}
