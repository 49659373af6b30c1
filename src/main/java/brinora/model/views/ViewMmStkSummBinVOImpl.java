package brinora.model.views;

import oracle.jbo.Row;
import oracle.jbo.domain.Number;
import oracle.jbo.server.ViewObjectImpl;

import adf.utils.bean.StaticValue;

import brinora.model.views.common.ViewMmStkSummBinVO;

public class ViewMmStkSummBinVOImpl extends ViewObjectImpl implements ViewMmStkSummBinVO {

  /**
   * This is the default constructor (do not remove).
   */
  public ViewMmStkSummBinVOImpl()
  {
  }

  public Number getTotalIssueQtyBin()
  {
      // Range size -1 puts every row in the range, so getAllRowsInRange returns all of them, not
      // only the current window. The range size is then set back to what it was.
      int rangeSize = this.getRangeSize();
      this.setRangeSize(-1);
      Row [] rows = this.getAllRowsInRange();
      this.setRangeSize(rangeSize);
      Number totIssu = StaticValue.NUMBER_ZERO;
      Number zero = StaticValue.NUMBER_ZERO;
      
      // Sum only the positive issue quantities
      for(Row r : rows) 
        {      
           // Nulls, zeros and negatives add nothing. For example, 5, -2, null and 3 give 8.
           if(r.getAttribute("TransIssueQty")!= null && ((Number)r.getAttribute("TransIssueQty")).compareTo(zero) > 0){
           totIssu = totIssu.add((Number)r.getAttribute("TransIssueQty"));
           }      
      }
    // Returns 0 when there are no rows or no positive quantities.
    return totIssu;
  }
}
