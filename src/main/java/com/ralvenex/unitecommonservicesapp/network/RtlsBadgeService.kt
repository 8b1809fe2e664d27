/*
 * Runs the RTLS badge requests for the logged-in user: searching badges by badge id or user id,
 * registering a badge, linking a badge to the user and removing a badge from a user. Each method
 * enqueues an HTTP call and reports the outcome to the matching listener passed to the
 * constructor. When the call fails with NoConnectionException and DECT is available, the request
 * object carried by that exception is resent over DECT. A DECT callback class, given this service,
 * then reports to the same listener. Only status 200 counts as success, and a null listener drops
 * the outcome silently.
 */
package com.ralvenex.unitecommonservicesapp.network

import android.content.Context
import com.ralvenex.myco.dect.messaging.MessagingManager
import com.ralvenex.myco.dect.messaging.RequestParameters
import com.ralvenex.unitecommonservicesapp.models.rtls_badge.AddRtlsBadge
import com.ralvenex.unitecommonservicesapp.models.rtls_badge.RtlsBadge
import com.ralvenex.unitecommonservicesapp.models.rtls_badge.RtlsBadgeSearchResult
import com.ralvenex.unitecommonservicesapp.utils.AppPreferences
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import logger.AppLogger
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import listeners.AddBadgeToUserListener
import listeners.AddRtlsBadgeListener
import listeners.ApiCallStateInterface
import listeners.RtlsBadgeSearchListener

/**
 * Each listener may be null. The DECT callbacks read these same properties, so the HTTP and DECT
 * outcomes of one request reach the same listener. Both searches share searchListener, so a result
 * does not say which search produced it.
 */
class RtlsBadgeService(
    val context: Context,
    val searchListener: RtlsBadgeSearchListener?,
    val userListener: ApiCallStateInterface?,
    val addBadgeListener: AddRtlsBadgeListener?,
    val addBadgeToUserListener: AddBadgeToUserListener?
) {
    private val api = ApiClient.getInstance(context).getCommonServicesAppApi()
    /**
     * Placed between the badge id and the user id to build paths; for example, badge 17 and user 5
     * give "v2/RtlsBadges/17/Users?userId=5".
     */
    private val userQueryPath = "/Users?userId="

    fun searchBadgeById(badgeId: String) {
        // filterType 0 leaves out the user filter, so only the badge id filters. For "B7" the
        // criteria are {"Filters":[{"BadgeIds":["B7"]}],"Index":0,"BatchCount":100}.
        val criteriaJson = buildCriteriaJson(filterType = 0, filterValue = badgeId)

        // The JsonObject enters the path through its string form, the compact JSON text, with no
        // further encoding done here.
        val call = api.getRtlsBadgesByCriteria("v2/RtlsBadges?criteria=$criteriaJson")
        call.enqueue(object : Callback<RtlsBadgeSearchResult> {
            override fun onResponse(call: Call<RtlsBadgeSearchResult>, response: Response<RtlsBadgeSearchResult>) {
                if (response.code() == 200) {
                    AppLogger.instance.info("Search for rtls badge by badge id request succeeded with code: ${response.code()}")
                    val body = response.body()
                    // A 200 with no body calls neither searchListener method.
                    if (body != null) {
                        searchListener?.onRtlsBadgeSearchSuccess(body)
                    }
                } else {
                    AppLogger.instance.error("Search for rtls badge by badge id request failed with code: ${response.code()}")
                    // Any code other than 200, including other 2xx codes, is reported as a failed
                    // search.
                    searchListener?.onRtlsBadgeSearchFailed()
                }
            }

            override fun onFailure(call: Call<RtlsBadgeSearchResult>, t: Throwable) {
                // Without a network connection the request is sent over DECT when available
                if (t is ConnectivityInterceptorWithRetryOnCellularIfFailure.NoConnectionException && MessagingManager.isDectAvailable(context)) {
                    val requestCallback = SearchBadgeByIdDectCallback(this@RtlsBadgeService)
                    val requestParameters = RequestParameters(50000)
                    // Each DECT fallback in this class passes the same 50000, empty string and 3
                    // arguments.
                    DectRequestSender(context).send(
                        t.requestObject,
                        requestParameters,
                        requestCallback,
                        "", 3
                    )
                } else {
                    AppLogger.instance.error("Search for rtls badge by badge id request call failed : ${t.message}")
                    searchListener?.onRtlsBadgeSearchFailed()
                }
            }
        })
    }

    fun searchBadgesByUserId(userId: Int) {
        // The user id is passed as filterType, so it becomes the UserIds filter. User 42 gives
        // {"Filters":[{"UserIds":[42]}],"Index":0,"BatchCount":100}, and user 0 gives an empty
        // Filters array.
        val criteriaJson = buildCriteriaJson(filterType = userId)

        val call = api.getRtlsBadgesByCriteria("v2/RtlsBadges?criteria=$criteriaJson")

        call.enqueue(object : Callback<RtlsBadgeSearchResult> {
            override fun onResponse(call: Call<RtlsBadgeSearchResult>, response: Response<RtlsBadgeSearchResult>) {
                if (response.code() == 200) {
                    AppLogger.instance.info("Search for rtls badge request succeeded with code: ${response.code()}")
                    val body = response.body()
                    if (body != null) {
                        searchListener?.onRtlsBadgeSearchSuccess(body)
                    }
                } else {
                    AppLogger.instance.error("Search for rtls badge request failed with code: ${response.code()}")
                    searchListener?.onRtlsBadgeSearchFailed()
                }
            }

            override fun onFailure(call: Call<RtlsBadgeSearchResult>, t: Throwable) {
                // Without a network connection the request is sent over DECT when available
                if (t is ConnectivityInterceptorWithRetryOnCellularIfFailure.NoConnectionException && MessagingManager.isDectAvailable(context)) {
                    // The DECT reply goes to SearchBadgeByCriteriaDectCallback, which reports to
                    // the same searchListener.
                    val requestCallback = SearchBadgeByCriteriaDectCallback(this@RtlsBadgeService)
                    val requestParameters = RequestParameters(50000)
                    DectRequestSender(context).send(
                        t.requestObject,
                        requestParameters,
                        requestCallback,
                        "",
                        3
                    )
                } else {
                    AppLogger.instance.error("Search for rtls badge request call failed : ${t.message}")
                    searchListener?.onRtlsBadgeSearchFailed()
                }
            }
        })
    }

    /**
     * Registers badgeId for the logged-in user, whose id is read from AppPreferences at call time,
     * with building fixed at 1 for every request.
     */
    fun addBadge(badgeId: String) {
        val building = 1
        val loggedInUserId = (AppPreferences.getInstance(context)).getLoggedInUserId()
        val requestObject = AddRtlsBadge(loggedInUserId, badgeId, building)

        val call = api.addRtlsBadge(requestObject)

        call.enqueue(object : Callback<RtlsBadge> {
            override fun onResponse(call: Call<RtlsBadge>, response: Response<RtlsBadge>) {
                if (response.code() == 200) {
                    AppLogger.instance.info("Add badge request succeeded with code: ${response.code()}")
                    val body = response.body()
                    // As in the searches, a 200 with no body calls neither addBadgeListener
                    // method.
                    if (body != null) {
                        addBadgeListener?.onRtlsBadgeAdded(body)
                    }
                } else {
                    AppLogger.instance.error("Add badge request failed with code: ${response.code()}")
                    addBadgeListener?.onAddRtlsBadgeFailed()
                }
            }

            override fun onFailure(call: Call<RtlsBadge>, t: Throwable) {
                // Without a network connection the request is sent over DECT when available
                if (t is ConnectivityInterceptorWithRetryOnCellularIfFailure.NoConnectionException && MessagingManager.isDectAvailable(context)) {
                    val requestCallback = AddBadgeDectCallback(this@RtlsBadgeService)
                    val requestParameters = RequestParameters(50000)
                    DectRequestSender(context).send(
                        t.requestObject,
                        requestParameters,
                        requestCallback,
                        "", 3
                    )
                } else {
                    AppLogger.instance.error("Add badge request call failed : ${t.message}")
                    addBadgeListener?.onAddRtlsBadgeFailed()
                }
            }
        })
    }

    /**
     * Links the badge to the logged-in user rather than to a given user; the user id is read from
     * AppPreferences when the call is made.
     */
    fun addUserToBadge(badgeId: Int) {
        val loggedInUserId = (AppPreferences.getInstance(context)).getLoggedInUserId()

        val call =
            api.addUserToBadge("v2/RtlsBadges/$badgeId${userQueryPath}$loggedInUserId")
        call.enqueue(object : Callback<Any> {
            override fun onResponse(call: Call<Any>, response: Response<Any>) {
                if (response.code() == 200) {
                    AppLogger.instance.info("Add badge to user request succeeded with code: ${response.code()}")
                    // The response body is ignored; only the status code decides the outcome.
                    addBadgeToUserListener?.onBadgeAddedToUser()
                } else {
                    AppLogger.instance.error("Add badge to user request failed with code: ${response.code()}")
                    addBadgeToUserListener?.onAddBadgeToUserFailed()
                }
            }

            override fun onFailure(call: Call<Any>, t: Throwable) {
                // Without a network connection the request is sent over DECT when available
                if (t is ConnectivityInterceptorWithRetryOnCellularIfFailure.NoConnectionException && MessagingManager.isDectAvailable(context)) {
                    val requestCallback = AddBadgeToUserDectCallback(this@RtlsBadgeService)
                    val requestParameters = RequestParameters(50000)
                    DectRequestSender(context).send(
                        t.requestObject,
                        requestParameters,
                        requestCallback,
                        "", 3
                    )
                } else {
                    AppLogger.instance.error("Add badge to user request call failed : ${t.message}")
                    addBadgeToUserListener?.onAddBadgeToUserFailed()
                }
            }
        })
    }

    /**
     * Unlike the other methods, this one calls onApiCallStarted before enqueuing. Each outcome
     * handled here, or in RemoveBadgeFromUserDectCallback on the DECT path, ends with
     * onApiCallSucceeded or onApiCallFailed.
     */
    fun removeBadgeFromUser(badgeId: String, userId: Int) {
        userListener?.onApiCallStarted()

        val call =
            api.removeRtlsBadgeFromUser("v2/RtlsBadges/$badgeId${userQueryPath}$userId")

        call.enqueue(object : Callback<Any> {
            override fun onResponse(call: Call<Any>, response: Response<Any>) {
                if (response.code() == 200) {
                    AppLogger.instance.info("Remove rtls badge from user request succeeded with code: ${response.code()}")
                    userListener?.onApiCallSucceeded()
                } else {
                    AppLogger.instance.error("Remove rtls badge from user request failed with code: ${response.code()}")
                    userListener?.onApiCallFailed()
                }
            }

            override fun onFailure(call: Call<Any>, t: Throwable) {
                // Without a network connection the request is sent over DECT when available
                if (t is ConnectivityInterceptorWithRetryOnCellularIfFailure.NoConnectionException && MessagingManager.isDectAvailable(context)) {
                    val requestCallback = RemoveBadgeFromUserDectCallback(this@RtlsBadgeService)
                    val requestParameters = RequestParameters(50000)
                    DectRequestSender(context).send(
                        t.requestObject,
                        requestParameters,
                        requestCallback,
                        "", 3
                    )
                } else {
                    AppLogger.instance.error("Remove rtls badge from user request ${t.message}")
                    userListener?.onApiCallFailed()
                }
            }
        })
    }

    // Builds the search criteria; a user id of 0 and a null badge id leave out their filter
    private fun buildCriteriaJson(
        filterType: Int,
        filterValue: String? = null
    ): JsonObject {
        val jsonObject = JsonObject()
        val filters = JsonArray()

        // A nonzero filterType is taken as a user id and added as a one-element UserIds filter,
        // ahead of any BadgeIds filter.
        if (filterType != 0) {
            filters.add(JsonObject().apply {
                add("UserIds", JsonArray().apply {
                    add(filterType)
                })
            })
        }

        // Any non-null badge id adds a one-element BadgeIds filter.
        filterValue?.let {
            filters.add(JsonObject().apply {
                add("BadgeIds", JsonArray().apply {
                    add(it)
                })
            })
        }

        // Filters is always present, and it is empty when neither filter applies.
        jsonObject.add("Filters", filters)
        // Every search from this class sends Index 0 and BatchCount 100, and no caller can change
        // them.
        jsonObject.addProperty("Index", 0)
        jsonObject.addProperty("BatchCount", 100)

        return jsonObject
    }
}
