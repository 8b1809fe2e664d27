/*
 * Forwards DECT push notifications to the socket messaging path. The whole notification is logged,
 * and its application data is sent with acknowledgement only when non-empty.
 */
package com.ralvenex.unitecommonservicesapp.receivers

import android.content.Context
import android.text.TextUtils
import com.ralvenex.myco.dect.messaging.PushNotification
import com.ralvenex.myco.dect.messaging.PushNotificationReceiver
import com.ralvenex.unitecommonservicesapp.utils.SocketMessageUtils
import logger.AppLogger

class DectPushNotificationReceiver : PushNotificationReceiver() {
    override fun onPushNotificationReceived(context: Context, pushNotification: PushNotification) {

        AppLogger.log("dect - onPushNotificationReceived - $pushNotification")

        val data = pushNotification.applicationData

        // TextUtils.isEmpty treats null and an empty string alike, so neither is sent.
        if (!TextUtils.isEmpty(data)) SocketMessageUtils.sendMessageWithAck(context, data)
    }
}
