/*
 * Drives the login screen. It builds the form, validates typed credentials and starts the base
 * class login through performLogin. A login can also start without typing: from a
 * LOGIN_INTRODUCED_USERNAME intent extra, from a non-main intent action using the credentials
 * MdaManager holds, or from persistent credentials in preferences. When Myco 2 is enabled, a
 * fetched availability caches the user in UserSession, broadcasts an authenticated SSO status and
 * opens a wait screen. Later Myco 2 auth state callbacks then confirm or undo the login, and
 * ignoredAuthStateCount drops callbacks this screen triggered itself. onLocationAccessReady ends
 * the flow by starting the session and either returning a result or navigating to the main screen.
 */
package com.ralvenex.unitecommonservicesapp.activities;

import android.Manifest;
import android.app.ActivityManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;

import com.ralvenex.myco.authentication.AuthenticationIntents;
import com.ralvenex.myco.authentication.AuthenticationState;
import com.ralvenex.myco.authentication.SsoStatusInfo;
import com.ralvenex.myco.authentication.User;
import com.ralvenex.unitecommonservicesapp.R;
import com.ralvenex.unitecommonservicesapp.models.login.LoginUser;
import com.ralvenex.unitecommonservicesapp.receivers.Myco2AuthenticationChangeReceiver;
import com.ralvenex.unitecommonservicesapp.utils.AppPreferences;
import com.ralvenex.unitecommonservicesapp.utils.AppUtils;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import java.net.HttpURLConnection;
import java.util.List;

import kotlin.Pair;

import logger.AppLogger;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import keyboard.KeyboardStateListener;

import retrofit2.Call;

import app.ui.binding.LoginFormBinding;

import app.core.DelegationUtils;
import app.core.MdaManager;
import app.core.UserSession;

import connection.ConnectionStateStore;

import listeners.AuthenticationListener;

/**
 * Screen where the user can authenticate on the server.
 */
public class LoginActivity extends BaseLoginActivity implements AuthenticationListener {
    public static final String[] PHONE_PERMISSIONS = {Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE};

    private LinearLayout loadingLayout;
    private LinearLayout formLayout;
    private TextView errorText;
    private TextInputEditText usernameInput;
    private TextInputEditText passwordInput;
    private MaterialButton loginButton;

    /**
     * Number of upcoming onAuthenticationStateChanged calls to drop. authenticateMyco2 raises it
     * by 2, and each requestAuthenticationState call in this class raises it by 1. Each dropped
     * call lowers it by one.
     */
    private int ignoredAuthStateCount;

    /**
     * Extras of the latest intent seen by onNewIntent. They stay null until such an intent
     * arrives. While they are null, onResume may ask Myco 2 for its state.
     */
    private Bundle lastIntentExtras;

    /**
     * Credentials of the login in flight. Every login path sets them before performLogin, and
     * onAvailabilityFetched reads them back to build the Myco 2 user.
     */
    private String enteredUsername;
    private String enteredPassword;
    private TextView userInfoText;
    private TextView infoText;
    /**
     * Stays true while onLocationAccessReady waits for the location permission, so that onResume
     * calls onLocationAccessReady again.
     */
    private boolean loginPending = false;
    /**
     * Username from the LOGIN_INTRODUCED_USERNAME extra. Non-null marks an injected login. It is
     * cleared when location is denied or when such a login fails.
     */
    private String loginIntroducedUsername;
    private MaterialButton otherLoginButton;
    /**
     * Set after an injected login fails. The next successful login then counts as a Zenvovo login
     * and hands its credentials to MdaManager.login, after which the flag is cleared.
     */
    private boolean storeCredentialsOnLogin = false;
    private boolean myco2Authenticated;

    /**
     * Static, so it is shared by every instance of this screen. It is true only between onStart
     * and onStop. onLocationAccessReady reads it before navigating for an authenticated login.
     */
    private static boolean isActivityVisible = false;

    protected void bindButtonListeners() {
        otherLoginButton.setOnClickListener(view -> {
            // Clears servicesActive from the base class before the server settings open.
            servicesActive = false;
            resetLoginState();
            openServerSettings();
        });
        loginButton.setOnClickListener(view -> {
            resetLoginState();
            attemptLogin();
        });
    }

    /**
     * The error view is hidden, but its text is reset to the default wrong-login message, so
     * showing the view again without a setText shows that message. The stored logout reason is
     * also cleared.
     */
    private void resetLoginState() {
        errorText.setVisibility(View.INVISIBLE);
        errorText.setText(R.string.wrongLoginMessage);
        AppPreferences.getInstance(getApplicationContext()).clearLogoutReason();
    }

    /**
     * Marks only the first app task as excluded from recents. With no activity manager or no
     * tasks, nothing happens. It is used just before finishAndRemoveTask when a result goes back
     * to a calling intent.
     */
    private void excludeTaskFromRecents() {
        ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);

        if (am != null) {
            List<ActivityManager.AppTask> appTaskList = am.getAppTasks();

            if (appTaskList != null && !appTaskList.isEmpty()) {
                ActivityManager.AppTask ourTask = appTaskList.get(0);
                ourTask.setExcludeFromRecents(true);
            }
        }
    }

    /**
     * True when the launch came from recents. onPermissionsGranted then does not replay the
     * intent's injected login.
     */
    private boolean isNoHistoryLaunch() {
        return (getIntent().getFlags() & Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) == Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY;
    }

    /**
     * Attempt to login with Zenvovo credentials.
     *
     * @param intent
     *            From which to retrieve credentials.
     */
    private void loginWithZenvovoIntent(Intent intent) {
        // Does nothing until the base class has checked permissions. onPermissionsGranted is the
        // later entry point that calls this again.
        if (permissionsChecked) {
            String loginUsername = intent.getStringExtra("com.ralvenex.unitecommonservicesapp.extra.LOGIN_INTRODUCED_USERNAME");

            usernameInput.setText(loginUsername);

            // The field shows the persistent password if one exists, but the login itself uses the
            // password extra of the intent read below.
            String loginPassword = AppPreferences.getInstance(this).getPersistentPassword();

            if (!TextUtils.isEmpty(loginPassword)) {
                passwordInput.setText(loginPassword);
            }

            loadingLayout.setVisibility(View.VISIBLE);

            AppLogger.info(
                    "Received intent to loginWithZenvovoCredentials username = " + loginUsername);

            // With persistent credentials stored, the login is marked authenticated.
            // onLoginUserCompleted then flags it as a Zenvovo login, and onLocationAccessReady may
            // navigate to main for it.
            if (AppPreferences.getInstance(this).hasPersistentCredentials()) {
                authenticated = true;
            }
            enteredUsername = loginUsername;
            enteredPassword = intent.getStringExtra("com.ralvenex.unitecommonservicesapp.extra.LOGIN_INTRODUCED_PASSWORD");
            performLogin(loginUsername, enteredPassword, null, null, null);
        }
    }

    /**
     * Attempt to login with Zenvovo credentials.
     *
     * @param action
     *            Received by the activity.
     */
    private void loginWithZenvovoAction(String action) {
        AppLogger.info("loginWithZenvovoCredentials - action " + action);

        // The user_logged_out action or a remembered previous user blocks this path. After an
        // explicit logout, the stored device credentials are therefore not reused automatically.
        if (!AppUtils.isUserLoggedIn()
                && MdaManager.isConnected()
                && !"com.ralvenex.unitecommonservicesapp.user_logged_out".contentEquals(action)
                && TextUtils.isEmpty(AppPreferences.getInstance(this).getPreviousLoggedUser())
                && permissionsChecked) {

            Pair storedCredentials = MdaManager.getStoredCredentials();

            AppLogger.info("loginWithZenvovoCredentials - action " + action + " username " + (String) storedCredentials.getFirst());
            // The login starts only when both the stored username and password are non-empty.
            // Otherwise the screen is left as it is.
            if (!(TextUtils.isEmpty((String) storedCredentials.getFirst()) || TextUtils.isEmpty((String) storedCredentials.getSecond()))) {
                loadingLayout.setVisibility(View.VISIBLE);
                enteredUsername = (String) storedCredentials.getFirst();
                enteredPassword = (String) storedCredentials.getSecond();
                performLogin((String) storedCredentials.getFirst(), (String) storedCredentials.getSecond(), null, null, null);
            }
        }
    }

    /**
     * Clearing the password means a failed or undone login never leaves it in the field.
     */
    private void showLoginForm() {
        formLayout.setVisibility(View.VISIBLE);
        loadingLayout.setVisibility(View.GONE);
        passwordInput.setText("");
    }

    private void attemptLogin() {
        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

        if (getCurrentFocus() != null && inputManager != null) {
            inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }

        if (usernameInput.getText() != null) {
            enteredUsername = usernameInput.getText().toString();
        }

        if (passwordInput.getText() != null) {
            enteredPassword = passwordInput.getText().toString();
        }

        // Order matters. An empty username errors first. Next, a badge-style username with an
        // empty password goes to the badge prompt with no error shown. Only then does an empty
        // password error. For example, a badge username with a blank password calls
        // promptBadgeLogin and returns.
        if (TextUtils.isEmpty(enteredUsername)) {
            errorText.setVisibility(View.VISIBLE);
            errorText.setText(R.string.missingUserNameMessage);
            usernameInput.requestFocus();
            return;
        }
        if (AppUtils.isBadgeUsername(usernameInput.getText().toString()) && TextUtils.isEmpty(enteredPassword)) {
            AppUtils.promptBadgeLogin(this);
            return;
        }
        if (TextUtils.isEmpty(enteredPassword)) {
            errorText.setVisibility(View.VISIBLE);
            errorText.setText(R.string.missingPasswordMessage);
            passwordInput.requestFocus();
            return;
        }

        // Only the spinner is shown here. The form stays visible until a result arrives.
        loadingLayout.setVisibility(View.VISIBLE);
        performLogin(enteredUsername, enteredPassword, null, null, null);
    }

    /**
     * Authenticate the myco2 authentication module using this activity.
     *
     * @param user
     *            The user to be authenticated.
     */
    public void authenticateMyco2(User user) {

        AppLogger.info("### Perform Myco 2 authentication.");
        // The cached user is what the Myco2 credentials activities later hand back and clear.
        UserSession.getInstance().setUser(user);
        SsoStatusInfo ssoStatusUpdate = new SsoStatusInfo();

        ssoStatusUpdate.setAuthenticated();

        // Drops the next two auth state callbacks, so states arriving after this broadcast do not
        // reach the deauthenticate and logout branch of onAuthenticationStateChanged.
        ignoredAuthStateCount += 2;
        ssoStatusUpdate.broadcastUpdate(this);
    }

    /**
     * Leaves the login screen if the session has expired.
     */
    @Override
    protected void onCommonStart() {
        // An expired session is handled and the screen closes. Otherwise, with no logged-in user
        // and the skip-login setting on, the PingFederate login starts instead of this form.
        if (AppUtils.isSessionExpired()) {
            AppUtils.handleSessionExpired(this);
            finish();
        } else if (!AppUtils.isUserLoggedIn() && AppUtils.shouldSkipLoginScreen()) {
            AppUtils.startPingFederateLogin(this);
        }
    }

    /**
     * Clear the username edit text.
     */
    @Override
    protected void onMonitoringStart() {
        usernameInput.setText("");
    }

    @Override
    protected void onBleStart() {
        infoText.setVisibility(View.VISIBLE);
    }

    @Override
    protected void setServicesRunning(final boolean servicesRunning) {
        // Services running shows the spinner. Otherwise the form comes back with an empty
        // password.
        if (servicesRunning) {
            loadingLayout.setVisibility(View.VISIBLE);
        } else {
            showLoginForm();
        }
    }

    @Override
    public void onAuthenticationStateChanged(AuthenticationState state) {
        // Dropped states leave myco2Authenticated unchanged.
        if (ignoredAuthStateCount > 0) {
            ignoredAuthStateCount--;
            AppLogger.info("### Application: received Myco 2 auth state is ignored" + " (ignore further " + ignoredAuthStateCount + " states)");
            return;
        }

        myco2Authenticated = state.isAuthenticated();


        LocalBroadcastManager bcastManager = LocalBroadcastManager.getInstance(this);

        // Both conditions are needed. For example, Myco 2 authenticated while no app user is
        // logged in takes the else branch: DEAUTHENTICATED is sent, logout is skipped and the form
        // is shown.
        if (myco2Authenticated && AppUtils.isUserLoggedIn()) {
            AppLogger.info("### Send local broadcast myco 2 auth state - " + myco2Authenticated);
            bcastManager.sendBroadcast(new Intent("com.ralvenex.unitecommonservicesapp.action.AUTHENTICATED"));
            AppUtils.setMyco2LoggedIn(this, true);
            onLocationAccessReady();
        } else {
            AppLogger.info("### Local broadcast myco 2 auth state - " + myco2Authenticated);
            bcastManager.sendBroadcast(new Intent("com.ralvenex.unitecommonservicesapp.action.DEAUTHENTICATED"));

            if (AppUtils.isUserLoggedIn()) {
                // A logged-in user whose Myco 2 state is not authenticated is logged out with the
                // unauthorized-access reason.
                AppUtils.logout(this, null, true, "com.ralvenex.unitecommonservicesapp.UNAUTHORIZED_ACCESS_LOGOUT", null);
            }
            showLoginForm();
        }
    }

    @Override
    public void onAvailabilityFetched() {
        // Every fetched availability resets the failed badge login counter to zero.
        AppPreferences.getInstance(this).setNrOfFailedBadgeLogins(0);

        if (AppUtils.isMyco2Enabled()) {
            // The Myco 2 user has the username as its first name and an empty last name.
            User user = User.createUser(enteredUsername);
            user.setFirstName(enteredUsername);
            user.setLastName("");

            // enteredPassword must be non-null here. Each login path sets it before the login
            // starts.
            user.setPassword(enteredPassword.toCharArray());
            authenticateMyco2(user);

            Intent intent = new Intent(this, Myco2WaitActivity.class);
            intent.putExtra("com.ralvenex.unitecommonservicesapp.extra.LOGIN_INTRODUCED_USERNAME", enteredUsername);
            intent.putExtra("com.ralvenex.unitecommonservicesapp.extra.LOGIN_INTRODUCED_PASSWORD", enteredPassword);
            intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            // The wait screen gets both credentials as extras. The rest of the login continues
            // from the Myco 2 auth state callback.
            com.ralvenex.uniteoneappexperiencelibrary.utils.AppUtils.startActivityFromRight(this, intent);
        } else {
            // Without Myco 2, the login goes straight to the final step.
            onLocationAccessReady();
        }
    }

    @Override
    protected void onPermissionsGranted() {
        AppLogger.debug("loginWithZenvovoCredentialsIfNecessary", "loginIntroducedUsername = " + loginIntroducedUsername);
        // The injected login is only replayed when a username extra exists, the launch is not from
        // recents and no login is already running.
        if (loginIntroducedUsername != null && !isNoHistoryLaunch() && !loginInProgress) {
            loginWithZenvovoIntent(getIntent());
        }
    }

    @Override
    public void onLoginComplete() {
        // Runs only with a configured server and no logged-in user. Priority goes to an injected
        // username once location is checked, then any non-MAIN action, then persistent
        // credentials. A null or MAIN action falls through to the persistent credentials.
        if (AppPreferences.getInstance(getApplicationContext()).hasAxessServer() && !AppUtils.isUserLoggedIn()) {
            loginIntroducedUsername = getIntent().getStringExtra("com.ralvenex.unitecommonservicesapp.extra.LOGIN_INTRODUCED_USERNAME");
            if (loginIntroducedUsername != null && locationChecked  && !loginInProgress) {
                loginWithZenvovoIntent(getIntent());
            } else {
                if (getIntent().getAction() != null && !getIntent().getAction().contentEquals(Intent.ACTION_MAIN)) {
                    loginWithZenvovoAction(getIntent().getAction());
                } else {
                    if (AppPreferences.getInstance(this).hasPersistentCredentials() && !loginInProgress && permissionsChecked) {
                        loadingLayout.setVisibility(View.VISIBLE);
                        usernameInput.setText(AppPreferences.getInstance(this).getPersistentUsername());
                        passwordInput.setText(AppPreferences.getInstance(this).getPersistentPassword());

                        // Marks the login as automatic, with the same effect as in
                        // loginWithZenvovoIntent.
                        authenticated = true;
                        enteredUsername = AppPreferences.getInstance(this).getPersistentUsername();
                        enteredPassword = AppPreferences.getInstance(this).getPersistentPassword();
                        performLogin(AppPreferences.getInstance(this).getPersistentUsername(), AppPreferences.getInstance(this).getPersistentPassword(), null, null, null);
                    }
                }
            }
        }
    }

    @Override
    protected void onLocationDenied() {
        // With the injected username cleared, the no-caller branch of onLocationAccessReady always
        // navigates to main.
        loginIntroducedUsername = null;
        onLocationAccessReady();
    }

    @Override
    public void onLocationAccessReady() {

        // Set first and cleared only when the flow can finish. While the permission request is
        // pending it stays true, and onResume retries.
        loginPending = true;
        if (!locationChecked) {
            requestLocationPermissions();
        } else {

            loginPending = false;
            initializeSession();
            NotificationManager notificationMgr = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

            if (notificationMgr != null) {
                notificationMgr.cancel(8767);
            }

            // A caller that used startActivityForResult gets RESULT_OK and a slide-out. A stored
            // callingIntent gets returnResult, and the task is hidden and removed. Otherwise the
            // screen navigates to main only if the login is authenticated and visible, or not
            // injected. For example, an injected username with the screen stopped stays put.
            if (getCallingActivity() != null) {
                setResult(RESULT_OK);
                com.ralvenex.uniteoneappexperiencelibrary.utils.AppUtils.finishWithSlideOut(this);
            } else if (callingIntent != null) {
                returnResult(RESULT_OK);
                excludeTaskFromRecents();
                finishAndRemoveTask();
            } else {
                if ((authenticated && isActivityVisible) || loginIntroducedUsername == null) {
                    AppUtils.navigateToMain(this);
                }
            }
            // Reached on all three exit branches once location is checked.
            AppUtils.onLoginFinished(this);
        }
    }

    @Override
    public void onLoginUserCompleted(String userName, String password, LoginUser loginData) {
        ConnectionStateStore.getInstance(this).setDoNotRemoveWarningUntilSuccessfulLoginOrUserCancel(false);
        // A successful login clears the connection warning state kept for failed logins.
        ConnectionStateStore.getInstance(this).reset();
        Pair credentials = MdaManager.getStoredCredentials();

        // The login counts as an Zenvovo login when it was automatic, when it came after a
        // failed injected login, or when the credentials match the ones stored in the device
        // manager.
        if (authenticated || storeCredentialsOnLogin || (userName.contentEquals((CharSequence) credentials.getFirst()) && password.contentEquals((CharSequence) credentials.getSecond()))) {
            AppPreferences.getInstance(this).setLoggedInWithZenvovo(true);
        }
        // Credentials go to the device manager only once, after a failed injected login, and then
        // the flag is cleared.
        if (storeCredentialsOnLogin) {
            MdaManager.login(userName, password);
            storeCredentialsOnLogin = false;
        }
        saveLoginData(userName, loginData);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Intent intent = getIntent();

        // Reports a cancel to whichever caller exists, then disables itself and dispatches back
        // again so the default back handling runs. Without setEnabled(false), the second dispatch
        // would land in this callback again.
        getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (getCallingActivity() != null) {
                    setResult(RESULT_CANCELED);
                }

                if (callingIntent != null) {
                    returnResult(RESULT_CANCELED);
                }
                setEnabled(false);
                getOnBackPressedDispatcher().onBackPressed();
            }
        });

        // An injected username sends the task to the background, so the login runs without
        // bringing this screen forward.
        loginIntroducedUsername = intent.getStringExtra("com.ralvenex.unitecommonservicesapp.extra.LOGIN_INTRODUCED_USERNAME");

        if (loginIntroducedUsername != null) {
            AppLogger.info("User " + loginIntroducedUsername + " received from zenvovo or persistent user.");
            moveTaskToBack(true);
        }

        // Expired sessions and badge login, unless the BADGE_LOGIN_USE_CREDENTIALS extra is
        // present, end the screen. finish() does not end onCreate, so the layout below is still
        // built.
        if (!AppUtils.isUserLoggedIn()) {
            if (AppUtils.isSessionExpired()) {
                AppUtils.handleSessionExpired(this);
                finish();
            } else if (AppPreferences.getInstance(this).isBadgeLoginEnabled()
                    && (!intent.hasExtra("com.ralvenex.unitecommonservicesapp.extra.BADGE_LOGIN_USE_CREDENTIALS"))) {
                AppUtils.launchBadgeLogin(this);
                finish();
            }
        }

        applyTabletLayout(AppUtils.isTablet());
        super.onCreate(savedInstanceState);

        // The binding inflates the layout, and the fields below are then looked up by id in that
        // view.
        LoginFormBinding loginBinding = LoginFormBinding.inflate(getLayoutInflater());
        setContentView(loginBinding.getRoot());

        // Hide the divider while the keyboard is visible
        KeyboardStateListener.observe(this, isVisible -> {
            if (isVisible) {
                loginBinding.dividerView.setVisibility(View.GONE);
            } else {
                loginBinding.dividerView.setVisibility(View.VISIBLE);
            }
        });

        loadingLayout = findViewById(R.id.lo_progress);
        formLayout = findViewById(R.id.lo_login_form);
        errorText = findViewById(R.id.tv_login_message);
        usernameInput = findViewById(R.id.et_user_name);
        passwordInput = findViewById(R.id.et_password);
        otherLoginButton = findViewById(R.id.button_other_login);
        loginButton = findViewById(R.id.button_login);
        infoText = findViewById(R.id.tv_info);
        TextView versionText = findViewById(R.id.version_text);
        showVersion(versionText);
        userInfoText = findViewById(R.id.tv_user_info);
        DelegationUtils.Companion.attachTapListener(loginBinding.dividerView, userInfoText, this);

        formLayout.setVisibility(View.VISIBLE);
        loadingLayout.setVisibility(View.GONE);

        // Pre-fills the username saved in preferences, if any.
        if (!TextUtils.isEmpty(AppPreferences.getInstance(this).getUserName())) {
            usernameInput.setText(AppPreferences.getInstance(this).getUserName());
            usernameInput.requestFocus();
        }

        bindButtonListeners();

        // If the message view is not already visible, the base class handleLogoutReason decides
        // what to show. Otherwise the message is reset.
        if (errorText.getVisibility() != View.VISIBLE) {
            handleLogoutReason();
        } else {
            resetLoginState();
        }
        if (AppUtils.isMyco2Enabled()) {
            // A single static listener slot. It is set only when Myco 2 is enabled and cleared in
            // onDestroy under the same check.
            Myco2AuthenticationChangeReceiver.setAuthenticationListener(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (AppUtils.isMyco2Enabled()) {
            Myco2AuthenticationChangeReceiver.setAuthenticationListener(null);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls, such as in onLoginComplete and
        // onPermissionsGranted, see this newest intent.
        setIntent(intent);
        lastIntentExtras = intent.getExtras();
        if (lastIntentExtras != null) {
            if (lastIntentExtras.getString("com.ralvenex.unitecommonservicesapp.extra.LOGIN_INTRODUCED_USERNAME") != null && !loginInProgress) {
                AppLogger.debug(LoginActivity.class.toString(), "onNewIntent - login with zenvovo  username " +
                        lastIntentExtras.getString("com.ralvenex.unitecommonservicesapp.extra.LOGIN_INTRODUCED_USERNAME"));
                loginWithZenvovoIntent(intent);
            }
        }
        // Runs for every new intent, with or without extras.
        storeCallingComponent(intent);

        if (lastIntentExtras != null) {
            // On a Myco 2 authentication failure, the screen shows the form with a forbidden
            // error. It then drops the next auth state callback and logs out any logged-in user,
            // resetting an expired session first. Finally it asks Myco 2 for its state again.
            if (lastIntentExtras.getBoolean("com.ralvenex.unitecommonservicesapp" + ".AUTHENTIFICATION_FAILED")) {
                AppLogger.info("### LoginActivity onNewIntent - MYCO_2_AUTHENTICATION_FAILED - Show error and request" + " the " + "authentication state again.");
                showLoginForm();
                showLoginError(errorText, HttpURLConnection.HTTP_FORBIDDEN);

                ignoredAuthStateCount++;
                if (AppUtils.isUserLoggedIn()) {
                    if (AppUtils.isSessionExpired()) {
                        AppUtils.resetSessionState(LoginActivity.this);
                    }
                    AppUtils.logout(this, null, false, "com.ralvenex.unitecommonservicesapp.UNAUTHORIZED_ACCESS_LOGOUT", null);
                }
                AuthenticationIntents.requestAuthenticationState(this);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // A received shutdown intent logs the user out on this resume.
        if (AppPreferences.getInstance(this).isShutDownIntentReceived()) {
            AppLogger.info("LoginActivity - onResume, logout user due to logout on restart ");
            AppUtils.logoutOnRestart(this);
        }

        // With no server configured, server settings open. A logged-in user whose Myco 2 login is
        // not recorded keeps the spinner and returns early, which also skips the device name
        // update at the end.
        if (!AppPreferences.getInstance(getApplicationContext()).hasAxessServer()) {
            openServerSettings();
        } else if (AppUtils.isUserLoggedIn()) {
            if (AppUtils.isMyco2Enabled()) {
                AppLogger.info("Is myco 2 logged in on UPS: " + AppPreferences.getInstance(this).isLoggedInWithMyco2());
                if (!AppPreferences.getInstance(this).isLoggedInWithMyco2()) {
                    AppLogger.info("User authentificated on Axess but not in Myco 2. Waiting for Myco 2 authentication broadcast.");
                    loadingLayout.setVisibility(View.VISIBLE);
                    return;
                }
            }
            // A pending login finishes first. Then come a result caller, a calling intent, and
            // finally navigation to main with the logout message.
            if (loginPending) {
                onLocationAccessReady();
            } else if (getCallingActivity() != null) {
                setResult(RESULT_OK);
                com.ralvenex.uniteoneappexperiencelibrary.utils.AppUtils.finishWithSlideOut(this);
            } else if (callingIntent != null) {
                returnResult(RESULT_OK);
            } else {
                AppUtils.showMessage(this, AppUtils.getLogoutMessage());
                AppUtils.navigateToMain(this);
            }
        } else {
            // if we are not logged in - check on resume if we have valid myco 2 authentication.
            if (lastIntentExtras == null && AppUtils.isMyco2Enabled() && !myco2Authenticated) {
                ignoredAuthStateCount++;
                AuthenticationIntents.requestAuthenticationState(this);
            }

        }
        String deviceName = AppPreferences.getInstance(this).getDeviceNumber();

        // The device number fills the user info text, and an empty one clears it.
        if (!TextUtils.isEmpty(deviceName)) {
            userInfoText.setText(getString(R.string.login_translate, deviceName));
        } else {

            userInfoText.setText("");
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        isActivityVisible = true;
    }

    @Override
    protected void onStop(){
        super.onStop();
        isActivityVisible = false;
    }

    @Override
    protected void showLogoutMessage(int messageTextId) {
        errorText.setVisibility(View.VISIBLE);
        errorText.setText(messageTextId);
    }

    @Override
    public void onLoginFailed(Call call, int errorCode) {
        if (AppPreferences.getInstance(this).hasPersistentCredentials()) {
            AppLogger.warn("Login failed with persistent credentials. Start handler to login in 60 seconds.");
            // Failure with persistent credentials schedules a retry after 60000 ms, which is 60
            // seconds.
            AppUtils.scheduleLoginRetry(this, 60000);
        } else if (loginIntroducedUsername != null) {
            if (Settings.canDrawOverlays(this)) {
                ConnectionStateStore.getInstance(this).updateState(4, -1);
            }
            loginIntroducedUsername = null;
            storeCredentialsOnLogin = true;
            Intent intent = new Intent(this, LoginActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            com.ralvenex.uniteoneappexperiencelibrary.utils.AppUtils.startActivityFromRight(this, intent);
        }

        // Progress is dismissed and the login cache cleared on every failure.
        AppUtils.dismissProgress(this);
        AppUtils.clearLoginCache(this);

        // A cancelled call does not show the form or an error; a failure without a call does.
        if (call == null || !call.isCanceled()) {
            showLoginForm();
            showLoginError(errorText, errorCode);
        }
    }
}
