package com.ralvenex.unitecommonservicesapp.models.users

import com.google.gson.annotations.SerializedName

import io.realm.RealmObject

import java.io.Serializable

/* SET DATA IN CAMEL CASE FORMAT WITH "var" TYPE FOR ALL PROPERTIES */
open class AssignedRole(
    @SerializedName("UserRoleId")
    var userRoleId: Int? = 0,
    @SerializedName("Name")
    var name: String? = "",
    @SerializedName("IsUnitRole")
    var isUnitRole: Boolean? = false,
    @SerializedName("UnitId")
    var unitId: Int? = 0
) : RealmObject(), Serializable
