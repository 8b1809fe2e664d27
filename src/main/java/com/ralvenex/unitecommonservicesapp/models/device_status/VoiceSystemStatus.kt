/*
 * Carries the integer list found under the Codes JSON key.
 */
package com.ralvenex.unitecommonservicesapp.models.device_status

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * An explicit JSON null replaces the empty-list default.
 */
data class VoiceSystemStatus(
        @SerializedName("Codes")
        val code: List<Int>? = emptyList()
): Serializable
