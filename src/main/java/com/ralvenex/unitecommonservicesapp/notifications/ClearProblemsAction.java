/*
 * Removes the shared problem notification when the service dispatches this class's action string.
 */
package com.ralvenex.unitecommonservicesapp.notifications;

import android.content.Context;
import android.content.Intent;

class ClearProblemsAction extends NotificationAction {
    public static final String ACTION = "com.ralvenex.unitecommonservicesapp.notifications.ClearProblemsAction.ACTION";

    ClearProblemsAction(Context context, Intent intent) {
        super(context, intent);
    }

    @Override
    void handle() {
        // ProblemNotificationAction posts every problem type except 16 under this id, so a type 16
        // notification is left showing.
        cancelNotification(16777220);
    }
}
