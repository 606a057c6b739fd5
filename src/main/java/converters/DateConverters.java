package converters;

import java.util.Date;

/**
 * Room type converters of the database: a Date is stored as its epoch milliseconds, and null stays
 * null both ways.
 */
public final class DateConverters {

    public static Date fromTimestamp(Long value) {
        return value == null ? null : new Date(value);
    }

    public static Long toTimestamp(Date date) {
        return date == null ? null : date.getTime();
    }
}
