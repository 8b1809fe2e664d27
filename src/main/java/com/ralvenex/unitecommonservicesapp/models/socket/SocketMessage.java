/*
 * Carries one socket event as a type code plus either a socket id or message metadata (id,
 * last-modified time, feed id and feed type). The constructor used decides which fields are
 * filled. Every field is an int, long or String, which lets instances go through Java
 * serialization.
 */
package com.ralvenex.unitecommonservicesapp.models.socket;

import java.io.Serializable;

public class SocketMessage implements Serializable {

    private int mType;

    private int mMessageId;

    private long mLastModified;

    private String mFeedId;

    private int mFeedType;

    private String mSocketId;

    /**
     * Message id, last-modified and feed type stay 0, and the feed id stays null.
     */
    public SocketMessage(int type, String socketId) {
        mType=type;
        mSocketId=socketId;
    }

    public String getFeedId() {
        return mFeedId;
    }

    public int getFeedType() {
        return mFeedType;
    }

    public long getLastModified() {
        return mLastModified;
    }

    public int getMessageId() {
        return mMessageId;
    }

    // Returns the feed id as well
    public String getPatiendId() {
        return mFeedId;
    }

    public String getSocketId() {
        return mSocketId;
    }

    public int getType() {
        return mType;
    }

    /**
     * Socket id and feed id stay null, and feed type stays 0.
     */
    public SocketMessage(int type, int messageId, long lastModified) {

        mType=type;
        mMessageId=messageId;
        mLastModified=lastModified;
    }

    /**
     * The patient id argument is stored as the feed id, so getFeedId and getPatiendId both return
     * it.
     */
    public SocketMessage(int type, int messageId, long lastModified, String patientId, int systemFeedType) {
        mType=type;
        mMessageId=messageId;
        mLastModified=lastModified;
        mFeedId =patientId;
        mFeedType=systemFeedType;
    }


}
