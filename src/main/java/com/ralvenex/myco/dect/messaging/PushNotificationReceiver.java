package com.ralvenex.myco.dect.messaging;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

/**
 * Class dedicated to derived if an action triggered by
 * push-notification could be more easy or convenient than using dynamic
 * PushNotification listener.
 */
public abstract class PushNotificationReceiver extends BroadcastReceiver {
    /**
     * Called only when the intent carried a readable PushNotification.
     */
    protected abstract void onPushNotificationReceived(@NonNull Context context, @NonNull PushNotification pushNotification);

    @Override
    public void onReceive(Context context, Intent intent) {
        // Intents without a notification, or with one that cannot be read, are ignored silently.
        PushNotification pushNotification = MessagingManager.extractPushNotification(intent);
        if (pushNotification != null) {
            onPushNotificationReceived(context, pushNotification);
        }
    }
}
