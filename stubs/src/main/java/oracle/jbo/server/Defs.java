// Stand-in for the ADF BC runtime: reads the business components' XML definitions (entities,
// view objects, view links, the application module) and converts values between Java and JDBC.
package oracle.jbo.server;

import java.io.InputStream;
import java.math.BigDecimal;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import oracle.jbo.JboException;
import oracle.jbo.domain.Number;
import oracle.jbo.domain.Timestamp;

final class Defs {
    private static final Map<String, Object> CACHE = new HashMap<>();

    private Defs() {
    }

    static synchronized Element load(String fullName, String ext) {
        String path = fullName.replace('.', '/') + "." + ext;
        try (InputStream in = Defs.class.getClassLoader().getResourceAsStream(path)) {
            if (in == null) {
                throw new JboException("Definition not found: " + path);
            }
            return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getDocumentElement();
        } catch (JboException e) {
            throw e;
        } catch (Exception e) {
            throw new JboException(e);
        }
    }

    static synchronized EntityDef entity(String fullName) {
        return (EntityDef)CACHE.computeIfAbsent("E:" + fullName, k -> new EntityDef(load(fullName, "xml")));
    }

    static synchronized ViewDef view(String fullName) {
        Object def = CACHE.get("V:" + fullName);
        if (def == null) {
            def = new ViewDef(fullName);
            CACHE.put("V:" + fullName, def);
            ((ViewDef)def).init(load(fullName, "xml"));
        }
        return (ViewDef)def;
    }

    static synchronized ViewLinkDef viewLink(String fullName) {
        return (ViewLinkDef)CACHE.computeIfAbsent("L:" + fullName, k -> new ViewLinkDef(load(fullName, "xml")));
    }

    static List<Element> children(Element parent, String tag) {
        List<Element> list = new ArrayList<>();
        NodeList nodes = parent.getChildNodes();
        for (int i = 0; i < nodes.getLength(); i++) {
            Node n = nodes.item(i);
            if (n instanceof Element && ((Element)n).getTagName().equals(tag)) {
                list.add((Element)n);
            }
        }
        return list;
    }

    static String attr(Element e, String name) {
        return e.hasAttribute(name) ? e.getAttribute(name) : null;
    }

    static Class<?> javaType(String name) {
        if (name == null) {
            return String.class;
        }
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new JboException("Unknown type " + name);
        }
    }

    static Object newInstance(String className, String defaultClass) {
        try {
            return Class.forName(className == null || className.isEmpty() ? defaultClass : className)
                .getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new JboException(e);
        }
    }

    /** Converts a value to an attribute's Java type (as the framework does on setAttribute). */
    static Object toJava(Object v, Class<?> type) {
        if (v == null || type == null || type.isInstance(v)) {
            return v;
        }
        try {
            if (type == Number.class) {
                return new Number(v);
            }
            if (type == Integer.class) {
                return v instanceof java.lang.Number ? ((java.lang.Number)v).intValue() : Integer.valueOf(v.toString().trim());
            }
            if (type == BigDecimal.class) {
                return new BigDecimal(v.toString());
            }
            if (type == String.class) {
                return v.toString();
            }
            if (type == Timestamp.class) {
                if (v instanceof java.util.Date) {
                    return new Timestamp((java.util.Date)v);
                }
                String s = v.toString().trim();
                return new Timestamp(java.sql.Timestamp.valueOf(s.length() == 10 ? s + " 00:00:00" : s));
            }
            if (type == java.sql.Timestamp.class) {
                return v instanceof Timestamp ? ((Timestamp)v).timestampValue()
                    : new java.sql.Timestamp(((java.util.Date)v).getTime());
            }
        } catch (SQLException | RuntimeException e) {
            throw new JboException("Cannot convert " + v + " to " + type.getSimpleName());
        }
        return v;
    }

    /** Converts a domain value to what JDBC binds. */
    static Object toJdbc(Object v) {
        if (v instanceof Number) {
            return ((Number)v).bigDecimalValue();
        }
        if (v instanceof Timestamp) {
            return ((Timestamp)v).timestampValue();
        }
        if (v instanceof java.util.Date && !(v instanceof java.sql.Timestamp)) {
            return new java.sql.Timestamp(((java.util.Date)v).getTime());
        }
        return v;
    }

    static int sqlType(Class<?> type) {
        if (type == Integer.class) {
            return Types.INTEGER;
        }
        if (type == Number.class || type == BigDecimal.class) {
            return Types.NUMERIC;
        }
        if (type == Timestamp.class || type == java.sql.Timestamp.class || type == java.util.Date.class) {
            return Types.TIMESTAMP;
        }
        return Types.VARCHAR;
    }

    static Object read(ResultSet rs, int col, Class<?> type) throws SQLException {
        Object v = rs.getObject(col);
        if (v == null) {
            return null;
        }
        if (type == Timestamp.class && v instanceof java.util.Date) {
            return new Timestamp((java.util.Date)v);
        }
        return toJava(v, type);
    }

    /** One attribute of an entity. */
    static final class EntityAttr {
        final String name;
        final String column;
        final Class<?> type;
        final boolean key;
        final boolean notNull;
        final Object defaultValue;

        EntityAttr(Element e) {
            name = e.getAttribute("Name");
            column = e.getAttribute("ColumnName");
            type = javaType(attr(e, "Type"));
            key = "true".equals(e.getAttribute("PrimaryKey"));
            notNull = "true".equals(e.getAttribute("IsNotNull"));
            defaultValue = toJava(attr(e, "DefaultValue"), type);
        }
    }

    /** An entity definition: a table and its columns. */
    static final class EntityDef {
        final String name;
        final String table;
        final String rowClass;
        final List<EntityAttr> attrs = new ArrayList<>();
        final Map<String, Integer> index = new HashMap<>();
        final List<Integer> keys = new ArrayList<>();

        EntityDef(Element e) {
            name = e.getAttribute("Name");
            table = e.getAttribute("DBObjectName");
            rowClass = attr(e, "RowClass");
            for (Element a : children(e, "Attribute")) {
                EntityAttr attr = new EntityAttr(a);
                index.put(attr.name, attrs.size());
                if (attr.key) {
                    keys.add(attrs.size());
                }
                attrs.add(attr);
            }
        }

        int indexOf(String attrName) {
            Integer i = index.get(attrName);
            if (i == null) {
                throw new JboException("Attribute " + attrName + " not found in " + name);
            }
            return i;
        }
    }

    /** A view link definition: source and destination view objects and their joined attributes. */
    static final class ViewLinkDef {
        final String name;
        final String srcView;
        final String dstView;
        final List<String> srcAttrs = new ArrayList<>();
        final List<String> dstAttrs = new ArrayList<>();

        ViewLinkDef(Element e) {
            name = e.getAttribute("Name");
            List<Element> ends = children(e, "ViewLinkDefEnd");
            Element src = "true".equals(ends.get(0).getAttribute("Source")) ? ends.get(0) : ends.get(1);
            Element dst = src == ends.get(0) ? ends.get(1) : ends.get(0);
            srcView = src.getAttribute("Owner");
            dstView = dst.getAttribute("Owner");
            readAttrs(src, srcAttrs);
            readAttrs(dst, dstAttrs);
        }

        private static void readAttrs(Element end, List<String> into) {
            for (Element arr : children(end, "AttrArray")) {
                for (Element item : children(arr, "Item")) {
                    String v = item.getAttribute("Value");
                    into.add(v.substring(v.lastIndexOf('.') + 1));
                }
            }
        }
    }

    /** A bind variable of a view object. */
    static final class VariableDef {
        final String name;
        final Class<?> type;

        VariableDef(String name, Class<?> type) {
            this.name = name;
            this.type = type;
        }
    }

    /** A view criteria item: attribute, operator, value or bind variable. */
    static final class CriteriaItem {
        final String attr;
        final String operator;
        final String value;
        final boolean optional;

        CriteriaItem(Element e) {
            attr = e.getAttribute("ViewAttribute");
            operator = e.hasAttribute("Operator") ? e.getAttribute("Operator") : "=";
            value = e.getAttribute("Value");
            // Only the value Required counts as required; SelectivelyRequired, which in ADF
            // demands a value in at least one such item, is treated as optional here.
            optional = !"Required".equals(e.getAttribute("Required"));
        }
    }

    /** A view object definition. */
    static final class ViewDef {
        final String fullName;
        String name;
        String componentClass;
        String rowClass;
        String clientProxyName;
        String selectList;
        String fromList;
        String where;
        String orderBy;
        String sqlQuery;
        final Map<String, VariableDef> variables = new LinkedHashMap<>();
        final List<String> usageNames = new ArrayList<>();
        final List<EntityDef> usages = new ArrayList<>();
        final List<AttributeDefImpl> attrs = new ArrayList<>();
        final Map<String, AttributeDefImpl> index = new HashMap<>();
        final Map<String, List<List<CriteriaItem>>> criteria = new LinkedHashMap<>();
        final List<AttributeDefImpl> queried = new ArrayList<>();
        final List<String> exported = new ArrayList<>();

        ViewDef(String fullName) {
            this.fullName = fullName;
        }

        void init(Element e) {
            name = e.getAttribute("Name");
            componentClass = Defs.attr(e, "ComponentClass");
            rowClass = Defs.attr(e, "RowClass");
            clientProxyName = Defs.attr(e, "ClientProxyName");
            selectList = Defs.attr(e, "SelectList");
            fromList = Defs.attr(e, "FromList");
            where = Defs.attr(e, "Where");
            orderBy = Defs.attr(e, "OrderBy");
            for (Element q : children(e, "SQLQuery")) {
                sqlQuery = q.getTextContent().trim();
            }
            for (Element v : children(e, "Variable")) {
                variables.put(v.getAttribute("Name"),
                              new VariableDef(v.getAttribute("Name"), javaType(Defs.attr(v, "Type"))));
            }
            for (Element u : children(e, "EntityUsage")) {
                usageNames.add(u.getAttribute("Name"));
                usages.add(entity(u.getAttribute("Entity")));
            }
            NodeList nodes = e.getChildNodes();
            for (int i = 0; i < nodes.getLength(); i++) {
                if (nodes.item(i) instanceof Element) {
                    Element a = (Element)nodes.item(i);
                    String tag = a.getTagName();
                    if (tag.equals("ViewAttribute") || tag.equals("ViewLinkAccessor") || tag.equals("ViewAccessor")) {
                        AttributeDefImpl def = new AttributeDefImpl(this, a, attrs.size());
                        attrs.add(def);
                        index.put(def.getName(), def);
                        if (def.kind == AttributeDefImpl.ENTITY || def.kind == AttributeDefImpl.SQL) {
                            queried.add(def);
                        }
                    }
                }
            }
            for (Element ci : children(e, "ClientInterface")) {
                for (Element m : children(ci, "Method")) {
                    exported.add(m.getAttribute("Name"));
                }
            }
            for (Element c : children(e, "ViewCriteria")) {
                List<List<CriteriaItem>> rows = new ArrayList<>();
                for (Element r : children(c, "ViewCriteriaRow")) {
                    List<CriteriaItem> items = new ArrayList<>();
                    for (Element item : children(r, "ViewCriteriaItem")) {
                        items.add(new CriteriaItem(item));
                    }
                    rows.add(items);
                }
                criteria.put(c.getAttribute("Name"), rows);
            }
        }

        AttributeDefImpl attr(String attrName) {
            AttributeDefImpl def = index.get(attrName);
            if (def == null) {
                throw new JboException("Attribute " + attrName + " not found in " + name);
            }
            return def;
        }

        /** The SQL expression of an attribute in this definition's query. */
        String columnExpr(AttributeDefImpl a) {
            if (sqlQuery != null) {
                return "QRSLT." + a.alias;
            }
            if (a.kind == AttributeDefImpl.ENTITY) {
                return usageNames.get(a.usage) + "." + usages.get(a.usage).attrs.get(a.entityAttr).column;
            }
            return "(" + a.expression + ")";
        }
    }
}
