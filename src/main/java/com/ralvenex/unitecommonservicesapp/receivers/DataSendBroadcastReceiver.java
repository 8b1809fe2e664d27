/*
 * Forwards the payload of a data-send broadcast to DataSender and ignores every other action; a
 * missing extra reaches DataSender as null, because getStringExtra returns null in that case.
 */
package com.ralvenex.unitecommonservicesapp.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ralvenex.unitecommonservicesapp.network.DataSender;

import logger.AppLogger;

public class DataSendBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals("com.ralvenex.unitecommonservicesapp.data_send")){
            AppLogger.logDebug("DataSendBroadcastReceiver", "onReceive: Data Send broadcast received");
            DataSender.sendData(context, intent.getStringExtra("data_send_data_extra"));
        }
    }
}
