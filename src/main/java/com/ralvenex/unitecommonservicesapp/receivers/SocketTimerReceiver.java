/*
 * Handles the socket timeout alarm. If a user is logged in, it holds a 5-second partial wake lock,
 * resets the socket timer through AppUtils and restarts the socket service. cancelSocketAlarm
 * removes this receiver's pending alarm.
 */
package com.ralvenex.unitecommonservicesapp.receivers;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;

import com.ralvenex.unitecommonservicesapp.utils.AppUtils;

import logger.AppLogger;

public class SocketTimerReceiver extends BroadcastReceiver {

    private final String simpleName = SocketTimerReceiver.class.getSimpleName();

    //Cancel all alarm related intent from the socket timer
    public void cancelSocketAlarm(Context context) {
        // Request code 17 and this receiver's component must equal those the alarm was set with
        // for the cancel to match it; FLAG_CANCEL_CURRENT replaces any existing PendingIntent, and
        // both the alarm and the PendingIntent are then cancelled.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 17,
                new Intent(context, SocketTimerReceiver.class), PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_CANCEL_CURRENT);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (alarmManager != null) {
            alarmManager.cancel(pendingIntent);
        }
        pendingIntent.cancel();
        AppLogger.logDebug(simpleName, " Cancel socket alarm");
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (AppUtils.isLoggedIn()) {
            AppLogger.logDebug(simpleName, "Start a wakelock for 5 seconds to ensure CPU is ready to connect a new socket or show warnings.");
            try {
                PowerManager.WakeLock wakeLock = ((PowerManager) context.getSystemService(Context.POWER_SERVICE))
                        .newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, simpleName + ":SocketTimeoutWakelock");
                // The timeout releases the lock after 5 seconds with no explicit release; if
                // obtaining the lock fails, the error is only logged and the restart below still
                // runs.
                wakeLock.acquire(5 * 1000L);
            } catch (Exception ex) {
                AppLogger.logError("Exception when acquiring wakelock.");
            }
            AppUtils.resetSocketTimer(context);
            AppLogger.logWarning(simpleName, " Start service because we exceeded socket timeout" +
                    " and probably there is a problem with the socket connection.");
            AppUtils.startSocketService(context);
        }
    }
}
