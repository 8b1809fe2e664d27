/*
 * Holds availability settings that Gson reads from JSON under the SerializedName keys and Realm
 * stores as one record, including a nested Delegate; Serializable lets the whole object be passed
 * on.
 */
package com.ralvenex.unitecommonservicesapp.models.dnd

import com.google.gson.annotations.SerializedName

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

import java.io.Serializable

/**
 * realmId defaults to 1, so every instance left at the default has the same primary key in Realm.
 */
open class AvailabilityDetails(
    @PrimaryKey var realmId: Int = 1,
    @SerializedName("AlertPriorityThreshold")
    var alertPriorityTreshold: Int? = 0,
    @SerializedName("AllowChat")
    var allowChat: Boolean? = false,
    @SerializedName("AllowChatEnum")
    var allowChatEnum: Int = 0,
    @SerializedName("AllowVoiceCall")
    var allowVoiceCall: Boolean? = false,
    @SerializedName("Delegate")
    var delegate: Delegate? = Delegate(),
    @SerializedName("ExpireTime")
    var expireTime: String? = "",
    @SerializedName("ProfileId")
    var profileId: Int? = 0,
    @SerializedName("ReasonText")
    var reasonText: String? = ""
) : RealmObject(), Serializable
