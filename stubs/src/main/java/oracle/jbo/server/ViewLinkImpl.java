// Stand-in for the ADF BC runtime: a view link instance coupling a detail view object to the
// current row of its master view object.
package oracle.jbo.server;

public class ViewLinkImpl {
    final String name;
    final Defs.ViewLinkDef def;
    final ViewObjectImpl src;
    final ViewObjectImpl dst;

    ViewLinkImpl(String name, Defs.ViewLinkDef def, ViewObjectImpl src, ViewObjectImpl dst) {
        this.name = name;
        this.def = def;
        this.src = src;
        this.dst = dst;
    }
}
