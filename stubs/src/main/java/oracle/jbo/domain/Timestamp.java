// Stand-in for the ADF BC runtime (oracle.jbo.domain.Timestamp): a date and time that prints
// like java.sql.Timestamp.
package oracle.jbo.domain;

import java.sql.SQLException;
import java.time.LocalDate;
import java.time.ZoneId;

public class Timestamp implements Comparable<Timestamp> {
    private final java.sql.Timestamp value;

    public Timestamp(long millis) {
        value = new java.sql.Timestamp(millis);
    }

    /**
     * A java.sql.Timestamp passed here keeps only its milliseconds, because getTime() drops the
     * finer nanoseconds; ADF's Timestamp(java.sql.Timestamp) keeps the fractional seconds.
     */
    public Timestamp(java.util.Date date) {
        this(date.getTime());
    }

    public java.sql.Timestamp timestampValue() {
        return new java.sql.Timestamp(value.getTime());
    }

    /** The calendar date of this timestamp, at midnight. */
    public java.sql.Date dateValue() throws SQLException {
        LocalDate day = value.toLocalDateTime().toLocalDate();
        return new java.sql.Date(day.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli());
    }

    @Override
    public int compareTo(Timestamp other) {
        return value.compareTo(other.value);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Timestamp && value.equals(((Timestamp)other).value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return value.toString();
    }
}
