package com.ralvenex.myco.supervision;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.ResultReceiver;

import java.util.Objects;

/**
 * Builds the supervision monitoring intents used by {@link SupervisionMonitor}
 * and sends the monitoring results back.
 */
final class SupervisionIntent {
    /** Intent action sent to request that monitoring is started */
    static final String ACTION_SUPERVISION_MONITOR_START =
            "com.ralvenex.myco.supervision.action.MONITOR_START";

    /** Intent action sent to request that monitoring is stopped */
    static final String ACTION_SUPERVISION_MONITOR_STOP =
            "com.ralvenex.myco.supervision.action.MONITOR_STOP";

    /** Extra used to deliver the name of the package being monitored */
    static final String EXTRA_PACKAGE_NAME = "package";

    /** Extra used to deliver the monitoring result from the supervisor */
    static final String EXTRA_RESULT_RECEIVER = "result";

    /** Started result code */
    private static final int MONITORING_RESULT_CODE_STARTED = 100;

    /** Start failed result code */
    private static final int MONITORING_RESULT_CODE_START_FAILED = 101;

    /** Stopped result code */
    private static final int MONITORING_RESULT_CODE_STOPPED = 102;

    /** Supervisor package name, used to only send monitoring intents to the supervisor */
    private static final String SUPERVISOR_PACKAGE = "com.ralvenex.myco.supervisor";

    /**
     * No instances; the class has only static helpers.
     */
    private SupervisionIntent() {
    }

    /**
     * Travels inside the intent as a parcelable. When the supervisor calls send(), the callback
     * fires in this process on the given handler.
     */
    private static class MonitoringResultReceiver extends ResultReceiver {

        private final SupervisionMonitor.ResultCallback mResultCallback;

        MonitoringResultReceiver(Handler handler, SupervisionMonitor.ResultCallback resultCallback) {
            super(handler);
            mResultCallback = resultCallback;
        }

        @Override
        protected void onReceiveResult(int resultCode, Bundle resultData) {
            // Codes 100 to 102 must match what sendResult sends; any other code is ignored.
            switch (resultCode) {
                case MONITORING_RESULT_CODE_START_FAILED:
                    mResultCallback.onStartFailed();
                    break;
                case MONITORING_RESULT_CODE_STARTED:
                    mResultCallback.onStarted();
                    break;
                case MONITORING_RESULT_CODE_STOPPED:
                    mResultCallback.onStopped();
                    break;
            }
        }
    }

    /**
     * Create intent to start supervision monitoring - used by {@link SupervisionMonitor}
     *
     * @param packageName      Package name to monitor
     * @param resultCallback   Monitoring result callback
     * @param resultCallbackOn Handler for result callback
     * @return The Intent to be sent to the supervisor
     */
    public static Intent createStartMonitorIntent(String packageName,
            SupervisionMonitor.ResultCallback resultCallback, Handler resultCallbackOn) {
        Intent intent = new Intent(ACTION_SUPERVISION_MONITOR_START);
        // Limits delivery to the supervisor package, so other apps do not receive the request.
        intent.setPackage(SUPERVISOR_PACKAGE);
        intent.putExtra(EXTRA_PACKAGE_NAME, packageName);
        if (resultCallback != null) {
            // Added only when a callback is given. A null handler means the callback runs on the
            // main looper.
            intent.putExtra(EXTRA_RESULT_RECEIVER, new MonitoringResultReceiver(
                    resultCallbackOn == null ? new Handler(Looper.getMainLooper()) : resultCallbackOn,
                    resultCallback));
        }
        return intent;
    }

    /**
     * Create intent to stop supervision monitoring - used by {@link SupervisionMonitor}
     *
     * @param packageName      Package name to monitor
     * @param resultCallback   Monitoring result callback
     * @param resultCallbackOn Handler for result callback
     * @return The Intent to be sent to the supervisor
     */
    public static Intent createStopMonitorIntent(String packageName,
            SupervisionMonitor.ResultCallback resultCallback, Handler resultCallbackOn) {
        Intent intent = new Intent(ACTION_SUPERVISION_MONITOR_STOP);
        intent.setPackage(SUPERVISOR_PACKAGE);
        intent.putExtra(EXTRA_PACKAGE_NAME, packageName);
        if (resultCallback != null) {
            // Same rule as for start: no callback means no receiver extra, and a null handler
            // means the main looper.
            intent.putExtra(EXTRA_RESULT_RECEIVER, new MonitoringResultReceiver(
                    resultCallbackOn == null ? new Handler(Looper.getMainLooper()) : resultCallbackOn,
                    resultCallback));
        }
        return intent;
    }

    /**
     * Extracts the package name from the supervision intent
     *
     * @param intent starting or stopping supervision intent
     * @return The package name, or null if the extra is not specified
     */
    public static String getPackageName(Intent intent) {
        // Null when the extra is missing.
        return intent.getStringExtra(EXTRA_PACKAGE_NAME);
    }

    private static void sendResult(Intent intent, int resultCode) {
        // Throws NullPointerException when the intent has no extras at all. With extras but no
        // receiver, no result is sent.
        ResultReceiver resultReceiver = (ResultReceiver) Objects.requireNonNull(intent.getExtras())
                .get(EXTRA_RESULT_RECEIVER);
        if (resultReceiver != null) {
            resultReceiver.send(resultCode, null);
        }
    }

    /**
     * Send result that monitoring failed to start
     *
     * @param intent the monitoring intent
     */
    public static void sendResultMonitorStartFailed(Intent intent) {
        sendResult(intent, MONITORING_RESULT_CODE_START_FAILED);
    }

    /**
     * Send result that monitoring was started
     *
     * @param intent the monitoring intent
     */
    public static void sendResultMonitorStarted(Intent intent) {
        sendResult(intent, MONITORING_RESULT_CODE_STARTED);
    }

    /**
     * Send result that monitoring was stopped
     *
     * @param intent the monitoring intent
     */
    public static void sendResultMonitorStopped(Intent intent) {
        sendResult(intent, MONITORING_RESULT_CODE_STOPPED);
    }
}
