/*
 * Keeps a beacon list and a log string together as one Realm row, whose primary key defaults to 1.
 */
package com.ralvenex.unitecommonservicesapp.models.location

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class PersistedBeaconsList : RealmObject {

    constructor() : super()

    @PrimaryKey
    var listOfBeaconsRealmId = 1

    var listOfPersistedBeacons: RealmList<Beacon> = RealmList()
    var beaconLog = ""

    /**
     * A null list leaves the list empty, but beaconLog is set either way.
     */
    constructor(list: List<Beacon>?, beaconLog: String) : super() {
        val list1 = list?.toList()
        if (list1 != null) {
            listOfPersistedBeacons.addAll(list1)
        }
        this.beaconLog = beaconLog
    }
}
