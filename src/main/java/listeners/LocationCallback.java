package listeners;

import android.location.Location;

/** Told by LocationHelper.requestGpsLocation how the GPS location request goes. */
public interface LocationCallback {

    /**
     * Called per update. stopLocating follows once the requested count has arrived.
     */
    void onLocationReceived(Location location);

    /** No location can be had. */
    void onLocationCancelled();

    /** The requested number of updates has arrived. */
    void stopLocating();
}
