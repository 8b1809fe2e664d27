/*
 * Ends a remove-badge-from-user request that was resent over DECT, reporting to the same
 * userListener as the HTTP path in removeBadgeFromUser. That method has already called
 * onApiCallStarted, so this callback supplies the closing call. It calls onApiCallSucceeded for
 * status 200, and onApiCallFailed for any other status or a send failure.
 */
package com.ralvenex.unitecommonservicesapp.network

import com.ralvenex.myco.dect.messaging.RequestCallback
import com.ralvenex.myco.dect.messaging.Response
import logger.AppLogger

class RemoveBadgeFromUserDectCallback(private val service: RtlsBadgeService): RequestCallback {
    override fun onResponseReceived(response: Response) {
        if (response.statusCode == 200) {
            AppLogger.instance.info("Remove rtls badge from user request onResponseReceived: ${response.contentData}")
            service.userListener?.onApiCallSucceeded()
        } else {
            AppLogger.instance.error("Remove rtls badge from user request failed with status code: ${response.statusCode}")
            service.userListener?.onApiCallFailed()
        }
    }

    override fun onSendingFailed(reason: Int) {
        AppLogger.instance.error("Remove rtls badge from user request sending failed with reason: $reason")
        service.userListener?.onApiCallFailed()
    }

}
