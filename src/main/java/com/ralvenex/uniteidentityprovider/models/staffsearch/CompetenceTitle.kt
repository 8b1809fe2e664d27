/*
 * Gson model of a competence title: short abbreviation, display name and integer level.
 */
package com.ralvenex.uniteidentityprovider.models.staffsearch

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CompetenceTitle(
    @SerializedName("Abbreviation")
    val abbreviation: String,
    @SerializedName("Level")
    val level: Int,
    @SerializedName("Name")
    val name: String
): Serializable
