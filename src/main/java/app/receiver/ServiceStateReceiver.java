/*
 * Listens for dock, power and shutdown broadcasts, plus battery-presence broadcasts on some
 * devices, and turns them into charger event broadcasts, logout requests and availability updates.
 * register must be called to attach the receiver with its filter. Battery presence is remembered
 * across broadcasts, so a battery event whose presence has not changed is dropped before anything
 * is forwarded. Shutdown is handed off on its own and ends processing.
 */
package app.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BaseBundle;
import android.os.BatteryManager;
import android.os.Build;

import app.core.AvailabilityObservable;
import com.ralvenex.unitecommonservicesapp.models.AvailabilityObject;
import com.ralvenex.unitecommonservicesapp.models.AvailabilityStatus;
import com.ralvenex.unitecommonservicesapp.network.AvailabilityService;
import com.ralvenex.unitecommonservicesapp.utils.AppPreferences;
import com.ralvenex.unitecommonservicesapp.utils.AppUtils;
import com.ralvenex.unitecommonservicesapp.utils.ServiceBroadcasts;
import logger.AppLogger;

public class ServiceStateReceiver extends BroadcastReceiver {

    private static final String TAG = "ServiceStateReceiver";

    /**
     * Last known battery presence, starting as present, so the first battery event only goes
     * through when it reports the battery as absent.
     */
    private boolean batteryPresent = true;

    /**
     * Register the broadcast receiver
     */
    public void register(Context context) {
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_DOCK_EVENT);
        filter.addAction(Intent.ACTION_POWER_CONNECTED);
        filter.addAction(Intent.ACTION_POWER_DISCONNECTED);
        filter.addAction(Intent.ACTION_SHUTDOWN);
        // Battery-changed broadcasts are only added to the filter when the first AppUtils device
        // check passes, and the countdown action only when the second one passes.
        if (AppUtils.isMyco3Device()) {
            filter.addAction(Intent.ACTION_BATTERY_CHANGED);
        }
        if (AppUtils.isMyco4Device()) {
            filter.addAction("ACTION_NOTIFICATION_COUNTDOWN");
        }
        // From Android O the exported flag is passed, which lets broadcasts from other apps reach
        // this receiver.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.registerReceiver(this, filter, Context.RECEIVER_EXPORTED);
        } else {
            context.registerReceiver(this, filter);
        }
    }

    @Override
    public void onReceive(final Context context, Intent intent) {
        final String action = intent.getAction();
        AppLogger.logInfoTagged(TAG, "Received intent action - " + action);
        if (action == null) {
            return;
        }
        BaseBundle extras = intent.getExtras();
        if (Intent.ACTION_SHUTDOWN.equals(intent.getAction())) {
            AppUtils.handleShutdown(context);
            return;
        }
        if (Intent.ACTION_BATTERY_CHANGED.equals(action)) {
            // A missing presence extra is read as false, meaning the battery is absent.
            boolean presentFromIntent = extras.getBoolean(BatteryManager.EXTRA_PRESENT, false);

            if (batteryPresent == presentFromIntent) {
                //Battery presence not changed
                return;
            }
            AppLogger.logInfo("Myco 3 battery presence changed to " + presentFromIntent + ". Send broadcast if needed.");
            batteryPresent = presentFromIntent;
        } else if (extras != null && extras.containsKey(BatteryManager.EXTRA_PRESENT)) {
            if ("ACTION_NOTIFICATION_COUNTDOWN".equals(action)) {
                boolean presentFromIntent = extras.getInt(BatteryManager.EXTRA_PRESENT, 0) == 1;
                if (batteryPresent == presentFromIntent) {
                    //Battery presence not changed
                    return;
                }
                AppLogger.logInfo("Myco 4 battery presence changed to " + presentFromIntent + ". Send broadcast if needed.");
                batteryPresent = presentFromIntent;
            }
        }

        // Reached by every non-shutdown action except presence events whose presence did not
        // change, so dock and power events are always forwarded.
        ServiceBroadcasts.sendChargerEventBroadcast(context, intent);

        if (action.equals(Intent.ACTION_POWER_CONNECTED)) {
            if (AppPreferences.getInstance(context).isUsbChargerSettingsForLogout()) {
                AppLogger.logInfoTagged(TAG, "Received ACTION_POWER_CONNECTED intent action - perform logout");
                AppUtils.requestLogout(context, null, true,
                        "com.ralvenex.unitecommonservicesapp.CHARGER_SETTING_LOGOUT_REQUESTED",
                        "com.ralvenex.unitecommonservicesapp.CHARGER_SETTING_LOGOUT_REQUESTED");
            }
        } else if (action.equals(Intent.ACTION_DOCK_EVENT)) {
            // Defaults to -1 when the extra is missing, which is not the undocked value, so such
            // an event is handled as docking.
            int state = intent.getIntExtra(Intent.EXTRA_DOCK_STATE, -1);
            if (state != Intent.EXTRA_DOCK_STATE_UNDOCKED) {
                AppLogger.logInfoTagged(TAG, "Device added to the docking station - isDocked");
                // Settings are checked in order: the rack logout setting comes first. Next,
                // report-in-rack sets DOCKED through the service. Otherwise DOCKED is only
                // announced to local observers.
                if (AppPreferences.getInstance(context).isRackChargerSettingsForLogout()) {
                    AppUtils.requestLogout(context, null, true,
                            "com.ralvenex.unitecommonservicesapp.CHARGER_SETTING_LOGOUT_REQUESTED",
                            "com.ralvenex.unitecommonservicesapp.CHARGER_SETTING_LOGOUT_REQUESTED");
                } else if (AppPreferences.getInstance(context).isReportInRack()) {
                    new AvailabilityService().setAvailabilityStatus(context, AvailabilityStatus.DOCKED, true, null);
                } else {
                    AvailabilityObservable.getInstance().
                            notifyAvailabilityChanged(new AvailabilityObject(AvailabilityStatus.DOCKED));
                }

            } else {
                AppLogger.logInfoTagged(TAG, "Device is removed from dock - isNotDocked.");
                // Undocking requests an alert sync and restores AVAILABLE only when a user is
                // logged in and report-in-rack is enabled.
                if (AppUtils.getLoggedInUser(context) != null
                        && AppPreferences.getInstance(context).isReportInRack()) {
                    AppLogger.logInfoTagged(TAG, "Device is removed from dock " +
                            "- sending sync alerts broadcast due to report in rack enabled.");
                    ServiceBroadcasts.sendSyncAlertsBroadcast(context);
                    new AvailabilityService().setAvailabilityStatus(context, AvailabilityStatus.AVAILABLE, true, null);
                }
            }
        }
    }
}
