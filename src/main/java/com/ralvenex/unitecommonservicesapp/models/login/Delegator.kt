/*
 * Delegating user's id and names, mapped from JSON keys and stored in Realm. equals and hashCode
 * both use all three fields, so equal values give equal hashes. DelegationInformation relies on
 * this when it compares its delegator.
 */
package com.ralvenex.unitecommonservicesapp.models.login

import com.google.gson.annotations.SerializedName

import io.realm.RealmObject

import java.io.Serializable

open class Delegator(
    @SerializedName("UserId")
    var userId: Int? = null,
    @SerializedName("FirstName")
    var firstName: String? = null,
    @SerializedName("LastName")
    var lastName: String? = null
) : RealmObject(), Serializable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Delegator) return false

        if (userId != other.userId) return false
        if (firstName != other.firstName) return false
        if (lastName != other.lastName) return false

        return true
    }

    override fun hashCode(): Int {
        var result = userId ?: 0
        result = 31 * result + (firstName?.hashCode() ?: 0)
        result = 31 * result + (lastName?.hashCode() ?: 0)
        return result
    }

    /**
     * Null names print as the text "null"; for example, firstName "A" with no lastName gives "A
     * null".
     */
    override fun toString(): String {
        return "$firstName $lastName"
    }
}
