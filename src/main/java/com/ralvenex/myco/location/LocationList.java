package com.ralvenex.myco.location;

import android.os.Bundle;

import java.util.ArrayList;

/**
 * Represents a generic list of various different types of location subclasses.
 * The user must check the type of each individual location list item, and cast the item.
 */
public class LocationList extends ArrayList<Location> {
    private static final String EXTRA_LOCATION_LIST = "com.ralvenex.myco.location.extra.LOCATION_LIST";

    public LocationList() {
    }

    /**
     * Creates a Bundle with the essential data inside it for re-creating this LocationList.
     * <p>
     * A list can be re-created using the Bundle as input with the LocationList(Bundle)
     * constructor.
     *
     * @return Bundle with the LocationList's data.
     */
    Bundle toBundle() {
        // Each element carries its own type key, which lets the receiving side choose the matching
        // subclass.
        Bundle bundle = new Bundle();
        ArrayList<Bundle> list = new ArrayList<Bundle>();
        for (Location location : this) {
            list.add(location.toBundle());
        }
        bundle.putParcelableArrayList(EXTRA_LOCATION_LIST, list);
        return bundle;
    }

    /**
     * Constructs a LocationList from a Bundle.
     * <p>
     * The LocationList is instantiated and initialized based on the information in
     * the Bundle. The Bundle must be created by the LocationList's toBundle method.
     * 
     * @param bundle The Bundle containing Location data.
     */
    public LocationList(Bundle bundle) {
        // A Bundle without the list key gives an empty LocationList rather than an exception.
        ArrayList<Bundle> list = bundle.getParcelableArrayList(EXTRA_LOCATION_LIST);
        if (list != null) {
            for (Bundle b : list) {
                int type = Location.getType(b);
                switch (type) {
                    case Location.LocationType.IR_LOCATION:
                        add(new IrLocation(b));
                        break;
                    case Location.LocationType.DECT_LOCATION:
                        add(new DectLocation(b));
                        break;
                    case Location.LocationType.WIFI_ACCESS_POINT:
                        add(new WifiAccessPoint(b));
                        break;
                    case Location.LocationType.DECT_BASE_STATION:
                        add(new DectBaseStation(b));
                        break;
                    // Entries with an unknown or missing type are silently dropped, so the rebuilt
                    // list can be shorter than the one that was sent.
                    default:
                        break;
                }
            }
        }
    }

}
