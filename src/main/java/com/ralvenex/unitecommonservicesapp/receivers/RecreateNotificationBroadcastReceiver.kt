/*
 * On every broadcast, whatever its action, asks AppUtils to recreate the notification, passing
 * null.
 */
package com.ralvenex.unitecommonservicesapp.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.ralvenex.unitecommonservicesapp.utils.AppUtils

class RecreateNotificationBroadcastReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        AppUtils.recreateNotification(context, null)
    }
}
