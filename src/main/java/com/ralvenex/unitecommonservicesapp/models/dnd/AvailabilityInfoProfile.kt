/*
 * Describes one availability profile that Gson reads from JSON and Realm stores. Its helpers turn
 * the reason texts and timeout minutes into string lists using Android string resources. Each
 * helper reads its list with !!, so a profile whose reasonTexts or timeOuts is null throws a
 * NullPointerException there.
 */
package com.ralvenex.unitecommonservicesapp.models.dnd

import android.content.Context

import com.ralvenex.unitecommonservicesapp.R
import com.google.gson.annotations.SerializedName

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

import java.io.Serializable

/**
 * With no arguments, every field takes the default shown, for example id 4031 and timeouts 10, 15,
 * 30, 45 and 60.
 */
open class AvailabilityInfoProfile(
    @PrimaryKey
    @SerializedName("Id")
    var id: Int? = 4031,
    @SerializedName("Name")
    var name: String? = "",
    @SerializedName("AlertPriorityTreshold")
    var alertPriorityTreshold: Int? = 1,
    @SerializedName("AllowChat")
    var allowChat: Boolean? = true,
    @SerializedName("AllowVoiceCall")
    var allowVoiceCall: Boolean? = true,
    @SerializedName("DefaultTimeOut")
    var defaultTimeOut: Int? = 15,
    @SerializedName("IsDisabled")
    var isDisabled: Boolean? = false,

    @SerializedName("ReasonTexts")
    var reasonTexts: RealmList<String>? = RealmList("Reason 1", "reason 2"),
    @SerializedName("Status")
    var status: Int? = 0,
    @SerializedName("TimeOuts")
    var timeOuts: RealmList<Int>? = RealmList(10, 15, 30, 45, 60),
    @SerializedName("EnableDelegation")
    var enableDelegation: Boolean? = true
) : RealmObject(), Serializable {
    /**
     * Starts from all the defaults and then replaces only status and name.
     */
    constructor(status: Int?, name: String) : this() {
        this.name = name
        this.status = status
    }
    /**
     * Puts the no_reason string first, then each reason text in order, then
     * placeholder_description last, so the default two reasons give four entries.
     */
    fun getReasonTexts(context: Context): ArrayList<String> {
        val reasons = arrayListOf<String>()
        reasons.add(context.getString(R.string.no_reason))
        reasons.addAll(reasonTexts!!)
        reasons.add(context.getString(R.string.placeholder_description))
        return reasons
    }

    /**
     * Turns each minute value into "<value> <min string>", so 15 becomes "15 " plus the min
     * resource. It then appends placeholder_timeout, so each real entry at index i matches
     * getRawTimeOuts()[i].
     */
    fun getTimeOuts(context: Context): ArrayList<String> {
        val timeOutsArray = timeOuts!!.map { item ->
            "$item ${context.getString(R.string.min)}"
        }.toMutableList()
        timeOutsArray.add(context.getString(R.string.placeholder_timeout))
        return ArrayList(timeOutsArray)
    }

    /**
     * Copies the values into a new ArrayList that callers can change without touching the Realm
     * list.
     */
    fun getRawTimeOuts(): ArrayList<Int> {
        return ArrayList(timeOuts!!)
    }
}
