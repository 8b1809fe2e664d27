/*
 * Organization record with an Id and Name read from JSON by Gson, storable through Realm and Java
 * serialization.
 */
package com.ralvenex.uniteidentityprovider.models.staffsearch

import com.google.gson.annotations.SerializedName

import io.realm.RealmObject

import java.io.Serializable

open class StaffSearchOrganization(@SerializedName("Id") var id: Int? = 0,
                                   @SerializedName("Name") var name: String? = "") : RealmObject(), Serializable
