// Stand-in for the ADF BC runtime: a queried collection of rows with its own bind values.
package oracle.jbo;

public interface RowSet extends RowSetIterator {
    void executeQuery();

    void setNamedWhereClauseParam(String name, Object value);

    Object getNamedWhereClauseParam(String name);

    Row[] getFilteredRows(String attrName, Object value);

    RowSetIterator createRowSetIterator(String name);

    void setCurrentRow(Row row);

    Row createRow();

    void insertRow(Row row);

    Row getRow(Key key);

    int getRangeSize();

    int setRangeSize(int size);
}
