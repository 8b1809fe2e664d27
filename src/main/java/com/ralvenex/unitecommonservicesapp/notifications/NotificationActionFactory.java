/*
 * Picks the action class for a received intent by exact match on its action string; the service
 * calls create and then runs handle on the result.
 */
package com.ralvenex.unitecommonservicesapp.notifications;

import android.content.Context;
import android.content.Intent;

/**
 * Factory for notification actions
 */
abstract class NotificationActionFactory {

    static NotificationAction create(Context context, Intent intent) {
        // A null action matches none of the constants, because equals is called on the constant,
        // so it lands in UnknownNotificationAction along with any unlisted action.
        String action = intent.getAction();
        if (DismissNotificationAction.ACTION.equals(action)) {
            return new DismissNotificationAction(context, intent);
        } else if (ClearProblemsAction.ACTION.equals(action)) {
            return new ClearProblemsAction(context, intent);
        } else if (ProblemNotificationAction.ACTION.equals(action)) {
            return new ProblemNotificationAction(context, intent);
        } else if (VoiceSystemProblemNotificationAction.ACTION.equals(action)) {
            return new VoiceSystemProblemNotificationAction(context, intent);
        } else {
            return new UnknownNotificationAction(context, intent);
        }
    }
}
