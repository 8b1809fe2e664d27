/*
 * Top-level wrapper for the VoiceSystemStatus JSON object.
 */
package com.ralvenex.unitecommonservicesapp.models.device_status

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Null when that key is missing.
 */
data class DeviceStatusResponse(
    @SerializedName("VoiceSystemStatus")
    val voiceSystemStatus : VoiceSystemStatus? = null
): Serializable
