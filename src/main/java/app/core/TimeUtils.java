/*
 * Converts tick counts to milliseconds and formats millisecond timestamps with a caller-given
 * pattern.
 */
package app.core;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public abstract class TimeUtils {
    public static long ticksToMillis(long ticks) {
        // Subtracts a fixed offset, then divides by 10000, e.g. the offset plus 20000 ticks gives
        // 2.
        return (ticks - 621355968000000000L) / 10000L;
    }

    public static String formatTimestamp(long timestamp, String pattern) {
        // Locale.US fixes month and day names; a new formatter is made on each call, so no
        // SimpleDateFormat is shared between calls.
        DateFormat formatter = new SimpleDateFormat(pattern, Locale.US);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timestamp);
        return formatter.format(calendar.getTime());
    }
}
