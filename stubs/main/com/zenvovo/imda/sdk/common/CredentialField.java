// Stand-in for the device-management agent's client SDK (MDA, "Zenvovo"), which ships with the agent
// installed on a managed device. On this machine no agent is present; this file holds only what the app calls.
package com.zenvovo.imda.sdk.common;

/** Credential fields kept by the agent; the id is the key used in credential maps. */
public enum CredentialField {
    username,
    password;

    public String getId() {
        return name();
    }
}
