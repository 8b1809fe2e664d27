/*
 * Shows only a progress spinner and closes itself on the first local broadcast of either
 * authentication action. The receiver is registered in onCreate and removed in onDestroy, so it is
 * live exactly while the activity exists.
 */
package com.ralvenex.unitecommonservicesapp.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.widget.ProgressBar;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.pinlock.BaseActivity;

import com.ralvenex.unitecommonservicesapp.utils.AppUtils;

import logger.AppLogger;

/**
 * Shown after a server login on Myco 2 while the device's sign-in service confirms it. The login
 * screen sends AUTHENTICATED or DEAUTHENTICATED once Myco 2 answers; either one ends the wait.
 */
public class Myco2WaitActivity extends BaseActivity {

    private final BroadcastReceiver authReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            AppLogger.info("### Myco2WaitActivity - " + intent.getAction());
            // The receiver does not look at which of the two actions arrived; either one ends the
            // wait.
            finish();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The tablet layout is applied before the base class's onCreate runs.
        applyTabletLayout(AppUtils.isTablet());
        super.onCreate(savedInstanceState);
        setContentView(new ProgressBar(this));

        IntentFilter filter = new IntentFilter("com.ralvenex.unitecommonservicesapp.action.AUTHENTICATED");
        filter.addAction("com.ralvenex.unitecommonservicesapp.action.DEAUTHENTICATED");
        // Only broadcasts sent through LocalBroadcastManager inside this app's process end the
        // wait.
        LocalBroadcastManager.getInstance(this).registerReceiver(authReceiver, filter);
    }

    @Override
    protected void onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(authReceiver);
        super.onDestroy();
    }
}
