package com.ralvenex.unitecommonservicesapp.utils;

/**
 * Names six causes a logout can carry, UNKNOWN among them.
 */
public enum LogoutReason {
    UNKNOWN,
    LOGIN_OTHER_DEVICE,
    SESSION_EXPIRED,
    PLANNED_SHUTDOWN,
    USER_DELETED,
    REMOTE_LOGOUT
}
