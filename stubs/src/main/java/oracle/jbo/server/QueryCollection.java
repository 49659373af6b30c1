// Stand-in for the ADF BC runtime: one execution of a row set's query and its link values.
package oracle.jbo.server;

public class QueryCollection {
    final ViewRowSetImpl rowSet;
    private final RowFilter rowFilter;

    QueryCollection(ViewRowSetImpl rowSet, Object[] paramValues) {
        this.rowSet = rowSet;
        rowFilter = new RowFilter(paramValues);
    }

    public RowFilter getRowFilter() {
        return rowFilter;
    }

    /** The values that restrict this collection to its master row. */
    public static class RowFilter {
        private final Object[] paramValues;

        RowFilter(Object[] paramValues) {
            this.paramValues = paramValues;
        }

        public Object[] getParamValues() {
            return paramValues.clone();
        }
    }
}
