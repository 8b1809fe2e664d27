// Stand-in for the sign-in (SSO) SDK of the managed device, which talks to the device's own sign-in service.
// On this machine no such device service is present: no device user is ever signed in and nothing answers.
package com.ralvenex.myco.authentication;

import android.content.Context;

/** The app's sign-in status, reported to the device's sign-in service. */
public class SsoStatusInfo {
    private boolean authenticated;

    public void setAuthenticated() {
        authenticated = true;
    }

    /** Reports the status to the device's sign-in service; there is none here to receive it. */
    public void broadcastUpdate(Context context) {
    }
}
