// Stand-in for the device-management agent's client SDK (MDA, "Zenvovo"), which ships with the agent
// installed on a managed device. On this machine no agent is present; this file holds only what the app calls.
package services;

import android.util.Log;

/** The host-side hook through which the SDK's secure-string code reports what it ignores. */
public final class CommonServicesAppApi {
    private CommonServicesAppApi() {
    }

    public static void log(String message, Exception e) {
        Log.w("MdaSdk", message, e);
    }
}
