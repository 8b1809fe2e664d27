package com.ralvenex.unitecommonservicesapp.receivers;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ralvenex.unitecommonservicesapp.models.AvailabilityStatus;
import com.ralvenex.unitecommonservicesapp.network.AmTokenRefresher;
import com.ralvenex.unitecommonservicesapp.utils.DockProfileEventHandler;
import com.ralvenex.unitecommonservicesapp.utils.AppPreferences;

import logger.AppLogger;

import app.core.TimeUtils;

public class RefreshUniteAmTokenReceiver extends BroadcastReceiver {
    private static final String TAG = RefreshUniteAmTokenReceiver.class.getName();

    private DockProfileEventHandler availabilityHandler;

    //Setup an exact alarm that fires a broadcast at the given time to trigger the receiver
    public void scheduleTokenRefreshAlarm(Context context, long interval) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 18, new Intent(context, RefreshUniteAmTokenReceiver.class),
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_CANCEL_CURRENT);
        AppLogger.logDebug(" Setting refresh unite am token alarm to start at: ", TimeUtils.formatTimestamp(interval, "MM/dd/yyyy HH:mm:ss"));
        if (alarmManager != null) {
            // setExactAndAllowWhileIdle fires the alarm even in Doze, so the token refresh is not
            // delayed by idle mode.
            alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP,
                    interval, pendingIntent);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        AppLogger.logDebug(TAG, "onReceive - RefreshUniteAmTokenReceiver");
        // Refresh unite am token
        new AmTokenRefresher(context);

        // -1 means no dock profile presence is stored. 1 resends BUSY and 2 resends DND, so Self
        // Service sees the status again under the refreshed token. Other values do nothing.
        int dockProfilePresence = AppPreferences.getInstance(context).getDockProfilePresence();
        // If we have a dock profile active we need to update our presence
        if (dockProfilePresence != -1) {
            // Need to send a busy or dnd to refresh status in Self Service
            if (availabilityHandler == null) {
                // Created lazily and kept on this instance.
                availabilityHandler = new DockProfileEventHandler();
            }

            switch (dockProfilePresence) {
                case 1:
                    //If we are in profile busy, send busy to refresh token
                    availabilityHandler.setStatus(context, AvailabilityStatus.BUSY);
                    break;
                case 2:
                    //If we are in profile dnd, send dnd to refresh token
                    availabilityHandler.setStatus(context, AvailabilityStatus.DND);
                    break;
            }
        }

    }
}
