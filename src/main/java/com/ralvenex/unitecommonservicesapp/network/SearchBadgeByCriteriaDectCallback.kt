/*
 * Reports the DECT reply to a user-id badge search, sent when searchBadgesByUserId has no network
 * connection, to the searchListener of RtlsBadgeService. Status 200 parses the content as
 * RtlsBadgeSearchResult and passes it on as a success. Any other status, or a send failure, calls
 * onRtlsBadgeSearchFailed.
 */
package com.ralvenex.unitecommonservicesapp.network

import com.ralvenex.myco.dect.messaging.RequestCallback
import com.ralvenex.myco.dect.messaging.Response
import com.ralvenex.unitecommonservicesapp.models.rtls_badge.RtlsBadgeSearchResult
import com.google.gson.Gson
import logger.AppLogger

class SearchBadgeByCriteriaDectCallback(private val service: RtlsBadgeService): RequestCallback {
    override fun onResponseReceived(response: Response) {
        if (response.statusCode == 200) {
            AppLogger.instance.info("DECT Search for rtls badge request onResponseReceived: ${response.contentData}")
            // Malformed content makes Gson throw, so no listener method is called.
            val badgeSearchResult = Gson().fromJson(
                response.contentData,
                RtlsBadgeSearchResult::class.java
            )
            service.searchListener?.onRtlsBadgeSearchSuccess(badgeSearchResult)
        } else {
            AppLogger.instance.error("DECT Search for rtls badge request failed with status code: ${response.statusCode}")
            // A null searchListener drops the outcome after logging.
            service.searchListener?.onRtlsBadgeSearchFailed()
        }
    }

    override fun onSendingFailed(reason: Int) {
        AppLogger.instance.error("DECT Search for rtls badge request sending failed with reason: $reason")
        service.searchListener?.onRtlsBadgeSearchFailed()
    }

}
