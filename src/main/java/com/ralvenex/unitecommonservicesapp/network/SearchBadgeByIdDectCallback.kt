/*
 * Reports the DECT reply to a badge-id search, sent when searchBadgeById has no network
 * connection, to the searchListener of RtlsBadgeService. Handling matches
 * SearchBadgeByCriteriaDectCallback apart from the log text, so a listener cannot tell which
 * search produced a result. Status 200 is parsed as RtlsBadgeSearchResult and reported as a
 * success; any other status or a send failure is reported as a failure.
 */
package com.ralvenex.unitecommonservicesapp.network

import com.ralvenex.myco.dect.messaging.RequestCallback
import com.ralvenex.myco.dect.messaging.Response
import com.ralvenex.unitecommonservicesapp.models.rtls_badge.RtlsBadgeSearchResult
import com.google.gson.Gson
import logger.AppLogger

class SearchBadgeByIdDectCallback(private val service: RtlsBadgeService): RequestCallback {
    override fun onResponseReceived(response: Response) {
        if (response.statusCode == 200) {
            AppLogger.instance.info("DECT Search for rtls badge by badge id request onResponseReceived: ${response.contentData}")
            // Malformed content makes Gson throw, so no listener method is called.
            val badgeSearchResult = Gson().fromJson(
                response.contentData,
                RtlsBadgeSearchResult::class.java
            )
            service.searchListener?.onRtlsBadgeSearchSuccess(badgeSearchResult)
        } else {
            AppLogger.instance.error("DECT Search for rtls badge by badge id request failed with status code: ${response.statusCode}")
            service.searchListener?.onRtlsBadgeSearchFailed()
        }
    }

    override fun onSendingFailed(reason: Int) {
        AppLogger.instance.error("DECT Search for rtls badge by badge id request sending failed with reason: $reason")
        service.searchListener?.onRtlsBadgeSearchFailed()
    }

}
