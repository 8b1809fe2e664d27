/*
 * Runs as a background thread that ends the session after a period with no touches. run() wakes
 * every 5 seconds and compares the time since lastTouchTime with timeoutMillis. Callers keep the
 * session alive with updateLastTouch and stop the thread with halt. When the time runs out, it
 * resets the navigator's lock timer and, on the UI thread, shows the pin-lock dialog.
 */
package app.pinlock

import android.app.Activity
import android.text.TextUtils
import com.ralvenex.uniteoneappexperiencelibrary.utils.AppUtils
import com.ralvenex.uniteoneappexperiencelibrary.utils.ContentProviderQueries
import com.ralvenex.uniteoneappexperiencelibrary.utils.PinLockEvent
import com.ralvenex.uniteoneappexperiencelibrary.utils.StatusObservable
import logger.AppLogger

class SessionWaiter(private val timeoutMillis: Long, private val activity: Activity) : Thread() {

    private var stopped = false
    private var lastTouchTime = 0L

    private fun endSession() {
        AppLogger.logTagged(tag, "Session over")
        ActivityNavigator.obtain()?.resetTimer(activity)
        activity.runOnUiThread { endSessionOnUiThread(this) }
    }

    @Synchronized
    fun halt() {
        stopped = true
    }

    @Synchronized
    fun updateLastTouch() {
        lastTouchTime = System.currentTimeMillis()
    }

    override fun run() {
        updateLastTouch()
        do {
            // elapsed is read before the 5-second sleep and checked after it, so expiry lags
            // behind. Example: with a 60000 ms timeout, elapsed is read as 65000 at about 65 s,
            // and the session ends at about 70 s.
            val elapsed = System.currentTimeMillis() - lastTouchTime
            try {
                sleep(5000)
            } catch (e: InterruptedException) {
                AppLogger.logTagged(tag, "Waiter interrupted!")
            }

            if (elapsed > timeoutMillis) {
                endSession()
                // The session ends at most once per thread; touches after this do not restart the
                // loop.
                halt()
            }
        } while (!stopped)
        AppLogger.logTagged(tag, "Finishing Waiter thread")
    }

    companion object {
        private val tag = SessionWaiter::class.java.name

        private fun endSessionOnUiThread(sessionWaiter: SessionWaiter) {
            // Requires both a session id and a non-empty lock pin; without them, expiry only
            // resets the timer. Any open pin dialog is closed before a new one is shown.
            if (AppUtils.hasSessionId(sessionWaiter.activity) && !TextUtils.isEmpty(ContentProviderQueries.getLockPin(sessionWaiter.activity))) {
                AppUtils.setPinlockState(sessionWaiter.activity, 1, true)
                StatusObservable.getInstance().post(PinLockEvent(false))
                AppUtils.dismissPinDialog()
                AppUtils.showPinLockDialog(sessionWaiter.activity, false)
            }
        }
    }
}
