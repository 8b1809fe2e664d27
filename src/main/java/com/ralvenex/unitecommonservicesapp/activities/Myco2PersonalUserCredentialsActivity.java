/*
 * Hands the user cached in UserSession back to Myco 2 as a successful SSO result and closes right
 * away. With a cached user, it first sends an explicit broadcast telling the authentication change
 * receiver to skip one authentication broadcast. It then builds the SSO info, clears the cache and
 * sets the result. With no cached user, the result carries null info and the login screen opens
 * once this activity is destroyed. This ignore broadcast is the only difference from
 * Myco2UserCredentialsActivity.
 */
package com.ralvenex.unitecommonservicesapp.activities;

import app.pinlock.BaseActivity;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;

import com.ralvenex.myco.authentication.SsoHelper;
import com.ralvenex.myco.authentication.User;
import com.ralvenex.unitecommonservicesapp.R;
import com.ralvenex.unitecommonservicesapp.utils.AppUtils;

import logger.AppLogger;

import app.core.UserSession;

/**
 * Hidden activity that delivers the cached user credentials back to Myco 2.
 */
public class Myco2PersonalUserCredentialsActivity extends BaseActivity {
    /**
     * Set only when no cached user was found. onDestroy reads it.
     */
    private boolean openLoginOnDestroy;

    private void sendIgnoreAuthBroadcast() {
        // Tells the authentication receiver to ignore one broadcast in case personal configuration is used.
        Intent intent = new Intent();
        intent.setAction("com.ralvenex.unitecommonservicesapp.action.IGNORE_ONE_AUTHENTICATION_BROADCAST");
        // The explicit package and class name address the broadcast to that one receiver in this
        // app.
        intent.setComponent(new ComponentName(getPackageName(), "com.ralvenex.unitecommonservicesapp.receivers" +
                ".Myco2AuthenticationChangeReceiver"));
        AppLogger.info("Sending an empty broadcast to Myco 2 authentication " + "receiver in case personal " +
                "configuration is used.");
        sendBroadcast(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        applyTabletLayout(AppUtils.isTablet());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_finish_no_history);

        User user = UserSession.getInstance().getUser();

        if (user != null) {
            AppLogger.info("### Myco2PersonalUserCredentialsActivity using cached" + " user object - " + user
                    .getFirstName());


            // Sent before the result is set.
            sendIgnoreAuthBroadcast();
            SsoHelper.SsoInfo ssoInfo = new SsoHelper.SsoInfo(user);
            // The cache is cleared before the result is set, so a second launch finds no user and
            // opens the login screen instead.
            UserSession.getInstance().setUser(null);

            SsoHelper.setSuccessfulLoginResult(this, ssoInfo);
        } else {
            AppLogger.info("### Myco2PersonalUserCredentialsActivity onCreate - no" + " cached user - open Login " + "Activity");
            SsoHelper.setSuccessfulLoginResult(this, null);
            openLoginOnDestroy = true;
        }
        com.ralvenex.uniteoneappexperiencelibrary.utils.AppUtils.finishWithSlideOut(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (openLoginOnDestroy) {
            // The login screen starts only after this activity is destroyed, that is, after
            // finishWithSlideOut has taken effect.
            com.ralvenex.uniteoneappexperiencelibrary.utils.AppUtils.startActivityFromRight(this, new Intent(this, LoginActivity.class));
        }
    }
}
