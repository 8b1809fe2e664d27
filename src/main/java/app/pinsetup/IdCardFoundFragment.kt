package app.pinsetup

import com.ralvenex.unitecommonservicesapp.R
import dialogs.BadgeDialog
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.ralvenex.unitecommonservicesapp.models.rtls_badge.RtlsBadge
import com.ralvenex.unitecommonservicesapp.models.rtls_badge.RtlsBadgeSearchResult
import com.ralvenex.unitecommonservicesapp.network.RtlsBadgeService
import com.ralvenex.unitecommonservicesapp.utils.AppPreferences
import com.ralvenex.unitecommonservicesapp.utils.AppUtils
import com.ralvenex.uniteoneappexperiencelibrary.utils.AppUtils as AppExperienceUtils
import logger.AppLogger
import app.ui.binding.ButtonsBinding
import listeners.AddBadgeToUserListener
import listeners.AddRtlsBadgeListener
import listeners.RtlsBadgeSearchListener

/**
 * Id card found fragment
 *
 * @constructor Create Id card found; the id of the scanned card is kept in the arguments, so the
 * framework can recreate the screen through the no-argument constructor
 */
class IdCardFoundFragment() : Fragment(), RtlsBadgeSearchListener, AddRtlsBadgeListener, AddBadgeToUserListener {
    private val cardId: String get() = requireArguments().getString("cardId")!!

    constructor(cardId: String) : this() {
        arguments = bundleOf("cardId" to cardId)
    }

    private lateinit var binding: ButtonsBinding
    /**
     * Set true by any successful search callback, even one that returned no badges.
     */
    private var badgeFound = false
    /**
     * Zero means no badge id is known yet. Both values are passed to the next screens.
     */
    private var badgeId = 0
    /**
     * Each tag is used both as the fragment tag and as the back stack entry name.
     */
    private val alreadyUsedTag = "idCardFoundAlreadyUsedFragment"
    private val setPinTag = "setPinForUserFragment"
    private val connectedTag = "idCardConnectedFragment"
    private val notConnectedTag = "idCardNotConnectedFragment"

    /**
     * Shows a yes/no dialog.
     * Yes opens the set PIN screen for the card.
     * No assigns the found badge to the user, or adds the card as a new badge.
     */
    private fun showInfoDialog() {
        // Yes leads to the set PIN screen. No hides the dialog and shows progress in
        // rightContainer until the badge service answers.
        val dialog = BadgeDialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog)
        val primaryText = dialog.findViewById<TextView>(R.id.primaryText)
        primaryText.text = getString(R.string.pinRecoverySubtitle)
        val secondaryText = dialog.findViewById<TextView>(R.id.secondaryText)
        secondaryText.text = getString(R.string.lostCardTitle)
        val confirmButton = dialog.findViewById<Button>(R.id.confirmButton)
        confirmButton.text = getString(R.string.yes)
        confirmButton.setOnClickListener { view: View -> onDialogConfirm(dialog, view) }
        val dismissButton = dialog.findViewById<Button>(R.id.dismissButton)
        dismissButton.text = getString(R.string.no)
        dismissButton.setOnClickListener { view: View -> onDialogCancel(dialog, view) }
        dialog.show()
    }

    /**
     * On dialog confirm listener
     */
    private fun onDialogConfirm(dialog: BadgeDialog, view: View) {
        dialog.dismiss()
        showAlreadyUsed()
    }

    /**
     * Dialog No button Listener
     */
    private fun onDialogCancel(dialog: BadgeDialog, view: View) {
        dialog.dismiss()
        // show progress
        binding.rightContainer.visibility = View.VISIBLE
        // A badge that is already known gets the user attached to it. Otherwise cardId is
        // registered as a new badge.
        if (badgeFound && badgeId != 0) {
            val service = context?.let {
                RtlsBadgeService(it, null, null, this, this)
            }
            service?.addUserToBadge(badgeId)
        } else {
            val service = context?.let {
                RtlsBadgeService(it, null, null, this, this)
            }
            service?.addBadge(cardId)
        }
    }

    /**
     * Handle badge search result
     */
    private fun handleBadge(rtlsBadge: RtlsBadge) {
        // if userId not null, operator is already paired
        if (rtlsBadge.userId != null && rtlsBadge.userId != 0) {
            // A badge with a non-zero userId is already paired. This screen is replaced by
            // CloseFragment.
            activity?.supportFragmentManager?.popBackStack()
            val fragmentTransaction = activity?.supportFragmentManager?.beginTransaction()
            AppExperienceUtils.setSlideTransitions(fragmentTransaction)
            fragmentTransaction
                ?.add(android.R.id.content, CloseFragment(), alreadyUsedTag)
                ?.addToBackStack(alreadyUsedTag)
                ?.commit()
        }
        // set badge id for operator pairing case
        badgeId = rtlsBadge.id
    }

    /**
     * Show the ID card not connected screen
     */
    private fun showSetPin() {
        // remove current fragment from back stack
        activity?.supportFragmentManager?.popBackStack()
        // The pop is queued before this commit, so this screen is removed and then
        // IdCardConnectedFragment is added under notConnectedTag.
        val fragmentTransaction = activity?.supportFragmentManager?.beginTransaction()
        fragmentTransaction?.let {
            // add next fragment to back stack
            AppExperienceUtils.setSlideTransitions(it)
            it.add(
                android.R.id.content,
                IdCardConnectedFragment(cardId, badgeFound, badgeId), notConnectedTag
            )
                .addToBackStack(notConnectedTag)
                .commit()
        }
    }

    /**
     * Show the set PIN screen for the ID card
     */
    private fun showAlreadyUsed() {
        // remove ID card screen from back stack
        activity?.supportFragmentManager?.popBackStack()
        val fragmentTransaction = activity?.supportFragmentManager?.beginTransaction()
        // add set PIN screen to back stack
        AppExperienceUtils.setSlideTransitions(fragmentTransaction)
        // Same pop-then-add order as showSetPin. SetPinForIdCardFragment receives the current
        // badgeFound and badgeId.
        fragmentTransaction
            ?.add(
                android.R.id.content,
                SetPinForIdCardFragment(cardId, badgeFound, badgeId), setPinTag
            )
            ?.addToBackStack(setPinTag)
            ?.commit()
    }

    /**
     * Bind listeners
     *
     */
    private fun bindListeners() {
        // back button pressed, unload the screen
        binding.toolbar.setNavigationOnClickListener { view: View -> onNavigateBack(view) }
        // add card to operator profile button pressed
        binding.primaryButton.setOnClickListener { view: View -> onAddCardClick(view) }
        // new card button pressed, unload screen
        binding.secondaryButton.setOnClickListener { view: View -> onCloseClick(view) }
    }

    /**
     * On navigate back pressed just pop current screen from back stack
     */
    private fun onNavigateBack(view: View) {
        AppUtils.hideKeyboard(requireActivity())
        activity?.supportFragmentManager?.popBackStack()
    }

    /**
     * On add card click check if operator pin is set and call proper method
     */
    private fun onAddCardClick(view: View) {
        // no lock PIN stored yet, go straight to the set PIN screen
        if (TextUtils.isEmpty(
                AppPreferences.getInstance(context).lockPin
            )
        ) {
            activity?.supportFragmentManager?.beginTransaction()
            showAlreadyUsed()
        } else {
            // TextUtils.isEmpty treats null as empty, so only a non-empty stored PIN reaches the
            // yes/no dialog.
            showInfoDialog()
        }
    }

    /**
     * On new card close
     */
    private fun onCloseClick(view: View) {
        activity?.supportFragmentManager?.popBackStack()
    }

    /**
     * On badge found, handle it and hide progress
     *
     */
    override fun onRtlsBadgeAdded(rtlsBadgeResult: RtlsBadge) {
        handleBadge(rtlsBadgeResult)
        // Set after handleBadge, so this is true even when handleBadge has already navigated away.
        badgeFound = true
        binding.rightContainer.visibility = View.GONE
    }

    /**
     * On badge search failed hide progress
     *
     */
    override fun onAddRtlsBadgeFailed() {
        AppLogger.log("IdCardFoundFragment - rtlsBadgeSearchRequestFailure")
        binding.rightContainer.visibility = View.GONE
        badgeFound = false
    }

    /**
     * On badge search done
     */
    override fun onRtlsBadgeSearchSuccess(rtlsBadgeSearchResult: RtlsBadgeSearchResult) {
        AppLogger.log("IdCardFoundFragment - rtlsBadgeSearchRequestDone")
        // A null result list leaves badgeId unchanged. With several badges, badgeId keeps the id
        // of the last one.
        rtlsBadgeSearchResult.result?.forEach { rtlsBadge ->
            handleBadge(rtlsBadge)
        }
        badgeFound = true
        binding.rightContainer.visibility = View.GONE
    }

    /**
     * On badge search by id failed, proceed to the not connected screen
     *
     */
    override fun onRtlsBadgeSearchFailed() {
        AppLogger.log("IdCardFoundFragment - rtlsBadgeSearchByBadgeIdOrAddRequestFailure")
        binding.rightContainer.visibility = View.GONE
        badgeFound = false
        // A failed lookup still moves on, passing badgeFound false and whatever badgeId holds.
        showSetPin()
    }

    /**
     * On success add badge proceed to connected screen
     *
     */
    override fun onBadgeAddedToUser() {
        // remove current fragment from back stack
        activity?.supportFragmentManager?.popBackStack()
        val fragmentTransaction = activity?.supportFragmentManager?.beginTransaction()
        AppExperienceUtils.setSlideTransitions(fragmentTransaction)
        // add next fragment to back stack
        fragmentTransaction
            ?.add(android.R.id.content, BadgeSuccessFragment(), connectedTag)
            ?.addToBackStack(connectedTag)
            ?.commit()
    }

    /**
     * On badge assign to user failed proceed to the not connected screen
     *
     */
    override fun onAddBadgeToUserFailed() {
        AppLogger.log("IdCardFoundFragment - badgeAssignToUserRequestFailure")
        // A failed assignment leads to the same next screen as a failed lookup.
        showSetPin()
    }

    /**
     * Request to search if badge is in the system
     *
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // operator badge request pairing, get badge and check or setup pin
        val service = context?.let {
            // The lookup starts once per fragment creation. Results come back through this class's
            // listener callbacks.
            RtlsBadgeService(it, this, null, this, this)
        }
        service?.searchBadgeById(cardId)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_id_card_found, container,
            false
        )
        // cardId is appended directly after the label text, with no separator added.
        binding.secondaryText.text = getString(R.string.newIdCard) + cardId
        bindListeners()
        return binding.root
    }
}
