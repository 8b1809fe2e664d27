/*
 * Base for the per-intent actions the service runs: each subclass is built from a context and the
 * received intent and implements handle. Subclasses use the shared helpers to read the intent's
 * priority extra and to post or cancel notifications through the NotificationManager fetched at
 * construction.
 */
package com.ralvenex.unitecommonservicesapp.notifications;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

abstract class NotificationAction {
    private final Context context;
    private Intent intent;
    private NotificationManager notificationManager;

    abstract void handle();

    protected NotificationAction(Context context) {
        this.context = context;
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    protected void cancelNotification(int id) {
        notificationManager.cancel(id);
    }

    protected NotificationAction(Context context, Intent intent) {
        this(context);
        this.intent = intent;
    }

    protected Context getContext() {
        return context;
    }

    protected Intent getIntent() {
        return intent;
    }

    protected int getPriority() {
        // Same key the create*Intent helpers write; a missing extra gives 0, the default
        // notification priority.
        return intent.getIntExtra("com.ralvenex.unitecommonservicesapp.notifications.EXTRA_NOTIFICATION_PRIORITY", 0);
    }

    protected void postNotification(int id, Notification notification) {
        notificationManager.notify(id, notification);
    }
}
