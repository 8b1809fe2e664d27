/*
 * Holds one group member decoded from JSON, with the ids of the assignment roles they hold and the
 * groups they belong to.
 */
package com.ralvenex.unitecommonservicesapp.models.messaginggroup

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * availability has no SerializedName, so Gson matches it to the key availability, and as a var it
 * can be set after decoding.
 */
class MessagingGroupUser(
        @SerializedName("Id")
        var id: Int? = null,
        @SerializedName("FirstName")
        val firstName: String? = null,
        @SerializedName("LastName")
        val lastName: String? = null,
        @SerializedName("CallId")
        private val callId: String? = null,
        @SerializedName("AssignmentRoleIds")
        val assignmentRoleIds: List<Int>? = null,
        @SerializedName("HasCollaborationClaim")
        private val hasCollaborationClaim: Boolean? = null,
        @SerializedName("MessagingGroups")
        private val messagingGroups: List<MessagingGroupsOfUser>? = null,

        var availability: Int? = null
) : Serializable
