package com.ralvenex.myco.location;

import android.os.Bundle;

/**
 * The DECT base station to which a device is associated.
 */
public class DectBaseStation extends BaseStationLocation {

    DectBaseStation(String id, long lastSeen, int sequenceNumber) {
        super(id, lastSeen, sequenceNumber);
    }

    @Override
    public String toString() {
        // super.toString begins with a space, so the output is joined with no separator added
        // here.
        return "DectBaseStation PARI=" + getId() + super.toString();
    }

    /**
     * Constructs a DectBaseStation from a Bundle.
     * <p>
     * The DectBaseStation is instantiated and initialized based on the information in
     * the Bundle. The Bundle must be created by the Location's toBundle method.
     * 
     * @param bundle The Bundle containing Location data.
     */
    DectBaseStation(Bundle bundle) {
        // Reading the type is left to LocationList, so this constructor trusts that the Bundle
        // really holds a DECT base station.
        super(bundle);
    }

    @Override
    public int getType() {
        // LocationList switches on this value to pick the constructor, so it must stay unique
        // among the LocationType constants.
        return LocationType.DECT_BASE_STATION;
    }
}
