package com.ralvenex.unitecommonservicesapp.services;

import com.ralvenex.unitecommonservicesapp.utils.SocketMessageUtils;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import logging.AppLogger;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

	@Override
	public void onMessageReceived(RemoteMessage message) {
		AppLogger.debug("MyFirebaseMsgService", "From: " + message.getFrom());
		// An empty data payload is neither forwarded nor logged, which leaves messages carrying
		// only a notification untouched.
		if (message.getData().size() > 0) {
			AppLogger.debug("MyFirebaseMsgService","Message data payload: " + message.getData());
			// The data map is forwarded in its toString() form rather than as JSON.
			SocketMessageUtils.sendMessage(getApplicationContext(), message.getData().toString());
		}
	}
}
