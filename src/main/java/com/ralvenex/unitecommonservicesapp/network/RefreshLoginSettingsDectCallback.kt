/*
 * Handles the DECT reply to a refresh-login-settings request that LoginSettingsRefresher sends
 * after a no-connection failure. Status 200 parses the content as RefreshLoginSettings and passes
 * it to handleRefreshedSettings, the same method the HTTP path uses. Other statuses and send
 * failures are only logged.
 */
package com.ralvenex.unitecommonservicesapp.network

import com.ralvenex.myco.dect.messaging.RequestCallback
import com.ralvenex.myco.dect.messaging.Response
import com.ralvenex.unitecommonservicesapp.models.login.RefreshLoginSettings
import com.google.gson.Gson
import logger.AppLogger

class RefreshLoginSettingsDectCallback(private val refresher: LoginSettingsRefresher): RequestCallback {
    override fun onResponseReceived(response: Response) {
        if (response.statusCode == 200) {
            AppLogger.instance.info("DECT - Refresh login settings request onResponseReceived: ${response.contentData}")
            // Empty content gives null, which the refresher logs and ignores; malformed content
            // makes Gson throw.
            val loginSettings = Gson().fromJson(response.contentData, RefreshLoginSettings::class.java)
            refresher.handleRefreshedSettings(loginSettings)
        } else {
            AppLogger.instance.error("DECT - Refresh login settings request failed with status code: ${response.statusCode}")
        }
    }

    override fun onSendingFailed(reason: Int) {
        AppLogger.instance.error("DECT - Refresh login settings request sending failed with reason: $reason")
    }

}
