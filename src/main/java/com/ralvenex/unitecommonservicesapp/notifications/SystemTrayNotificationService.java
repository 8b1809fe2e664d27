/*
 * Routes problem and dismiss requests to the notification actions. On Android O and later, the
 * static entry points pass the request to SystemTrayNotificationWorker through WorkManager as
 * input data. Below O, they build the action intent and start this IntentService, whose
 * onHandleIntent asks NotificationActionFactory for the matching action and runs handle. On O and
 * later, the service also puts itself in the foreground under notification id 2 when created and
 * on each start.
 */
package com.ralvenex.unitecommonservicesapp.notifications;

import android.app.IntentService;
import android.app.Notification;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.OutOfQuotaPolicy;
import androidx.work.WorkManager;

import logger.AppLogger;

/**
 * Service for showing notifications
 */
public class SystemTrayNotificationService extends IntentService {

    public SystemTrayNotificationService() {
        super(SystemTrayNotificationService.class.getSimpleName());
    }

    public static void dismissNotification(Context context, int notificationId) {
        AppLogger.log("SystemTrayNotificationService - dismissNotification with id - " + notificationId);

        // Only the id is stored here, with no action type, unlike the data built in
        // enqueueProblemNotification.
        Data data = new Data.Builder()
                .putInt("system_tray_worker_notification_id", notificationId)
                .build();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // With this policy, the request falls back to ordinary work when the app's expedited
            // quota is used up, instead of failing.
            OneTimeWorkRequest workRequest = new OneTimeWorkRequest.Builder(SystemTrayNotificationWorker.class)
                    .setInputData(data)
                    .addTag("system_tray_worker_tag")
                    .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
                    .build();
            WorkManager.getInstance(context).enqueue(workRequest);
        } else {
            // Below O the intent goes straight to this service, where the factory maps it to
            // DismissNotificationAction.
            startServiceCompat(context, DismissNotificationAction.createDismissIntent(notificationId));
        }
    }

    /**
     * Minimal ongoing notification for startForeground, with no title or text set.
     */
    private Notification createForegroundNotification() {
        return new NotificationCompat.Builder(this, "system_tray_notification_channel")
                .setOngoing(true)
                .setPriority(5)
                .setCategory(Notification.CATEGORY_SERVICE)
                .build();
    }

    public static void enqueueProblemNotification(Context context, String actionType, int
            problemType, boolean isUniteAccess, int priority) {
        Data data = new Data.Builder()
                .putString("system_tray_worker_problem_type_action", actionType)
                .putInt("system_tray_worker_problem_type", problemType)
                .putInt("system_tray_worker_priority", priority)
                .putBoolean("system_tray_worker_has_limited_unite_access", isUniteAccess)
                .build();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            OneTimeWorkRequest workRequest = new OneTimeWorkRequest.Builder(SystemTrayNotificationWorker.class)
                    .setInputData(data)
                    .addTag("system_tray_worker_tag")
                    .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
                    .build();
            WorkManager.getInstance(context).enqueue(workRequest);
        } else {
            // Any actionType other than the voice action builds a login problem intent;
            // isUniteAccess is dropped for voice problems.
            startServiceCompat(context,
                    VoiceSystemProblemNotificationAction.ACTION.equals(actionType) ?
                    VoiceSystemProblemNotificationAction.createVoiceProblemIntent(problemType, priority): //handle voice status notifications
                    ProblemNotificationAction.createProblemIntent(problemType, isUniteAccess, priority)); //handle login problems notifications
        }
    }

    private static void startServiceCompat(Context context, Intent intent) {
        // Setting the component makes the action-only intent explicit for this service.
        intent.setComponent(new ComponentName(context, SystemTrayNotificationService.class));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            AppLogger.log("SystemTrayNotificationService - onCreate - startForeground");
            // startForeground runs here and again in onStartCommand, so the foreground
            // notification is in place on every start, not only the first.
            startForeground(2, createForegroundNotification());
        }
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // IntentService calls this on its worker thread one intent at a time, so each action's
        // handle runs off the main thread and in arrival order.
        NotificationAction action = NotificationActionFactory.create(this, intent);
        action.handle();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForeground(2, createForegroundNotification());
        }
        return super.onStartCommand(intent, flags, startId);
    }
}
