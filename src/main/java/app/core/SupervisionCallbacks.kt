/*
 * Logs the supervision lifecycle reported by SupervisionMonitor, which MdaManager starts with this
 * class once the MDA client connects. Only onSupervisionStarted does further work.
 */
package app.core

import android.content.Context
import com.ralvenex.myco.supervision.SupervisionListener
import com.ralvenex.myco.supervision.SupervisionMonitor
import com.ralvenex.unitecommonservicesapp.utils.AppUtils
import logger.AppLogger

class SupervisionCallbacks : SupervisionListener, SupervisionMonitor.ResultCallback {
    override fun onStarted() {
        AppLogger.info("Myco supervision - onStarted")
    }

    override fun onStartFailed() {
        AppLogger.warn("Myco supervision - onStartFailed")
    }

    override fun onStopped() {
        AppLogger.info("Myco supervision - onStopped")
    }

    override fun onSupervisionStarted(context: Context) {
        AppLogger.info("Myco supervision - onSupervisionStarted")
        // Acts only for a logged-in user: it makes sure the socket service is running, then
        // applies the BLE and location settings.
        if (AppUtils.isLoggedIn()) {
            AppLogger.info("Myco supervision - checkIfSocketServiceIsRunningAndStartItOtherwise and enableBleAndSpecialLocationIfNeeded")
            AppUtils.checkIfSocketServiceIsRunningAndStartItOtherwise(context)
            AppUtils.enableBleAndSpecialLocationIfNeeded(context, AppUtils.getLocationSettings())
        }
    }
}
