/*
 * Publishes MessagingStatus values received on ACTION_MESSAGING_STATUS broadcasts from senders
 * holding the messaging-service permission. When observation starts, it requests the current
 * status through MessagingIntents.
 */
package com.ralvenex.myco.dect.messaging;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;

class MessagingStatusObservable extends PublisherAgent<MessagingStatus> {
    MessagingStatusObservable(Context context, Handler handler) {
        super(context, MessagingIntents.ACTION_MESSAGING_STATUS, MessagingIntents.PERMISSION_MESSAGING_SERVICE, handler);
    }

    @Override
    protected void sendRequestIntent(Intent intent) {
        MessagingIntents.sendMessagingStatusRequest(getContext(), intent);
    }
}
