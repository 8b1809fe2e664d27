package com.ralvenex.unitecommonservicesapp.activities;

import base.BaseActivity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import pinsetup.ChangePinFragment;
import pinsetup.IdCardFragment;

import com.ralvenex.unitecommonservicesapp.R;
import com.ralvenex.unitecommonservicesapp.models.login.LoginUser;
import com.ralvenex.unitecommonservicesapp.utils.AppPreferences;
import com.ralvenex.unitecommonservicesapp.utils.AppUtils;
import com.ralvenex.uniteidentityprovider.DialogUtils;
import com.ralvenex.uniteoneappexperiencelibrary.utils.AppExperienceUtils;
import com.google.android.material.appbar.MaterialToolbar;

import java.util.Objects;

import logging.AppLogger;

public class SettingsActivity extends BaseActivity {

    private CheckBox pinCheckBox;
    private CheckBox secondCheckBox;
    private CheckBox thirdCheckBox;
    private TextView thirdCheckBoxLabel;
    private TextView secondCheckBoxLabel;
    private TextView pinCheckBoxLabel;
    private TextView changePinButton;
    private TextView pinStatusText;
    private TextView idCardButton;
    private View idCardDivider;
    private final String changePinFragmentTag = "changePinFragment";
    private final String idCardFragmentTag = "idCardFragment";

    private void initCheckBoxStates() {

        if (AppPreferences.getInstance(this).isUsbChargerSettingsForLogout()) {

            secondCheckBox.setChecked(true);
        }

        if (AppPreferences.getInstance(this).isRackChargerSettingsForLogout()) {

            pinCheckBox.setChecked(true);
        }

        // When charger logout is disabled the saved choices are still shown, but both boxes are
        // locked and greyed.
        if (!AppPreferences.getInstance(this).isChargerSettingsForLogoutEnabled()) {

            pinCheckBox.setEnabled(false);
            secondCheckBox.setEnabled(false);

            pinCheckBox.setTextColor(getResources().getColor(R.color.texthintcolor));
            secondCheckBox.setTextColor(getResources().getColor(R.color.texthintcolor));
            secondCheckBoxLabel.setTextColor(getResources().getColor(R.color.texthintcolor));
            pinCheckBoxLabel.setTextColor(getResources().getColor(R.color.texthintcolor));
        }
    }

    private void initThirdCheckBox() {

        if (!AppPreferences.getInstance(this).isSupervisionSettingEnabled()) {

            thirdCheckBox.setEnabled(false);
            thirdCheckBox.setTextColor(getResources().getColor(R.color.texthintcolor));
            thirdCheckBoxLabel.setTextColor(getResources().getColor(R.color.texthintcolor));
        }
        // The supervision sound state is shown even when the setting is disabled; only interaction
        // is blocked.
        thirdCheckBox.setChecked(AppPreferences.getInstance(this).isSupervisionSoundOn());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The secure-screen flag is applied before super.onCreate so it is in force before any
        // window content is created.
        setScreenSecure(AppUtils.isScreenSecureEnabled());
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_settings);

        MaterialToolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(v -> AppExperienceUtils.finishWithSlideOut(SettingsActivity.this));

        pinCheckBox = findViewById(R.id.checkbox_pin);
        secondCheckBox = findViewById(R.id.checkbox_second);
        thirdCheckBox = findViewById(R.id.checkbox_third);
        thirdCheckBoxLabel = findViewById(R.id.checkbox_third_label);
        secondCheckBoxLabel = findViewById(R.id.checkbox_second_label);
        pinCheckBoxLabel = findViewById(R.id.checkbox_pin_label);
        pinStatusText = findViewById(R.id.pin_status_text);
        changePinButton = findViewById(R.id.button_change_pin);
        idCardButton = findViewById(R.id.button_id_card);
        idCardDivider = findViewById(R.id.button_id_card_margin);

        idCardButton.setOnClickListener(v -> {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            AppExperienceUtils.setSlideTransitions(fragmentTransaction);
            // The fragment goes over android.R.id.content and onto the back stack under its tag,
            // so Back pops it and returns to the settings.
            fragmentTransaction.add(android.R.id.content, new IdCardFragment(), idCardFragmentTag);
            fragmentTransaction.addToBackStack(idCardFragmentTag);
            fragmentTransaction.commit();
        });

        // The user is read once here and captured by the click listener, so later changes to the
        // logged-in user are not seen by this screen.
        LoginUser user = AppUtils.getLoggedInUser();
        changePinButton.setOnClickListener(v -> {
            if (user.isPinSetByAD()) {
                DialogUtils.showAlertDialog(SettingsActivity.this,getString(R.string.pin_setting_unavailable_info), false);
            } else {
                // Clicking is disabled so a second tap cannot stack another ChangePinFragment; the
                // button is handed to the fragment, which is left to restore it.
                changePinButton.setClickable(false);
                FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                AppExperienceUtils.setSlideTransitions(fragmentTransaction);
                fragmentTransaction.add(android.R.id.content, new ChangePinFragment(changePinButton), changePinFragmentTag);
                fragmentTransaction.addToBackStack(changePinFragmentTag);
                fragmentTransaction.commit();
            }
        });

        // The PIN and ID card rows stay visible when badge login is enabled, or when five or more
        // badge logins have failed and the user's settings have both a positive PIN timeout and
        // enforced PIN; otherwise all four views are hidden.
        if ((AppUtils.getNrOfFailedBadgeLogins() >= 5 && user.getSettings().getPinTimeout() > 0 && user.getSettings().isEnforcePin() > 0)
                || AppPreferences.getInstance(SettingsActivity.this).isBadgeLoginEnabled()) {

            // A PIN set by AD is shown greyed out, and tapping the change button then only shows
            // an information dialog.
            if (user.isPinSetByAD()) {
                pinStatusText.setTextColor(getResources().getColor(R.color.texthintcolor));
                changePinButton.setTextColor(getResources().getColor(R.color.texthintcolor));
            }
            // The ID card entry is tied to badge login itself, so reaching this block only through
            // failed badge logins still hides it.
            if (!AppPreferences.getInstance(SettingsActivity.this).isBadgeLoginEnabled()) {
                idCardButton.setVisibility(View.GONE);
                idCardDivider.setVisibility(View.GONE);
            }
        } else {
            changePinButton.setVisibility(View.GONE);
            pinStatusText.setVisibility(View.GONE);
            idCardButton.setVisibility(View.GONE);
            idCardDivider.setVisibility(View.GONE);
        }

        initCheckBoxStates();
        initThirdCheckBox();

        if (AppUtils.isScreenSecureEnabled()) {
            ((TextView) findViewById(R.id.warning_text)).setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Resuming with an expired session logs the user out instead of showing settings.
        if (!AppUtils.isSessionValid()) {
            AppUtils.logoutUser(this, true);
        }
    }

    /**
     * Any of the registered local broadcasts logs the user out; the action is only logged, so
     * every action is handled the same way.
     */
    private BroadcastReceiver logoutReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {

            // A broadcast without an action throws here before logout is reached.
            String actionString = Objects.requireNonNull(intent.getAction());
            AppLogger.log("logout broadcast received in SettingsActivity : " + actionString);
            AppUtils.logoutUser(SettingsActivity.this, true);
        }
    };

    private void registerLogoutReceiver() {

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.ralvenex.unitecommonservicesapp.CHARGER_SETTING_LOGOUT_REQUESTED");
        intentFilter.addAction("com.ralvenex.unitecommonservicesapp.SOCKET_LOGOUT_MESSAGE_RECEIVED");
        intentFilter.addAction("com.ralvenex.unitecommonservicesapp.NEW_SERVER_URI_INTRODUCED_LGOGOUT");
        intentFilter.addAction("com.ralvenex.unitecommonservicesapp.UNAUTHORIZED_ACCESS_LOGOUT");
        LocalBroadcastManager.getInstance(this).registerReceiver(logoutReceiver, intentFilter);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registered in onStart and removed in onStop so the receiver is active only while the
        // screen is visible and is never registered twice.
        registerLogoutReceiver();
    }

    @Override
    protected void onStop() {
        super.onStop();

        LocalBroadcastManager.getInstance(SettingsActivity.this).unregisterReceiver(logoutReceiver);
    }

    /**
     * Handles checkbox clicks; each checked state is written straight to preferences, and unknown
     * ids are ignored.
     */
    public void onCheckboxClicked(View view) {
        boolean checked = ((CheckBox) view).isChecked();

        switch (view.getId()) {
            case R.id.checkbox_pin:
                // if checkbox ended up true, save that
                if (checked) {
                    AppPreferences.getInstance(this).setRackChargerSettingsForLogout(true);
                }
                // if checkbox ended up false, save that
                else {
                    AppPreferences.getInstance(this).setRackChargerSettingsForLogout(false);
                }
                break;
            case R.id.checkbox_second:
                // if checkbox ended up true, save that
                if (checked) {
                    AppPreferences.getInstance(this).setUsbChargerSettingsForLogout(true);
                }
                // if checkbox ended up false, save that
                else {
                    AppPreferences.getInstance(this).setUsbChargerSettingsForLogout(false);
                }
                break;
            case R.id.checkbox_third:
                // if checkbox ended up true, save that
                if (checked) {
                    AppPreferences.getInstance(this).setSupervisionSoundOn(true);
                }
                // if checkbox ended up false, save that
                else {
                    AppPreferences.getInstance(this).setSupervisionSoundOn(false);
                }
                break;
            default:
                // Do nothing for unknown checkboxes
                break;
        }

    }
}
