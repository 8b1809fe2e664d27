package com.ralvenex.myco.location;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.UserHandle;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Provides a way for applications to register for receiving {@link Location} updates.
 * <p>
 * Unlike {@link LocationManager#getLocations}, which returns the current locations once,
 * this provides continuous updates from the {@value LocationManager#LOCATION_MANAGER_PACKAGE} package.
 * <p>
 * Updates are only received from senders holding the
 * {@value #BROADCAST_LOCATION_UPDATED_PERMISSION} permission.
 */
public final class LocationSubscriptionManager {
    private static final String LOG_TAG = "LocationSubscriptionMgr";

    static final String ACCESS_LOCATIONS_PERMISSION = "com.ralvenex.myco.location.permission.ACCESS_LOCATIONS";
    private static final String BROADCAST_LOCATION_UPDATED_PERMISSION = "com.ralvenex.myco.location.permission.SEND_BROADCAST_LOCATIONS";

    static final String ACTION_LOCATION_UPDATED_BROADCAST = "com.ralvenex.myco.location.action.LOCATION_UPDATED_BROADCAST";

    private final Context mContext;
    private final Handler mHandler;
    private final List<LocationListener> mListeners = new ArrayList<LocationListener>();
    /**
     * One receiver instance is shared by all listeners, and it is registered only while the list
     * is non-empty.
     */
    private final LocationUpdateReceiver mReceiver = new LocationUpdateReceiver();

    /**
     * Constructs a Manager for the application context of the given context.
     * @param context The context on which to construct a manager.
     * @return The new manager.
     */
    public static LocationSubscriptionManager createInstance(Context context) {
        // The application context is kept so that the receiver registration is not tied to a
        // short-lived Activity.
        Context appContext = context.getApplicationContext();
        return new LocationSubscriptionManager(appContext);
    }

    /**
     * Constructs a Manager for the application context of the given context, on top of an
     * existing handler.
     * @param context The context on which to construct a manager.
     * @param handler The handler which will process incoming location list updates.
     * @return The new manager.
     */
    public static LocationSubscriptionManager createInstance(Context context, Handler handler) {
        Context appContext = context.getApplicationContext();
        return new LocationSubscriptionManager(appContext, handler);
    }

    private LocationSubscriptionManager(Context context) {
        mContext = context;
        // Without a handler, received broadcasts are dispatched on the main thread.
        mHandler = new Handler(mContext.getMainLooper());
    }

    private LocationSubscriptionManager(Context context, Handler handler) {
        mContext = context;
        mHandler = handler;
    }

    @SuppressLint("UnspecifiedRegisterReceiverFlag") // The pre-33 overload takes no export flag
    private void startLocationSubscription() {
        IntentFilter filter = new IntentFilter(ACTION_LOCATION_UPDATED_BROADCAST);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // From API 33 an export flag is required. It must be EXPORTED, because the updates
            // come from another package, with the sender permission set in the same call.
            mContext.registerReceiver(mReceiver, filter, BROADCAST_LOCATION_UPDATED_PERMISSION, mHandler, Context.RECEIVER_EXPORTED);
        } else {
            mContext.registerReceiver(mReceiver, filter, BROADCAST_LOCATION_UPDATED_PERMISSION, mHandler);
        }

        // The receiver is registered before asking for updates, so the first update broadcast is
        // not missed.
        final Intent intent = GetLocationUpdatesRequest.createIntent(true, mContext.getPackageName());
        mContext.sendBroadcast(intent, LocationManager.BROADCAST_LOCATION_REQUEST_PERMISSION);
    }

    private void stopLocationSubscription() {
        try {
            final Intent intent = GetLocationUpdatesRequest.createIntent(false, mContext.getPackageName());
            mContext.sendBroadcast(intent, LocationManager.BROADCAST_LOCATION_REQUEST_PERMISSION);
            // Unregistering a receiver that was never registered throws IllegalArgumentException.
            // The unsubscribe broadcast has already been sent by the time that happens.
            mContext.unregisterReceiver(mReceiver);
        } catch (IllegalArgumentException e) {
            // The receiver was not registered
        }
    }

    /**
     * Registers for location updates with the specified listener.
     * @param listener Listener to call when there are location updates.
     */
    public void register(LocationListener listener) {
        synchronized (mListeners) {
            // The subscription starts only on the change from empty to non-empty, so later
            // listeners share the one registration.
            boolean wasEmpty = mListeners.isEmpty();
            // Duplicate listeners are ignored, so one unregister removes a listener completely.
            if (mListeners.contains(listener) == false) {
                mListeners.add(listener);
            }

            if (wasEmpty) {
                startLocationSubscription();
            }
        }
    }

    /**
     * Sends out the LocationUpdatedBroadcast to all specified users.
     * @param locations The LocationList with locations that's going to be sent out.
     * @param users The List of UserHandle that has to receive the Location updates.
     */
    void sendLocationUpdatedBroadcastToUsers(LocationList locations, List<UserHandle> users) {
        Intent intent = new Intent(ACTION_LOCATION_UPDATED_BROADCAST);
        // All users receive the same intent, and receivers need ACCESS_LOCATIONS_PERMISSION. An
        // empty user list sends nothing.
        intent.putExtras(locations.toBundle());

        for (UserHandle user : users) {
            mContext.sendBroadcastAsUser(intent, user, ACCESS_LOCATIONS_PERMISSION);
        }
    }

    void notifyListeners(LocationList locations) {
        LocationListener[] listeners = null;
        synchronized (mListeners) {
            int numberOfListeners = mListeners.size();
            if (numberOfListeners > 0) {
                // The listeners are copied under the lock, so callbacks can register or unregister
                // without a ConcurrentModificationException or deadlock.
                listeners = mListeners.toArray(new LocationListener[numberOfListeners]);
            }
        }
        if (listeners != null) {
            for (LocationListener listener : listeners) {
                try {
                    listener.onLocationsUpdate(locations);
                } catch (Exception e) {
                    Log.e(LOG_TAG, "Unhandled exception in onLocation", e);
                }
            }
        }
    }

    /**
     * Unregisters the specified listener from location updates.
     * @param listener The listener from which we are unregistering.
     */
    public void unregister(LocationListener listener) {
        synchronized (mListeners) {
            mListeners.remove(listener);
            // This also runs when the listener was never registered, so an unregister on an empty
            // manager still sends the unsubscribe request and attempts the unregister.
            if (mListeners.isEmpty()) {
                stopLocationSubscription();
            }
        }
    }

    private final class LocationUpdateReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (ACTION_LOCATION_UPDATED_BROADCAST.equals(intent.getAction())) {
                final Bundle extras = intent.getExtras();
                if (extras != null) {
                    // The list is decoded and delivered on mHandler. That is normally the thread
                    // the receiver already runs on, but the post makes the delivery asynchronous.
                    mHandler.post(() -> {
                        LocationList locations = new LocationList(extras);
                        notifyListeners(locations);
                    });
                }
            }
        }
    }
}
