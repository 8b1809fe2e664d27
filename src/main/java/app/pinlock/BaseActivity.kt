package app.pinlock

import android.os.Bundle
import android.view.WindowManager.LayoutParams.FLAG_SECURE
import androidx.appcompat.app.AppCompatActivity

abstract class BaseActivity : AppCompatActivity() {

    var secureWindow = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Blocks screenshots unless a subclass set secureWindow
        if (!secureWindow) {
            window.setFlags(FLAG_SECURE, FLAG_SECURE)
        }
    }

    override fun onUserInteraction() {
        super.onUserInteraction()
        (application as TouchListener).touch()
    }

}
