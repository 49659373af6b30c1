// Stand-in for the ADF BC runtime: the application module: its view object and view link
// instances, made from its XML definition, and its database transaction.
package oracle.jbo.server;

import java.sql.Connection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.w3c.dom.Element;

import oracle.jbo.ApplicationModule;
import oracle.jbo.ViewObject;

public class ApplicationModuleImpl implements ApplicationModule {
    private final Map<String, ViewObjectImpl> views = new LinkedHashMap<>();
    private final Map<String, ViewLinkImpl> links = new LinkedHashMap<>();
    /** View objects the framework makes for view link and view accessors with no instance. */
    private final Map<String, ViewObjectImpl> internal = new HashMap<>();
    private DBTransaction transaction;

    public ApplicationModuleImpl() {
    }

    /** Creates the application module of a definition over an open connection. */
    public static ApplicationModuleImpl create(String amDefName, Connection connection) {
        Element xml = Defs.load(amDefName, "xml");
        ApplicationModuleImpl am = (ApplicationModuleImpl)Defs.newInstance(Defs.attr(xml, "ComponentClass"),
                                                                           ApplicationModuleImpl.class.getName());
        am.transaction = new DBTransaction(connection, am);
        for (Element usage : Defs.children(xml, "ViewUsage")) {
            am.views.put(usage.getAttribute("Name"), am.newViewObject(usage.getAttribute("Name"),
                                                                      usage.getAttribute("ViewObjectName")));
        }
        for (Element usage : Defs.children(xml, "ViewLinkUsage")) {
            ViewObjectImpl src = am.views.get(lastPart(usage.getAttribute("SrcViewUsageName")));
            ViewObjectImpl dst = am.views.get(lastPart(usage.getAttribute("DstViewUsageName")));
            ViewLinkImpl link = new ViewLinkImpl(usage.getAttribute("Name"),
                                                 Defs.viewLink(usage.getAttribute("ViewLinkObjectName")), src, dst);
            dst.masterLink = link;
            am.links.put(link.name, link);
        }
        return am;
    }

    private static String lastPart(String name) {
        return name.substring(name.lastIndexOf('.') + 1);
    }

    private ViewObjectImpl newViewObject(String name, String defName) {
        Defs.ViewDef def = Defs.view(defName);
        ViewObjectImpl vo = (ViewObjectImpl)Defs.newInstance(def.componentClass, ViewObjectImpl.class.getName());
        vo.init(name, def, this);
        return vo;
    }

    @Override
    public ViewObject findViewObject(String name) {
        return views.get(name);
    }

    public ViewLinkImpl findViewLink(String name) {
        return links.get(name);
    }

    public DBTransaction getDBTransaction() {
        return transaction;
    }

    synchronized ViewObjectImpl accessorViewObject(String key, String defName) {
        return internal.computeIfAbsent(key, k -> newViewObject(k, defName));
    }

    /** The detail (or master) instance a view link instance gives this instance, else an internal one. */
    ViewObjectImpl linkedViewObject(ViewObjectImpl from, Defs.ViewLinkDef def, boolean forward) {
        for (ViewLinkImpl link : links.values()) {
            if (link.def == def && (forward ? link.src : link.dst) == from) {
                return forward ? link.dst : link.src;
            }
        }
        return accessorViewObject(from.def.fullName + (forward ? ">" : "<") + def.name, forward ? def.dstView : def.srcView);
    }

    void clearAllCaches() {
        for (ViewObjectImpl vo : views.values()) {
            vo.defaultRS.clear(true);
        }
        for (ViewObjectImpl vo : internal.values()) {
            vo.defaultRS.clear(true);
        }
    }
}
