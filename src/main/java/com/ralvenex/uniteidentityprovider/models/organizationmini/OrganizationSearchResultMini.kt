package com.ralvenex.uniteidentityprovider.models.organizationmini

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Model class for an organization search result
 */
open class OrganizationSearchResultMini(
    @SerializedName("TotalCount")
    var totalCount: Int = 0,

    @SerializedName("BatchCount")
    var batchCount: Int = 0,

    @SerializedName("Index")
    var index: Int = 0,

    @SerializedName("Result")
    var result: List<OrganizationMini>

) : Serializable {

}
