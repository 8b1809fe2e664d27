/*
 * Shows the members of one messaging group, each with their current availability. onCreateView
 * reads the group id and the header texts from the hosting activity's intent and asks
 * MessagingGroupFetcher for the group. When the group arrives, its user ids go to
 * StaffSearchManager, whose results come back through this fragment's MessagingGroupListener
 * overrides. Those results are merged into the group's users before TeamUsersAdapter is built.
 * Both requests are cancelled when the view is destroyed.
 */
package app.pinsetup

import com.ralvenex.unitecommonservicesapp.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralvenex.unitecommonservicesapp.models.login.User
import com.ralvenex.unitecommonservicesapp.models.messaginggroup.MessagingGroup
import com.ralvenex.unitecommonservicesapp.network.MessagingGroupFetcher
import com.ralvenex.unitecommonservicesapp.network.StaffSearchManager
import com.ralvenex.uniteoneappexperiencelibrary.utils.AppUtils as AppExperienceUtils
import com.google.android.material.appbar.MaterialToolbar
import adapters.TeamUsersAdapter
import listeners.GroupLoadListener
import listeners.MessagingGroupListener

class MessagingGroupFragment : Fragment(), MessagingGroupListener {
    private var messageGroupId: Int = 0
    private lateinit var getMessageGroupApiCall: MessagingGroupFetcher
    private lateinit var staffSearchApiCall: StaffSearchManager
    private lateinit var teamUsersRecyclerView: RecyclerView
    private lateinit var locationLabel: TextView
    lateinit var toolbar: MaterialToolbar
    /**
     * Set only in the group-loaded callback; onUsersLoaded and onLoadingFailed both read it, and
     * they rely on the staff search being started only after this field is assigned.
     */
    private lateinit var messagingGroup: MessagingGroup
    private lateinit var groupName: String
    private lateinit var locationName: String
    private lateinit var teamUsersAdapter: TeamUsersAdapter
    private lateinit var progressBar: ProgressBar


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val v = inflater.inflate(R.layout.messaging_group, container, false)
        toolbar = v.findViewById(R.id.toolbar)
        locationLabel = v.findViewById(R.id.location_name)
        teamUsersRecyclerView = v.findViewById(R.id.TeamUsersList)
        progressBar = v.findViewById(R.id.progress_bar_messaging_group)
        // This fragment is passed as the listener, so the search's start, result and failure
        // arrive in the overrides at the end of the class.
        staffSearchApiCall = StaffSearchManager(context!!, this)

        // The values come from the activity's intent, not from the arguments bundle; the bundle
        // only decides whether the group load runs at all. Each cast throws if its extra is
        // missing or has another type.
        if (arguments != null) {
            messageGroupId =
                requireActivity().intent.getSerializableExtra("messageGroupId") as Int
            locationName =
                requireActivity().intent.getSerializableExtra("locationName") as String
            groupName =
                requireActivity().intent.getSerializableExtra("groupName") as String


            getMessageGroupApiCall = MessagingGroupFetcher(context!!, object : GroupLoadListener {
                override fun onMessagingGroupLoaded(messagingGroup: MessagingGroup) {
                    this@MessagingGroupFragment.messagingGroup = messagingGroup

                    val ids: ArrayList<Int> = ArrayList<Int>()
                    // Collects the ids in group order; the !! on users and on each id throws if
                    // the group came back without them.
                    for (user in messagingGroup.users!!) {
                        ids.add(user.id!!)
                    }
                    staffSearchApiCall.searchByUserIds(ids, null, false)

                }

                override fun onLoadingStarted() {
                    progressBar.visibility = View.VISIBLE
                }

                override fun onLoadingFailed() {
                    progressBar.visibility = View.GONE
                }
            })
            getMessageGroupApiCall.fetchMessagingGroup(messageGroupId)
        }
        populateHeader()
        setupNavigation()

        return v
    }


    private fun setupNavigation() {
        toolbar.setNavigationOnClickListener { v ->
            AppExperienceUtils.finishWithSlideOut(
                requireActivity()
            )
        }
    }

    private fun populateHeader() {
        locationLabel.text = locationName
        toolbar.title = groupName
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // getMessageGroupApiCall is created only when arguments are present, so this check keeps
        // cancel from touching an unset lateinit.
        if (::getMessageGroupApiCall.isInitialized) {
            getMessageGroupApiCall.cancel()
        }
        if (::staffSearchApiCall.isInitialized) {
            staffSearchApiCall.cancel()
        }
    }

    /**
     * The spinner shown by the group load stays visible until the search ends, so nothing is
     * needed here.
     */
    override fun onLoadingStarted() {
    }


    override fun onUsersLoaded(searchResponse: List<User>?) {

        // Checks every result against every member and copies availability where the ids match. If
        // the search returns id 7 as available, the group's user 7 takes that value. Members with
        // no matching result keep what they had, and if two results share an id, the later one
        // wins.
        for (unitableUser in searchResponse!!) {
            for (badgeUser in this.messagingGroup.users!!) {
                if (unitableUser.id == badgeUser.id) {
                    badgeUser.availability = unitableUser.getmAvailability()
                }
            }
        }

        //set various sections of the adapter and set it to view
        teamUsersRecyclerView.visibility = View.VISIBLE

        val teamUsers = messagingGroup.users
        val assignmentRoles = messagingGroup.assignmentRoles
        val disciplines = messagingGroup.messagingGroupDisciplines

        teamUsersAdapter = TeamUsersAdapter(teamUsers, assignmentRoles, disciplines)

        teamUsersRecyclerView.layoutManager = LinearLayoutManager(context)
        teamUsersRecyclerView.adapter = teamUsersAdapter
        progressBar.visibility = View.GONE

    }

    /**
     * A failed staff search still shows the list, built from the group as loaded, with no
     * availability merged in.
     */
    override fun onLoadingFailed() {
        progressBar.visibility = View.GONE
        teamUsersRecyclerView.visibility = View.VISIBLE
        teamUsersAdapter = TeamUsersAdapter(messagingGroup.users, messagingGroup.assignmentRoles, messagingGroup.messagingGroupDisciplines)
        teamUsersRecyclerView.layoutManager = LinearLayoutManager(context)
        teamUsersRecyclerView.adapter = teamUsersAdapter
    }
}
