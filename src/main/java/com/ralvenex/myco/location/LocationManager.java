package com.ralvenex.myco.location;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;

/**
 * This class provides access to the current {@link Location}s.
 * <p>
 * Requests are broadcast with the
 * {@value #BROADCAST_LOCATION_REQUEST_PERMISSION} permission.
 */
public final class LocationManager {
    static final String LOCATION_MANAGER_PACKAGE = "com.ralvenex.myco.locationmanager";
    static final String BROADCAST_LOCATION_REQUEST_PERMISSION = "com.ralvenex.myco.location.permission.BROADCAST_LOCATION_REQUEST";

    private LocationManager() {}

    /**
     * Requests the list of current {@link Location}s.
     * <p>
     * The LocationListener will receive a callback on the main thread with the
     * list of Locations.
     *
     * @param context The application context this call is used from.
     * @param listener The listener to invoke with the Locations.
     */
    public static void getLocations(Context context, LocationListener listener) {
        // Results go to the listener on the main thread of the given context.
        Intent intent = GetLocationsRequest.createIntent(listener, new Handler(context.getMainLooper()));
        // Only receivers holding this permission get the request, and if none answers the listener
        // is never called.
        context.sendBroadcast(intent, BROADCAST_LOCATION_REQUEST_PERMISSION);
    }

    /**
     * Requests the list of current {@link Location}s.
     * <p>
     * The LocationListener will receive a callback with the
     * list of Locations.
     *
     * @param context The application context this call is used from.
     * @param listener The listener to invoke with the Locations.
     * @param handler The handler to invoke the callback on.
     */
    public static void getLocations(Context context, LocationListener listener, Handler handler) {
        Intent intent = GetLocationsRequest.createIntent(listener, handler);
        // The listener runs on the given handler. A null handler leaves the thread choice to
        // ResultReceiver.
        context.sendBroadcast(intent, BROADCAST_LOCATION_REQUEST_PERMISSION);
    }
}
