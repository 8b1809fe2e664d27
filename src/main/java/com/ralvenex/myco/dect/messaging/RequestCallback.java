package com.ralvenex.myco.dect.messaging;

/**
 * Callback interface used to respond to HTTP request completion.
 */
public interface RequestCallback {
    /**
     * Error codes passed to onSendingFailed. INTERNAL_ERROR is also used when the result cannot be
     * decoded.
     */
    @interface ResultErrorCode {
        /**
         * A notification about cancellation of the HTTP message transmission.
         */
        int CANCELED = 0;

        /**
         * A notification about a dropped HTTP message transmission procedure.
         */
        int TIMEOUT = 1;

        /**
         * A notification about an internal error encountered in the course of the execution of the
         * HTTP request.
         */
        int INTERNAL_ERROR = 2;
    }
    /**
     * Called when an HTTP response from the server is received.
     *
     * @param response the reply from the server
     */
    void onResponseReceived(Response response);

    /**
     * Called when the HTTP message transmission has failed.
     *
     * @param errorCode reason an error occurred.
     */
    void onSendingFailed(@ResultErrorCode int errorCode);
}
