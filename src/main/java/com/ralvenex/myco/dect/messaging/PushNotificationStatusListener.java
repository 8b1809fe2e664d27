package com.ralvenex.myco.dect.messaging;

/**
 * Callback interface used to notify about Push Notification status changes.
 */
public interface PushNotificationStatusListener {
    /**
     * Called when the push notification status changes. The
     * {@link PushNotificationStatus#isAvailable()} method indicates whether the push notification
     * functionality is available or not.
     *
     * @param status the new push notification status
     */
    void onPushNotificationStatusChanged(PushNotificationStatus status);
}
