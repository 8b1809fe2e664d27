/*
 * Saves each new Firebase Cloud Messaging registration token in AppPreferences, then has AppUtils
 * send the stored token to the server.
 */
package com.ralvenex.unitecommonservicesapp.services;

import com.ralvenex.unitecommonservicesapp.utils.AppPreferences;
import com.ralvenex.unitecommonservicesapp.utils.AppUtils;
import com.google.firebase.messaging.FirebaseMessagingService;

public class MyFirebaseInstanceIDService extends FirebaseMessagingService {

	@Override
	public void onNewToken(String token) {
		super.onNewToken(token);
		AppPreferences.getInstance(getApplicationContext()).setFcmRegistrationToken(token);
		AppUtils.sendRegistrationTokenToServer(getApplicationContext());
	}

}
