// Stand-in for the ADF BC runtime: one row of a view object. Entity attributes live in the shared
// entity instances, SQL-derived and transient ones on the row; reads and writes by name go
// through the row class's invoke accessors, so its getters and setters run.
package oracle.jbo.server;

import java.util.HashMap;
import java.util.Map;

import oracle.jbo.ApplicationModule;
import oracle.jbo.JboException;
import oracle.jbo.Key;
import oracle.jbo.Row;

public class ViewRowImpl implements Row {
    ViewObjectImpl vo;
    EntityImpl[] entities;
    Object[] values;
    private Map<String, ViewRowSetImpl> accessors;
    private final Object identity = new Object();
    private boolean removed;

    public ViewRowImpl() {
    }

    void init(ViewObjectImpl vo, EntityImpl[] entities) {
        this.vo = vo;
        this.entities = entities;
        values = new Object[vo.def.attrs.size()];
    }

    public EntityImpl getEntity(int index) {
        return entities[index];
    }

    public ApplicationModule getApplicationModule() {
        return vo.getApplicationModule();
    }

    public DBTransaction getDBTransaction() {
        return vo.getDBTransaction();
    }

    boolean isAlive() {
        return !removed && (entities.length == 0 || entities[0].isAlive());
    }

    @Override
    public Object getAttribute(String name) {
        AttributeDefImpl def = vo.def.attr(name);
        try {
            return getAttrInvokeAccessor(def.index, def);
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new JboException(e);
        }
    }

    @Override
    public void setAttribute(String name, Object value) {
        AttributeDefImpl def = vo.def.attr(name);
        try {
            setAttrInvokeAccessor(def.index, Defs.toJava(value, def.type), def);
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new JboException(e);
        }
    }

    protected Object getAttrInvokeAccessor(int index, AttributeDefImpl attrDef) throws Exception {
        return getAttributeInternal(index);
    }

    protected void setAttrInvokeAccessor(int index, Object value, AttributeDefImpl attrDef) throws Exception {
        setAttributeInternal(index, value);
    }

    protected Object getAttributeInternal(int index) {
        AttributeDefImpl def = vo.def.attrs.get(index);
        switch (def.kind) {
        case AttributeDefImpl.ENTITY:
            return entities[def.usage].getAttributeInternal(def.entityAttr);
        case AttributeDefImpl.LINK_ACCESSOR:
            return vo.linkAccessorRowSet(this, def);
        case AttributeDefImpl.VIEW_ACCESSOR:
            return viewAccessorRowSet(def);
        default:
            return values[index];
        }
    }

    protected void setAttributeInternal(int index, Object value) {
        AttributeDefImpl def = vo.def.attrs.get(index);
        value = Defs.toJava(value, def.type);
        if (def.kind == AttributeDefImpl.ENTITY) {
            entities[def.usage].setAttributeInternal(def.entityAttr, value);
        } else {
            values[index] = value;
        }
    }

    private synchronized ViewRowSetImpl viewAccessorRowSet(AttributeDefImpl def) {
        if (accessors == null) {
            accessors = new HashMap<>();
        }
        ViewRowSetImpl rs = accessors.computeIfAbsent(def.name, n -> new ViewRowSetImpl(
            vo.am.accessorViewObject(vo.def.fullName + "." + def.name, def.target), null));
        for (Map.Entry<String, String> p : def.paramMap.entrySet()) {
            rs.setRowLevelBind(p.getKey(), getAttribute(p.getValue()));
        }
        return rs;
    }

    @Override
    public Key getKey() {
        if (entities.length > 0) {
            return entities[0].getPrimaryKey();
        }
        Object[] k = vo.def.attrs.stream().filter(a -> a.key).map(a -> values[a.index]).toArray();
        return new Key(k.length > 0 ? k : new Object[] { identity });
    }

    @Override
    public void remove() {
        synchronized (vo.getDBTransaction()) {
            if (entities.length > 0) {
                entities[0].remove();
            }
            removed = entities.length == 0;
        }
    }

    @Override
    public String toString() {
        return vo.getName() + getKey();
    }
}
