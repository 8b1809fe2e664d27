/*
 * Adapts a MessagingStatusListener to the Observer interface, forwarding each published
 * MessagingStatus to onMessagingStatusUpdated.
 */
package com.ralvenex.myco.dect.messaging;

class MessagingStatusObserver extends ObserverWrapper<MessagingStatusListener, MessagingStatus> {
    MessagingStatusObserver(MessagingStatusListener listener) {
        super(listener);
    }

    @Override
    public void onObjectUpdated(MessagingStatus status) {
        getListener().onMessagingStatusUpdated(status);
    }
}
