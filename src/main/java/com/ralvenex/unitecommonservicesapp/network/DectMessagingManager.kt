/*
 * Owns the DECT MessagingManager and listens to it for messaging-status and push-notification
 * updates. The companion passes this constructor to LazyValue, keyed on Context. Each
 * messaging-status update stores readiness, notifies MessagingObservable and broadcasts the
 * current Wi-Fi and mobile state. Each push-status change is stored and, when push is available
 * and an Axess server is configured, triggers registration with the push service before observers
 * are told.
 */
package com.ralvenex.unitecommonservicesapp.network

import android.content.Context
import android.net.ConnectivityManager
import app.core.MessagingObservable
import app.core.LazyValue
import com.ralvenex.myco.dect.messaging.MessagingManager
import com.ralvenex.myco.dect.messaging.MessagingStatus
import com.ralvenex.myco.dect.messaging.MessagingStatusListener
import com.ralvenex.myco.dect.messaging.PushNotificationStatus
import com.ralvenex.myco.dect.messaging.PushNotificationStatusListener
import com.ralvenex.unitecommonservicesapp.utils.AppPreferences
import com.ralvenex.unitecommonservicesapp.utils.AppUtils
import com.ralvenex.unitecommonservicesapp.utils.ServiceBroadcasts
import logger.AppLogger

class DectMessagingManager(private val context: Context)
    : MessagingStatusListener, PushNotificationStatusListener {

companion object : LazyValue<DectMessagingManager, Context>(::DectMessagingManager)

    private var messagingManager: MessagingManager? = null
    val messagingManagerInstance: MessagingManager?
        get() = messagingManager

    init {
        // If createInstance returns null, the safe calls below register nothing and
        // messagingManagerInstance stays null.
        messagingManager = MessagingManager.createInstance(context, null)
        AppLogger.logger.info("dectMessagingManager - $messagingManager")
        // Both listeners are added during construction, so updates can arrive once the constructor
        // has run.
        messagingManager?.addMessagingStatusListener(this)
        messagingManager?.addPushNotificationStatusListener(this)
    }

    override fun onMessagingStatusUpdated(messagingStatus: MessagingStatus) {
        AppLogger.logger.info("DECT onMessagingStatusUpdated received with details: $messagingStatus");

        // Readiness is written to preferences first, then passed to observers.
        AppPreferences.getInstance(context).setDectIsReady(messagingStatus.isReady)
        MessagingObservable.getInstance().notifyMessagingStatus(messagingStatus)

        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        // Stays false when the device reports no mobile network info. Otherwise it takes the
        // isConnectedOrConnecting value from a second lookup.
        var isMobileConnected = false
        //mobile network
        if (connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE) != null) {
            val ni = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE)
            isMobileConnected = ni!!.isConnectedOrConnecting
        }

        // wifi network
        val wifiInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI)
        // Treated as not connected when the device reports no Wi-Fi network info, like the
        // null-checked mobile branch above.
        val isWifiConnected = wifiInfo?.isConnectedOrConnecting ?: false

        // Sent on every messaging-status update with connectivity read at that moment, even if
        // neither network has changed.
        ServiceBroadcasts.sendNetworkEventBroadcast(context, isWifiConnected , isMobileConnected)
    }

    override fun onPushNotificationStatusChanged(pushNotificationStatus: PushNotificationStatus) {
        AppLogger.logger.info("DECT onPushNotificationStatusChanged received with details: $pushNotificationStatus");

        // The status is stored before any registration, in every case, whether or not push is
        // available.
        AppUtils.storePushNotificationStatus(pushNotificationStatus)
        AppLogger.logger.info("DECT PushNotificationStatus update - isAvailable = ${pushNotificationStatus?.isAvailable} pun ${pushNotificationStatus?.pun} unite address ${pushNotificationStatus?.uniteAddress}" )
        // Both conditions must hold. The socket id and FCM token are read from preferences at the
        // moment of the call.
        if (pushNotificationStatus.isAvailable && AppPreferences.getInstance(context).hasAxessServer()) {
            AppUtils.registerWithPushService(
                context,
                AppPreferences.getInstance(context).socketId,
                AppPreferences.getInstance(context).fcmRegistrationToken
            )
        }

        // Observers are notified last, after storage and any registration, whether or not push is
        // available.
        MessagingObservable.getInstance().notifyPushStatus(pushNotificationStatus)
    }
}
