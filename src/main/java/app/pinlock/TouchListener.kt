package app.pinlock

import android.content.Context

/** Implemented by the application: activities report user interaction to it for the pin lock. */
interface TouchListener {

    /** Sets up the pin lock. */
    fun initSdk()

    /** A user interaction: the pin-lock idle timer starts over. */
    fun touch() {
        // The cast requires the implementer to be a Context; any other implementer throws
        // ClassCastException here.
        ActivityNavigator.obtain()?.updateTouch(this as Context)
    }

    fun resetIdleTimer() = touch()
}
