// Stand-in for the ADF BC runtime: a view object (a query and its default row set).
package oracle.jbo;

public interface ViewObject extends RowSet {
    String getName();

    void setWhereClause(String whereClause);

    String getQuery();

    AttributeDef[] getAttributeDefs();

    AttributeDef findAttributeDef(String name);
}
