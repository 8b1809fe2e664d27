package com.ralvenex.myco.location;

import android.os.Bundle;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Date;

/**
 * Defines the public API for a generic location.
 */
public abstract class Location {
    /**
     * With SOURCE retention the annotation is gone after compilation, so the type values go into
     * Bundles as plain ints.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface LocationType {
        /**
         * Infra Red
         */
        int IR_LOCATION = 1;
        /**
         * Digital European Cordless Telephone
         */
        int DECT_LOCATION = 2;
        /**
         * WiFi Access Point
         */
        int WIFI_ACCESS_POINT = 3;
        /**
         * Digital European Cordless Telephone Base Station
         */
        int DECT_BASE_STATION = 4;
    }

    private static final String EXTRA_LOCATION_TYPE = "com.ralvenex.myco.location.extra.LOCATION_TYPE";
    /**
     * The key text itself, not the misspelled constant name, is what other processes read, so do
     * not change the string.
     */
    private static final String EXTRA_LAST_SEEEN_TIME = "com.ralvenex.myco.location.extra.LAST_SEEN_TIME";
    private static final String EXTRA_TIMESTAMP = "com.ralvenex.myco.location.extra.TIMESTAMP";
    private static final String EXTRA_SEQUENCE_NUMBER = "com.ralvenex.myco.location.extra.SEQUENCE_NUMBER";

    private long mLastSeen;
    private Date mTimestamp;
    private final int mSequenceNumber;

    protected Location(long lastSeen, int sequenceNumber) {
        mLastSeen =  lastSeen;
        // The timestamp is the local time of construction, which is separate from lastSeen as
        // passed in.
        mTimestamp = new Date();
        mSequenceNumber = sequenceNumber;
    }

    /**
     * Gets the location type.
     * This type uniquely identifies the type of location that the Location represents.
     * 
     * @return The location type.
     */
    public abstract int getType();

    /**
     * Gets the time the location was last seen by the system-level (modem) code.
     *
     * @return The last seen time.
     */
    public long getLastSeenTime() {
        return mLastSeen;
    }

    /**
     * Gets the sequence number of this location from the system-level (modem) code.
     *
     * @return The reception sequence number.
     */
    public int getSequenceNumber() {
        return mSequenceNumber;
    }

    /**
     * Gets the timestamp of this location.
     * 
     * @return The timestamp.
     */
    Date getTimestamp() {
        return mTimestamp;
    }

    /**
     * Gets the location type from the Bundle.
     *
     * @param bundle A Bundle to get the data from.
     * @return The location type represented by the Bundle.
     */
    static int getType(Bundle bundle) {
        // A missing type yields 0, which matches no LocationType, so LocationList skips that
        // entry.
        return bundle.getInt(EXTRA_LOCATION_TYPE);
    }

    /**
     * Sets the last seen time.
     *
     * @param time Last seen time in milliseconds.
     */
    void setLastSeenTime(long time) {
        mLastSeen = time;
    }

    /**
     * Sets the timestamp.
     *
     * @param timestamp The time when the location was received.
     */
    void setTimestamp(Date timestamp) {
        mTimestamp = timestamp;
    }

    /**
     * Creates a Bundle with the essential data inside it for re-creating this Location.
     * <p>
     * A location can be re-created using the Bundle as input by constructing a Location
     * of the same type, and calling its location specific Bundle constructor.
     *
     * @return Bundle with the Location's data.
     */
    Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putInt(EXTRA_LOCATION_TYPE, getType());
        bundle.putLong(EXTRA_LAST_SEEEN_TIME, mLastSeen);
        // Only the milliseconds are stored, and the Bundle constructor rebuilds the Date from
        // them.
        bundle.putLong(EXTRA_TIMESTAMP, mTimestamp.getTime());
        bundle.putInt(EXTRA_SEQUENCE_NUMBER, mSequenceNumber);
        return bundle;
    }

    /**
     * Gets a string representation of the Location.
     *
     * @return A string representation for the Location.
     */
    @Override
    public String toString() {
        return " SeqNr=" + mSequenceNumber + " Last=" + mLastSeen + " Timestamp=" + mTimestamp.getTime();
    }

    /**
     * Constructs a Location from a bundle.
     * <p>
     * The Location is instantiated and initialized based on the information in
     * the Bundle. The Bundle must be created by the Location's toBundle method.
     *
     * @param bundle The Bundle containing Location data.
     */
    protected Location(Bundle bundle) {
        // A missing last-seen time becomes Long.MAX_VALUE and a missing timestamp becomes the
        // epoch (0), so absent values look far in the future or far in the past.
        mLastSeen = bundle.getLong(EXTRA_LAST_SEEEN_TIME, Long.MAX_VALUE);
        mTimestamp = new Date(bundle.getLong(EXTRA_TIMESTAMP, 0));
        mSequenceNumber = bundle.getInt(EXTRA_SEQUENCE_NUMBER, 0);
    }
}
