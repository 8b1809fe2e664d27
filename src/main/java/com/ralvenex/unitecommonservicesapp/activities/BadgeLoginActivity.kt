/*
 * Logs a user in with an NFC badge plus a password typed into a dialog. onResume turns on
 * foreground dispatch aimed back at this single-top activity, so badge scans arrive through
 * onNewIntent, while the launching intent is handled in onCreate. handleNfcIntent stores the tag
 * id in badgeId and opens either the password dialog or a lockout dialog. The choice depends on
 * the failed-login count kept in AppPreferences. Base-class callbacks then report the outcome:
 * onLoginFailed raises that count and updates the dialog, while onLocationAccessReady finishes by
 * returning a result or opening the main screen.
 */
package com.ralvenex.unitecommonservicesapp.activities

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.content.IntentFilter
import android.nfc.NfcAdapter
import android.nfc.Tag
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import com.ralvenex.unitecommonservicesapp.R
import com.ralvenex.unitecommonservicesapp.models.login.LoginUser
import com.ralvenex.unitecommonservicesapp.utils.AppPreferences
import com.ralvenex.unitecommonservicesapp.utils.AppUtils
import com.ralvenex.uniteoneappexperiencelibrary.utils.AppUtils as AppExperienceUtils
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import app.ui.binding.FrameBinding
import dialogs.BadgeDialog
import logger.AppLogger
import connection.ConnectionStateStore
import retrofit2.Call

class BadgeLoginActivity : BaseLoginActivity() {

    /**
     * Set in onCreate; the visibility callbacks and NFC state methods assume it is already
     * inflated.
     */
    private lateinit var binding: FrameBinding
    /**
     * Assigned only when showBadgeDialog runs, so every callback checks isInitialized before
     * touching it.
     */
    private lateinit var dialog: BadgeDialog
    /**
     * Written by handleNfcIntent just before either dialog opens; showBadgeDialog reads it for the
     * helper text and the login call.
     */
    private lateinit var badgeId: String

    companion object

    /**
     * Keeps the given button enabled only while the field holds text; a null sequence counts as
     * length 0, so the button is disabled.
     */
    private class TextEnableWatcher(private val button: Button) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            val length = s?.length ?: 0
            button.isEnabled = length > 0
        }
        override fun afterTextChanged(s: Editable) = Unit
    }

    override fun onCommonStart() {
        // An expired session sends the user to the login screen and closes this activity.
        if (AppUtils.isSessionExpired())
        {
            AppUtils.navigateToLogin(this)
            finish()
        }
    }

    override fun onBleStart() {
        AppLogger.logger.debug("BadgeLoginActivity", "displayIsServerTestEnvironment")

        binding.label.visibility = View.VISIBLE
    }

    override fun setServicesRunning(isRunning: Boolean) {
        // The divider mirrors whether services are running: visible when true, removed from layout
        // when false.
        if(isRunning)
        {
            binding.divider.visibility = View.VISIBLE
        }
        else
        {
            binding.divider.visibility = View.GONE
        }
    }

    override fun onMonitoringStart() {
    }

    override fun onPermissionsGranted() {
    }

    override fun onAvailabilityFetched() {
        onLocationAccessReady()
    }

    /**
     * Treats a location denial as usable. It hides any spinner, resets the failure count to 0 and
     * continues the normal completion path.
     */
    override fun onLocationDenied() {

        if(::dialog.isInitialized)
        {
            dialog.findViewById<LinearLayout>(R.id.progressOverlay).visibility = View.GONE
        }

        AppPreferences.getInstance(this).setNrOfFailedBadgeLogins(0)
        onLocationAccessReady()
    }

    override fun onLocationAccessReady() {
        // Without a location check, permissions are requested first; otherwise the session starts
        // and the result is delivered.
        if (!locationChecked) {
            requestLocationPermissions()
        } else {
            initializeSession()
            val notificationManager =
                getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            // Clears the notification posted under this fixed id once login completes.
            notificationManager.cancel(8767)
            // If called as sub-activity, return result and close
            if (callingActivity != null) {
                setResult(RESULT_OK)
                AppExperienceUtils.finishWithSlideOut(this)
            } else if (callingIntent != null) {
                // If started with a calling intent, return result
                returnResult(RESULT_OK)
            } else {
                AppUtils.navigateToMain(this)
                // loginInProgress is cleared only on this branch; the two result-returning
                // branches leave this screen instead.
                loginInProgress = false
            }
        }
    }

    override fun onLoginComplete() {

    }


    override fun onLoginUserCompleted(userName: String?, password: String?, user: LoginUser) {
        // The connection warning may be cleared again once a login succeeds, before the user's
        // data is saved.
        ConnectionStateStore.getInstance(this).setDoNotRemoveWarningUntilSuccessfulLoginOrUserCancel(false)
        saveLoginData(userName, user)
    }

    override fun onLoginFailed(call: Call<*>?, errorType: Int) {
        if(::dialog.isInitialized)
        {
            dialog.findViewById<LinearLayout>(R.id.progressOverlay).visibility = View.GONE
        }

        // Read, add one, write back: a stored 2 becomes 3, which meets the check below and swaps
        // the badge dialog for the lockout dialog.
        AppPreferences.getInstance(this).setNrOfFailedBadgeLogins(
            AppPreferences
                .getInstance(this)
                .getNrOfFailedBadgeLogins() + 1)

        if(AppPreferences.getInstance(this).getNrOfFailedBadgeLogins() >= 3) {
            showLockoutDialog()

            if(::dialog.isInitialized)
                dialog.dismiss()
        }
        else
        {
            if(::dialog.isInitialized)
            {
                val errorDisplay = dialog.findViewById<TextView>(R.id.errorMessage)
                errorDisplay.visibility = View.VISIBLE

                // Error type 401 gets the fixed invalid-credentials text; every other type is
                // formatted by showLoginError.
                if (errorType == 401) {
                    errorDisplay.setText(R.string.invalid_credentials)
                } else {
                    showLoginError(errorDisplay, errorType)
                }
            }
        }
    }

    override fun showLogoutMessage(reason: Int) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is applied before super.onCreate and inflation so the inflated views use it.
        val appTheme = AppUtils.getAppTheme()
        applyTheme(appTheme)
        super.onCreate(savedInstanceState)
        binding = FrameBinding.inflate(layoutInflater)
        setContentView(binding.root)

        showVersion(binding.frame.findViewById(R.id.frameVersionLabel))
        // The intent that started the activity may already carry a scanned tag, so it goes through
        // the same path as later scans.
        handleNfcIntent(intent)
        setupCancelListener()
    }

    private fun setupCancelListener() {
        // Cancelling marks services inactive, goes to the home screen and removes this task from
        // recents.
        binding.button.setOnClickListener {
            servicesActive = false
            AppUtils.exitToHome(this)
            finishAndRemoveTask()
        }
    }

    /**
     * Each call builds a new dialog and replaces the field, so later callbacks act on the most
     * recent one.
     */
    private fun showBadgeDialog() {
        dialog = BadgeDialog(this).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(R.layout.badge_login)
        }

        val editText = dialog.findViewById<TextInputEditText>(R.id.loginPassword)
        val passwordInput = dialog.findViewById<TextInputLayout>(R.id.passwordInput)
        // The helper text is the badge-id label followed by the raw id string.
        passwordInput.helperText = getString(R.string.badge_id) + badgeId

        editText.setOnFocusChangeListener { _, _ ->
            editText.post {
                // Posted so the keyboard request runs after the focus change has settled on the
                // field.
                val inputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
            }
        }

        // Cancel dismisses explicitly, while the cancel listener covers back presses and outside
        // touches; both paths call handleDialogCancel.
        dialog.findViewById<Button>(R.id.cancel).setOnClickListener {
            dialog.dismiss()
            AppUtils.handleDialogCancel(this)
        }

        dialog.setOnCancelListener {
            AppUtils.handleDialogCancel(this)
        }

        val shutdownButton = dialog.findViewById<Button>(R.id.shutdown)
        shutdownButton.setOnClickListener {
            // Disabled so a second tap cannot send another login while one is running;
            // onLoginFailed does not re-enable it.
            shutdownButton.isEnabled = false
            val overlay = dialog.findViewById<LinearLayout>(R.id.progressOverlay)
            val dialogWindow = dialog.window
            val layoutParams = overlay.layoutParams
            // The overlay is stretched to the dialog window's height, or 0 when there is no
            // window, so it covers the whole dialog.
            layoutParams.height = dialogWindow?.decorView?.height ?: 0
            overlay.layoutParams = layoutParams
            overlay.visibility = View.VISIBLE
            // Only the badge id and the typed password are sent; the other three login arguments
            // are null.
            performLogin(null,null,null, badgeId, editText.text.toString())
        }

        editText.addTextChangedListener(TextEnableWatcher(shutdownButton))

        dialog.show()
        // Focus is requested 200 ms after show, which fires the focus listener above and raises
        // the keyboard.
        Handler(Looper.getMainLooper()).postDelayed({ editText.requestFocus() }, 200)
    }

    private fun showLockoutDialog() {
        val lockoutDialog = BadgeDialog(this).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(R.layout.badge_lockout)
        }

        lockoutDialog.findViewById<Button>(R.id.badgeLockoutOk).setOnClickListener {
            lockoutDialog.dismiss()
            AppUtils.handleDialogCancel(this)
        }

        lockoutDialog.setOnCancelListener {
            AppUtils.handleDialogCancel(this)
        }

        // This button leaves to the home screen without dismissing the dialog or calling
        // handleDialogCancel.
        lockoutDialog.findViewById<Button>(R.id.badgeLockoutCancel).setOnClickListener {
            AppUtils.exitToHome(this)
        }

        lockoutDialog.show()
    }

    /**
     * Hides the login frame and cancel button and shows an overlay that links to the system NFC
     * settings.
     */
    private fun onNfcDisabled() {
        binding.frameOverlay.visibility = View.VISIBLE
        binding.button.visibility = View.GONE
        binding.frame.visibility = View.GONE
        val version = binding.frameOverlay.findViewById<TextView>(R.id.nfcDisabledVersion)
        showVersion(version)

        val nfcSettingsButton = binding.frameOverlay.findViewById<Button>(R.id.nfcSettingsButton)
        nfcSettingsButton.setOnClickListener {
            startActivity(android.content.Intent(android.provider.Settings.ACTION_NFC_SETTINGS))
        }

        val nfcCancelButton = binding.frameOverlay.findViewById<Button>(R.id.nfcCancelButton)
        nfcCancelButton.setOnClickListener {
            AppUtils.exitToHome(this)
        }
    }

    private fun onNfcEnabled() {
        binding.frameOverlay.visibility = View.GONE
        binding.button.visibility = View.VISIBLE
        binding.frame.visibility = View.VISIBLE
    }

    override fun onPause() {
        super.onPause()
        // Foreground dispatch only applies while the activity is resumed, so it is turned off here
        // and turned back on in onResume.
        NfcAdapter.getDefaultAdapter(this)?.disableForegroundDispatch(this)
    }

    /** Update frame visibility based on whether NFC is currently toggled on. */
    private fun updateNfcState(adapter: NfcAdapter) {
        if (adapter.isEnabled) onNfcEnabled() else onNfcDisabled()
    }

    override fun onResume() {
        super.onResume()
        val nfcAdapter = NfcAdapter.getDefaultAdapter(this)

        // Without NFC hardware no badge can be read, so the activity leaves immediately.
        if (nfcAdapter == null) {
            Toast.makeText(this, "NFC is not available on this device.", Toast.LENGTH_LONG).show()
            AppUtils.exitToHome(this)
            return
        }

        // Checked on every resume, so returning from NFC settings with NFC now on restores the
        // login frame.
        updateNfcState(nfcAdapter)

        // SINGLE_TOP makes a scan reach this running instance through onNewIntent instead of
        // starting a new one.
        val intent = Intent(this, BadgeLoginActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        // Mutable so the system can add the tag extras to the intent it delivers.
        val pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_MUTABLE)
        val ndef = IntentFilter(NfcAdapter.ACTION_NDEF_DISCOVERED)
        val techDiscovered = IntentFilter(NfcAdapter.ACTION_TECH_DISCOVERED)
        val tagDiscovered = IntentFilter(NfcAdapter.ACTION_TAG_DISCOVERED)

        // Claims NDEF, tag and tech discoveries; the null tech list adds no per-technology filter.
        nfcAdapter.enableForegroundDispatch(this, pendingIntent, arrayOf(ndef, tagDiscovered, techDiscovered), null)
    }
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        AppLogger.logger.info ("BadgeLoginActivity onNewIntent action = ${intent.action}")
        handleNfcIntent(intent)
    }

    fun handleNfcIntent(intent: Intent) {
        // Intents other than the three NFC discovery actions, such as a plain launch, are ignored.
        if (intent.action != NfcAdapter.ACTION_NDEF_DISCOVERED &&
            intent.action != NfcAdapter.ACTION_TAG_DISCOVERED &&
            intent.action != NfcAdapter.ACTION_TECH_DISCOVERED) {
            return
        }

        val tag = intent.getParcelableExtra<Tag>(NfcAdapter.EXTRA_TAG)
        if (tag != null) {
            // The tag's id bytes are turned into the badge string by AppUtils.tagIdToString.
            badgeId = AppUtils.tagIdToString(tag.id)
            AppLogger.logger.info("NFC card ID: $badgeId")
            // Uses the same threshold of 3 as onLoginFailed, so a locked-out user sees only the
            // lockout dialog on each new scan.
            if(AppPreferences.getInstance(this).getNrOfFailedBadgeLogins() >= 3)
            {
                showLockoutDialog()
                AppLogger.logger.info("More than 3 failed badge logins already when in onNewIntent")
            }
            else
                showBadgeDialog()
        } else {
            AppLogger.logger.warn("BadgeLoginActivity - NFC tag discovered is null")
        }
    }
}
