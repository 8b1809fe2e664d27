/*
 * Collects a device position from three sources and packs them into a LocationRequestBody: a short
 * burst of fused GPS updates, locations from the location manager, and beacons persisted in Realm.
 * requestGpsLocation first builds the update callback and then registers it, and it keeps the
 * client and callback in instance fields that stopGpsLocationUpdates reads later, so stopping only
 * affects updates requested on the same instance. Static helpers check location and Bluetooth
 * permissions and whether the GPS provider is on. startLocationRequestService binds to
 * LocationsService, starts it, moves it to the foreground and then unbinds.
 */
package com.ralvenex.unitecommonservicesapp.utils;

import android.Manifest;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Build;
import android.os.IBinder;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.ralvenex.myco.location.DectBaseStation;
import com.ralvenex.myco.location.DectLocation;
import com.ralvenex.myco.location.IrLocation;
import com.ralvenex.myco.location.LocationList;
import com.ralvenex.myco.location.LocationManager;
import com.ralvenex.myco.location.WifiAccessPoint;
import com.ralvenex.unitecommonservicesapp.models.location.Beacon;
import com.ralvenex.unitecommonservicesapp.models.location.LocationBody;
import com.ralvenex.unitecommonservicesapp.models.location.LocationRequestBody;
import com.ralvenex.unitecommonservicesapp.models.location.PersistedBeaconsList;
import com.ralvenex.unitecommonservicesapp.services.LocationsService;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

import logger.AppLogger;
import listeners.LocationCallback;

public class LocationHelper
{
    /**
     * Three consecutive request codes, 889 to 891.
     */
    public static int FIRST_GPS_REQUEST_CODE = 889;
    public static int SECOND_GPS_REQUEST_CODE = 890;
    public static int THIRD_GPS_REQUEST_CODE = 891;

    public static String LOCATION_PERMISSION_DENIED_KEY = "location_permission_denied";

    private FusedLocationProviderClient locationClient;
    /**
     * The Play services callback class, not the listeners.LocationCallback that callers pass in.
     */
    private com.google.android.gms.location.LocationCallback locationCallback;

    // Number of received location updates, kept in an array so the callback can change it
    private int[] updateCount;
    /**
     * Used both as the array index into updateCount and as the count meaning no update has arrived
     * yet.
     */
    private final int initialValue = 0;

    /**
     * Each call builds a new counter and a new callback, replacing the fields used by
     * stopGpsLocationUpdates.
     */
    private void createLocationCallback(int max_count, final LocationCallback callback)
    {
        updateCount = new int[1];
        locationCallback = new com.google.android.gms.location.LocationCallback()
        {
            @Override
            public void onLocationAvailability(LocationAvailability locationAvailability)
            {
                // Cancellation is reported only before the first fix; if availability drops after
                // a result has arrived, it is ignored.
                if (!locationAvailability.isLocationAvailable() && updateCount[initialValue] == initialValue)
                {
                    AppLogger.log("gps location is not available");
                    callback.onLocationCancelled();
                }
            }

            @Override
            public void onLocationResult(LocationResult locationResult)
            {
                Location location = locationResult.getLastLocation();
                // Only the first result reaches the caller; later results just raise the counter
                // until the limit is reached.
                if (updateCount[initialValue] == initialValue)
                {
                    if (location != null) AppLogger.log("gps location first update: " + location.getLatitude() + " " + location.getLongitude() + " " + location.getAccuracy());
                    // The location is passed on even when it is null; only the log line checks for
                    // null.
                    callback.onLocationReceived(location);
                }
                updateCount[initialValue]++;
                // With max_count 12, the twelfth result brings the count to 12 and ends the
                // updates; the first result was already delivered at count 0.
                if (updateCount[initialValue] == max_count)
                {
                    AppLogger.log("stopping gps location requests because number of updates was reached");
                    // this is the anonymous callback itself, the same object that is stored in
                    // locationCallback.
                    locationClient.removeLocationUpdates(this);
                    callback.stopLocating();
                }
            }
        };
    }

    public void requestGpsLocation(@NonNull final Context context, @NonNull final LocationCallback callback)
    {
        // Asks for at most 12 high-accuracy updates at a 5000 ms interval, so about 12 × 5000 =
        // 60000 ms in total.
        LocationRequest locationRequest = new LocationRequest();
        locationRequest.setNumUpdates(12);
        locationRequest.setInterval(5000);
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

        // Passing the request's own update count keeps the callback's stop point in line with the
        // request's limit.
        createLocationCallback(locationRequest.getNumUpdates(), callback);

        locationClient = LocationServices.getFusedLocationProviderClient(context);
        AppLogger.log("Request gps location");

        // Updates are delivered on the looper of the thread that calls this method.
        locationClient.requestLocationUpdates(locationRequest, locationCallback, Looper.myLooper());
    }

    public void stopGpsLocationUpdates()
    {
        // The null check covers a call to stop before any request; once the client is set,
        // locationCallback has been set too.
        if (locationClient != null)
            locationClient.removeLocationUpdates(locationCallback);
    }

    public static boolean hasFineLocationPermission(final Context context)
    {
        return context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean isGpsProviderEnabled(final Context context)
    {
        // Returns false when the system location service is absent, so the cast is never reached
        // with null.
        return context.getSystemService(Context.LOCATION_SERVICE) != null && ((android.location.LocationManager)context.getSystemService(Context.LOCATION_SERVICE)).isProviderEnabled(android.location.LocationManager.GPS_PROVIDER);
    }

    /**
     * Builds the {@link LocationRequestBody} that is sent to the server with a list of {@link LocationBody} objects
     * made from the given {@link com.ralvenex.myco.location.Location}s (IR, DECT, base stations, Wi-Fi access points),
     * the GPS location and the persisted beacons.
     * @param beaconId beacon id received by intent
     * @param location GPS location, may be null
     * @param requestID request id
     * @param locations found locations, may be null
     * @param fromSpecialLocation received by intent
     * @return built {@link LocationRequestBody}
     */
    public static LocationRequestBody buildLocationRequestBody(String beaconId, Location location, int requestID, LocationList locations, boolean fromSpecialLocation)
    {
        // The user id and the persisted beacons are read before the early return, so both are
        // loaded even when the result ends up empty.
        String userId = AppUtils.getUserId();
        List<Beacon> parsedPersistedList = loadPersistedBeacons();
        List<LocationBody> locationList;

        // When there is no GPS fix, no found location and no persisted beacon, the body is built
        // with a null beacon id and an empty list, and the given beaconId is dropped.
        if ( ((location != null) || (locations!= null && !locations.isEmpty()) || parsedPersistedList.size() != 0))
            locationList = new ArrayList<>();
        else
            return new LocationRequestBody(null, userId, requestID, new ArrayList<LocationBody>());
        int parsedIndex = 0;

        if (locations != null)
        {
            // Only the first IR location is flagged when the request comes from a special location
            boolean isFirstSpecialIr = fromSpecialLocation;
            // Each source kind gets its own fixed type code in the body: IR 2, DECT 4, base
            // station 3, Wi-Fi 8, and below, GPS 14 and beacon 15.
            for (com.ralvenex.myco.location.Location loc : locations)
            {
                if (loc instanceof IrLocation)
                {
                    if (fromSpecialLocation)
                    {
                        // The IR id is written as four uppercase hex digits, e.g. 0x1A becomes
                        // "001A". The special flag is sent as true or null, never false, and
                        // lastSeenTime is cast to int.
                        locationList.add(new LocationBody(String.format("%04X", ((IrLocation) loc).getLocationId()), 2, (int) loc.getLastSeenTime(), null, ((IrLocation) loc).isSpecialLocation() ? true : null, isFirstSpecialIr, ((IrLocation) loc).getZoneUpdateTime()));
                        isFirstSpecialIr = false;
                    }
                    else
                        locationList.add(new LocationBody(String.format("%04X", ((IrLocation) loc).getLocationId()), 2, (int) loc.getLastSeenTime(), null, ((IrLocation) loc).isSpecialLocation() ? true : null, false, ((IrLocation) loc).getZoneUpdateTime()));
                }
                else if (loc instanceof DectLocation)
                    locationList.add(new LocationBody(String.format("%04X", ((DectLocation) loc).getLocationId()), 4, (int) loc.getLastSeenTime(), null, ((DectLocation) loc).isSpecialLocation() ? true : null, false, -1));
                else if (loc instanceof DectBaseStation)
                    locationList.add(new LocationBody(((DectBaseStation) loc).getId(), 3, (int) loc.getLastSeenTime(), null, null, false, -1));
                else if (loc instanceof WifiAccessPoint)
                    locationList.add(new LocationBody(((WifiAccessPoint) loc).getId(), 8, (int) loc.getLastSeenTime(), null, null, false, -1));
                else
                    locationList.add(new LocationBody());
            }
        }

        if (location != null)
            locationList.add(new LocationBody(String.format("%s,%s", location.getLatitude(), location.getLongitude()), 14, 0, String.valueOf(location.getAccuracy()), null, false, -1));

        if (parsedPersistedList.size() > 0)
        {
            while (parsedIndex < parsedPersistedList.size())
            {
                // Only the first beacon whose id matches beaconId, and only when
                // fromSpecialLocation is set, keeps its own special flag; every other beacon is
                // sent with false.
                if (fromSpecialLocation && !parsedPersistedList.isEmpty() && beaconId != null && (parsedPersistedList.get(parsedIndex).getId()).contentEquals(beaconId))
                {
                    // The third value is the beacon's age in whole seconds, e.g. (10,000,000 −
                    // 9,940,000) / 1000 = 60.
                    locationList.add(new LocationBody(parsedPersistedList.get(parsedIndex).getId(), 15, Long.valueOf((System.currentTimeMillis() - parsedPersistedList.get(parsedIndex).getTime()) / 1000).intValue(), null, parsedPersistedList.get(parsedIndex).isSpecialLocation(), false, 0));
                    // only the first beacon matching the beacon id keeps its special location flag
                    fromSpecialLocation = false;
                }
                else
                    locationList.add(new LocationBody(parsedPersistedList.get(parsedIndex).getId(), 15, Long.valueOf((System.currentTimeMillis() - parsedPersistedList.get(parsedIndex).getTime()) / 1000).intValue(), null, false, false, 0));
                parsedIndex++;
            }
        }

        return new LocationRequestBody(beaconId, userId, requestID, locationList);
    }

    private static List<Beacon> loadPersistedBeacons()
    {
        // Returns the beacons of the Realm list record whose id is 1, or an empty list when that
        // record does not exist.
        List<Beacon> parsedList = new ArrayList<>();
        Realm regionBeaconsRealm = Realm.getDefaultInstance();
        PersistedBeaconsList persisteList = regionBeaconsRealm.where(PersistedBeaconsList.class).equalTo("listOfBeaconsRealmId", 1).findFirst();
        if (persisteList != null)
            persisteList = regionBeaconsRealm.copyFromRealm(persisteList);

        if (persisteList != null)
            parsedList.addAll(persisteList.getListOfPersistedBeacons());
        // Closes the default Realm instance opened above, once the copy has been made.
        regionBeaconsRealm.close();
        return parsedList;
    }

    public static void requestLocations(Context context, com.ralvenex.myco.location.LocationListener listener)
    {
        // Passes the request straight to the location manager, which reports back through the
        // given listener.
        LocationManager.getLocations(context, listener);
    }

    /**
     * Checks if fine location permission is granted and, on Android 10 and later, background location permission too
     * @param context context
     * @return true if location permission has been granted
     */
    public static boolean hasLocationPermission(Context context)
    {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED)
        {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
            {
                // From Android 10 on, fine location alone is not enough; background location must
                // also be granted. On older versions fine location is enough.
                return context.checkSelfPermission(Manifest.permission.ACCESS_BACKGROUND_LOCATION) == PackageManager.PERMISSION_GRANTED;
            }
            else
                return true;
        }
        else
            return false;
    }

    public static boolean hasBluetoothScanPermission(Context context)
    {
        // Before Android 12, BLUETOOTH_SCAN is not a runtime permission, so this returns true
        // without checking.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
        {
            return (context.checkSelfPermission("android.permission.BLUETOOTH_SCAN") == PackageManager.PERMISSION_GRANTED);
        }
        else
        {
            return true;
        }
    }


    /**
     * Starts {@link LocationsService} for the given beacon id. The service is bound first so that it can be
     * moved to the foreground; if binding fails it is started directly.
     * @param context context
     * @param id beacon id
     * @param fromSpecialLocation true if it's a special location enter response
     */
    public static void startLocationRequestService(Context context, String id, boolean fromSpecialLocation)
    {
        // Nothing is started without background location permission
        if (AppUtils.isBackgroundLocationDenied(context))
        {
            AppLogger.logTagged(LocationHelper.class.getName(), "startLocationRequestService: Location Background Permission Is Not Granted");
            return;
        }
        Intent intent = new Intent(context, LocationsService.class);
        // The beacon id and the special-location flag travel to LocationsService as intent extras.
        intent.putExtra("id", id);
        intent.putExtra("fromSpecialLocation", fromSpecialLocation);
        ServiceConnection serviceConnection = new ServiceConnection()
        {
            // The binding-died, null-binding and disconnect callbacks do nothing, so the service
            // is only started from onServiceConnected or the catch block.
            @Override
            public void onBindingDied(ComponentName arg0)
            {
            }

            @Override
            public void onNullBinding(ComponentName arg0)
            {
            }

            @Override
            public void onServiceDisconnected(ComponentName name)
            {
            }
            @Override
            public void onServiceConnected(ComponentName name, IBinder binder)
            {
                // The cast relies on LocationsService returning its own LocationServiceBinder from
                // onBind.
                LocationsService.LocationServiceBinder locationServiceBinder = (LocationsService.LocationServiceBinder) binder;
                final Service lmService = locationServiceBinder.getService();
                // Starting the service before unbinding keeps it running as a started service, and
                // startForeground follows at once as startForegroundService requires.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                    context.startForegroundService(intent);
                else
                    context.startService(intent);
                // 8765 is the id of the foreground notification.
                lmService.startForeground(8765, AppUtils.createForegroundNotification(context));
                // Unbinds straight after promotion, so this connection is used only once.
                context.unbindService(this);
            }
        };
        try
        {
            // BIND_AUTO_CREATE creates the service if it is not already running, so
            // onServiceConnected can fire.
            context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
        }
        catch (RuntimeException e)
        {
            // Binding failed, start the service directly
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                context.startForegroundService(intent);
            else
                context.startService(intent);
        }
    }
}
