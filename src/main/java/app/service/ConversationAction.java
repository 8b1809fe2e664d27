package app.service;

/**
 * ConversationAction class is containing information about the conversation associated with a
 * service.
 *
 * @see com.ralvenex.services.Service
 */
public class ConversationAction {

    /**
     * Stored only; this class has no getters for these fields.
     */
    private String callId;
    private long userId;

    /**
     * Setter for the call id associated with a conversation.
     *
     * @param callId a string representing the conversation
     */
    public void setCallId(String callId) {
        this.callId = callId;
    }

    /**
     * Setter for user id associated with the conversation.
     *
     * @param userId the user id
     */
    public void setUserId(long userId) {
        this.userId = userId;
    }
}
