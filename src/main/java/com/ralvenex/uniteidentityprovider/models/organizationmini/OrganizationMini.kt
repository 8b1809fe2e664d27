package com.ralvenex.uniteidentityprovider.models.organizationmini

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.Ignore
import java.io.Serializable

/**
 * Model class for organization
 */
open class OrganizationMini(
    @SerializedName("ParentId")
    var parentId: Int? = 0,

    @SerializedName("Kind")
    var kind: String? = "",

    @SerializedName("Id")
    var id: Int? = 0,

    @SerializedName("Timestamp")
    var timestamp: String? = "",

    @SerializedName("Name")
    var name: String? = "",

    @SerializedName("Comment")
    var comment: String? = "",

    @SerializedName("CustomKind")
    var customKind: String? = "",

    @SerializedName("ExternalIdentifier")
    var externalIdentifier: String? = "",

    @Ignore
    var childrenName: String? = "",

    @Ignore
    var parentName: String? = ""
) : RealmObject(), Serializable {

}
