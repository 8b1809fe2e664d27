/*
 * Gson model pairing an integer availability code and time string with a list of capability
 * strings.
 */
package com.ralvenex.uniteidentityprovider.models.staffsearch

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AvailabilityInfo(
    @SerializedName("AvailabilityCapabilities")
    val availabilityCapabilities: List<String>,
    @SerializedName("AvailabilityInfo")
    val availabilityInfo: Int,
    @SerializedName("Time")
    val time: String
) : Serializable
