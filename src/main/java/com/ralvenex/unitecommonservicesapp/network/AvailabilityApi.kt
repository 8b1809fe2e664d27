/*
 * Builds the JSON body for an availability update and loads the list of availability profiles from
 * the server. fetchAvailabilityProfiles sends an asynchronous Retrofit call, and
 * AvailabilityProfilesCallback handles its result. On success, the profiles are stored through
 * AppUtils.setAvailabilityProfiles. If the call fails with NoConnectionException while DECT is
 * available, the same okhttp request is sent again through DectRequestSender, and
 * DectAvailabilityProfilesCallback parses the reply with Gson. The caller's onCompleted runs once
 * in every outcome except a failure on a canceled call.
 */
package com.ralvenex.unitecommonservicesapp.network

import android.content.Context
import com.ralvenex.myco.dect.messaging.MessagingManager
import com.ralvenex.myco.dect.messaging.RequestCallback
import com.ralvenex.myco.dect.messaging.RequestParameters
import com.ralvenex.unitecommonservicesapp.models.dnd.AvailabilityProfiles
import com.ralvenex.unitecommonservicesapp.utils.AppUtils
import com.google.gson.Gson
import com.google.gson.JsonObject
import logger.AppLogger
import org.json.JSONException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import callbacks.AvailabilityInfoCallback
import java.util.Date

class AvailabilityApi {

    /**
     * ExpireTime is left out when expireTime is -1, and ReasonText is left out when null or empty.
     * DelegateUserId is always written, as JSON null when null is passed. Timestamp is the current
     * time in epoch milliseconds. For example, ("Busy", 3, -1, null, "", false) yields
     * Availability, ProfileId, DelegateUserId, Timestamp and LinkUpdate only.
     */
    fun createAvailabilityInfo(
        availabilityInfo: String,
        profileId: Int,
        expireTime: Long,
        delegateUserId: Int?,
        reasonText: String?,
        linkUpdate: Boolean
    ): JsonObject {
        val availabilityJson = JsonObject()
        try {
            availabilityJson.addProperty("Availability", availabilityInfo)
            availabilityJson.addProperty("ProfileId", profileId)

            if (expireTime != -1L) {
                availabilityJson.addProperty("ExpireTime", expireTime)
            }

            availabilityJson.addProperty("DelegateUserId", delegateUserId)

            if (!reasonText.isNullOrEmpty()) {
                availabilityJson.addProperty("ReasonText", reasonText)
            }

            availabilityJson.addProperty("Timestamp", Date().time)
            availabilityJson.addProperty("LinkUpdate", linkUpdate)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        return availabilityJson
    }

    fun fetchAvailabilityProfiles(context: Context?, availabilityInfoCallback: AvailabilityInfoCallback) {
        val api = ApiClient.getInstance(context).commonServicesAppApi

        // The criteria object is serialized into the query string, so the path becomes
        // v2/Users/availabilityProfiles?criteria={"Index":0,"BatchCount":100}.
        val body = JsonObject()
        body.addProperty("Index", 0)
        body.addProperty("BatchCount", 100)

        val call = api.getAvailabilityInfoProfiles("v2/Users/availabilityProfiles?criteria=$body")

        call.enqueue(AvailabilityProfilesCallback(availabilityInfoCallback, context))
    }

    /**
     * Handles the HTTP result. It keeps the caller's callback and context so that a DECT retry can
     * be started from onFailure.
     */
    private class AvailabilityProfilesCallback(
            private val availabilityInfoCallback: AvailabilityInfoCallback,
            private val context: Context?
    ) : Callback<AvailabilityProfiles> {

        override fun onResponse(call: Call<AvailabilityProfiles>, response: Response<AvailabilityProfiles>) {
            // Only status 200 counts as success; any other code, including other 2xx codes, takes
            // the error branch. Both branches end with onCompleted, so the caller finishes either
            // way.
            if (response.code() == 200) {
                AppLogger.debug("Get availability info profile call : ${response.body()}")
                AppUtils.setAvailabilityProfiles(response.body())
                availabilityInfoCallback.onCompleted()
            } else {
                AppLogger.error("Get availability info profile call failed with response code: ${response.code()}")
                AppUtils.handleRequestError(context, response.code())
                availabilityInfoCallback.onCompleted()
            }
        }

        override fun onFailure(call: Call<AvailabilityProfiles>, t: Throwable) {
            // Without a network connection the request is retried over DECT messaging
            if (t is ConnectivityInterceptorWithRetryOnCellularIfFailure.NoConnectionException && MessagingManager.isDectAvailable(context!!)) {
                val availabilityProfilesCallback = DectAvailabilityProfilesCallback(context, availabilityInfoCallback)
                // The DECT request uses RequestParameters(50000) and priority 3. Because the
                // content is empty, DectRequestSender sets no content data.
                val requestParameters = RequestParameters(50000)
                val sender = DectRequestSender(context!!)
                // The smart cast from the is-check exposes requestObject, the okhttp request that
                // failed. It is rebuilt as a DECT request.
                sender.send(t.requestObject, requestParameters, availabilityProfilesCallback, "", 3)
            } else if (!call.isCanceled) {
                AppLogger.error("Get availability info profile call failure: $t")
                AppUtils.handleRequestError(context, 0)
                availabilityInfoCallback.onCompleted()
            }
        }
    }

    /**
     * Handles the DECT reply, mirroring AvailabilityProfilesCallback.
     */
    private class DectAvailabilityProfilesCallback(
            private val context: Context?,
            private val availabilityInfoCallback: AvailabilityInfoCallback
    ) : RequestCallback {
        override fun onResponseReceived(response: com.ralvenex.myco.dect.messaging.Response) {
            if (response.statusCode == 200) {
                AppUtils.setAvailabilityProfiles(Gson().fromJson(response.contentData, AvailabilityProfiles::class.java))
                availabilityInfoCallback.onCompleted()
                AppLogger.debug("DECT - onResponseReceived Get availability info profile call : ${response.contentData}")
            } else {
                // A non-200 DECT status only logs and completes, without calling
                // AppUtils.handleRequestError.
                availabilityInfoCallback.onCompleted()
                AppLogger.error("DECT - Get availability info profile get through DECT failed with response code: ${response.statusCode}")
            }
        }

        override fun onSendingFailed(i: Int) {
            AppLogger.error("DECT - Get availability info profile call failed with code: $i")
            // The DECT sending-failure code is passed to handleRequestError in place of an HTTP
            // status code.
            AppUtils.handleRequestError(context, i)
            availabilityInfoCallback.onCompleted()
        }
    }
}
