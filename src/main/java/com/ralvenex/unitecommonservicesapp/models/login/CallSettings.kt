/*
 * Call settings mapped from JSON by Gson and stored in Realm. The API choice is kept as a raw Int
 * in callApiValue, and callApi converts it to and from CallApiType.
 */
package com.ralvenex.unitecommonservicesapp.models.login

import com.google.gson.annotations.SerializedName

import io.realm.RealmObject

import java.io.Serializable

open class CallSettings(

    @SerializedName("CallPriority")
    var callPriority: Int = 99,

    @SerializedName("CallApi")
    var callApiValue: Int = CallApiType.DEFAULT.value,

    @SerializedName("CallUri")
    var callUri: String? = null

) : RealmObject(), Serializable {

    enum class CallApiType(val value: Int) {
        DEFAULT(0), AVAYA(1), CUSTOM(-1);

        companion object {
            fun fromValue(value: Int): CallApiType {
                // An unknown code, such as 7, falls back to DEFAULT rather than throwing.
                return values().firstOrNull { it.value == value } ?: DEFAULT
            }
        }
    }

    var callApi: CallApiType
        get() = CallApiType.fromValue(callApiValue)
        set(value) {
            callApiValue = value.value
        }
}
