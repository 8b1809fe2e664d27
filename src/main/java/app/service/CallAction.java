package app.service;

/**
 * Call action of a service: the digits to dial and whether the call starts automatically.
 *
 * @see com.ralvenex.services.Service
 */
public class CallAction {

    private String digits;
    private boolean startCall;

    /**
     * Getter for dialed digits.
     *
     * @return string containing digits
     */
    public String getDigits() {
        // May be null if setDigits was never called.
        return digits;
    }

    /**
     * Getter of value for starting automatically the call.
     *
     * @return true if call should be automatically initiated, otherwise false.
     */
    public boolean isStartCall() {
        return startCall;
    }

    /**
     * Set the digits for call.
     *
     * @param digits the digits to dial
     */
    public void setDigits(String digits) {
        this.digits = digits;
    }

    /**
     * The {@code startCall} value defines if the call shall start automatically.
     *
     * @param startCall set true to enable auto call.
     */
    public void setStartCall(boolean startCall) {
        this.startCall = startCall;
    }
}
