// Stand-in for the ADF BC runtime: one attribute of a view object definition (entity attribute,
// SQL-derived, transient, view link accessor or view accessor).
package oracle.jbo.server;

import java.util.LinkedHashMap;
import java.util.Map;

import org.w3c.dom.Element;

import oracle.jbo.AttributeDef;
import oracle.jbo.RowSet;

public class AttributeDefImpl implements AttributeDef {
    static final int ENTITY = 0;
    static final int SQL = 1;
    static final int TRANSIENT = 2;
    static final int LINK_ACCESSOR = 3;
    static final int VIEW_ACCESSOR = 4;

    final int kind;
    final int index;
    final String name;
    final Class<?> type;
    final String alias;
    final String expression;
    final boolean key;
    final Object defaultValue;
    int usage = -1;
    int entityAttr = -1;
    String target;
    final Map<String, String> paramMap = new LinkedHashMap<>();

    AttributeDefImpl(Defs.ViewDef view, Element e, int index) {
        this.index = index;
        name = e.getAttribute("Name");
        alias = e.hasAttribute("AliasName") ? e.getAttribute("AliasName") : name;
        expression = Defs.attr(e, "Expression");
        key = "true".equals(e.getAttribute("KeyAttribute"));
        String tag = e.getTagName();
        if (tag.equals("ViewLinkAccessor")) {
            kind = LINK_ACCESSOR;
            target = e.getAttribute("ViewLink");
            type = RowSet.class;
        } else if (tag.equals("ViewAccessor")) {
            kind = VIEW_ACCESSOR;
            target = e.getAttribute("ViewObjectName");
            type = RowSet.class;
            for (Element pm : Defs.children(e, "ParameterMap")) {
                for (Element pi : Defs.children(pm, "PIMap")) {
                    for (Element te : Defs.children(pi, "TransientExpression")) {
                        paramMap.put(pi.getAttribute("Variable"), te.getTextContent().trim());
                    }
                }
            }
        } else if (e.hasAttribute("EntityUsage")) {
            kind = ENTITY;
            usage = view.usageNames.indexOf(e.getAttribute("EntityUsage"));
            Defs.EntityDef entity = view.usages.get(usage);
            entityAttr = entity.indexOf(e.hasAttribute("EntityAttrName") ? e.getAttribute("EntityAttrName") : name);
            type = e.hasAttribute("Type") ? Defs.javaType(e.getAttribute("Type")) : entity.attrs.get(entityAttr).type;
        } else {
            kind = view.sqlQuery != null && !"false".equals(e.getAttribute("IsPersistent")) || expression != null
                ? SQL : TRANSIENT;
            type = Defs.javaType(Defs.attr(e, "Type"));
        }
        defaultValue = Defs.toJava(Defs.attr(e, "DefaultValue"), type);
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public Class getJavaType() {
        return type;
    }
}
