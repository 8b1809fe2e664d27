// Stand-in for the device-management agent's client SDK (MDA, "Zenvovo"), which ships with the agent
// installed on a managed device. On this machine no agent is present; this file holds only what the app calls.
package com.zenvovo.imda.sdk;

public final class MdaSdk {
    private MdaSdk() {
    }

    public static String getVersion() {
        return "stand-in";
    }
}
