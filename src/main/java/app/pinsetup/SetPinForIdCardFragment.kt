/*
 * Asks the user to create or confirm a lock PIN, saves it through LockPinManager, then links an ID
 * card badge and moves to a result screen. onCreateView picks one of two flows: creating a first
 * PIN when none is stored, or confirming the stored PIN before choosing a new one; both end in
 * submitPin. The PIN request reports through ApiCallStateInterface. On success, RtlsBadgeService
 * either adds the user to a badge or adds the card as a badge, reporting through the badge
 * listeners. Each badge outcome pops the back stack and adds a success screen or a not-connected
 * screen.
 */
package app.pinsetup

import com.ralvenex.unitecommonservicesapp.R
import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnClickListener
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.ui.binding.FormBinding
import com.ralvenex.unitecommonservicesapp.models.rtls_badge.RtlsBadge
import com.ralvenex.unitecommonservicesapp.network.LockPinManager
import com.ralvenex.unitecommonservicesapp.network.RtlsBadgeService
import com.ralvenex.unitecommonservicesapp.utils.AppPreferences
import com.ralvenex.unitecommonservicesapp.utils.AppUtils
import com.ralvenex.uniteidentityprovider.UniteUtils as DialogUtils
import com.ralvenex.uniteoneappexperiencelibrary.utils.AppUtils as AppExperienceUtils
import com.google.android.material.button.MaterialButton
import logger.AppLogger
import listeners.AddBadgeToUserListener
import listeners.AddRtlsBadgeListener
import listeners.ApiCallStateInterface

class SetPinForIdCardFragment : Fragment, ApiCallStateInterface, AddRtlsBadgeListener, AddBadgeToUserListener {
    private lateinit var binding: FormBinding
    /**
     * Read from the arguments on each access; the !! throws if the fragment was built without a
     * card id.
     */
    private val cardId: String get() = requireArguments().getString("cardId")!!
    private val connectedFragmentTag = "idCardConnectedFragment"
    private val notConnectedFragmentTag = "idCardNotConnectedFragment"
    /**
     * When missing from the arguments these fall back to false and 0, and either value sends
     * onApiCallSucceeded to addBadge instead of addUserToBadge.
     */
    private val assignBadge: Boolean get() = requireArguments().getBoolean("assignBadge")
    private val badgeId: Int get() = requireArguments().getInt("badgeId")
    /**
     * Holds the PIN given to submitPin until the server accepts it, so onApiCallSucceeded saves
     * the same value that was sent.
     */
    private lateinit var lockPin: String

    /**
     * The framework recreates fragments through this no-argument constructor; the values given to
     * the other constructor are kept in the arguments, so they are there again.
     */
    constructor() : super()

    constructor(cardId: String, assignBadge: Boolean, badgeId: Int) : this() {
        arguments = bundleOf("cardId" to cardId, "assignBadge" to assignBadge, "badgeId" to badgeId)
    }

    override fun onApiCallStarted() {
        // container is shown while a request runs and hidden again when the PIN call fails or when
        // either badge result screen is shown.
        binding.container.visibility = View.VISIBLE
    }

    override fun onRtlsBadgeAdded(rtlsBadgeResult: RtlsBadge) {
        showConnectedCard()
    }

    override fun onAddRtlsBadgeFailed() {
        AppLogger.instance.log("SetPinForIdCardFragment - rtlsBadgeSearchByBadgeIdOrAddRequestFailure")
        showNotConnectedCard()
    }

    override fun onBadgeAddedToUser() {
        showConnectedCard()
    }

    override fun onAddBadgeToUserFailed() {
        AppLogger.instance.log("SetPinForIdCardFragment - badgeAssignToUserRequestFailure")
        showNotConnectedCard()
    }

    /**
     * Runs after the PIN request succeeds: the PIN is stored locally in two places, and then the
     * badge step starts. With assignBadge true and badgeId 5, the user is added to badge 5; with
     * assignBadge false or badgeId 0, the card id is added as a badge instead. This fragment is
     * passed twice as a listener, so either result lands in the badge callbacks above.
     */
    override fun onApiCallSucceeded() {
        AppPreferences.getInstance(activity).lockPin = lockPin
        AppUtils.saveLockPin(lockPin)
        activity?.let { AppUtils.hideKeyboard(it) }
        if (assignBadge && badgeId != 0) {
            context?.let {
                RtlsBadgeService(it, null, null, this, this).addUserToBadge(badgeId)
            }
        } else {
            context?.let {
                RtlsBadgeService(it, null, null, this, this).addBadge(cardId)
            }
        }
    }

    override fun onApiCallFailed() {
        AppLogger.instance.log("SetPinForIdCardFragment - apiCallRequestFailure set pin failed")
        // getString and the binding need an attached fragment, so a failure that arrives after the
        // fragment has left only logs.
        if (!isAdded) return
        DialogUtils.showAlertDialog(activity, getString(R.string.error_from_server), true)
        binding.container.visibility = View.GONE
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_pin, container, false)
        binding.toolbar.title = getString(R.string.pin_title)
        val csl = ColorStateList.valueOf(this.resources.getColor(R.color.winterBlue))
        binding.submitButton.backgroundTintList = csl

        initPinScreen()
        return binding.root
    }

    /**
     * Used when a PIN is already stored: the password field takes the current PIN, and the button
     * checks it in onConfirmPin.
     */
    private fun setupPinEntry() {
        binding.passwordLayout.setHint(R.string.your_password)
        binding.passwordInput.requestFocus()

        // The keyboard is forced open so the focused field can be typed into at once.
        val inputMethodManager: InputMethodManager =
            this.requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

        // show keyboard
        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY)
        binding.submitButton.setText(R.string.continue_button)

        binding.submitButton.setOnClickListener(OnClickListener { view ->
            onConfirmPin(
                this,
                view
            )
        })
    }

    /**
     * Used when no PIN is stored: both fields must hold the new PIN, and onCreatePinClicked checks
     * them.
     */
    private fun showPinCreation() {
        binding.emailLayout.visibility = View.VISIBLE
        binding.emailInput.requestFocus()

        val inputMethodManager: InputMethodManager =
            this.requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // show keyboard
        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY)

        binding.submitButton.setText(R.string.save_pin_button)
        binding.submitButton.setOnClickListener(OnClickListener { view -> onCreatePinClicked(this, view) })
    }

    private fun initPinScreen() {
        binding.toolbar.setNavigationOnClickListener(OnClickListener { view ->
            this.onNavigateBack(
                this,
                view
            )
        })
        // An empty stored PIN selects the creation flow; any other value means the current PIN
        // must be confirmed first.
        val lockPin: String = AppPreferences.getInstance(context).lockPin
        if (TextUtils.isEmpty(lockPin)) {
            showPinCreation()
        } else {
            setupPinEntry()
        }
    }

    /**
     * First step of changing the PIN. On a match, the same screen becomes new-PIN entry: the
     * password field is cleared and relabelled, the second field appears, the margins change, and
     * the button is rebound to onSubmitNewPin. From then on, passwordInput and emailInput hold the
     * two copies of the new PIN.
     */
    private fun onConfirmPin(fragment: SetPinForIdCardFragment, view: View) {
        val lockPin = AppPreferences.getInstance(fragment.activity).lockPin

        // if pin is correct, ask them to create a new one
        if (lockPin.contentEquals((fragment.binding.passwordInput.text).toString())) {
            fragment.binding.emailLayout.visibility = View.VISIBLE
            fragment.binding.emailInput.visibility = View.VISIBLE
            fragment.binding.passwordInput.clearFocus()
            fragment.binding.emailInput.requestFocus()
            fragment.binding.passwordLayout.setHint(R.string.new_pin)
            val layoutParams: ViewGroup.LayoutParams = fragment.binding.passwordLayout.layoutParams
            (layoutParams as ViewGroup.MarginLayoutParams).setMargins(
                fragment.resources.getDimension(R.dimen.screen_margin).toInt(),
                fragment.resources.getDimension(R.dimen.line_width_thick).toInt(),
                fragment.resources.getDimension(R.dimen.screen_margin).toInt(),
                fragment.resources.getDimension(R.dimen.line_width_mediumThin).toInt()
            )
            fragment.binding.passwordLayout.layoutParams = layoutParams
            fragment.binding.passwordInput.setText("")
            fragment.binding.passwordInput.clearFocus()
            fragment.binding.emailInput.requestFocus()
            fragment.binding.passwordLayout.error = null
            val submitButton: MaterialButton = fragment.binding.submitButton
            submitButton.setText(R.string.save_pin_button)
            submitButton.setOnClickListener(OnClickListener { view ->
                this.onSubmitNewPin(
                    this,
                    view
                )
            })
        } else {
            // On a mismatch the button stays bound to this method, so the user can try again.
            showError(fragment.getString(R.string.enter_pin_matching))
        }
    }

    /**
     * The PIN is kept in the field before the request so onApiCallSucceeded can save it; nothing
     * is sent if the fragment has no context.
     */
    private fun submitPin(pin: String) {
        this.lockPin = pin
        context?.let {
            LockPinManager(it, this).updateLockPin(pin)
        }
    }

    /**
     * Accepts a new PIN only if both entries have at least 4 characters, are equal, and differ
     * from the stored PIN. With 1234 stored: 123 fails the length check, 5678 against 5679 is a
     * mismatch, 1234 twice is rejected as unchanged, and 5678 twice is submitted.
     */
    private fun onSubmitNewPin(fragment: SetPinForIdCardFragment, view: View) {
        if (fragment.binding.emailInput.text.toString().length < 4 || fragment.binding.passwordInput.text.toString().length < 4) {
            showError(fragment.getString(R.string.entered_pin_error))
        } else if (fragment.binding.emailInput.text.toString()
                .contentEquals(fragment.binding.passwordInput.text.toString())
        ) {
            val existingPin = AppPreferences.getInstance(fragment.activity).lockPin
            // entered pin shouldnt match existing pin
            if (existingPin.contentEquals(fragment.binding.passwordInput.text.toString())) {
                showError(fragment.getString(R.string.enter_different_pin))
            } else {
                submitPin(fragment.binding.passwordInput.text.toString())
            }
        } else {
            showError(fragment.getString(R.string.pin_entry_mismatch))
        }
    }

    /**
     * Same checks as onSubmitNewPin. The stored PIN was empty when this flow was chosen, so a
     * matching pair of 4 or more characters passes the different-PIN check and is submitted.
     */
    private fun onCreatePinClicked(fragment: SetPinForIdCardFragment, view: View) {
        if (fragment.binding.emailInput.text.toString().length < 4 || fragment.binding.passwordInput.text.toString().length < 4) {
            showError(fragment.getString(R.string.entered_pin_error))
        } else if (fragment.binding.emailInput.text.toString()
                .contentEquals(fragment.binding.passwordInput.text.toString())
        ) {
            val existingPin = AppPreferences.getInstance(fragment.activity).lockPin
            // entered pin shouldnt match existing pin
            if (existingPin.contentEquals(fragment.binding.passwordInput.text.toString())) {
                showError(fragment.getString(R.string.enter_different_pin))
            } else {
                submitPin(fragment.binding.passwordInput.text.toString())
            }
        } else {
            showError(fragment.getString(R.string.pin_entry_mismatch))
        }
    }

    /**
     * Every validation message is shown on the password layout, whichever field caused it.
     */
    private fun showError(message: String) {
        binding.passwordLayout.error = message
        binding.passwordLayout.visibility = View.VISIBLE
    }

    private fun onNavigateBack(fragment: SetPinForIdCardFragment, view: View) {
        AppUtils.hideKeyboard(fragment.requireActivity())
        fragment.activity?.supportFragmentManager?.popBackStack()
    }

    /**
     * The top back-stack entry is popped, and then the success screen is added over the activity's
     * content view with its own tag and back-stack entry, using slide transitions.
     */
    private fun showConnectedCard() {
        binding.container.visibility = View.GONE
        this.activity?.supportFragmentManager?.popBackStack()
        val fragmentTransaction = this.activity?.supportFragmentManager?.beginTransaction()
        AppExperienceUtils.setSlideTransitions(fragmentTransaction)
        val idCardConnectedFragment: Fragment = BadgeSuccessFragment()
        fragmentTransaction?.add(android.R.id.content, idCardConnectedFragment, connectedFragmentTag)
        fragmentTransaction?.addToBackStack(connectedFragmentTag)
        fragmentTransaction?.commit()
    }

    /**
     * Same swap as showConnectedCard, but the next screen receives this fragment's card id,
     * assignBadge and badgeId.
     */
    private fun showNotConnectedCard() {
        binding.container.visibility = View.GONE
        this.activity?.supportFragmentManager?.popBackStack()
        val fragmentTransaction = this.activity?.supportFragmentManager?.beginTransaction()
        AppExperienceUtils.setSlideTransitions(fragmentTransaction)
        val idCardNFNotConnectedFragment: Fragment = IdCardConnectedFragment(cardId, assignBadge, badgeId)
        fragmentTransaction?.add(android.R.id.content, idCardNFNotConnectedFragment, notConnectedFragmentTag)
        fragmentTransaction?.addToBackStack(notConnectedFragmentTag)
        fragmentTransaction?.commit()
    }

}
