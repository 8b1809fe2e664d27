/*
 * Shows a screen whose retry button registers a badge for the current user through
 * RtlsBadgeService, and whose close and back actions pop it off the back stack. Retry shows a
 * progress container and picks one of two service calls from the arguments. This fragment receives
 * the service callbacks. On success it pops itself and pushes BadgeSuccessFragment. On failure it
 * hides the container so the user can retry.
 */
package app.pinsetup

import com.ralvenex.unitecommonservicesapp.R
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.ui.binding.ActionsBinding
import com.ralvenex.unitecommonservicesapp.models.rtls_badge.RtlsBadge
import com.ralvenex.unitecommonservicesapp.network.RtlsBadgeService
import com.ralvenex.uniteoneappexperiencelibrary.utils.AppUtils
import listeners.AddBadgeToUserListener
import listeners.AddRtlsBadgeListener

/**
 * The card, badge flag and badge id are kept in the arguments, so the framework can recreate the
 * screen through the no-argument constructor.
 */
class IdCardConnectedFragment() : Fragment(), AddRtlsBadgeListener, AddBadgeToUserListener {
    /**
     * Read from the arguments bundle on every access, so it only works once the secondary
     * constructor has set arguments. The no-argument constructor alone leaves them unset, and
     * requireArguments then throws.
     */
    private val cardId: String get() = requireArguments().getString("cardId")!!
    private val fromBadge: Boolean get() = requireArguments().getBoolean("fromBadge")
    /**
     * getInt yields 0 when the key is absent, and onRetryClick treats 0 as having no request code.
     */
    private val requestCode: Int get() = requireArguments().getInt("requestCode")

    constructor(cardId: String, fromBadge: Boolean, requestCode: Int) : this() {
        arguments = bundleOf("cardId" to cardId, "fromBadge" to fromBadge, "requestCode" to requestCode)
    }

    /**
     * Used as both the transaction tag and the back-stack name for the BadgeSuccessFragment entry.
     */
    private val tag = "idCardConnectedFragment"
    /**
     * Assigned in onCreateView; any click or service callback that touches it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActionsBinding

    @SuppressLint("CommitTransaction")
    private fun replaceWithNextFragment() {
        binding.container.visibility = View.GONE
        // The pop is queued before the add, so the success screen takes this screen's place
        // instead of stacking above it.
        activity?.supportFragmentManager?.popBackStack()
        val transaction = activity?.supportFragmentManager?.beginTransaction()
        AppUtils.setSlideTransitions(transaction)
        // Added into android.R.id.content, which covers the whole activity content area.
        transaction?.add(android.R.id.content, BadgeSuccessFragment(), tag)
        transaction?.addToBackStack(tag)
        transaction?.commit()
    }

    private fun bindListeners() {
        binding.apply {
            toolbar.setNavigationOnClickListener { onNavigateBackClick() }
            positiveButton.setOnClickListener { onRetryClick() }
            negativeButton.setOnClickListener { onCloseClick() }
        }
    }

    private fun onNavigateBackClick() {
        activity?.supportFragmentManager?.popBackStack()
    }

    private fun onRetryClick() {
        binding.container.visibility = View.VISIBLE
        // A badge flow with a request code assigns the user to that badge; otherwise the card is added as a badge
        if(fromBadge && requestCode != 0){
            // This fragment is passed for both listener slots, so either outcome arrives at the
            // callbacks below.
            context?.let { RtlsBadgeService(it, null, null, this, this).addUserToBadge(requestCode) }

        }else{
            context?.let { RtlsBadgeService(it, null, null, this, this).addBadge(cardId) }

        }

    }

    private fun onCloseClick() {
        activity?.supportFragmentManager?.popBackStack()
    }

    override fun onRtlsBadgeAdded(rtlsBadgeResult: RtlsBadge) {
        replaceWithNextFragment()
    }

    /**
     * Only hides the progress container; the screen stays put so retry can be pressed again.
     */
    override fun onAddBadgeToUserFailed() {
        binding.container.visibility = View.GONE
    }

    override fun onBadgeAddedToUser() {
        replaceWithNextFragment()
    }

    override fun onAddRtlsBadgeFailed() {
        binding.container.visibility = View.GONE


    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_id_card_not_connected, container, false)
        bindListeners()
        return binding.root
    }
}
