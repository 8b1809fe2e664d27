/*
 * Gson response wrapper that holds a list of AvailabilityInfoProfile together with three counts.
 */
package com.ralvenex.unitecommonservicesapp.models.dnd

import com.google.gson.annotations.SerializedName

import io.realm.RealmList

import java.io.Serializable

/**
 * This is not a RealmObject, so only its profiles can be stored in Realm. By default, result holds
 * one default profile.
 */
open class AvailabilityProfiles(
    @SerializedName("BatchCount")
    var batchCount: Int? = 0,
    @SerializedName("Index")
    var index: Int? = 0,
    @SerializedName("Result")
    var result: RealmList<AvailabilityInfoProfile>? = RealmList(AvailabilityInfoProfile()),
    @SerializedName("TotalCount")
    var totalCount: Int? = 0
) : Serializable
