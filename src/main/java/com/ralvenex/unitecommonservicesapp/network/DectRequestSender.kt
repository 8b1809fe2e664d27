package com.ralvenex.unitecommonservicesapp.network

import android.content.Context
import android.text.TextUtils
import com.ralvenex.myco.dect.messaging.Request
import com.ralvenex.myco.dect.messaging.RequestCallback
import com.ralvenex.myco.dect.messaging.RequestParameters
import com.ralvenex.unitecommonservicesapp.utils.AppUtils
import logging.AppLogger

/**
 * Turns a captured HTTP request into a DECT messaging request and sends it through the shared
 * messaging manager.
 */
class DectRequestSender(private val appContext: Context) {
    private val defaultCommunicationType: Int = 1
    /**
     * Requests where isHttps is true get this communication type. It is never changed here, so it
     * stays 0.
     */
    private var persistentCommunicationType: Int = 0
    /**
     * The sender's own session id is only used when AppUtils has none stored.
     */
    private var sessionId: String = ""

    fun send(request: okhttp3.Request, requestParameters: RequestParameters, requestCallback: RequestCallback, contentData: String, priority: Int) {
        val messagingManager = DectMessagingManager.getInstance(appContext).messagingManager
        // If no messaging manager is available, the request is dropped without calling the
        // callback.
        messagingManager?.request(buildRequest(request, contentData, priority), requestParameters, requestCallback)
    }

    fun buildRequest(request: okhttp3.Request, contentData: String, priority: Int): Request {
        val endpoint = request.url
        // The app info has the form "host:port", taken from the endpoint.
        val appInfo = endpoint.host + ":" + endpoint.port
        val requestBuilder = Request.Builder(appInfo, buildUrl(endpoint.pathSegments, endpoint.encodedQuery))
        if (request.isHttps) {
            requestBuilder.setCommunicationType(persistentCommunicationType)
        } else {
            requestBuilder.setCommunicationType(defaultCommunicationType)
        }
        requestBuilder.setContentType("application/json")
        // An empty content string means the request is sent with no content data.
        if (!TextUtils.isEmpty(contentData)) {
            requestBuilder.setContentData(contentData)
        }
        requestBuilder.setMethodName(toMethodCode(request.method))
        // Prefer the stored session id, fall back to the one set on this sender
        var sessionId = AppUtils.getSessionId()
        if (TextUtils.isEmpty(sessionId)) {
            sessionId = this.sessionId
        }
        requestBuilder.setSessionId(sessionId)
        requestBuilder.setPriority(priority)
        AppLogger.debug("dectRequest: $endpoint is performed.")
        return requestBuilder.build()
    }

    /**
     * Each path segment is prefixed with a slash, so ["v2","Users"] with the query "a=1" gives
     * "/v2/Users?a=1". An empty path gives an empty string.
     */
    fun buildUrl(path: List<String>, query: String?): String {
        val sb = StringBuilder()
        for (segment in path) {
            sb.append("/").append(segment)
        }

        if (query != null && query.isNotEmpty()) {
            sb.append("?").append(query)
        }

        return sb.toString()
    }

    // Maps an HTTP method to the numeric method code of a DECT request
    fun toMethodCode(method: String): Int {
        // Methods other than GET, PUT and DELETE, POST included, map to 0.
        return when (method) {
            "GET" -> 1
            "PUT" -> 2
            "DELETE" -> 3
            else -> 0
        }
    }

    fun setSessionId(sessionId: String) {
        this.sessionId = sessionId
    }
}
