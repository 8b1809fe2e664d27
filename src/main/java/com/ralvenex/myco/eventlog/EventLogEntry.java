package com.ralvenex.myco.eventlog;

import android.content.ContentValues;
import android.database.Cursor;
import android.text.TextUtils;
import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Value holder for a single row. Setters are package-private, so only code in this package can
 * change an entry.
 */
public final class EventLogEntry {

    /**
     * Longer texts are cut to 512 characters and "..." is added, so a stored text is at most 515
     * characters.
     */
    static final int MAX_TEXT_LENGTH = 512;
    /**
     * Millisecond precision, e.g. "2000-01-01 12:00:00.123"; the pattern holds no zone, so the
     * device's default zone is used.
     */
    private static final String DATE_FORMAT = "yyyy-MM-dd HH:mm:ss.SSS";

    private long mId;
    private long mTimeStampMs;
    private int mSeverity;
    private String mPackageName;
    private String mText;
    private String mSessionId;

    /**
     * Entry container shall only be created by the event log itself, i.e within the
     * {@link AscomEventLog} class.
     */
    EventLogEntry() {
        // Entries built for logging take the current wall clock time in UTC milliseconds.
        mTimeStampMs = System.currentTimeMillis();
    }

    EventLogEntry(long timeStampMs) {
        // Lets a caller set the time directly instead of taking the current clock.
        mTimeStampMs = timeStampMs;
    }

    /**
     * Creates a new log entry from a cursor query.
     * 
     * @param cursor the cursor positioned at the item to create from
     * @return the new entry read from the cursor, or {@code null} if created wrongly
     */
    public static EventLogEntry createFrom(final Cursor cursor) {
        EventLogEntry entry = null;
        // The cursor must be open and on a row; a cursor positioned before the first row or past
        // the last gives null instead of throwing.
        if ((cursor != null) && !cursor.isClosed()
                && !cursor.isBeforeFirst() && !cursor.isAfterLast()) {

            // A default entry starts with the current time, which stays when the timestamp column
            // is missing or null.
            entry = new EventLogEntry();

            // Every column is optional, so a cursor with a narrow projection still yields an
            // entry, with defaults for what is missing.
            int index = cursor.getColumnIndex(EventLogContract.EventLog.TIMESTAMP);
            if ((index >= 0) && !cursor.isNull(index)) {
                entry.mTimeStampMs = cursor.getLong(index);
            }

            index = cursor.getColumnIndex(EventLogContract.EventLog.SEVERITY);
            if ((index >= 0) && !cursor.isNull(index)) {
                entry.mSeverity = cursor.getInt(index);
            }

            index = cursor.getColumnIndex(EventLogContract.EventLog.PACKAGE_NAME);
            if ((index >= 0) && !cursor.isNull(index)) {
                entry.mPackageName = cursor.getString(index);
            }

            index = cursor.getColumnIndex(EventLogContract.EventLog.TEXT);
            if ((index >= 0) && !cursor.isNull(index)) {
                entry.mText = cursor.getString(index);
            }

            index = cursor.getColumnIndex(EventLogContract.EventLog.SESSION_ID);
            if ((index >= 0) && !cursor.isNull(index)) {
                entry.mSessionId = cursor.getString(index);
            }

            // Id stays 0 when _id was not in the projection.
            index = cursor.getColumnIndex(EventLogContract.EventLog._ID);
            if ((index >= 0) && !cursor.isNull(index)) {
                entry.mId = cursor.getLong(index);
            }
        }
        return entry;
    }

    /**
     * One-letter tag used by toString; an unknown severity gives a blank.
     */
    private char getSeverityId() {
        char id = ' ';
        switch (mSeverity) {
        case AscomEventLog.Severity.EVENT:
            id = 'V';
            break;
        case AscomEventLog.Severity.INFO:
            id = 'I';
            break;
        case AscomEventLog.Severity.WARNING:
            id = 'W';
            break;
        case AscomEventLog.Severity.ERROR:
            id = 'E';
            break;
        case AscomEventLog.Severity.FATAL:
            id = 'F';
            break;
        default:
            break;
        }
        return id;
    }

    /** Retrieves an entry's unique identifier. */
    public long getId() {
        return mId;
    }

    /**
     * Retrieves the package name of the package that added the log entry.
     */
    public String getPackageName() {
        return mPackageName;
    }

    /**
     * Retrieves the session id, if applicable. The session id is whatever the application has used
     * to identify with which context the log entries belong, e.g what session. The value may be
     * null if none was added.
     */
    public String getSessionId() {
        return mSessionId;
    }

    /**
     * Retrieves the severity level of the log entry. Severity corresponds to the values that can be
     * found in {@link AscomEventLog.Severity} class.
     */
    public int getSeverity() {
        return mSeverity;
    }

    /**
     * Map the severity id used by the log into an {@link android.util.Log} priority. Used to
     * print the entry on logcat.
     */
    int getSeverityAsLogPriority() {
        // An unknown severity falls back to DEBUG, so it still prints on logcat.
        int priority = Log.DEBUG;
        switch (mSeverity) {
        case AscomEventLog.Severity.EVENT:
            priority = Log.VERBOSE;
            break;
        case AscomEventLog.Severity.INFO:
            priority = Log.INFO;
            break;
        case AscomEventLog.Severity.WARNING:
            priority = Log.WARN;
            break;
        case AscomEventLog.Severity.ERROR:
            priority = Log.ERROR;
            break;
        case AscomEventLog.Severity.FATAL:
            // FATAL uses ASSERT, the highest logcat priority.
            priority = Log.ASSERT;
            break;
        default:
            break;
        }
        return priority;
    }

    /** Retrieves the actual 'TEXT' value for the log entry, i.e what has been logged. */
    public String getText() {
        return mText;
    }

    /** Retrieves the UTC milliseconds for the entry. */
    public long getTimeStamp() {
        return mTimeStampMs;
    }

    /**
     * Retrieves a formatted time string, representing when the log entry was created. The format
     * used is yyyy-MM-dd HH:mm:ss.SSS
     */
    public String getTimeString() {
        // A new formatter per call, because SimpleDateFormat is not thread-safe.
        SimpleDateFormat df = new SimpleDateFormat(DATE_FORMAT, Locale.US);
        return df.format(new Date(mTimeStampMs));
    }

    EventLogEntry setPackageName(final String name) {
        mPackageName = name;
        return this;
    }

    EventLogEntry setSessionId(final String id) {
        mSessionId = id;
        return this;
    }

    EventLogEntry setSeverity(final int severity) {
        mSeverity = severity;
        return this;
    }

    EventLogEntry setText(final String text) {
        // A null text leaves the previous value unchanged; format() in AscomEventLog turns a null
        // text into "" before calling this.
        if (text == null) {
            return this;

        } else if (text.length() > MAX_TEXT_LENGTH) {
            // E.g. 600 characters become the first 512 plus "...", 515 in total. The cut can split
            // a surrogate pair at the boundary.
            mText = text.substring(0, MAX_TEXT_LENGTH) + "...";

        } else {
            mText = text;
        }
        return this;
    }

    /**
     * Constructs a content values object from this entry. Never returns {@code null}.
     */
    ContentValues toContentValues() {
        ContentValues values = new ContentValues();
        values.put(EventLogContract.EventLog.TIMESTAMP, mTimeStampMs);
        values.put(EventLogContract.EventLog.SEVERITY, mSeverity);
        values.put(EventLogContract.EventLog.PACKAGE_NAME, mPackageName);
        values.put(EventLogContract.EventLog.TEXT, mText);
        // A null or empty session id is left out of the row, so the column then takes whatever
        // default the provider uses.
        if (!TextUtils.isEmpty(mSessionId)) {
            values.put(EventLogContract.EventLog.SESSION_ID, mSessionId);
        }
        return values;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(getTimeString())
                .append(" [")
                .append(getSeverityId()).append(']')
                .append(' ')
                .append(mPackageName);

        // Empty session ids are left out, giving e.g. "... [I] pkg: text" instead of "pkg/: text".
        if (!TextUtils.isEmpty(mSessionId)) {
            sb.append('/')
                    .append(mSessionId);
        }

        sb.append(": ")
                .append(mText);

        return sb.toString();
    }
}
