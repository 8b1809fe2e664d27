/*
 * An OkHttp interceptor that sends each request on the default network and retries it once over
 * cellular when the attempt throws or returns a failure code other than 401. If no network is
 * active, it fails at once with NoConnectionException. requestCellularNetwork blocks the calling
 * thread for up to 5 seconds while a CellularNetworkCallback waits for a cellular network. An SSL
 * error is rethrown and never retried.
 */
package com.ralvenex.unitecommonservicesapp.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import java.io.IOException
import java.net.UnknownHostException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLException
import logger.AppLogger
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

class ConnectivityInterceptorWithRetryOnCellularIfFailure(
        private val context: Context,
        private val connectivityManager: ConnectivityManager
) : Interceptor {

    /**
     * The message combines fixed text with exceptionMessage. requestObject holds the same Request
     * as request.
     */
    class NoConnectionException(var request: Request, private val exceptionMessage: String) : IOException() {
        override val message: String?
            get() = "The connection to the server failed. Please check your connected Wi-Fi or cellular data. Exception: $exceptionMessage"

        var requestObject: Request

        init {
            requestObject = request
        }
    }

    private val TAG = ConnectivityInterceptorWithRetryOnCellularIfFailure::class.java.name

    companion object {
        @JvmStatic
        fun isOnline(context: Context): Boolean {
            return isNetworkConnected(context)
        }

        fun isNetworkConnected(context: Context): Boolean {
            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val netInfo = cm.activeNetworkInfo
            // A network that is still connecting counts as online, so a request can pass this
            // check and still fail later into the retry path.
            return netInfo != null && netInfo.isConnectedOrConnecting
        }
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // Throws before any network I/O is done, and no cellular retry is tried.
        if (!isNetworkConnected(context)) {
            throw NoConnectionException(chain.request(), "No internet connection.")
        }

        val request = chain.request()
        var response: Response? = null
        try {
            response = chain.proceed(request)

            // isSuccessful covers codes 200 to 299. Any other code falls through to the retry
            // below unless it is 401.
            if (response.isSuccessful) {
                return response
            }

            AppLogger.logger.warn(TAG,  "Request: ${request.url} failed with response code: ${response.code} and response message: ${response.message}")
            if (response.code == 401) {
                // A 401 goes back to the caller as it is, with no cellular retry. A code such as
                // 500 goes on to the retry.
                return response
            }
        } catch (e: SSLException) {
            // SSLException is an IOException, so it must be caught before the generic branch. Here
            // it is rethrown and skips the retry.
            AppLogger.logger.warn(TAG, "SSL exception: ${e.message} for url ${request.url}")
            throw e
        } catch (e: UnknownHostException) {
            // The DNS failure is logged and swallowed, so the cellular retry still runs. In this
            // case response stays null.
            AppLogger.logger.warn(TAG, "UnknownHostException exception: ${e.message} for url ${request.url}")
        } catch (e: IOException) {
            AppLogger.logger.warn(TAG, "IOException exception: ${e.message} for url ${request.url}")
        }

        // Reached after an exception (response null) or after a failure code other than 401
        // (response set).
        val cellularNetwork = requestCellularNetwork(request.url)
        if (cellularNetwork != null) {
            AppLogger.logger.debug(TAG, "Cellular network is active. Request is tried on cellular data: ${request.url}")
            // The first response is closed before it is replaced, so its body and connection are
            // released.
            response?.close()

            // The client is built from defaults, so only the cellular socket factory applies. None
            // of the original client's interceptors, timeouts or other settings carry over to this
            // single retry.
            return OkHttpClient.Builder()
                    .socketFactory(cellularNetwork.socketFactory)
                    .build()
                    .newCall(request.newBuilder().build())
                    .execute()
        } else if (response != null) {
            AppLogger.logger.debug(TAG, "Cellular network is not active we will use the first attempt on primary network as response.")
            return response
        } else {
            AppLogger.logger.debug(TAG, "Cellular network is not active and we cannot use it to retry the request.")
            // Reached only when the first attempt threw and no cellular network came up, so there
            // is no response to return.
            throw NoConnectionException(chain.request(), "Request failed on all active networks from the device.")
        }
    }

    /**
     * Returns a cellular Network, or null if none was reported within 5 seconds, if the system
     * reported it unavailable, or if the wait was interrupted.
     */
    private fun requestCellularNetwork(requestEndpoint: HttpUrl): Network? {
        AppLogger.logger.debug(TAG, "Try to getCellularNetwork to apply it to the request to see if it will be successful on cellular. request url: $requestEndpoint")

        // A count of 1 lets the first callback, onAvailable or onUnavailable, release the wait.
        val networkLatch = CountDownLatch(1)
        var networks = arrayOfNulls<Network>(1)
        val request = NetworkRequest.Builder()
                .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                .build()

        val networkCallback = CellularNetworkCallback(networks, networkLatch)

        // Asks the system for a network with cellular transport. The outcome comes back through
        // the callback, which fills networks[0].
        connectivityManager.requestNetwork(request, networkCallback)
        try {
            // Wait up to 5 seconds for the callback to report a cellular network
            networkLatch.await(5L, TimeUnit.SECONDS)
        } catch (e: InterruptedException) {
            // The interrupt is logged and swallowed. The method then returns whatever the slot
            // holds.
            AppLogger.logger.warn(TAG, "Exception when trying to get cellular network in interceptor: ${e.message}")
        }
        // Unregisters in every case, whether a network arrived or not, so the network request does
        // not stay registered.
        connectivityManager.unregisterNetworkCallback(networkCallback)

        return networks[0]
    }
}
