/*
 * Names one discipline of a messaging group and lists its role entries, each pairing a level with
 * an assignment role.
 */
package com.ralvenex.unitecommonservicesapp.models.messaginggroup

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class MessagingGroupDisciplines(
        @SerializedName("Id")
        private var id: Int? = null,
        @SerializedName("Name")
        var name: String? = null,
        @SerializedName("MessagingGroupDisciplineRoles")
        var messaggingGroupDisciplineRoles: List<MessagingGroupDisciplineRoles>? = null
) : Serializable
