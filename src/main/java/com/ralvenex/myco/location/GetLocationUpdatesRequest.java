package com.ralvenex.myco.location;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

/**
 * Represents a request for a {@link Location} update.
 */
class GetLocationUpdatesRequest {
    static final String ACTION_GET_LOCATION_UPDATES = "com.ralvenex.myco.location.action.GET_LOCATION_UPDATES";

    private static final String EXTRA_PACKAGE_NAME = "com.ralvenex.myco.location.extras.PACKAGE_NAME";
    private static final String EXTRA_SHOULD_REGISTER = "com.ralvenex.myco.location.extras.SHOULD_REGISTER";

    private final String mPackageName;
    private final boolean mShouldRegister;

    /**
     * Constructs a GetLocationUpdatesRequest from a Bundle.
     *
     * @param bundle A Bundle containing a GetLocationUpdatesRequest.
     */
    GetLocationUpdatesRequest(Bundle bundle) {
        // A missing flag defaults to true, so a Bundle without it is treated as a subscribe, not
        // an unsubscribe.
        mShouldRegister = bundle.getBoolean(EXTRA_SHOULD_REGISTER, true);
        // A missing package name becomes an empty string, not null.
        mPackageName = bundle.getString(EXTRA_PACKAGE_NAME, "");
    }

    /**
     * Creates an Intent for a GetLocationUpdatesRequest.
     *
     * @param shouldRegisterForUpdates <code>true</code> to register for location updates, otherwise <code>false</code>
     *                                 to unregister.
     * @param packageName Name of the application requesting location updates.
     * @return An Intent containing the request.
     */
    static Intent createIntent(boolean shouldRegisterForUpdates, String packageName) {
        // Both request classes repeat the same pattern of an action string plus a package
        // restriction, and they must stay in step with each other.
        Intent intent = new Intent(ACTION_GET_LOCATION_UPDATES);

        // Above SDK version 29 the request is addressed to the location manager package.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            // On SDK 29 and below the intent has no package set, so any receiver with a matching
            // filter and the required permission can get it.
            intent.setPackage(LocationManager.LOCATION_MANAGER_PACKAGE);
        }

        Bundle extras = new Bundle();
        extras.putBoolean(EXTRA_SHOULD_REGISTER, shouldRegisterForUpdates);
        extras.putString(EXTRA_PACKAGE_NAME, packageName);
        // The extras are copied into the intent, and the constructor later reads them back from
        // intent extras under the same keys.
        intent.putExtras(extras);

        return intent;
    }

    /**
     * Gets the name of the application requesting a Location update.
     *
     * @return The name of the application requesting an update.
     */
    String getPackageName() {
        return mPackageName;
    }

    /**
     * Determines if the request is to cancel future location updates.
     *
     * @return <code>true</code> if calling for a new LocationUpdate, otherwise <code>false</code> if cancelling
     *         updates.
     */
    boolean getShouldRegister() {
        return mShouldRegister;
    }
}
