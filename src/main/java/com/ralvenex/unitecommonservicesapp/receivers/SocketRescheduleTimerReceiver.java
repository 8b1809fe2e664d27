/*
 * When the reschedule alarm fires, restarts the socket service only for a logged-in user;
 * otherwise the broadcast does nothing.
 */
package com.ralvenex.unitecommonservicesapp.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ralvenex.unitecommonservicesapp.utils.AppUtils;

import logger.AppLogger;

public class SocketRescheduleTimerReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if(AppUtils.isLoggedIn()) {
            AppLogger.logError("Restart service because socket was closed and a rescheduling was set.");
            AppUtils.startSocketService(context);
        }
    }
}
