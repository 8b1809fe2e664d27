/*
 * Uploads local event-log entries to a server in batches, polling every ten minutes on the main
 * looper. Creating the single instance seeds the last-sent id and timestamp when none are stored,
 * then starts the first send. Each cycle builds a JSON batch of entries newer than the last-sent
 * id and posts it through Retrofit. When the post fails for lack of connection and DECT is
 * available, the batch is resent over DECT. The companion's lastLogId and lastTimeStamp carry the
 * batch's newest entry from building to the response handlers, which persist them only on 200 or
 * 401.
 */
package app.core

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.ralvenex.myco.dect.messaging.MessagingManager
import com.ralvenex.myco.dect.messaging.RequestParameters
import com.ralvenex.myco.eventlog.AscomEventLog
import com.ralvenex.myco.eventlog.EventLogEntry
import com.ralvenex.myco.eventlog.EventLogFilter
import com.ralvenex.unitecommonservicesapp.network.ApiClient
import com.ralvenex.unitecommonservicesapp.network.ConnectivityInterceptorWithRetryOnCellularIfFailure
import com.ralvenex.unitecommonservicesapp.network.DectRequestSender
import com.ralvenex.unitecommonservicesapp.utils.AppPreferences
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import logger.AppLogger
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class EventLogUploader private constructor(val context: Context) {
    private val logTag = "SendMycoLogsToServer"


    /**
     * Adds the device serial number from preferences to every entry, so each log object stands on
     * its own.
     */
    private fun buildLogJson(logEntry: EventLogEntry): JsonObject {
        return JsonObject().apply {
            addProperty("DeviceSerialNr", AppPreferences.getInstance(context).deviceSerialNumber)
            addProperty("PackageName", logEntry.packageName)
            addProperty("Text", logEntry.text)
            addProperty("Severity", logEntry.severity)
            addProperty("Timestamp", logEntry.timeStamp)
            addProperty("SessionId", logEntry.sessionId)
        }
    }

    /**
     * Returns null when logging is off (level -1), when the read gives no cursor, or when the
     * cursor is empty. Otherwise it returns the entry built from the cursor's last row.
     */
    private fun readLastEntry(): EventLogEntry? {
        val myCoLog =
            AscomEventLog.getInstance(context)
        val maxSeverityLogValue = AppPreferences.getInstance(context).loggingLevel

        if (maxSeverityLogValue == -1){
            return  null
        }

        val filter =
            EventLogFilter.createInstance().includeSeverityTo(maxSeverityLogValue)

        val cursor = myCoLog.read(filter) ?: return null
        return cursor.use {
            if (it.moveToLast()) {
                EventLogEntry.createFrom(it)
            } else {
                null
            }
        }
    }
    /**
     * When no id has been sent yet (-1), the last readable entry is stored as already sent.
     * Entries up to it are then skipped by the id check in buildPendingLogs.
     */
    init {
        if(AppPreferences.getInstance(context).loggingLastSentLogId == -1L){
            readLastEntry()?.run {
                AppPreferences.getInstance(context).loggingLastSentLogId = id
                AppPreferences.getInstance(context).loggingLastSentLogTimeStamp = timeStamp
            }
        }

        sendPendingLogs()
    }

    /**
     * Returns {"Logs": [...]} or null when logging is off or nothing new matches.
     */
    private fun buildPendingLogs(): JsonObject? {
        val myCoLog =
            AscomEventLog.getInstance(context)
        val maxSeverityLogValue = AppPreferences.getInstance(context).loggingLevel

        if (maxSeverityLogValue == -1){
            return  null
        }

        // The timestamp bound narrows the read, but entries sharing the last-sent timestamp can
        // come back again, so the id check below is still needed.
        val filter =
            EventLogFilter.createInstance().includeSeverityTo(maxSeverityLogValue)
                .includeTimeStampFrom(AppPreferences.getInstance(context).loggingLastSentLogTimeStamp)

        val cursor = myCoLog.read(filter) ?: return null

        val logs = JsonObject()
        val json = JsonArray()

        cursor.use {
            if (!it.moveToFirst()) {
                return@use
            }

            do {
                // In a do-while, continue jumps to the condition, so moveToNext still runs and an
                // unreadable row is just skipped.
                val e = EventLogEntry.createFrom(it) ?: continue
                // For example, with last sent id 40 and rows 39 to 42 returned, only 41 and 42 are
                // added, and lastLogId ends as 42.
                if (e.id > AppPreferences.getInstance(context).loggingLastSentLogId) {
                    json.add(
                        buildLogJson(
                            e
                        )
                    )
                    // These are overwritten on each match, so they end at the last added entry.
                    // They are not persisted here, only after the server accepts the batch.
                    lastLogId = e.id
                    lastTimeStamp = e.timeStamp
                }
            } while (it.moveToNext())
        }

        if (json.isEmpty) {
            return null
        }

        logs.add("Logs", json)
        return logs
    }

    private fun sendPendingLogs() {
        val logs = buildPendingLogs()
        // Nothing to send still keeps the polling loop alive.
        if (logs == null) {
            scheduleRetry()
            return
        }

        val call = ApiClient(context).service.sendLogs(
            AppPreferences.getInstance(context).loggingSecretKey,
            logs
        )

        call.enqueue(object : Callback<Any?> {
            override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
                if (response.code() == 200 || response.code() == 401){
                    AppLogger.info("Send Myco event logs onResponse: " + response.code() + " last id " + lastLogId + " last time " + lastTimeStamp)
                    AppPreferences.getInstance(context).loggingLastSentLogId = lastLogId
                    AppPreferences.getInstance(context).loggingLastSentLogTimeStamp = lastTimeStamp
                }else {
                    AppLogger.error("Send Myco event logs to axess call failed with response code: " + response.code())

                }
                scheduleRetry()
            }

            override fun onFailure(call: Call<Any?>, t: Throwable) {
                // This fallback does not call scheduleRetry itself. DectResponseCallback does that
                // when the DECT send answers or fails.
                if (t is ConnectivityInterceptorWithRetryOnCellularIfFailure.NoConnectionException &&
                    MessagingManager.isDectAvailable(context)) {
                    val dectResponseCallback = DectResponseCallback(this@EventLogUploader)
                    val requestParameter =
                        RequestParameters(50000)
                    val dectRequestSender = DectRequestSender(context)
                    dectRequestSender.send(
                        t.requestObject,
                        requestParameter,
                        dectResponseCallback,
                        logs.toString(),
                        3
                    )

                } else {
                    AppLogger.error("Send Myco event logs to axess call failed with exception: " + t.message)
                    scheduleRetry()
                }
            }
        })
    }

    /**
     * Posts the next cycle after RETRY_DELAY_MS. Each completed cycle makes one such call, which
     * keeps the polling loop going.
     */
    internal fun scheduleRetry() {

        val maxSeverityLogValue = AppPreferences.getInstance(context).loggingLevel

        if (maxSeverityLogValue == -1){ // then logging is disabled - do not schedule retry
            return
        }


        mainHandler.postDelayed({
            retrySend()
        }, RETRY_DELAY_MS)
    }

    private fun retrySend() {
        sendPendingLogs()
    }

    companion object {
        /**
         * Shared across instances, so reset can cancel any pending cycle with one call.
         */
        private val mainHandler = Handler(Looper.getMainLooper())
        @Volatile
        private var instance: EventLogUploader ?= null

        @Volatile
        internal var lastLogId = -1L

        @Volatile
        internal var lastTimeStamp = -1L
        private const val RETRY_DELAY_MS = 600_000L // upload rate should be every 10 min

        @JvmStatic
        fun getOrCreate(context: Context): EventLogUploader =
            instance ?: synchronized(this) {
                instance ?: EventLogUploader(context)
                    .also { instance = it }
            }

        @JvmStatic
        fun reset() {
            instance = null
            lastLogId = -1L
            lastTimeStamp = -1L
            mainHandler.removeCallbacksAndMessages(null)
        }
    }
}
