/*
 * Shows an ongoing notification for a voice system problem. createVoiceProblemIntent packs the
 * problem type and priority. handle builds two pending intents to MainActivity: one opens it with
 * the type, and one carries the logout action for an action button. It then sets icon, colour,
 * title, large icon and text on the builder and posts the result under an id chosen by the type.
 */
package com.ralvenex.unitecommonservicesapp.notifications;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.ralvenex.unitecommonservicesapp.activities.MainActivity;
import com.ralvenex.unitecommonservicesapp.utils.AppUtils;

/**
 * Dedicated action for handling voice related notifications
 */

public class VoiceSystemProblemNotificationAction extends NotificationAction {
    public static final String ACTION = "com.ralvenex.unitecommonservicesapp.notifications.VoiceSystemProblemNotificationAction.ACTION";
    public static final String EXTRA_VOICE_STATUS_PROBLEM_TYPE = "com.ralvenex.unitecommonservicesapp.notifications.VoiceSystemProblemNotificationAction.EXTRA_VOICE_STATUS_PROBLEM_TYPE";

    VoiceSystemProblemNotificationAction(Context context, Intent intent) {
        super(context, intent);
    }

    /**
     * Only the extras read back by showVoiceProblemNotification and getPriority; there is no
     * access flag as in the login problem intent.
     */
    static Intent createVoiceProblemIntent(int problemType, int priority) {
        Intent intent = new Intent();
        intent.setAction(ACTION);
        intent.putExtra(EXTRA_VOICE_STATUS_PROBLEM_TYPE, problemType);
        intent.putExtra("com.ralvenex.unitecommonservicesapp.notifications.EXTRA_NOTIFICATION_PRIORITY", priority);

        return intent;
    }

    @Override
    void handle() {
        showVoiceProblemNotification();
    }

    private Notification buildVoiceProblemNotification(NotificationCompat.Builder builder, int problemType) {
        int smallIcon, color;
        int titleResourceId, contentText;
        // Title, icons and colour are fixed for every voice problem; only the content text depends
        // on the type.
        titleResourceId = 2131886535;
        smallIcon = 2131165434;
        color = 2131034208;

        Context context = this.getContext();
        String title = context.getString(titleResourceId);

        if(problemType != 900 && (problemType >= 900 || problemType <= 906)) {
            contentText = 2131886534;
        } else {
            contentText = 2131886533;
        }

        String text = context.getString(contentText);

        builder.setSmallIcon(smallIcon)
                .setColor(ContextCompat.getColor(context, color))
                .setContentTitle(title)
                .setContentText(text)
                .setLargeIcon(AppUtils.loadIcon(context, 2131165520))
                .setStyle(new NotificationCompat.BigTextStyle().bigText(text));

        return builder.build();
    }

    private void showVoiceProblemNotification() {
        int problemType = getIntent().getIntExtra(EXTRA_VOICE_STATUS_PROBLEM_TYPE, 0);

        //the activity that opens when the notification is tapped
        Context context = this.getContext();
        // FLAG_ACTIVITY_CLEAR_TASK together with NEW_TASK starts MainActivity in a fresh task,
        // clearing any activities already in it.
        Intent openVoiceIntent = new Intent(context, MainActivity.class);
        openVoiceIntent.setAction(ACTION);
        openVoiceIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        openVoiceIntent.putExtra(EXTRA_VOICE_STATUS_PROBLEM_TYPE, problemType);

        // Same target activity as the tap intent but a different action, so the two pending
        // intents below stay distinct despite sharing request code 0.
        Intent logoutIntent = new Intent(context, MainActivity.class);
        logoutIntent.setAction("com.ralvenex.unitecommonservicesapp.perform_logout_action");
        logoutIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        logoutIntent.putExtra("com.ralvenex.unitecommonservicesapp.perform_logout_action", true);

        // FLAG_UPDATE_CURRENT replaces the extras of an existing pending intent with the same
        // action, so a newer problem type overwrites the type carried by an earlier tap intent.
        PendingIntent pendingIntent = PendingIntent.getActivity(context,
                0,
                openVoiceIntent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        PendingIntent pendingLogoutIntent = PendingIntent.getActivity(context,
                0,
                logoutIntent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        //construct the notification
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "ascom_login_voice_system_problems_channel")
                .setContentIntent(pendingIntent).addAction(2131165369, context.getString(2131886351), pendingLogoutIntent).setPriority(getPriority());

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setChannelId("ascom_login_voice_system_problems_channel");
        }
        // Built after the tap intent, logout button and priority are on the builder, so all three
        // are part of the result.
        Notification loginProblemNotification = buildVoiceProblemNotification(builder, problemType);
        // Unlike the login problem action there is no exception here: every voice problem
        // notification is ongoing and cannot be cleared.
        loginProblemNotification.flags |= (Notification.FLAG_ONGOING_EVENT | Notification.FLAG_NO_CLEAR);

        // 900 is posted under its own id, so it can show beside the notification posted under 906.
        if(problemType == 900) {
            postNotification(900, loginProblemNotification);
        } else if(problemType >= 900 || problemType <= 906) {
            postNotification(906, loginProblemNotification);
        }
    }
}
