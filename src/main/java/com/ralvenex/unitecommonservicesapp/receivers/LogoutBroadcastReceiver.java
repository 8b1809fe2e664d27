/*
 * Logs the user out when another app broadcasts a logout, unless AppPreferences reports persistent
 * credentials, in which case both actions are ignored; the action that arrived decides the
 * arguments passed to AppUtils.performLogout.
 */
package com.ralvenex.unitecommonservicesapp.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ralvenex.unitecommonservicesapp.utils.AppPreferences;
import com.ralvenex.unitecommonservicesapp.utils.AppUtils;

import logger.AppLogger;

public class LogoutBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        AppLogger.logInfo("Logout intent action received: " + intent.getAction());
        AppPreferences appPreferences = AppPreferences.getInstance(context);
        if (!appPreferences.hasPersistentCredentials()) {
            switch (intent.getAction()) {
                // This action passes true and the unauthorized-access logout reason, while the
                // plain third-party action below passes false and no reason; any other action
                // falls through the switch unhandled.
                case "com.ralvenex.unitecommonservicesapp.one_app_third_party_logout":
                    AppUtils.performLogout(context, null, true, "com.ralvenex.unitecommonservicesapp.UNAUTHORIZED_ACCESS_LOGOUT", null);
                    break;
                case "com.ralvenex.unitecommonservicesapp.third_party_logout":
                    AppUtils.performLogout(context, null, false, null, null);
                    break;
            }
        }
    }
}
