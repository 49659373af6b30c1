// Stand-in for the ADF BC runtime: a secondary iterator over a row set.
package oracle.jbo;

public interface RowSetIterator extends RowIterator {
    void closeRowSetIterator();
}
