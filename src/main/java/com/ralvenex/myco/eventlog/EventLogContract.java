package com.ralvenex.myco.eventlog;

import android.net.Uri;

/**
 * Package-private so that the table layout and URIs are reachable only through AscomEventLog and
 * EventLogEntry.
 */
final class EventLogContract {

    /**
     * Must match the authority the provider declares, or every insert and query fails to resolve.
     */
    static final String AUTHORITY = "com.ralvenex.myco.eventlog.provider";
    /**
     * Base content URI; table URIs are built by appending a path to it.
     */
    static final Uri AUTHORITY_URI = Uri.parse("content://" + AUTHORITY);

    /**
     * Private constructor: this class only groups constants.
     */
    private EventLogContract() {
        // Not used
    }

    /**
     * Column names of the event log table.
     */
    interface BaseColumns {
        /** Package name of the package that created the log entry */
        String PACKAGE_NAME = "package_name";

        /** Severity level for the log entry */
        String SEVERITY = "severity";

        /**
         * Session identifier, meaning the context in which the log entry was added, if
         * relevant/supplied
         */
        String SESSION_ID = "session_id";

        /** Time that the log entry was created */
        String TIMESTAMP = "timestamp";

        /**
         * Actual string text that was logged
         * <p>
         * Type: TEXT
         */
        String TEXT = "text";
    }

    /**
     * Inherits _ID and _COUNT from the platform BaseColumns along with the column names above;
     * EventLogEntry.createFrom reads _ID through this class.
     */
    static final class EventLog implements android.provider.BaseColumns, BaseColumns {

        /**
         * Mime-type indicating a directory of multiple {@link EventLogEntry} items
         */
        public static final String CONTENT_TYPE = "vnd.android.cursor.dir/vnd.com.ascom.myco.EventLog";

        /**
         * Mime-type indicating a single {@link EventLogEntry} item
         */
        public static final String CONTENT_ITEM_TYPE = "vnd.android.cursor.item/vnd.com.ascom.myco.EventLogEntry";

        // names
        static final String TABLE_NAME = "event_log";

        // urls
        static final Uri CONTENT_URI = Uri.withAppendedPath(AUTHORITY_URI, TABLE_NAME);

        /**
         * Not meant to be instantiated; only the constants are used.
         */
        private EventLog() {
        }
    }
}
