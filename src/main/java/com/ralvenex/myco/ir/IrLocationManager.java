package com.ralvenex.myco.ir;

import android.content.Context;
import android.location.Location;

/**
 * This class provides information about infra-red (IR) location beacons that are visible to the
 * receiving IR device.
 * <p>
 * The class provides methods to register and unregister listeners for information supplied by the
 * IR transceiver.
 * <p>
 * Here is an example on how an application would use this class to monitor for the
 * presence and absence of an IR location:
 * <pre>
 * public class IrTestActivity extends Activity {
 *    private static final String TAG = IrTestActivity.class.getSimpleName();
 *
 *    private IrLocationListener mListener = new IrLocationListener() {
 *        &#64;Override
 *        public void onLocation(IrLocation newLocation) {
 *            if (newLocation.isCurrent()) {
 *                Log.d(TAG, "Location Code Update " + newLocation.getLocationCode());
 *            }
 *        }
 *    };
 *
 *    &#64;Override
 *    protected void onCreate(Bundle savedInstanceState) {
 *        super.onCreate(savedInstanceState);
 *        IrLocationManager manager = IrLocationManager.createInstance(this);
 *        if (manager.hasIrCapabilities()) {
 *            manager.register(mListener);
 *        } else {
 *            Log.d(TAG, "Ir not supported on this device.");
 *        }
 *    }
 * }
 * </pre>
 */
public final class IrLocationManager {
    
    /**
     * Constructs an IrLocationManager.
     * This class is responsible for registering and unregistering
     * for IR location updates and notifications.
     *
     * @param context The application context this manager will use.
     * @return The new manager.
     */
    public static IrLocationManager createInstance(Context context) {
        // Every method in this class throws a RuntimeException, so the example in the class
        // comment cannot run against this build.
        throw new RuntimeException("stub");
    }

    /**
     * Determine if the current platform supports IR location detection.
     *
     * @return <code>true</code> if the current platform supports IR location detection, otherwise
     *         <code>false</code>.
     */
    public boolean hasIrCapabilities() {
        // This throws like every other method here, so callers cannot use it to probe for IR
        // support without catching the exception.
        throw new RuntimeException("stub");
    }

    /**
     * Listen to IR locations.
     *
     * @param listener The listener to invoke with the new IrLocations as they change.
     */
    public void register(IrLocationListener listener) {
        // This throws instead of storing the listener, so onLocation is never called through this
        // build.
        throw new RuntimeException("stub");
    }

    /**
     * Broadcasts the location change to all interested subscribers.
     *
     * @param location The location to broadcast.
     */
    public void sendLocationUpdatedBroadcast(Location location) {
        // This throws, so no location change is broadcast from this class.
        throw new RuntimeException("stub");
    }

    /**
     * Stop listening to all IR locations.
     * Stop listening and remove the listener given in register.
     *
     * @param listener The listener to unregister.
     */
    public void unRegister(IrLocationListener listener) {
        // This throws as well, so calling it after a failed register adds a second exception.
        throw new RuntimeException("stub");
    }

    /**
     * Interface for receiving Ir location updates from the IrLocationManager.
     */
    public interface IrLocationListener {
        /**
         * Callback for handling Ir location updates.
         *
         * @param location The read-only IrLocation data.
         */
        void onLocation(IrLocation location);
    }
}
