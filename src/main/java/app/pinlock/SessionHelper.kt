package app.pinlock

/** The log tag of the pin lock. */
object SessionHelper {
    /**
     * Lets Java call SessionHelper.tag() directly, without going through INSTANCE.
     */
    @JvmStatic
    fun tag(): String = "PinLock"
}
