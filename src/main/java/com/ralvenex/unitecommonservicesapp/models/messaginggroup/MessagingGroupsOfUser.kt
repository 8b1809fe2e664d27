/*
 * Gives the id and name of one group a user belongs to, both readable only by reflection.
 */
package com.ralvenex.unitecommonservicesapp.models.messaginggroup

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class MessagingGroupsOfUser(
        @SerializedName("Id")
        private var id: Int? = null,
        @SerializedName("Name")
        private val name: String? = null
) : Serializable
