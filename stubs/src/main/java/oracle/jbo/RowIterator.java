// Stand-in for the ADF BC runtime: iteration over the rows of a row set.
package oracle.jbo;

public interface RowIterator {
    boolean hasNext();

    Row next();

    int getRowCount();

    Row[] getAllRowsInRange();

    Row getCurrentRow();
}
