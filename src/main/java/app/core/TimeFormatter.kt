/*
 * Turns a timestamp string into local "HH:mm" text. It tries three input patterns in turn, from
 * the most precise to no fractional seconds, and returns null if none of them parses.
 */
package app.core

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

abstract class TimeFormatter {
    companion object {
        fun toHourMinute(dateTime: String) : String? {
            var formattedDate: Date? = null;
            // The formatters are built on each call, so no SimpleDateFormat instance is shared
            // between threads.
            val formatterFull = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ", Locale.getDefault());
            val formatterMillis = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSZ", Locale.getDefault());
            val formatterNotMillis = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.getDefault());
            // Output uses the JVM default time zone, so 10:30 at offset +0000 prints as 12:30 on a
            // device set to UTC+2.
            val format = SimpleDateFormat("HH:mm");
            try {
                formattedDate = formatterFull.parse(dateTime);
                // A ParseException here is caught, its stack trace is printed and the next pattern
                // is tried.
                return format.format(formattedDate?.time!!);
            } catch (e: Exception) {
                e.printStackTrace();
                // try another format
            }
            try {
                formattedDate = formatterMillis.parse(dateTime);
                return format.format(formattedDate?.time!!);
            } catch (e: Exception) {
                e.printStackTrace();
                // try another format
            }
            try {
                formattedDate = formatterNotMillis.parse(dateTime);
                return format.format(formattedDate?.time!!);
            } catch (e: Exception) {
                e.printStackTrace();
                // no format matched
            }
            // Reached only when all three patterns failed to parse.
            return null;
        }
    }
}
