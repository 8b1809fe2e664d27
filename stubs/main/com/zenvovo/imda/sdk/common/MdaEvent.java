// Stand-in for the device-management agent's client SDK (MDA, "Zenvovo"), which ships with the agent
// installed on a managed device. On this machine no agent is present; this file holds only what the app calls.
package com.zenvovo.imda.sdk.common;

/** Events the agent reports to a registered client. */
public enum MdaEvent {
    userDataReady(0),
    userLogout(1),
    enteredGuestMode(2),
    unknown(-1);

    private final int id;

    MdaEvent(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public static MdaEvent fromInt(int id) {
        for (MdaEvent event : values()) {
            if (event.id == id) {
                return event;
            }
        }
        return unknown;
    }
}
