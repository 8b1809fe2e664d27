/*
 * Shows a confirmation screen from the ID card connected layout and closes the hosting activity
 * about two seconds after the screen resumes.
 */
package app.pinsetup

import com.ralvenex.unitecommonservicesapp.R
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.ui.binding.ToolbarBinding

/**
 * Badge success fragment
 *
 * @constructor Create Badge success
 */
class BadgeSuccessFragment : Fragment() {
    private lateinit var binding: ToolbarBinding

    /**
     * Finish activity
     *
     */
    private fun finishActivity() {
        activity?.finish()
    }

    /**
     * On create Bind fragment
     *
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_id_card_connected, container,
            false
        )
        return binding.root
    }

    /**
     * Start timer to delay finish activity task
     *
     */
    override fun onResume() {
        super.onResume()
        // Each resume posts another finish call, delayed by 2000 ms, on a Handler tied to the
        // calling thread's looper, so resuming twice schedules two finishes.
        Handler().postDelayed({ finishActivity() }, 2000)
    }
}
