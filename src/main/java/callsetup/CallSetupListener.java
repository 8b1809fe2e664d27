package callsetup;

import com.ralvenex.services.model.CallSetup;

/** Sends a call setup chosen on the services screen. */
public interface CallSetupListener {

    /**
     * Carries no reply; the result of sending is not returned here.
     */
    void sendCallSetup(CallSetup callSetup);
}
