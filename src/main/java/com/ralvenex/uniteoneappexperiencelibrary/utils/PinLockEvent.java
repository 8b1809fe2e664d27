/*
 * Carries one boolean; AppUtils posts it as true on the event bus after a correct pin.
 */
package com.ralvenex.uniteoneappexperiencelibrary.utils;

public class PinLockEvent {
    boolean locked;

    public PinLockEvent(boolean locked) {
        this.locked = locked;
    }

    public boolean isLocked() {
        return locked;
    }
}
