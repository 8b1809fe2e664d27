/*
 * Builds a diagnostics and settings screen that shows stored login, token, site, socket, FCM and
 * device data, and lets the user change logging, connection and login preferences. onCreate binds
 * the views, restores saved values into the widgets, and only then attaches the debounced text
 * watchers, so filling the fields does not write them back. Each Realm loader opens and closes its
 * own default instance. The server and command service checks run asynchronously and report only
 * failures. Checkbox clicks go to onTestMenuSettingClicked, which writes AppPreferences and
 * triggers socket, FCM or API client side effects, and the connection-state observer is registered
 * only between onResume and onPause.
 */
package com.ralvenex.unitecommonservicesapp.activities;

import app.pinlock.BaseActivity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.ralvenex.myco.telephony.TelephonyIdentifier;
import com.ralvenex.myco.telephony.TelephonyIdentifiers;
import com.ralvenex.unitecommonservicesapp.R;
import com.ralvenex.unitecommonservicesapp.models.login.AmToken;
import com.ralvenex.unitecommonservicesapp.models.login.Application;
import com.ralvenex.unitecommonservicesapp.models.login.Axess;
import com.ralvenex.unitecommonservicesapp.models.login.Capability;
import com.ralvenex.unitecommonservicesapp.models.login.DiscoveryObject;
import com.ralvenex.unitecommonservicesapp.models.login.Feature;
import com.ralvenex.unitecommonservicesapp.models.login.LoginUser;
import com.ralvenex.unitecommonservicesapp.models.login.RequiredClaim;
import com.ralvenex.unitecommonservicesapp.models.socket.SocketInfo;
import com.ralvenex.unitecommonservicesapp.models.users.Organisation;
import com.ralvenex.unitecommonservicesapp.network.ApiClient;
import com.ralvenex.unitecommonservicesapp.utils.AppPreferences;
import com.ralvenex.unitecommonservicesapp.utils.AppUtils;
import com.ralvenex.unitecommonservicesapp.utils.Constants;
import com.ralvenex.uniteidentityprovider.models.organizationmini.OrganizationMini;
import com.ralvenex.uniteidentityprovider.models.staffsearch.AssignedOrganization;
import com.ralvenex.uniteidentityprovider.models.staffsearch.AssignmentInformation;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.firebase.FirebaseApp;
import com.google.firebase.installations.FirebaseInstallations;
import com.google.firebase.messaging.FirebaseMessaging;

import app.core.ConnectionStateObservable;
import app.core.DebouncedTextWatcher;
import app.core.TimeUtils;
import app.ui.binding.TestMenuBinding;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.Date;
import java.util.List;
import java.util.Observable;
import java.util.Observer;
import java.util.concurrent.TimeUnit;

import logger.AppLogger;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import connection.ConnectionStateStore;

import listeners.ApiCallStateInterface;

/**
 * Serves as the connection-state Observer, the API call listener and the telephony identifier
 * callback for this screen. The lint suppression is needed because onTestMenuSettingClicked and
 * watchSettingField switch on R.id values.
 */
@SuppressLint("NonConstantResourceId")
public class TroubleshootingMenuActivity extends BaseActivity implements Observer, ApiCallStateInterface, TelephonyIdentifiers.Callback {
    private static final String TAG = "TestMenuActivity";

    /**
     * Quiet period in milliseconds, shared by every debounced text watcher attached in
     * bindInputFields.
     */
    private final Long debounceMillis = 500L;
    /**
     * The start and stop listeners swap each other on the logging button and flip its label, so
     * the button offers the opposite of the current logging state. stopListener is reached through
     * this. because it is declared below. Its value is read at click time, when both fields are
     * already set.
     */
    private final View.OnClickListener startListener = v -> {
        AppLogger.setLoggingActive(getApplicationContext(), true);
        ((Button) v).setText(R.string.stop);
        v.setOnClickListener(this.stopListener);
    };
    private final View.OnClickListener stopListener = v -> {
        AppLogger.stopLogging(this);
        ((Button) v).setText(R.string.start_logging);
        v.setOnClickListener(startListener);
    };
    private TextView userFullName, userId, callId, sessionId, sessionExpiry, claims, externalPrefix, jwt, expiryTimestamp, sipId;
    private TextView versionCode, versionName, packageName;
    private TextView siteName, siteUrl, serverStatus, unitePs, commandError, siteVersion, unitePsVersion;
    private TextView deviceId, settingsValue, telephonyValue, userIdentity, organizations, connectionGuardTime;
    private TextView fcmApiKey, fcmAppId, fcmUrl, tokenCheckboxValue, getSocketTokenTv;
    private TextView webSocketUrl, socketPort, socketTimeout, logFileSize;
    private TextInputEditText connectionTimeout, settingNameField, settingEndpointField, usernameField, passwordField, configFileUrlField;
    private CheckBox tokenCheckbox, getSocketTokenCB, loginReminderCheckBox, badgeLoginCheckBox;
    /**
     * Holds the ICCID or the fallback identifier that showDeviceInfo displays. It is null until
     * the telephony callback or the fallback path fills it.
     */
    private String telephonyNumber;

    // Lets ServiceStatusCallback reach the command error view.
    static TextView getCommandErrorView(TroubleshootingMenuActivity activity) {
        return activity.commandError;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate, so the debug flag is in place before any base-class setup
        // runs.
        setDebugMode(AppUtils.isDebugBuild());
        super.onCreate(savedInstanceState);

        TestMenuBinding actionPanelBinding = DataBindingUtil.setContentView(
                this,
                R.layout.activity_test_menu
        );

        // All view fields are looked up here, before any loader runs, because the loaders and
        // callbacks below write to these fields without null checks.
        userFullName = findViewById(R.id.tv_full_name);
        userId = findViewById(R.id.tv_user_id);
        callId = findViewById(R.id.tv_call_id);
        sessionId = findViewById(R.id.tv_session_id);
        sipId = findViewById(R.id.tv_sip_id);
        sessionExpiry = findViewById(R.id.tv_session_expiry);
        jwt = findViewById(R.id.tv_jwt);
        expiryTimestamp = findViewById(R.id.tv_expiry_timestamp);
        claims = findViewById(R.id.tv_claims);
        externalPrefix = findViewById(R.id.tv_external_prefix);
        versionCode = findViewById(R.id.tv_version_code);
        versionName = findViewById(R.id.tv_version_name);
        packageName = findViewById(R.id.tv_package_name);
        siteName = findViewById(R.id.tv_site_name);
        siteUrl = findViewById(R.id.tv_site_url);
        serverStatus = findViewById(R.id.tv_server_status);
        unitePs = findViewById(R.id.tv_unite_ps);
        commandError = findViewById(R.id.tv_command_error);
        siteVersion = findViewById(R.id.tv_site_version);
        unitePsVersion = findViewById(R.id.tv_unite_ps_version);
        deviceId = findViewById(R.id.tv_device_id);
        settingsValue = findViewById(R.id.tv_settings_value);
        telephonyValue = findViewById(R.id.tv_telephony_value);
        userIdentity = findViewById(R.id.tv_user_identity);
        organizations = findViewById(R.id.tv_organizations);
        connectionGuardTime = findViewById(R.id.tv_connection_guard_time);
        fcmApiKey = findViewById(R.id.tv_fcm_api_key);
        fcmAppId = findViewById(R.id.tv_fcm_app_id);
        fcmUrl = findViewById(R.id.tv_fcm_url);
        tokenCheckboxValue = findViewById(R.id.tv_token_checkbox_value);
        tokenCheckbox = findViewById(R.id.checkbox_fcm_token);
        getSocketTokenTv = findViewById(R.id.tv_get_socket_token_value);
        getSocketTokenCB = findViewById(R.id.checkbox_get_socket_token);
        settingNameField = findViewById(R.id.et_tm_secret_key);
        settingEndpointField = findViewById(R.id.et_tm_endpoint_value);
        webSocketUrl = findViewById(R.id.tv_web_socket_url_value);
        socketPort = findViewById(R.id.tv_socket_port_value);
        socketTimeout = findViewById(R.id.tv_socket_timeout_value);

        // The button's first listener and label come from the current logging state, and after
        // that the two listeners keep them in step.
        Button debugButtonToBind = findViewById(R.id.btn_log);
        boolean isLoggingEnabled = AppLogger.isLoggingActive();
        debugButtonToBind.setOnClickListener(isLoggingEnabled ? stopListener : startListener);
        debugButtonToBind.setText(isLoggingEnabled ? R.string.stop : R.string.start_logging);

        // The session id is read from the view at click time, so the log is shared with whatever
        // session id loadTokenInfo put on screen.
        findViewById(R.id.btn_share_log).setOnClickListener(v -> AppLogger.shareLog(this, sessionId.getText().toString()));

        CheckBox debugCheckBox = findViewById(R.id.checkbox_debug);
        // The box starts from the stored logcat flag, which the checkbox_debug case of
        // onTestMenuSettingClicked writes.
        debugCheckBox.setChecked(AppPreferences.getInstance(this).isWriteToLogcat());

        SeekBar logFileSizeBar = findViewById(R.id.sb_log_file_size);
        logFileSize = findViewById(R.id.tv_tm_log_file_size_value);
        loginReminderCheckBox = findViewById(R.id.checkbox_tm_login_reminder);
        connectionTimeout = findViewById(R.id.et_tm_connection_timeout_value);
        usernameField = findViewById(R.id.et_tm_login_username);
        passwordField = findViewById(R.id.et_tm_login_password);
        configFileUrlField = findViewById(R.id.et_tm_setting_value_value);
        badgeLoginCheckBox = findViewById(R.id.checkbox_tm_show_badge_login);

        // The saved size picks the bar position. The label is then drawn once directly, because no
        // listener is attached yet to react to that setProgress.
        restoreLogSizeBar(logFileSizeBar, AppPreferences.getInstance(this).getLogFileSize());
        updateLogSizeLabel(logFileSizeBar);
        logFileSizeBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Fires on every step, drags included, so the label follows the thumb while the
                // preference is written only on release.
                updateLogSizeLabel(seekBar);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Stores the enum value at the bar position. The enum order must therefore match
                // positions 0 to 4 as used by updateLogSizeLabel and restoreLogSizeBar. When it
                // does, position 2 stores MEDIUM's value.
                AppPreferences.getInstance(getApplicationContext()).setLogFileSize(Constants.LogFileSize.values()[seekBar.getProgress()].getValue());
            }
        });

        // On these devices the identifiers come through the callback methods below, each of which
        // ends in showDeviceInfo. Other devices use the fallback identifier immediately.
        if (com.ralvenex.uniteoneappexperiencelibrary.utils.AppUtils.isMycoDevice()) {
            AppLogger.info("Device type is Myco3 or Myco4. Get telephony identifiers.");
            TelephonyIdentifiers.getAll(this, this);
        } else {
            telephonyNumber = AppUtils.getFallbackIdentifier(this);
            showDeviceInfo();
        }

        // The loaders run after every view is bound. loadAxessInfo also starts the two network
        // checks, whose results arrive later through their callbacks.
        loadTokenInfo();
        showPackageInfo();
        loadAxessInfo();
        showApplications();
        showConnectionGuard();
        loadRealmCapabilities();

        loadSocketInfo();
        loadFcmCheckBox();
        loadEnabledCheckBox();
        loadWatchdogCheckBox();

        loadSocketCheckBox();
        // loadSettingsFields must run before bindInputFields. Otherwise, filling the fields with
        // saved values would fire the debounced watchers and write those values straight back.
        loadSettingsFields();
        bindInputFields();
        setupToolbar();

        // The debug marker is made visible only on debug builds; on other builds it keeps its
        // layout visibility.
        if (AppUtils.isDebugBuild()) {
            TextView debugTextView = findViewById(R.id.tv_debug);
            debugTextView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        settingNameField.removeTextChangedListener(null);
        settingEndpointField.removeTextChangedListener(null);
        usernameField.removeTextChangedListener(null);
        passwordField.removeTextChangedListener(null);
        configFileUrlField.removeTextChangedListener(null);
    }

    @Override
    public void onGetTelephonyIdentifiersFailed() {
        AppLogger.error("Get telephony identifiers failed.");

        // A failed lookup falls back to the same identifier used on devices that skip the
        // telephony lookup.
        telephonyNumber = AppUtils.getFallbackIdentifier(this);
        showDeviceInfo();
    }

    @Override
    public void onGetTelephonyIdentifiersSuccessful(List<TelephonyIdentifier> telephonyIdentifiers) {
        AppLogger.info("Get telephony identifiers finished successfully with list =" + telephonyIdentifiers);
        // Each CELLULAR_ICCID entry overwrites the previous one, so with two such entries the
        // second is shown. Entries of other types are ignored.
        for (TelephonyIdentifier telephonyIdentifier : telephonyIdentifiers) {
            if (telephonyIdentifier.getTelephonyType() == TelephonyIdentifier.Type.CELLULAR_ICCID) {
                telephonyNumber = telephonyIdentifier.getIdentifier();
            }
        }

        // Covers two cases: a list with no ICCID entry, where the field keeps its earlier value
        // (null on first use), and an ICCID reported as an empty string.
        if (telephonyNumber == null || telephonyNumber.isEmpty()) {
            telephonyNumber = AppUtils.getFallbackIdentifier(this);
        }

        showDeviceInfo();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with addObserver in onResume, so socket updates reach this screen only while it
        // is in the foreground. The observer is removed again each time the screen pauses.
        ConnectionStateObservable.getInstance().deleteObserver(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        ConnectionStateObservable.getInstance().addObserver(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Runs on every stop, so moving the menu to the background triggers the refresh just as
        // closing it does.
        AppUtils.refreshSocketConnection(this);
    }

    /**
     * Casts the clicked view to CheckBox, so it may only be attached to checkboxes; isChecked
     * reads the state after the click has toggled it. Ids with no case here fall through the
     * switch with no effect.
     */
    public void onTestMenuSettingClicked(@NonNull View settingView) {
        boolean isChecked = ((CheckBox) settingView).isChecked();

        switch (settingView.getId()) {
            case R.id.checkbox_get_socket_token:
                // The preference is stored inverted: unchecking marks the socket as closed from
                // this screen. loadSocketInfo and the FCM branch below read that flag back.
                AppPreferences.getInstance(this).setSocketClosedFromTroubleshooting(!isChecked);
                if (isChecked) {
                    AppUtils.setSocketEnabled(this, true);
                } else {
                    // The shown socket id is cleared before the socket is disabled, so the screen
                    // does not keep a stale id.
                    getSocketTokenTv.setText("");
                    AppUtils.setSocketEnabled(TroubleshootingMenuActivity.this, false);
                }
                break;
            case R.id.checkbox_tm_show_badge_login:
                AppPreferences.getInstance(this).setEnableBadgeLogin(isChecked);
                break;
            case R.id.checkbox_enable_watchdog_timer:
                AppPreferences.getInstance(this).setEnableWatchdogTimer(isChecked);
                break;
            case R.id.checkbox_tm_login_reminder:
                AppPreferences.getInstance(this).setLoginReminder(isChecked);
                // The saved flag and the scheduled reminder are updated together, so the two
                // always agree after a click.
                AppUtils.scheduleLoginReminder(isChecked, this);
                break;
            case R.id.checkbox_debug:
                AppPreferences.getInstance(this).setWriteToLogcat(isChecked);
                AppUtils.refreshSocketConnection(this);
                break;
            case R.id.checkbox_hide_fcm_overlay_notification:
                AppPreferences.getInstance(this).setHideOverlayNotifications(isChecked);
                break;
            case R.id.checkbox_network_validation_status:
                if (isChecked) {
                    // Only the strings enabled and disabled are written. loadEnabledCheckBox
                    // checks the box only for the exact value enabled, and ApiClient.init is
                    // called again after each change.
                    AppPreferences.getInstance(TroubleshootingMenuActivity.this).setSslCertificateValidation("enabled");
                } else {
                    AppPreferences.getInstance(TroubleshootingMenuActivity.this).setSslCertificateValidation("disabled");
                }
                ApiClient.init(TroubleshootingMenuActivity.this);
                break;
            case R.id.checkbox_fcm_token:
                if (isChecked) {
                    // FirebaseApp.getApps is empty when no Firebase app has been initialised. In
                    // that case no token request is made and the token field is cleared.
                    if (!FirebaseApp.getApps(getApplicationContext()).isEmpty()) {
                        try {
                            // The installation id is fetched first, and the FCM token only after
                            // that succeeds. Task listeners added without an executor run on the
                            // main thread, which lets these callbacks set view text directly.
                            FirebaseInstallations.getInstance().getId().addOnCompleteListener(task -> {
                                if (task.isSuccessful()) {
                                    FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task2 -> {
                                        if (task2.isSuccessful()) {
                                            String token = task2.getResult();
                                            AppLogger.debug("TroubleshootingMenuActivity", "tokenCheckbox FCM token: " + task2.getResult());

                                            tokenCheckboxValue.setText(token);
                                            // On success the token is shown, saved to preferences,
                                            // and reported together with the current socket id.
                                            AppPreferences.getInstance(this).setFcmRegistrationToken(token);
                                            AppUtils.notifyFcmTokenChanged(this, AppPreferences.getInstance(this).getSocketId(), token);
                                        } else {
                                            AppLogger.warn("TroubleshootingMenuActivity", "tokenCheckbox  FCM Unable to get token");
                                        }
                                    });
                                } else {
                                    AppLogger.warn("TroubleshootingMenuActivity", "tokenCheckbox  FCM Unable to get token");
                                    tokenCheckboxValue.setText("");
                                }
                            });
                        } catch (Exception exception) {
                            exception.printStackTrace();
                            AppLogger.error("Exception occurred in FCM get id. Exception message is: " + exception.getMessage());
                            tokenCheckboxValue.setText("");
                        }
                    } else {
                        AppLogger.warn("TroubleshootingMenuActivity", "tokenCheckbox  FCM Unable to get token");
                        tokenCheckboxValue.setText("");
                    }
                } else {
                    // Unchecking clears the stored token and reports an empty token together with
                    // the current socket id.
                    AppPreferences.getInstance(getApplicationContext()).setFcmRegistrationToken("");
                    AppUtils.notifyFcmTokenChanged(this, AppPreferences.getInstance(getApplicationContext()).getSocketId(), "");
                    tokenCheckboxValue.setText("");

                    // Reconnect only when no socket is open
                    if (TextUtils.isEmpty(AppPreferences.getInstance(this).getSocketId()) || AppPreferences.getInstance(this).isSocketClosedFromTroubleshooting()) {
                        ConnectionStateStore connectionStateStore = ConnectionStateStore.getInstance(this);
                        // When Wi-Fi and mobile both report connected, no state is pushed.
                        // Otherwise a Wi-Fi connection leads to updateState(256, -1) and anything
                        // else to updateState(1, -1).
                        if (AppUtils.isWifiConnected(this) && AppUtils.isMobileConnected(this)) {
                            // The return leaves the method, but nothing follows the switch, so it
                            // only skips the state update.
                            return;
                        }
                        if (AppUtils.isWifiConnected(this)) {
                            connectionStateStore.updateState(256, -1);
                        } else {
                            connectionStateStore.updateState(1, -1);
                        }
                    }
                }
                break;
        }
    }

    @Override
    public void update(Observable o, Object arg) {
        AppLogger.debug(TAG, "socket update happened");
        // java.util.Observable calls observers on the notifying thread, so the socket id is read
        // from preferences again and shown on the UI thread.
        runOnUiThread(() -> getSocketTokenTv.setText(AppPreferences.getInstance(this).getSocketId()));
    }

    @Override
    public void onApiCallSucceeded() {
        // After a successful API call, the FCM capability fields and the token checkbox are
        // reloaded from Realm on the UI thread.
        runOnUiThread(this::loadRealmCapabilities);
    }

    @Override
    public void onApiCallFailed() {

    }

    @Override
    public void onApiCallStarted() {

    }

    /**
     * Writes one line in the form label1: value1, label2: value2. For example, Name, Ward A, Id,
     * 12 gives Name: Ward A, Id: 12 followed by a newline. A null value1 is appended as the text
     * null.
     */
    private void appendEntry(
            @NonNull StringBuilder builder,
            String label1,
            String value1,
            String label2,
            int value2
    ) {
        builder.append(label1)
                .append(": ")
                .append(value1)
                .append(", ")
                .append(label2)
                .append(": ")
                .append(value2)
                .append("\n");
    }

    /**
     * Fixes the labels to Name and Id, so every organization line has the same shape.
     */
    private void appendNamedOrganization(@NonNull StringBuilder builder, String name, int id) {
        appendEntry(builder, "Name", name, "Id", id);
    }

    /**
     * Integer.MIN_VALUE marks a failed lookup, so showPackageInfo then displays -2147483648 in
     * place of a real code.
     */
    private static int getVersionCode(@NonNull Context context) {
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);

            return packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            AppLogger.warn(TAG, "PackageManager.NameNotFoundException for getAppVersion: " + e);
            return Integer.MIN_VALUE;
        }
    }

    /**
     * The package name, version code and version name all come from the package manager entry for
     * this app's own package.
     */
    private void showPackageInfo() {
        packageName.setText(getPackageName());

        int testVersionCode = getVersionCode(this);
        versionCode.setText(String.valueOf(testVersionCode));

        versionName.setText(getVersionName(this));
    }

    /**
     * Returns an empty string when the package is not found. PackageInfo.versionName itself may
     * still be null if the package declares no version name.
     */
    private static String getVersionName(@NonNull Context context) {
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);

            return packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            AppLogger.warn(TAG, "PackageManager.NameNotFoundException for getVersionName: " + e);
            return "";
        }
    }

    private void showDeviceInfo() {
        // Shows the device id, the stored device number and telephonyNumber. It runs again
        // whenever the telephony lookup finishes.
        deviceId.setText(AppUtils.getDeviceId(this));
        settingsValue.setText(AppPreferences.getInstance(this).getDeviceNumber());
        telephonyValue.setText(telephonyNumber);
    }

    private void loadEnabledCheckBox() {
        CheckBox enabledCheckBox = findViewById(R.id.checkbox_network_validation_status);
        enabledCheckBox.setChecked(AppPreferences.getInstance(this).getSslCertificateValidation().equals("enabled"));
    }

    private void loadFcmCheckBox() {
        CheckBox fcmCheckBox = findViewById(R.id.checkbox_hide_fcm_overlay_notification);
        boolean isFcmCheckBoxChecked = AppPreferences.getInstance(this).getHideOverlayNotifications();
        fcmCheckBox.setChecked(isFcmCheckBoxChecked);
    }

    private void loadWatchdogCheckBox() {
        CheckBox watchdogCheckBox = findViewById(R.id.checkbox_enable_watchdog_timer);
        watchdogCheckBox.setChecked(AppPreferences.getInstance(this).isWatchdogTimerEnabled());
    }

    private void loadSocketCheckBox() {
        CheckBox socketCheckBox = findViewById(R.id.checkbox_socket_enabled);
        boolean isSocketCheckBoxChecked = AppUtils.isSocketEnabled();
        socketCheckBox.setChecked(isSocketCheckBoxChecked);
    }

    private void loadTokenInfo() {
        // Opens its own default Realm and closes it at the end. Every managed object read here is
        // used before that close, because managed Realm objects cannot be read once their Realm is
        // closed.
        Realm realm = Realm.getDefaultInstance();

        // Only the first stored token is shown. With no token, the claims, JWT and expiry views
        // keep their existing text.
        AmToken token = realm.where(AmToken.class).findFirst();
        if (token != null) {
            String claimsCsv = TextUtils.join(", ", token.getClaims());
            claims.setText(claimsCsv);

            jwt.setText(token.getJwt());
            String tsFormat = "MM/dd/yyyy hh:mm:ss";
            // getValidTo passes through ticksToMillis and is then formatted with a month/day/year
            // pattern and a 12-hour clock.
            String timestamp = TimeUtils.formatTimestamp(TimeUtils.ticksToMillis(token.getValidTo()), tsFormat);
            expiryTimestamp.setText(timestamp);
        }

        // The login user is the row whose loginUserRealmId is 1. Its fields are shown only when it
        // also has a user attached.
        LoginUser loginUser = realm.where(LoginUser.class)
                .equalTo("loginUserRealmId", 1)
                .findFirst();

        if (loginUser != null && loginUser.getUser() != null) {
            // The displayed date is the current time plus getSessionValidTo taken as milliseconds,
            // shown to the day. A value of 86400000, for example, shows tomorrow's date.
            long sessionExpiryMillis = System.currentTimeMillis() + loginUser.getSessionValidTo();
            String sessionExpiryTimestamp = DateFormat.format("MM/dd/yyyy", new Date(sessionExpiryMillis)).toString();
            sessionExpiry.setText(sessionExpiryTimestamp);

            sessionId.setText(loginUser.getSessionId());
            sipId.setText(loginUser.getSipId());
            externalPrefix.setText(loginUser.getExternalPrefix());

            String userIdStr = String.valueOf(loginUser.getUser().getId());
            userFullName.setText(loginUser.getUser().getUserFullName());
            userId.setText(userIdStr);

            String callIdStr = String.valueOf(loginUser.getUser().getCallId());
            callId.setText(callIdStr);
        }

        // The user name comes from preferences, so it is shown even when there is no login user.
        userIdentity.setText(AppPreferences.getInstance(this).getUserName());

        // The text has up to three sections. The assigned and access headers always appear, while
        // the affiliated header is added only when a login user exists. With no user and no token,
        // only the two headers remain.
        StringBuilder tokenOrganizationsCsv = new StringBuilder("\nAssigned organizations: \n");
        if (loginUser != null && loginUser.getUser() != null) {
            AssignmentInformation assignmentInformation = loginUser.getUser().getAssignmentInformation();
            if (assignmentInformation != null) {
                List<AssignedOrganization> assignedOrgs = assignmentInformation.getAssignedOrganizations();
                // Each assigned organization becomes one Name/Id line. A null assignment
                // information skips these entries but keeps the section header.
                for (AssignedOrganization org : assignedOrgs) {
                    appendEntry(tokenOrganizationsCsv, "Name", org.getName(), "Id", org.getId());
                }
            }

            tokenOrganizationsCsv.append("\nAffiliated organizations: \n");
            List<Organisation> userOrgs = loginUser.getUser().getOrganizations();
            for (Organisation org : userOrgs) {
                appendNamedOrganization(tokenOrganizationsCsv, org.getName(), org.getId());
            }
        }

        tokenOrganizationsCsv.append("\nAccess organizations from token: \n");
        if (token != null && token.getOrganizationIds().size() > 0) {
            // Each organization id from the token is looked up through AppUtils.findOrganization.
            // An id with no match is still listed with an empty name, for example Name: , Id: 42.
            for (Integer org : token.getOrganizationIds()) {
                OrganizationMini minimizedOrg = AppUtils.findOrganization(org);
                if (minimizedOrg != null) {
                    appendNamedOrganization(tokenOrganizationsCsv, minimizedOrg.getName(), minimizedOrg.getId());
                } else {
                    appendNamedOrganization(tokenOrganizationsCsv, "", org);
                }
            }
        }

        organizations.setText(tokenOrganizationsCsv.toString());

        realm.close();
    }

    private void loadAxessInfo() {
        Realm realm = Realm.getDefaultInstance();
        // Uses the first Axess row, whereas loadRealmCapabilities filters on mAxessRealmId 1. Both
        // network checks start only when a row exists.
        Axess axess = realm.where(Axess.class).findFirst();
        if (axess != null) {
            siteName.setText(axess.getSiteName());
            siteUrl.setText(axess.getSiteUrl());
            unitePs.setText(axess.getUnitePS());
            siteVersion.setText(axess.getSiteVersion());
            unitePsVersion.setText(axess.getUnitePSVersion());

            checkServerStatus();
            // The path is appended to the stored UnitePS value with no separator added. The result
            // must parse as an http or https URL, because Request.Builder.url throws
            // IllegalArgumentException otherwise.
            fetchServiceStatus(axess.getUnitePS() + "/Services/CommandServiceHost.svc");
        }
        realm.close();
    }

    /**
     * Only failures are shown: a thrown error displays its message and a non-2xx response displays
     * its code. A successful response leaves serverStatus untouched.
     */
    private void checkServerStatus() {
        ApiClient.getInstance(this)
                .getService()
                .serverStatus()
                .enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, Throwable e) {
                        serverStatus.setText(e.getMessage());
                        serverStatus.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onResponse(Call call, Response response) {
                        if (!response.isSuccessful()) {
                            serverStatus.setText("HTTP Response code " + response.code());
                            serverStatus.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    /**
     * A new OkHttpClient is built for each call. The enqueued request runs on OkHttp's dispatcher
     * thread, and ServiceStatusCallback posts its view updates back to the UI thread.
     */
    private void fetchServiceStatus(String url) {
        Request request = new Request.Builder().url(url).build();
        new OkHttpClient().newCall(request).enqueue(new ServiceStatusCallback(this));
    }

    private void loadRealmCapabilities() {
        // These stay null when there is no Axess row or FCM capability, and TextView.setText(null)
        // then shows empty text.
        String fcmApiKeyVal = null;
        String fcmAppIdVal = null;
        String fcmUrlVal = null;

        Realm realm = Realm.getDefaultInstance();
        Axess axess = realm.where(Axess.class).equalTo("mAxessRealmId", 1).findFirst();
        if (axess != null) {
            List<Capability> capabilities = axess.getCapabilities();
            for (Capability capability : capabilities) {
                // Only capabilities named FCM are read. If several exist, a later non-null field
                // replaces an earlier one, but a null field never clears a value already found.
                if ("FCM".equals(capability.getCapability())) {
                    if (capability.getAppId() != null) {
                        fcmAppIdVal = capability.getAppId();
                    }

                    if (capability.getApiKey() != null) {
                        fcmApiKeyVal = capability.getApiKey();
                    }

                    if (capability.getUrl() != null) {
                        fcmUrlVal = capability.getUrl();
                    }
                }
            }
        }

        fcmApiKey.setText(fcmApiKeyVal);
        fcmAppId.setText(fcmAppIdVal);
        fcmUrl.setText(fcmUrlVal);
        realm.close();

        // The checkbox reflects only whether a token is stored: it is checked for any non-empty
        // token and unchecked for null or empty.
        String tokenVal = AppPreferences.getInstance(this).getFcmRegistrationToken();
        tokenCheckbox.setChecked(!TextUtils.isEmpty(tokenVal));
        tokenCheckboxValue.setText(tokenVal);
    }

    private void loadSocketInfo() {
        // The socket URL and port come from AppUtils, while the timeout comes from the discovery
        // data in Realm.
        SocketInfo socketInfo = AppUtils.getSocketInfo();
        webSocketUrl.setText(socketInfo.getmWebSocketUrl());
        socketPort.setText(socketInfo.getmSocketPort());

        Realm realm = Realm.getDefaultInstance();
        // The discovery data is the row with mDiscoveryRealmId 1. Its Axess is dereferenced
        // without a null check, so a discovery row must carry one.
        DiscoveryObject discoveryObject = realm.where(DiscoveryObject.class).equalTo("mDiscoveryRealmId", 1).findFirst();
        String socketTimeoutVariable = null;

        if (discoveryObject != null) {
            // The timeout is taken from the last capability with a non-null value, whatever that
            // capability's name.
            List<Capability> capabilities = discoveryObject.getAxess().getCapabilities();
            for (Capability capability : capabilities) {
                if (capability.getSocketTimeout() != null) {
                    socketTimeoutVariable = String.valueOf(capability.getSocketTimeout());
                }
            }
        }

        // The timeout was already copied into a String, so it can still be used after the Realm is
        // closed.
        realm.close();
        socketTimeout.setText(socketTimeoutVariable);
        // The socket id is shown and the box checked only when an id exists and the socket was not
        // closed from this screen. This is the inverse of the condition that guards the state
        // update in onTestMenuSettingClicked.
        if (!TextUtils.isEmpty(AppPreferences.getInstance(this).getSocketId()) && !AppPreferences.getInstance(this).isSocketClosedFromTroubleshooting()) {
            getSocketTokenTv.setText(AppPreferences.getInstance(this).getSocketId());
            getSocketTokenCB.setChecked(true);
        } else {
            getSocketTokenCB.setChecked(false);
        }
    }

    private void loadSettingsFields() {
        boolean isLoginReminderOn = AppPreferences.getInstance(this).isLoginReminder();
        loginReminderCheckBox.setChecked(isLoginReminderOn);

        long loginReminderTime = AppPreferences.getInstance(this).getLoginReminderDuration();
        // The stored login reminder duration is in milliseconds and is shown in whole minutes,
        // truncated: 90000 becomes 1.
        connectionTimeout.setText(String.valueOf(TimeUnit.MILLISECONDS.toMinutes(loginReminderTime)));

        String secretKey = AppPreferences.getInstance(this).getLoggingSecretKey();
        settingNameField.setText(secretKey);

        String textLoggingLevel = AppPreferences.getInstance(this).getLoggingLevelText(this);
        // The logging level is shown in its text form, which watchSettingField maps back to a
        // number through indexOfOption.
        settingEndpointField.setText(textLoggingLevel);

        String username = AppPreferences.getInstance(this).getPersistentUsername();
        usernameField.setText(username);
        String password = AppPreferences.getInstance(this).getPersistentPassword();
        passwordField.setText(password);

        String configFileUrl = AppPreferences.getInstance(this).getConfigFileUrl();
        configFileUrlField.setText(configFileUrl);

        boolean isEnableBadgeLogin = AppPreferences.getInstance(this).isBadgeLoginEnabled();
        badgeLoginCheckBox.setChecked(isEnableBadgeLogin);
    }

    private void showConnectionGuard() {
        Realm realm = Realm.getDefaultInstance();
        String time;

        // Without an Axess row, the guard time view keeps its layout text.
        Axess axess = realm.where(Axess.class).findFirst();
        if (axess != null) {
            time = String.valueOf(axess.getConnectionGuardTime());
            connectionGuardTime.setText(time);
        }

        realm.close();
    }

    /**
     * Builds one block of views for each stored Application. Views are appended without clearing
     * the layout, so each call adds another copy.
     */
    private void showApplications() {
        Realm realm = Realm.getDefaultInstance();

        RealmResults<Application> appResults = realm.where(Application.class).findAll();

        LinearLayout layout = findViewById(R.id.ll_test_menu_applications);
        // The container is forced to full width, wrap-content height and vertical orientation, so
        // each added row appears on its own line.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layout.setLayoutParams(layoutParams);
        layout.setOrientation(LinearLayout.VERTICAL);

        for (Application app : appResults) {
            TextView textView2 = new TextView(this);
            // Known package names, matched case-insensitively, get a display name. Any other
            // package gets a bold title with no text.
            if (app.getAppPackageName().equalsIgnoreCase("com.ralvenex.collaboration_chat")
                    || app.getAppPackageName().equalsIgnoreCase("com.ralvenex.collaboration_chat.private")) {
                textView2.setText(R.string.unite_chat);
            } else if (app.getAppPackageName().equalsIgnoreCase("com.ralvenex.collaboration")
                    || app.getAppPackageName().equalsIgnoreCase("com.ralvenex.collaboration.private")) {
                textView2.setText(R.string.unite_call);
            } else {
                if (app.getAppPackageName().equalsIgnoreCase("com.ralvenex.unite.axess")
                        || app.getAppPackageName().equalsIgnoreCase("com.ralvenex.unite.axess.private")) {
                    textView2.setText(R.string.unite_admin);
                } else {
                    if (app.getAppPackageName().equalsIgnoreCase("com.ralvenex.unitetaskmanager")) {
                        textView2.setText(R.string.unite_task_manager_app_name);
                    } else {
                        if (app.getAppPackageName().equalsIgnoreCase("com.ralvenex.unitepersonalalarm")) {
                            textView2.setText(R.string.unite_personal_alarm_app_name);
                        }
                    }
                }

            }
            textView2.setTypeface(null, Typeface.BOLD);
            layout.addView(textView2);

            TextView textView3 = new TextView(this);
            textView3.setText(getResources().getString(R.string.package_name, app.getAppPackageName()));
            layout.addView(textView3);

            TextView textView = new TextView(this);
            textView.setText(getResources().getString(R.string.login_receiver_title, app.getLoginReceiver()));

            LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // setMargins takes pixels, so the gap after each application header is 14 pixels at
            // any screen density.
            layoutParams2.setMargins(0, 0, 0, 14);
            textView.setLayoutParams(layoutParams2);
            layout.addView(textView);

            // The underlined Features heading is added only for applications that have at least
            // one feature.
            if (app.getFeatures().size() > 0) {
                TextView featuresList = new TextView(this);
                featuresList.setText(getResources().getString(R.string.features_title));
                featuresList.setPaintFlags(featuresList.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                layout.addView(featuresList);
            }

            for (Feature feature : app.getFeatures()) {
                TextView textView4 = new TextView(this);
                TextView textView1 = new TextView(this);
                String isLicensed = String.valueOf(feature.isLicensed());
                textView1.setText(getResources().getString(R.string.is_licensed_title, isLicensed));
                String featureReceiver = feature.getReceiver();
                // Only the second slash-separated piece is shown, so a receiver of pkg/.Receiver
                // shows .Receiver. With no slash, the receiver view is still added but stays
                // empty.
                String[] featureReceiverPieces = featureReceiver.split("/");

                if (featureReceiverPieces.length > 1) {
                    textView4.setText(getResources().getString(R.string.feature_receiver_title, featureReceiverPieces[1]));
                }

                layout.addView(textView4);

                // Each claim of each required claim set gets its own line, placed between the
                // receiver line and the licensed line.
                for (RequiredClaim requiredClaim : feature.getRequiredClaims()) {
                    for (String claim : requiredClaim.getClaims()) {
                        TextView textView5 = new TextView(this);
                        textView5.setText(getResources().getString(R.string.required_claims_title, claim));
                        layout.addView(textView5);
                    }
                }

                LinearLayout.LayoutParams layoutParams3 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                layoutParams3.setMargins(0, 0, 0, 14);
                // The licensed line is added last for each feature and carries the 14 pixel bottom
                // margin that separates features.
                textView1.setLayoutParams(layoutParams3);
                layout.addView(textView1);
            }
        }
        realm.close();
    }

    /**
     * Maps the logging level text to its stored number: full gives 1, medium 2, short 3 and none
     * 5, compared exactly against the localized strings. Any other text, including a partial edit
     * such as Ful, gives -1.
     */
    private int indexOfOption(String option) {
        if (option.equals(getString(R.string.full))) {
            return 1;
        } else if (option.equals(getString(R.string.medium))) {
            return 2;
        } else if (option.equals(getString(R.string.short_option))) {
            return 3;
        } else if (option.equals(getString(R.string.none))) {
            return 5;
        }

        return -1;
    }

    private void setupToolbar() {
        MaterialToolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(v -> com.ralvenex.uniteoneappexperiencelibrary.utils.AppUtils.finishWithSlideOut(this));

        findViewById(R.id.ll_ble_scan_settings).setOnClickListener(v -> {
            // The BLE settings screen opens only when scanning is supported. Otherwise a long
            // toast explains why nothing opened.
            if (AppUtils.isBleScanSupported()) {
                Intent intent = new Intent(TroubleshootingMenuActivity.this, BleScanSettingsActivity.class);
                com.ralvenex.uniteoneappexperiencelibrary.utils.AppUtils.startActivityFromRight(TroubleshootingMenuActivity.this, intent);
            } else {
                Toast.makeText(TroubleshootingMenuActivity.this, getString(R.string.ble_not_supported_error), Toast.LENGTH_LONG).show();
            }
        });
    }

    private void updateLogSizeLabel(@NonNull SeekBar seekBar) {
        // Positions 0 to 4 map to EXTRA_SMALL through EXTRA_LARGE. Any other progress leaves the
        // label unchanged.
        switch (seekBar.getProgress()) {
            case 0:
                logFileSize.setText(getResources().getString(R.string.logfile_size_title, Constants.LogFileSize.EXTRA_SMALL.toString()));
                break;
            case 1:
                logFileSize.setText(getResources().getString(R.string.logfile_size_title, Constants.LogFileSize.SMALL.toString()));
                break;
            case 2:
                logFileSize.setText(getResources().getString(R.string.logfile_size_title, Constants.LogFileSize.MEDIUM.toString()));
                break;
            case 3:
                logFileSize.setText(getResources().getString(R.string.logfile_size_title, Constants.LogFileSize.LARGE.toString()));
                break;
            case 4:
                logFileSize.setText(getResources().getString(R.string.logfile_size_title, Constants.LogFileSize.EXTRA_LARGE.toString()));
                break;
        }
    }

    private void watchTimeoutField(@NonNull TextInputEditText field) {
        // An empty field is saved as a timeout of 0. Text that is not a valid integer, or is too
        // large for an int, is logged and not saved.
        field.addTextChangedListener(new DebouncedTextWatcher(debounceMillis) {
            @Override
            public void onTextDebounced(@NonNull String text) {
                try {
                    // For example, 15 saves 15, while 99999999999 makes Integer.parseInt throw and
                    // is only logged.
                    AppUtils.setConnectionTimeout(!text.isEmpty() ? Integer.parseInt(text) : 0);
                } catch (NumberFormatException e) {
                    AppLogger.warn(TAG, "Connection timeout is not a valid integer: " + text);
                }
            }
        });
    }

    private void watchSettingField(@NonNull TextInputEditText field) {
        field.addTextChangedListener(new DebouncedTextWatcher(debounceMillis) {
            @Override
            public void onTextDebounced(@NonNull String text) {
                // The field's id decides which preference receives the text, so only the five ids
                // handled here may be passed in. Any other id throws IllegalStateException on the
                // first debounced edit.
                switch (field.getId()) {
                    case R.id.et_tm_endpoint_value -> AppPreferences
                            .getInstance(field.getContext())
                            .setLoggingLevel(indexOfOption(text));
                    case R.id.et_tm_secret_key -> AppPreferences
                            .getInstance(field.getContext())
                            .setLoggingSecretKey(text);
                    // Credentials are saved as a pair. Editing the username re-reads the stored
                    // password so it is kept, and the password case does the same with the
                    // username.
                    case R.id.et_tm_login_username -> {
                        String persistentPassword = AppPreferences
                                .getInstance(field.getContext())
                                .getPersistentPassword();
                        AppPreferences
                                .getInstance(field.getContext())
                                .setPersistentCredentials(text, persistentPassword);
                    }
                    case R.id.et_tm_login_password -> {
                        String persistentUsername = AppPreferences
                                .getInstance(field.getContext())
                                .getPersistentUsername();
                        AppPreferences
                                .getInstance(field.getContext())
                                .setPersistentCredentials(persistentUsername, text);
                    }
                    case R.id.et_tm_setting_value_value -> AppUtils
                            .setSettingToken(field.getContext(), text);
                    default -> throw new IllegalStateException("Unexpected value: " + field.getId());
                }
            }
        });
    }

    /**
     * Called only after loadSettingsFields has filled these fields. connectionTimeout gets the
     * integer watcher and the other five fields get the preference watcher.
     */
    private void bindInputFields() {
        watchTimeoutField(connectionTimeout);

        watchSettingField(settingNameField);
        watchSettingField(settingEndpointField);
        watchSettingField(usernameField);
        watchSettingField(passwordField);
        watchSettingField(configFileUrlField);
    }

    /**
     * The sizes 64, 256, 1000, 4000 and 16000 pick a position by enum ordinal. Any other saved
     * size leaves the bar where it is, and updateLogSizeLabel then labels that position.
     */
    private void restoreLogSizeBar(@NonNull SeekBar seekBar, int size) {
        switch (size) {
            case 64:
                seekBar.setProgress(Constants.LogFileSize.EXTRA_SMALL.ordinal());
                break;
            case 256:
                seekBar.setProgress(Constants.LogFileSize.SMALL.ordinal());
                break;
            case 1000:
                seekBar.setProgress(Constants.LogFileSize.MEDIUM.ordinal());
                break;
            case 4000:
                seekBar.setProgress(Constants.LogFileSize.LARGE.ordinal());
                break;
            case 16000:
                seekBar.setProgress(Constants.LogFileSize.EXTRA_LARGE.ordinal());
                break;
        }
    }
}
