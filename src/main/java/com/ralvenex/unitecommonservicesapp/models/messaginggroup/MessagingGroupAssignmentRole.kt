/*
 * Holds one assignment role as decoded from JSON, used both in a group's role list and inside each
 * discipline role entry.
 */
package com.ralvenex.unitecommonservicesapp.models.messaginggroup

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * This is not a data class, so two roles with the same id are not equal.
 */
class MessagingGroupAssignmentRole(
        @SerializedName("Id")
        var id: Int? = null,
        @SerializedName("Name")
        val name: String? = null,
        @SerializedName("OrganizationId")
        private val organizationId: String? = null,
        @SerializedName("AssignmentRoleType")
        private val assignmentRoleType: String? = null,
        @SerializedName("UserRoleId")
        private val userRoleId: String? = null,
        @SerializedName("VoiceNumber")
        private var voiceNumber: String? = null
) : Serializable
