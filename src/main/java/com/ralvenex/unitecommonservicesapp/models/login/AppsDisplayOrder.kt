/*
 * Serializable pair of an ordering number and an id, read from JSON keys Order and Id.
 */
package com.ralvenex.unitecommonservicesapp.models.login

import com.google.gson.annotations.SerializedName

import java.io.Serializable

open class AppsDisplayOrder(

    @SerializedName("Order")
    var order: Int = 0,

    @SerializedName("Id")
    var id: String = ""

) : Serializable
