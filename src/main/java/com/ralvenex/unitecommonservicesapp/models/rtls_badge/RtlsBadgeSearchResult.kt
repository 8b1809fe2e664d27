/*
 * Gson-mapped batch of RtlsBadge records, along with the total count, the batch count and an
 * index.
 */
package com.ralvenex.unitecommonservicesapp.models.rtls_badge

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so callers must null-check each one, including Result.
 */
data class RtlsBadgeSearchResult(
    @SerializedName("TotalCount")
    val totalCount: Int? = null,

    @SerializedName("BatchCount")
    val batchCount: Int? = null,

    @SerializedName("Index")
    val index: Int? = null,

    @SerializedName("Result")
    val result: List<RtlsBadge>? = null
)
