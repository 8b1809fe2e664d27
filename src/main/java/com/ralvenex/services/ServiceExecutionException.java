package com.ralvenex.services;

/**
 *
 *
 * <b>Description</b> this class handles the exception related to service
 * execution. Constructors are used to build the
 * detailed message into the exceptions.
 *
 */
public class ServiceExecutionException extends Exception {

    /**
     * Private constant for the serial version. This constant has the value {@code 1L}.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Constructs an {@code ServiceExecutionException} with the
     * specified detail message as a {@code String}.
     * @param detailMessage The message of the exception .
     */
    public ServiceExecutionException(String detailMessage) {
        // Use when execution fails with no underlying cause to attach.
        super(detailMessage);
    }

    /**
     * Constructs an {@code ServiceExecutionException} with the specified detail
     * message and cause.
     *
     * @param detailMessage The detail message of the {@code ServiceExecutionException}.
     * @param throwable The cause of the {@code ServiceExecutionException}.
     */
    public ServiceExecutionException(String detailMessage, Throwable throwable) {
        // Keeps the original throwable as the cause, so its stack trace is not lost.
        super(detailMessage, throwable);
    }
}
