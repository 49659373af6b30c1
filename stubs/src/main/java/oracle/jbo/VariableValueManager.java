// Stand-in for the ADF BC runtime: the bind variable values of a view object.
package oracle.jbo;

public interface VariableValueManager {
    Object getVariableValue(String name);

    void setVariableValue(String name, Object value);
}
