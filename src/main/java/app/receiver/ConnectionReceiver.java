/*
 * Reacts to a connectivity broadcast by reading the current network state, reporting it to an
 * optional listener and rebroadcasting the wifi and mobile flags. For an authenticated user it
 * then refreshes availability and device status when connected. When the user is disconnected and
 * availability is not locked, it instead saves and publishes an offline status and refreshes
 * widgets. The listener is set through setListener and may be absent, in which case the change is
 * only logged.
 */
package app.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import app.core.AvailabilityObservable;
import listeners.ConnectionListener;
import com.ralvenex.unitecommonservicesapp.models.AvailabilityObject;
import com.ralvenex.unitecommonservicesapp.models.AvailabilityStatus;
import com.ralvenex.unitecommonservicesapp.network.AvailabilityService;
import com.ralvenex.unitecommonservicesapp.network.DeviceStatusFetcher;
import com.ralvenex.unitecommonservicesapp.utils.AppUtils;
import com.ralvenex.unitecommonservicesapp.utils.ServiceBroadcasts;
import com.ralvenex.unitecommonservicesapp.widget.CSAWidget;
import logger.AppLogger;

public class ConnectionReceiver extends BroadcastReceiver {

    private ConnectionListener listener;

    public void setListener(ConnectionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = null;
        if (connectivityManager != null) {
            networkInfo = connectivityManager.getActiveNetworkInfo();
        }
        // Counts as connected only when an active network exists and reports itself connected, so
        // a missing connectivity service counts as disconnected.
        boolean connected = networkInfo != null && networkInfo.isConnected();
        boolean mobileConnected = false;
        boolean wifiConnected = false;

        if (connectivityManager != null) {
            if (connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE) != null) {
                // Uses isConnectedOrConnecting, so unlike connected this flag is also true while a
                // mobile link is still being set up.
                mobileConnected = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).isConnectedOrConnecting();
                AppLogger.logInfo("mobileNetwork = " + mobileConnected);
            }

            if (connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI) != null) {
                wifiConnected = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI).isConnectedOrConnecting();
            }

            AppLogger.logInfo("wifi = " + wifiConnected);
        }
        AppLogger.logInfo("Internet connection = " + connected);

        if (networkInfo != null) {
            AppLogger.logInfo("Internet connection detailed state for app = " + networkInfo.getDetailedState().name());
        }

        if (listener != null) {
            listener.onNetworkConnectionChanged(connected);
        } else {
            AppLogger.logInfo("Internet connection changed to " + connected + " but the connectivityReceiverLister is null");
        }

        // Sent on every broadcast and before the authentication check, so receivers of this event
        // hear changes even when no user is signed in.
        ServiceBroadcasts.sendNetworkEventBroadcast(context, wifiConnected, mobileConnected);

        if (AppUtils.isUserAuthenticated()) {
            if (connected) {
                new AvailabilityService().fetchAvailabilityStatus(context);
                new DeviceStatusFetcher().fetchDeviceStatus(context);
            } else {
                AppLogger.logInfo("No network connection received.");

                // A locked availability is left unchanged. Otherwise the offline status is stored
                // with a zero value and no extra data, announced to observers, pushed to all
                // widgets, and passed to the second AppUtils' user availability update.
                if (!AppUtils.isAvailabilityLocked(context)) {
                    AppUtils.saveAvailabilityStatus(context, AvailabilityStatus.OFFLINE, 0L, null);
                    AvailabilityObservable.getInstance().
                            notifyAvailabilityChanged(new AvailabilityObject(AvailabilityStatus.OFFLINE));
                    CSAWidget.updateAll(context);
                    com.ralvenex.uniteoneappexperiencelibrary.utils.AppUtils.updateUserAvailability(context);
                }
            }
        } else {
            AppLogger.logInfo("User is not authenticated on network connection change. Set availability to offline and update widget.");

        }
    }
}
