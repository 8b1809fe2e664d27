/*
 * Hosts a grid of services and stacks one detail fragment at a time on top of it in the same
 * container, driven both by callbacks from the grid fragments and by VIEW intents. onCreate
 * installs the grid fragment under a fixed tag and then passes the launching intent through
 * onNewIntent, so a deep link can immediately open a group or report a send result. Every detail
 * view goes through addFragmentOnTop, which keeps at most one top fragment by tag and hides the
 * grid beneath it. All transactions commit synchronously, so later tag lookups see them at once. A
 * local receiver, registered from onStart to onStop, marks the session active when a refresh
 * broadcast arrives.
 */
package com.ralvenex.unitecommonservicesapp.activities

import app.pinlock.BaseActivity
import android.app.AlertDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.service.ServiceUris
import app.service.prefs.ToastHelper
import app.ui.binding.ServiceContentBinding
import app.ui.services.DataSendFragment
import app.ui.services.ServiceGroupFragment
import app.ui.services.ServicesGridFragment
import app.ui.services.ServicesGridListener
import app.ui.services.SessionsListFragment
import com.ralvenex.services.Service
import com.ralvenex.services.model.CallSetup
import com.ralvenex.unitecommonservicesapp.R
import com.ralvenex.unitecommonservicesapp.services.ServicesManagementService
import com.ralvenex.unitecommonservicesapp.utils.AppUtils
import com.ralvenex.uniteoneappexperiencelibrary.utils.AppUtils as AppExperienceUtils
import callsetup.CallSetupListener
import logger.AppLogger

/**
 * Acts as the grid fragments' listener for opening sessions and services, and forwards call setups
 * to a background service.
 */
class ServicesActivity : BaseActivity(), ServicesGridListener, CallSetupListener {

    /**
     * Assigned in onCreate before any view is touched; every other method reads it through
     * contentServices.
     */
    private lateinit var binding: ServiceContentBinding

    /**
     * Refresh broadcast listener
     */
    private val refreshReceiver = object : BroadcastReceiver() {
        // Only marks the session active; no fragment is reloaded here.
        override fun onReceive(context: Context, intent: Intent) {
            AppUtils.setSessionActive(this@ServicesActivity, true)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(AppUtils.getActivityTheme())
        // Runs before super.onCreate, so the layout is laid out edge to edge, behind the system
        // bars.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        super.onCreate(savedInstanceState)

        binding = ServiceContentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // In offline mode the title text is made visible; otherwise it keeps the visibility set in
        // the layout.
        if (isOfflineMode) {
            binding.contentServices
                .titleText
                .visibility = View.VISIBLE
        }
        binding.contentServices.toolbar.setNavigationOnClickListener {
            AppExperienceUtils.finishWithSlideOut(this)
        }
        // Must run before onNewIntent: addFragmentOnTop looks up the grid fragment by tag and
        // casts it without a null check.
        initLayout()

        // The launching intent goes through the same deep-link handling as a later one, so an
        // ascom-services VIEW intent that starts the activity is acted on at once.
        if (intent != null) {
            onNewIntent(intent)
        }
    }

    override fun refreshServices() {
        // Nothing to do.
    }

    override fun showServices(sessions: ArrayList<Any?>) {
        binding.contentServices.toolbar.title = getString(R.string.label_messaging)
        // Once a fragment is stacked, the toolbar's up button acts as back instead of finishing
        // the activity.
        binding.contentServices.toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
        supportFragmentManager.let { addFragmentOnTop(it, SessionsListFragment.newInstance(sessions)) }
    }

    /**
     * Implementation of {@link ServicesGridListener}
     *
     * @param service - Service. The service requested to show. Can be null.
     */
    override fun showService(service: Service?) {
        showSendServiceFragment(service)
    }

    override fun sendCallSetup(callSetup: CallSetup) { // Use the 'this' reference for context
        val context = this
        // The action "send_call_setup" and the extra key "call_setup" must match what
        // ServicesManagementService reads.
        val intent = Intent(context, ServicesManagementService::class.java)
        intent.action = "send_call_setup"
        intent.putExtra("call_setup", callSetup)
        context.startService(intent)
    }

    /**
     * This method creates a [DataSendFragment] fragment and calls for it to display itself.
     * @param service - Service. The service requested to show. Can be null.
     */
    private fun showSendServiceFragment(service: Service?) {
        AppLogger.logger.info(servicesActivity, "showSendServiceFragment($service)")
        // A null service is logged and ignored, leaving the toolbar and the stacked fragment
        // unchanged.
        if (service == null) {
            AppLogger.logger.error(servicesActivity, "Null service passed!")
            return
        }
        binding.contentServices.toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
        val sendDataFragment = DataSendFragment()
        sendDataFragment.setService(service)
        supportFragmentManager.let { addFragmentOnTop(it, sendDataFragment) }
    }


    override fun onResume() {
        super.onResume()
        if (!AppUtils.isLoggedIn()) {
            AppUtils.setSessionActive(this, true)
        }
    }

    override fun onStart() {
        super.onStart()
        AppUtils.registerLocalReceiver(this, refreshReceiver)
    }

    override fun onStop() {
        super.onStop()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(refreshReceiver)
    }

    /**
     * Handles VIEW intents received by the activity.
     *
     *
     * @param intent
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Intents whose action is not VIEW, and null intents, have no effect.
        if (intent != null && Intent.ACTION_VIEW == intent.action) {
            AppLogger.logger.debug(servicesActivity, "android.intent.action.VIEW")
            val data = intent.data
            // Only URIs whose scheme is exactly "ascom-services" are handled; for example, a data
            // URI with the scheme http returns here.
            if (!isAscomServicesUri(data)) {
                return
            }
            when {
                // The checks run in order, so a URI matching the group check is never tested as a
                // data-send or uri URI.
                ServiceUris.isGroupUri(data) -> {
                    AppLogger.logger.info(servicesActivity, "Request to show services group with intent $intent")
                    showServiceGroupFragment(ServiceUris.getUniqueName(data))
                }
                ServiceUris.isDataSendUri(data) -> {
                    AppLogger.logger.info(servicesActivity, "ServiceManager.isHostDataSend == true with intent $intent")
                    // Status 200 shows a short toast; any other status shows the error dialog.
                    if (ServiceUris.getStatus(data) == 200) {
                        ToastHelper.makeText(this, R.string.message_sent, Toast.LENGTH_SHORT).show()
                    } else {
                        showErrorDialog()
                    }
                }
                ServiceUris.isUriUri(data) -> {
                    AppLogger.logger.info(servicesActivity, "ServiceManager.isHostUri == true with intent $intent")
                    // For this kind of URI only status 404 gives feedback; any other status is
                    // ignored.
                    if (ServiceUris.getStatus(data) == 404) {
                        showHostNotFoundDialog()
                    }
                }
            }
        }
    }

    private fun showHostNotFoundDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(R.string.host_not_found_dialog).setPositiveButton(R.string.ok_button) { dialog, _ -> dialog.dismiss() }
        builder.show()
    }

    private fun showErrorDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(R.string.error_dialog).setNegativeButton(R.string.dismiss_button) { dialog, _ -> dialog.dismiss() }
        builder.show()
    }

    /**
     * This method creates a [ServiceGroupFragment] fragment and calls for it to display itself.
     * @param name String - unique name of the group to display, may be null.
     */
    private fun showServiceGroupFragment(name: String?) {
        AppLogger.logger.info(servicesActivity, "showServiceGroupFragment($name)")
        val groupFragment = ServiceGroupFragment.newInstance()
        // A null or empty name leaves the group fragment without a group name set.
        if (!TextUtils.isEmpty(name)) {
            groupFragment.setGroupName(name)
        }
        binding.contentServices.toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
        addFragmentOnTop(supportFragmentManager, groupFragment)
    }

    private fun isAscomServicesUri(data: Uri?): Boolean {
        // Null data gives false; otherwise the scheme is compared case-sensitively with
        // "ascom-services", and a null scheme also gives false.
        return if (data == null) {
            false
        } else ascomServices == data.scheme
    }

    private fun initLayout() {
        val mainFragment = ServicesGridFragment.newInstance()
        val fragmentManager: FragmentManager = supportFragmentManager
        // tag_services_top holds the same string as tag_service_top, so the removal below drops
        // any fragment that addFragmentOnTop stacked before.
        val fragmentTransaction: FragmentTransaction = fragmentManager.beginTransaction()
        fragmentManager.findFragmentByTag(tag_services_top)
        // Remove a previously shown top fragment
        fragmentManager.findFragmentByTag(tag_services_top)
            ?.let { fragment ->
                fragmentTransaction.remove(fragment)
            }
        // replace clears whatever else is in masterListContainer and registers the grid under the
        // tag that addFragmentOnTop later looks up.
        fragmentTransaction.replace(R.id.masterListContainer, mainFragment, servicesGridViewFragment)
        commitTransaction(fragmentTransaction, fragmentManager)
    }

    /**
     * Adds the given fragment on top of main list, hiding the lower portion.
     * @param fragment Fragment - the fragment to show on top.
     */
    private fun addFragmentOnTop(fragmentManager: FragmentManager, fragment: Fragment) {
        // Every stacked fragment shares one tag, so at most one stays on top: opening a group and
        // then a service replaces the group instead of layering over it.
        AppLogger.logger.debug(servicesActivity, "addFragmentOnTopOfServicesFragment($fragmentManager, $fragment)")
        val fragmentTransaction = fragmentManager.beginTransaction()

        // If newFragment already exists in the container view, remove it first.
        val previous = fragmentManager.findFragmentByTag(tag_service_top)
        if (previous != null) {
            fragmentTransaction.remove(previous)
        }

        // Put the given fragment into the container view
        fragmentTransaction.add(R.id.masterListContainer, fragment, tag_service_top)
        // Hide the main list fragment
        val viewFragment = fragmentManager.findFragmentByTag(servicesGridViewFragment) as ServicesGridFragment
        // The cast just above throws if no grid fragment was added under servicesGridViewFragment;
        // initLayout adds it first. Hiding rather than removing keeps the grid fragment in the
        // manager.
        fragmentTransaction.hide(viewFragment)
        fragmentTransaction.show(fragment)
        commitTransaction(fragmentTransaction, fragmentManager)
    }

    private fun commitTransaction(fragmentTransaction: FragmentTransaction, mSupportFragmentManager: FragmentManager?) {
        // commitNow applies the transaction synchronously, so a following findFragmentByTag
        // already sees its result.
        fragmentTransaction.commitNow()
    }

    /**
     * Fragment tags, the log tag and the handled URI scheme; the two top-fragment tags share one
     * value.
     */
    companion object LOG_TAG {

        private val servicesGridViewFragment = "ServicesGridViewFragment"
        private val tag_services_top = "ServiceTopFragment"
        private val tag_service_top = "ServiceTopFragment"
        private val servicesActivity = "ServicesActivity"
        private val ascomServices = "ascom-services"
    }
}
