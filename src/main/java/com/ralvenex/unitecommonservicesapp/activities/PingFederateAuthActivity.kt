/*
 * Runs an OpenID Connect authorization-code login through AppAuth on a login screen. A button
 * click fetches the provider's discovery document, builds an authorization request and launches it
 * with request code 1. The result comes back through onActivityResult, where the code is exchanged
 * for tokens and the ID token is passed to performLogin. The AuthState is mirrored in
 * AppPreferences: it is reloaded in onCreate and onResume and written back after every change,
 * while the ID token is stored separately there. updateLoginButtons reads both to choose between
 * offering a fresh login and offering retry or change user. End-session results arrive with
 * request code 2 and clear the stored token.
 */
package com.ralvenex.unitecommonservicesapp.activities

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.ralvenex.unitecommonservicesapp.R
import com.ralvenex.unitecommonservicesapp.models.login.LoginUser
import com.ralvenex.unitecommonservicesapp.models.login.OpenIdConnect
import com.ralvenex.unitecommonservicesapp.utils.AppPreferences
import com.ralvenex.unitecommonservicesapp.utils.AppUtils
import com.ralvenex.uniteoneappexperiencelibrary.utils.AppUtils as AppExperienceUtils
import com.google.android.material.button.MaterialButton
import logger.AppLogger
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.AuthorizationService
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.EndSessionResponse
import retrofit2.Call
import connection.ConnectionStateStore

class PingFederateAuthActivity : BaseLoginActivity() {
    private val TAG: String = "PingFederateActivity"

    private lateinit var isServerTestEnvTextView: TextView
    private lateinit var errorMessageTitleTextView: TextView
    private lateinit var errorMessageBodyTextView: TextView
    private lateinit var errorSeparatorView: View
    private lateinit var loginTitleTextView: TextView
    private lateinit var loginOrgAccountButton: MaterialButton
    private lateinit var tryAgainButton: MaterialButton
    private lateinit var changeUserButton: MaterialButton
    private lateinit var changeServerButton: MaterialButton
    private lateinit var progressBarLinearLayout: LinearLayout

    private lateinit var authorizationService: AuthorizationService
    /**
     * Replaced by AuthState(config) when a login begins and by AuthState(resp, ex) when a result
     * arrives, then updated after the token exchange. Each change is saved to
     * pingFederateAuthState so a recreated activity can restore it.
     */
    private lateinit var authState: AuthState
    /**
     * Supplies the clientId, scope and authority used to build the discovery and authorization
     * requests; set once in onCreate.
     */
    lateinit var openIdConnect: OpenIdConnect

    override fun onCommonStart() {
        // Returning here leaves this screen in place without starting either login activity.
        if(AppUtils.shouldSkipLoginScreen()) return

        val preferences = AppPreferences.getInstance(this)
        if (preferences.isBadgeLoginEnabled) {
            AppUtils.startBadgeLoginActivity(this)
        } else {
            AppUtils.startDefaultLoginActivity(this)
        }
    }

    override fun onMonitoringStart() {
    }

    override fun onBleStart() {
        AppLogger.logger.debug(TAG, "displayIsServerTestEnvironment")
        isServerTestEnvTextView.visibility = View.VISIBLE
    }

    override fun setServicesRunning(running: Boolean) {
        if (running) progressBarLinearLayout.visibility = View.VISIBLE
        else progressBarLinearLayout.visibility = View.GONE
    }

    override fun onAvailabilityFetched() {
        // A fetched availability result continues into the same path as a granted location check.
        onLocationAccessReady()
    }

    override fun onPermissionsGranted() {
    }

    override fun onLoginComplete() {
    }

    override fun onLocationDenied() {
        // A denied location request does not block login; it continues exactly as if access were
        // ready.
        onLocationAccessReady()
    }

    override fun onLocationAccessReady() {
        val preferences = AppPreferences.getInstance(this)
        // The failed badge-login counter is reset on every call, even when the method returns
        // early for the permission request below.
        preferences.nrOfFailedBadgeLogins = 0
        // The rest of the method runs only on a later call, once locationChecked is true.
        if (!locationChecked) {
            requestLocationPermissions()
            return
        }

        initializeSession()
        // There are three exits: an activity started for result gets RESULT_OK and a slide-out
        // finish, a callingIntent gets returnResult, and otherwise the main activity is opened.
        if (callingActivity != null) {
            setResult(Activity.RESULT_OK)
            AppExperienceUtils.finishWithSlideOut(this)
        } else if (callingIntent != null) {
            returnResult(Activity.RESULT_OK)
        } else {
            AppUtils.startMainActivity(this)
            bleScanRequested = false
        }
    }

    override fun onLoginUserCompleted(userName: String?, token: String?, user: LoginUser) {
        // The connection warning flag is cleared before the login data is saved.
        ConnectionStateStore.getInstance(this)
            .setDoNotRemoveWarningUntilSuccessfulLoginOrUserCancel(false)

        saveLoginData(userName, user)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        AppLogger.logger.debug(TAG, "onActivityResult: ")
        super.onActivityResult(requestCode, resultCode, intent)
        // Error views are hidden before either result is handled, so an earlier error does not
        // stay on screen beside a new outcome.
        errorMessageTitleTextView.visibility = View.GONE
        errorMessageBodyTextView.visibility = View.GONE
        errorSeparatorView.visibility = View.GONE

        // 1: authorization request, 2: end session request
        if (requestCode == 1) {
            val resp = AuthorizationResponse.fromIntent(intent!!)
            val ex = AuthorizationException.fromIntent(intent)
            // State is stored even when only an exception came back. An AuthState built from an
            // exception is not authorized, so updateLoginButtons falls back to the login button.
            if (resp != null || ex != null) {
                authState = AuthState(resp, ex)
                AppPreferences.getInstance(this).pingFederateAuthState = authState
            }
            if (resp != null) {
                AppLogger.logger.debug(TAG, "Received AuthorizationResponse.")
                exchangeCodeForToken(resp)
            } else {
                AppLogger.logger.info(TAG, "Authorization failed: $ex")
                updateLoginButtons()
                // AppAuth compares AuthorizationException by type and code, so any user
                // cancellation matches here. The buttons are reset and no error text is shown.
                if (ex == AuthorizationException.GeneralErrors.USER_CANCELED_AUTH_FLOW) {
                    return
                }
                showAuthError(ex!!)
            }
        } else if (requestCode == 2) {
            val response = EndSessionResponse.fromIntent(intent!!)
            val ex = AuthorizationException.fromIntent(intent)
            if (response != null) {
                AppLogger.logger.debug(TAG, "Received End session response")
                // The token is cleared whether end-session succeeded or failed, so the screen
                // always returns to its logged-out buttons.
                AppPreferences.getInstance(this).pingFederateToken = null
            } else {
                AppLogger.logger.debug(TAG, "End session exception $ex")
                AppPreferences.getInstance(this).pingFederateToken = null
                showAuthError(ex!!)
            }
            updateLoginButtons()
            // Any stored logout reason other than 4 is passed to handleLogoutReason. Reason 4
            // instead blanks the error views and clears the stored reason.
            if (AppPreferences.getInstance(this).logoutReason != 4) {
                handleLogoutReason()
            } else {
                resetErrorViews()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_ping_federate_auth)

        isServerTestEnvTextView = findViewById(R.id.textViewTestEnvironment)
        errorMessageTitleTextView = findViewById(R.id.errorMessageTitleTextView)
        errorMessageBodyTextView = findViewById(R.id.errorMessageBodyTextView)
        errorSeparatorView = findViewById(R.id.errorSeparatorView)
        loginTitleTextView = findViewById(R.id.loginTitleTextView)
        loginOrgAccountButton = findViewById(R.id.loginOrgAccountButton)
        tryAgainButton = findViewById(R.id.tryAgainButton)
        changeUserButton = findViewById(R.id.changeUserButton)
        changeServerButton = findViewById(R.id.changeServerButton)
        progressBarLinearLayout = findViewById(R.id.progressBarLinearLayout)

        val textViewAppVersion = findViewById<TextView>(R.id.textViewAppVersion)
        showVersion(textViewAppVersion)

        // Created here and disposed in onDestroy; every authorization and token request goes
        // through this single instance.
        authorizationService = AuthorizationService(this)
        // The lateinit authState must be set before updateLoginButtons reads isAuthorized a few
        // lines below.
        authState = AppPreferences.getInstance(this).pingFederateAuthState
        openIdConnect = AppUtils.getOpenIdConnect()

        // A token left over after the user logged out is cleared before the buttons are evaluated,
        // so the screen does not offer a retry with it.
        if (AppPreferences.getInstance(this).pingFederateToken != null && AppPreferences.getInstance(this).isUserLoggedOut)
            AppUtils.clearPingFederateSession(this)

        updateLoginButtons()

        setupClickListeners()
    }


    override fun onDestroy() {
        super.onDestroy()
        authorizationService.dispose()
    }

    override fun onResume() {
        super.onResume()
        // Reloading on resume picks up state saved by a callback or another screen while this one
        // was paused.
        authState = AppPreferences.getInstance(this).pingFederateAuthState
    }

    override fun showLogoutMessage(messageRes: Int) {
        errorMessageTitleTextView.text = getString(messageRes)
        errorMessageTitleTextView.visibility = View.VISIBLE
        errorSeparatorView.visibility = View.VISIBLE
    }

    /**
     * Only the title view carries a login failure; the body is hidden and progress stops.
     */
    override fun onLoginFailed(call: Call<*>?, errorRes: Int) {
        errorMessageBodyTextView.visibility = View.GONE
        showLoginError(errorMessageTitleTextView, errorRes)
        progressBarLinearLayout.visibility = View.GONE
    }


    private fun startAuthorizationRequest(config: AuthorizationServiceConfiguration) {
        // Asks for the "code" response type with the app's custom-scheme redirect. prompt=login,
        // per OpenID Connect, asks the provider to re-authenticate instead of silently reusing its
        // session.
        val request = AuthorizationRequest.Builder(
            config,
            openIdConnect.clientId,
            "code",
            Uri.parse("com.ralvenex.unitecommonservicesapp://oidc_callback")
        ).setScope(openIdConnect.scope)
            .setPrompt("login")
            .build()
        AppLogger.logger.debug(TAG, "Making auth request")
        try {
            // Request code 1 selects the authorization branch in onActivityResult.
            startActivityForResult(authorizationService.getAuthorizationRequestIntent(request), 1)
        } catch (e: ActivityNotFoundException) {
            // Without an app able to handle the request intent, the buttons are reset and the
            // no-browser error is shown.
            AppLogger.logger.warn(TAG, "No suitable browser is available to perform the authorization flow")
            updateLoginButtons()
            showErrorMessage(R.string.no_supported_browser)
        }
    }

    private fun resetErrorViews(){
        // INVISIBLE keeps the layout space, unlike the GONE used in onActivityResult.
        errorMessageTitleTextView.visibility = View.INVISIBLE
        errorMessageBodyTextView.visibility = View.INVISIBLE
        errorSeparatorView.visibility = View.INVISIBLE
        errorMessageTitleTextView.setText(R.string.empty_string)
        AppPreferences.getInstance(applicationContext).clearLogoutReason()
    }

    private fun exchangeCodeForToken(response: AuthorizationResponse) {
        // A non-null tokenResponse means success. Its ID token is stored as pingFederateToken and
        // also drives the backend login through performLogin.
        authorizationService.performTokenRequest(response.createTokenExchangeRequest()) { tokenResponse, authException ->
            if (tokenResponse != null) {
                AppPreferences.getInstance(this).pingFederateToken = tokenResponse.idToken
                authState.update(tokenResponse, authException)
                AppPreferences.getInstance(this).pingFederateAuthState = authState
                updateLoginButtons()
                performLogin(null, null, AppPreferences.getInstance(this).pingFederateToken, null, null)
                // updateLoginButtons has just hidden the progress bar, so it must be shown again
                // after that call while performLogin is running.
                progressBarLinearLayout.visibility = View.VISIBLE
            } else {
                AppLogger.logger.warn(TAG, "Token request failed $authException")
                updateLoginButtons()
                showAuthError(authException!!)
            }
        }
    }

    private fun updateLoginButtons() {
        progressBarLinearLayout.visibility = View.GONE
        // Both conditions must hold. For example, a stored token alongside an AuthState rebuilt
        // from a failed attempt still shows the login button.
        if (AppPreferences.getInstance(this).pingFederateToken != null && authState.isAuthorized()) {
            loginTitleTextView.visibility = View.GONE
            loginOrgAccountButton.visibility = View.GONE
            tryAgainButton.visibility = View.VISIBLE
            changeUserButton.visibility = View.VISIBLE
        } else {
            loginTitleTextView.visibility = View.VISIBLE
            loginOrgAccountButton.visibility = View.VISIBLE
            tryAgainButton.visibility = View.GONE
            changeUserButton.visibility = View.GONE
        }
    }

    private fun beginLogin() {
        progressBarLinearLayout.visibility = View.VISIBLE
        val callback =  AuthorizationServiceConfiguration.RetrieveConfigurationCallback { config, ex ->
            if (ex != null) {
                AppLogger.logger.warn(TAG, "Failed to retrieve configuration $ex")
                updateLoginButtons()
                showAuthError(ex)
            } else {
                // The client ID is checked only after discovery succeeds, and before any state is
                // replaced, so an empty ID leaves the stored state untouched.
                if (openIdConnect.clientId.isNullOrEmpty()) {
                    AppLogger.logger.warn(TAG, "Client ID cannot be null or empty")
                    updateLoginButtons()
                    showErrorMessage(R.string.client_id_empty_error)
                    return@RetrieveConfigurationCallback
                }
                AppLogger.logger.debug(TAG, "Configuration retrieved")
                if (config != null) {
                    authState = AuthState(config)
                    AppPreferences.getInstance(this).pingFederateAuthState = authState
                    startAuthorizationRequest(config)
                }
            }
        }

        // The discovery path is appended to the authority. For example, an authority path of /as
        // becomes /as/.well-known/openid-configuration.
        val uriBuilder: Uri.Builder = Uri.parse(openIdConnect.authority).buildUpon()
        uriBuilder.appendPath(".well-known")
        uriBuilder.appendPath("openid-configuration")
        val discoveryUri = uriBuilder.build()
        Log.d(TAG, "requestAuthorization: $discoveryUri")
        AuthorizationServiceConfiguration.fetchFromUrl(discoveryUri, callback)
    }

    private fun setupClickListeners() {
        loginOrgAccountButton.setOnClickListener { beginLogin() }
        tryAgainButton.setOnClickListener {
            // Retries the backend login with the stored ID token, without opening the browser flow
            // again.
            performLogin(null, null, AppPreferences.getInstance(this).pingFederateToken, null, null)
        }
        changeUserButton.setOnClickListener {
            // The session is cleared first so the new authorization starts without the previous
            // user's token.
            AppUtils.clearPingFederateSession(this)
            beginLogin()
        }
        changeServerButton.setOnClickListener {
            // servicesActive is set false before the server settings screen is opened.
            servicesActive = false
            openServerSettings()
        }
    }

    private fun showErrorMessage(i: Int) {
        // The given resource string is inserted into the could_not_auth_wid template under a
        // generic error title.
        errorMessageBodyTextView.text =
            getString(R.string.could_not_auth_wid, getString(i))
        errorMessageTitleTextView.text = getString(R.string.error)
        errorMessageTitleTextView.visibility = View.VISIBLE
        errorMessageBodyTextView.visibility = View.VISIBLE
        errorSeparatorView.visibility = View.VISIBLE
    }

    private fun showAuthError(e: AuthorizationException) {
        // An ID token validation error gets the discovery_failed text, while every other code uses
        // the generic template. In both cases the detail is the cause's message, which may be
        // null.
        if (e.code == AuthorizationException.GeneralErrors.ID_TOKEN_VALIDATION_ERROR.code) {
            errorMessageBodyTextView.text = getString(R.string.discovery_failed, e.cause?.message)
        } else {
            errorMessageBodyTextView.text =
                getString(R.string.could_not_auth_wid, e.cause?.message)
        }
        errorMessageTitleTextView.text = getString(R.string.error)
        errorMessageTitleTextView.visibility = View.VISIBLE
        errorMessageBodyTextView.visibility = View.VISIBLE
        errorSeparatorView.visibility = View.VISIBLE
    }
}
