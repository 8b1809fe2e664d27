package com.ralvenex.unitecommonservicesapp.models.users

import com.google.gson.annotations.SerializedName

import io.realm.RealmObject

import java.io.Serializable

/* SET DATA IN CAMEL CASE FORMAT WITH "var" TYPE FOR ALL PROPERTIES */
open class AssignedUnit(
    @SerializedName("UnitId")
    var unitId: Int? = 0,
    @SerializedName("UnitName")
    var unitName: String? = "",
    @SerializedName("DepartmentId")
    var departmentId: Int? = 0,
    @SerializedName("DepartmentName")
    var departmentName: String? = ""
) : RealmObject(), Serializable
