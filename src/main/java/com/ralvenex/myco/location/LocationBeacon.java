package com.ralvenex.myco.location;

import android.os.Bundle;

/**
 * Location reported by a beacon, such as an {@link IrLocation} or a {@link DectLocation},
 * as identified by the location type.
 */
public abstract class LocationBeacon extends Location {
    private static final String EXTRA_LOCATION_ID = "com.ralvenex.myco.location.extra.LOCATION_ID";
    private static final String EXTRA_SPECIAL_LOCATION = "com.ralvenex.myco.location.extra.SPECIAL_LOCATION";

    /**
     * The id is final, but the special flag can still be set after construction through
     * setIsSpecialLocation.
     */
    private final int mLocationId;
    private boolean mIsSpecialLocation;

    protected LocationBeacon(int locationId, long lastSeen, int sequenceNumber) {
        super(lastSeen, sequenceNumber);
        mLocationId = locationId;
    }

    /**
     * Gets the ID of the transmitter.
     * 
     * @return The transmitter ID.
     */
    public int getLocationId() {
        return mLocationId;
    }

    /**
     * Determines if this is a "special" location.
     * 
     * @return <code>true</code> if this Location is a special location, otherwise false.
     */
    public boolean isSpecialLocation() {
        return mIsSpecialLocation;
    }

    /**
     * Sets this LocationBeacon to special location.
     * 
     * @param isSpecialLocation Indicates that this Location is a special location.
     * @return The same Location.
     */
    LocationBeacon setIsSpecialLocation(boolean isSpecialLocation) {
        // This returns this so the call can be chained on a new beacon during construction.
        mIsSpecialLocation = isSpecialLocation;
        return this;
    }
    
    /**
     * Creates a Bundle with the essential data inside it for re-creating this LocationBeacon.
     * <p>
     * A LocationBeacon can be recreated using the Bundle as input with the LocationBeacon(Bundle)
     * constructor.
     *
     * @return Bundle with the LocationBeacon's data.
     */
    Bundle toBundle() {
        Bundle bundle = super.toBundle();
        bundle.putInt(EXTRA_LOCATION_ID, mLocationId);
        bundle.putBoolean(EXTRA_SPECIAL_LOCATION, mIsSpecialLocation);
        return bundle;
    }

    /**
     * Gets a string representation of this LocationBeacon.
     *
     * @return A string representation of this  LocationBeacon.
     */
    @Override
    public String toString() {
        return " SpecialLocation=" + (isSpecialLocation() ? "yes" : "no") + super.toString();
    }

    /**
     * Constructs a  LocationBeacon Location from a Bundle.
     * <p>
     * The  LocationBeacon Location is instantiated and initialized based on the information in
     * the Bundle. The Bundle must be created by the Location's toBundle method.
     * 
     * @param bundle The Bundle containing Location data.
     */
    protected LocationBeacon(Bundle bundle) {
        super(bundle);
        // A missing id or special flag reads as 0 or false.
        mLocationId = bundle.getInt(EXTRA_LOCATION_ID);
        mIsSpecialLocation = bundle.getBoolean(EXTRA_SPECIAL_LOCATION);
    }
}
