/*
 * Holds app settings that Gson reads from snake_case JSON keys: server URL, login reminder, stored
 * credentials, VoIP device id, severity level, badge login and device number.
 */
package com.ralvenex.unitecommonservicesapp.models

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null except loginReminderDuration, which starts at 0.
 */
class SettingsFile(
        @SerializedName("axess_server_url") var axessServerUrl: String? = null,
        @SerializedName("login_reminder") var loginReminder: Boolean? = null,
        @SerializedName("login_reminder_duration") var loginReminderDuration: Int? = 0,
        @SerializedName("persistent_username") var persistentUsername: String? = null,
        @SerializedName("persistent_password") var persistentPassword: String? = null,
        @SerializedName("voip_device_id") var voipDeviceId: String? = null,
        @SerializedName("secret_key") var secretKey: String? = null,
        @SerializedName("severity_level") var severityLevel: Int? = null,
        @SerializedName("enable_badge_login") var enableBadgeLogin: Boolean? = null,
        @SerializedName("device_number") var deviceNumber: String ? = null
)
