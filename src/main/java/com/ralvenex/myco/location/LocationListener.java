package com.ralvenex.myco.location;

/**
 * Interface for receiving location updates.
 */
public interface LocationListener {
    /**
     * Called when a location list is received.
     *
     * @param locations The new location list.
     */
    void onLocationsUpdate(LocationList locations);
}
