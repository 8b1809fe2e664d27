/*
 * Realm-stored beacon reading; every field has a default, so a no-argument constructor exists.
 */
package com.ralvenex.unitecommonservicesapp.models.location

import io.realm.RealmObject

open class Beacon(

    var UUID: String = "",
    var mac: String = "",
    var id: String = "",
    var time: Long? = 0,
    var rssi: Int = 0,
    var isSpecialLocation: Boolean = false

) : RealmObject()
