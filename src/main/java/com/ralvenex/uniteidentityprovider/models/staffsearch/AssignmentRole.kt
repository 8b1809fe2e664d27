/*
 * Wraps one StaffSearchAssignmentRoles value under the JSON key "AssignmentRole" for Gson mapping.
 */
package com.ralvenex.uniteidentityprovider.models.staffsearch

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AssignmentRole(
    @SerializedName("AssignmentRole")
    val assignmentRole: StaffSearchAssignmentRoles
): Serializable
