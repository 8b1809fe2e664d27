/*
 * Holds one team parsed by Gson from staff search JSON, with each property bound to its annotated
 * PascalCase key, and is Serializable so instances can be passed whole.
 */
package com.ralvenex.uniteidentityprovider.models.staffsearch

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The 0 default for the assignment ID applies only when Kotlin callers leave that argument out.
 */
data class Team(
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
