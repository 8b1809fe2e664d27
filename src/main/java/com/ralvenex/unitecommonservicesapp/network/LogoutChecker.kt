/*
 * Runs a logout check against the common services API and reports the result to the supplied
 * LogoutCheckListener. checkLogout enqueues the HTTP call. An HTTP 200 hands the body to
 * onLogoutCheckSucceeded, and any other outcome ends in onLogoutCheckFailed. When the call fails
 * with NoConnectionException and DECT messaging is available, the same request is resent over
 * DECT, and that reply is routed to the same two listener methods.
 */
package com.ralvenex.unitecommonservicesapp.network

import android.content.Context
import com.ralvenex.myco.dect.messaging.MessagingManager
import com.ralvenex.myco.dect.messaging.RequestCallback
import com.ralvenex.myco.dect.messaging.RequestParameters
import com.ralvenex.myco.dect.messaging.Response as DectResponse
import com.ralvenex.unitecommonservicesapp.models.LogoutCheckResponse
import com.google.gson.Gson
import logout.LogoutCheckListener
import logger.AppLogger
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.net.HttpURLConnection

class LogoutChecker (
    val context: Context,
    val listener: LogoutCheckListener
) {
    /**
     * Resolved once at construction from the ApiClient instance for this context, so every
     * checkLogout call on this object goes through the same service.
     */
    private val api : UniteApiService = ApiClient.getInstance(context).getCommonServicesAppApi()

    fun checkLogout(){
        api.performLogoutCheck().enqueue(object : Callback<LogoutCheckResponse> {
            override fun onResponse(
                call: Call<LogoutCheckResponse>,
                response: Response<LogoutCheckResponse>
            ) {
                // Only exactly 200 counts as success, so a 204 or any other 2xx goes to
                // onLogoutCheckFailed. The body passed on may still be null.
                if(response.code() == 200){
                    AppLogger.logger.info("Logout check request succeeded with code: ${response.code()}")
                    listener.onLogoutCheckSucceeded(response.body())
                } else {
                    AppLogger.logger.error("Logout check request failed with code: ${response.code()}")
                    listener.onLogoutCheckFailed()
                }
            }

            override fun onFailure(call: Call<LogoutCheckResponse>, t: Throwable) {
                // Falls back to DECT only when both conditions hold: the interceptor reported no
                // connection, and DECT is available for this context. Any other throwable fails at
                // once.
                if (t is ConnectivityInterceptorWithRetryOnCellularIfFailure.NoConnectionException && MessagingManager.isDectAvailable(
                        context
                    )) {
                    val callback = object : RequestCallback {
                        override fun onResponseReceived(response: DectResponse) {
                            if (response.statusCode == HttpURLConnection.HTTP_OK) {
                                AppLogger.logger.info("DECT Logout check request onResponseReceived: ${response.contentData}")
                                // The DECT reply carries the JSON as text, so it is parsed here
                                // into the same LogoutCheckResponse type that the HTTP path gets
                                // from Retrofit.
                                val logoutCheckResponse = Gson().fromJson(response.contentData, LogoutCheckResponse::class.java)
                                listener.onLogoutCheckSucceeded(logoutCheckResponse)
                            } else {
                                AppLogger.logger.error("DECT Logout check request failed with status code: ${response.statusCode}")
                                listener.onLogoutCheckFailed()
                            }
                        }

                        override fun onSendingFailed(reason: Int) {
                            AppLogger.logger.error("DECT Logout check request sending failed with reason: $reason")
                            listener.onLogoutCheckFailed()
                        }
                    }
                    val requestParams = RequestParameters(50_000)
                    val dectRequestSender = DectRequestSender(context)
                    // The exception carries the request that could not be sent, and that request
                    // is resent unchanged over DECT.
                    val requestObject = t.requestObject
                    dectRequestSender.send(requestObject, requestParams, callback, "", 3)
                } else {
                    AppLogger.logger.error("Send logout check request call failed : ${t.message}")
                    listener.onLogoutCheckFailed()
                }
            }

        })
    }
}
