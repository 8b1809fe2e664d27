/*
 * Lists the logged-in user's badges in a recycler and keeps the list current by searching again on
 * each onResume and after each successful call. The fragment is its own listener for search
 * results, call state and badge taps. messageListLayout serves as the busy indicator: it is shown
 * when a request starts and hidden when a result or failure arrives. The search and result
 * callbacks return early once the fragment is no longer added, since an answer can arrive after it
 * has left its activity, when requireContext and getString would throw.
 */
package pinsetup

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import adapters.RtlsBadgeAdapter
import app.ui.binding.RecyclerScreenBinding
import com.ralvenex.unitecommonservicesapp.R
import com.ralvenex.unitecommonservicesapp.activities.ConnectIdCardActivity
import com.ralvenex.unitecommonservicesapp.models.rtls_badge.RtlsBadge
import com.ralvenex.unitecommonservicesapp.models.rtls_badge.RtlsBadgeSearchResult
import com.ralvenex.unitecommonservicesapp.network.RtlsBadgeService
import com.ralvenex.unitecommonservicesapp.utils.AppPreferences
import dialogs.BadgeDialog
import listeners.ApiCallStateInterface
import listeners.RtlsBadgeClickListener
import listeners.RtlsBadgeSearchListener

/**
 * The user's ID cards (settings "ID card"): lists the badges of the logged-in user, removes one
 * after a yes/no dialog, and opens ConnectIdCardActivity to connect a new card.
 */
class IdCardFragment : Fragment(), RtlsBadgeSearchListener, ApiCallStateInterface, RtlsBadgeClickListener {

    /**
     * Set in onCreateView; every callback writes to it, so a callback before the view exists would
     * throw on the uninitialised lateinit.
     */
    private lateinit var binding: RecyclerScreenBinding

    /**
     * Read from the preferences on each use rather than stored, so search and removal go by
     * whoever is logged in at that moment.
     */
    private fun userId() = AppPreferences.getInstance(requireContext()).getLoggedInUserId()

    private fun loadBadges() {
        binding.messageListLayout.visibility = View.VISIBLE
        RtlsBadgeService(requireContext(), this, this, null, null).searchBadgesByUserId(userId())
    }

    override fun onRtlsBadgeSearchSuccess(result: RtlsBadgeSearchResult) {
        if (!isAdded) return
        binding.messageListLayout.visibility = View.GONE
        // A null result list counts as empty, so the no-ID-cards text shows instead of a crash.
        val badges = result.result.orEmpty()
        binding.listRecycler.adapter = RtlsBadgeAdapter(badges, requireContext(), this)
        // Cleared when there are cards, so an earlier error or empty message does not stay under
        // the list.
        binding.messageList.text = if (badges.isEmpty()) getString(R.string.no_id_cards) else ""
    }

    override fun onRtlsBadgeSearchFailed() {
        if (!isAdded) return
        binding.messageListLayout.visibility = View.GONE
        // The previous adapter is left in place, so cards from the last good search stay visible
        // above the error.
        binding.messageList.text = getString(R.string.error_from_server)
    }

    /** A tap on a card asks whether to remove it from the user. */
    override fun onClick(rtlsBadge: RtlsBadge) {
        val dialog = BadgeDialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog)
        dialog.findViewById<TextView>(R.id.primaryText).text = rtlsBadge.badgeId
        dialog.findViewById<TextView>(R.id.secondaryText).text = getString(R.string.remove_id_card)
        val confirmButton = dialog.findViewById<Button>(R.id.confirmButton)
        confirmButton.text = getString(R.string.yes)
        confirmButton.setOnClickListener {
            dialog.dismiss()
            // Removes by the badge's id, not by the badgeId shown in the dialog.
            RtlsBadgeService(requireContext(), this, this, null, null)
                .removeBadgeFromUser(rtlsBadge.id.toString(), userId())
        }
        val dismissButton = dialog.findViewById<Button>(R.id.dismissButton)
        dismissButton.text = getString(R.string.no)
        dismissButton.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    override fun onApiCallStarted() {
        binding.messageListLayout.visibility = View.VISIBLE
    }

    override fun onApiCallSucceeded() {
        // After any successful call the list is searched again, so a removed card drops out and
        // the new result hides the busy layout.
        if (isAdded) loadBadges()
    }

    override fun onApiCallFailed() {
        if (!isAdded) return
        binding.messageListLayout.visibility = View.GONE
        binding.messageList.text = getString(R.string.error_from_server)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = RecyclerScreenBinding.inflate(inflater)
        // Back in the toolbar pops the activity's fragment back stack; without an activity nothing
        // happens.
        binding.toolbar.setNavigationOnClickListener { activity?.supportFragmentManager?.popBackStack() }
        // The header works as the add button.
        binding.headerText.text = getString(R.string.add_id_card)
        binding.headerText.setOnClickListener {
            startActivity(Intent(requireContext(), ConnectIdCardActivity::class.java))
        }
        return binding.root
    }

    /** Reloads on every return, so a card connected in ConnectIdCardActivity shows up. */
    override fun onResume() {
        super.onResume()
        loadBadges()
    }
}
