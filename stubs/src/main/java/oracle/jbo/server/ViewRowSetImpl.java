// Stand-in for the ADF BC runtime: a row set of a view object: the queried rows with their
// current row and own bind values; a detail row set follows its master row.
package oracle.jbo.server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import oracle.jbo.Key;
import oracle.jbo.Row;
import oracle.jbo.RowSet;
import oracle.jbo.RowSetIterator;

public class ViewRowSetImpl implements RowSet {
    final ViewObjectImpl vo;
    /** Link attributes of this view object and their fixed values, for a view link accessor. */
    private final AssociationDefImpl link;
    private final Object[] linkValues;
    private final Map<String, Object> params = new HashMap<>();
    private final Map<String, Object> rowLevelBinds = new HashMap<>();
    List<ViewRowImpl> rows = new ArrayList<>();
    private boolean executed;
    private boolean atStart = true;
    private int current = -1;
    private int rangeSize = -1;
    private Row syncedMaster;

    ViewRowSetImpl(ViewObjectImpl vo, AssociationDefImpl link, Object[] linkValues) {
        this.vo = vo;
        this.link = link;
        this.linkValues = linkValues;
    }

    ViewRowSetImpl(ViewObjectImpl vo, AssociationDefImpl link) {
        this(vo, link, null);
    }

    private boolean isDefault() {
        return vo.defaultRS == this;
    }

    /** The link attributes and values that filter this row set, or null. */
    Object[][] linkFilter() {
        if (link != null) {
            return new Object[][] { link.attrs.toArray(), linkValues };
        }
        if (isDefault() && vo.masterLink != null) {
            ViewLinkImpl l = vo.masterLink;
            Row master = l.src.getCurrentRow();
            Object[] values = new Object[l.def.srcAttrs.size()];
            for (int i = 0; i < values.length; i++) {
                values[i] = master == null ? null : master.getAttribute(l.def.srcAttrs.get(i));
            }
            return new Object[][] { l.def.dstAttrs.toArray(), values };
        }
        return null;
    }

    Object lookupBind(String name, Map<String, Object> local) {
        if (local.containsKey(name)) {
            return local.get(name);
        }
        if (rowLevelBinds.containsKey(name)) {
            return rowLevelBinds.get(name);
        }
        if (params.containsKey(name)) {
            return params.get(name);
        }
        return vo.variableValue(name);
    }

    void setRowLevelBind(String name, Object value) {
        value = Defs.toJava(value, vo.variableType(name));
        if (!Objects.equals(rowLevelBinds.get(name), value) || !rowLevelBinds.containsKey(name)) {
            rowLevelBinds.put(name, value);
            executed = false;
        }
    }

    private void ensureExecuted() {
        synchronized (vo.getDBTransaction()) {
            if (isDefault() && vo.masterLink != null && vo.masterLink.src.getCurrentRow() != syncedMaster) {
                executeQuery();
            } else if (!executed) {
                executeQuery();
            }
            prune();
        }
    }

    /** Drops removed rows; a removed current row passes currency to the row after it. */
    private void prune() {
        if (rows.stream().allMatch(ViewRowImpl::isAlive)) {
            return;
        }
        List<ViewRowImpl> kept = new ArrayList<>();
        int newCurrent = -1;
        for (int i = 0; i < rows.size(); i++) {
            if (i == current) {
                newCurrent = kept.size();
            }
            if (rows.get(i).isAlive()) {
                kept.add(rows.get(i));
            }
        }
        rows = kept;
        current = Math.min(newCurrent, kept.size() - 1);
    }

    @Override
    public void executeQuery() {
        synchronized (vo.getDBTransaction()) {
            Row cur = current >= 0 && current < rows.size() ? rows.get(current) : null;
            Key curKey = cur == null ? null : cur.getKey();
            List<ViewRowImpl> old = rows;
            if (isDefault() && vo.masterLink != null) {
                syncedMaster = vo.masterLink.src.getCurrentRow();
            }
            executed = true;
            rows = new ArrayList<>();
            Object[][] filter = linkFilter();
            QueryCollection qc = new QueryCollection(this, filter == null ? new Object[0] : filter[1]);
            vo.executeQueryForCollection(qc, qc.getRowFilter().getParamValues(), -1);
            for (ViewRowImpl r : old) {
                if (r.isAlive() && r.entities.length > 0 && r.entities[0].state == EntityImpl.NEW
                    && r.entities[0].dbKey == null && !rows.contains(r) && matches(r, filter)) {
                    rows.add(r);
                }
            }
            addNewRowsOfOtherViews(filter);
            current = rows.isEmpty() ? -1 : 0;
            for (int i = 0; curKey != null && i < rows.size(); i++) {
                if (curKey.equals(rows.get(i).getKey())) {
                    current = i;
                }
            }
            atStart = true;
        }
    }

    /**
     * View link consistency: new entities of this view object's entity, created through another
     * view object and not yet posted, join the row set when they match its link (only for a view
     * object with a single entity usage and no where clause, as in ADF).
     */
    private void addNewRowsOfOtherViews(Object[][] filter) {
        if (!vo.isViewLinkConsistent()) {
            return;
        }
        for (EntityImpl e : new ArrayList<>(vo.getDBTransaction().pending)) {
            if (e.def == vo.def.usages.get(0) && e.state == EntityImpl.NEW && e.dbKey == null
                && rows.stream().noneMatch(r -> r.entities[0] == e)) {
                ViewRowImpl r = vo.rowForEntity(e);
                if (matches(r, filter)) {
                    rows.add(r);
                }
            }
        }
    }

    private static boolean matches(Row r, Object[][] filter) {
        for (int i = 0; filter != null && i < filter[0].length; i++) {
            if (!valuesEqual(r.getAttribute((String)filter[0][i]), filter[1][i])) {
                return false;
            }
        }
        return true;
    }

    static boolean valuesEqual(Object a, Object b) {
        if (a == null || b == null) {
            return a == b;
        }
        if (a instanceof java.lang.Number && b instanceof java.lang.Number) {
            return new java.math.BigDecimal(a.toString()).compareTo(new java.math.BigDecimal(b.toString())) == 0;
        }
        return a.equals(b) || a.toString().equals(b.toString());
    }

    void fill(List<ViewRowImpl> queried) {
        rows.addAll(queried);
    }

    /** Marks the rows stale: the next access queries again. */
    void clear(boolean dropRows) {
        executed = false;
        if (dropRows) {
            rows = new ArrayList<>();
            current = -1;
        }
    }

    @Override
    public void setNamedWhereClauseParam(String name, Object value) {
        if (isDefault()) {
            vo.ensureVariableManager().setVariableValue(name, value);
        } else {
            params.put(name, Defs.toJava(value, vo.variableType(name)));
        }
    }

    @Override
    public Object getNamedWhereClauseParam(String name) {
        return params.containsKey(name) ? params.get(name) : vo.variableValue(name);
    }

    @Override
    public int getRowCount() {
        ensureExecuted();
        return rows.size();
    }

    @Override
    public Row[] getAllRowsInRange() {
        ensureExecuted();
        // The range here always begins at the first row, while in ADF it begins at the row set's
        // range start, which moves as the rows are scrolled.
        int n = rangeSize < 0 ? rows.size() : Math.min(rangeSize, rows.size());
        return rows.subList(0, n).toArray(new Row[0]);
    }

    @Override
    public Row getCurrentRow() {
        ensureExecuted();
        return current >= 0 && current < rows.size() ? rows.get(current) : null;
    }

    @Override
    public void setCurrentRow(Row row) {
        ensureExecuted();
        current = rows.indexOf(row);
        for (int i = 0; current < 0 && row != null && i < rows.size(); i++) {
            if (row.getKey().equals(rows.get(i).getKey())) {
                current = i;
            }
        }
        atStart = false;
    }

    @Override
    public boolean hasNext() {
        ensureExecuted();
        return (atStart ? 0 : current + 1) < rows.size();
    }

    @Override
    public Row next() {
        ensureExecuted();
        int next = atStart ? 0 : current + 1;
        atStart = false;
        if (next >= rows.size()) {
            return null;
        }
        current = next;
        return rows.get(current);
    }

    @Override
    public Row createRow() {
        synchronized (vo.getDBTransaction()) {
            ensureExecuted();
            Object[][] filter = linkFilter();
            return vo.newRow(filter);
        }
    }

    @Override
    public void insertRow(Row row) {
        synchronized (vo.getDBTransaction()) {
            ensureExecuted();
            ViewRowImpl r = (ViewRowImpl)row;
            rows.removeIf(o -> o != r && r.entities.length > 0 && o.entities[0] == r.entities[0]);
            if (!rows.contains(row)) {
                rows.add(r);
            }
            current = rows.indexOf(row);
            atStart = false;
        }
    }

    @Override
    public Row getRow(Key key) {
        ensureExecuted();
        for (Row r : rows) {
            if (r.getKey().equals(key)) {
                return r;
            }
        }
        return null;
    }

    @Override
    public Row[] getFilteredRows(String attrName, Object value) {
        ensureExecuted();
        List<Row> found = new ArrayList<>();
        for (Row r : rows) {
            if (valuesEqual(r.getAttribute(attrName), value)) {
                found.add(r);
            }
        }
        return found.toArray(new Row[0]);
    }

    Row[] getFilteredRows(RowQualifier qualifier) {
        ensureExecuted();
        List<Row> found = new ArrayList<>();
        for (Row r : new ArrayList<>(rows)) {
            if (qualifier.matches(r)) {
                found.add(r);
            }
        }
        return found.toArray(new Row[0]);
    }

    @Override
    public RowSetIterator createRowSetIterator(String name) {
        ensureExecuted();
        // The iterator here walks a copy of the rows taken at this call, so rows inserted or
        // removed afterwards do not show in it, unlike ADF, where a secondary iterator works on
        // the row set itself.
        List<ViewRowImpl> snapshot = new ArrayList<>(rows);
        return new RowSetIterator() {
            private int pos = -1;

            @Override
            public boolean hasNext() {
                return pos + 1 < snapshot.size();
            }

            @Override
            public Row next() {
                return hasNext() ? snapshot.get(++pos) : null;
            }

            @Override
            public int getRowCount() {
                return snapshot.size();
            }

            @Override
            public Row[] getAllRowsInRange() {
                return snapshot.toArray(new Row[0]);
            }

            @Override
            public Row getCurrentRow() {
                return pos >= 0 && pos < snapshot.size() ? snapshot.get(pos) : null;
            }

            @Override
            public void closeRowSetIterator() {
            }
        };
    }

    @Override
    public void closeRowSetIterator() {
    }

    @Override
    public int getRangeSize() {
        return rangeSize;
    }

    @Override
    public int setRangeSize(int size) {
        int old = rangeSize;
        rangeSize = size;
        return old;
    }
}
