/*
 * Sets a user's default voice number on the server and, after success, saves it locally through
 * AppUtils. Progress is reported to ApiCallStateInterface as started, then succeeded or failed.
 * Calls that end as canceled report neither success nor failure.
 */
package com.ralvenex.unitecommonservicesapp.network

import android.content.Context
import com.ralvenex.unitecommonservicesapp.models.users.VoiceNumber
import com.ralvenex.unitecommonservicesapp.utils.AppUtils
import logger.AppLogger
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import listeners.ApiCallStateInterface

class VoiceNumberUpdater(val context: Context, val stateListener: ApiCallStateInterface) {
    private var pendingCall: Call<Void>? = null

    fun setDefaultVoiceNumber(userId: Int, voiceNumber: VoiceNumber) {
        stateListener.onApiCallStarted()
        val api = ApiClient.getInstance(context).commonServicesAppApi

        // For userId 7 and number 1234 the path is
        // v2/Users/7/defaultVoiceNumber?defaultVoiceNumber=1234.
        val path = "v2/Users/$userId/defaultVoiceNumber?defaultVoiceNumber=${voiceNumber.getNumber()}"
        val call = api.setDefaultVoiceNumber(path)
        pendingCall = call
        call?.enqueue(object : Callback<Void> {
            override fun onResponse(call: Call<Void>, response: Response<Void>) {
                if (response.isSuccessful) {
                    AppLogger.debug("Set default voice number successful: ${response.body()}")
                    // The local copy is saved only after the server accepts the change, and before
                    // the listener hears of success.
                    AppUtils.saveDefaultVoiceNumber(context, voiceNumber)
                    stateListener.onApiCallSucceeded()
                } else {
                    if (!call.isCanceled) {
                        AppLogger.error("Set default voice number failed with response code: ${response.code()}")
                        stateListener.onApiCallFailed()
                        AppUtils.handleRequestError(context, response.code())
                    }
                }
            }

            override fun onFailure(call: Call<Void>, t: Throwable) {
                if (!call.isCanceled) {
                    AppLogger.error("Set default voice number failed with exception: ${t.message}")
                    stateListener.onApiCallFailed()
                    // Transport failures report code 0, while HTTP errors pass the actual response
                    // code.
                    AppUtils.handleRequestError(context, 0)
                }
            }
        })
    }
}
