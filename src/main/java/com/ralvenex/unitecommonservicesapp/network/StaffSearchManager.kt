/*
 * Looks up staff records for a list of user ids, hands the resulting User objects to an optional
 * listener and can add each one to the device contacts. searchByUserIds builds a JSON body and
 * keeps the Retrofit call so cancel() can stop it, and UserIdsSearchCallback handles the reply. If
 * that call fails for lack of connection and DECT is available, retryOnCellular sends the same
 * body over DECT, and its own callback repeats the success and error handling. Both routes fill
 * the shared foundUsers list, pass it to the listener and then clear it.
 */
package com.ralvenex.unitecommonservicesapp.network

import android.content.Context
import com.ralvenex.myco.dect.messaging.MessagingManager
import com.ralvenex.myco.dect.messaging.RequestParameters
import com.ralvenex.unitecommonservicesapp.models.login.User
import com.ralvenex.unitecommonservicesapp.utils.AppUtils
import com.ralvenex.uniteidentityprovider.models.staffsearch.StaffSearchResult
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import logger.AppLogger
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import listeners.MessagingGroupListener
import java.util.concurrent.Callable

class StaffSearchManager(val context: Context, val listener: MessagingGroupListener?) {

    private val api: UniteApiService
    /**
     * Holds only the latest call. Starting a new search replaces it, so cancel() stops only that
     * one and never reaches a DECT resend.
     */
    private var staffSearchCall: Call<StaffSearchResult>? = null
    /**
     * Scratch buffer shared by both reply paths. It is passed to onUsersLoaded and cleared
     * straight after, so a listener that needs the users later must copy the list.
     */
    private val foundUsers = mutableListOf<User>()

    init {
        val apiClient = ApiClient.getInstance(context)
        api = apiClient.service
    }

    /**
     * callback is an extra hook run once results arrive. Its exceptions are caught and printed, so
     * they never keep the listener from being notified.
     */
    fun searchByUserIds(userIds: List<Number>, callback: Callable<Void>?, addSearchResultsToContacts: Boolean) {
        listener?.onLoadingStarted()
        val body = buildStaffSearchBody(userIds)

        staffSearchCall = api.getStaffSearch(body)
        staffSearchCall?.enqueue(UserIdsSearchCallback(userIds, callback, this, addSearchResultsToContacts))
    }

    private fun buildStaffSearchBody(userIds: List<Number>): JsonObject {
        val body = JsonObject()
        val userIdsArray = JsonArray()
        userIds.forEach {
            // Each id is narrowed with toInt, so a Double 7.9 is sent as 7, and a Long beyond Int
            // range wraps.
            userIdsArray.add(it.toInt())
        }
        body.add("UserIds", userIdsArray)
        body.addProperty("IncludeUsers", true)
        body.addProperty("IncludeDevices", false)
        body.addProperty("IncludeAssignmentInformation", true)
        body.addProperty("IncludeTeamInformation", true)
        body.addProperty("IncludeTeamAncestors", true)
        body.addProperty("IncludeVoiceAndMessagingNumbers", true)
        body.addProperty("IncludeAvailabilityDetails", true)
        body.addProperty("IncludeDelegationInformation", true)
        // Asks for one batch starting at index 0 with a batch count of 1000; no later batches are
        // requested here.
        body.addProperty("Index", 0)
        body.addProperty("BatchCount", 1000)
        return body
    }

    fun cancel() {
        staffSearchCall?.cancel()
    }

    class UserIdsSearchCallback(private val userIds: List<Number>,
                                private val callback: Callable<Void>?,
                                private val manager: StaffSearchManager,
                                private val addToContacts: Boolean):
        Callback<StaffSearchResult> {

        override fun onResponse(call: Call<StaffSearchResult>, response: Response<StaffSearchResult>) {
            // isSuccessful accepts any 2xx code. A null body or a null users list gives the
            // listener an empty list.
            if (response.isSuccessful) {
                AppLogger.logger.info("Staff search by userIds request was successful for: $userIds")
                val searchResult = response.body()
                searchResult?.users?.forEach { userAttr ->
                    val user = User(userAttr.user)
                    manager.foundUsers.add(user)
                    if (addToContacts) AppUtils.addUserToContacts(manager.context, user)
                }
                try {
                    callback?.call()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                manager.listener?.onUsersLoaded(manager.foundUsers)
                // Cleared only after the listener call, because the listener receives this same
                // list instance.
                manager.foundUsers.clear()
            } else {
                // A canceled call ends silently; otherwise the HTTP code is passed to
                // handleSearchError.
                if (!call.isCanceled) {
                    AppLogger.logger.warn("Staff search by user ids failed with response code: ${response.code()}")
                    manager.listener?.onLoadingFailed()
                    AppUtils.handleSearchError(manager.context, response.code())
                }
            }
        }

        override fun onFailure(call: Call<StaffSearchResult>, t: Throwable) {
            // Cancellation, as from cancel(), stops here without notifying the listener.
            if (call.isCanceled) {
                AppLogger.logger.warn("Staff search request was canceled. Probably due to closing the screen.")
                return
            }
            if (t is ConnectivityInterceptorWithRetryOnCellularIfFailure.NoConnectionException &&
                MessagingManager.isDectAvailable(manager.context)) {
                AppLogger.logger.warn("Staff search by user ids failure with exception message: ${t.message}")
                manager.retryOnCellular(callback, t, userIds, addToContacts)
            } else {
                if (!call.isCanceled) {
                    AppLogger.logger.warn("Staff search by user ids failed with exception: ${t.message}")
                    manager.listener?.onLoadingFailed()
                    // A thrown failure has no HTTP status, so handleSearchError receives 0.
                    AppUtils.handleSearchError(manager.context, 0)
                }
            }
        }
    }

    // Sends the failed staff search again through DECT messaging
    private fun retryOnCellular(callback: Callable<Void>?,
                                throwable: Throwable,
                                userIds: List<Number>,
                                addToContacts: Boolean) {
        // Mirrors UserIdsSearchCallback for the DECT reply, but it notifies the listener before
        // running callback, the reverse of the HTTP order.
        val retryCallback = object: com.ralvenex.myco.dect.messaging.RequestCallback {
            override fun onResponseReceived(response: com.ralvenex.myco.dect.messaging.Response) {
                if (response.statusCode == 200) {
                    // A 200 with content that doesn't parse throws inside this callback; empty
                    // content or no users reports an empty list.
                    val searchResult = Gson().fromJson(response.contentData, StaffSearchResult::class.java)
                    AppLogger.logger.info("DECT - Staff search request onResponseReceived: ${response.contentData}")
                    searchResult?.users?.forEach { userAttr ->
                        foundUsers.add(User(userAttr.user))
                        // A second User is built from the same record for the contacts entry, so
                        // the stored object and the one added to contacts are distinct instances.
                        if (addToContacts) AppUtils.addUserToContacts(context, User(userAttr.user))
                    }
                    listener?.onUsersLoaded(foundUsers)
                    foundUsers.clear()
                    try {
                        callback?.call()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    AppLogger.logger.error("DECT - Staff search call failed with status code: ${response.statusCode} " +
                            "with content dat: ${response.contentData}")
                    listener?.onLoadingFailed()
                    // The DECT statusCode goes to handleSearchError the same way an HTTP code
                    // would.
                    AppUtils.handleSearchError(context, response.statusCode)
                }
            }

            override fun onSendingFailed(reason: Int) {
                AppLogger.logger.error("DECT - staff search call sending failed with code: $reason")
                listener?.onLoadingFailed()
                AppUtils.handleSearchError(context, 0)
            }
        }

        val parameters = RequestParameters(50000)
        val sender = DectRequestSender(context)
        // The only caller checks that throwable is a NoConnectionException before calling, so this
        // cast holds; its requestObject is what gets resent.
        val requestObject = (throwable as ConnectivityInterceptorWithRetryOnCellularIfFailure.NoConnectionException).requestObject
        // Rebuilt from userIds, so the DECT request carries the same body as the HTTP search.
        val contentData = buildStaffSearchBody(userIds).toString()
        sender.send(requestObject, parameters, retryCallback, contentData, 3)
    }
}
