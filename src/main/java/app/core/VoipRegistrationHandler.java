/*
 * Requests VoIP registration for a SIP id and server, passing itself as the callback, whose
 * success and failure results are only logged.
 */
package app.core;

import android.content.Context;

import com.ralvenex.myco.telephony.VoipRegistration;

import logger.AppLogger;

public class VoipRegistrationHandler implements VoipRegistration.Callback {
	private Context context;

	public void requestRegistration(Context context, String sipId, String sipServerName) {
		AppLogger.logInfo("RequestVoipRegistration with sipId " + sipId);
		VoipRegistration.requestRegistration(context, sipId, sipServerName, this);
		this.context = context;
	}

	@Override
	public void onRegistrationFailed(int errorCode) {
		// errorCode is logged as received; nothing retries the registration.
		AppLogger.logError("VoIp registration failed with errorCode " + errorCode);
	}

	@Override
	public void onRegistrationSuccessful() {
		AppLogger.logInfo("HandleVoipRequests - onRegistrationSuccessful");
	}

}
