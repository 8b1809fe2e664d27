/*
 * Gson maps a role from its RoleId and Name JSON keys.
 */
package com.ralvenex.unitecommonservicesapp.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * An explicit JSON null overrides the 0 and empty defaults.
 */
open class MandatoryRole (
        @SerializedName("RoleId") var roleId: Int? = 0,
        @SerializedName("Name") var name: String? = "") : Serializable
