package com.ralvenex.services;

/**
 * <br><b>Description</b> The exception class is used to throw the error, if
 * there is any format issue in the service data.
 */
public class ServiceFormatException extends Exception {

    /**
     * Serial version ID.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Constructor.
     *
     * Constructs an {@code ServiceFormatException} with the
     * specified detail message as a {@code String}.
     *
     * @param detailMessage The message of the exception.
     */
    public ServiceFormatException(String detailMessage) {
        // Use for service data that breaks a format rule, such as an icon index out of range.
        super(detailMessage);
    }

    /**
     * Constructor.
     *
     * Constructs an {@code ServiceFormatException} with the specified detail
     * message and cause.
     *
     * @param errorMessage The detail message of the {@code ServiceFormatException}.
     * @param throwable The cause of the {@code ServiceFormatException}.
     */
    public ServiceFormatException(String errorMessage, Throwable throwable) {
        // Wraps a lower-level failure, such as a parse error, while keeping it as the cause.
        super(errorMessage, throwable);
    }
}
