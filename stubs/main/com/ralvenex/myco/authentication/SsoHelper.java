// Stand-in for the sign-in (SSO) SDK of the managed device, which talks to the device's own sign-in service.
// On this machine no such device service is present: no device user is ever signed in and nothing answers.
package com.ralvenex.myco.authentication;

import android.app.Activity;

public final class SsoHelper {
    private SsoHelper() {
    }

    /** The signed-in user handed back to the device's sign-in service. */
    public static class SsoInfo {
        private final User user;

        public SsoInfo(User user) {
            this.user = user;
        }
    }

    /** Ends the device's sign-in request: OK with the user's info, cancelled without it. */
    public static void setSuccessfulLoginResult(Activity activity, SsoInfo info) {
        activity.setResult(info != null ? Activity.RESULT_OK : Activity.RESULT_CANCELED);
    }
}
