/*
 * A messaging group that Realm stores under its id primary key and Gson reads from JSON keys named
 * in @SerializedName. organizationName is set locally and @Ignore keeps it out of Realm storage.
 */
package com.ralvenex.unitecommonservicesapp.models.users

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.Ignore
import io.realm.annotations.PrimaryKey
import java.io.Serializable

/**
 * Every parameter has a default, so a no-argument constructor exists for Realm to build instances.
 */
open class MessagingGroups constructor(
    @PrimaryKey
    @SerializedName("Id")
    var id: Int? = 0,
    @SerializedName("Name")
    var name: String? = "",
    @SerializedName("OrganizationId")
    var organizationId: Int? = 0,
    @SerializedName("AssignmentTeamId")
    var assignmentTeamId: Int? = 0,
    @SerializedName("Description")
    var description: String? = "",
    @SerializedName("EnableExternalTeamChat")
    var enableExternalTeamChat: Boolean? = false,
    @SerializedName("EnableInternalTeamChat")
    var enableInternalTeamChat: Boolean = false,
    @SerializedName("SendKind")
    var sendKind: Int? = 0,
    @SerializedName("CallId")
    var callId: String? = "",
    @Ignore
    var organizationName: String? = ""
) : RealmObject(), Serializable
