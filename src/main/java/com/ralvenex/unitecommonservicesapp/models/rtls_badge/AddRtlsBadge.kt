/*
 * Holds a user id, badge id and badge type under Gson's capitalized JSON keys.
 */
package com.ralvenex.unitecommonservicesapp.models.rtls_badge

import com.google.gson.annotations.SerializedName

data class AddRtlsBadge(
    @SerializedName("UserId")
    val userId: Int? = null,
    @SerializedName("BadgeId")
    val badgeId: String? = null,
    @SerializedName("BadgeType")
    val badgeType: Int? = 0
)
