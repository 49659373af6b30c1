package brinora.model.views;

import oracle.jbo.Row;
import oracle.jbo.domain.Number;
import oracle.jbo.server.ViewObjectImpl;

import adf.utils.bean.StaticValue;

import brinora.model.views.common.ViewMmStkSummLotVO;

public class ViewMmStkSummLotVOImpl extends ViewObjectImpl implements ViewMmStkSummLotVO {
    /**This is the default constructor.
     */
    public ViewMmStkSummLotVOImpl() {
    }

    /**Sums the positive issue quantities over all rows.
     */
    @Override
    public Number getTotalIssuQtyLot() {
        // Range size -1 makes getAllRowsInRange return every row, not just one page. The range
        // size is then set back to what it was.
        int rangeSize = this.getRangeSize();
        this.setRangeSize(-1);
        Row[] rows = this.getAllRowsInRange();
        this.setRangeSize(rangeSize);
        Number totIssue =
            StaticValue.NUMBER_ZERO;
        Number zero = StaticValue.NUMBER_ZERO;
        for (Row r : rows) {
            // Only strictly positive values are added; null, zero and negative rows are skipped.
            // For example, 5, null, -2 and 3 sum to 8, and no rows gives 0.
            if(r.getAttribute("TransIssuQtyValue")!=null && ((Number)r.getAttribute("TransIssuQtyValue")).compareTo(
                zero)>0)
            totIssue =
                    totIssue.add((Number)r.getAttribute("TransIssuQtyValue"));
        }
        return totIssue;
    }
}
