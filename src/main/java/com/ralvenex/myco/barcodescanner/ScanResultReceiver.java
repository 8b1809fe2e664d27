package com.ralvenex.myco.barcodescanner;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Messenger;
import android.os.ParcelUuid;
import android.os.RemoteException;
import android.os.ResultReceiver;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.UUID;
import java.util.function.Consumer;

/**
 * Helper class for handling scan results.
 * This is meant to be used on the caller side.
 */
class ScanResultReceiver extends ResultReceiver {

    private static final String EXTRA_SCAN_REQUEST_UUID = "SCAN_REQUEST_ID";
    private static final String EXTRA_SCAN_RESULT = "SCAN_RESULT";
    private static final String EXTRA_SCAN_FAIL_REASON = "SCAN_FAIL_REASON";

    @NonNull
    private final ScanListener mScanListener;

    private Messenger mMessenger = null;

    private final Handler mHandler;

    ScanResultReceiver(@NonNull Handler handler,
                       @NonNull ScanListener scanListener) {
        super(handler);
        mHandler = handler;
        mScanListener = scanListener;
    }

    private void deliverScanFail(@NonNull final Bundle resultData) {
        // A missing fail reason defaults to ERROR.
        int tmpReason = resultData.getInt(EXTRA_SCAN_FAIL_REASON, ScanListener.FailReason.ERROR);
        if (ScanListener.FailReason.ERROR == tmpReason
                || ScanListener.FailReason.TIMEOUT == tmpReason
                || ScanListener.FailReason.BUSY == tmpReason
                || ScanListener.FailReason.CANCEL == tmpReason) {

            // Fail reason is fine
        } else {
            // Values outside the four known reasons are mapped to ERROR so listeners only ever see
            // defined constants.
            tmpReason = ScanListener.FailReason.ERROR;
        }

        //noinspection WrongConstant
        mScanListener.onScanFail(tmpReason);
    }

    private void tryDeliverScanStartStop(@NonNull final Bundle resultData,
                                         @NonNull final Consumer<UUID> callback) {
        // The class loader is set before getParcelable so ParcelUuid can be unparcelled from
        // another process.
        resultData.setClassLoader(ParcelUuid.class.getClassLoader());
        final ParcelUuid parcelUuid = resultData.getParcelable(EXTRA_SCAN_REQUEST_UUID);
        if (parcelUuid != null) {
            callback.accept(parcelUuid.getUuid());
        } else { // No id, should not happen
            Log.w("BarcodeScanner", "No scan UUID present in result. Did not expect that.");
        }
    }

    private void tryDeliverScanSuccessful(final Bundle resultData) {
        resultData.setClassLoader(ScanResult.class.getClassLoader());
        final ScanResult result = resultData.getParcelable(EXTRA_SCAN_RESULT);
        if (result != null) {
            mScanListener.onScanSuccess(result);
        } else {
            // Should not happen.
            Log.w("BarcodeScanner", "No result, scan failed.");
            // A success message with no result is turned into an ERROR failure so the listener
            // still gets a terminal callback.
            mScanListener.onScanFail(ScanListener.FailReason.ERROR);
        }
    }

    /**
     * Created lazily and reused, so every call returns the same Messenger for this receiver.
     */
    @Nullable
    Messenger asMessenger() {
        if (mMessenger == null) {
            // Messages run on the same looper as the ResultReceiver, and message.what carries the
            // result code used by onReceiveResult.
            mMessenger = new Messenger(new Handler(mHandler.getLooper(), (message) -> {
                onReceiveResult(message.what, message.getData());
                return true;
            }));
        }

        return mMessenger;
    }

    @NonNull
    ScanListener getScanListener() {
        return mScanListener;
    }

    /*
     * Implements ResultReceiver
     */
    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData) {
        try {
            // These codes must match the ones sent by Responder: 0 start, 1 success, 2 fail, 3
            // stop.
            switch (resultCode) {
                case 1: // Scan success
                    tryDeliverScanSuccessful(resultData);
                    break;
                case 0: // Scan start
                    tryDeliverScanStartStop(resultData, mScanListener::onScanStart);
                    break;
                case 2: // Scan fail
                    deliverScanFail(resultData);
                    break;
                case 3: // Scan stop
                    tryDeliverScanStartStop(resultData, mScanListener::onScanStop);
                    break;
                default:
                    Log.w("BarcodeScanner", "Unknown result code: " + resultCode);
                    break;
            }
        } catch (Exception e) {
            // None allowed to leave here
            Log.e("BarcodeScanner", "Uncaught exception in handler.", e);
        }
    }

    /**
     * Helper that can be used on responder side to formalize
     * what happens when delivering results to caller.
     */
    final static class Responder {
        private final Messenger mMessenger;
        private final ResultReceiver mResultReceiver;

        /**
         * Exactly one of mResultReceiver and mMessenger is non-null, chosen by the constructor
         * used.
         */
        Responder(@NonNull ResultReceiver resultReceiver) {
            mResultReceiver = resultReceiver;
            mMessenger = null;
        }

        Responder(@NonNull Messenger messenger) {
            mResultReceiver = null;
            mMessenger = messenger;
        }

        /**
         * Extracts a responder from the provided intent.
         *
         * @param intent Intent as provided to the component.
         * @return A responder used to deliver results to caller, otherwise {@code null}.
         */
        @Nullable
        static Responder fromIntent(@NonNull Intent intent) {
            final String action = intent.getAction();
            // A start scan intent answers through a ResultReceiver, while a register listener
            // intent answers through a Messenger.
            if ("com.ralvenex.myco.barcodescanner.ACTION_START_SCAN".equals(action)) {
                final ResultReceiver resultReceiver = BarcodeScanner.getResultReceiverFromIntent(intent);
                if (resultReceiver != null) {
                    return new Responder(resultReceiver);
                }
            } else if ("com.ralvenex.myco.barcodescanner.ACTION_REGISTER_LISTENER".equals(action)) {
                final Messenger messenger = BarcodeScanner.getMessengerFromIntent(intent);
                if (messenger != null) {
                    return new Responder(messenger);
                }
            }

            return null;
        }

        private void sendResult(int resultCode,
                                @NonNull Bundle data) {

            // The ResultReceiver is preferred when present; otherwise the result code is placed in
            // Message.what.
            if (mResultReceiver != null) {
                mResultReceiver.send(resultCode, data);
            } else if (mMessenger != null) {
                final Message msg = Message.obtain(null, resultCode);
                msg.setData(data);
                try {
                    mMessenger.send(msg);
                } catch (RemoteException e) {
                    Log.e("BarcodeScanner", "Cannot deliver result, remote side no longer exist.");
                }
            }
        }

        @Nullable
        Messenger getMessenger() {
            return mMessenger;
        }

        /**
         * Delivers scan failure to caller.
         * Both Messenger and ResultReceiver based approaches are valid
         * from which the result is delivered.
         *
         * @param reason Fail reason.
         */
        public void onScanFail(int reason) {
            final Bundle data = new Bundle();
            data.putInt(EXTRA_SCAN_FAIL_REASON, reason);

            sendResult(2, data);
        }

        /**
         * Delivers notice to caller that a scan has started.
         * Both Messenger and ResultReceiver based approaches are valid
         * from which the result is delivered.
         *
         * @param requestId Request id, used for identifying the request.
         */
        public void onScanStart(@NonNull UUID requestId) {
            final Bundle data = new Bundle();
            data.putParcelable(ScanResultReceiver.EXTRA_SCAN_REQUEST_UUID, new ParcelUuid(requestId));

            sendResult(0, data);
        }

        /**
         * Delivers notice to caller that a scan has been stopped.
         * Both Messenger and ResultReceiver based approaches are valid
         * from which the result is delivered.
         *
         * @param requestId Request id, used for identifying the request.
         */
        public void onScanStop(@NonNull UUID requestId) {
            final Bundle data = new Bundle();
            data.putParcelable(ScanResultReceiver.EXTRA_SCAN_REQUEST_UUID, new ParcelUuid(requestId));

            sendResult(3, data);
        }

        /**
         * Delivers result to be consumed by caller.
         * Both Messenger and ResultReceiver based approaches are valid
         * from which the result is delivered.
         *
         * @param result Scan result, including symbology and decoded data.
         */
        public void onScanSuccess(@NonNull ScanResult result) {
            final Bundle data = new Bundle();
            data.putParcelable(EXTRA_SCAN_RESULT, result);
            sendResult(1, data);
        }
    }
}
