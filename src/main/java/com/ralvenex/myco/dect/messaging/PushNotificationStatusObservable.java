/*
 * Specializes the publisher agent for push notification status: the superclass gets the context,
 * handler, an action string and a permission string, and request intents go out through the
 * MessagingIntents push notification status request.
 */
package com.ralvenex.myco.dect.messaging;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;

/**
 * Publishes PushNotificationStatus updates.
 */
final class PushNotificationStatusObservable
extends PublisherAgent<PushNotificationStatus> {
    PushNotificationStatusObservable(Context context, Handler handler) {
        super(
            context,
            "com.ralvenex.myco.dect.action.PushNotificationStatus",
            "com.ralvenex.myco.dect.permission.MESSAGING_SERVICE",
            handler);
    }

    @Override
    protected void sendRequestIntent(Intent requestIntent) {
        MessagingIntents.sendPushNotificationStatusRequest(getContext(), requestIntent);
    }
}
