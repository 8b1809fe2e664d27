/*
 * Gathers the organizations, assignments, response-team assignments and team assignments from one
 * JSON response into a single Realm object.
 */
package com.ralvenex.uniteidentityprovider.models.staffsearch

import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.io.Serializable
import java.util.UUID

/**
 * Each new instance gets a primary key from the high 64 bits of a random UUID. teamAssignments
 * defaults to an empty list, while the other lists default to null.
 */
open class AssignmentInformation(
    @PrimaryKey
    var id: Long = UUID.randomUUID().mostSignificantBits,
    @SerializedName("AssignedOrganizations")
    var assignedOrganizations: RealmList<AssignedOrganization>? = null,
    @SerializedName("Assignments")
    var assignments: RealmList<Assignment>? = null,
    @SerializedName("ResponseTeamAssignments")
    var responseTeamAssignments: RealmList<ResponseTeamAssignment>? = null,
    @SerializedName("TeamAssignments")
    var teamAssignments: RealmList<Assignment> = RealmList()
) : RealmObject(), Serializable
