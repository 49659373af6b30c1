// Stand-in for ADF's list control binding (here the pack page's shuttle): the values the user
// has selected.
package oracle.jbo.uicli.binding;

public class JUCtrlListBinding {
    private Object[] selectedValues = new Object[0];

    public Object[] getSelectedValues() {
        return selectedValues.clone();
    }

    public void setSelectedValues(Object[] values) {
        selectedValues = values.clone();
    }
}
