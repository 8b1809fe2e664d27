// Stand-in for the sign-in (SSO) SDK of the managed device, which talks to the device's own sign-in service.
// On this machine no such device service is present: its state broadcast comes from whoever acts as the device.
package com.ralvenex.myco.authentication;

import android.content.Context;
import android.content.Intent;

public final class AuthenticationIntents {
    private AuthenticationIntents() {
    }

    /** Asks the device's sign-in service to broadcast its state; there is no service here to answer. */
    public static void requestAuthenticationState(Context context) {
    }

    /** Extra of the state broadcast: whether a device user is signed in. */
    public static final String EXTRA_AUTHENTICATED = "com.ralvenex.myco.authentication.extra.AUTHENTICATED";

    /** The state carried by a state broadcast; without the extra, no device user is signed in. */
    public static AuthenticationState getAuthenticationStateFrom(Intent intent) {
        return new AuthenticationState(intent.getBooleanExtra(EXTRA_AUTHENTICATED, false));
    }
}
