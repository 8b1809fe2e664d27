/*
 * Person record, mapped for Gson and Realm, that AvailabilityDetails nests in its delegate field.
 */
package com.ralvenex.unitecommonservicesapp.models.dnd

import com.google.gson.annotations.SerializedName

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

import java.io.Serializable

/**
 * realmId defaults to 1, like in AvailabilityDetails. Realm keys are kept per class, so the two do
 * not clash.
 */
open class Delegate(
    @PrimaryKey var realmId: Int = 1,
    @SerializedName("Firstname")
    var firstName: String? = "",
    @SerializedName("Lastname")
    var lastName: String? = "",
    @SerializedName("UserId")
    var userId: Int? = 0
) : RealmObject(), Serializable
