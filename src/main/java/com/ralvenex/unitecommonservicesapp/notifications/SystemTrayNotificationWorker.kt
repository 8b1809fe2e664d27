package com.ralvenex.unitecommonservicesapp.notifications

import android.content.Context
import android.content.pm.ServiceInfo
import android.os.Build
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.app.NotificationCompat
import androidx.work.ForegroundInfo
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.ralvenex.unitecommonservicesapp.R
import logging.AppLogger

/**
 * Worker that posts or dismisses a system tray notification from its input data, running as a
 * foreground task while it does so.
 */
class SystemTrayNotificationWorker(context: Context, workerParams: WorkerParameters) :
    ListenableWorker(context, workerParams) {

    companion object {

        private fun runNotificationWork(
            worker: SystemTrayNotificationWorker,
            completer: CallbackToFutureAdapter.Completer<ListenableWorker.Result>?
        ): Any? {
            AppLogger.log("SystemTrayNotificationWorker do work started")

            val notificationId = worker.inputData.getInt("system_tray_worker_notification_id", 0)
            val problemTypeAction =
                worker.inputData.getString("system_tray_worker_problem_type_action")

            // A nonzero notification id means this run only dismisses that notification; the
            // problem fields are then ignored, so 0 must never be a real id to dismiss.
            if (notificationId != 0) {
                val dismissNotificationIntent =
                    DismissNotificationAction.createDismissIntent(notificationId)
                NotificationActionFactory.create(worker.applicationContext, dismissNotificationIntent).handle()
                // completer is nullable, so with no completer this returns null and nothing
                // resolves the future.
                return completer?.set(ListenableWorker.Result.success())
            }

            val problemType = worker.inputData.getInt("system_tray_worker_problem_type", 0)
            // A missing flag counts as limited access, so callers that omit it get the restricted
            // variant.
            val hasLimitedUniteAccess =
                worker.inputData.getBoolean("system_tray_worker_has_limited_unite_access", true)
            val priority = worker.inputData.getInt("system_tray_worker_priority", 0)

            // Only an exact match on this action string selects the voice problem path; a null or
            // any other action falls through to the general problem notification.
            if ("com.ralvenex.unitecommonservicesapp.notifications.VoiceSystemProblemNotificationAction.ACTION" == problemTypeAction) {
                val voiceProblemNotificationIntent =
                    VoiceSystemProblemNotificationAction.createVoiceProblemIntent(
                        problemType,
                        priority
                    )
                NotificationActionFactory.create(worker.applicationContext, voiceProblemNotificationIntent).handle()
            } else {
                val problemNotificationIntent =
                    ProblemNotificationAction.createProblemIntent(
                        problemType,
                        hasLimitedUniteAccess,
                        priority
                    )
                NotificationActionFactory.create(worker.applicationContext, problemNotificationIntent).handle()
            }

            return completer?.set(ListenableWorker.Result.success())
        }

        private fun buildForegroundInfoFuture(
            worker: SystemTrayNotificationWorker,
            completer: CallbackToFutureAdapter.Completer<ForegroundInfo>
        ): Any? {
            val context = worker.applicationContext

            // Builds the same foreground notification that startWork passes to setForegroundAsync,
            // so both paths show one notification with id 222.
            return completer.set(worker.createForegroundInfo(context))
        }

    }

    override fun getForegroundInfoAsync() =
        CallbackToFutureAdapter.getFuture<ForegroundInfo> {
            buildForegroundInfoFuture(this, it)
        }

    override fun startWork() = run {
        // Requested before the work runs so the task is promoted to foreground first; the result
        // of this request is not awaited.
        setForegroundAsync(createForegroundInfo(applicationContext))

        CallbackToFutureAdapter.getFuture<ListenableWorker.Result> {
            runNotificationWork(this, it)
        }
    }

    @Suppress("DEPRECATION")
    private fun createForegroundInfo(context: Context): ForegroundInfo {
        val notificationChannelId = "system_tray_notification_channel"
        val notification = NotificationCompat.Builder(context, notificationChannelId)
            .setOngoing(true)
            .setPriority(NotificationCompat.PRIORITY_MIN)
            .setSmallIcon(R.drawable.ic_notification)
            .build()

        // The foreground service type can only be passed from Android Q on
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // The data sync type is attached only here; older releases get the two-argument form.
            ForegroundInfo(
                222,
                notification,
                ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC
            )
        } else {
            ForegroundInfo(222, notification)
        }
    }
}
