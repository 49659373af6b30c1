// Stand-in for the ADF BC runtime: the named view criteria of a view object.
package oracle.jbo;

public interface ViewCriteriaManager {
    ViewCriteria getViewCriteria(String name);
}
