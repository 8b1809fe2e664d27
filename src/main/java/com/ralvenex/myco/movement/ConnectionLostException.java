package com.ralvenex.myco.movement;

/**
 * Indicates failure of a remote method call caused by a connection lost to the
 * {@link MovementService}.
 */
public class ConnectionLostException extends Exception {
    /**
     * Creates a new instance, using the specified detail message.
     *
     * @param message exception detail message
     */
    ConnectionLostException(final String message) {
        // The constructor is package-private, so only classes in this package can create this
        // exception.
        super(message);
    }
}
