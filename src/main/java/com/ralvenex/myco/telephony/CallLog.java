package com.ralvenex.myco.telephony;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;
import android.util.Log;

/**
 * CallLog is a concrete class which supports clearing the call logs on the
 * active dialer. This capability is enabled by firing one of the below
 * broadcast methods. Upon completion of the request an optional callback
 * may be provided with the request.
 *
 * @see CallLog.Callback
 *
 */
public class CallLog extends TelephonyRequest {

    /**
     * Receives the result of a request to clear the call logs.
     *
     */
    public interface Callback{
        /**
         * Notifies the invoking application that the request to clear its call
         * logs was unsuccessful.
         */
        void onClearCallLogFailed();

        /**
         * Notifies the invoking application that the request to clear call logs
         * was successful.
         */
        void onClearCallLogSuccessful();
    }

    static final String ACTION_CLEAR_CALL_LOG = "com.android.dialer.action.CLEAR_CALL_LOGS";
    static final String COMPONENT_SERVICE_CLASS = "com.ralvenex.myco.telephony.AscomDialerService";

    private static Intent createIntent(Callback callback, Handler handler, Context context) {
        Intent intent = new Intent(ACTION_CLEAR_CALL_LOG);
        Bundle requestBundle = new Bundle();
        // The receiver travels inside the intent, so the handling side can reply across processes
        // through it.
        requestBundle.putParcelable(EXTRA_RESULT_RECEIVER, new ResultReceiver(handler) {
            @Override
            protected void onReceiveResult(int resultCode, Bundle resultData) {
                super.onReceiveResult(resultCode, resultData);
                // A null callback is allowed; the reply is logged and dropped.
                if(callback == null){
                    Log.e(LOG_TAG, "CallLog: callback is null");
                    return;
                }

                // Any code other than OK, including unknown values, is reported as a failure.
                if(ResultStatus.OK == resultCode) {
                    callback.onClearCallLogSuccessful();
                } else {
                    callback.onClearCallLogFailed();
                }
            }
        });
        intent.putExtras(requestBundle);

        // The target package depends on the platform release, so the same action reaches a
        // different receiver on release 12 and above.
        String packageName = PackageResolver.getTargetPackageName();
        intent.setPackage(packageName);
        return intent;
    }

    /**
     * Requests the active dialer to attempt to clear all the call logs.
     *
     * @param context the context used to send the request.
     * @param callback optional callback to notify the caller of the result.
     */
    public static void clear(Context context, Callback callback) {
        // From release 12 a plain broadcast is used; below it an ordered broadcast with no
        // required permission.
        if(PackageResolver.is12plus()) {
            // A new Handler is bound to the calling thread's Looper, so this overload must run on
            // a thread that has one.
            context.sendBroadcast(createIntent(callback, new Handler(), context));
        }else {
            context.sendOrderedBroadcast(createIntent(callback, new Handler(), context), null);
        }
    }

    /**
     * The clear request carries no parameters, so the bundle is ignored.
     */
    CallLog(Bundle bundle) {
        // no op
    }

    static boolean matchIntentAction(String intentAction) {
        return ACTION_CLEAR_CALL_LOG.equals(intentAction);
    }

    void sendResultClearCallLogFailed() {
        sendResponseToReceiver(ResultStatus.FAILURE);
    }

    void sendResultClearCallLogSuccessful() {
        sendResponseToReceiver(ResultStatus.OK);
    }

    /**
     * Requests the active dialer to attempt to clear all the call logs.
     *
     * @param context the context used to send the request.
     * @param callback optional callback to notify the caller of the result.
     * @param handler the handler on which the result is delivered.
     */
    public static void clear(Context context, CallLog.Callback callback, Handler handler){
        if(PackageResolver.is12plus()) {
            context.sendBroadcast(createIntent(callback, handler, context));
        }else {
            context.sendOrderedBroadcast(createIntent(callback, handler, context), null);
        }
    }

}
