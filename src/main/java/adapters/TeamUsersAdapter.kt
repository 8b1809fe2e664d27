/*
 * Turns each member of a messaging group into a row. onBindViewHolder matches the member's role
 * ids against the assignment-role list to get role names. It keeps the disciplines that hold any
 * of those roles and passes the joined texts to UserViewHolder.bind. Any of the three lists may be
 * null, and a null list counts as empty.
 */
package adapters

import com.ralvenex.unitecommonservicesapp.R
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.recycler.holders.UserViewHolder
import com.ralvenex.unitecommonservicesapp.models.messaginggroup.MessagingGroupAssignmentRole
import com.ralvenex.unitecommonservicesapp.models.messaginggroup.MessagingGroupDisciplines
import com.ralvenex.unitecommonservicesapp.models.messaginggroup.MessagingGroupUser

/**
 * Rows of a messaging group's members: name, assignment roles, the disciplines holding those roles,
 * and the member's availability icon. A member with no availability shows as offline.
 */
class TeamUsersAdapter(
    private val users: List<MessagingGroupUser>?,
    private val assignmentRoles: List<MessagingGroupAssignmentRole>?,
    private val disciplines: List<MessagingGroupDisciplines>?
) : RecyclerView.Adapter<UserViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserViewHolder {
        return UserViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.team_user_view_holder, parent, false)
        )
    }

    /**
     * A null member list gives zero rows, so onBindViewHolder is never asked for a position and
     * users!! is only reached when there is a list.
     */
    override fun getItemCount(): Int = users?.size ?: 0

    override fun onBindViewHolder(holder: UserViewHolder, position: Int) {
        val user = users!![position]
        val roleIds = user.assignmentRoleIds.orEmpty()
        val roles = assignmentRoles.orEmpty().filter { it.id in roleIds }.mapNotNull { it.name }
        // A discipline is kept when any of its role entries points at one of the member's roles.
        // With roles 2 and 5 and a discipline that holds role 5, that discipline's name is listed
        // once.
        val disciplineNames = disciplines.orEmpty().filter { discipline ->
            discipline.messaggingGroupDisciplineRoles.orEmpty().any { it.assignmentRoles?.id in roleIds }
        }.mapNotNull { it.name }
        // The third argument marks the last row. A missing name part is dropped, so a member with
        // only a first name gets no trailing space.
        holder.bind(
            user.id ?: 0,
            listOfNotNull(user.firstName, user.lastName).joinToString(" "),
            position == itemCount - 1,
            roles.joinToString(", "),
            disciplineNames.joinToString(", "),
            user.availability ?: 406
        )
    }
}
