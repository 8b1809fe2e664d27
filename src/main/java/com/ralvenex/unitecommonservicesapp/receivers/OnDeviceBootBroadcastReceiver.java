/*
 * On boot completion, restores state and restarts background work. After a stored shutdown marker
 * it only calls handleShutdownReceived. Otherwise it requests the authentication state or starts
 * supervision, refreshes the login state, starts the location service, reconciles the stored user
 * with the MdaManager credentials and, when logged in, fetches availability and starts the socket
 * service. The reconciliation runs on a CountDownTimer that fires once after 5 seconds and
 * restarts itself on failure. It shares retryCount with onReceive, which resets it before each
 * start.
 */
package com.ralvenex.unitecommonservicesapp.receivers;

import app.pinlock.ActivityNavigator;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;

import com.ralvenex.myco.authentication.AuthenticationIntents;
import com.ralvenex.myco.supervision.SupervisionMonitor;
import com.ralvenex.unitecommonservicesapp.models.login.LoginUser;
import com.ralvenex.unitecommonservicesapp.network.AvailabilityService;
import com.ralvenex.unitecommonservicesapp.utils.AppPreferences;
import com.ralvenex.unitecommonservicesapp.utils.AppUtils;
import com.ralvenex.uniteoneappexperiencelibrary.utils.ContentProviderQueries;
import app.identity.verify.ProviderVerifier;
import com.zenvovo.imda.sdk.exceptions.MdaSdkException;

import kotlin.Pair;

import logger.AppLogger;

import app.core.MdaManager;
import app.core.SupervisionCallbacks;
import app.core.VoipRegistrationHandler;

public class OnDeviceBootBroadcastReceiver extends BroadcastReceiver {

    /**
     * Kept in a field so onFinish can restart the same timer; each call to
     * startZenvovoCredentialCheck replaces it.
     */
    CountDownTimer timer;
    private final int maxRetries = 5; // Maximum number of retries
    /**
     * Both failure paths in onFinish increment this counter, so connection failures and credential
     * failures together use up one budget of maxRetries.
     */
    int retryCount = 0;

    /**
     * Nothing is scheduled when AppUtils reports the check as skipped or when ProviderVerifier
     * reports the service unavailable.
     */
    private void startZenvovoCredentialCheck(Context context) {
        AppLogger.logInfo("checkZenvovoCredentialsAndAdjustUserIfNeeded");
        if (!AppUtils.isCredentialCheckSkipped() && ProviderVerifier.isServiceAvailable(context)) {
            // Equal duration and interval give a single onFinish after 5 seconds, and onTick does
            // nothing. With the restarts this allows at most 1 + maxRetries = 6 attempts, about 30
            // seconds of polling.
            timer = new CountDownTimer(5000, 5000) {
                @Override
                public void onTick(long millisUntilFinished) {

                }

                @Override
                public void onFinish() {
                    // Credentials are read only after MdaManager reports a connection.
                    boolean isConnected = MdaManager.isConnected();
                    if (isConnected) {
                        AppLogger.logInfo("Connection to Zenvovo is successful.");
                        try {
                            Pair<String, String> zenvovoCredentials = MdaManager.getCredentials();
                            AppLogger.logInfo("Zenvovo user: " + zenvovoCredentials.getFirst());
                            String loggedInUser = AppPreferences.getInstance(context).getUserName();
                            AppLogger.logInfo("Ascom Login user: " + loggedInUser);
                            // Reconciles the stored user with the Zenvovo user: log in if only
                            // Zenvovo has one, log out if only this app has one, switch users if
                            // they differ, and log in again if the names match but the session is
                            // logged out.
                            if (TextUtils.isEmpty(loggedInUser) && !TextUtils.isEmpty(zenvovoCredentials.getFirst())) {
                                AppLogger.logInfo("No logged in user but Zenvovo logged in one. Silent logging in the new one.");
                                AppUtils.silentLogin(context, zenvovoCredentials.getFirst(), zenvovoCredentials.getSecond());
                            } else if (!TextUtils.isEmpty(loggedInUser) && TextUtils.isEmpty(zenvovoCredentials.getFirst())) {
                                AppLogger.logInfo("Ascom Login has a user logged in but Zenvovo no. Silent logging out the current one.");
                                AppUtils.performLogout(context, null, false, "com.ralvenex.unitecommonservicesapp.UNAUTHORIZED_ACCESS_LOGOUT", null);
                            } else if (!loggedInUser.equals(zenvovoCredentials.getFirst())) {
                                AppLogger.logInfo("Logged in user differs from the Zenvovo one. Silent logging in the new one.");
                                // Logs out before logging in so the previous user's session ends
                                // before the Zenvovo user's login.
                                AppUtils.performLogout(context, null, false, "com.ralvenex.unitecommonservicesapp.UNAUTHORIZED_ACCESS_LOGOUT", null);
                                AppUtils.silentLogin(context, zenvovoCredentials.getFirst(), zenvovoCredentials.getSecond());
                            } else if (!AppUtils.isLoggedIn()) {
                                AppLogger.logInfo("Logging in with Zenvovo credentials because user is currently logged out from Ascom Login");
                                AppUtils.silentLogin(context, zenvovoCredentials.getFirst(), zenvovoCredentials.getSecond());
                            } else {
                                AppLogger.logInfo("Logged in user is the same with the Zenvovo one or there is no logged in user in neither of the two.");
                            }
                        } catch (MdaSdkException credentialsException) {
                            // retry getting the credentials
                            if (retryCount < maxRetries) {
                                retryCount++;
                                AppLogger.logWarning(credentialsException.getMessage(),
                                        " Will start timer to try and get credentials again in 5 seconds.");
                                timer.start();
                            }
                        }
                    } else {
                        // retry the connection
                        MdaManager.connect(context);
                        AppLogger.logInfo("Connection to Zenvovo failed, scheduling another retry");
                        // start counter again
                        if (retryCount < maxRetries) {
                            retryCount++;
                            timer.start();
                        }
                    }
                }
            };
            timer.start();
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (Intent.ACTION_BOOT_COMPLETED.equals(intent.getAction())) {
            // Runs before the shutdown check, so the last-used timestamp is restored on every
            // boot.
            ActivityNavigator.obtain().setLostFocusDate(ContentProviderQueries.getLastUsedTimestamp(context), context);
            AppLogger.logInfo("On boot received. Start socket for communication if user is logged in.");
            // A stored shutdown marker takes its own path, and none of the startup steps below
            // run.
            if (AppPreferences.getInstance(context).isShutDownIntentReceived()) {
                AppUtils.handleShutdownReceived(context);
            } else {
                // Read once and shared by the SIP registration and startLocationService; it may be
                // null.
                LoginUser user = AppUtils.getStoredUser();

                // The device branches exclude each other: when isMyco2Enabled is true, login
                // consistency is left to the requested authentication state, and supervision and
                // SIP registration are not started here.
                if (AppUtils.isMyco2Enabled()) {
                    AppLogger.logInfo("On boot received. Request authentication state to see if logins are consistent.");
                    AuthenticationIntents.requestAuthenticationState(context);
                } else if (com.ralvenex.uniteoneappexperiencelibrary.utils.AppUtils.isMycoDevice()) {
                    AppLogger.logInfo("On boot received. Start supervision on Myco.");
                    SupervisionMonitor.startMonitoring(context, new SupervisionCallbacks(), AppUtils.createBackgroundHandler("supervision_thread"));
                    // Registration needs a non-empty SIP id; the stored password is passed along
                    // as it is.
                    if (user != null && !TextUtils.isEmpty(user.getSipId())) {
                        AppLogger.logInfo("On boot received. Register the sip id in the Myco sip app.");
                        new VoipRegistrationHandler().requestRegistration(context, user.getSipId(), user.getSipPassword());
                    } else {
                        AppLogger.logNotice("On boot received. The sip id is null or empty." +
                                "The sip registration in Myco sip app is not done.");
                    }
                }

                AppUtils.refreshLoginState(context, null);
                AppLogger.logInfo("Boot completed, starting special location service and ble if needed");
                AppUtils.startLocationService(context, user);
                // Resets the shared retry budget so each boot gets the full number of Zenvovo
                // attempts.
                retryCount = 0;
                // The first check fires only 5 seconds later, so the isLoggedIn check below still
                // sees the state from before reconciliation.
                startZenvovoCredentialCheck(context);
                AppUtils.scheduleSocketCheck(context, 5000);
                // Read after refreshLoginState, so availability fetching and the socket service
                // start only for a session that is logged in at this point.
                if (AppUtils.isLoggedIn()) {
                    new AvailabilityService().fetchAvailabilityStatus(context);
                    AppUtils.startSocketService(context);
                }
            }
        }
    }
}
