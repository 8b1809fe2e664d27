/*
 * Lets the user choose BLE scan settings, start and stop the beacon discovery service, and watch
 * live beacon updates. onCreate fills the scan-mode spinner, prefills the RSSI fields from the
 * location model, wires the two buttons, and registers the activity with BeaconsNotifier;
 * onDestroy unregisters it. startBleScan checks permissions and turns the form fields into intent
 * extras for the service. Each notification reaches update, which keeps a rolling list of recent
 * log entries and builds the saved-beacon text. It then passes the view changes to runOnUiThread,
 * so both TextViews must already be found before the observer is registered.
 */
package com.ralvenex.unitecommonservicesapp.activities

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.ralvenex.unitecommonservicesapp.R
import com.ralvenex.unitecommonservicesapp.models.location.PersistedBeaconsList
import com.ralvenex.unitecommonservicesapp.services.BleBeaconDiscoveringService
import com.ralvenex.unitecommonservicesapp.utils.AppUtils
import com.ralvenex.unitecommonservicesapp.utils.LocationHelper
import com.ralvenex.uniteoneappexperiencelibrary.utils.AppUtils as AppExperienceUtils
import com.google.android.material.appbar.MaterialToolbar
import java.util.Observable
import java.util.Observer
import kotlin.jvm.internal.Ref
import logger.AppLogger
import app.core.BeaconsNotifier

class BleScanSettingsActivity : AppCompatActivity(), Observer {

    /**
     * Shown in the spinner in this order; the selected string itself, not a constant value, is
     * what goes into the "scan_mode" extra.
     */
    private val scanModes = listOf(
        "SCAN_MODE_LOW_LATENCY",
        "SCAN_MODE_LOW_POWER",
        "SCAN_MODE_BALANCED",
        "SCAN_MODE_OPPORTUNISTIC"
    )

    /**
     * Both views are assigned in onCreate before the observer is registered, so update never
     * reaches them uninitialised.
     */
    lateinit var scanResultsTextView: TextView
    lateinit var savedBleBeacons:TextView
    /**
     * Holds one beaconLog value per notification, in arrival order; update trims it to
     * MAX_LOG_SIZE.
     */
    private var beaconLog = ArrayList<Any>()
    private val MAX_LOG_SIZE = 10

    private fun goBack(activity: BleScanSettingsActivity, view: View) {
        AppExperienceUtils.finishWithSlideOut(activity)
    }

    /**
     * Without BLUETOOTH_SCAN this only requests the permission and does not start anything, so the
     * user must press start again.
     */
    private fun startBleScan(
        activity: BleScanSettingsActivity,
        spinner: Spinner,
        scanTimeOnInput: EditText,
        scanTimeOffInput: EditText,
        rssiThresholdInput: EditText,
        v: View
    ) {

        val context = activity.applicationContext
        if (LocationHelper.hasBluetoothScanPermission(context)) {
            // Missing background location ends the attempt with a log warning only; the user sees
            // no message.
            if (AppUtils.isBackgroundLocationNotGranted(context)) {
                AppLogger.logger.warn(this@BleScanSettingsActivity.javaClass.name, "onCreate: Location Background Permission Is Not Granted")
              return
            }

            val serviceIntent = Intent(activity, BleBeaconDiscoveringService::class.java).apply {
                putExtra("scan_mode", spinner.selectedItem.toString())

                val scanTimeOn = scanTimeOnInput.text.toString()
                val scanTimeOff = scanTimeOffInput.text.toString()
                val rssiThreshold = rssiThresholdInput.text.toString()

                // isDigitsOnly rejects a minus sign, so negative times are never sent; a digit
                // string too long for an int is left out.
                if (!TextUtils.isEmpty(scanTimeOn) && TextUtils.isDigitsOnly(scanTimeOn)) {
                    scanTimeOn.toIntOrNull()?.let { putExtra("scan_time_on", it) }
                }

                // Same rule as scan_time_on: "30" is sent as 30, while "" or "-5" sends no extra.
                if (!TextUtils.isEmpty(scanTimeOff) && TextUtils.isDigitsOnly(
                        scanTimeOff
                    )
                ) {
                    scanTimeOff.toIntOrNull()?.let { putExtra("scan_time_off", it) }
                }

                // Validity is left to AppUtils.isValidRssiThreshold rather than isDigitsOnly,
                // because RSSI values such as "-80" carry a minus sign that isDigitsOnly would
                // reject.
                if (!TextUtils.isEmpty(rssiThreshold) && AppUtils.isValidRssiThreshold(rssiThreshold)) {
                    putExtra("scan_rssi_threshold", rssiThreshold.toInt())
                }
            }
            // A field that is empty or invalid is simply left out of the intent, so the service
            // receives only the extras that passed their checks.
            AppUtils.startBeaconService(activity, serviceIntent)
        } else {
            activity.requestPermissions(arrayOf(Manifest.permission.BLUETOOTH_SCAN), LocationHelper.THIRD_GPS_REQUEST_CODE)
        }
    }

    private fun stopBleScan(activity: BleScanSettingsActivity, v: View) {
        // Stops the same service class that startBleScan starts, whatever settings it was started
        // with.
        activity.stopService(Intent(activity, BleBeaconDiscoveringService::class.java))
    }

    /**
     * The Runnable runs at once on the calling thread, which is the UI thread because update calls
     * this from runOnUiThread.
     */
    private fun postScanResults(activity: BleScanSettingsActivity, log:String, savedBeacons: Ref.ObjectRef<String>) {
        val runnable = Runnable {
            updateScanTexts(activity, log, savedBeacons)
        }
        runnable.run()
    }

    private fun updateScanTexts(activity: BleScanSettingsActivity, log: String, savedBeacons: Ref.ObjectRef<String>) {
        // log is the ArrayList's toString, e.g. "[a, b]"; dropping the first and last characters
        // removes the brackets to give "a, b", and "[]" becomes "".
        scanResultsTextView.text = log.substring(1, log.length - 1).trim()
        savedBleBeacons.text = savedBeacons.element.trim()
    }

    @SuppressLint("DefaultLocale")
    fun showSavedBeacons() {
        val beaconList = AppUtils.getPersistedBeacons()!!
        var savedBeacons = ""

        for (beacon in beaconList) {
            if (beacon != null) {
                val id = beacon.id
                val isSpecial = beacon.isSpecialLocation
                // Integer division gives the age in whole seconds, e.g. a beacon stored 12,500 ms
                // ago shows 12.
                val timeDifference = (System.currentTimeMillis() - beacon.time!!)/1000
                savedBeacons += "ID: $id isSpecialLocation: $isSpecial Time(s): ${timeDifference.toInt()}\n"
            }
        }
        savedBleBeacons.text = savedBeacons
    }

    @SuppressLint("MissingSuperCall", "Deprecation")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only this request code is handled; it toasts the code and starts the service with no
        // scan extras, unlike startBleScan.
        if (requestCode == 445566) {
            Toast.makeText(this, "Request code = $requestCode", Toast.LENGTH_LONG).show()

            if (resultCode == RESULT_OK && LocationHelper.hasBluetoothScanPermission(this.applicationContext)) {
                if (AppUtils.isBackgroundLocationNotGranted(this.applicationContext)) {
                    AppLogger.logger.warn(
                        this@BleScanSettingsActivity.javaClass.name,
                        "onActivityResult: Location Background Permission Is Not Granted"
                    )
                    return
                }

                AppUtils.startBeaconService(this, Intent(this, BleBeaconDiscoveringService::class.java))
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    @SuppressLint("MissingInflatedId", "MissingSuperCall")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ble_scan_settings)

        val activity = this@BleScanSettingsActivity
        val toolbar = findViewById<MaterialToolbar>(R.id.toolbar)
        toolbar.setNavigationOnClickListener { view -> goBack(activity, view) }

        val spinner = findViewById<Spinner>(R.id.scanModeSpinner)
        val scanTimeOnInput = findViewById<EditText>(R.id.scan_time_on_input)
        val scanTimeOffInput = findViewById<EditText>(R.id.scan_time_off_input)
        val rssiThresholdInput = findViewById<EditText>(R.id.rssi_threshold_input)
        val rssiHysteresisText = findViewById<TextView>(R.id.rssi_hysteresis)

        val adapter = ArrayAdapter(
            this,
            android.R.layout.simple_spinner_item,
            scanModes
        )
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        spinner.adapter = adapter

        // The threshold is prefilled only when a location model exists; otherwise the field keeps
        // its layout default.
        val locationModel = AppUtils.getLocationModel()
        if (locationModel != null) {
            val rssiThreshold = locationModel.bleRssiThreshold
            rssiThresholdInput.setText(rssiThreshold.toString())
        }

        // The hysteresis value is appended to the label text, falling back to 0 when there is no
        // model.
        val rssiHysteresis = locationModel?.bleRssiHysteresis ?: 0
        rssiHysteresisText.text = getString(R.string.rssi_hysteresis) + rssiHysteresis

        findViewById<Button>(R.id.start_scan_button).setOnClickListener { v ->
            startBleScan(activity, spinner, scanTimeOnInput, scanTimeOffInput, rssiThresholdInput, v)
        }

        findViewById<Button>(R.id.stop_scan_button).setOnClickListener { v ->
            stopBleScan(activity, v)
        }

        scanResultsTextView = findViewById(R.id.scan_results_text_view)
        savedBleBeacons = findViewById(R.id.saved_ble_beacons)

        // Registered after both TextViews are assigned and removed again in onDestroy, so
        // notifications only touch live views.
        BeaconsNotifier.getInstance().addObserver(this)
        showSavedBeacons()
    }

    override fun onDestroy() {
        super.onDestroy()
        BeaconsNotifier.getInstance().deleteObserver(this)
    }

    @SuppressLint("DefaultLocale")
    override fun update(observable: Observable?, data: Any?) {
        // The cast assumes every notification carries a PersistedBeaconsList; any other payload
        // throws ClassCastException.
        val beaconsList = (data as PersistedBeaconsList)

        beaconLog.add(beaconsList.beaconLog)

        // With more than MAX_LOG_SIZE entries the oldest element, at the start, is removed, so the
        // latest ten entries are shown.
        if (beaconLog.size > MAX_LOG_SIZE) {
            // Removing at index 0 shifts the remaining elements, which is cheap at this size.
            beaconLog.removeAt(0)
        }

        // The log text is snapshotted here, on the notifying thread, before the hand-off to the UI
        // thread.
        val log = beaconLog.toString()
        // Kotlin's mutable Ref box carries the built text into postScanResults.
        var savedBeacons = Ref.ObjectRef<String>()
        savedBeacons.element = ""
        // toList() copies the beacon list, so the loop iterates a snapshot rather than the
        // notifier's live list.
        for (beacon in beaconsList.listOfPersistedBeacons.toList()) {
            if (beacon != null) {
                val id = beacon.id
                val isSpecial = beacon.isSpecialLocation
                val timeDifference = (System.currentTimeMillis() - beacon.time!!)/1000
                savedBeacons.element += "ID: $id Special: $isSpecial Time(s): ${timeDifference.toInt()}\n"
            }
        }

        // Views are changed only on the main thread, whatever thread sent the notification.
        runOnUiThread {
            postScanResults(this, log, savedBeacons)
        }
    }
}
