/*
 * Unchecked exception, a subclass of UnsupportedOperationException, with or without a message.
 */
package com.ralvenex.uniteidentityprovider;

public class ContentProviderException extends UnsupportedOperationException {

    public ContentProviderException() {
    }

    public ContentProviderException(String message) {
        super(message);
    }
}
