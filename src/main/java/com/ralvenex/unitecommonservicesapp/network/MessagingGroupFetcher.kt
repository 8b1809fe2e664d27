/*
 * Loads one messaging group by id and reports progress to a GroupLoadListener. onLoadingStarted is
 * called first, then onMessagingGroupLoaded or onLoadingFailed. The request goes over Retrofit; on
 * NoConnectionException with DECT available, retryWithDect sends the same okhttp request over DECT
 * and parses the JSON reply with Gson. Every error path goes through handleError. cancel stops
 * only the Retrofit call, and canceled calls report no error.
 */
package com.ralvenex.unitecommonservicesapp.network

import android.content.Context
import com.ralvenex.myco.dect.messaging.MessagingManager
import com.ralvenex.myco.dect.messaging.RequestCallback
import com.ralvenex.myco.dect.messaging.RequestParameters
import com.ralvenex.myco.dect.messaging.Response
import com.ralvenex.unitecommonservicesapp.models.messaginggroup.MessagingGroup
import com.ralvenex.unitecommonservicesapp.utils.AppUtils
import com.google.gson.Gson
import logger.AppLogger
import retrofit2.Call
import retrofit2.Callback
import listeners.GroupLoadListener

class MessagingGroupFetcher(
    val context: Context,
    val listener: GroupLoadListener
) {
    /**
     * The API client is resolved once, when the fetcher is built.
     */
    private val api = ApiClient.getInstance(context).commonServicesAppApi
    private var pendingCall: Call<MessagingGroup>? = null

    fun fetchMessagingGroup(groupId: Int) {
        listener.onLoadingStarted()

        // For groupId 42 the path is
        // v2/MessagingGroups/Lite/42?expandChildren=true&flattenUserLists=true.
        val path = "v2/MessagingGroups/Lite/$groupId?expandChildren=true&flattenUserLists=true"
        val call = api.getMessagingGroupById(path)
        pendingCall = call
        call?.enqueue(object : Callback<MessagingGroup> {
            override fun onResponse(call: Call<MessagingGroup>, response: retrofit2.Response<MessagingGroup>) {
                if (response.isSuccessful) {
                    val messagingGroup = response.body()
                    // A successful response with a null body reaches neither
                    // onMessagingGroupLoaded nor onLoadingFailed.
                    if (messagingGroup != null) {
                        AppLogger.debug("Get messaging group details request was successful")
                        listener.onMessagingGroupLoaded(messagingGroup)
                    }
                } else {
                    if (!call.isCanceled) {
                        handleError("Get messaging group details failed with response code: ${response.code()}")
                    }
                }
            }

            override fun onFailure(call: Call<MessagingGroup>, t: Throwable) {
                // Without a network connection the request is retried over DECT messaging
                if (t is ConnectivityInterceptorWithRetryOnCellularIfFailure.NoConnectionException && MessagingManager.isDectAvailable(context)) {
                    retryWithDect(t, groupId)
                } else {
                    if (!call.isCanceled) {
                        handleError("Get messaging group details failed with exception: ${t.message}")
                    }
                }
            }
        })
    }

    /**
     * The cast below requires t to be a NoConnectionException. The only caller passes t after
     * checking that type.
     */
    private fun retryWithDect(t: Throwable?, groupId: Int) {
        val callback: RequestCallback = object : RequestCallback {
            override fun onResponseReceived(response: Response) {
                if (response.statusCode == 200) {
                    val messagingGroup = Gson().fromJson(
                        response.contentData,
                        MessagingGroup::class.java
                    )
                    AppLogger.debug("DECT - Get messaging groups request onResponseReceived: ${response.contentData}")
                    // A null parse result is dropped without notifying the listener.
                    messagingGroup?.let { listener.onMessagingGroupLoaded(it) }
                } else {
                    handleError("DECT - get Messaging groups call failed with status code: ${response.statusCode}")
                }
            }

            override fun onSendingFailed(i: Int) {
                handleError("DECT - get messaging groups call sending failed with code: $i")
            }
        }
        // The same parameters are used as the availability profile retry: 50000, priority 3 and
        // empty content data.
        val requestParameters = RequestParameters(50000)
        val sender = DectRequestSender(context)
        sender.send(
            (t as ConnectivityInterceptorWithRetryOnCellularIfFailure.NoConnectionException).requestObject,
            requestParameters,
            callback,
            "",
            3
        )
    }

    /**
     * handleError always passes 0 to AppUtils.handleRequestError, even when an HTTP or DECT code
     * is known.
     */
    private fun handleError(s: String) {
        AppLogger.error(s)
        listener.onLoadingFailed()
        AppUtils.handleRequestError(context, 0)
    }

    /**
     * Only the Retrofit call is canceled; a DECT request already sent still delivers its callback.
     */
    fun cancel() {
        pendingCall?.cancel()
    }
}
