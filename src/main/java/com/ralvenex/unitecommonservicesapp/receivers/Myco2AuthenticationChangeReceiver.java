/*
 * Keeps this app's login in step with the device authentication state and relays each state to one
 * registered listener. An auth-state-changed broadcast is read into an AuthenticationState and
 * compared with the local login, and a mismatch triggers a logout. An ignore broadcast forwards a
 * newly constructed state instead.
 */
package com.ralvenex.unitecommonservicesapp.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ralvenex.myco.authentication.AuthenticationIntents;
import com.ralvenex.myco.authentication.AuthenticationState;
import com.ralvenex.unitecommonservicesapp.utils.AppPreferences;
import com.ralvenex.unitecommonservicesapp.utils.AppUtils;

import logger.AppLogger;

import listeners.AuthenticationListener;

public class Myco2AuthenticationChangeReceiver extends BroadcastReceiver {
    /**
     * Static, so every receiver instance shares it across broadcasts; a later
     * setAuthenticationListener call replaces the earlier listener, and null means no one is
     * notified.
     */
    private static AuthenticationListener authenticationListener;

    public static void setAuthenticationListener(AuthenticationListener eventListener) {
        authenticationListener = eventListener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if ("com.ralvenex.unitecommonservicesapp.action.IGNORE_ONE_AUTHENTICATION_BROADCAST".equals(intent.getAction())) {
            AppLogger.logInfo("### Received MYCO_2_PERSONAL_IGNORE_ONE_AUTHENTICATION_BROADCAST in the authentication receiver.");
            if (authenticationListener != null) {
                authenticationListener.onAuthenticationStateChanged(new AuthenticationState());
            }
        } else if ("com.ralvenex.myco.authentication.action.AUTH_STATE_CHANGED".equals(intent.getAction())) {
            AuthenticationState authenticationState = AuthenticationIntents.getAuthenticationStateFrom(intent);
            AppLogger.logInfo("### Myco 2 authentication changed broadcast received. Auth state - " + authenticationState);

            // Logs out in two cases: the device is not authenticated while isLoggedInWithMyco2 and
            // isLoggedIn are both true, or the device is authenticated while this app is logged
            // out.
            if (((!authenticationState.isAuthenticated() && AppPreferences.getInstance(context).isLoggedInWithMyco2() && AppUtils.isLoggedIn()) ||
                    (authenticationState.isAuthenticated() && !AppUtils.isLoggedIn()))) {
                AppLogger.logInfo("### Perform logout because the state of Axess login and Myco 2 login differs.");
                AppUtils.performLogout(context, null, true, "com.ralvenex.unitecommonservicesapp.UNAUTHORIZED_ACCESS_LOGOUT", null);
            }

            // Runs after any logout above, so the listener hears of the state only once
            // performLogout has been called.
            if (authenticationListener != null) {
                authenticationListener.onAuthenticationStateChanged(authenticationState);
            }
        }
    }
}
