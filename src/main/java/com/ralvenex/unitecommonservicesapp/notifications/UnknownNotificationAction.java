/*
 * Fallback for intents whose action the factory does not know; it only logs the action string.
 */
package com.ralvenex.unitecommonservicesapp.notifications;

import android.content.Context;
import android.content.Intent;

import logger.AppLogger;

class UnknownNotificationAction extends NotificationAction {
    private static final String TAG = "UnknownNotificationAction";
    private final String action;

    UnknownNotificationAction(Context context, Intent intent) {
        super(context, intent);

        action = intent.getAction();
    }

    @Override
    void handle() {
        // An intent with no action logs nothing.
        if(action != null) {
            AppLogger.logWithTag(TAG, action);
        }
    }
}
