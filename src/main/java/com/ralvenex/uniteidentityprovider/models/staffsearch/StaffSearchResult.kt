/*
 * Gson-mapped staff search response holding device addresses, users and assignment roles, with a
 * batch count, index and total count kept separately for the users and for the assignment roles.
 */
package com.ralvenex.uniteidentityprovider.models.staffsearch

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Gson fills these fields reflectively, so a key absent from the JSON leaves its list null and its
 * count 0 despite the non-null types.
 */
data class StaffSearchResult(
    @SerializedName("DeviceAddresses")
    val deviceAddresses: List<DeviceAddresse>,
    @SerializedName("UserBatchCount")
    val userBatchCount: Int,
    @SerializedName("UserIndex")
    val userIndex: Int,
    @SerializedName("UserTotalCount")
    val userTotalCount: Int,
    @SerializedName("AssignmentRoleBatchCount")
    val assignmentRolesBatchCount: Int,
    @SerializedName("AssignmentRoleIndex")
    val assignmentRolesIndex: Int,
    @SerializedName("AssignmentRoleTotalCount")
    val assignmentRolesTotalCount: Int,
    @SerializedName("Users")
    val users: List<UserFromStaffSearchResult>,
    @SerializedName("AssignmentRoles")
    val assignmentRoles: List<AssignmentRole>) : Serializable
