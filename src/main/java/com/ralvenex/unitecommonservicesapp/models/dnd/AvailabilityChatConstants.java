/*
 * Int codes 0 to 2 for chat permission; the private constructor leaves INSTANCE as the only
 * object.
 */
package com.ralvenex.unitecommonservicesapp.models.dnd;

public final class AvailabilityChatConstants {

    public static final AvailabilityChatConstants INSTANCE = new AvailabilityChatConstants();

    public static final int ALLOW_CHAT_ALL = 0;
    public static final int ALLOW_CHAT_URGENT = 1;
    public static final int ALLOW_CHAT_NONE = 2;

    private AvailabilityChatConstants() {}
}
