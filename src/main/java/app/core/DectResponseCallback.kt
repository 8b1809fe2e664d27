/*
 * Records the result of an event-log batch that was resent over DECT. On status 200 or 401 it
 * saves the uploader's last id and timestamp as sent. Every outcome then asks the uploader to
 * schedule its next cycle.
 */
package app.core

import com.ralvenex.myco.dect.messaging.RequestCallback
import com.ralvenex.myco.dect.messaging.Response
import com.ralvenex.unitecommonservicesapp.utils.AppPreferences
import logger.AppLogger

class DectResponseCallback(private val uploader: EventLogUploader) : RequestCallback {
    override fun onResponseReceived(response: Response) {

        // A 401 counts as delivered, as on the HTTP path, so that batch is not resent.
        if (response.statusCode == 200 || response.statusCode == 401) {
            AppPreferences.getInstance(uploader.context)
                .setLoggingLastSentLogId(EventLogUploader.lastLogId)
            AppPreferences.getInstance(uploader.context)
                .setLoggingLastSentLogTimeStamp(EventLogUploader.lastTimeStamp)
        } else {
            AppLogger.error(
                "DECT Send Myco event logs to axess call failed with response code: " + response.statusCode +
                         " with content data: " + response.contentData
            )
        }
        uploader.scheduleRetry()
    }

    override fun onSendingFailed(i: Int) {
        AppLogger.error("DECT Send Myco event logs to axess call failed - $i")
        uploader.scheduleRetry()
    }
}
