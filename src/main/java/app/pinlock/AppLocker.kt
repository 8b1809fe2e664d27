package app.pinlock

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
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
        val settings = ContentProviderQueries.getLockPinAvailability(context) ?: return
        val current = activity ?: return
        reset(context)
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

    override fun onActivityResumed(activity: Activity) {
        this.activity = activity
    }

    override fun onActivityPaused(activity: Activity) {
        if (this.activity === activity) this.activity = null
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
