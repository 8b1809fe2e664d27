/*
 * Listens for the platform broadcast that an app's restrictions changed, and on each one asks the
 * restrictions handler to persist the restrictions of the receiving app's own package. Callers
 * register it on a context and later unregister it from the same context; unregistering when not
 * registered is tolerated.
 */
package com.ralvenex.myco.appconfiguration;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;

class RestrictionsReceiver extends BroadcastReceiver {

    private final static String LOG_TAG = RestrictionsReceiver.class.getSimpleName();

    private final RestrictionsHandler mRestrictionsHandler;

    RestrictionsReceiver(final RestrictionsHandler restrictionsHandler) {
        mRestrictionsHandler = restrictionsHandler;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A null intent gives a null action, which fails the check below, so the broadcast is
        // ignored.
        final String action = (intent != null ? intent.getAction() : null);
        if (!Intent.ACTION_APPLICATION_RESTRICTIONS_CHANGED.equals(action)) {
            return;
        }
        // The package name comes from the context the broadcast arrived on, so only this app's
        // restrictions are persisted.
        mRestrictionsHandler.persistRestrictionsForPackage(context.getPackageName());
    }

    public void register(Context context) {
        Log.v(LOG_TAG, "Registering broadcast receiver for application restrictions");
        context.registerReceiver(this, new IntentFilter(Intent.ACTION_APPLICATION_RESTRICTIONS_CHANGED));
    }

    public void unregister(Context context) {
        Log.v(LOG_TAG, "Unregistering broadcast receiver for application restrictions");
        try {
            context.unregisterReceiver(this);
        }
        // Nothing to do in case the receiver is no longer registered.
        catch (IllegalArgumentException _ex) {
        }
    }
}
