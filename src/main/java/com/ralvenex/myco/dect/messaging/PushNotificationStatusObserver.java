/*
 * Adapts a PushNotificationStatusListener to the generic observer wrapper, passing each updated
 * status straight to onPushNotificationStatusChanged.
 */
package com.ralvenex.myco.dect.messaging;

final class PushNotificationStatusObserver
extends ObserverWrapper<PushNotificationStatusListener, PushNotificationStatus> {
    PushNotificationStatusObserver(PushNotificationStatusListener core) {
        super(core);
    }

    @Override
    public void onObjectUpdated(PushNotificationStatus data) {
        getListener().onPushNotificationStatusChanged(data);
    }
}
