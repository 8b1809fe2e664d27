/*
 * Links a discipline to one assignment role at a given level.
 */
package com.ralvenex.unitecommonservicesapp.models.messaginggroup

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Because assignmentRoles has no default, Kotlin generates no no-argument constructor.
 */
class MessagingGroupDisciplineRoles(
        @SerializedName("Id")
        private var id: Int? = null,
        @SerializedName("Level")
        private var level: Int? = null,
        @SerializedName("AssignmentRole")
        var assignmentRoles: MessagingGroupAssignmentRole

) : Serializable
