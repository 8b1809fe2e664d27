/*
 * Immutable Gson model of a delegating user, mapped from the same UserId, FirstName and LastName
 * keys as Delegate.
 */
package com.ralvenex.uniteidentityprovider.models.staffsearch

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Delegator(
    @SerializedName("UserId")
    val userId: Int,
    @SerializedName("FirstName")
    val firstName: String,
    @SerializedName("LastName")
    val lastName: String
): Serializable
