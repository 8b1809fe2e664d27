package com.ralvenex.unitecommonservicesapp.services;

import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.location.Location;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;

import com.ralvenex.myco.location.LocationList;
import com.ralvenex.myco.location.LocationListener;
import com.ralvenex.unitecommonservicesapp.network.LocationUpdateSender;
import com.ralvenex.unitecommonservicesapp.utils.AppUtils;
import com.ralvenex.unitecommonservicesapp.utils.LocationHelper;

import listeners.LocationCallback;
import logger.AppLogger;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Sends the device's current locations to the server once per start: the Myco location list, one GPS
 * fix and the persisted beacons. Started for a special-location beacon (extra fromSpecialLocation) and
 * for a location the server asks for (socket T=16); extra id is the beacon or request id.
 */
public class LocationsService extends Service implements LocationListener, LocationCallback {

    public static final String TAG = "LocationsService";

    private final IBinder binder = new LocationServiceBinder();
    private LocationHelper locator;
    private int updateCount;
    /** The round of requests gathering answers now, or null when none is. */
    private volatile Round round;

    /**
     * The answers of one round: the location list and one GPS fix. Its latch counts down on each,
     * and the locations are sent after both or 5 s. A request that starts while a round gathers
     * shares that round's answers.
     */
    private static final class Round {
        final CountDownLatch latch = new CountDownLatch(2);
        volatile Location lastLocation;
        volatile LocationList lastLocations;
    }

    public class LocationServiceBinder extends Binder {
        public LocationsService getService() {
            return LocationsService.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        locator = new LocationHelper();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, final int startId) {
        startForegroundNotification();
        final String id = intent != null ? intent.getStringExtra("id") : null;
        final boolean fromSpecialLocation = intent != null && intent.getBooleanExtra("fromSpecialLocation", false);
        AppLogger.d(TAG, "Location request for id " + id + ", from special location " + fromSpecialLocation);

        final int seqNo = ++updateCount;
        Round gathering = round;
        if (gathering == null) {
            gathering = new Round();
            round = gathering;
            locator.requestGpsLocation(this, this);
            LocationHelper.requestLocations(this, this);
        }
        final Round requestRound = gathering;

        new Thread(() -> {
            try {
                requestRound.latch.await(5, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                AppLogger.warn("InterruptedException waiting for locations: " + e.getMessage());
            }
            new LocationUpdateSender(getApplicationContext(),
                    LocationHelper.buildLocationRequestBody(id, requestRound.lastLocation, seqNo, requestRound.lastLocations, fromSpecialLocation));
            if (round == requestRound) {
                round = null;
                locator.stopGpsLocationUpdates();
            }
            // Stops the service only when no later request has started it.
            stopSelf(startId);
        }).start();
        return START_NOT_STICKY;
    }

    private void startForegroundNotification() {
        Notification notification = AppUtils.createForegroundNotification(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            startForeground(8765, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION);
        } else {
            startForeground(8765, notification);
        }
    }

    @Override
    public void onLocationsUpdate(LocationList locations) {
        Round current = round;
        if (current != null) {
            current.lastLocations = locations;
            current.latch.countDown();
        }
    }

    @Override
    public void onLocationReceived(Location location) {
        Round current = round;
        if (current != null) {
            current.lastLocation = location;
            current.latch.countDown();
        }
    }

    @Override
    public void onLocationCancelled() {
        Round current = round;
        if (current != null) {
            current.latch.countDown();
        }
    }

    @Override
    public void stopLocating() {
        locator.stopGpsLocationUpdates();
    }

    @Override
    public void onDestroy() {
        locator.stopGpsLocationUpdates();
        super.onDestroy();
    }
}
