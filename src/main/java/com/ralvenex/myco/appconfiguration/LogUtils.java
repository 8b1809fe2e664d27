package com.ralvenex.myco.appconfiguration;

import java.util.IllegalFormatException;
import java.util.Locale;

/**
 * <p>Utility methods used for logging.</p>
 */
public final class LogUtils {

    /**
     * <p>Prevents instantiation.</p>
     */
    private LogUtils() {
    }

    /**
     * <p>Formats the given pattern with the US locale.</p>
     * @return the formatted string, an empty string for a {@code null} pattern,
     * or the pattern followed by the error message if the pattern is invalid
     */
    public static String format(final String pattern, final Object... args) {
        // A null pattern gives an empty string, so a log message call never throws.
        if (null == pattern) {
            return "";
        }
        try {
            return String.format(Locale.US, pattern, args);
        }
        catch (IllegalFormatException ex) {
            // A bad pattern is logged as raw text instead of throwing, so the logging call cannot
            // break the code that makes it.
            return pattern + " IllegalFormatException: " + ex.getMessage();
        }
    }

}
