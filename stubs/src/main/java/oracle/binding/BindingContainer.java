// Stand-in for ADF's binding container: the control bindings of one page, by name.
package oracle.binding;

public interface BindingContainer {
    Object get(Object key);
}
