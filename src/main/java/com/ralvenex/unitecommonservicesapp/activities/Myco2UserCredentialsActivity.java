/*
 * Returns the user cached in UserSession to Myco 2 as a successful SSO result and finishes at once
 * with a slide-out. The cache is cleared once used, so only the first launch after
 * authenticateMyco2 gets the user. A launch with no user sets a result with null info and, once
 * destroyed, opens the login screen.
 */
package com.ralvenex.unitecommonservicesapp.activities;

import app.pinlock.BaseActivity;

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
public class Myco2UserCredentialsActivity extends BaseActivity {

    /**
     * True only when no cached user existed. onDestroy then opens the login screen.
     */
    private boolean openLoginOnDestroy;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        applyTabletLayout(AppUtils.isTablet());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_finish_no_history);

        User user = UserSession.getInstance().getUser();

        if (user != null) {
            AppLogger.info("### Myco2UserCredentialsActivity using cached user object - " + user.getFirstName());
            SsoHelper.SsoInfo info = new SsoHelper.SsoInfo(user);
            // Clearing before setting the result hands the credentials out only once.
            UserSession.getInstance().setUser(null);
            SsoHelper.setSuccessfulLoginResult(this, info);
        } else {
            AppLogger.info("### Myco2UserCredentialsActivity onCreate - no cached user - open Login Activity");
            SsoHelper.setSuccessfulLoginResult(this, null);
            openLoginOnDestroy = true;
        }

        com.ralvenex.uniteoneappexperiencelibrary.utils.AppUtils.finishWithSlideOut(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after the finish has taken effect, so the login screen opens on top of whatever
        // follows this activity.
        if (openLoginOnDestroy) {
            com.ralvenex.uniteoneappexperiencelibrary.utils.AppUtils.startActivityFromRight(this, new Intent(this, LoginActivity.class));
        }
    }
}
