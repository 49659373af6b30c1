package brinora.model.views;

import oracle.jbo.Row;
import oracle.jbo.server.ViewObjectImpl;

import brinora.model.views.common.ViewMmStkSummLotVO;

public class ViewMmStkSummLotVOImpl extends ViewObjectImpl implements ViewMmStkSummLotVO {
    /**This is the default constructor.
     */
    public ViewMmStkSummLotVOImpl() {
    }

    /**Sums the positive issue quantities over all rows.
     */
    @Override
    public oracle.jbo.domain.Number getTotalIssuQtyLot() {
        // Range size -1 makes getAllRowsInRange return every row, not just one page. The range
        // size is then set back to what it was.
        int rangeSize = this.getRangeSize();
        this.setRangeSize(-1);
        Row[] rows = this.getAllRowsInRange();
        this.setRangeSize(rangeSize);
        oracle.jbo.domain.Number totIssue =
            new oracle.jbo.domain.Number(0);
        oracle.jbo.domain.Number zero = new oracle.jbo.domain.Number(0);
        for (Row r : rows) {
            // Only strictly positive values are added; null, zero and negative rows are skipped.
            // For example, 5, null, -2 and 3 sum to 8, and no rows gives 0.
            if(r.getAttribute("TransIssuQtyValue")!=null && ((oracle.jbo.domain.Number)r.getAttribute("TransIssuQtyValue")).compareTo(
                zero)>0)
            totIssue =
                    totIssue.add((oracle.jbo.domain.Number)r.getAttribute("TransIssuQtyValue"));
        }
        return totIssue;
    }
}
