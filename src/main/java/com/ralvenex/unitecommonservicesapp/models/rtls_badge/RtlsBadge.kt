package com.ralvenex.unitecommonservicesapp.models.rtls_badge

import com.google.gson.annotations.SerializedName

/* SET DATA IN CAMEL CASE FORMAT WITH "val" TYPE FOR ALL PROPERTIES */
data class RtlsBadge(
    @SerializedName("Id")
    val id: Int,

    @SerializedName("Timestamp")
    val timestamp: String,

    @SerializedName("UserId")
    val userId: Int? = null,

    @SerializedName("BadgeId")
    val badgeId: String? = null,

    @SerializedName("BadgeType")
    val badgeType: Int? = 0,

    @SerializedName("OrganizationId")
    val organizationId: Int? = null,

    @SerializedName("SiteId")
    val siteId: Int? = null
)
