/*
 * Wraps Timber behind one AppLogger whose companion forwards static calls to the most recently
 * constructed instance. Settings arrive from the Builder or from applySettings and live in plain
 * fields; start plants a FileLogTree built from them. stop, and a restore that finds logging not
 * started, plant an EventLogTree instead unless silent is set. The started flag is mirrored to
 * default shared preferences under is_started, beside file size, logcat and url, so
 * restoreSettings can later choose whether to restart file logging. Every logging helper forwards
 * straight to Timber, so output reaches whatever trees are planted at that moment.
 */
package logger

import android.content.Context
import androidx.preference.PreferenceManager
import com.ralvenex.uniteascomlogger.utils.Constants
import timber.log.Timber
import app.logging.EventLogTree
import app.logging.FileLogTree

/**
 * Constructing any AppLogger makes it the target of every companion call.
 */
class AppLogger(silent: Boolean, logFileSize: Int, writeToLogcat: Boolean, url: String) {

    /**
     * Read only by restoreSettings and stop, where it blocks planting the EventLogTree;
     * applySettings changes it but never persists it.
     */
    private var silent = silent
    private var writeToLogcat = writeToLogcat
    private var url = url
    private var logFileSize = logFileSize

    init {
        // Each new instance replaces the previous one, so the companion always acts on the latest
        // build.
        instance = this
    }

    private constructor(builder: Builder) : this(
        builder.isSilent,
        builder.logFileSize,
        builder.writeToLogcat,
        builder.url
    )

    /**
     * Fields start as logcat off, not silent, empty url and file size 1 until a setter overrides
     * them.
     */
    class Builder {
        var writeToLogcat: Boolean = false
            private set
        var isSilent: Boolean = false
            private set
        var url: String = ""
            private set
        var logFileSize: Int = 1
            private set

        fun withNameAndDevice(name: String, deviceId: String) = apply {
            // Writes shared Constants at once rather than at build; each call prepends again, so
            // name a and device d turn fileName f into a-d-f, and a second call gives a-d-a-d-f.
            Constants.prefix = "$name-$deviceId"
            Constants.fileName = "$name-$deviceId-${Constants.fileName}"
        }

        fun setWriteToLogcat(logcat: Boolean) = apply { this.writeToLogcat = logcat }
        fun setSilent(silent: Boolean) = apply { this.isSilent = silent }
        fun setUrl(url: String) = apply { this.url = url }
        fun setLogFileSize(size: Int) = apply { this.logFileSize = size }

        // The names CommonServiceApplication builds with.
        fun setLogcatEnabled(enabled: Boolean) = setWriteToLogcat(enabled)
        fun setMaxFileSize(size: Int) = setLogFileSize(size)
        // The version fills the device slot, so the prefix becomes name-version.
        fun addAppVersion(name: String, version: String) = withNameAndDevice(name, version)

        // AppPreferences logging level 1 is "no logging".
        fun setLogLevel(level: Int) = apply { if (level == 1) this.isSilent = true }
        // Like setLogLevel, this can only set isSilent, never clear it; passing true leaves the
        // earlier value.
        fun setFileLoggingEnabled(enabled: Boolean) = apply { if (!enabled) this.isSilent = true }
        fun build() = AppLogger(this)
    }

    /**
     * Planted in Timber by start and applySettings, but setSessionId may create one here that is
     * never planted.
     */
    private var writer: FileLogTree? = null

    private var started = false

    /**
     * Replaces every planted tree, so an EventLogTree planted by stop or restore is dropped here.
     */
    private fun start(context: Context) {
        Timber.uprootAll().let {
            writer = FileLogTree(context, logFileSize, writeToLogcat, url).also { it2 ->
                Timber.plant(it2)
            }
            started = true
            // Saved as [is_started] so that a later reload can restart logging
            PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putBoolean("is_started", started)
                .apply()
            // Logged after planting so the message reaches the new FileLogTree.
            logInfo("UniteAscomLogger initialized")
        }
    }

    /**
     * Fields are updated first so a later start or restart uses them even if the logger is not
     * running now.
     */
    fun applySettings(
        context: Context,
        silent: Boolean,
        fileSize: Int,
        useLogcat: Boolean,
        url: String
    ) {
        this.silent = silent
        this.logFileSize = fileSize
        this.writeToLogcat = useLogcat
        this.url = url

        val editor = PreferenceManager.getDefaultSharedPreferences(context).edit()

        // All three writes share one editor, so each apply commits the values put so far.
        editor.putInt("log_file_size", fileSize).apply()
        editor.putBoolean("write_to_logcat", useLogcat).apply()
        editor.putString("url", url).apply()

        // A running logger is rebuilt at once with the new values; a stopped one only keeps them
        // for the next start.
        if (started) {
            Timber.uprootAll().let {
                writer = FileLogTree(context, fileSize, useLogcat, url).also { it1 ->
                    Timber.plant(it1)
                }

                Timber.i("UniteAscomLogger initialized with new settings")
            }
        } else {
            Timber.i("New logger settings saved")
        }
    }

    /**
     * Without a writer, a FileLogTree is made with its own defaults just to upload, and it is not
     * planted in Timber.
     */
    fun setSessionId(context: Context, sessionId: String) {
        if (writer == null) {
            writer = FileLogTree(context).also { it.upload(sessionId) }
        } else {
            writer?.upload(sessionId)
        }
    }

    /**
     * With restart true, start uses the in-memory fields and skips reading the stored settings.
     */
    fun restoreSettings(context: Context, restart: Boolean) {
        if (restart) {
            start(context)
        } else {
            val sharedPref = PreferenceManager.getDefaultSharedPreferences(context)

            // Restore settings
            logFileSize = sharedPref.getInt("log_file_size", logFileSize)
            // Each stored value falls back to the current field, so a key never saved leaves the
            // Builder's value in place.
            writeToLogcat =
                sharedPref.getBoolean("write_to_logcat", writeToLogcat)
            // getString can return null for a missing or null entry, in which case the current url
            // is kept.
            url = sharedPref.getString("url", url) ?: url
            // If [is_started] is still set, logging was left running and is restarted
            val isStarted = PreferenceManager.getDefaultSharedPreferences(context)
                .getBoolean("is_started", false)
            // is_started is set by start and cleared by stop, so it reflects whether logging was
            // running when last persisted.
            if (isStarted) {
                start(context)
            } else if (!silent) { // Not started: only collect events with EventLogTree
                Timber.uprootAll()
                Timber.plant(EventLogTree(context, true))
            }
        }
    }

    fun stop(context: Context) {
        // Logged before uprooting so the message still reaches the trees being removed.
        logInfo("UniteAscomLogger stopped")
        Timber.uprootAll()
        started = false
        PreferenceManager.getDefaultSharedPreferences(context).edit()
            .putBoolean("is_started", started)
            .apply()
        // When silent, no tree is planted and later Timber calls produce no output.
        if (!silent) {
            Timber.plant(EventLogTree(context, true))
        }
    }

    // AppLogger.instance.info/error/log from Kotlin; the JVM names keep clear of the static ones.
    @JvmName("instanceInfo")
    fun info(message: String?) = Timber.i(message)

    @JvmName("instanceError")
    fun error(message: String?) = Timber.e(message)

    @JvmName("instanceLog")
    fun log(message: String?) = Timber.i(message)

    /**
     * The companion is named Logger and exposes itself as logger, so calls through it reach the
     * same static helpers.
     */
    companion object Logger {
        /** AppLogger.logger.info(...) and the like from Kotlin reach these statics. */
        val logger: Logger
            get() = this

        // Calling any companion method that uses instance before an AppLogger is constructed
        // throws, as the lateinit field is still unset.
        lateinit var instance: AppLogger
            private set

        @JvmStatic
        fun isStarted(): Boolean {
            return instance.started
        }

        @JvmStatic
        fun configureSettings(
            context: Context,
            silent: Boolean,
            logFileSize: Int,
            logcat: Boolean,
            url: String
        ) {
            instance.applySettings(context, silent, logFileSize, logcat, url)
        }

        @JvmStatic
        fun setSession(context: Context, sessionId: String) {
            instance.setSessionId(context, sessionId)
        }

        @JvmStatic
        fun reload(context: Context, forceReload: Boolean) {
            instance.restoreSettings(context, forceReload)
        }

        @JvmStatic
        fun stopLogging(context: Context) {
            instance.stop(context)
        }

        @JvmStatic
        fun logInfo(tag: String, message: String) = Timber.tag(tag).i(message)

        @JvmStatic
        fun logInfo(message: String) = Timber.i(message)

        @JvmStatic
        fun log(message: String) = Timber.i(message)

        @JvmStatic
        fun logVerbose(tag: String, message: String) = Timber.tag(tag).v(message)

        @JvmStatic
        fun logDebug(tag: String, message: String) = Timber.tag(tag).d(message)

        @JvmStatic
        fun logDebug(message: String) = Timber.d(message)

        @JvmStatic
        fun logError(tag: String, message: String) = Timber.tag(tag).e(message)

        @JvmStatic
        fun logFatal(tag: String, message: String) = Timber.tag(tag).wtf(message)

        @JvmStatic
        fun logFatal(message: String) = Timber.wtf(message)

        @JvmStatic
        fun init(context: Context, forceReload: Boolean) = reload(context, forceReload)

        @JvmStatic
        fun isLoggingActive(): Boolean = isStarted()

        @JvmStatic
        fun setLoggingActive(context: Context, active: Boolean) {
            // Activating goes through restoreSettings with restart true, so it starts with
            // in-memory settings rather than reloading them.
            if (active) instance.restoreSettings(context, true) else instance.stop(context)
        }

        @JvmStatic
        fun shareLog(context: Context, sessionId: String) = setSession(context, sessionId)

        // A null tag becomes an empty string before it reaches Timber.tag.
        @JvmStatic
        fun d(tag: String?, message: String?) = Timber.tag(tag ?: "").d(message)

        @JvmStatic
        fun debug(message: String?) = Timber.d(message)

        @JvmStatic
        fun debug(tag: String?, message: String?) = d(tag, message)

        @JvmStatic
        fun verbose(tag: String?, message: String?) = Timber.tag(tag ?: "").v(message)

        @JvmStatic
        fun info(message: String?) = Timber.i(message)

        @JvmStatic
        fun info(tag: String?, message: String?) = Timber.tag(tag ?: "").i(message)

        @JvmStatic
        fun log(tag: String?, message: String?) = info(tag, message)

        @JvmStatic
        fun logTagged(tag: String?, message: String?) = info(tag, message)

        @JvmStatic
        fun logWithTag(tag: String?, message: String?) = info(tag, message)

        @JvmStatic
        fun logInfoTagged(tag: String?, message: String?) = info(tag, message)

        @JvmStatic
        fun t(tag: String?, message: String?) = info(tag, message)

        @JvmStatic
        fun logDebugTagged(tag: String?, message: String?) = d(tag, message)

        @JvmStatic
        fun logNotice(message: String?) = Timber.i(message)

        @JvmStatic
        fun logMessage(message: String?) = Timber.i(message)

        @JvmStatic
        fun warn(message: String?) = Timber.w(message)

        @JvmStatic
        fun warn(tag: String?, message: String?) = Timber.tag(tag ?: "").w(message)

        @JvmStatic
        fun warning(message: String?) = warn(message)

        @JvmStatic
        fun warning(tag: String?, message: String?) = warn(tag, message)

        @JvmStatic
        fun warnWithTag(tag: String?, message: String?) = warn(tag, message)

        @JvmStatic
        fun logWarning(message: String?) = warn(message)

        @JvmStatic
        fun logWarning(tag: String?, message: String?) = warn(tag, message)

        @JvmStatic
        fun error(message: String?) = Timber.e(message)

        @JvmStatic
        fun error(tag: String?, message: String?) = Timber.tag(tag ?: "").e(message)

        // Timber takes the Throwable first, hence the swapped argument order.
        @JvmStatic
        fun error(message: String?, t: Throwable?) = Timber.e(t, message)

        @JvmStatic
        fun errorWithThrowable(message: String?, t: Throwable?) = error(message, t)

        @JvmStatic
        fun e(message: String?) = error(message)

        @JvmStatic
        fun failure(message: String?) = error(message)

        @JvmStatic
        fun logError(message: String?) = error(message)

        @JvmStatic
        fun logErrorWithTag(tag: String?, message: String?) = error(tag, message)

        @JvmStatic
        fun severe(tag: String?, message: String?) = error(tag, message)

        // Same null-tag handling as d, logged at Timber's wtf level.
        @JvmStatic
        fun logFatalTagged(tag: String?, message: String?) = Timber.tag(tag ?: "").wtf(message)
    }
}
