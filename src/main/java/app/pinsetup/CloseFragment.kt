package app.pinsetup

import com.ralvenex.unitecommonservicesapp.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.ui.binding.TitleBarBinding

/**
 * Close fragment
 *
 * @constructor Create Close
 */
class CloseFragment : Fragment() {
    private lateinit var binding: TitleBarBinding

    /**
     * Bind Listeners
     *
     */
    private fun bindListeners() {
        binding.toolbar.setNavigationOnClickListener { onBackClick(it) }
        // The back arrow and the action button have the same effect: both pop the back stack.
        binding.top5ErrorText.setOnClickListener { onCloseClick(it) }
    }

    /**
     * On back click, pops the back stack
     */
    private fun onBackClick(view: View) {
        activity?.supportFragmentManager?.popBackStack()
    }

    /**
     * On close button click, pops the back stack
     */
    private fun onCloseClick(view: View?) {
        activity?.supportFragmentManager?.popBackStack()
    }

    /**
     * On create bind listeners
     *
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_id_card_already_assigned, container, false)
        // Listeners are bound only after inflation, because binding is lateinit.
        bindListeners()
        return binding.root
    }
}
