package com.ralvenex.myco.ptt;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

/**
 * Controls the talk session of an ongoing PTT call through the dialer's PTT service.
 */
public final class PttCallController {

    private static final String LOG_TAG = "PttCallController";

    static final String COMPONENT_SERVICE_CLASS = "com.ralvenex.myco.ptt.PttCallService";

    static final String ACTION_TAKE_SESSION = ".action.PTT_TAKE_SESSION";

    static final String ACTION_RELEASE_SESSION = ".action.PTT_RELEASE_SESSION";

    private PttCallController() { }

    /**
     * Only the major version is compared; for example, "12" or "13.0" gives the Ascom dialer, and
     * "8.1.0" gives com.android.dialer. A release string that is not numeric falls back to the
     * numeric API level.
     */
    private static String getDialerPackage() {
        // Compare only the major part of the release string, e.g. "8.1.0" -> 8
        boolean is12plus;
        try {
            is12plus = Integer.parseInt(Build.VERSION.RELEASE.split("\\.")[0]) >= 12;
        } catch (NumberFormatException e) {
            is12plus = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S;
        }
        return is12plus ? "com.ralvenex.myco.dialer" : "com.android.dialer";
    }

    /** Asks the PTT service to take or release the talk session.
     * @param context Context
     * @param requestSession requested state for session
     */
    public static void startTalking(Context context, boolean requestSession) {
        final String pttService = getDialerPackage();
        // The action string is prefixed with the dialer package. For example,
        // "com.android.dialer.action.PTT_TAKE_SESSION".
        final Intent serviceIntent = new Intent(pttService +
                (requestSession ? ACTION_TAKE_SESSION : ACTION_RELEASE_SESSION));
        serviceIntent.setClassName(pttService, COMPONENT_SERVICE_CLASS);

        // startService returns null when no such service exists; this failure is only logged.
        if (null == context.startService(serviceIntent)) {
            Log.e(LOG_TAG, "Can't send control PTT call event. Check the service exists: "
                    + serviceIntent.getComponent());
        }
    }

}
