// Stand-in for the ADF BC runtime: the link between a master row and its detail row set, here
// the detail attributes that must equal the master's values.
package oracle.jbo.server;

import java.util.List;

public class AssociationDefImpl {
    final List<String> attrs;

    AssociationDefImpl(List<String> attrs) {
        this.attrs = attrs;
    }
}
