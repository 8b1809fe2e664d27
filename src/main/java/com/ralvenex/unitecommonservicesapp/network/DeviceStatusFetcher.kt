/*
 * Requests the device status asynchronously and raises a system tray problem notification for each
 * code in its voice system status. Failures are only logged, and only when the call was not
 * canceled. Nothing is returned or reported to the caller.
 */
package com.ralvenex.unitecommonservicesapp.network

import android.content.Context
import com.ralvenex.unitecommonservicesapp.models.device_status.DeviceStatusResponse
import com.ralvenex.unitecommonservicesapp.notifications.SystemTrayNotificationService
import logger.AppLogger
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DeviceStatusFetcher {
    private var pendingCall: Call<DeviceStatusResponse>? = null

    /**
     * For each entry in voiceSystemStatus.code, the entry is converted with toInt and a problem
     * notification is queued with the voice system action string, that code, false and 1. A null
     * status or a null code list produces no notification.
     */
    private fun showVoiceSystemNotifications(context: Context, deviceStatus: DeviceStatusResponse?) {
        deviceStatus?.voiceSystemStatus?.let { voiceSystemStatus ->
            voiceSystemStatus.code?.forEach { errorCode ->
                val code = errorCode.toInt()
                AppLogger.error("Show voice persistent notification error due to received code: $code")
                SystemTrayNotificationService.enqueueProblemNotification(
                    context,
                    "com.ralvenex.unitecommonservicesapp.notifications.VoiceSystemProblemNotificationAction.ACTION",
                    code,
                    false,
                    1
                )
            }
        }
    }

    /**
     * Sends a request to fetch device status.
     */
    fun fetchDeviceStatus(context: Context) {
        val api = ApiClient.getInstance(context).commonServicesAppApi

        val call = api.deviceStatus()
        pendingCall = call
        // If deviceStatus() returns null, no request is sent and no callback runs.
        call?.enqueue(object : Callback<DeviceStatusResponse?> {
            override fun onResponse(
                call: Call<DeviceStatusResponse?>,
                response: Response<DeviceStatusResponse?>
            ) {
                // isSuccessful covers every 2xx code. The body may still be null, which
                // showVoiceSystemNotifications ignores.
                if (response.isSuccessful) {
                    val body = response.body()
                    AppLogger.debug("Get device status successful: ${response.body()}")
                    showVoiceSystemNotifications(context, body)
                } else {
                    // Error logging is skipped for canceled calls, here and in onFailure.
                    if (!call.isCanceled) {
                        AppLogger.error("Get device status request failed with response code: ${response.code()}")
                    }
                }
            }

            override fun onFailure(call: Call<DeviceStatusResponse?>, t: Throwable) {
                if (!call.isCanceled) {
                    AppLogger.error("Get device status request failed with exception: ${t.message}")
                }
            }
        })
    }
}
