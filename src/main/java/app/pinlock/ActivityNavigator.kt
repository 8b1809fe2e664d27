/*
 * Turns pin locking on only when a companion package is installed at a high enough version, and
 * passes timer calls on to an AppLocker that exists only if that check passed. obtain() hands out
 * one shared instance, created lazily. init must run with the Application before the other methods
 * do anything; until then, and whenever the version check fails, each of them only logs that the
 * locker is missing. startTimer also reads the lock-pin settings from a content-provider query and
 * starts the locker only when both pinTimeout and enforcePin are positive.
 */
package app.pinlock

import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.util.Log
import androidx.core.content.pm.PackageInfoCompat
import com.ralvenex.uniteoneappexperiencelibrary.utils.ContentProviderQueries

class ActivityNavigator {
    private var appLocker: AppLocker? = null

    /**
     * Looks up the first package name and falls back to the ".private" one on
     * NameNotFoundException. If neither is installed, version stays 0 and the result is false. The
     * long version code is cut down to Int.
     */
    private fun hasRequiredVersion(context: Context): Boolean {
        var version = 0
        try {
            version = PackageInfoCompat.getLongVersionCode(
                context.packageManager.getPackageInfo("com.ralvenex.unitecommonservicesapp", 0)
            ).toInt()
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            try {
                version = PackageInfoCompat.getLongVersionCode(
                    context.packageManager.getPackageInfo("com.ralvenex.unitecommonservicesapp.private", 0)
                ).toInt()
            } catch (ex: PackageManager.NameNotFoundException) {
                ex.printStackTrace()
            }

        }

        // Example: a version code of 24 gives false, so init creates no locker.
        return version >= 25
    }

    fun init(currentApp: Application) {
        val hasFeature = hasRequiredVersion(currentApp)
        Log.d(SessionHelper.tag(), "Trying to enable pinlock, has feature: $hasFeature")
        if (hasFeature) {
            // This is the only place appLocker is set. Calling init again with the feature present
            // replaces the locker, and calling it without the feature keeps any earlier one.
            this.appLocker = AppLocker(currentApp)
        }
    }

    fun resetTimer(context: Context) {
        if (this.appLocker != null) {
            Log.d(SessionHelper.tag(), "Reset lock timer")
            this.appLocker!!.reset(context)
        } else {
            Log.d(SessionHelper.tag(), "reset() called but currentAppLocker not initialized")
        }
    }

    fun setLostFocusDate(ticks: Long, context: Context) {
        if (this.appLocker != null) {
            Log.d(SessionHelper.tag(), "Set last focus date: $ticks")
            this.appLocker!!.setLostFocusDate(ticks, context)
        } else {
            Log.d(SessionHelper.tag(), "setLostFocusDate() called but currentAppLocker not initialized")
        }
    }

    fun startTimer(context: Context) {
        // A null result means the timer is not started, and nothing is logged.
        val result = ContentProviderQueries.getLockPinAvailability(context)
        if (result != null) {
            // Example: pinTimeout 0 turns the timer off even when enforcePin is 1.
            if (result.pinTimeout <= 0 || result.enforcePin <= 0) {
                return
            }
            if (this.appLocker != null) {
                Log.d(SessionHelper.tag(), "Start lock timer")
                this.appLocker!!.start(context)
            } else {
                Log.d(SessionHelper.tag(), "start() called but currentAppLocker not initialized")
            }
        }
    }

    fun updateTouch(context: Context) {
        if (this.appLocker != null) {
            Log.d(SessionHelper.tag(), "Update touch")
            this.appLocker!!.updateTouch(context)
        } else {
            Log.d(SessionHelper.tag(), "updateTouch() called but currentAppLocker not initialized")
        }
    }

    companion object {
        /**
         * Created on the first obtain() call and never set back to null, so later calls return the
         * same object.
         */
        private var instance: ActivityNavigator? = null

        @JvmStatic
        fun obtain(): ActivityNavigator? {
            if (instance == null) { // Otherwise we'll end up with multiple instances!
                instance = ActivityNavigator()
            }
            return instance
        }
    }
}
