/*
 * Pairs an organization's id and name, which Gson reads from Id and Name and Realm can store.
 */
package com.ralvenex.uniteidentityprovider.models.staffsearch

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import java.io.Serializable

open class AssignedOrganization(
    @SerializedName("Id")
    var id: Int? = 0,
    @SerializedName("Name")
    var name: String? = "",
) : RealmObject(), Serializable
