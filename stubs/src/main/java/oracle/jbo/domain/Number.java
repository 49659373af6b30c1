// Stand-in for the ADF BC runtime (oracle.jbo.domain.Number): an exact decimal over BigDecimal.
package oracle.jbo.domain;

import java.math.BigDecimal;
import java.sql.SQLException;

public class Number extends java.lang.Number implements Comparable<Number> {
    /**
     * Holds an unbounded BigDecimal, so sums and products keep every digit; the ADF class stores
     * an Oracle NUMBER, which keeps at most 38 significant digits.
     */
    private final BigDecimal value;

    public Number(int value) {
        this.value = BigDecimal.valueOf(value);
    }

    public Number(BigDecimal value) throws SQLException {
        this((Object)value);
    }

    public Number(Object value) throws SQLException {
        if (value == null) {
            throw new SQLException("Invalid number: null");
        }
        try {
            this.value = value instanceof Number ? ((Number)value).value : new BigDecimal(value.toString().trim());
        } catch (NumberFormatException e) {
            throw new SQLException("Invalid number: " + value);
        }
    }

    private static Number of(BigDecimal value) {
        try {
            return new Number(value);
        } catch (SQLException e) {
            throw new IllegalStateException(e);
        }
    }

    public BigDecimal bigDecimalValue() {
        return value;
    }

    public Number add(Number other) {
        return of(value.add(other.value));
    }

    public Number subtract(Number other) {
        return of(value.subtract(other.value));
    }

    public Number multiply(Number other) {
        return of(value.multiply(other.value));
    }

    @Override
    public int compareTo(Number other) {
        return value.compareTo(other.value);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Number && compareTo((Number)other) == 0;
    }

    @Override
    public int hashCode() {
        return value.stripTrailingZeros().hashCode();
    }

    @Override
    public String toString() {
        return value.signum() == 0 ? "0" : value.stripTrailingZeros().toPlainString();
    }

    @Override
    public int intValue() {
        return value.intValue();
    }

    @Override
    public long longValue() {
        return value.longValue();
    }

    @Override
    public float floatValue() {
        return value.floatValue();
    }

    @Override
    public double doubleValue() {
        return value.doubleValue();
    }
}
