/*
 * Turns the DECT reply to an add-badge request into calls on the add-badge listener held by
 * RtlsBadgeService. It is the DECT counterpart of the HTTP callback in addBadge. Status 200 parses
 * the content as an RtlsBadge and reports it as added. Any other status, or a send failure,
 * reports failure.
 */
package com.ralvenex.unitecommonservicesapp.network

import com.ralvenex.myco.dect.messaging.RequestCallback
import com.ralvenex.myco.dect.messaging.Response
import com.ralvenex.unitecommonservicesapp.models.rtls_badge.RtlsBadge
import com.google.gson.Gson
import logger.AppLogger

class AddBadgeDectCallback(private val service: RtlsBadgeService): RequestCallback {
    override fun onResponseReceived(response: Response) {
        if (response.statusCode == 200) {
            AppLogger.instance.info("DECT Add badge request onResponseReceived: ${response.contentData}")
            // Malformed content makes Gson throw here, so neither listener method is called.
            val addBadge = Gson().fromJson(
                response.contentData,
                RtlsBadge::class.java
            )
            service.addBadgeListener?.onRtlsBadgeAdded(addBadge)
        } else {
            AppLogger.instance.error("DECT Add badge request failed with status code: ${response.statusCode}")
            // A null addBadgeListener drops the outcome after it has been logged.
            service.addBadgeListener?.onAddRtlsBadgeFailed()
        }
    }

    override fun onSendingFailed(reason: Int) {
        AppLogger.instance.error("DECT Add badge request sending failed with reason: $reason")
        service.addBadgeListener?.onAddRtlsBadgeFailed()
    }

}
