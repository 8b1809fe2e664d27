package app.pinlock

/** The user's PIN lock settings as the content provider hands them out (lockPinAvailability). */
class PinLockSettings {
    var enforcePin: Int = 0
    /**
     * In minutes. When this or enforcePin is 0 or less, AppLocker skips the elapsed-time lock.
     */
    var pinTimeout: Int = 0
}
