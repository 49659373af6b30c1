// Stand-in for the ADF BC runtime: the description of one attribute of a view object.
package oracle.jbo;

public interface AttributeDef {
    String getName();

    Class getJavaType();
}
