package brinora.model.views;

import oracle.jbo.Row;
import oracle.jbo.server.ViewObjectImpl;

import brinora.model.views.common.ViewMmStkSummSrVO;

public class ViewMmStkSummSrVOImpl extends ViewObjectImpl implements ViewMmStkSummSrVO {
    /**This is the default constructor.
     */
    public ViewMmStkSummSrVOImpl() {
    }


    /**Counts the rows whose serial number checkbox is selected.
     */
    @Override
    public oracle.jbo.domain.Number getTotalIssueQtySr() {
        // The range is widened to the full row count so the loop sees every row. This changes the
        // view object's range size for later callers.
        int totalCount = this.getRowCount();
        this.setRangeSize(totalCount);
        Row[] rows = this.getAllRowsInRange();
        oracle.jbo.domain.Number totIssu =
            new oracle.jbo.domain.Number(0);
        oracle.jbo.domain.Number zero = new oracle.jbo.domain.Number(0);
        for (Row r : rows) {
            // A row counts once when its flag is "Y" in either case; null or any other value is
            // skipped. For example, flags Y, y, N and null give 2.
            if (r.getAttribute("SelectSrNoChkBxTrans") != null &&
                "Y".equalsIgnoreCase(r.getAttribute("SelectSrNoChkBxTrans").toString())) {
                totIssu = totIssu.add(new oracle.jbo.domain.Number(1));
                }
        }
        return totIssu;
    }
}
