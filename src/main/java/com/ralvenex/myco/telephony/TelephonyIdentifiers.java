package com.ralvenex.myco.telephony;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * TelephonyIdentifiers is a class which supports retrieving a list of telephony
 * identifiers on the device. This capability is enabled by firing one of the
 * below broadcast methods. Upon completion of the request a callback must be provided
 * with the request.
 *
 * @see TelephonyIdentifiers.Callback
 *
 */
public class TelephonyIdentifiers extends TelephonyRequest {

    /**
     * Contains the callback type to be implemented to get the telephony identifiers
     * associated with the device.
     *
     */
    public interface Callback {
        /**
         * Notifies the invoking application that the active dialer was not able to
         * get the units telephone identifiers.
         */
        void onGetTelephonyIdentifiersFailed();

        /**
         * Notifies the invoking application that the active dialer has returned the
         * units telephone identifiers.
         *
         * @param list the telephony identifiers of the unit.
         */
        void onGetTelephonyIdentifiersSuccessful(List<TelephonyIdentifier> list);
    }

    static final String ACTION_GET_TELEPHONY_IDENTIFIERS = "com.android.dialer.action.GET_TELEPHONY_IDENTIFIERS";
    public static final String COMPONENT_SERVICE_CLASS = "com.ralvenex.myco.telephony.AscomDialerService";

    private static final String EXTRA_TELEPHONY_IDENTIFIERS_LIST = "com.ralvenex.myco.telephony.telephonyIdentifiersList";

    private static Intent createIntent(Callback callback, Handler handler, Context context) {
        Intent intent = new Intent(ACTION_GET_TELEPHONY_IDENTIFIERS);
        Bundle requestBundle = new Bundle();
        // Each request gets its own receiver, so replies never mix between concurrent requests.
        requestBundle.putParcelable(EXTRA_RESULT_RECEIVER, new ResultReceiver(handler) {
            @Override
            protected void onReceiveResult(int resultCode, Bundle resultData) {
                super.onReceiveResult(resultCode, resultData);
                // The javadoc requires a callback, but a null one is only logged, not rejected.
                if(callback == null) {
                    Log.e(LOG_TAG, "TelephonyIdentifiers: callback is null");
                    return;
                }

                if(ResultStatus.OK == resultCode) {
                    // The list can be null if the reply bundle lacks the list extra.
                    List<TelephonyIdentifier> list = getTelephonyIdentifierList(resultData);
                    callback.onGetTelephonyIdentifiersSuccessful(list);
                } else {
                    callback.onGetTelephonyIdentifiersFailed();
                }
            }
        });
        intent.putExtras(requestBundle);

        String packageName = PackageResolver.getTargetPackageName();
        intent.setPackage(packageName);
        return intent;
    }

    /**
     * Request the list of telephony identifiers that are available on the
     * device.
     *
     * @param context the context used to send the request.
     * @param callback required callback to handle the response to the request.
     */
    public static void getAll(Context context, Callback callback) {
        // Always a plain broadcast, unlike CallLog which uses an ordered broadcast before release
        // 12.
        context.sendBroadcast(createIntent(callback, new Handler(), context));
    }

    private static List<TelephonyIdentifier> getTelephonyIdentifierList(Bundle resultBundle) {
        // Without this class loader unparcelling TelephonyIdentifier elements from the bundle can
        // fail.
        resultBundle.setClassLoader(TelephonyIdentifier.class.getClassLoader());
        return resultBundle.getParcelableArrayList(EXTRA_TELEPHONY_IDENTIFIERS_LIST);
    }

    TelephonyIdentifiers(Bundle bundle) {
        // no op
    }

    static boolean matchIntentAction(String intentAction) {
        return ACTION_GET_TELEPHONY_IDENTIFIERS.equals(intentAction);
    }

    void sendResultGetAllFailed() {
        sendResponseToReceiver(ResultStatus.FAILURE);
    }

    void sendResultGetAllSuccessful(List<TelephonyIdentifier> list) {
        Bundle idenifierBundle = new Bundle();
        // Copies into an ArrayList because the bundle only stores ArrayList; a null list throws
        // here.
        idenifierBundle.putParcelableArrayList(EXTRA_TELEPHONY_IDENTIFIERS_LIST, new ArrayList<TelephonyIdentifier>(list));
        sendResponseToReceiver(ResultStatus.OK, idenifierBundle);
    }

    /**
     * Request the list of telephony identifiers that are available on the
     * device.
     *
     * @param context the context used to send the request.
     * @param callback Callback callback to handle the response to the request.
     * @param handler optional - Handler to handle the response to the request.
     */
    public static void getAll(Context context, TelephonyIdentifiers.Callback callback, Handler handler) {

            // A null handler makes ResultReceiver run the callback on the thread that delivers the
            // result.
            context.sendBroadcast(createIntent(callback, handler, context));

    }

}
