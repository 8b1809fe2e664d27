// Stand-in for the sign-in (SSO) SDK of the managed device, which talks to the device's own sign-in service.
// On this machine no such device service is present: its state broadcast comes from whoever acts as the device.
package com.ralvenex.myco.authentication;

/** The device's sign-in state, as its state broadcast carries it; nobody is signed in by default. */
public class AuthenticationState {
    private final boolean authenticated;

    public AuthenticationState() {
        this(false);
    }

    public AuthenticationState(boolean authenticated) {
        this.authenticated = authenticated;
    }

    public boolean isAuthenticated() {
        return authenticated;
    }

    @Override
    public String toString() {
        return "AuthenticationState{authenticated=" + isAuthenticated() + "}";
    }
}
