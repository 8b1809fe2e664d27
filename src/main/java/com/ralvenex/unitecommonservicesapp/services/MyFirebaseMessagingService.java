/*
 * Handles incoming Firebase data messages by logging the sender and passing any non-empty data
 * payload to SocketMessageUtils as a JSON string. New-token handling is inherited from the parent
 * service.
 */
package com.ralvenex.unitecommonservicesapp.services;

import com.ralvenex.unitecommonservicesapp.utils.SocketMessageUtils;
import com.google.firebase.messaging.RemoteMessage;

import org.json.JSONObject;

import logger.AppLogger;

/**
 * The one service that owns MESSAGING_EVENT: data messages here, new tokens in the parent.
 */
public class MyFirebaseMessagingService extends MyFirebaseInstanceIDService {

	@Override
	public void onMessageReceived(RemoteMessage message) {
		AppLogger.debug("MyFirebaseMsgService", "From: " + message.getFrom());
		// A message whose data map is empty, such as a notification-only message, is logged and
		// otherwise dropped.
		if (message.getData().size() > 0) {
			AppLogger.debug("MyFirebaseMsgService","Message data payload: " + message.getData());
			SocketMessageUtils.sendMessage(getApplicationContext(), new JSONObject(message.getData()).toString());
		}
	}
}
