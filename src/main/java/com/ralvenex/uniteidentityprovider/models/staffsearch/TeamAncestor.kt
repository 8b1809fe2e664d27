/*
 * Carries the same Gson-mapped fields and JSON keys as Team but as a separate type, and data class
 * equality checks the class, so a TeamAncestor never equals a Team.
 */
package com.ralvenex.uniteidentityprovider.models.staffsearch

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Java serialization also needs the Organization value, when it isn't null, to be Serializable.
 */
data class TeamAncestor(
        @SerializedName("AssignmentTeamId")
        val assignmentTeamId: Int? = 0,
        @SerializedName("CallId")
        val callId: String,
        @SerializedName("EnableExternalTeamChat")
        val enableExternalTeamChat: Boolean,
        @SerializedName("EnableInternalTeamChat")
        val enableInternalTeamChat: Boolean,
        @SerializedName("MessagingGroupId")
        val messagingGroupId: Int,
        @SerializedName("Name")
        val name: String,
        @SerializedName("Organization")
        val staffSearchOrganization: StaffSearchOrganization?,
        @SerializedName("TeamKind")
        val teamKind: Int
) : Serializable
