/*
 * Reacts to Bluetooth adapter state changes only for a logged-in user whose BLE setting is true.
 * On STATE_ON it clears the warning and, if scan and background location permissions are granted,
 * starts BleBeaconDiscoveringService. On STATE_OFF it posts a warning notification. The companion
 * keeps the SessionStore created when the warning is shown, so dismissNotification can dismiss it
 * and also cancel the system notification. The show and cancel paths both use id 77882, and the
 * two values must stay equal.
 */
package com.ralvenex.unitecommonservicesapp.receivers

import store.SessionStore
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.ralvenex.unitecommonservicesapp.R
import com.ralvenex.unitecommonservicesapp.services.BleBeaconDiscoveringService
import com.ralvenex.unitecommonservicesapp.utils.AppUtils
import com.ralvenex.unitecommonservicesapp.utils.LocationHelper
import logger.AppLogger

/**
 * This BroadcastReceiver handles the change of BluetoothAdapter's state and triggers accordingly the scanning of Bluetooth Beacons
 */
class BluetoothStateBroadcastReceiver : BroadcastReceiver() {

    // This object handles the notification and the notification dismissal related to changeing of bluetooth state
    companion object BluetoothStateNotifier {

        /**
         * Only showBluetoothDisabledNotification assigns this. Dismissing does not clear it, so
         * later dismiss calls reach the same instance again.
         */
        var activeNotification: SessionStore? = null

        fun dismissNotification(context: Context?) {
            // The session store is dismissed even with a null context. Cancelling the system
            // notification needs the context.
            activeNotification?.dismiss()

            if (context != null) {
                val notificationManager = NotificationManagerCompat.from(context)
                // This must match the id that showBluetoothDisabledNotification posts with, or the
                // warning is never removed.
                val notificationID: Int = 77882
                notificationManager.cancel(notificationID)
            }
        }

        fun showBluetoothDisabledNotification(context: Context?) {
            if (context != null) {
                // Each call creates a new store and overwrites the reference.
                activeNotification = SessionStore.create(context)
                activeNotification!!.show(context.getString(R.string.bluetooth_turned_off))

                val builder = Notification.Builder(context)
                builder.setSmallIcon(R.drawable.ic_warning)
                builder.setColor(
                    ContextCompat.getColor(
                        context,
                        R.color.ucs_warning_notification_icon_color
                    )
                )
                builder.setContentTitle(context.getString(R.string.bluetooth_disabled_title))

                // On API 33 and up, the text only states that Bluetooth is off and the tap opens
                // Bluetooth settings. Below that, the text asks the user to turn it on and the tap
                // fires ACTION_REQUEST_ENABLE.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    builder.setContentText(context.getString(R.string.bluetooth_turned_off))
                } else {
                    builder.setContentText(context.getString(R.string.turn_on_bluetooth_alert))
                }

                val intent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Intent(
                    Settings.ACTION_BLUETOOTH_SETTINGS
                ) else Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)

                // Request code 0 and the chosen intent are the same on every call on a given
                // device, so repeated calls match the same PendingIntent.
                val pendingIntent = PendingIntent.getActivity(
                    context, 0,
                    intent, PendingIntent.FLAG_IMMUTABLE
                )
                builder.setContentIntent(pendingIntent)

                // setChannelId exists only from API 26, so older devices post without a channel.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) builder.setChannelId(
                    "ascom_login_problems_channel"
                )

                val notification = builder.build()

                val notificationID = 77882
                val notificationManager: NotificationManager =
                    context.getSystemService(
                        Context.NOTIFICATION_SERVICE
                    ) as NotificationManager
                // Reusing the id replaces a warning that is already showing instead of stacking a
                // second one.
                notificationManager.notify(notificationID, notification)
            }
        }
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        val bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
        val action: String? = intent!!.action

        // With no logged-in user, every broadcast is ignored.
        val user = AppUtils.getLoginUser() ?: return

        // Since enableBle is nullable, these two checks together mean the setting must be exactly
        // true.
        if (user.settings.location.enableBle != null &&
            user.settings.location.enableBle != false &&
            action == BluetoothAdapter.ACTION_STATE_CHANGED
        ) {
            // Intermediate states such as turning on or turning off match neither branch and do
            // nothing.
            if (bluetoothAdapter.state == BluetoothAdapter.STATE_ON) {
                // Dismiss notification after turning on the Bluetooth
                dismissNotification(context)

                // Without scan permission the warning is still dismissed, but scanning silently
                // does not start.
                if (LocationHelper.hasBluetoothScanPermission(context)) {
                    AppLogger.log("Bluetooth just changed it`s state into STATE ON. Start bluetooth scanning.")
                    // Returning here leaves the service unstarted until another state change
                    // arrives.
                    if (AppUtils.isBackgroundLocationPermissionMissing(context)) {
                        val tag = BluetoothStateBroadcastReceiver::class.java.name
                        AppLogger.warnWithTag(tag, "onReceive: Location Background Permission Is Not Granted")
                        return
                    }

                    AppUtils.startServiceIntent(context, Intent(context, BleBeaconDiscoveringService::class.java))
                }
            } else if (bluetoothAdapter.state == BluetoothAdapter.STATE_OFF) {
                // Trigger notification to turn on the bluetooth
                showBluetoothDisabledNotification(context)
                AppLogger.log("Bluetooth just changed it`s state into STATE OFF. Warn the user")
            }
        }
    }
}
