package listeners;

import com.ralvenex.myco.authentication.AuthenticationState;

/** Told by Myco2AuthenticationChangeReceiver when the device sign-in state changes. */
public interface AuthenticationListener {

    /**
     * Only the new state is passed; any comparison with the old one is left to the implementer.
     */
    void onAuthenticationStateChanged(AuthenticationState state);
}
