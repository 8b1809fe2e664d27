/*
 * Read-only Gson model of delegation data: availability code, time, expiry, profile, Delegator,
 * alert threshold and chat setting.
 */
package com.ralvenex.uniteidentityprovider.models.staffsearch

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Unlike AvailabilityInfoDetails, this embeds Delegator, whose fields are non-null vals rather
 * than Delegate's nullable vars.
 */
data class DelegationInformation(
    @SerializedName("AvailabilityInfo")
    val availabilityInfo: Int,
    @SerializedName("Time")
    val time: String,
    @SerializedName("ExpireTime")
    val expireTime: String,
    @SerializedName("ProfileId")
    val profileId: Int,
    @SerializedName("Delegator")
    val delegator: Delegator,
    @SerializedName("AlertPriorityThreshold")
    val alertPriorityThreshold: Int,
    @SerializedName("AllowChatEnum")
    val allowChatEnum: Int
): Serializable
