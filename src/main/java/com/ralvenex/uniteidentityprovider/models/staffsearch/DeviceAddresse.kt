/*
 * Immutable device address read by Gson from staff search JSON, each property bound to its
 * capitalized key, the organization nested.
 */
package com.ralvenex.uniteidentityprovider.models.staffsearch

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Gson sets fields reflectively, so non-null types can hold null when a key is absent; Reachable
 * takes any JSON type.
 */
data class DeviceAddresse(

        @SerializedName("Checksum")
        val checksum: String,
        @SerializedName("CurrentUserId")
        val currentUserId: Int?,
        @SerializedName("DeviceTypeId")
        val deviceTypeId: String,
        @SerializedName("Id")
        val id: Int,
        @SerializedName("Kind")
        val kind: Int,
        @SerializedName("Organization")
        val staffSearchOrganization: StaffSearchOrganization,
        @SerializedName("Reachable")
        val reachable: Any?,
        @SerializedName("UserCallId")
        val userCallId: String,
        @SerializedName("UserId")
        val userId: Int
) : Serializable
