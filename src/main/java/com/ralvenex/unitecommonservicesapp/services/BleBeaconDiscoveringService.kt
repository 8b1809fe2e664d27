/*
 * A foreground Android service that scans for BLE iBeacon advertisements in repeated on/off
 * periods and keeps a short, Realm-persisted history of the beacons it settles on. onStartCommand
 * calls restartScan, which calls startScan. startScan posts an end-of-period callback on
 * scanHandler and starts a 500 ms tick on timerHandler. The scan callback keeps the strongest
 * result in scanResult; each tick hands that result to persistBeacon, which decodes it and calls
 * saveBeacon under a mutex. The callback, the handlers and GlobalScope coroutines all read and
 * write scanResult, resultPending, lastAddressAndRssi and persistedBeacons. Both handlers are
 * cleared before a new scan starts, so two scan cycles or tick loops never run at once.
 */
package com.ralvenex.unitecommonservicesapp.services

import android.app.Service
import android.bluetooth.BluetoothAdapter
import android.bluetooth.le.BluetoothLeScanner
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper

import com.ralvenex.unitecommonservicesapp.R
import com.ralvenex.unitecommonservicesapp.models.location.Beacon
import com.ralvenex.unitecommonservicesapp.models.location.PersistedBeaconsList
import com.ralvenex.unitecommonservicesapp.receivers.BluetoothStateBroadcastReceiver
import com.ralvenex.unitecommonservicesapp.utils.AppUtils
import com.ralvenex.unitecommonservicesapp.utils.Constants
import com.ralvenex.unitecommonservicesapp.utils.LocationHelper
import com.neovisionaries.bluetooth.ble.advertising.IBeacon

import app.core.BeaconsNotifier
import parsing.BeaconParser
import logger.AppLogger

import io.realm.Realm

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class BleBeaconDiscoveringService : Service() {

    companion object {

        /**
         * Runs every beaconHandlingIntervalMs on timerHandler. It takes the strongest result
         * collected since the previous tick and clears it. If no advertisement came from the last
         * saved address in that time, it resets lastAddressAndRssi to the no-beacon RSSI, so the
         * next different beacon only has to beat that baseline plus the hysteresis. The tick
         * re-posts itself unconditionally, so the loop only ends when timerHandler's callbacks are
         * removed.
         */
        private fun onBeaconTimerTick(service: BleBeaconDiscoveringService) {
            service.beaconHandlingJob = GlobalScope.launch {
                service.scanResult?.let { result ->
                    service.scanResult = null
                    if (!service.resultPending) {
                        service.lastAddressAndRssi = Pair("", Constants.noBeaconRssi)
                    }
                    service.persistBeacon(result)
                    service.resultPending = false
                }
            }
            // Rescheduled outside the coroutine, so ticks keep a steady pace regardless of how
            // long persisting takes.
            service.startBeaconTimer()
        }

        /**
         * Fallback end of a scan period, used when no on-time was configured. It stops the scan
         * and the tick loop, then hands over to scheduleNextScan. The stop is skipped when
         * Bluetooth is off, but the next period is still scheduled, so scanning resumes once the
         * adapter is back.
         */
        private fun onScanTimeout(service: BleBeaconDiscoveringService,intent: Intent?) {
            val bluetoothAdapter = service.bluetoothAdapter
            if (bluetoothAdapter.isEnabled) {
                AppLogger.logger.info("BleBeaconDiscoveringService - ScanLeDevice - stop scan after 30 minutes to start a new one")
                service.bleScanner!!.stopScan(service.leScanCallback)
                service.timerHandler.removeCallbacksAndMessages(null)
            }
            service.scheduleNextScan(intent)


        }

        /**
         * Same sequence as onScanTimeout, reached when scanOnTimeMs is set. The next cycle is
         * still scheduled when Bluetooth is off.
         */
        private fun onScanOnTimeElapsed(service: BleBeaconDiscoveringService, intent: Intent?) {
            if (service.bluetoothAdapter.isEnabled) {
                AppLogger.logger.info("BleBeaconDiscoveringService - ScanLeDevice - stopScan with scan mode = ${service.scanMode}")
                service.bleScanner!!.stopScan(service.leScanCallback)
                service.timerHandler.removeCallbacksAndMessages(null)
            }
            service.scheduleNextScan(intent)
        }

        private fun startScanDelayed(service: BleBeaconDiscoveringService, intent: Intent?) {
            service.startScan(intent)
        }

    }

    /**
     * Strongest result seen since the last tick, or null when nothing arrived. The scan callback
     * writes it and onBeaconTimerTick consumes it.
     */
    private var scanResult: ScanResult? = null
    /**
     * Set when the beacon saved last was heard again during the current tick window.
     */
    private var resultPending = false

    /**
     * Address and RSSI of the last saved beacon. saveBeacon compares the second value, plus
     * rssiHysteresis, against a new beacon's RSSI.
     */
    private var lastAddressAndRssi: Pair<String?, Int> = Pair("", Constants.noBeaconRssi)

    private val bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
    /**
     * Can be null if the adapter was off when the service was built; onStartCommand fetches it
     * again.
     */
    private var bleScanner: BluetoothLeScanner? = bluetoothAdapter.bluetoothLeScanner

    /**
     * Guards startScan so a second call during an active period does not post a second
     * end-of-period callback.
     */
    private var scanInProgress = false

    private val beaconHandlingIntervalMs = 500L

    /**
     * scanHandler drives the scan on/off cycle, while timerHandler drives only the 500 ms tick.
     * They are cleared separately for that reason.
     */
    private val scanHandler = Handler()
    private val timerHandler = Handler(Looper.getMainLooper())

    /**
     * Defaults used when neither the location model nor the start intent supplies values. Results
     * weaker than the threshold are never saved.
     */
    private var rssiThreshold = -99
    private var rssiHysteresis = 0
    /**
     * Serializes saveBeacon between tick coroutines and batch coroutines, which may run on
     * different threads.
     */
    private val beaconMutex = Mutex()

    private var scanMode = "SCAN_MODE_LOW_LATENCY"
    private var scanOnTimeMs = 0
    private var scanOffTimeMs = 0

    /**
     * Newest entry last, at most four entries once saveBeacon has trimmed it.
     */
    private var persistedBeacons = mutableListOf<Beacon>()

    private var pendingIntent: Intent? = null

    private val bluetoothStateReceiver = BluetoothStateBroadcastReceiver()

    private var beaconHandlingJob: Job? = null

    /**
     * Keeps only the highest-RSSI result per tick window. With -70 stored, a result at -60
     * replaces it and one at -80 is dropped.
     */
    private val leScanCallback: ScanCallback = object : ScanCallback() {
        override fun onScanResult(callbackType: Int, result: ScanResult) {
            super.onScanResult(callbackType, result)
            val currentResult = scanResult
            if (currentResult != null) {
                if (currentResult.rssi < result.rssi)
                    scanResult = result
            }
            // Tracks the last saved beacon's live RSSI even when a stronger beacon holds
            // scanResult.
            if (result.device.address == lastAddressAndRssi.first) {
                lastAddressAndRssi = Pair(result.device.address, result.rssi)
                resultPending = true
            }
            // The first result in a window is stored whatever its strength.
            if (scanResult == null)
                scanResult = result

        }


        override fun onBatchScanResults(results: MutableList<ScanResult>?) {
            super.onBatchScanResults(results)
            AppLogger.logger.info("scan - OnBatchResultsReceived")

            // Each batched result gets its own coroutine, so their order is not guaranteed;
            // beaconHandlingJob keeps only the last one.
            results?.let { batchResultList ->
                for (result in batchResultList) {
                    beaconHandlingJob = GlobalScope.launch {
                        this@BleBeaconDiscoveringService.persistBeacon(result)
                    }
                }
            }
        }

        override fun onScanFailed(errorCode: Int) {
            super.onScanFailed(errorCode)
            AppLogger.logger.error("onScanFailed", "error code $errorCode")
        }
    }

    // Major bytes are at 20..21 and minor bytes at 22..23 of the iBeacon data
    private fun fillBeacon(
        beacon: Beacon,
        iBeacon: IBeacon,
        rssi: Int,
        address: String
    ) {
        // The ranges below are end-exclusive, so each one yields two bytes.
        beacon.UUID = iBeacon.uuid.toString()
        beacon.mac = address

        val majorBytes = iBeacon.data.copyOfRange(20, 22)
        val minorBytes = iBeacon.data.copyOfRange(22, 24)

        // The flag bit in the second major byte decides the id format. When set, the id is the
        // major hex followed by the minor hex; otherwise it is the minor hex alone.
        val isSpecialLocation =
            AppUtils.hasExtendedIdFlag(majorBytes[1])
        beacon.isSpecialLocation = AppUtils.extractSpecialLocation(majorBytes[1])

        // The flag bit is cleared before the hex conversion so it does not appear in the id.
        majorBytes[1] = AppUtils.clearSpecialLocationBit(majorBytes[1])

        val majorHex = AppUtils.getHexFromByteArray(majorBytes)
        val minorHex = AppUtils.getHexFromByteArray(minorBytes)

        beacon.id = if (isSpecialLocation)
            majorHex + minorHex
        else
            minorHex

        beacon.rssi = rssi

        beacon.time = System.currentTimeMillis()
    }

    /**
     * Clears scanInProgress first; otherwise startScan would return without scanning. The same
     * intent is passed on, so startScan re-reads its extras every cycle.
     */
    private fun scheduleNextScan(intent: Intent?) {
        scanInProgress = false
        if (scanOffTimeMs != 0) {
            scanHandler.postDelayed({
                startScanDelayed(this, intent)
            }, scanOffTimeMs.toLong())
        } else
            this.startScan(intent)

    }

    // Matches iBeacon advertisements (Apple manufacturer id) carrying the expected proximity UUID
    private fun buildScanFilters(): MutableList<ScanFilter> {
        // Data and mask arrays must have the same length. Where a mask byte is zero, the data byte
        // is not compared.
        val scanFilters = mutableListOf<ScanFilter>()

        val builder = ScanFilter.Builder()
        builder.setManufacturerData(
            76,
            byteArrayOf(
                0x00,
                0x00,
                0xd8.toByte(),
                0x7b,
                0x32,
                0xbd.toByte(),
                0xcc.toByte(),
                0x0e,
                0x43,
                0x7a,
                0x81.toByte(),
                0xb3.toByte(),
                0x38,
                0x38,
                0x33,
                0xbc.toByte(),
                0x5f.toByte(),
                0xf8.toByte(),
                0x00,
                0x00,
                0x00,
                0x00,
                0x00
            ), byteArrayOf(
                0x00,
                0x00,
                0x01,
                0x01,
                0x01,
                0x01,
                0x01,
                0x01,
                0x01,
                0x01,
                0x01,
                0x01,
                0x01,
                0x01,
                0x01,
                0x01,
                0x01,
                0x01,
                0x00,
                0x00,
                0x00,
                0x00,
                0x00
            )
        )

        val scanFilter: ScanFilter = builder.build()
        scanFilters.add(scanFilter)

        return scanFilters
    }

    /**
     * Any unrecognised hint, including a typo, falls back to low latency.
     */
    private fun buildScanSettings(scanModeHint: String): ScanSettings {
        val builder = ScanSettings.Builder()

        when (scanModeHint) {
            "SCAN_MODE_BALANCED" -> builder.setScanMode(ScanSettings.SCAN_MODE_BALANCED)
            "SCAN_MODE_LOW_POWER" -> builder.setScanMode(ScanSettings.SCAN_MODE_LOW_POWER)
            "SCAN_MODE_OPPORTUNISTIC" -> builder.setScanMode(ScanSettings.SCAN_MODE_OPPORTUNISTIC)
            "SCAN_MODE_LOW_LATENCY" -> builder.setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
            else -> builder.setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
        }

        return builder.build()
    }

    /**
     * Decodes the scan record and handles each iBeacon structure in it. All of them fill the same
     * Beacon instance.
     */
    private suspend fun persistBeacon(result: ScanResult) {
        val parser = BeaconParser.getInstance()
        val structures = parser.parse(result.scanRecord?.bytes)
        val beacon = Beacon()

        for (structure in structures) {
            if (structure is IBeacon) {
                fillBeacon(beacon, structure, result.rssi, result.device.address)
                val dateFormat = SimpleDateFormat("HH:mm:ss", Locale.getDefault())
                val calendar: Calendar = Calendar.getInstance()
                val message =
                    "\n" + dateFormat.format(calendar.time) + ": ID: ${beacon.id} Special: ${beacon.isSpecialLocation} RSSI: ${beacon.rssi}"

                // Filtering is inclusive: with a threshold of -99, a result at -99 is saved and
                // one at -100 is not. Listeners are notified either way, with the current list and
                // the log line.
                if (result.rssi >= rssiThreshold) {
                    beaconMutex.withLock {
                        saveBeacon(beacon)
                    }
                }
                val list = PersistedBeaconsList(persistedBeacons, message)
                BeaconsNotifier.getInstance().notifyBeaconsList(list)
            }
        }
    }

    /**
     * Decides whether a beacon becomes a new history entry, refreshes the newest entry, or is
     * ignored. With a last RSSI of -70 and a hysteresis of 5, a different beacon at -64 is added
     * because -65 < -64; one at -65 is ignored. The same id only refreshes time and RSSI, and that
     * suppresses the special-location notification. Any change is written to Realm as a snapshot
     * in a single transaction.
     */
    private fun saveBeacon(beacon: Beacon) {

        var notifySpecialLocation = true
        if (persistedBeacons.isEmpty()) {
            persistedBeacons.add(beacon)
        } else {
            val lastPersistedBeacon = persistedBeacons.last()
            if (lastPersistedBeacon.id != beacon.id && (lastAddressAndRssi.second + rssiHysteresis) < beacon.rssi) {
                persistedBeacons.add(beacon)
            } else if (lastPersistedBeacon.id == beacon.id && lastPersistedBeacon.isSpecialLocation != beacon.isSpecialLocation) {
                persistedBeacons.add(beacon)//same id with a different special-location flag is kept as a separate entry
            } else if (lastPersistedBeacon.id == beacon.id) {
                lastPersistedBeacon.time = System.currentTimeMillis()
                lastPersistedBeacon.rssi = beacon.rssi
                notifySpecialLocation = false
            } else
                return
        }

        // Reached only when the list changed or the newest entry was refreshed. The ignored case
        // returns before this line.
        lastAddressAndRssi = Pair(beacon.mac, beacon.rssi)
        // The list holds at most four entries; adding a fifth drops the oldest one, since
        // removal is at the first index.
        if (persistedBeacons.size > 4)
            persistedBeacons.removeAt(0)

        val message = "Log"
        // A copy is stored, so later changes to persistedBeacons do not affect the object handed
        // to Realm.
        val list = PersistedBeaconsList(persistedBeacons.toList(), message)

        val realm = Realm.getDefaultInstance()
        realm.beginTransaction()
        realm.copyToRealmOrUpdate(list)
        realm.commitTransaction()
        realm.close()
        if (notifySpecialLocation)
            notifySpecialLocation(beacon)//To notify, only if it is new one
    }

    /**
     * Extras override the current configuration; times arrive in seconds, so scan_time_on = 10
     * gives 10000 ms. scan_mode must be present whenever the intent has extras, because the !!
     * throws otherwise.
     */
    private fun startScan(intent: Intent?) {
        if (intent != null && intent.extras != null) {

            scanMode = intent.getStringExtra("scan_mode")!!
            rssiThreshold = intent.getIntExtra("scan_rssi_threshold", -99)
            scanOnTimeMs = intent.getIntExtra("scan_time_on", 0) * 1000
            scanOffTimeMs = intent.getIntExtra("scan_time_off", 0) * 1000
            AppLogger.logger.info("BleBeaconDiscoveryService Intent with scan mode =$scanMode rssiThreshold = $rssiThreshold scan on time(ms) = $scanOnTimeMs scan off time(ms) = $scanOffTimeMs")
        }
        if (!scanInProgress) {
            //Schedule the end of this scan period
            if (scanOnTimeMs != 0) {
                // The end-of-period callback is posted even when Bluetooth is off, so the cycle
                // keeps retrying.
                scanHandler.postDelayed({
                    onScanOnTimeElapsed(this, intent)
                }, scanOnTimeMs.toLong())
            } else
                scanHandler.postDelayed({
                    onScanTimeout(this, intent)
                }, 290 * 1000.toLong())

            scanInProgress = true
            if (bluetoothAdapter.isEnabled) {
                AppLogger.logger.info("BleBeaconDiscoveringService - ScanLeDevice - startScan with scan mode = $scanMode")
                // The tick loop starts together with the scan and is stopped together with it.
                startBeaconTimer()
                bleScanner?.let { it.startScan(buildScanFilters(), buildScanSettings(scanMode), leScanCallback) }

            } else {
                AppLogger.logger.warning("BleBeaconDiscoveringService -bluetooth adapter is not enabled so no scan will be received!!!")
                AppUtils.showToast(this, getString(R.string.bluetooth_is_disabled))
            }
        }
    }

    private fun notifySpecialLocation(beacon: Beacon) {
        if (AppUtils.isSpecialLocationEnabled() && beacon.isSpecialLocation) {
            AppLogger.logger.info("Special location beacon found. Beacon id =${beacon.id}")
            LocationHelper.startLocationRequestService(this, beacon.id, true)
        }

    }

    private fun startBeaconTimer() {
        timerHandler.postDelayed({
            onBeaconTimerTick(this)
        }, beaconHandlingIntervalMs)
    }


    /**
     * Removes every pending callback before starting, so an old end-of-period callback or tick
     * cannot fire into the new cycle. When Bluetooth is off, nothing restarts here and
     * scanInProgress stays false.
     */
    private fun restartScan(intent: Intent?) {
        scanInProgress = false
        if (bluetoothAdapter.isEnabled) {
            AppLogger.logger.info(" stopCurrentScanAndStartNewScan - bluetooth enabled")
            if (bluetoothAdapter.isEnabled) {
                bleScanner?.stopScan(leScanCallback)
            }
            scanHandler.removeCallbacksAndMessages(null)
            timerHandler.removeCallbacksAndMessages(null)
            startScan(intent)
            pendingIntent = null
        } else {
            BluetoothStateBroadcastReceiver.showBluetoothDisabledNotification(this)
            AppLogger.logger.warning(" stopCurrentScanAndStartNewScan - bluetooth is disabled. Show warning.")
        }
    }

    override fun onCreate() {
        super.onCreate()

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            registerReceiver(
                bluetoothStateReceiver,
                IntentFilter("android.bluetooth.adapter.action.STATE_CHANGED"),
                Context.RECEIVER_EXPORTED
            )
        } else {
            registerReceiver(
                bluetoothStateReceiver,
                IntentFilter("android.bluetooth.adapter.action.STATE_CHANGED"),
            )
        }
        // read values from model
        val locationModel = AppUtils.getLocationModel()
        // Without a stored model, the defaults of -99 and 0 remain. A threshold in the start
        // intent later overrides this one.
        locationModel?.let { rssiThreshold = it.bleRssiThreshold }
        locationModel?.let { rssiHysteresis = it.bleRssiHysteresis }
        AppLogger.logger.info("BleBeaconDiscoveringService - onCreate RSSI threshold = $rssiThreshold RSSI Hysteresis $rssiHysteresis")
        // On Q and later, the foreground service declares the location type.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            startForeground(
                8765,
                AppUtils.buildForegroundNotification(this),
                ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION
            )
        } else {
            startForeground(
                8765,
                AppUtils.buildForegroundNotification(this)
            )
        }

    }

    /**
     * Pending handler callbacks are removed before the scan stops, so no tick or new cycle runs
     * after teardown. Only the most recently launched job is cancelled.
     */
    override fun onDestroy() {
        super.onDestroy()
        AppLogger.logger.info("BleBeaconDiscoveringService - onDestroy")
        unregisterReceiver(bluetoothStateReceiver)
        AppUtils.cleanUp(this)
        scanHandler.removeCallbacksAndMessages(null)
        timerHandler.removeCallbacksAndMessages(null)
        if (bluetoothAdapter.isEnabled) {
            bleScanner?.stopScan(leScanCallback)
        }
        beaconHandlingJob?.cancel()
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    /**
     * An intent with extras carries a new configuration and restarts scanning with it. An intent
     * without extras, or the null intent a sticky restart can deliver, restarts with whatever
     * configuration the fields already hold.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        AppLogger.logger.info("BleBeaconDiscoveringService - onStartCommand")

        if (intent != null && intent.extras != null) {
            pendingIntent = intent
            AppLogger.logger.info("result receiver received in intent, startFlushPendingResults")
            if (bluetoothAdapter.isEnabled && bleScanner != null)
                restartScan(pendingIntent)
            else
                AppUtils.showToast(this, (getString(R.string.bluetooth_is_disabled)))
        } else {
            if (bluetoothAdapter.isEnabled && bleScanner == null) {
                // getBluetoothLeScanner returns null while Bluetooth is off, so it is fetched
                // again once the adapter is enabled.
                bleScanner = bluetoothAdapter.bluetoothLeScanner
            }
            restartScan(intent)
        }
        return START_STICKY
    }


}
