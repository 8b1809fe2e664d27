package app.pinlock

import android.content.Context
import android.content.pm.ActivityInfo
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.WindowManager.LayoutParams.FLAG_SECURE
import androidx.appcompat.app.AppCompatActivity

abstract class BaseActivity : AppCompatActivity() {

    var secureWindow = false

    /**
     * FLAG_SECURE is applied only when secureWindow is false when onCreate runs, so later changes
     * have no effect.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Blocks screenshots unless a subclass set secureWindow
        if (!secureWindow) {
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
        secureWindow = !secure
    }

    /**
     * Debug mode sets secureWindow, so the window is left without FLAG_SECURE.
     */
    fun setDebugMode(debug: Boolean) {
        secureWindow = debug
    }

    fun applyTabletLayout(tablet: Boolean) {
        // Non-tablets are locked to portrait.
        requestedOrientation = if (tablet) ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        else ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    fun applyTheme(theme: Int) = setTheme(theme)

    /**
     * The application must implement TouchListener, or this cast throws.
     */
    override fun onUserInteraction() {
        super.onUserInteraction()
        (application as TouchListener).touch()
    }

}
