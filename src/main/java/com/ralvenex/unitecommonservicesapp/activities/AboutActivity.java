package com.ralvenex.unitecommonservicesapp.activities;

import base.BaseActivity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import com.ralvenex.unitecommonservicesapp.R;
import com.ralvenex.unitecommonservicesapp.utils.AppUtils;
import com.ralvenex.uniteoneappexperiencelibrary.utils.AppExperienceUtils;
import com.google.android.material.appbar.MaterialToolbar;

import fragments.AboutFragment;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * Activity that shows the about screen.
 */
public class AboutActivity extends BaseActivity {

    private MaterialToolbar toolbar;

    /**
     * Any logout broadcast ends this screen and logs out, even while another screen is in front,
     * as long as the receiver is registered between onStart and onStop.
     */
    private BroadcastReceiver logoutReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            AppUtils.logoutAndFinish(AboutActivity.this, true);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate so the tablet layout choice is in place before the base
        // activity sets itself up.
        applyTabletLayout(AppUtils.isTablet());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);

        toolbar = findViewById(R.id.toolbar);
        // The toolbar navigation icon closes the screen with the slide-out animation rather than
        // going up a level.
        toolbar.setNavigationOnClickListener(view -> AppExperienceUtils.finishWithSlideOut(AboutActivity.this));

        if (AppUtils.isTablet()) {
            ((TextView) findViewById(R.id.tv_info)).setVisibility(View.VISIBLE);
        }

        setupAboutFragment();
    }

    private void setupAboutFragment() {
        AboutFragment aboutFragment = new AboutFragment();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        AppExperienceUtils.setSlideTransitions(transaction);
        transaction.add(R.id.fl_fragment_container, aboutFragment, "AboutFragment");
        // The fragment goes in under the tag "AboutFragment", so it can be looked up by that tag
        // later.
        transaction.commit();
    }

    public void setToolbarTitle(int resId) {
        toolbar.setTitle(resId);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Resuming after a logout that happened while the screen was stopped closes the screen
        // right away, because no broadcast reached it then.
        if (!AppUtils.isUserLoggedIn()) {
            AppUtils.logoutAndFinish(this, true);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registered in onStart and unregistered in onStop, so the two calls stay paired for each
        // visible period.
        AppUtils.registerLogoutReceiver(this, logoutReceiver);
    }

    @Override
    protected void onStop() {
        super.onStop();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(logoutReceiver);
    }
}
