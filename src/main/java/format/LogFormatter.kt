package format

import android.util.Log
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Formats one log line for the log file and the device event log: time, level, tag, message. */
class LogFormatter private constructor() {

    private val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US)

    // Timber has already appended the stack trace of t to message.
    @Synchronized
    fun format(priority: Int, tag: String?, message: String, t: Throwable?): String {
        // Any other priority, including Log.ASSERT, maps to "A".
        val level = when (priority) {
            Log.VERBOSE -> "V"
            Log.DEBUG -> "D"
            Log.INFO -> "I"
            Log.WARN -> "W"
            Log.ERROR -> "E"
            else -> "A"
        }
        // A null tag gives "I/: message". The line ends with its own newline.
        return "${dateFormat.format(Date())} $level/${tag ?: ""}: $message\n"
    }

    companion object {
        val instance = LogFormatter()
    }
}
