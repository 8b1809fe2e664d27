/*
 * Assignment role read by Gson from staff search JSON and stored by Realm, with chat and mandatory
 * flags, a voice number, organization and the ids of its users.
 */
package com.ralvenex.uniteidentityprovider.models.staffsearch

import com.google.gson.annotations.SerializedName

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

import java.io.Serializable

/**
 * Id is the Realm primary key: an upsert replaces the row with that Id, and objects made without
 * one all share 0.
 */
open class StaffSearchAssignmentRoles(
        @PrimaryKey
        @SerializedName("Id")
        var id: Int? = 0,

        @SerializedName("AllowRoleChat")
        var allowRoleChat: Boolean? = false,

        @SerializedName("Checksum")
        var checksum: String? = "",

        @SerializedName("Name")
        var name: String? = "",

        @SerializedName("AssignmentRoleType")
        var assignmentRoleType: String? = "0",

        @SerializedName("Mandatory")
        var mandatory: Boolean? = false,

        @SerializedName("UserRoleId")
        var userRoleId: Int? = 0,

        @SerializedName("VoiceNumber")
        var voiceNumber: String? = "",

        @SerializedName("Organization")
        var organization: StaffSearchOrganization? = null,

        @SerializedName("UserIds")
        var userIds: RealmList<Int>? = null): RealmObject(), Serializable
