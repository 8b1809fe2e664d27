/*
 * Immutable number entry from staff search JSON, mapped by Gson, with its messaging capability and
 * a volatility flag.
 */
package com.ralvenex.uniteidentityprovider.models.staffsearch

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class MessagingNumber(
        @SerializedName("MessagingCapability")
        val messagingCapability: String,
        @SerializedName("Number")
        val number: String,
        @SerializedName("Volatile")
        val volatile: Boolean
) : Serializable
