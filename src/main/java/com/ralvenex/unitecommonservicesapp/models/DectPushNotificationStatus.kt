/*
 * Realm-stored record of push availability plus uniteAddress and pun values.
 */
package com.ralvenex.unitecommonservicesapp.models

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * The key defaults to 1, so every default-constructed instance shares that key.
 */
open class DectPushNotificationStatus(
        @PrimaryKey var dectPushNotificationStatusRealmId: Int = 1,
        var isAvailable: Boolean? = null,
        var uniteAddress: String? = null,
        var pun: String? = null
): RealmObject() {
}
