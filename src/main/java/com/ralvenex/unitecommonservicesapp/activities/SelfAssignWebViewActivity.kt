package com.ralvenex.unitecommonservicesapp.activities

import app.pinlock.BaseActivity
import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.ralvenex.unitecommonservicesapp.R
import com.ralvenex.unitecommonservicesapp.models.login.AmToken
import com.ralvenex.unitecommonservicesapp.models.login.DiscoveryObject
import com.ralvenex.unitecommonservicesapp.utils.AppUtils
import com.ralvenex.uniteoneappexperiencelibrary.utils.AppUtils as AppExperienceUtils
import com.google.android.material.appbar.MaterialToolbar
import io.realm.Realm
import logger.AppLogger
import listeners.ConnectionListener
import app.receiver.ConnectionReceiver

class SelfAssignWebViewActivity : BaseActivity(), ConnectionListener {

    private var connectionReceiver: BroadcastReceiver? = null
    private val jsInterfaceName = "androidApp"
    private val logoutReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            AppLogger.logger.log("Logout broadcast received in SelfAssignWebViewActivity: " + intent.action!!)
            AppExperienceUtils.finishWithSlideOut(this@SelfAssignWebViewActivity)
            AppUtils.setSessionActive(this@SelfAssignWebViewActivity, false)
        }
    }

    @SuppressLint("WrongConstant")
    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(AppUtils.getActivityTheme())
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_webview_selfassign)

        val webViewToolbar = findViewById<MaterialToolbar>(R.id.toolbar)
        webViewToolbar.visibility = View.GONE;
        val webView = findViewById<WebView>(R.id.self_assign_web_view)
        val progressBar = findViewById<ProgressBar>(R.id.webview_progress)

        // Unit id -1 means no unit is preselected; buildAssignUrl leaves orgId out of the URL in
        // that case.
        val selectedUnit = if (intent != null && intent.extras != null) {
            intent.getIntExtra(INTENT_ARGUMENT_SELECTED_UNIT, -1)
        } else {
            -1
        }

        // With extras present but no tab entry this is null and no tab parameter is added;
        // SA_TAB_GENERAL is used only when there are no extras at all.
        val selectedTab = if (intent != null && intent.extras != null) {
            intent.getStringExtra(INTENT_ARGUMENT_TAB_TO_OPEN)
        } else {
            SA_TAB_GENERAL
        }

        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true

        // Pages loaded here can call closeSelfAssignWebView() as window.androidApp, which finishes
        // this activity.
        webView.addJavascriptInterface(
                SelfAssignJavascriptInterface(this),
                jsInterfaceName
        )

        webView.loadUrl(buildAssignUrl(selectedUnit, selectedTab))

        webViewToolbar.setNavigationOnClickListener { v: View? ->
            AppExperienceUtils.finishWithSlideOut(this)
        }

        webView.webViewClient = object : WebViewClient() {

            override fun onPageFinished(view: WebView, url: String) {
                progressBar.visibility = View.GONE
                super.onPageFinished(view, url)
            }

            /**
             * Opens plain http links through a VIEW intent and starts a call for tel: links (the
             * dialer when CALL_PHONE is not granted).
             */
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                return when {
                    // Only plain http links leave the WebView and open through a VIEW intent;
                    // https and other schemes return false and load in place.
                    url.startsWith("http://") -> {
                        val context = view.context
                        if (context is Activity) {
                            AppExperienceUtils.startActivityFromRight(context, Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                        } else {
                            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                        }
                        true
                    }
                    url.startsWith("tel:") -> {
                        // ACTION_CALL dials directly; without CALL_PHONE the dialer opens instead.
                        val action = if (checkSelfPermission(Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED)
                            Intent.ACTION_CALL else Intent.ACTION_DIAL
                        startActivity(Intent(action, Uri.parse(url)))
                        true
                    }
                    else -> false
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Paired with registerConnectionReceiver in onResume, so a new receiver is registered and
        // unregistered on every resume and pause.
        connectionReceiver?.apply { unregisterReceiver(this) }
    }

    override fun onStart() {
        super.onStart()
        // The logout receiver is active only between onStart and onStop; a logout broadcast while
        // stopped does not finish this activity.
        AppUtils.registerLocalReceiver(this, logoutReceiver)
    }

    override fun onResume() {
        super.onResume()
        registerConnectionReceiver()
        if (!AppUtils.isLoggedIn()) {
            AppUtils.setSessionActive(this, true)
        }
    }

    override fun onStop() {
        super.onStop()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(logoutReceiver)
    }

    /**
     * Registers the connection receiver for the activity. It then
     * reacts to connection events.
     */
    private fun registerConnectionReceiver() {
        connectionReceiver = ConnectionReceiver()
        (connectionReceiver as ConnectionReceiver).setListener(this@SelfAssignWebViewActivity)
        // API 26 and above takes a flags argument; RECEIVER_EXPORTED is passed as that flag value,
        // which is why onCreate carries the WrongConstant suppression.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            registerReceiver(connectionReceiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION), Context.RECEIVER_EXPORTED);
        } else {
            registerReceiver(connectionReceiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
        }
    }

    override fun onNetworkConnectionChanged(isConnected: Boolean) {
        if (!isConnected) {
            AppUtils.showErrorMessage(this@SelfAssignWebViewActivity, getString(R.string.no_connection_selfassign))
        }
    }

    override fun onConnectionWarningIntent(intent: Intent?) {
        // Nothing to do.
    }

    override fun onShowWarningBroadcast(intent: Intent?) {
        // Nothing to do.
    }

    override fun onRemoveWarningBroadcast() {
        // Nothing to do.
    }

    /**
     * Forces the WebView to close on back pressed, without confirmations.
     */
    override fun onBackPressed() {
        AppExperienceUtils.finishWithSlideOut(this)
    }

    /**
     * Constructing the WebView URL using parameters specific for the current user and Unite
     * Portal instance.
     *
     * @param selectedUnitId int - id of the unit that needs to be preselected in the UI. If this
     * argument is -1 it will be ignored and not added to the URL.
     * @param tab String? - tab to open; added to the URL when not null.
     * @return String - complete URL for the WebView.
     */
    private fun buildAssignUrl(selectedUnitId: Int, tab: String?): String {
        val realm = Realm.getDefaultInstance()
        // Both records are read by the fixed realm id 1; if either is missing its part of the URL
        // becomes the text "null".
        val amToken = realm
                .where(AmToken::class.java)
                .equalTo("loginDataContractRealmId", 1)
                .findFirst()
        val discoveryObject = realm
                .where(DiscoveryObject::class.java)
                .equalTo("mDiscoveryRealmId", 1)
                .findFirst()
        // The jwt travels as a query parameter, so the base URL is kept separately to mask it in
        // the log.
        val baseUrl: String = "${discoveryObject?.axess?.unitePS}/assign/home?jwt="

        var assignUrl: String = "$baseUrl${amToken?.jwt}"
        // Example: unit 12 and tab "general" give
        // ".../assign/home?jwt=<token>&orgId=12&tab=general".
        if (selectedUnitId != -1) {
            assignUrl = "$assignUrl&orgId=$selectedUnitId"
        }
        if (tab != null) {
            assignUrl = "$assignUrl&tab=$tab"
        }
        // The token is masked in the log
        AppLogger.logger.log("SelfAssignWeb url to open = " + assignUrl.replace("$baseUrl${amToken?.jwt}", "$baseUrl***"))
        // The Realm instance is closed before returning; only the built string is used afterwards,
        // not the queried objects.
        realm.close()
        return assignUrl
    }

    /**
     * Holds the activity so a JavaScript call can finish it.
     */
    class SelfAssignJavascriptInterface(selfAssignActivity: Activity) {

        private val activity: Activity

        init {
            activity = selfAssignActivity
        }

        /**
         *  Invoked from the web page JavaScript code, closing the current WebView.
         */
        @JavascriptInterface
        fun closeSelfAssignWebView() {
            activity.finish()
        }

    }

    companion object {
        const val INTENT_ARGUMENT_SELECTED_UNIT = "selectedUnit"
        const val INTENT_ARGUMENT_TAB_TO_OPEN = "tab"
        const val SA_TAB_GENERAL = "general"
    }
}
