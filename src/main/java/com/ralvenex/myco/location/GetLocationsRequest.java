package com.ralvenex.myco.location;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;
import android.util.Log;

/**
 * Represents a request for all cached locations.
 */
class GetLocationsRequest {
    private static final String LOG_TAG = "GetLocationsRequest";

    static final String ACTION_GET_LOCATIONS = "com.ralvenex.myco.location.action.GET_LOCATIONS";

    private static final String EXTRA_RESULT_RECEIVER = "com.ralvenex.myco.location.extra.ResultReceiver";

    private final ResultReceiver mReceiver;

    /**
     * Constructs a GetLocationsRequest from a Bundle.
     *
     * @param bundle A Bundle containing a GetLocationsRequest.
     */
    GetLocationsRequest(Bundle bundle) {
        // This is null when the Bundle carries no receiver, and sendResult then reports false.
        mReceiver = bundle.getParcelable(EXTRA_RESULT_RECEIVER);
    }

    /**
     * Creates an intent for a GetLocationsRequest.
     *
     * @param listener Listener to call with the received locations.
     * @param handler Handler to run the listener on.
     * @return An Intent containing the request.
     */
    static Intent createIntent(LocationListener listener, Handler handler) {
        final Intent intent = new Intent(ACTION_GET_LOCATIONS);
        // This uses the same SDK check as GetLocationUpdatesRequest, so keep the two in step.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            intent.setPackage(LocationManager.LOCATION_MANAGER_PACKAGE);
        }
        Bundle extras = new Bundle();
        // The ResultReceiver is parcelled into the intent, so the responder can call back into
        // this process through it.
        extras.putParcelable(EXTRA_RESULT_RECEIVER, new ResultReceiver(handler) {
            @Override
            protected void onReceiveResult(int resultCode, Bundle resultData) {
                // Result code 1 means success and matches the code that sendResult sends. Any
                // other code is only logged, and the listener is not called.
                super.onReceiveResult(resultCode, resultData);
                if (1 == resultCode) {
                    listener.onLocationsUpdate(new LocationList(resultData));
                } else {
                    Log.e(LOG_TAG, "Location request failed.");
                }
            }
        });
        intent.putExtras(extras);
        return intent;
    }

    /**
     * Sends the locations back to the requester.
     *
     * @param locations List of {@link Location}s to return.
     * @return <code>true</code> if a result could be sent, otherwise <code>false</code>.
     */
    boolean sendResult(LocationList locations) {
        if (mReceiver != null) {
            // The list is serialized through LocationList.toBundle, so every element must be a
            // Location subclass that LocationList can rebuild.
            mReceiver.send(1, locations.toBundle());
        }
        return mReceiver != null;
    }
}
