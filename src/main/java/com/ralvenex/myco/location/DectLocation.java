package com.ralvenex.myco.location;

import android.os.Bundle;

/**
 * Defines the public API for a DECT location.
 */
public class DectLocation extends LocationBeacon {

    DectLocation(int locationId, long lastSeen, int sequenceNumber) {
        super(locationId, lastSeen, sequenceNumber);
    }

    @Override
    public String toString() {
        // super.toString supplies the special-location flag, sequence number and times after the
        // ID.
        return "DectLocation ID=" + getLocationId() + super.toString();
    }

    /**
     * Constructs a DECT Location from a Bundle.
     * <p>
     * The DECT Location is instantiated and initialized based on the information in
     * the Bundle. The Bundle must be created by the Location's toBundle method.
     * 
     * @param bundle The Bundle containing Location data.
     */
    DectLocation(Bundle bundle) {
        // The id and special flag are read by LocationBeacon, and this class adds no fields of its
        // own.
        super(bundle);
    }

    @Override
    public int getType() {
        // LocationList switches on this value to rebuild a DectLocation, so changing it breaks
        // decoding of Bundles that were already sent.
        return LocationType.DECT_LOCATION;
    }
}
