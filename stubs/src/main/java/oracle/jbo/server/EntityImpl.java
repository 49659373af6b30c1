// Stand-in for the ADF BC runtime: one entity instance (a table row) in the transaction's
// entity cache, with its new / modified / deleted state.
package oracle.jbo.server;

import java.util.BitSet;
import java.util.Objects;

import oracle.jbo.AttributeList;
import oracle.jbo.Key;

public class EntityImpl {
    static final byte UNMODIFIED = 0;
    static final byte NEW = 1;
    static final byte MODIFIED = 2;
    static final byte DELETED = 3;
    static final byte DEAD = 4;

    Defs.EntityDef def;
    DBTransaction txn;
    Object[] values;
    final BitSet changed = new BitSet();
    byte state = UNMODIFIED;
    /** The key this entity has in the database, or null while it is not posted. */
    Key dbKey;

    public EntityImpl() {
    }

    void init(Defs.EntityDef def, DBTransaction txn) {
        this.def = def;
        this.txn = txn;
        values = new Object[def.attrs.size()];
    }

    /**
     * Called when a new entity is created, with the values a detail row takes from its master;
     * subclasses set further default values here after calling this.
     */
    protected void create(AttributeList attributeList) {
        for (int i = 0; i < values.length; i++) {
            if (def.attrs.get(i).defaultValue != null) {
                setAttributeInternal(i, def.attrs.get(i).defaultValue);
            }
        }
        for (String name : attributeList.getAttributeNames()) {
            setAttribute(name, attributeList.getAttribute(name));
        }
    }

    public Key getPrimaryKey() {
        Object[] k = new Object[def.keys.size()];
        for (int i = 0; i < k.length; i++) {
            k[i] = values[def.keys.get(i)];
        }
        return new Key(k);
    }

    public Object getAttribute(String name) {
        return getAttributeInternal(def.indexOf(name));
    }

    public void setAttribute(String name, Object value) {
        setAttributeInternal(def.indexOf(name), value);
    }

    protected Object getAttributeInternal(int index) {
        return values[index];
    }

    protected void setAttributeInternal(int index, Object value) {
        value = Defs.toJava(value, def.attrs.get(index).type);
        synchronized (txn) {
            if (Objects.equals(values[index], value) && state != NEW) {
                return;
            }
            values[index] = value;
            changed.set(index);
            if (state == UNMODIFIED) {
                state = MODIFIED;
                txn.pending.add(this);
            }
        }
    }

    public void remove() {
        synchronized (txn) {
            if (state == NEW && dbKey == null) {
                state = DEAD;
                txn.pending.remove(this);
            } else if (state != DEAD && state != DELETED) {
                state = DELETED;
                if (!txn.pending.contains(this)) {
                    txn.pending.add(this);
                }
            }
        }
    }

    boolean isAlive() {
        return state != DELETED && state != DEAD;
    }
}
