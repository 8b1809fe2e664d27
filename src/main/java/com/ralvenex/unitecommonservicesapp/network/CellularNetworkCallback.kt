/*
 * Passes the result of a cellular network request back to a thread waiting on the latch, with any
 * network placed in slot 0 of the shared array.
 */
package com.ralvenex.unitecommonservicesapp.network

import android.net.ConnectivityManager
import android.net.Network
import java.util.concurrent.CountDownLatch

class CellularNetworkCallback(private val networks: Array<Network?>, private val latch: CountDownLatch) : ConnectivityManager.NetworkCallback() {

    override fun onAvailable(network: Network) {
        networks[0] = network
        latch.countDown()
    }

    override fun onUnavailable() {
        // Releases the waiter without touching the slot.
        latch.countDown()
    }
}
