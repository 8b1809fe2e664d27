/*
 * Reads the ID of an NFC card held to the device and opens IdCardFoundFragment for it. onResume
 * handles devices without NFC, shows a prompt panel with a settings button when NFC is off, and
 * enables foreground dispatch so that tag intents return to this activity. The pending intent uses
 * SINGLE_TOP, so scans arrive in onNewIntent, which takes the Tag, formats its ID and adds the
 * fragment on top of the screen. The theme is applied before super.onCreate and before the layout
 * is inflated.
 */
package com.ralvenex.unitecommonservicesapp.activities

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.Intent
import android.content.IntentFilter
import android.nfc.NfcAdapter
import android.nfc.Tag
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import android.widget.Button
import app.pinlock.BaseActivity
import app.ui.binding.AppBarLayoutBinding
import com.ralvenex.unitecommonservicesapp.R
import com.ralvenex.unitecommonservicesapp.utils.AppUtils
import com.ralvenex.uniteoneappexperiencelibrary.utils.AppUtils as AppExperienceUtils
import app.pinsetup.IdCardFoundFragment
import logger.AppLogger

class ConnectIdCardActivity : BaseActivity() {
    /**
     * Used both as the fragment tag and as the back-stack entry name.
     */
    private val idCardFragmentTag = "idCardFoundFragment"

    private lateinit var binding: AppBarLayoutBinding

    private fun closeScreen(activity: ConnectIdCardActivity, view: View) {
        activity.finish()
    }

    /**
     * Runs on each onResume, so returning from the NFC settings screen hides the panel once NFC
     * has been switched on.
     */
    private fun updateNfcState(adapter: NfcAdapter) {
        val nfcEnabled = adapter.isEnabled

        if (nfcEnabled) {
            binding.contentFrame.visibility = View.GONE
            return
        }

        binding.contentFrame.visibility = View.VISIBLE
        val activity = this@ConnectIdCardActivity
        binding.contentFrame.findViewById<Button>(R.id.action_button).setOnClickListener {
            view -> openNfcSettings(activity, view)
        }
        // In the disabled-NFC panel only the settings action is offered; the change-PIN button is
        // hidden.
        binding.contentFrame.findViewById<Button>(R.id.change_pin_action).visibility = View.GONE
    }

    private fun openNfcSettings(activity: ConnectIdCardActivity,view: View) {
        val intent = Intent(Settings.ACTION_NFC_SETTINGS)
        activity.startActivity(intent)
    }

    @SuppressLint("MissingSuperCall")
    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is applied before super.onCreate so that it is in place when the layout is
        // inflated.
        val appTheme = AppUtils.getAppTheme()
        applyTheme(appTheme)
        super.onCreate(savedInstanceState)

        binding = AppBarLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val activity = this@ConnectIdCardActivity
        binding.toolbar.setNavigationOnClickListener { view -> closeScreen(activity, view) }
    }

    @SuppressLint("MissingSuperCall")
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        AppLogger.logger.debug("ConnectIdCardActivity onNewIntent action = ${intent.action}")

        // Any of the three discovery actions is accepted, matching the filters registered in
        // onResume.
        if (NfcAdapter.ACTION_NDEF_DISCOVERED == intent.action
            || NfcAdapter.ACTION_TAG_DISCOVERED == intent.action
            || NfcAdapter.ACTION_TECH_DISCOVERED == intent.action)
        {
            val tag: Tag? = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG)
            if (tag == null) {
                AppLogger.logger.error("ConnectIdCardActivity - NFC tag discovered is null")
                return
            }
            val cardIdBytes = tag.id
            val cardIdString = AppUtils.formatCardId(cardIdBytes)
            AppLogger.logger.debug("ConnectIdCardActivity - NFC card ID: $cardIdString")

            // A null or empty formatted ID adds no fragment; the only trace is the debug log
            // above.
            if (!TextUtils.isEmpty(cardIdString)) {
                val manager = supportFragmentManager
                val transaction = manager.beginTransaction()
                AppExperienceUtils.setSlideTransitions(transaction)
                // add, not replace, puts the fragment over the activity's content, and the
                // back-stack entry lets Back remove it; each new scan adds another fragment.
                transaction.add(android.R.id.content, IdCardFoundFragment(cardIdString!!), idCardFragmentTag)
                    .addToBackStack(idCardFragmentTag)
                    .commit()
            }
        }
    }

    @SuppressLint("NewApi", "UnspecifiedImmutableFlag")
    override fun onResume() {
        super.onResume()

        val nfcAdapter = NfcAdapter.getDefaultAdapter(this)
        // On hardware without NFC only the subtitle changes and no dispatch is enabled.
        if (nfcAdapter == null) {
            binding.subtitleView.text = getString(R.string.nfc_not_supported_message)
            return
        }

        updateNfcState(nfcAdapter)

        // SINGLE_TOP sends the scan intent to this running instance through onNewIntent instead of
        // creating a new activity. FLAG_MUTABLE lets the system add the tag extras to the intent.
        val pendingIntent = PendingIntent.getActivity(
            this, 0, Intent(this, ConnectIdCardActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), PendingIntent.FLAG_MUTABLE
        )

        val intentFilters = arrayOf(
            IntentFilter(NfcAdapter.ACTION_NDEF_DISCOVERED),
            IntentFilter(NfcAdapter.ACTION_TAG_DISCOVERED),
            IntentFilter(NfcAdapter.ACTION_TECH_DISCOVERED))

        // A null tech list means only the intent filters decide which tags are dispatched here.
        nfcAdapter.enableForegroundDispatch(this, pendingIntent, intentFilters, null)
    }
}
