/*
 * One named string setting, keyed by settingId, that Gson fills from JSON and Realm stores.
 */
package com.ralvenex.uniteidentityprovider.models.settings

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.io.Serializable

/**
 * The defaults give Realm the no-argument constructor it needs.
 */
open class Setting(
    @PrimaryKey
    @SerializedName("SettingId")
    var settingId: String = "",
    @SerializedName("Name")
    var name: String = "",
    @SerializedName("Value")
    var value: String = ""
) : RealmObject(), Serializable
