// Stand-in for the ADF BC runtime: the client-side proxy of a view object instance; its calls
// go to the instance in the application module.
package oracle.jbo.client.remote;

import oracle.jbo.ApplicationModule;
import oracle.jbo.AttributeDef;
import oracle.jbo.JboException;
import oracle.jbo.Key;
import oracle.jbo.Row;
import oracle.jbo.RowSetIterator;
import oracle.jbo.ViewObject;
import oracle.jbo.server.ViewObjectImpl;

public class ViewUsageImpl implements ViewObject {
    private ApplicationModuleProxy proxy;
    private ViewObject vo;

    public ViewUsageImpl() {
    }

    /** The client proxy of a view object instance, or null when its definition has none. */
    public static ViewObject createClientProxy(ApplicationModule am, String voInstanceName) {
        ViewObjectImpl vo = (ViewObjectImpl)am.findViewObject(voInstanceName);
        if (vo == null || vo.getClientProxyName() == null) {
            return null;
        }
        try {
            ViewUsageImpl usage = (ViewUsageImpl)Class.forName(vo.getClientProxyName()).getDeclaredConstructor().newInstance();
            usage.vo = vo;
            usage.proxy = new ApplicationModuleProxy(am);
            return usage;
        } catch (ReflectiveOperationException e) {
            throw new JboException(e);
        }
    }

    public ApplicationModuleProxy getApplicationModuleProxy() {
        return proxy;
    }

    @Override
    public String getName() {
        return vo.getName();
    }

    @Override
    public void setWhereClause(String whereClause) {
        vo.setWhereClause(whereClause);
    }

    @Override
    public String getQuery() {
        return vo.getQuery();
    }

    @Override
    public AttributeDef[] getAttributeDefs() {
        return vo.getAttributeDefs();
    }

    @Override
    public AttributeDef findAttributeDef(String name) {
        return vo.findAttributeDef(name);
    }

    @Override
    public void executeQuery() {
        vo.executeQuery();
    }

    @Override
    public void setNamedWhereClauseParam(String name, Object value) {
        vo.setNamedWhereClauseParam(name, value);
    }

    @Override
    public Object getNamedWhereClauseParam(String name) {
        return vo.getNamedWhereClauseParam(name);
    }

    @Override
    public Row[] getFilteredRows(String attrName, Object value) {
        return vo.getFilteredRows(attrName, value);
    }

    @Override
    public RowSetIterator createRowSetIterator(String name) {
        return vo.createRowSetIterator(name);
    }

    @Override
    public void setCurrentRow(Row row) {
        vo.setCurrentRow(row);
    }

    @Override
    public Row createRow() {
        return vo.createRow();
    }

    @Override
    public void insertRow(Row row) {
        vo.insertRow(row);
    }

    @Override
    public Row getRow(Key key) {
        return vo.getRow(key);
    }

    @Override
    public int getRangeSize() {
        return vo.getRangeSize();
    }

    @Override
    public int setRangeSize(int size) {
        return vo.setRangeSize(size);
    }

    @Override
    public boolean hasNext() {
        return vo.hasNext();
    }

    @Override
    public Row next() {
        return vo.next();
    }

    @Override
    public int getRowCount() {
        return vo.getRowCount();
    }

    @Override
    public Row[] getAllRowsInRange() {
        return vo.getAllRowsInRange();
    }

    @Override
    public Row getCurrentRow() {
        return vo.getCurrentRow();
    }

    @Override
    public void closeRowSetIterator() {
        vo.closeRowSetIterator();
    }
}
