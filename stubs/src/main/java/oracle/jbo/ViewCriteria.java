// Stand-in for the ADF BC runtime: a named view criteria of a view object: rows of conditions
// on its attributes, whose bind values live in the view object's variables.
package oracle.jbo;

public class ViewCriteria {
    private final String name;
    private final VariableValueManager variables;
    private final Row[] rows;

    public ViewCriteria(String name, VariableValueManager variables, Row[] rows) {
        this.name = name;
        this.variables = variables;
        this.rows = rows;
    }

    public String getName() {
        return name;
    }

    public VariableValueManager ensureVariableManager() {
        return variables;
    }

    public Row[] getAllRowsInRange() {
        return rows.clone();
    }
}
