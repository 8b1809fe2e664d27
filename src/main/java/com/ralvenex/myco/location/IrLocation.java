package com.ralvenex.myco.location;

import android.os.Bundle;

import java.util.Locale;

/**
 * Infra-red (IR) location beacon.
 */
public class IrLocation extends LocationBeacon {
    static final String EXTRA_ZONE_LOCATION = "com.ralvenex.myco.location.extra.ZONE_LOCATION";
    static final String EXTRA_IS_LOST = "com.ralvenex.myco.location.extra.IS_LOST";

    /**
     * Zero means no zone. isZoneLocation treats only positive values as a zone, so negative values
     * also count as no zone.
     */
    private static final int NO_ZONE_LOCATION = 0;

    private int mZoneUpdateTimeMinutes;
    private boolean mIsLost;
    
    IrLocation (int ir, long lastSeen, int seqNr) {
        super(ir, lastSeen, seqNr);
        mIsLost = false;
        mZoneUpdateTimeMinutes = NO_ZONE_LOCATION;
    }

    /**
     * Constructs a IR Location from a Bundle.
     * <p>
     * The IR Location is instantiated and initialized based on the information in
     * the Bundle. The Bundle must be created by the Location's toBundle method.
     * 
     * @param bundle The Bundle containing Location data.
     */
    IrLocation(Bundle bundle) {
        super(bundle);
        // Absent keys fall back to not lost and no zone, which matches a freshly constructed
        // location.
        mZoneUpdateTimeMinutes = bundle.getInt(EXTRA_ZONE_LOCATION, NO_ZONE_LOCATION);
        mIsLost = bundle.getBoolean(EXTRA_IS_LOST, false);
    }

    /**
     * Returns the zone update time in minutes.
     * A return of zero (0) indicates unknown time, which is always the case when the location is lost.
     * 
     * @return The zone update time, or zero (0) if the location is lost.
     */
    public int getZoneUpdateTime() {
        // A lost location reports 0 even though the stored minutes are kept, so clearing the lost
        // flag brings the old value back.
        return mIsLost ? NO_ZONE_LOCATION : mZoneUpdateTimeMinutes;
    }

    /**
     * Determines if this location is marked as lost.
     * 
     * @return <code>true</code> if this location is marked as lost.
     */
    public boolean isLost() {
        return mIsLost;
    }

    /**
     * Determines if the beacon is transmitting for the entire zone.
     * 
     * @return <code>true</code> if this is a zone beacon.
     */
    public boolean isZoneLocation() {
        // This reads the stored minutes directly, so a lost zone beacon still counts as a zone
        // location while getZoneUpdateTime returns 0.
        return mZoneUpdateTimeMinutes > 0;
    }

    /**
     * Flags this location as being lost.
     *
     * @param isLost Location status;  <code>true</code> for lost, othewise <code>false</code> as not lost.
     */
    void setIsLost(boolean isLost) {
        mIsLost = isLost;
    }

    /**
     * Flags this location as being part of a zone update.
     * 
     * @param zoneUpdateTimeMinutes The rough time in minutes when this location is expected to be received next time.
     */
    void setZoneLocation(int zoneUpdateTimeMinutes) {
        mZoneUpdateTimeMinutes = zoneUpdateTimeMinutes;
    }
    
    /**
     * Creates a Bundle with the essential data inside it for re-creating this IR Location.
     *
     * @return Bundle with the IR Location's data.
     */
    @Override
    Bundle toBundle() {
        Bundle bundle = super.toBundle();
        bundle.putInt(EXTRA_ZONE_LOCATION, mZoneUpdateTimeMinutes);
        bundle.putBoolean(EXTRA_IS_LOST, mIsLost);
        return bundle;
    }

    /**
     * Gets a string representation of the IR Location.
     *
     * @return A string representation for the IR Location.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("IrLocation");
        sb.append(" ID=");
        // The ID is printed as at least four hex digits, so for example 255 prints as 0x00FF.
        sb.append(String.format(Locale.US,"0x%04X", getLocationId()));
        sb.append(" Zone=");
        sb.append(isZoneLocation() ? "yes" : "no");
        if (isZoneLocation()) {
            sb.append(" Timeout=");
            // The Timeout field is printed only for zone locations, and it shows 0 when the
            // location is lost.
            sb.append(getZoneUpdateTime());
        }
        sb.append(" Lost=");
        sb.append(mIsLost ? "yes" : "no");
        sb.append(super.toString());
        return sb.toString();
    }

    @Override
    public int getType() {
        return LocationType.IR_LOCATION;
    }
}
