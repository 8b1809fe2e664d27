package com.ralvenex.myco.dect.messaging;

/**
 * Receives status updates on the handler given to MessagingManager.
 */
public interface MessagingStatusListener {
    /**
     * Called on Messaging Status event update
     *
     * @param messagingStatus {@link MessagingStatus}
     */
    void onMessagingStatusUpdated(MessagingStatus messagingStatus);
}
