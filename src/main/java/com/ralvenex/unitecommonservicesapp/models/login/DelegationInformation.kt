/*
 * Holds delegation details that Gson reads from JSON keys and Realm stores, including a nested
 * Delegator. equals and hashCode use all seven fields, so instances with matching values count as
 * equal whatever their identity. The delegator field is compared through Delegator's own equals.
 * toString(context) builds a user-facing line from the delegator's names and the expiry time,
 * while toString() gives a short debug form.
 */
package com.ralvenex.unitecommonservicesapp.models.login

import android.content.Context

import com.ralvenex.unitecommonservicesapp.R

import com.google.gson.annotations.SerializedName

import io.realm.RealmObject

import java.io.Serializable

import app.core.TimeFormatter

open class DelegationInformation(

    @SerializedName("AvailabilityInfo")
    var availabilityInfo: Int? = null,

    @SerializedName("Time")
    var time: String? = null,

    @SerializedName("ExpireTime")
    var expireTime: String? = null,

    @SerializedName("ProfileId")
    var profileId: Int? = null,

    @SerializedName("Delegator")
    var delegator: Delegator? = null,

    @SerializedName("AlertPriorityThreshold")
    var alertPriorityThreshold: Int? = null,

    @SerializedName("AllowChatEnum")
    var allowChatEnum: Int? = null,

    ) : RealmObject(), Serializable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DelegationInformation) return false

        if (availabilityInfo != other.availabilityInfo) return false
        if (time != other.time) return false
        if (expireTime != other.expireTime) return false
        if (profileId != other.profileId) return false
        if (delegator != other.delegator) return false
        if (alertPriorityThreshold != other.alertPriorityThreshold) return false
        if (allowChatEnum != other.allowChatEnum) return false

        return true
    }

    /**
     * Folds each field in with a multiplier of 31 and counts nulls as 0. For example, with only
     * availabilityInfo=2 set, the result is 2*31^6 = 1775007362.
     */
    override fun hashCode(): Int {
        var result = availabilityInfo ?: 0
        result = 31 * result + (time?.hashCode() ?: 0)
        result = 31 * result + (expireTime?.hashCode() ?: 0)
        result = 31 * result + (profileId ?: 0)
        result = 31 * result + (delegator?.hashCode() ?: 0)
        result = 31 * result + (alertPriorityThreshold ?: 0)
        result = 31 * result + (allowChatEnum ?: 0)
        return result
    }

    /**
     * Requires delegator and expireTime to be non-null, or the !! operators throw
     * NullPointerException. The raw expireTime string goes through TimeFormatter.toHourMinute
     * before it fills the string resource.
     */
    fun toString(context: Context): String {
        return context.getString(
            R.string.delegation_to,
            delegator!!.firstName, delegator!!.lastName, TimeFormatter.toHourMinute(expireTime!!))
    }

    override fun toString(): String {
        return "DelegationInformation(delegator=$delegator, expireTime=$expireTime)"
    }
}
