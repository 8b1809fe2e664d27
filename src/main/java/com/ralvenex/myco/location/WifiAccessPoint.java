package com.ralvenex.myco.location;

import android.os.Bundle;

/**
 * WiFi access point to which a device is associated.
 */
public class WifiAccessPoint extends BaseStationLocation {
    /**
     * A null BSSID is replaced with this all-zero value, so getId never returns null for a
     * WifiAccessPoint built through these constructors.
     */
    static final String NULL_LOCATION_VALUE = "00:00:00:00:00:00";

    private static final String EXTRA_RSSI = "com.ralvenex.myco.location.extra.RSSI";

    /**
     * New instances start at -127 until setRssi is called.
     */
    private static final int INVALID_RSSI = -127;
    private static final int INVALID_TIME = -1;
    private static final int INVALID_SEQUENCE_NUMBER = 0;

    private int mRssi;

    WifiAccessPoint(String bssid, long lastSeen, int seqNr) {
        super((bssid == null) ? NULL_LOCATION_VALUE : bssid, lastSeen, seqNr);
        mRssi = INVALID_RSSI;
    }

    WifiAccessPoint() {
        // This builds a placeholder access point with a last-seen time of -1 and a sequence number
        // of 0.
        this(NULL_LOCATION_VALUE, INVALID_TIME, INVALID_SEQUENCE_NUMBER);
    }

    /**
     * Gets the Received Signal Strength Indicator of the WiFi signal.
     * 
     * @return The signal strength in dBm.
     */
    public int getRssi() {
        return mRssi;
    }

    /**
     * Sets the Received Signal Strength Indicator of the WiFi signal.
     * 
     * @param rssi Signal strength in dBm.
     * @return The same WifiAccessPoint.
     */
    WifiAccessPoint setRssi(int rssi) {
        mRssi = rssi;
        return this;
    }

    /**
     * Creates a Bundle with the essential data inside it for re-creating this WifiAccessPoint.
     * <p>
     * A WifiAccessPoint Location can be recreated using the Bundle as input with the WifiAccessPoint(Bundle)
     * constructor.
     *
     * @return Bundle with the WifiAccessPoint's data.
     */
    @Override
    Bundle toBundle() {
        Bundle bundle = super.toBundle();
        bundle.putInt(EXTRA_RSSI, mRssi);
        return bundle;
    }

    /**
     * Gets a string representation of the Location.
     *
     * @return A string representation for the Location.
     */
    @Override
    public String toString() {
        return "WifiAccessPoint BSSID=" + getId() + " RSSI=" + mRssi + super.toString();
    }

    /**
     * Constructs a WifiAccessPoint from a Bundle.
     * <p>
     * The WifiAccessPoint is instantiated and initialized based on the information in
     * the Bundle. The Bundle must be created by the Location's toBundle method.
     * 
     * @param bundle The Bundle containing Location data.
     */
    WifiAccessPoint(Bundle bundle) {
        super(bundle);
        // A missing RSSI reads as 0, not INVALID_RSSI, so it cannot be told apart from a real 0
        // dBm reading.
        mRssi = bundle.getInt(EXTRA_RSSI);
    }
    
    @Override
    public int getType() {
        return LocationType.WIFI_ACCESS_POINT;
    }
}
