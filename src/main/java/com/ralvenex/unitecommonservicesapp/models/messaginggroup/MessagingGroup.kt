/*
 * Describes a messaging group as Gson reads it from JSON, binding each property to a PascalCase
 * key through SerializedName and nesting users, assignment roles and disciplines as lists of the
 * sibling model classes. Being Serializable, the whole tree can be written with Java serialization
 * only because each nested type is Serializable too.
 */
package com.ralvenex.unitecommonservicesapp.models.messaginggroup

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin adds a no-argument constructor and keys missing from
 * the JSON keep values such as false and 0; private properties are reachable only by reflection.
 */
class MessagingGroup(
        @SerializedName("Id")
        private val id: Int? = null,
        @SerializedName("Name")
        private val name: String? = null,
        @SerializedName("CallId")
        private val callId: String? = null,
        @SerializedName("Description")
        private val description: String? = null,
        @SerializedName("Users")
        val users: List<MessagingGroupUser>? = null,
        @SerializedName("DiversionMaxLevelReached")
        private val diversionMaxLevelReached: Boolean = false,
        @SerializedName("SendKind")
        private val sendKind: String? = null,
        @SerializedName("AssignmentTeamId")
        private val assignmentTeamId: Int = 0,
        @SerializedName("EnableInternalTeamChat")
        private val enableInternalTeamChat: Boolean = false,
        @SerializedName("EnableExternalTeamChat")
        private val enableExternalTeamChat: Boolean = false,
        @SerializedName("AssignmentRoles")
        var assignmentRoles: List<MessagingGroupAssignmentRole>? = null,
        @SerializedName("OrganizationId")
        private var organizationId: Int? = null,
        @SerializedName("TeamKind")
        private var teamKind: Int? = null,
        @SerializedName("MessagingGroupDisciplines")
        var messagingGroupDisciplines: List<MessagingGroupDisciplines>? = null

) : Serializable
