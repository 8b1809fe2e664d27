/*
 * Mutable Gson model of availability settings: profile, expiry, reason, optional Delegate, alert
 * threshold and voice and chat permissions.
 */
package com.ralvenex.uniteidentityprovider.models.staffsearch

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Kotlin callers must pass delegate, allowVoiceCall and allowChat; the other parameters have
 * defaults.
 */
data class AvailabilityInfoDetails(
    @SerializedName("ProfileId")
    var profileId: Int?=0,
    @SerializedName("ExpireTime")
    var expireTime: String?="",
    @SerializedName("ReasonText")
    var reasonText: String?="",
    @SerializedName("Delegate")
    var delegate: Delegate?,
    @SerializedName("AlertPriorityThreshold")
    var alertPriorityThreshold: Int?=0,
    @SerializedName("AllowVoiceCall")
    var allowVoiceCall: Boolean,
    @SerializedName("AllowChatEnum")
    var allowChatEnum: Int=0,
    @SerializedName("AllowChat")
    var allowChat: Boolean
) : Serializable
