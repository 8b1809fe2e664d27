/*
 * Holds one voice number entry from staff search JSON, mapped by Gson, with optional role
 * information.
 */
package com.ralvenex.uniteidentityprovider.models.staffsearch

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * roleInformation defaults to null only for Kotlin callers that leave it out, and serializing
 * needs a non-null Assignment to be Serializable too.
 */
data class VoiceNumber(
        @SerializedName("IsDefault")
        val isDefault: Boolean,
        @SerializedName("Number")
        val number: String,
        @SerializedName("Type")
        val type: String,
        @SerializedName("UnitRoleName")
        val unitRoleName: String,
        @SerializedName("Volatile")
        val volatile: Boolean,
        @SerializedName("RoleInformation")
        val roleInformation: Assignment? = null
) : Serializable
