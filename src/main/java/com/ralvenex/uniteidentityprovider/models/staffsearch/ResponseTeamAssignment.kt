/*
 * Links a messaging group to a discipline, role and level; Gson reads it and Realm stores it.
 */
package com.ralvenex.uniteidentityprovider.models.staffsearch

import com.google.gson.annotations.SerializedName

import io.realm.RealmObject

import java.io.Serializable

/**
 * Open, with every parameter defaulted, giving Realm its required no-arg constructor; it has no
 * primary key.
 */
open class ResponseTeamAssignment(
        @SerializedName("MessagingGroupId")
        var messagingGroupId: Int? = 0,

        @SerializedName("DisciplineId")
        var disciplineId: Int? = 0,

        @SerializedName("DisciplineName")
        var disciplineName:String? = "",

        @SerializedName("AssignmentRoleId")
        var assignmentRoleId: Int? = 0,

        @SerializedName("Level")
        var level:  Int? = 0): RealmObject(), Serializable
