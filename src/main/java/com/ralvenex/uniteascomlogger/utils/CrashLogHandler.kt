/*
 * Catches uncaught exceptions and writes each stack trace to a timestamped file in the app's
 * external files directory. It then passes the same exception to the handler that was the default
 * when this object was constructed. The file write runs only when that directory resolved. Write
 * failures are only logged, so chaining still happens.
 */
package com.ralvenex.uniteascomlogger.utils

import android.content.Context
import android.text.format.DateFormat
import android.util.Log
import java.io.File
import java.io.FileWriter
import java.io.PrintWriter
import java.io.StringWriter
import java.util.Calendar

class CrashLogHandler(
    private val context: Context
) : Thread.UncaughtExceptionHandler {

    /**
     * Read once at construction, before this instance can be installed, so it holds the previous
     * default handler; null means only a warning is logged after writing.
     */
    private val defaultHandler: Thread.UncaughtExceptionHandler? = Thread.getDefaultUncaughtExceptionHandler()
    /**
     * getExternalFilesDir can return null when shared storage is unavailable, which
     * uncaughtException checks before writing.
     */
    private val logDirectory: File? = context.getExternalFilesDir(null)

    private fun writeLogFile(content: String) {
        try {
            val fileName = buildLogFileName()
            val logFile = File(logDirectory, fileName)

            // FileWriter replaces an existing file, so two crashes in the same second overwrite
            // one file.
            FileWriter(logFile).apply {
                append(content)
                flush()
                close()
            }
        } catch (e: Exception) {
            // Logged without throwing, so the original crash still reaches the default handler.
            Log.e("ExceptionHandler", e.message ?: "Failed to write crash log", e)
        }
    }

    /**
     * With prefix "app" the result has the form "app-crash-log-<yyyy.MM.dd-HH.mm.ss>.txt".
     */
    fun buildLogFileName(): String {
        return Constants.prefix + Constants.crashSeparator + DateFormat.format(
            Constants.dateFormat,
            Calendar.getInstance().time
        ) + Constants.extension
    }

    override fun uncaughtException(t: Thread, e: Throwable) {
        val stringWriter = StringWriter()
        val printWriter = PrintWriter(stringWriter)

        // The full trace, including causes, is rendered into memory first so it can be written in
        // one piece.
        e.printStackTrace(printWriter)
        val stackTrace = stringWriter.toString()
        printWriter.close()

        if (logDirectory != null) {
            writeLogFile(stackTrace)
        }

        defaultHandler?.uncaughtException(t, e)
            ?: Log.w("ExceptionHandler", "Default uncaught exception handler is null")
    }
}
