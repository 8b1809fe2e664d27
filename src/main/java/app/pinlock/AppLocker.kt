package app.pinlock

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import com.ralvenex.uniteoneappexperiencelibrary.utils.AppUtils
import com.ralvenex.uniteoneappexperiencelibrary.utils.ContentProviderQueries

/**
 * Runs the PIN lock: a SessionWaiter on the activity in front ends the session once the user's
 * PIN timeout (minutes) passes without a touch.
 */
class AppLocker(application: Application) : Application.ActivityLifecycleCallbacks {

    private var activity: Activity? = null
    private var waiter: SessionWaiter? = null

    init {
        application.registerActivityLifecycleCallbacks(this)
    }

    fun start(context: Context) {
        // With no settings or no activity in front, it returns before reset, so a running timer is
        // left alone.
        val settings = ContentProviderQueries.getLockPinAvailability(context) ?: return
        val current = activity ?: return
        // Reset first so only one waiter runs at a time.
        reset(context)
        // The timeout is in minutes and the Long literal keeps the product in Long: 5 gives
        // 300,000 ms.
        waiter = SessionWaiter(settings.pinTimeout * 60_000L, current).also { it.start() }
    }

    fun reset(context: Context) {
        waiter?.halt()
        waiter = null
    }

    fun updateTouch(context: Context) {
        waiter?.updateLastTouch()
    }

    fun setLostFocusDate(ticks: Long, context: Context) {
        AppUtils.setLastUsed(context, ticks)
    }

    /**
     * A signed-in user with a lock PIN gets the PIN dialog when a suite app locked (pinlockState)
     * or when the app was left unused (lastUsed) for longer than the timeout; otherwise the idle
     * timer starts.
     */
    override fun onActivityResumed(activity: Activity) {
        this.activity = activity
        // The activity is recorded before this check, so start and onActivityPaused see it even
        // without a session or PIN.
        if (!AppUtils.hasSessionId(activity) || TextUtils.isEmpty(ContentProviderQueries.getLockPin(activity))) return
        val settings = ContentProviderQueries.getLockPinAvailability(activity)
        val lastUsed = ContentProviderQueries.getLastUsedTimestamp(activity)
        // Example: timeout 5, last used 6 minutes ago: 360,000 > 300,000, so the lock state is
        // set. A lastUsed of 0 never locks.
        if (settings != null && settings.enforcePin > 0 && settings.pinTimeout > 0 && lastUsed > 0
            && System.currentTimeMillis() - lastUsed > settings.pinTimeout * 60_000L) {
            AppUtils.setPinlockState(activity, 1, true)
        }
        if (ContentProviderQueries.isPinlockShown(activity)) {
            AppUtils.showPinLockDialog(activity, false)
        } else {
            ActivityNavigator.obtain()?.startTimer(activity)
        }
    }

    /** Leaving the screen stops the idle timer and records when the app was last used. */
    override fun onActivityPaused(activity: Activity) {
        // Only the activity recorded on resume clears the state; a pause of any other activity is
        // ignored.
        if (this.activity !== activity) return
        this.activity = null
        reset(activity)
        // Written only with a session, matching the check on resume.
        if (AppUtils.hasSessionId(activity)) setLostFocusDate(System.currentTimeMillis(), activity)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
