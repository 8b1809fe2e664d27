/*
 * Sends log lines to android.util.Log under one tag fixed at construction, building each message
 * with String.format from a format string and variable arguments. Warning and error output always
 * goes to Log, while the debug and info methods are gated by the compile-time constant DEBUG, so
 * they currently emit nothing. Formatting problems never escape from a logging call: a null format
 * gives an empty message, and a malformed pattern is logged as text instead.
 */
package com.ralvenex.myco.movement;

import android.util.Log;

import java.util.IllegalFormatException;
import java.util.Locale;

@SuppressWarnings("WeakerAccess")
class Logger {
    /**
     * Being false and compile-time constant, this turns d and i into no-ops for every Logger
     * instance; setting it to true enables both at once.
     */
    private static final boolean DEBUG = false;

    private final String mTag;

    /**
     * Initializes a new instance with the specified tag.
     *
     * @param tag the log message tag
     */
    Logger(final String tag) {
        super();

        mTag = tag;
    }

    private static String generateLogMessage(final String format,
                                             final Object[] params) {
        String logMsg = "";

        // A null format skips formatting and leaves the empty string, so Log still receives a
        // non-null message.
        if (format != null) {
            try {
                // Locale.US keeps numbers formatted the same way regardless of the device locale.
                logMsg = String.format(
                        Locale.US,
                        format,
                        params);

            } catch (final IllegalFormatException e) {
                // The raw pattern is kept and the exception message appended, so the caller's log
                // line still appears.
                logMsg = format
                        + " IllegalFormatException: "
                        + e.getMessage();
            }
        }

        return logMsg;
    }

    @SuppressWarnings("unused")
    void d(final String format, final Object... params) {
        if (DEBUG) {
            Log.d(
                    mTag,
                    generateLogMessage(
                            format,
                            params));
        }
    }

    void e(final String format, final Object... params) {
        Log.e(
                mTag,
                generateLogMessage(
                        format,
                        params));
    }

    @SuppressWarnings("unused")
    void e(final Throwable tr, final String format, final Object... params) {
        // Passing the Throwable lets Log append its stack trace after the formatted message.
        Log.e(
                mTag,
                generateLogMessage(
                        format,
                        params),
                tr);
    }

    @SuppressWarnings("SameParameterValue")
    void i(final String format, final Object... params) {
        if (DEBUG) {
            Log.i(
                    mTag,
                    generateLogMessage(
                            format,
                            params));
        }
    }

    void w(final String format, final Object... params) {
        Log.w(
                mTag,
                generateLogMessage(
                        format,
                        params));
    }
}
