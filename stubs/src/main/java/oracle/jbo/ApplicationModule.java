// Stand-in for the ADF BC runtime: an application module (a container of view objects).
package oracle.jbo;

public interface ApplicationModule {
    ViewObject findViewObject(String name);
}
