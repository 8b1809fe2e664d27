/*
 * Sends a new lock PIN to the server and reports progress to an optional listener, signalling a
 * start before the request is queued and then success or failure. If the call fails for lack of
 * connection and DECT is available, the request is resent over DECT messaging. The nested callback
 * maps that reply onto the same listener, so callers see one kind of outcome whichever route
 * carried the request.
 */
package com.ralvenex.unitecommonservicesapp.network

import android.content.Context
import com.ralvenex.myco.dect.messaging.MessagingManager
import com.ralvenex.myco.dect.messaging.RequestParameters
import com.ralvenex.unitecommonservicesapp.models.users.LockPin
import com.google.gson.Gson
import logger.AppLogger
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import listeners.ApiCallStateInterface

class LockPinManager(val context: Context, val listener: ApiCallStateInterface?) {

    /**
     * Resolved once in init from ApiClient and reused for every update call.
     */
    private val api: UniteApiService

    init {
        val apiClient = ApiClient.getInstance(context)
        api = apiClient.service
    }

    fun updateLockPin(pin: String) {
        val lockPinCall = api.updateLockPin(LockPin(pin))
        listener?.onApiCallStarted()
        lockPinCall.enqueue(object : Callback<Void> {
            override fun onResponse(call: Call<Void>, response: Response<Void>) {
                // Only status 200 counts as success; any other code, including other 2xx codes
                // such as 204, reaches onApiCallFailed.
                if (response.code() == 200) {
                    AppLogger.logger.info("Update lock pin request succeeded with code: ${response.code()}")
                    listener?.onApiCallSucceeded()
                } else {
                    AppLogger.logger.warn("Update lock pin request failed with code: ${response.code()}")
                    listener?.onApiCallFailed()
                }
            }

            override fun onFailure(call: Call<Void>, t: Throwable) {
                // Falls back to DECT only for a missing connection and only when DECT is
                // available; any other throwable, or no DECT, is reported as a failure at once.
                if (t is ConnectivityInterceptorWithRetryOnCellularIfFailure.NoConnectionException &&
                    MessagingManager.isDectAvailable(context)) {
                    val callback = LockPinRetryCallback(this@LockPinManager)
                    val parameters = RequestParameters(50000)
                    val sender = DectRequestSender(context)
                    val requestObject = t.requestObject
                    // Serialized again from the same pin, so the DECT request carries the same
                    // LockPin payload, sent with the request object captured by the exception.
                    val lockPinBody = Gson().toJson(LockPin(pin))
                    sender.send(requestObject, parameters, callback, lockPinBody, 3)
                } else {
                    AppLogger.logger.warn("Update lock pin call failed: ${t.message}")
                    listener?.onApiCallFailed()
                }
            }
        })
    }

    /**
     * Holds the manager only to reach its listener; a DECT reply is judged by statusCode 200, just
     * as the HTTP path is.
     */
    class LockPinRetryCallback(private val manager: LockPinManager): com.ralvenex.myco.dect.messaging.RequestCallback {
        override fun onResponseReceived(response: com.ralvenex.myco.dect.messaging.Response) {
            if (response.statusCode == 200) {
                AppLogger.logger.info("DECT - update lock pin call onResponseReceived: ${response.contentData}")
                manager.listener?.onApiCallSucceeded()
            } else {
                AppLogger.logger.warn("DECT - update lock pin call failed with status code: ${response.statusCode}")
                manager.listener?.onApiCallFailed()
            }
        }

        /**
         * The reason is only logged; the listener gets the same failure signal as for an HTTP
         * error.
         */
        override fun onSendingFailed(reason: Int) {
            AppLogger.logger.warn("DECT - update lock pin sending failed with reason: $reason")
            manager.listener?.onApiCallFailed()
        }
    }
}
