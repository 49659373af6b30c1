// Stand-in for the ADF BC runtime: the application module's database transaction over one JDBC
// connection, holding the entity caches and posting their changes.
package oracle.jbo.server;

import java.lang.reflect.Proxy;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.jbo.JboException;
import oracle.jbo.Key;

/**
 * A concrete class here, whereas ADF declares oracle.jbo.server.DBTransaction as an interface,
 * which its DBTransactionImpl classes implement.
 */
public class DBTransaction {
    private static final Pattern CALL = Pattern.compile("(?is)\\s*begin\\s*\\?\\s*:=\\s*(.*?)\\s*;\\s*end\\s*;\\s*");

    final Connection connection;
    final ApplicationModuleImpl am;
    /** Entities with changes not yet posted, in the order they changed. */
    final List<EntityImpl> pending = new ArrayList<>();
    /** Per entity definition: posted or queried entities by their database key. */
    private final Map<Defs.EntityDef, Map<Key, EntityImpl>> cache = new HashMap<>();

    DBTransaction(Connection connection, ApplicationModuleImpl am) {
        this.connection = connection;
        this.am = am;
    }

    synchronized EntityImpl findInCache(Defs.EntityDef def, Key key) {
        return cache.computeIfAbsent(def, d -> new HashMap<>()).get(key);
    }

    synchronized void putInCache(EntityImpl e) {
        cache.computeIfAbsent(e.def, d -> new HashMap<>()).put(e.dbKey, e);
    }

    synchronized EntityImpl createEntity(Defs.EntityDef def) {
        EntityImpl e = (EntityImpl)Defs.newInstance(def.rowClass, EntityImpl.class.getName());
        e.init(def, this);
        e.state = EntityImpl.NEW;
        pending.add(e);
        return e;
    }

    /** A call `begin ? := F(...);end;` runs as the JDBC escape `{? = call F(...)}`. */
    public CallableStatement createCallableStatement(String sql, int noRowsPrefetch) {
        Matcher m = CALL.matcher(sql);
        String jdbc = m.matches() ? "{? = call " + m.group(1) + "}" : sql;
        try {
            CallableStatement st = connection.prepareCall(jdbc);
            return (CallableStatement)Proxy.newProxyInstance(
                CallableStatement.class.getClassLoader(), new Class<?>[] { CallableStatement.class },
                (proxy, method, args) -> {
                    if (method.getName().equals("setObject") && args.length == 2) {
                        args[1] = Defs.toJdbc(args[1]);
                    }
                    try {
                        return method.invoke(st, args);
                    } catch (java.lang.reflect.InvocationTargetException e) {
                        throw e.getCause();
                    }
                });
        } catch (SQLException e) {
            throw new JboException(e);
        }
    }

    /**
     * noRowsPrefetch is ignored here too, unlike ADF, which sets it as the statement's row
     * prefetch size.
     */
    public PreparedStatement createPreparedStatement(String sql, int noRowsPrefetch) {
        try {
            return connection.prepareStatement(sql);
        } catch (SQLException e) {
            throw new JboException(e);
        }
    }

    /**
     * noRowsPrefetch is ignored here too, unlike ADF, which sets it as the statement's row
     * prefetch size.
     */
    public Statement createStatement(int noRowsPrefetch) {
        try {
            return connection.createStatement();
        } catch (SQLException e) {
            throw new JboException(e);
        }
    }

    public synchronized boolean isDirty() {
        return !pending.isEmpty();
    }

    /** Checks the mandatory attributes of the changed entities. */
    public synchronized void validate() {
        for (EntityImpl e : pending) {
            if (e.isAlive()) {
                for (int i = 0; i < e.values.length; i++) {
                    if (e.def.attrs.get(i).notNull && e.values[i] == null) {
                        throw new JboException("Attribute " + e.def.attrs.get(i).name + " in " + e.def.name
                                               + " is required");
                    }
                }
            }
        }
    }

    /** Writes the pending changes to the database without committing. */
    public synchronized void postChanges() {
        validate();
        try {
            for (EntityImpl e : new ArrayList<>(pending)) {
                post(e);
            }
        } catch (SQLException ex) {
            throw new JboException(ex);
        }
        pending.clear();
    }

    private void post(EntityImpl e) throws SQLException {
        Defs.EntityDef def = e.def;
        List<Object> binds = new ArrayList<>();
        StringBuilder sql = new StringBuilder();
        if (e.state == EntityImpl.DELETED) {
            sql.append("DELETE FROM ").append(def.table);
            appendKeyWhere(e, sql, binds);
            cache.get(def).remove(e.dbKey);
            e.state = EntityImpl.DEAD;
        } else if (e.state == EntityImpl.NEW) {
            StringBuilder cols = new StringBuilder();
            StringBuilder marks = new StringBuilder();
            for (int i = 0; i < e.values.length; i++) {
                if (e.values[i] != null) {
                    cols.append(cols.length() > 0 ? ", " : "").append(def.attrs.get(i).column);
                    marks.append(marks.length() > 0 ? ", ?" : "?");
                    binds.add(e.values[i]);
                }
            }
            sql.append("INSERT INTO ").append(def.table).append(" (").append(cols).append(") VALUES (")
               .append(marks).append(")");
        } else if (e.state == EntityImpl.MODIFIED) {
            sql.append("UPDATE ").append(def.table).append(" SET ");
            for (int i = e.changed.nextSetBit(0); i >= 0; i = e.changed.nextSetBit(i + 1)) {
                sql.append(binds.isEmpty() ? "" : ", ").append(def.attrs.get(i).column).append(" = ?");
                binds.add(e.values[i]);
            }
            appendKeyWhere(e, sql, binds);
        } else {
            return;
        }
        try (PreparedStatement st = connection.prepareStatement(sql.toString())) {
            for (int i = 0; i < binds.size(); i++) {
                st.setObject(i + 1, Defs.toJdbc(binds.get(i)));
            }
            st.executeUpdate();
        }
        if (e.state != EntityImpl.DEAD) {
            if (e.dbKey != null) {
                cache.get(def).remove(e.dbKey);
            }
            e.dbKey = e.getPrimaryKey();
            e.state = EntityImpl.UNMODIFIED;
            e.changed.clear();
            putInCache(e);
        }
    }

    private static void appendKeyWhere(EntityImpl e, StringBuilder sql, List<Object> binds) {
        Object[] key = e.dbKey.getKeyValues();
        for (int i = 0; i < key.length; i++) {
            sql.append(i == 0 ? " WHERE " : " AND ").append(e.def.attrs.get(e.def.keys.get(i)).column).append(" = ?");
            binds.add(key[i]);
        }
    }

    public synchronized void commit() {
        postChanges();
        try {
            connection.commit();
        } catch (SQLException e) {
            throw new JboException(e);
        }
    }

    /** Undoes the database work and forgets every cached entity and queried row. */
    public synchronized void rollback() {
        try {
            connection.rollback();
        } catch (SQLException e) {
            throw new JboException(e);
        }
        for (EntityImpl e : pending) {
            if (e.state == EntityImpl.NEW) {
                e.state = EntityImpl.DEAD;
            }
        }
        pending.clear();
        cache.clear();
        am.clearAllCaches();
    }
}
