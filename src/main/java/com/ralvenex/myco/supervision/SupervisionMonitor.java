package com.ralvenex.myco.supervision;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;

/**
 * The <code>SupervisionMonitor</code> class lets an application ask the supervisor to
 * start or stop monitoring it.
 */
public final class SupervisionMonitor {

    /**
     * Result callback for monitor requests handled by the {@link SupervisionMonitor} API.
     */
    public interface ResultCallback {
        /**
         * Called when the supervisor reports that monitoring was started.
         */
        void onStarted();

        /**
         * Called when the supervisor reports that monitoring could not be started.
         */
        void onStartFailed();

        /**
         * Called when the supervisor reports that monitoring was stopped.
         */
        void onStopped();
    }

    /**
     * Only receivers that hold this permission get the broadcast.
     */
    private static final String SUPERVISE_APP_PERMISSION = "com.ralvenex.myco.permission.SUPERVISE_APP";

    private SupervisionMonitor() {
    }

    /**
     * Sends a request to the supervisor to start monitoring the calling application.
     *
     * @param context                The context this request originates from
     * @param startMonitoringCallback Callback used to listen for asynchronous start monitoring results
     */
    public static void startMonitoring(Context context, ResultCallback startMonitoringCallback) {
        // Passing a null handler means results arrive on the main looper.
        startMonitoring(context, startMonitoringCallback, null);
    }

    /**
     * Sends a request to the supervisor to stop monitoring the calling application.
     *
     * @param context               The context this request originates from
     * @param stopMonitoringCallback Callback used to listen for asynchronous stop monitoring results
     */
    public static void stopMonitoring(Context context, ResultCallback stopMonitoringCallback) {
        // Passing a null handler means results arrive on the main looper.
        stopMonitoring(context, stopMonitoringCallback, null);
    }

    /**
     * Sends a request to the supervisor to start monitoring the calling application.
     *
     * @param context                The context this request originates from
     * @param startMonitoringCallback Callback used to listen for asynchronous start monitoring results
     * @param resultCallbackOn       Handler on which to fire the result callback, null uses the main looper
     */
    public static void startMonitoring(Context context, ResultCallback startMonitoringCallback, Handler resultCallbackOn) {
        // Always names the calling app's own package, so an app can only ask about itself.
        Intent startMonitorMessage = SupervisionIntent.createStartMonitorIntent(context.getPackageName(),
                startMonitoringCallback, resultCallbackOn);
        // Returns at once. The outcome arrives only through the callback, and none comes if no
        // permitted receiver answers.
        context.sendBroadcast(startMonitorMessage, SUPERVISE_APP_PERMISSION);
    }

    /**
     * Sends a request to the supervisor to stop monitoring the calling application.
     *
     * @param context               The context this request originates from
     * @param stopMonitoringCallback Callback used to listen for asynchronous stop monitoring results
     * @param resultCallbackOn      Handler on which to fire the result callback, null uses the main looper
     */
    public static void stopMonitoring(Context context, ResultCallback stopMonitoringCallback, Handler resultCallbackOn) {
        Intent stopMonitorMessage = SupervisionIntent.createStopMonitorIntent(context.getPackageName(),
                stopMonitoringCallback, resultCallbackOn);
        // Returns at once; the stop outcome arrives only through the callback.
        context.sendBroadcast(stopMonitorMessage, SUPERVISE_APP_PERMISSION);
    }
}
