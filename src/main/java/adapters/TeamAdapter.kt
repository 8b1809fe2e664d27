/*
 * Displays response teams in a RecyclerView, each row showing "group : role" and a location line.
 * Taps go back through OnItemClickListener with the team's messaging group id, that location text
 * and the group name. The holder caches its views and owns the click wiring. bindTeam builds the
 * strings used both in the row and in the callback.
 */
package adapters

import com.ralvenex.unitecommonservicesapp.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralvenex.uniteidentityprovider.models.staffsearch.ResponseTeam

class TeamAdapter(
    private val teams: List<ResponseTeam>?,
    private val onItemClickListenerInterface: OnItemClickListener
) :
    RecyclerView.Adapter<TeamAdapter.TeamViewHolder>() {
    class TeamViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        val groupNameView: TextView = view.findViewById(R.id.nav_team_group_name)
        val locationView: TextView = view.findViewById(R.id.nav_team_location)
        val iconView: ImageView = view.findViewById(R.id.nav_team_group_icon)

        /**
         * A new listener is set on each bind, so a recycled row reports the values of the team it
         * currently shows.
         */
        fun bindClickListener(clickListener: OnItemClickListener, messagingGroupId: Int, locationName: String, groupName: String) {
            itemView.setOnClickListener{ clickListener.onItemClick(messagingGroupId, locationName, groupName) }
        }
    }

    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        i: Int
    ): TeamViewHolder {
        return TeamViewHolder(
            LayoutInflater.from(viewGroup.context)
                .inflate(R.layout.item_response_team, viewGroup, false)
        )
    }

    override fun getItemCount(): Int {
        return teams!!.size
    }

    override fun onBindViewHolder(responseViewHolder: TeamViewHolder, i: Int) {
        bindTeam(responseViewHolder, i)
    }

    private fun bindTeam(responseViewHolder: TeamViewHolder, pos: Int) {
        val shortName : String
        (responseViewHolder.iconView).visibility = View.VISIBLE
        responseViewHolder.groupNameView.text =
            teams!![pos].groupName.plus(" : ").plus(teams[pos].roleName)

        // The same shortName is shown and also passed to the click callback. Parent "North" with
        // location "Ward 3" gives "North > Ward 3", and an empty or null parent gives just the
        // location name.
        if (!teams[pos].parentName.isNullOrEmpty()) {
            shortName = teams[pos].parentName + " > " + teams[pos].locationName
            responseViewHolder.locationView.text = shortName
        } else {
            shortName = teams[pos].locationName
            responseViewHolder.locationView.text = teams[pos].locationName
        }

        responseViewHolder.bindClickListener(onItemClickListenerInterface, teams[pos].messagingGroupId,
            shortName, teams[pos].groupName)
    }
}
