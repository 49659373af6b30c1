package brinora.model.views;

import oracle.jbo.Row;
import oracle.jbo.domain.Number;
import oracle.jbo.server.ViewObjectImpl;

import adf.utils.bean.StaticValue;

import brinora.model.views.common.ViewMmStkSummSrVO;

public class ViewMmStkSummSrVOImpl extends ViewObjectImpl implements ViewMmStkSummSrVO {
    /**This is the default constructor.
     */
    public ViewMmStkSummSrVOImpl() {
    }


    /**Counts the rows whose serial number checkbox is selected.
     */
    @Override
    public Number getTotalIssueQtySr() {
        // The range is widened to all rows so the loop sees every row, then set back to its size
        // for later callers.
        int rangeSize = this.getRangeSize();
        this.setRangeSize(-1);
        Row[] rows = this.getAllRowsInRange();
        this.setRangeSize(rangeSize);
        Number totIssu =
            StaticValue.NUMBER_ZERO;
        Number zero = StaticValue.NUMBER_ZERO;
        for (Row r : rows) {
            // A row counts once when its flag is "Y" in either case; null or any other value is
            // skipped. For example, flags Y, y, N and null give 2.
            if (r.getAttribute("SelectSrNoChkBxTrans") != null &&
                "Y".equalsIgnoreCase(r.getAttribute("SelectSrNoChkBxTrans").toString())) {
                totIssu = totIssu.add(new Number(1));
                }
        }
        return totIssu;
    }
}
