package com.ralvenex.myco.telephony;

import android.content.Intent;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.util.Log;

/**
 * TelephonyRequest is the abstract base class for the TelephonyIntent. An Intent
 * is sent to the active dialer from an application offering additional capabilities.
 * The next level of abstraction, the incoming TelephonyRequest, is the created once
 * the active dialer recognizes a supported Intent, of which, one will be created.
 * The same TelephonyRequest will be used to send a result to the receiver. All
 * described capabilities are implemented with the package marked class protection level.
 */
abstract class TelephonyRequest {

    static final String LOG_TAG = "TelephonyRequest";
    static final String EXTRA_RESULT_RECEIVER = "com.ralvenex.myco.telephony.ResultReceiver";

    /**
     * Convenience class to indicate the result to completing the request.
     */
    static final class ResultStatus {
        /**
         * Indicates the success of the request.
         */
        static final int OK = 1;

        /**
         * Indicates the failure of the request.
         */
        static final int FAILURE = 0;
    }

    private ResultReceiver mReceiver;

    /**
     * Static factory method supporting the creation of the correct concrete TelephonyRequest.
     * @param intent  the invoked intent that may have been sent
     *
     * @return an instance of a <code>TelephonyRequest</code>.  The returned
     * value is null when the <code>intent</code> is null, has no extras, has no
     * result receiver or does not match a supported action.
     */
    static TelephonyRequest createFromIntent(Intent intent) {
        if (null == intent) {
            Log.e(LOG_TAG, "No intent in createFromIntent");
            return null;
        }

        Bundle bundle = intent.getExtras();
        if (null == bundle) {
            Log.e(LOG_TAG, "No extras in intent");
            return null;
        }

        String action = intent.getAction();

        TelephonyRequest request = null;

        // Checked in this order; the actions are distinct strings, so at most one branch matches.
        if (VoipRegistration.matchIntentAction(action)) {
            request = new VoipRegistration(bundle);
        } else if (CallLog.matchIntentAction(action)) {
            request = new CallLog(bundle);
        } else if (TelephonyIdentifiers.matchIntentAction(action)) {
            request = new TelephonyIdentifiers(bundle);
        }


        // Recognized intent action
        if (null != request) {
            // A recognized action without a receiver is rejected, so every returned request can
            // answer its sender.
            ResultReceiver receiver = bundle.getParcelable(EXTRA_RESULT_RECEIVER);
            if (receiver == null) {
                Log.e(LOG_TAG, "No result receiver included in intent");
                return null;
            }

            request.setReceiver(receiver);
        }

        // Null for unrecognized actions; the caller must treat that as "not a telephony request".
        return request;
    }


    /**
     * Send a result to the requester.
     *
     * @param resultCode the resultCode to be sent.
     */
    void sendResponseToReceiver(int resultCode) {
        // A missing receiver makes the reply a silent no-op instead of an exception.
        if (null != mReceiver) {
            // A null data bundle is sent; receivers must not assume a result bundle exists.
            mReceiver.send(resultCode, null);
        }
    }

    void setReceiver(ResultReceiver receiver) {
        mReceiver = receiver;
    }

    void sendResponseToReceiver(int resultCode, Bundle data) {
        if (null != mReceiver) {
            mReceiver.send(resultCode, data);
        }
    }


}
