/*
 * Runs a sticky foreground location service. Each start observes the availability observable,
 * registers with a subscription manager once, and fetches locations on a new thread. Each
 * location-list update requests a GPS fix, then starts a thread that waits up to five seconds on a
 * latch and sends the list, plus any fix, through LocationUpdateSender. onLocationReceived stores
 * the fix and releases the latch early. When the availability observable notifies while the socket
 * service is disabled, the service drops its registrations and stops itself.
 */
package com.ralvenex.unitecommonservicesapp.services;

import android.app.Notification;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.location.Location;
import android.os.Build;
import android.os.IBinder;

import com.ralvenex.myco.location.LocationList;
import com.ralvenex.myco.location.LocationListener;
import com.ralvenex.myco.location.LocationManager;
import com.ralvenex.myco.location.LocationSubscriptionManager;
import com.ralvenex.unitecommonservicesapp.network.LocationUpdateSender;
import com.ralvenex.unitecommonservicesapp.utils.AppUtils;
import com.ralvenex.unitecommonservicesapp.utils.LocationHelper;

import app.core.AvailabilityObservable;
import listeners.LocationCallback;
import logger.AppLogger;

import java.util.Observable;
import java.util.Observer;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class SpecialLocationsService extends Service implements LocationListener, Observer, LocationCallback {

    public static final String TAG = "SpecialLocationsService";
    private Context context;
    private LocationHelper locator;
    /**
     * Holds the GPS fix for the current update; it is cleared at the start of each update, so a
     * send with no fix in time carries null.
     */
    private Location lastLocation;
    /**
     * Counts location-list updates since the service was created and is never reset; each send
     * passes the current count to the request body.
     */
    private int updateCount;
    /**
     * Created on the first start only, so repeated starts of the sticky service do not register
     * the listener twice.
     */
    private LocationSubscriptionManager subscriptionManager;
    /**
     * If gps takes longer than 5 s for location, send locations without it.
     */
    private CountDownLatch gpsLatch;

    @Override
    public IBinder onBind(Intent intent) {
        // We don't provide binding, so return null
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        AppLogger.d(TAG, "Creating special/zone location service");
        locator = new LocationHelper();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        AppLogger.d(TAG, "Starting special/zone location service");
        AvailabilityObservable.getInstance().addObserver(this);
        if (subscriptionManager == null) {
            subscriptionManager = LocationSubscriptionManager.createInstance(this);
            subscriptionManager.register(this);
        }

        startForegroundNotification();

        // Runs the location fetch off the main thread, passing this service both as the context
        // and as the listener.
        new Thread(() -> LocationManager.getLocations(SpecialLocationsService.this, this)).start();

        // If we get killed, after returning from here, restart
        return START_STICKY;
    }

    private void startForegroundNotification() {

        Notification notification = AppUtils.buildForegroundNotification(context);

        // With a null notification the service is not promoted to the foreground at all.
        if (notification != null) {
            // From Android Q on, the foreground start must declare the location service type; 8765
            // is the notification id used in both branches.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                startForeground(8765, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION);
            } else {
                startForeground(8765, notification);
            }
        }
    }

    @Override
    public void onLocationsUpdate(final LocationList locations) {

        AppLogger.d(TAG, "Special/zone location update triggered with location list size "
                + ((locations == null) ? 0 : locations.size()) + " and following list " + locations);

        // Incremented before the send, so the first update's request carries 1.
        updateCount++;
        lastLocation = null;
        // The latch is made before the GPS request, so a fix delivered at once counts down this
        // update's latch.
        gpsLatch = new CountDownLatch(1);
        locator.requestGpsLocation(this, this);
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // The await result is ignored, so a fix, a five-second timeout and an
                    // interrupt (through finally) all lead to the send.
                    gpsLatch.await(5, TimeUnit.SECONDS);
                } catch (InterruptedException e) {
                    AppLogger.warn("InterruptedException waiting for gps with cause: " + e.getCause());
                    e.printStackTrace();
                } finally {
                    AppLogger.log("Waited for GPS. Send locations to server.");
                    sendLocationsToServer(locations);
                }
            }
        }).start();
    }

    @Override
    public void onLocationCancelled() {
    }

    private void sendLocationsToServer(LocationList locations) {

        AppLogger.d(TAG, "Sending special/zone location update to server");

        // lastLocation is read when the wait ends, not when the update arrived.
        new LocationUpdateSender(context,
                LocationHelper.buildLocationRequestBody(null, lastLocation, updateCount, locations, true));
    }

    // Stop location updates and shut down locator and managers, and stop service
    private void stopLocationService() {

        AppUtils.stopLocationUpdates(this);

        AppLogger.d(TAG, "Stopping special/zone location service");

        AvailabilityObservable.getInstance().deleteObserver(this);
        locator.stopGpsLocationUpdates();
        subscriptionManager.unregister(this);
        stopSelf();
    }

    @Override
    public void update(Observable observable, Object o) {
        if (!AppUtils.isSocketServiceEnabled()) {
            stopLocationService();
        }
    }

    @Override
    public void onLocationReceived(Location location) {
        //if location is received notify thread to try to send locations to server
        AppLogger.log("SpecialLocationService - gps location retrieved: " + location);
        lastLocation = location;
        // A fix arriving after the five seconds only counts down a latch already passed; it stays
        // in lastLocation until the next update clears it.
        gpsLatch.countDown();
    }

    @Override
    public void stopLocating() {
        // Stops GPS only; the subscription and observer registrations stay in place.
        locator.stopGpsLocationUpdates();
    }
}
