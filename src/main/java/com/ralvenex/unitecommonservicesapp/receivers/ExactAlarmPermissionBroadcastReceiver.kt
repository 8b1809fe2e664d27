/*
 * Starts the app service when the exact-alarm permission state changes, provided
 * AppUtils.canStartService allows it. Other actions are ignored.
 */
package com.ralvenex.unitecommonservicesapp.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.ralvenex.unitecommonservicesapp.utils.AppUtils
import logger.AppLogger

class ExactAlarmPermissionBroadcastReceiver : BroadcastReceiver() {

    private val logTag = "ExactAlarmPermissionBro"

    override fun onReceive(context: Context, intent: Intent) {
        when (intent.action) {
            "android.app.action.SCHEDULE_EXACT_ALARM_PERMISSION_STATE_CHANGED" -> {
                if (!AppUtils.canStartService()) return

                // Preparation runs before startService, and both are skipped when starting is not
                // allowed.
                AppUtils.prepareServiceStart(context)
                AppLogger.logWithTag(
                    logTag,
                    "Start service because schedule exact alarm was granted."
                )
                AppUtils.startService(context)
            }
        }
    }
}
