/*
 * Holds three user capability flags, read from JSON by Gson and stored by Realm.
 */
package com.ralvenex.uniteidentityprovider.models.staffsearch

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import java.io.Serializable

/**
 * Realm needs an open class with a no-arg constructor, which the defaults on all three parameters
 * provide.
 */
open class UserCapabilities(
        @SerializedName("CanUseSharedDeviceWithDeviceExtension")
        var canUseSharedDeviceWithDeviceExtension: Boolean? = false,
        @SerializedName("HasCollaborationClaim")
        var hasCollaborationClaim: Boolean? = false,
        @SerializedName("HasCollaborateByod")
        var hasCollaborateByod: Boolean? = false

) : RealmObject(),Serializable
