/*
 * Downloads the full mini organization list page by page, stores it with Realm and reports
 * progress to an OrganizationsMiniListener. fetchPage builds a criteria JSON for one page and
 * enqueues it. Each successful page is appended to the shared organizations list, and while the
 * server's index, batchCount and totalCount show more remain, the next page is requested. When no
 * page remains or the body is null, the collected list is saved in one Realm transaction and then
 * passed to onComplete, even if saving threw. A NoConnectionException with DECT available resends
 * the failed page over DECT.
 */
package com.ralvenex.unitecommonservicesapp.network

import android.content.Context
import com.ralvenex.myco.dect.messaging.MessagingManager
import com.ralvenex.myco.dect.messaging.RequestCallback
import com.ralvenex.myco.dect.messaging.RequestParameters
import com.ralvenex.myco.dect.messaging.Response as DectResponse
import com.ralvenex.unitecommonservicesapp.utils.AppUtils
import com.ralvenex.uniteidentityprovider.models.organizationmini.OrganizationMini
import com.ralvenex.uniteidentityprovider.models.organizationmini.OrganizationSearchResultMini
import com.google.gson.Gson
import com.google.gson.JsonObject
import organizations.OrganizationsMiniListener
import io.realm.Realm
import logger.AppLogger
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.net.HttpURLConnection

class OrganizationMiniLoader(
    val context: Context,
    val listener: OrganizationsMiniListener
) {
    private val api : UniteApiService = ApiClient.getInstance(context).getCommonServicesAppApi()

    private val includeExtendedKey = "IncludeExtendedStructure"
    private val batchSize = 200
    /**
     * Accumulates results from every page fetched by this instance and is not cleared here, so
     * calling fetchPage(0) again on the same object appends to earlier results.
     */
    private val organizations: MutableList<OrganizationMini> = mutableListOf()
    /**
     * Holds only the most recent page call, so cancel stops the page in flight, while pages
     * already received stay in organizations.
     */
    private var organizationsCall : Call<OrganizationSearchResultMini>? = null

    /**
     * For index 200 this produces {"IncludeExtendedStructure":true,"Index":200,"BatchCount":200},
     * and fetchPage embeds that string form directly in the query.
     */
    private fun buildCriteria(index: Int): JsonObject{
        val requestObject = JsonObject()
        requestObject.addProperty(includeExtendedKey, true)
        requestObject.addProperty("Index", index)
        requestObject.addProperty("BatchCount", batchSize)

        return requestObject
    }

    fun cancel(){
        organizationsCall?.cancel()
    }

    /**
     * listener.onStart fires for every page rather than once per load, because each follow-up page
     * re-enters this method.
     */
    fun fetchPage(index: Int) {
        listener.onStart()
        organizationsCall = api.getOrganizationsMini("v2/Organizations/Mini?criteria=${buildCriteria(index)}")

        organizationsCall?.enqueue(object : Callback<OrganizationSearchResultMini> {
            override fun onResponse(call: Call<OrganizationSearchResultMini>, response: Response<OrganizationSearchResultMini>) {
                if (response.isSuccessful) {

                    val responseOrganizations = response.body()
                    responseOrganizations?.result?.let {
                        organizations.addAll(it)
                    }


                    if(responseOrganizations != null) {
                        AppLogger.logger.info("Get organizations mini request was successful. Index = $index")
                        // Paging uses the index and batchCount echoed by the server rather than
                        // batchSize. With totalCount 450, index 0 gives 0+200<450, so 200 is
                        // fetched. Then 200+200<450, so 400 is fetched. Then 400+200=600 is not
                        // below 450, so the list is saved and completed.
                        if(responseOrganizations.index+responseOrganizations.batchCount < responseOrganizations.totalCount){
                            fetchPage(responseOrganizations.index+responseOrganizations.batchCount)
                        } else {
                            // A failed save is only logged, and the finally block still hands the
                            // collected organizations to onComplete.
                            try {
                                saveToRealm(organizations)
                            } catch (e: Exception){
                                e.printStackTrace()
                                AppLogger.logger.warn("Exception in saving organizations mini to db: ${e.message}")
                            } finally {
                                listener.onComplete(organizations)
                            }
                        }
                    } else {
                        // A successful response with no body ends paging and completes with
                        // whatever earlier pages collected.
                        try {
                            saveToRealm(organizations)
                        } catch (e: Exception){
                            e.printStackTrace()
                            AppLogger.logger.warn("Exception in saving organizations mini to db: ${e.message}")
                        } finally {
                            listener.onComplete(organizations)
                        }
                    }

                } else {
                    // An HTTP error on a cancelled call is dropped silently. Otherwise the
                    // listener gets onError and the user is shown the request error for that code.
                    if (!call.isCanceled)
                        logAndShowError("Get organizations mini failed with response code: ${response.code()}", response.code())
                }
            }

            override fun onFailure(call: Call<OrganizationSearchResultMini>, t: Throwable) {
                // Cancellation through cancel lands here and ends the load with no listener
                // callback at all.
                if(call.isCanceled){
                    AppLogger.logger.error("Get organizations mini request was canceled. Probably due to closing the screen.")
                    return
                }
                // Check for NoConnectionException
                if (t is ConnectivityInterceptorWithRetryOnCellularIfFailure.NoConnectionException && MessagingManager.isDectAvailable(
                        context
                    )
                ) {
                    retryViaDect(t)
                } else {
                    if (!call.isCanceled) {
                        logAndShowError("Get organizations mini failed with exception: ${t.message}", 0)
                    }
                }
            }



        })
    }

    /**
     * Resends over DECT the page that failed for lack of connection. A 200 reply is parsed and
     * merged like an HTTP page, but the next page is requested through fetchPage, so it is tried
     * over HTTP first again. A non-200 status or a sending failure goes to logAndShowError, with
     * that status or reason as the code.
     */
    private fun retryViaDect(t: Throwable) {
        val callback = object : RequestCallback {
            override fun onResponseReceived(response: DectResponse) {
                if (response.statusCode == HttpURLConnection.HTTP_OK) {
                    val responseOrganizations = Gson().fromJson(response.contentData, OrganizationSearchResultMini::class.java)
                    AppLogger.logger.info(
                        "DECT - Organizations mini request onResponseReceived: ${response.contentData}"
                    )
                    responseOrganizations?.result?.let {
                        organizations.addAll(it)
                    }
                    // A null parse result and the last page share this single check, so both fall
                    // through to saving and completing.
                    if(responseOrganizations != null && (responseOrganizations.index+responseOrganizations.batchCount < responseOrganizations.totalCount)){
                        fetchPage(responseOrganizations.index+responseOrganizations.batchCount)
                    } else {
                        try {
                            saveToRealm(organizations)
                        } catch (e: Exception){
                            e.printStackTrace()
                            AppLogger.logger.warn("DECT - Exception in saving organizations mini to db: ${e.message}")
                        } finally {
                            listener.onComplete(organizations)
                        }
                    }

                } else
                    logAndShowError("DECT - Get organizations mini failed with response code: ${response.statusCode}", response.statusCode)
            }

            override fun onSendingFailed(reason: Int) {
                logAndShowError("DECT - Get organizations mini failed with code: $reason", reason)
            }
        }
        val requestParams = RequestParameters(50_000)
        val dectRequestSender = DectRequestSender(context)
        val requestObject = (t as ConnectivityInterceptorWithRetryOnCellularIfFailure.NoConnectionException).let {
            it.requestObject
        }
        dectRequestSender.send(requestObject, requestParams, callback, "", 3)
    }

    /**
     * Every failure path except cancellation ends here, notifying the listener through onError and
     * showing the request error for the given code via AppUtils.
     */
    private fun logAndShowError(message : String, code: Int){
        AppLogger.logger.error(message)
        listener.onError()
        AppUtils.showRequestError(context,code)
    }


    /**
     * Writes all collected organizations in one transaction, inserting new objects or updating
     * those with the same primary key. An empty list skips the copy but still commits an empty
     * transaction.
     */
    private fun saveToRealm(organizations : List<OrganizationMini>){
        val realm = Realm.getDefaultInstance()
        realm.beginTransaction()
        if(organizations.isNotEmpty()) {
            realm.copyToRealmOrUpdate(organizations)
        }
        realm.commitTransaction()
        realm.close()
    }

}
