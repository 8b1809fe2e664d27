/*
 * Holds the settings payload of a refresh login as a Gson-mapped, Java-serializable data class.
 * Each property is bound to its JSON key by its SerializedName annotation. Realm lists carry the
 * parameter and user-setting collections.
 */
package com.ralvenex.unitecommonservicesapp.models.login

import com.ralvenex.uniteidentityprovider.models.settings.Setting
import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import java.io.Serializable

/**
 * Parameters, settings, userSettings and logoutPIN have no default, so Kotlin callers must pass
 * them. Every other property defaults to an empty string, zero or false.
 */
data class RefreshLoginSettings(
        @SerializedName("ExternalPrefix")
        var externalPrefix: String="",
        @SerializedName("IsServicesEnabled")
        var isServicesEnabled: String="",
        @SerializedName("UserOfflineTimeout")
        var userOfflineTimeout: Int=0,
        @SerializedName("Pin")
        var pin: String="",
        @SerializedName("PinSetByAD")
        var pinSetByAD: Boolean=false,
        @SerializedName("SipServer")
        var sipServer: String="",
        @SerializedName("SipPort")
        var sipPort: Int=0,
        @SerializedName("MaxAlerts")
        var maxAlerts: Int=0,
        @SerializedName("Parameters")
        var parameters: RealmList<Parameter>,
        @SerializedName("Settings")
        var settings: SettingsModel,
        @SerializedName("UserSettings")
        var userSettings: RealmList<Setting>,
        @SerializedName("LogoutPIN")
        var logoutPIN: String,
        @SerializedName("LoginSettingsTime")
        var loginSettingsTime: Long=0,
        @SerializedName("DIS")
        var dis: Boolean = false

):Serializable
