/*
 * When a package-added broadcast arrives and ProviderVerifier reports the service available, this
 * starts a 10-second timer. When the timer finishes, unless reconnect is disabled or MdaManager is
 * already connected, it calls connect and restarts the timer. This repeats every 10 seconds until
 * a connection exists or reconnect is disabled.
 */
package com.ralvenex.unitecommonservicesapp.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.CountDownTimer
import com.ralvenex.unitecommonservicesapp.utils.AppUtils
import app.identity.verify.ProviderVerifier
import logger.AppLogger
import app.core.MdaManager

class EventPackageReceiver : BroadcastReceiver() {

    class ConnectionRetryTimer(
        private val context: Context?,
        private val receiver: EventPackageReceiver
    )
        : CountDownTimer(10000,
        10000
    ) {
        override fun onTick(millisUntilFinished: Long) {}

        override fun onFinish() {
            if (!AppUtils.isMdaReconnectDisabled()) {
                if (!MdaManager.isConnected()) {
                    MdaManager.connect(context!!)
                    AppLogger.logWithTag(
                        EventPackageReceiver::class.java.simpleName,
                        "Connection to Zenvovo failed, scheduling another retry"
                    )
                    // Keep retrying until the connection is established
                    receiver.timer.start()
                }
            }
        }

    }

    /**
     * Only onReceive assigns this, so reading it before a qualifying broadcast throws.
     */
    lateinit var timer: CountDownTimer

    override fun onReceive(context: Context?, intent: Intent?) {
        AppLogger.logWithTag(
            EventPackageReceiver::class.java.simpleName, "onReceive: " + intent!!.action + " " +
                    intent.dataString
        )

        if (intent.action == Intent.ACTION_PACKAGE_ADDED
            && ProviderVerifier.isServiceAvailable(context)
        ) {
            timer = ConnectionRetryTimer(context, this)
            timer.start()
        }
    }
}
