package com.ralvenex.myco.location;

import android.os.Bundle;

/**
 * The base station to which a device is associated.
 */
public abstract class BaseStationLocation extends Location {
    /**
     * Each subclass adds its own keys to the same Bundle, so this key must not collide with any
     * key used by Location, LocationBeacon or WifiAccessPoint.
     */
    private static final String EXTRA_ID = "com.ralvenex.myco.location.extra.ID";

    private final String mId;

    /**
     * The id is stored as given. WifiAccessPoint replaces null with its placeholder, but
     * DectBaseStation passes it through unchanged.
     */
    protected BaseStationLocation(String id, long lastSeen, int sequenceNumber) {
        super(lastSeen, sequenceNumber);
        mId = id;
    }

    /**
     * Gets the address the base station is using.
     *
     * @return The address used by the base station, or null if it was not available.
     */
    public String getId() {
        return mId;
    }
    
    /**
     * Creates a new Bundle with the essential data inside it for re-creating this BaseStationLocation.
     * <p>
     * A BaseStationLocation can be re-created using the Bundle as input with the BaseStationLocation(Bundle)
     * constructor.
     *
     * @return Bundle with the BaseStationLocation's data.
     */
    Bundle toBundle() {
        // The superclass Bundle already holds the type, times and sequence number, and this only
        // adds the id on top.
        Bundle bundle = super.toBundle();
        bundle.putString(EXTRA_ID, mId);
        return bundle;
    }
    
    /**
     * Constructs a BaseStationLocation from a Bundle.
     * <p>
     * The BaseStationLocation is instantiated and initialized based on the information in
     * the Bundle. The Bundle must be created by the Location's toBundle method.
     *
     * @param bundle The Bundle containing Location data.
     */
    protected BaseStationLocation(Bundle bundle) {
        super(bundle);
        // This yields null when the key is absent, which matches the null case documented on
        // getId.
        mId = bundle.getString(EXTRA_ID);
    }
}
