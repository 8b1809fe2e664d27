/*
 * Turns a problem-type intent into a problem notification. createProblemIntent packs the type,
 * access flag and priority; showProblemNotification reads them back and sets a broadcast to the
 * connection warning overlay receiver as the tap target. buildProblemNotification then picks icon,
 * colour and texts from the type bits. Exactly 512 instead becomes a dismissible reminder that
 * opens LoginActivity, while other types are pinned as ongoing. Type 16 is posted under id 16 and
 * the rest under 16777220, which ClearProblemsAction cancels.
 */
package com.ralvenex.unitecommonservicesapp.notifications;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.TaskStackBuilder;
import androidx.core.content.ContextCompat;

import com.ralvenex.unitecommonservicesapp.activities.LoginActivity;
import com.ralvenex.unitecommonservicesapp.receivers.OpenConnectivityOverlayWarningReceiver;

public class ProblemNotificationAction extends NotificationAction {
    public static final String ACTION = "com.ralvenex.unitecommonservicesapp.notifications.ProblemNotificationAction.ACTION";
    public static final String EXTRA_PROBLEM_TYPE = "com.ralvenex.unitecommonservicesapp.notifications.ProblemNotificationAction.EXTRA_PROBLEM_TYPE";
    public static final String EXTRA_PROBLEM_UNITE_ACCESS = "com.ralvenex.unitecommonservicesapp.notifications.ProblemNotificationAction.EXTRA_PROBLEM_UNITE_ACCESS";
    public static final String EXTRA_CONNECTIVITY_PROBLEM_TYPE = "com.ralvenex.unitecommonservicesapp.notifications.ProblemNotificationAction.EXTRA_CONNECTIVITY_PROBLEM_TYPE";


    ProblemNotificationAction(Context context, Intent intent) {
        super(context, intent);
    }

    /**
     * These extras are what showProblemNotification and getPriority read back; the priority key is
     * shared with the voice action.
     */
    static Intent createProblemIntent(int problemType, boolean isUniteAccess, int priority) {
        Intent intent = new Intent();
        intent.setAction(ACTION);
        intent.putExtra(EXTRA_PROBLEM_TYPE, problemType);
        intent.putExtra(EXTRA_PROBLEM_UNITE_ACCESS, isUniteAccess);
        intent.putExtra("com.ralvenex.unitecommonservicesapp.notifications.EXTRA_NOTIFICATION_PRIORITY", priority);

        return intent;
    }

    @Override
    void handle() {
        showProblemNotification();
    }

    private Notification buildProblemNotification(NotificationCompat.Builder builder, int problemType, boolean isUniteAccess) {
        int smallIcon, color;
        int titleResourceId, contentText;
        // Defaults that stand unless a branch replaces them; both 0x2 branches keep this icon and
        // colour, and the one for isUniteAccess false keeps this title too.
        titleResourceId = 2131886494;
        smallIcon = 2131165428;
        color = 2131034257;

        //the problem type is a bit mask, the first matching bit selects the texts
        if ((problemType & 0x2) != 0) {
            // Bits are tested in the order 0x2, 0x1, 0x20, 0x100, 0x200, 0x10, 0x4, and the first
            // hit wins, so type 0x202 takes these texts rather than the 0x200 ones.
            if (!isUniteAccess) {
                contentText = 2131886492;
            } else {
                titleResourceId = 2131886490;
                contentText = 2131886488;
            }
        } else if ((problemType & 0x1) != 0) {
            smallIcon = 2131165543;
            color = 2131034943;
            contentText = 2131886495;
        } else if ((problemType & 0x20) != 0) {
            smallIcon = 2131165543;
            color = 2131034943;
            titleResourceId = 2131886500;
            contentText = 2131886491;
        } else if ((problemType & 0x100) != 0) {
            titleResourceId = 2131886487;
            contentText = 2131886485;
        } else if ((problemType & 0x200) != 0) {
            titleResourceId = 2131886332;
            contentText = 2131886330;
        } else if ((problemType & 0x10) != 0) {
            smallIcon = 2131165543;
            color = 2131034943;
            titleResourceId = 2131886498;
            contentText = 2131886496;
        } else if ((problemType & 0x4) != 0) {
            smallIcon = 2131165543;
            color = 2131034943;
            titleResourceId = 2131886500;
            contentText = 2131886494;
        } else {
            // Reached when no tested bit is set, including type 0 from a missing extra.
            smallIcon = 2131165543;
            color = 2131034943;
            titleResourceId = 2131886490;
            contentText = 2131886488;
        }

        Context context = this.getContext();
        String title = context.getString(titleResourceId);
        String text = context.getString(contentText);

        builder.setSmallIcon(smallIcon)
                .setColor(ContextCompat.getColor(context, color))
                .setContentTitle(title)
                .setContentText(text)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(text));

        // Equality, not a bit test: only exactly 512 gets the reminder setup, so 0x202 keeps the
        // overlay tap intent and is made ongoing.
        if (problemType == 512) {
            builder.setPriority(NotificationCompat.PRIORITY_HIGH);
            builder.setChannelId("login_reminder_channel_new_sound");
            Intent intentForActivity = new Intent(context, LoginActivity.class);
            // Any parent activities declared for LoginActivity are added beneath it in the
            // launched stack.
            TaskStackBuilder stackBuilder = TaskStackBuilder.create(context.getApplicationContext());
            stackBuilder.addNextIntentWithParentStack(intentForActivity);
            // FLAG_ONE_SHOT lets the tap fire once, and auto-cancel removes the reminder when it
            // is tapped.
            builder.setContentIntent(stackBuilder.getPendingIntent(0, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE))
                    .setAutoCancel(true);
        }

        return builder.build();
    }

    private void showProblemNotification() {
        int problemType = getIntent().getIntExtra(EXTRA_PROBLEM_TYPE, 0);
        boolean isUniteAccess = getIntent().getBooleanExtra(EXTRA_PROBLEM_UNITE_ACCESS, false);

        //the broadcast that will open the overlay
        Context context = this.getContext();
        Intent openOverlayIntent = new Intent(context, OpenConnectivityOverlayWarningReceiver.class);
        openOverlayIntent.setAction("com.ralvenex.unitecommonservicesapp.ACTION_SHOW_CONNECTION_WARNING_OVERLAY_EXPANDED");

        // Only types 1, 2, 256, 512 and 16 put the type extra on the broadcast; any other type
        // sends the expand action with no extra.
        if (problemType == 1) {
            openOverlayIntent.putExtra(EXTRA_CONNECTIVITY_PROBLEM_TYPE, problemType);
        } else if (problemType == 2) {
            openOverlayIntent.putExtra(EXTRA_CONNECTIVITY_PROBLEM_TYPE, problemType);
        } else if (problemType == 256) {
            openOverlayIntent.putExtra(EXTRA_CONNECTIVITY_PROBLEM_TYPE, problemType);
        } else if (problemType == 512) {
            openOverlayIntent.putExtra(EXTRA_CONNECTIVITY_PROBLEM_TYPE, problemType);
        } else if (problemType == 16) {
            // Type 16 sends the remove action to the same receiver instead of the expand action.
            openOverlayIntent.setAction("com.ralvenex.unitecommonservicesapp.ACTION_REMOVE_SYSTEM_ERROR_WARNING_OVERLAY");
            openOverlayIntent.putExtra(EXTRA_CONNECTIVITY_PROBLEM_TYPE, problemType);
        }

        // Request code 0 with FLAG_UPDATE_CURRENT makes a later problem with the same action reuse
        // the existing pending intent and overwrite its extras; the type 16 broadcast differs in
        // action and stays separate.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context,
                0,
                openOverlayIntent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        //construct the notification
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "ascom_login_problems_channel")
                .setContentIntent(pendingIntent).setPriority(getPriority());

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setChannelId("ascom_login_problems_channel");
        }
        // Called after the tap intent and priority are set, so the 512 branch inside can replace
        // them.
        Notification loginProblemNotification = buildProblemNotification(builder, problemType, isUniteAccess);

        // Flags are OR-ed onto the already built notification, so every type but 512 is ongoing
        // and survives clear-all.
        if(problemType != 512)   //the login reminder stays dismissible
            loginProblemNotification.flags |= (Notification.FLAG_ONGOING_EVENT | Notification.FLAG_NO_CLEAR);

        if(problemType == 16)
            postNotification(16, loginProblemNotification);
        else
            postNotification(16777220, loginProblemNotification);
    }
}
