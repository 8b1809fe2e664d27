package com.ralvenex.myco.eventlog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Filter that can be used by a client application to configure a subset of log entries to receive.
 * This can be used to enhance readability and limit size of log cursor. <br>
 * Note that the filter can be used multiple times.
 * <p>
 * Use the {@link #includeSeverityTo(int)} or {@link #includeTimeStampFrom(long)} to only show
 * relevant log entries. <br>
 * Note that the filter add no additional entries, i.e you only get fewer entries.
 * 
 * @see AscomEventLog#read(EventLogFilter)
 */
public class EventLogFilter {

    /** Empty filter, selects everything */
    public static final EventLogFilter NONE = new EventLogFilter() {

        // Null selection means no WHERE clause, so every row is returned.
        @Override
        String getSelection() {
            return null;
        }

        @Override
        String[] getSelectionArgs() {
            // No selection means no placeholders, so there are no arguments.
            return null;
        }
    };

    /**
     * A package name mapped to null or to an empty set means all sessions of that package.
     * Otherwise only the listed sessions of that package are included.
     */
    private final Map<String, Set<String>> mPackageSessions = new HashMap<>();
    /**
     * 0 or below means no severity limit.
     */
    private int mSeverityLevel;
    /**
     * 0 or below means no lower time bound; 0 is also the unset default.
     */
    private long mStartTimeStampMs;
    /**
     * 0 or below means no upper time bound.
     */
    private long mEndTimeStampMs;
    /**
     * Cached clause, built on first use; every include method sets it to null so the next query
     * rebuilds it.
     */
    private SelectionBuilder mSelectionBuilder;

    private void appendPackageNameSelectionTo(SelectionBuilder selection) {

        if (!mPackageSessions.isEmpty()) {
            final List<SelectionBuilder> terms = new ArrayList<>();
            for (Map.Entry<String, Set<String>> e : mPackageSessions.entrySet()) {

                final String key = e.getKey();
                final Set<String> sessions = e.getValue();
                // No sessions gives a single package clause, "(package_name=?)".
                if ((sessions == null) || sessions.isEmpty()) {
                    // A null package name produces "(package_name IS NULL)" with no argument.
                    terms.add(new SelectionBuilder()
                            .appendEquals(EventLogContract.EventLog.PACKAGE_NAME, key));

                } else {
                    // Each session adds a term of a package clause and a session clause joined by
                    // AND; the terms are joined by OR.
                    for (String sessionId : sessions) {
                        terms.add(new SelectionBuilder()
                                .appendEquals(EventLogContract.EventLog.PACKAGE_NAME, key)
                                .appendEquals(EventLogContract.EventLog.SESSION_ID, sessionId));
                    } // end for each session id
                }
            } // end for each package
            selection.appendAnyOf(terms);
        }
    }

    private void appendSeveritySelectionTo(SelectionBuilder selection) {
        // Lower values are more severe, so a level of 3 keeps FATAL, ERROR and WARNING.
        if (mSeverityLevel <= 0) {
            return;
        }

        // Numbers are written straight into the clause rather than as ? arguments, so
        // getSelectionArgs holds only strings from appendEquals.
        selection.appendLessThanOrEquals(EventLogContract.EventLog.SEVERITY, mSeverityLevel);
    }

    private void appendTimeIntervalSelectionTo(SelectionBuilder selection) {
        // Inclusive bounds: a row stamped exactly at the start or the end is included.
        if (mStartTimeStampMs > 0) {
            selection.appendGreaterThanOrEquals(EventLogContract.EventLog.TIMESTAMP, mStartTimeStampMs);
        }

        if (mEndTimeStampMs > 0) {
            selection.appendLessThanOrEquals(EventLogContract.EventLog.TIMESTAMP, mEndTimeStampMs);
        }
    }

    /**
     * Instantiates a new filter that, per default, includes everything.
     *
     * @return an empty filter
     */
    public static EventLogFilter createInstance() {
        // A new filter has no package, severity or time limit, so it selects the same rows as
        // NONE.
        return new EventLogFilter();
    }

    /**
     * This class uses builder only when needed, i.e is per default demand creating it on first
     * request. Hence the construct to create the complete {@link SelectionBuilder} has been wrapped
     * in one single place.
     */
    String getSelection() {
        // Builds once and caches the result. getSelectionArgs depends on this having run first,
        // and AscomEventLog.read calls this before that.
        if (mSelectionBuilder == null) {
            mSelectionBuilder = new SelectionBuilder();
            // The order of these calls sets the order of the ? placeholders and their arguments,
            // which must stay aligned.
            appendTimeIntervalSelectionTo(mSelectionBuilder);
            appendPackageNameSelectionTo(mSelectionBuilder);
            appendSeveritySelectionTo(mSelectionBuilder);
        }
        // Null when no restriction was added, which means an unfiltered query.
        return mSelectionBuilder.getSelection();
    }

    /** @see #getSelection() */
    String[] getSelectionArgs() {
        // Returns null before getSelection has built the clause, even when the filter has string
        // restrictions.
        return (mSelectionBuilder != null) ? mSelectionBuilder.getSelectionArgs() : null;
    }

    /** @see #getSelection() */
    protected String getSortOrder() {
        // Sorted by row id ascending, which is insertion order, not timestamp.
        return EventLogContract.EventLog._ID + " ASC";
    }

    /**
     * Fluent API to add a package name to the filter. That restricts all log entries to those
     * added by that package name.
     * <p>
     * Calling this method will clear any session restrictions for the package. Use
     * {@link #includeSessionIdFrom(String, String)} with the actual session id to only include
     * entries with that particular session id.
     * 
     * @param packageName the package name to filter on
     * @return this filter
     * @see #includeSessionIdFrom(String, String)
     */
    public EventLogFilter includePackageName(final String packageName) {
        // All changes is taken away and hence needs recalculation
        mSelectionBuilder = null;

        // Map package name and session id, null means all sessions included
        mPackageSessions.put(packageName, null);

        // Replaces any session set already stored for the package with null, which means all of
        // its sessions.
        return this;
    }

    /**
     * @param packageName the package name that added the log entries
     * @param sessionId the session id matching any log entry added from the package
     * @see #includePackageName(String)
     */
    public EventLogFilter includeSessionIdFrom(final String packageName, final String sessionId) {
        // All changes is taken away and hence needs recalculation
        mSelectionBuilder = null;

        // Add the session id to the set of the package, creating the set if needed
        final Set<String> sessions = mPackageSessions.computeIfAbsent(packageName, k -> new HashSet<>());
        // computeIfAbsent also replaces an existing null mapping with a new set, so after
        // includePackageName this narrows that package to the given sessions.
        if (sessions != null) {
            // A duplicate session id is kept only once by the set. A null id produces an "IS NULL"
            // clause.
            sessions.add(sessionId);
        }
        return this;
    }

    /**
     * Fluent API to restrict the severity level included. All severities less or equal to this
     * level will be included ({@link AscomEventLog.Severity#ERROR} also includes
     * {@link AscomEventLog.Severity#FATAL}). A level of zero or less includes all severities.
     * 
     * @param severity the severity level to include up to
     * @return this filter
     */
    public EventLogFilter includeSeverityTo(int severity) {
        // All changes is taken away and hence needs recalculation
        mSelectionBuilder = null;

        // Replaces any earlier level; the value is not checked against the Severity range.
        mSeverityLevel = severity;
        return this;
    }

    /**
     * Fluent API to restrict the first time included from. Only entries logged after or at this
     * UTC timestamp will be included. Note that multiple calls to this method will cancel
     * previous restriction values. Default filter has no limits.
     * 
     * @param startTimeUtcMillis the first time to include
     * @return this filter
     * @see #includeTimeStampUntil(long)
     */
    public EventLogFilter includeTimeStampFrom(long startTimeUtcMillis) {
        // All changes is taken away and hence needs recalculation
        mSelectionBuilder = null;

        // Replaces any earlier start; a value of 0 or below removes the bound.
        mStartTimeStampMs = startTimeUtcMillis;
        return this;
    }

    /**
     * Fluent API to restrict the last time included until. Only entries logged at or before
     * this UTC timestamp will be included. Note that multiple calls to this method will cancel
     * previous restriction values. Default filter has no limits.
     * 
     * @param endTimeUtcMillis the last time to include
     * @return this filter
     * @see #includeTimeStampFrom(long)
     */
    public EventLogFilter includeTimeStampUntil(long endTimeUtcMillis) {
        // All changes is taken away and hence needs recalculation
        mSelectionBuilder = null;

        // Replaces any earlier end; a value of 0 or below removes the bound.
        mEndTimeStampMs = endTimeUtcMillis;
        return this;
    }

    /**
     * Helper container class to create selection clause and args.
     */
    static final class SelectionBuilder {
        /**
         * Stays null until the first clause, so an empty builder gives a null selection rather
         * than "".
         */
        private StringBuilder mStringBuilder;
        private List<String> mArgsList;

        /**
         * Prepares the argument list and string builder for appending
         *
         * @return the string builder
         */
        private StringBuilder prepareForAppend() {
            // Every clause after the first is joined with AND.
            if (mStringBuilder == null) {
                mStringBuilder = new StringBuilder();
            } else {
                mStringBuilder.append(" AND ");
            }
            if (mArgsList == null) {
                // The list is created on any append, so numeric-only clauses can leave it empty,
                // which getSelectionArgs turns into null.
                mArgsList = new ArrayList<>();
            }
            return mStringBuilder;
        }

        /**
         * Appends an {@code equals} construction to the builder.
         * 
         * @param column column to compare with
         * @param text value to compare to
         * @return thie builder to allow for chaining
         */
        SelectionBuilder appendEquals(String column, String text) {
            prepareForAppend()
                    .append('(')
                    .append(column);

            // SQL "= NULL" never matches any row, so null is written as IS NULL with no argument.
            if (text == null) {
                mStringBuilder.append(" IS NULL)");
            } else {
                mStringBuilder.append("=?)");
                // Each argument is added together with its placeholder to keep the two in step.
                mArgsList.add(text);
            }
            return this;
        }

        private SelectionBuilder appendAnyOf(List<SelectionBuilder> terms) {
            prepareForAppend().append('(');
            for (int i = 0; i < terms.size(); i++) {
                final SelectionBuilder term = terms.get(i);
                if (i > 0) {
                    mStringBuilder.append(" OR ");
                }
                mStringBuilder.append(term.getSelection());
                if (term.mArgsList != null) {
                    mArgsList.addAll(term.mArgsList);
                }
            }
            mStringBuilder.append(')');
            return this;
        }

        /**
         * Appends a {@code greater equals than} construction to the builder.
         * 
         * @param column column to compare with
         * @param value value to compare to
         * @return thie builder to allow for chaining
         */
        SelectionBuilder appendGreaterThanOrEquals(String column, long value) {
            // The long is written as literal digits; it takes no argument and adds nothing to the
            // args list.
            prepareForAppend()
                    .append('(')
                    .append(column)
                    .append(">=")
                    .append(value)
                    .append(')');
            return this;
        }

        /**
         * Appends a {@code less equals than} construction to the builder.
         * 
         * @param column column to compare with
         * @param value value to compare to
         * @return thie builder to allow for chaining
         */
        SelectionBuilder appendLessThanOrEquals(String column, long value) {
            prepareForAppend()
                    .append('(')
                    .append(column)
                    .append("<=")
                    .append(value)
                    .append(')');
            return this;
        }

        /**
         * Get the constructed selection parts
         */
        String getSelection() {
            return (mStringBuilder == null) ? null : mStringBuilder.toString();
        }

        /**
         * Get the constructed selection arguments
         */
        String[] getSelectionArgs() {
            // Null rather than an empty array when there are no ? placeholders.
            return ((mArgsList == null) || mArgsList.isEmpty()) ? null
                    : mArgsList.toArray(new String[0]);
        }
    }
}
