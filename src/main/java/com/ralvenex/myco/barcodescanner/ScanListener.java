package com.ralvenex.myco.barcodescanner;

import androidx.annotation.NonNull;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.UUID;

/**
 * Interface for receiving scanning events.
 * <p>
 * Instances implementing this interface receive events for a barcode scanner instance.
 * <p>
 * Typical use case is that {@code onScanStart} is used to disable
 * whatever GUI control that triggered the scan request, and that one of the other functions is used for
 * enabling the control again.
 */
public interface ScanListener {
    /**
     * Defines valid fail reasons that may be provided with {@code onScanFail}.
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface FailReason {
        /**
         * The scan operation failed due to an unknown error.
         */
        int ERROR = 0;
        /**
         * The scan operation failed due to a timeout.
         */
        int TIMEOUT = 1;
        /**
         * The scan operation failed because the scanner was busy.
         */
        int BUSY = 2;
        /**
         * The scan operation failed because it was cancelled.
         */
        int CANCEL = 3;
    }

    /**
     * The scanner initiated a scan with the provided requestId.
     * Valid for both receiving as well as intent based scanning.
     *
     * @param requestId The request id used for identifying this scan request.
     */
    default void onScanStart(@NonNull final UUID requestId) {
    }

    /**
     * The scanner has ended the scan with the provided requestId.
     * Valid for both receiving as well as intent based scanning.
     *
     * @param requestId The request id used for identifying this scan request.
     */
    default void onScanStop(@NonNull final UUID requestId) {
    }

    /**
     * The scan operation was successful.
     *
     * @param result Symbology and decoded data.
     */
    void onScanSuccess(@NonNull ScanResult result);

    /**
     * The scan operation failed.
     *
     * @param reason Reason for failure: {@link FailReason#ERROR}, {@link FailReason#TIMEOUT}, {@link FailReason#BUSY} or {@link FailReason#CANCEL}.
     */
    void onScanFail(@FailReason int reason);
}
