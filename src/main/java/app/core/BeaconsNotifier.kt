/*
 * Broadcasts beacon lists through one shared Observable instance. Each call marks the state
 * changed and then hands the list, which may be null, to every registered observer on the calling
 * thread.
 */
package app.core

import com.ralvenex.unitecommonservicesapp.models.location.PersistedBeaconsList
import java.util.Observable

class BeaconsNotifier : Observable() {

    companion object {
        private val instance: BeaconsNotifier = BeaconsNotifier()

        fun getInstance(): BeaconsNotifier = instance
    }

    fun notifyBeaconsList(beaconsList: PersistedBeaconsList?) {
        synchronized(this) {
            setChanged()
            notifyObservers(beaconsList)
        }
    }
}
