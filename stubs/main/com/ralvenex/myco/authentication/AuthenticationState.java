// Stand-in for the sign-in (SSO) SDK of the managed device, which talks to the device's own sign-in service.
// On this machine no such device service is present: no device user is ever signed in and nothing answers.
package com.ralvenex.myco.authentication;

/** The device's sign-in state: with no device sign-in service, nobody is signed in. */
public class AuthenticationState {
    public boolean isAuthenticated() {
        return false;
    }

    @Override
    public String toString() {
        return "AuthenticationState{authenticated=" + isAuthenticated() + "}";
    }
}
