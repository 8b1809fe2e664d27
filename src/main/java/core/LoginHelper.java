/*
 * Schedules and cancels a daily wake-up alarm that broadcasts a logout action to
 * LogoutBroadcastReceiver. scheduleAutoLogout turns the stored minute-of-day into the next
 * matching clock time. cancelAutoLogout rebuilds an equal PendingIntent, with the same context,
 * receiver, action and request code, so that AlarmManager can find the scheduled alarm and remove
 * it.
 */
package core;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.ralvenex.unitecommonservicesapp.receivers.LogoutBroadcastReceiver;
import com.ralvenex.unitecommonservicesapp.utils.AppPreferences;

import java.util.Calendar;

import logger.AppLogger;

/**
 * The auto-logout timer of shared Myco 3/4 devices: the stored auto-logout time is a time of day
 * in minutes after midnight, and every day at that time the signed-in user is logged out through
 * LogoutBroadcastReceiver.
 */
public final class LoginHelper {

    /**
     * The request code, the action and the receiver class together identify the PendingIntent;
     * changing any of them means cancel no longer matches an alarm that is already scheduled.
     */
    private static final int REQUEST_CODE = 31;
    private static final String ACTION = "com.ralvenex.unitecommonservicesapp.third_party_logout";

    private LoginHelper() {
    }

    public static void scheduleAutoLogout(Context context) {
        Context appContext = context.getApplicationContext();
        long minutes = AppPreferences.getInstance(context).getAutoLogoutTime();
        Calendar at = Calendar.getInstance();
        // Worked example: 450 stored minutes gives hour 7 (450 / 60) and minute 30 (450 % 60).
        // Values past a day wrap through % 24, so 1500 gives 25 % 24 = hour 1 and minute 0.
        at.set(Calendar.HOUR_OF_DAY, (int) (minutes / 60) % 24);
        at.set(Calendar.MINUTE, (int) (minutes % 60));
        at.set(Calendar.SECOND, 0);
        at.set(Calendar.MILLISECOND, 0);
        // If today's time is now or already past, the first alarm moves to tomorrow; for example,
        // at 09:00 with 450 stored, it first fires tomorrow at 07:30 rather than as soon as it is
        // set.
        if (at.getTimeInMillis() <= System.currentTimeMillis()) {
            at.add(Calendar.DAY_OF_YEAR, 1);
        }
        AlarmManager alarmManager = (AlarmManager) appContext.getSystemService(Context.ALARM_SERVICE);
        if (alarmManager != null) {
            // Scheduling again with an equal PendingIntent replaces the earlier alarm, so repeated
            // calls keep only one daily alarm.
            alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, at.getTimeInMillis(), AlarmManager.INTERVAL_DAY, logoutIntent(appContext));
            AppLogger.info("Auto logout scheduled daily from " + at.getTime());
        }
    }

    public static void cancelAutoLogout(Context context) {
        Context appContext = context.getApplicationContext();
        AlarmManager alarmManager = (AlarmManager) appContext.getSystemService(Context.ALARM_SERVICE);
        if (alarmManager != null) {
            alarmManager.cancel(logoutIntent(appContext));
            AppLogger.info("Auto logout cancelled");
        }
    }

    private static PendingIntent logoutIntent(Context context) {
        Intent intent = new Intent(context, LogoutBroadcastReceiver.class).setAction(ACTION);
        // FLAG_UPDATE_CURRENT makes schedule and cancel share one PendingIntent, and
        // FLAG_IMMUTABLE gives the explicit mutability that newer Android versions require.
        return PendingIntent.getBroadcast(context, REQUEST_CODE, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }
}
