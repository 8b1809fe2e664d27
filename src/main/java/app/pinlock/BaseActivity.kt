package app.pinlock

import android.content.Context
import android.content.pm.ActivityInfo
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.WindowManager.LayoutParams.FLAG_SECURE
import androidx.appcompat.app.AppCompatActivity

abstract class BaseActivity : AppCompatActivity() {

    /**
     * onCreate reads this once, so changing it after onCreate does not change FLAG_SECURE.
     */
    var screenshotsAllowed = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Blocks screenshots unless a subclass set screenshotsAllowed
        if (!screenshotsAllowed) {
            window.setFlags(FLAG_SECURE, FLAG_SECURE)
        }
    }

    /** Set before super.onCreate: whether this activity uses BLE. */
    var isBleEnabled = false

    /** True while the device has no connected network. */
    val isOfflineMode: Boolean
        get() = (getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
            .activeNetworkInfo?.isConnected != true

    // Each is called before super.onCreate, so onCreate sees what they set.
    fun setScreenSecure(secure: Boolean) {
        screenshotsAllowed = !secure
    }

    /**
     * This and setScreenSecure write the same field, so the later call wins.
     */
    fun setDebugMode(debug: Boolean) {
        screenshotsAllowed = debug
    }

    fun applyTabletLayout(tablet: Boolean) {
        // Tablets allow any orientation; everything else is fixed to portrait.
        requestedOrientation = if (tablet) ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        else ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    fun applyTheme(theme: Int) = setTheme(theme)

    /**
     * Every user interaction is forwarded to the application, so the Application must implement
     * TouchListener or this cast throws.
     */
    override fun onUserInteraction() {
        super.onUserInteraction()
        (application as TouchListener).touch()
    }

}
