/*
 * Sends a Request with its RequestParameters through MessagingIntents and turns the service's
 * reply into RequestCallback calls. Each request gets its own ResultReceiver built on the Handler
 * given at construction, which, when non-null, decides the thread the callback runs on. Result
 * code 1 carries a Response, code 0 a failure, and any other code is reported as an internal
 * error.
 */
package com.ralvenex.myco.dect.messaging;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;
import android.util.Log;

class Requester {
    Requester(Context context, Handler handler) {
        mContext = context;
        mHandler = handler;
    }

    void request(Request request, RequestParameters parameters, RequestCallback callback) {
        // A fresh receiver per call ties each reply to the callback of the request it belongs to.
        final RequestResultReceiver resultReceiver
            = new RequestResultReceiver(mHandler, callback);
        MessagingIntents.sendMessageRequest(mContext, request, parameters, resultReceiver);
    }

    private final Context mContext;
    private final Handler mHandler;

    private static final String LOG_TAG = Requester.class.getSimpleName();

    /**
     * ResultReceiver retrieving the result of the Request from a service.
     */
    private final static class RequestResultReceiver extends ResultReceiver {
        RequestResultReceiver(Handler handler, RequestCallback callback) {
            super(handler);
            mCallback = callback;
        }

        @Override
        protected void onReceiveResult(int resultCode, Bundle resultData) {
            switch (resultCode) {
                case 0: // sending failed
                    // Falls back to INTERNAL_ERROR when the service put no error code in the
                    // bundle.
                    final int errorCode = resultData.getInt("com.ralvenex.myco.dect.extra.ErrorCode",
                        RequestCallback.ResultErrorCode.INTERNAL_ERROR);
                    mCallback.onSendingFailed(errorCode);
                    break;

                case 1: // response received
                    // The response parcel must be decoded with this library's class loader.
                    resultData.setClassLoader(RequestResultReceiver.class.getClassLoader());
                    final Response response = Response.create(resultData);
                    // A response that cannot be extracted is reported as a sending failure, so
                    // each received result still ends in exactly one callback.
                    if (response == null) {
                        mCallback.onSendingFailed(RequestCallback.ResultErrorCode.INTERNAL_ERROR);
                    } else {
                        mCallback.onResponseReceived(response);
                    }
                    break;

                default:
                    Log.e(LOG_TAG, "Unknown result code " + resultCode);
                    mCallback.onSendingFailed(RequestCallback.ResultErrorCode.INTERNAL_ERROR);
                    break;
            }
        }

        private final RequestCallback mCallback;
    }
}
