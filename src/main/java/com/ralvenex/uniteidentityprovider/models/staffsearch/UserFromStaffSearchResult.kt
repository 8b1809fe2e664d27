/*
 * Wraps one staff search hit around its matched user.
 */
package com.ralvenex.uniteidentityprovider.models.staffsearch

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Because two fields are typed Any, Gson fills them with its generic maps, lists, strings or
 * numbers.
 */
data class UserFromStaffSearchResult(
        @SerializedName("GroupedByUnitId")
        val groupedByUnitId: Any?,
        @SerializedName("SearchResultMatches")
        val searchResultMatches: List<Any>,
        @SerializedName("User")
        val user: StaffSearchUser
): Serializable
