/*
 * Sends each Timber call to logcat when logToLogcat is set and, on the device models matched in
 * Build.MODEL, also to the device event log, choosing the event-log method from the Android
 * priority. The event-log text is built by the shared LogFormatter, and priorities outside DEBUG
 * to ASSERT, such as VERBOSE, can reach only logcat.
 */
package app.logging

import android.content.Context
import android.os.Build
import android.util.Log
import com.ralvenex.myco.eventlog.AscomEventLog
import format.LogFormatter
import timber.log.Timber

open class EventLogTree(
    private val context: Context,
    private val logToLogcat: Boolean,
) : Timber.DebugTree() {

    override fun log(
        priority: Int,
        tag: String?,
        message: String,
        t: Throwable?,
    ) {

        if (logToLogcat) {
            super.log(priority, tag, message, t)
        }

        // The model check runs on every call, so on other devices only the logcat branch can have
        // any effect.
        if (Build.MODEL.contains("Myco 3") || Build.MODEL.contains("Myco 4")) {

            val messageWithPrefix = LogFormatter.instance.format(priority, tag, message, t)

            // Log.e, Log.w, Log.i, Log.d, Log.v ---> 6, 5, 4, 3, 2
            when (priority) {

                Log.DEBUG ->
                    AscomEventLog.getInstance(context).logEvent(messageWithPrefix)

                Log.INFO -> {
                    AscomEventLog.getInstance(context).logInfo(messageWithPrefix)
                }

                Log.WARN -> {
                    AscomEventLog.getInstance(context).logWarning(messageWithPrefix)
                }

                Log.ERROR ->
                    AscomEventLog.getInstance(context).logError(messageWithPrefix)

                // ASSERT has no dedicated method here and goes through the generic log call with a
                // fixed level argument.
                Log.ASSERT ->
                    AscomEventLog.getInstance(context).log(
                        1,
                        messageWithPrefix,
                    )

                else -> {}
            }
        }
    }

    companion object
}
