/*
 * Picks a warning state from DECT availability, Axess Alerts installation, foreground state,
 * pending registration, FCM token and connectivity, and posts it to the Handler as Message.arg1.
 */
package app.core;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.ralvenex.unitecommonservicesapp.network.ConnectivityInterceptorWithRetryOnCellularIfFailure;
import com.ralvenex.unitecommonservicesapp.network.DeviceRegistrar;
import com.ralvenex.unitecommonservicesapp.utils.AppPreferences;
import com.ralvenex.unitecommonservicesapp.utils.AppUtils;

import logger.AppLogger;

public abstract class DectAlertSender {
	public static void sendNoWarning(Handler handler, Context context) {
		Message message = handler.obtainMessage();
		// 3 is the arg1 value sent whenever the no-warning branch below is taken.
		message.arg1 = 3;
		handler.sendMessage(message);
	}

	public static void sendWarningMessage(Handler handler, Context context, boolean isInForeground) {
		Message message = handler.obtainMessage();
		// The no-warning case needs all four conditions; if any one fails, the checks in the else
		// branch decide the code.
		if (AppUtils.isDectAvailable(context) && AppUtils.isAxessAlertsInstalled(context) && isInForeground && !DeviceRegistrar.registrationPending) {
			AppLogger.logInfo("Dect up and running, axess alerts installed so no warning is shown. If shown will be removed");
			sendNoWarning(handler, context);
		} else {
			// Checks run in order: a token, no DECT, foreground, no pending registration and being
			// online give 2; otherwise DECT in the foreground without a pending registration gives
			// 256; anything else, including running in the background, gives 1.
			if (!TextUtils.isEmpty(AppPreferences.getInstance(context).getFcmRegistrationToken()) && !AppUtils.isDectAvailable(context) && isInForeground && !DeviceRegistrar.registrationPending && ConnectivityInterceptorWithRetryOnCellularIfFailure.isOnline(context)) {
				message.arg1 = 2;
			} else if (AppUtils.isDectAvailable(context) && isInForeground && !DeviceRegistrar.registrationPending) {
				// Reached, for example, when DECT is available in the foreground but Axess Alerts
				// is not installed.
				message.arg1 = 256;
			} else {
				message.arg1 = 1;
			}

			handler.sendMessage(message);
		}
	}
}
