/*
 * Describes one staff assignment: its role, organization, locations, voice number and chat
 * permissions, which Gson reads from JSON and Realm stores. Realm does not persist fields marked
 * @Ignore, so they exist only on in-memory instances. The secondary constructor builds such
 * display entries directly. It sets the role, organization and grouping fields and leaves the
 * fields that come only from JSON at their defaults.
 */
package com.ralvenex.uniteidentityprovider.models.staffsearch

import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.Ignore
import java.io.Serializable

open class Assignment(
    @SerializedName("AllowPatientChatMute")
    var hasMutingCapabilities: Boolean = false,
    @SerializedName("AssignmentRoleId")
    var assignmentRoleId: Int? = 0,
    @SerializedName("Organization")
    var staffSearchOrganization: StaffSearchOrganization? = null,
    @SerializedName("LocationIds")
    var staffSearchAssignmentLocationIds: RealmList<Int>? = null,
    @SerializedName("RoleName")
    var roleName: String? = "",
    @SerializedName("RoleType")
    var roleType: Int? = 0,
    @SerializedName("UserRoleId")
    var userRoleId: Int? = 0,
    @SerializedName("VoiceNumber")
    var voiceNumber: String? = "",
    @SerializedName("AllowRoleChat")
    var allowRoleChat: Boolean = false,
    @SerializedName("AssignmentTeamId")
    var assignmentTeamId: Int = 0,
    // Unmapped variables
    @Ignore
    var messagingGroupId: Int = 0,
    @Ignore
    var groupName: String = "",
    @Ignore
    var parentName: String = "",
    @Ignore
    var locationName: String = "",
    @Ignore
    var responseTeamList: List<ResponseTeam>? = null,
    @Ignore
    var isAffiliatedOrganization: Boolean? = true,
    var teamName: String? = null,
) : RealmObject(), Serializable {

    @JvmOverloads
    constructor(
        disciplineName: String,
        organization: StaffSearchOrganization,
        locationName: String,
        messagingGroupId: Int,
        userGroup: String,
        parentName: String,
        isAffiliatedOrganization: Boolean,
        roleType: Int?,
        teamName: String? = null
    ) : this() {
        this.roleName = disciplineName
        this.staffSearchOrganization = organization
        this.locationName = locationName
        this.messagingGroupId = messagingGroupId
        this.groupName = userGroup
        this.parentName = parentName
        this.isAffiliatedOrganization = isAffiliatedOrganization
        this.roleType = roleType
        // Unlike the @Ignore fields, teamName is persisted when the object is saved.
        this.teamName = teamName
    }
}
