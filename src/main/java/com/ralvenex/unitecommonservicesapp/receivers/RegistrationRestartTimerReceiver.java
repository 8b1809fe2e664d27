/*
 * Retries device registration from an alarm. scheduleRegistrationAlarm sets an exact wake-up alarm
 * aimed at this receiver. onReceive builds a DeviceRegistrar from the stored socket id, the FCM
 * token and the device serial number. The registrar object is not kept after construction.
 */
package com.ralvenex.unitecommonservicesapp.receivers;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ralvenex.unitecommonservicesapp.network.DeviceRegistrar;
import com.ralvenex.unitecommonservicesapp.utils.AppPreferences;
import com.ralvenex.unitecommonservicesapp.utils.AppUtils;

import logger.AppLogger;

import app.core.TimeUtils;

public class RegistrationRestartTimerReceiver extends BroadcastReceiver {

    public void scheduleRegistrationAlarm(Context context, long interval) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // Request code 19 with FLAG_CANCEL_CURRENT keeps a single pending registration alarm.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 19,
                new Intent(context, RegistrationRestartTimerReceiver.class),
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_CANCEL_CURRENT);
        // interval is a delay in milliseconds added to the current time, so 60000 triggers one
        // minute from now; the logged time is computed separately from the scheduled one and can
        // differ by a few milliseconds.
        AppLogger.logDebug(" Setting registration alarm to trigger at: ", TimeUtils.formatTimestamp(System.currentTimeMillis() + interval, "MM/dd/yyyy HH:mm:ss"));

        // Without an AlarmManager only the log line is written and no alarm is set.
        if (alarmManager != null) {
            alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP,
                    System.currentTimeMillis() + interval, pendingIntent);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        AppLogger.logNotice("Registration timer went off. Perform registration because the previous one failed.");
        new DeviceRegistrar(context, AppPreferences.getInstance(context).getSocketId(), AppPreferences.getInstance(context).getFcmRegistrationToken(), AppUtils.getDeviceSerialNumber(), false);
    }
}
