package app.pinlock;

/** The user's PIN lock settings as the content provider hands them out (lockPinAvailability). */
public class PinLockSettings {

    private int enforcePin;
    private int pinTimeout;

    public int getEnforcePin() {
        return enforcePin;
    }

    public void setEnforcePin(int enforcePin) {
        this.enforcePin = enforcePin;
    }

    public int getPinTimeout() {
        return pinTimeout;
    }

    public void setPinTimeout(int pinTimeout) {
        this.pinTimeout = pinTimeout;
    }
}
