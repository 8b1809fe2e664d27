/*
 * Lets a user change the lock PIN in two steps: the stored PIN must be typed first, then the same
 * screen switches to a new-PIN entry with a confirmation field. The confirm button is rewired
 * between the steps, so what a press does depends on which step is showing. A valid new PIN is
 * sent through LockPinManager, which reports back through the ApiCallStateInterface callbacks.
 * Those callbacks toggle the progress container and, on success, store the PIN.
 */
package app.pinsetup

import com.ralvenex.unitecommonservicesapp.R
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.ui.binding.FormBinding
import com.ralvenex.unitecommonservicesapp.network.LockPinManager
import com.ralvenex.unitecommonservicesapp.utils.AppPreferences
import com.ralvenex.unitecommonservicesapp.utils.AppUtils
import com.ralvenex.uniteidentityprovider.UniteUtils as IdentityAppUtils
import listeners.ApiCallStateInterface

/**
 * Change PIN authentication for user fragment
 *
 * @constructor Create Set Pin Fragment
 */
class SetPinFragment() : Fragment(), ApiCallStateInterface {
    /**
     * Null when the framework recreated this screen; the recreated settings screen's entry is then
     * clickable already.
     */
    private var changePinTextView: TextView? = null

    /**
     * Keeps the caller's view so onPause can make it clickable again when this screen leaves the
     * foreground.
     */
    constructor(changePinTextView: TextView) : this() {
        this.changePinTextView = changePinTextView
    }

    /**
     * Set by onSaveClick just before the request is sent and read by onApiCallSucceeded, so the
     * success callback depends on that order.
     */
    private lateinit var lockPin: String
    private lateinit var binding: FormBinding

    /**
     * Listener for Confirm button pressed
     */
    private fun onConfirmClick(view: View) {
        // Requires a stored lock PIN; the non-null assertion throws if preferences hold none.
        val lockPin = AppPreferences.getInstance(activity).lockPin!!
        if (lockPin.contentEquals(binding.passwordInput.text.toString())) {
            // Step two: emailInput becomes the confirmation field and passwordLayout is
            // relabelled, so both inputs now take the new PIN.
            binding.emailLayout.visibility = View.VISIBLE
            binding.emailInput.visibility = View.VISIBLE
            binding.passwordInput.clearFocus()
            binding.emailInput.requestFocus()
            binding.passwordLayout.setHint(R.string.lockPinConfirmation)
            val params =
                binding.passwordLayout.layoutParams as ViewGroup.MarginLayoutParams
            params.setMargins(
                resources.getDimension(R.dimen.field_margin_top).toInt(),
                resources.getDimension(R.dimen.spacing_top).toInt(),
                resources.getDimension(R.dimen.field_margin_top).toInt(),
                resources.getDimension(R.dimen.spacing_bottom).toInt()
            )
            binding.passwordLayout.layoutParams = params
            // Empties the field that held the old PIN, so the new entry starts blank.
            binding.passwordInput.setText("")
            binding.passwordInput.clearFocus()
            binding.emailInput.requestFocus()
            binding.passwordLayout.error = null
            val confirmButton = binding.submitButton
            confirmButton.setText(R.string.save)
            // Replaces the listener, so further presses validate the new PIN instead of
            // re-checking the old one.
            confirmButton.setOnClickListener { view: View -> onSaveClick(view) }
        } else showError(getString(R.string.wrongPin))
    }

    /**
     * Save button pressed in PIN mode
     */
    private fun onSaveClick(view: View) {
        // Checks run in order: length, then match, then difference from the stored PIN; for
        // example "123" and "123" fail on length before they are compared.
        if (binding.emailInput.text.toString().length < 4 ||
            binding.passwordInput.text.toString().length < 4
        ) showError(getString(R.string.invalidPasswordLength))
        else if (!binding.emailInput.text.toString().contentEquals(
                binding.passwordInput.text.toString()
            )
        ) showError(getString(R.string.pinMismatch))
        else {
            val lockPin = AppPreferences.getInstance(activity).lockPin!!
            // A new PIN equal to the stored one is rejected and nothing is sent.
            if (lockPin.contentEquals(binding.passwordInput.text.toString()))
                showError(getString(R.string.lockPinOldCollapseError))
            else {
                this.lockPin = binding.passwordInput.text.toString()
                sendPinToServer(this.lockPin)
            }
        }
    }

    /**
     * Back button press
     */
    private fun onBackClick(view: View) {
        AppUtils.hideKeyboard(requireActivity())
        activity?.supportFragmentManager?.popBackStack()
    }

    /**
     * Show an error on the PIN field
     */
    private fun showError(error: String) {
        binding.passwordLayout.error = error
        binding.passwordLayout.visibility = View.VISIBLE
    }

    /**
     * Send Pin To Server
     */
    private fun sendPinToServer(pin: String) {
        // When the fragment has no context, no request is made and none of the callbacks fire.
        context?.let {
            val requestUpdateLockPin = LockPinManager(it, this)
            requestUpdateLockPin.updateLockPin(pin)
        }
    }

    /**
     * On Success PIN set
     *
     */
    override fun onApiCallSucceeded() {
        // The PIN is stored before the isAdded check, so it is kept even if the screen was removed
        // while the request was running.
        AppPreferences.getInstance(activity).lockPin = lockPin
        AppUtils.setLockPin(lockPin)
        if (!isAdded) return
        IdentityAppUtils.showAlertDialog(activity, getString(R.string.lockPinSetSuccess), true)
        AppUtils.hideKeyboard(requireActivity())
        binding.container.visibility = View.GONE
    }

    /**
     * On Failure PIN set
     *
     */
    override fun onApiCallFailed() {
        if (!isAdded) return
        IdentityAppUtils.showAlertDialog(activity, getString(R.string.lockPinSetFailure), true)
        binding.container.visibility = View.GONE
    }

    /**
     * Show Loading spinner
     *
     */
    override fun onApiCallStarted() {
        // The container serves as the loading indicator; both result callbacks hide it again.
        binding.container.visibility = View.VISIBLE
    }

    /**
     * On create bind fragment
     *
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_pin, container, false
        )

        binding.passwordLayout.setHint(R.string.enterLockPin)
        binding.passwordInput.requestFocus()
        val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE)
            as InputMethodManager
        // Forces the soft keyboard open so the PIN can be typed at once.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY)
        binding.submitButton.setText(R.string.apply)
        val confirmButton = binding.submitButton
        confirmButton.setOnClickListener { view: View -> onConfirmClick(view) }

        binding.toolbar.setNavigationOnClickListener { onBackClick(it) }

        return binding.root
    }

    /**
     * On pause make the change PIN text view clickable again
     *
     */
    override fun onPause() {
        super.onPause()
        // After recreation the view is null and nothing is changed.
        changePinTextView?.isClickable = true
    }
}
