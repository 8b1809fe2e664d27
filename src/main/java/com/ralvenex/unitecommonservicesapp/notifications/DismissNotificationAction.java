/*
 * Cancels one notification chosen by id: createDismissIntent packs the id into an intent, the
 * service's factory matches its action, and handle reads the id back and cancels that
 * notification.
 */
package com.ralvenex.unitecommonservicesapp.notifications;

import android.content.Context;
import android.content.Intent;

class DismissNotificationAction extends NotificationAction {

    public static final String ACTION = "com.ralvenex.unitecommonservicesapp.notifications.DismissNotificationAction.ACTION";
    public static final String EXTRA_NOTIFICATION_ID = "com.ralvenex.unitecommonservicesapp.notifications.DismissNotificationAction.EXTRA_NOTIFICATION_ID";

    DismissNotificationAction(Context context, Intent intent) {
        super(context, intent);
    }

    static Intent createDismissIntent(int notificationId) {
        Intent intent = new Intent();
        intent.setAction(ACTION);
        intent.putExtra(EXTRA_NOTIFICATION_ID, notificationId);

        return intent;
    }

    @Override
    void handle() {
        // A missing extra falls back to 0, so cancel is then called for id 0.
        cancelNotification(getIntent().getIntExtra(EXTRA_NOTIFICATION_ID, 0));
    }
}
