/*
 * Maps the DECT reply to an add-badge-to-user request onto the add-badge-to-user listener of
 * RtlsBadgeService, as the DECT counterpart of the HTTP callback in addUserToBadge. Only status
 * 200 counts as success, and its content is only logged. Any other status or a send failure
 * reports failure.
 */
package com.ralvenex.unitecommonservicesapp.network

import com.ralvenex.myco.dect.messaging.RequestCallback
import com.ralvenex.myco.dect.messaging.Response
import logger.AppLogger

class AddBadgeToUserDectCallback(private val service: RtlsBadgeService): RequestCallback {
    override fun onResponseReceived(response: Response) {
        if (response.statusCode == 200) {
            AppLogger.instance.info("DECT Add badge to user request onResponseReceived: ${response.contentData}")
            service.addBadgeToUserListener?.onBadgeAddedToUser()
        } else {
            AppLogger.instance.error("DECT Add badge to user request failed with status code: ${response.statusCode}")
            service.addBadgeToUserListener?.onAddBadgeToUserFailed()
        }
    }

    override fun onSendingFailed(reason: Int) {
        AppLogger.instance.error("DECT Add badge to user request sending failed with reason: $reason")
        service.addBadgeToUserListener?.onAddBadgeToUserFailed()
    }

}
