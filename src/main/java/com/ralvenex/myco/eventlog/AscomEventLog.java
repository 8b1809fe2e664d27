package com.ralvenex.myco.eventlog;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.util.Log;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.ref.WeakReference;
import java.util.IllegalFormatException;
import java.util.Locale;

/**
 * Event logging provider that offers easy access to logging events from an application or a service.
 * <p>
 * The metdods in this class provides simple access to the {@code Cursor} objects returned from a
 * query as well as inserting new log entries. More fine grained filters can be added if needed,
 * through using the {@link #read(EventLogFilter)} method directly.
 * <p>
 * Note that clients using this API need the {@link #ACCESS_PERMISSION} permission, declared with a
 * {@code <uses-permission>} element in the {@code AndroidManifest.xml} file.
 * <p>
 * Please check the documentation of each method to see any restrictions that apply when using it.
 * 
 * @see EventLogFilter
 */
public class AscomEventLog {

    private static final String LOG_TAG = "AscomEventLog";
    /**
     * Held weakly so the singleton can be collected when no caller keeps it, and getInstance then
     * builds a new one.
     */
    private static WeakReference<AscomEventLog> sInstance;
    /**
     * Supplies the package name stamped on every entry and the content resolver used for insert
     * and query.
     */
    private final Context mContext;

    /**
     * Declaration of log severity levels, i.e the importance of the corresponding logged entry.
     * <p>
     * Higher severity means numerically lower value. A log query can limit the range of included
     * severities by using {@link EventLogFilter#includeSeverityTo(int)}. In it all values less than
     * or equal to the values included are returned, per default all are included.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Severity {
        /** Severity indicating a fatal error -- error is not recoverable */
        int FATAL = 1;
        /**
         * Severity indicating an error that may be recovered, or failure of primary operation.
         */
        int ERROR = 2;
        /** Severity indicating a warning, expected operation failed */
        int WARNING = 3;
        /** Severity indicating some information, e.g fallback or unexpected result */
        int INFO = 4;
        /** Severity indicating a generic entry, good for debugging */
        int EVENT = 5;
    }

    /**
     * Permission needed to access the event log content provider. Permission can be added to an
     * {@code AndroidManifest.xml} file with a {@code <uses-permission>} element.
     */
    public static final String ACCESS_PERMISSION = "com.ralvenex.myco.permission.EVENT_LOG";

    /**
     * Using the given context to provide the content resolver, see
     * {@link #getInstance(Context)}.
     */
    protected AscomEventLog(final Context context) {
        // The context is kept as given, so the instance lives at least as long as that context is
        // reachable from it.
        mContext = context;
    }

    private static String format(final String format, final Object... args) {
        // A null format logs an empty string rather than throwing, so logging never fails on a
        // null text.
        if (format == null) {
            return "";
        }
        try {
            // Locale.US keeps number formatting the same on every device, e.g. "%.1f" with 1.5
            // gives "1.5" and never "1,5".
            return String.format(Locale.US, format, args);
        } catch (IllegalFormatException e) {
            // A bad specifier or missing argument keeps the raw format and appends the error, so
            // the entry is still written instead of the call throwing.
            return format + " IllegalFormatException: " + e.getMessage();
        }
    }

    /**
     * Get the URI referring to the event log content provider. Use this in for example a
     * {@code CursorLoader} to observe changes in the log.
     *
     * @see android.content.CursorLoader
     */
    public static Uri getContentUri() {
        // Same URI used for insert and query, so observers of it see the rows this class writes.
        return EventLogContract.EventLog.CONTENT_URI;
    }

    /**
     * Get the instance of this singleton class. Provide the Context to create to get hold of the
     * content resolver, from which log entries can be inserted and queried.
     *
     * @param context Context for the current application/service, preferrably the application
     *            context
     * @return the initialized singleton instance of this class
     */
    public static synchronized AscomEventLog getInstance(final Context context) {
        // Copied to a local so the reference is checked and dereferenced once under the class
        // lock.
        WeakReference<AscomEventLog> instanceRef = sInstance;
        AscomEventLog result = null;
        if (instanceRef != null) {
            // get() returns null once the instance has been collected, and that case is handled
            // like a first call.
            result = instanceRef.get();
        }
        if (result == null) {
            // Only the context from the call that creates the instance is kept, and later calls
            // reuse it whatever context they pass.
            result = new AscomEventLog(context);
            sInstance = new WeakReference<>(result);
        }
        return result;
    }

    /**
     * Logs a given string into the event log with the given severity. This is the most simple
     * log method.
     * <p>
     * The text can be formatted as described in {@link Formatter}, i.e using the same way as
     * format strings are used in {@link String#format(String, Object...)}. For example:
     * <p>
     * {@code log(Severity.INFO, "Received value: %f", floatVar);}
     * 
     * @param severity the severity level, see {@link Severity}
     * @param text the string to log, may be a simple string or a string using {@link Formatter}
     *            format text
     * @param args optional arguments in case the string uses {@link Formatter} in the text
     * @return the actual log entry stored, for convenience, or {@code null} if the text could not
     *         be stored in the log, e.g due to lack of permissions
     */
    public EventLogEntry log(final int severity, final String text, final Object... args) {
        // Plain log is a session log with no session id, so toContentValues leaves the session
        // column out.
        return logSession(null, severity, text, args);
    }

    /**
     * Logs an {@link Severity#ERROR} severe string into the event log. The text given will be
     * formatted as described in {@link Formatter} documentation, similarly to the
     * {@link #log(int, String, Object...)} method.
     * 
     * @param text the string to log, may be a simple string or a string using {@link Formatter}
     *            format text
     * @param args optional arguments in case the string uses {@link Formatter} in the text
     * @return the actual log entry stored, for convenience, or {@code null} if the text could not
     *         be stored in the log, e.g due to lack of permissions
     */
    public EventLogEntry logError(final String text, final Object... args) {
        // ERROR is 2; with the FATAL to EVENT range of 1 to 5, lower numbers mean more severe.
        return log(Severity.ERROR, text, args);
    }

    /**
     * Logs a generic {@link Severity#EVENT} event into the log. Text may be formatted in the same
     * way as described in the above methods, i.e using the {@link Formatter} specifiers - see
     * {@link #log(int, String, Object...)}.
     * 
     * @param text the string to log, may be a simple string or a string using {@link Formatter}
     *            format text
     * @param args optional arguments in case the string uses {@link Formatter} in the text
     * @return the actual log entry stored, for convenience, or {@code null} if the text could not
     *         be stored in the log, e.g due to lack of permissions
     */
    public EventLogEntry logEvent(final String text, final Object... args) {
        // EVENT is the least severe level and maps to VERBOSE on logcat.
        return log(Severity.EVENT, text, args);
    }

    /**
     * Logs a piece of {@link Severity#INFO} information into the event log. Text may be formatted
     * in the same way as described in the above described methods, i.e using the {@link Formatter}
     * specifiers - see {@link #log(int, String, Object...)}.
     * 
     * @param text the string to log, may be a simple string or a string using {@link Formatter}
     *            format text
     * @param args optional arguments in case the string uses {@link Formatter} in the text
     * @return the actual log entry stored, for convenience, or {@code null} if the text could not
     *         be stored in the log, e.g due to lack of permissions
     */
    public EventLogEntry logInfo(final String text, final Object... args) {
        // INFO maps to Log.INFO on logcat.
        return log(Severity.INFO, text, args);
    }

    /**
     * Logs a string into the event log, identified as belonging to a specific session handled by
     * the entity logging the information. If the session identifier is {@code null} none is added,
     * hence the session id cannot be searched for.
     * <p>
     * Please note that session handling is something that needs to be implemented in the
     * application/service.
     * <p>
     * Text may be formatted in the same way as described in the above described methods, i.e using
     * the {@link Formatter} specifiers - see {@link #log(int, String, Object...)}.
     * 
     * @see #log(int, String, Object...)
     * @param sessionId the identifier for the session that created the log entry
     * @param severity the severity level, see {@link Severity}
     * @param text the string to log, may be a simple string or a string using {@link Formatter}
     *            format text
     * @param args optional arguments in case the string uses {@link Formatter} in the text
     * @return the actual log entry stored, for convenience, or {@code null} if the text could not
     *         be stored in the log, e.g due to lack of permissions
     */
    public EventLogEntry logSession(final String sessionId, final int severity, final String text,
            final Object... args) {
        // The text is formatted and then cut to the entry's maximum length before being stored and
        // printed. The timestamp is taken here, when the entry is built, not when the provider
        // stores it.
        EventLogEntry entry = new EventLogEntry()
                .setSeverity(severity)
                .setSessionId(sessionId)
                .setText(format(text, args))
                .setPackageName(mContext.getPackageName());

        // Also log as logcat entry
        Log.println(entry.getSeverityAsLogPriority(), LOG_TAG, entry.getText());

        // Logcat output above happens even when this insert fails, so the text is never lost from
        // logcat.
        try {
            // Resolver is fetched for each call rather than cached, matching the way read() gets
            // it.
            ContentResolver resolver = mContext.getContentResolver();
            // The returned row URI is ignored, so the entry handed back keeps id 0 and is not tied
            // to the stored row.
            resolver.insert(EventLogContract.EventLog.CONTENT_URI, entry.toContentValues());
        } catch (SecurityException e) {
            // Not able to write a log entry - must have ACCESS_PERMISSION
            Log.w(LOG_TAG, "Not allowed to insert log entry: " + e.getMessage());
            // Only a permission failure yields null; the documented null return means the caller
            // lacks ACCESS_PERMISSION.
            entry = null;
        } catch (Exception e) {
            // Other failures are logged but the unsaved entry is still returned, so a non-null
            // result does not prove the row was stored.
            Log.e(LOG_TAG, "Failed to insert: " + entry.getText(), e);
        }

        // May be null, see the SecurityException branch above.
        return entry;
    }

    /**
     * Logs a string into the event log and highlight it with {@link Severity#WARNING} severity.
     * Text may be formatted in the same way as described in the above described methods, i.e using
     * the {@link Formatter} specifiers - see {@link #log(int, String, Object...)}.
     * 
     * @param text the string to log, may be a simple string or a string using {@link Formatter}
     *            format text
     * @param args optional arguments in case the string uses {@link Formatter} in the text
     * @return the actual log entry stored, for convenience, or {@code null} if the text could not
     *         be stored in the log, e.g due to lack of permissions
     */
    public EventLogEntry logWarning(final String text, final Object... args) {
        // WARNING is 3 and maps to Log.WARN on logcat.
        return log(Severity.WARNING, text, args);
    }

    /**
     * Reads all log entries that can be read by the caller, without any filter. Returns a
     * {@code Cursor} which should be closed when no longer used.
     * <p>
     * The caller should only make use of the following columns in the returned {@code Cursor},
     * which are based on the {@link EventLogEntry} container:
     * 
     * <pre>
     *     _id {@code // Identity, usually not necessary}
     *     timestamp
     *     severity {@code // see Severity}
     *     package_name
     *     text
     *     session_id {@code // optional}
     * </pre>
     * <p>
     * <b>Not granting the {@link #ACCESS_PERMISSION} permission returns {@code null}.</b> Check
     * for {@code null} when using the returned value.
     *
     * @return a Cursor on the log entries, or {@code null} on failure
     * @see EventLogEntry
     * @see #ACCESS_PERMISSION
     */
    public Cursor read() {
        // NONE returns null selection and args, so the query is unfiltered and sorted only by _id.
        return read(EventLogFilter.NONE);
    }

    /**
     * Reads the log entries that can be read by the caller and match the given filter. Returns a
     * {@code Cursor} which should be closed when no longer used.
     * <p>
     * The caller should only make use of the following columns in the returned {@code Cursor},
     * which are based on the {@link EventLogEntry} container:
     * 
     * <pre>
     *     _id {@code // Identity, usually not necessary}
     *     timestamp
     *     severity {@code // see Severity}
     *     package_name
     *     text
     *     session_id {@code // optional}
     * </pre>
     * <p>
     * <b>Not granting the {@link #ACCESS_PERMISSION} permission returns {@code null}.</b> Check
     * for {@code null} when using the returned value.
     * 
     * @param filter the filter to use when reading entries from the log
     * @return a Cursor giving a filtered view of log entries, or {@code null} on failure
     * @see EventLogEntry
     * @see EventLogFilter
     * @see #ACCESS_PERMISSION
     */
    public Cursor read(final EventLogFilter filter) {
        // Stays null when the query throws, which is the null result the javadoc tells callers to
        // check for.
        Cursor result = null;
        // The caller owns the returned cursor and must close it.
        try {
            ContentResolver resolver = mContext.getContentResolver();
            // A null projection returns all columns; the javadoc lists the ones callers may rely
            // on.
            result = resolver.query(EventLogContract.EventLog.CONTENT_URI, null,
                    filter.getSelection(), filter.getSelectionArgs(), filter.getSortOrder());

        } catch (SecurityException e) {
            // A missing ACCESS_PERMISSION ends here and yields null.
            Log.w(LOG_TAG, "Not allowed to read event log: " + e.getMessage());

        } catch (Exception e) {
            // Any other failure is logged with its stack trace and also yields null.
            Log.e(LOG_TAG, "Failed to query event log", e);
        }

        // The resolver may itself return null, for example when no provider is registered for the
        // authority.
        return result;
    }
}
