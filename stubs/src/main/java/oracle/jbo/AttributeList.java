// Stand-in for the ADF BC runtime: a list of named values.
package oracle.jbo;

public interface AttributeList {
    int getAttributeIndexOf(String name);

    Object getAttribute(String name);

    String[] getAttributeNames();
}
