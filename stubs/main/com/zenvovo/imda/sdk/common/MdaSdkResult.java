// Stand-in for the device-management agent's client SDK (MDA, "Zenvovo"), which ships with the agent
// installed on a managed device. On this machine no agent is present; this file holds only what the app calls.
package com.zenvovo.imda.sdk.common;

/** Result codes of the agent's identity service; the id of a code is its position here. */
public enum MdaSdkResult {
    success,
    failure,
    inconsistentServiceResponse,
    noConnectionToService,
    noServiceProviderInstalled,
    serviceBindingFailed,
    exceptionConnectingToService;

    public static MdaSdkResult fromId(long id) {
        for (MdaSdkResult result : values()) {
            if (result.ordinal() == id) {
                return result;
            }
        }
        return failure;
    }
}
