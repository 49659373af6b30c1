// Stand-in for ADF Model's binding context: the page's bindings of the current request. The
// tester fills the current binding container.
package oracle.adf.model;

import java.util.HashMap;
import java.util.Map;

import oracle.binding.BindingContainer;

public class BindingContext {
    private static final BindingContext current = new BindingContext();

    private final Map<Object, Object> bindings = new HashMap<>();
    private final BindingContainer container = bindings::get;

    public static BindingContext getCurrent() {
        return current;
    }

    public BindingContainer getCurrentBindingsEntry() {
        return container;
    }

    /** Puts a control binding of the current page under its name. */
    public void putBinding(Object name, Object binding) {
        bindings.put(name, binding);
    }
}
