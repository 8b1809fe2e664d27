/*
 * Mutable serializable holder describing a response team, with no JSON or Realm mapping; every
 * property has a default, so it can be built empty.
 */
package com.ralvenex.uniteidentityprovider.models.staffsearch

import java.io.Serializable

open class ResponseTeam(
        var organization : StaffSearchOrganization? = null,
        var roleName : String? = "",
        var messagingGroupId: Int = 0,
        var groupName: String = "",
        var parentName: String = "",
        var locationName : String = ""
) : Serializable{

    /**
     * Runs this() for defaults, then overwrites all six; disciplineName becomes roleName and
     * userGroup becomes groupName.
     */
    constructor(disciplineName: String, organization: StaffSearchOrganization, locationName: String, messagingGroupId: Int, userGroup: String, parentName: String) : this(){
        this.roleName = disciplineName
        this.organization = organization
        this.locationName = locationName
        this.messagingGroupId = messagingGroupId
        this.groupName = userGroup
        this.parentName = parentName
    }

}
