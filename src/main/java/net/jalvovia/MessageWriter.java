/*
 * Outgoing side of a socket: send text, close with code and reason, or cancel.
 */
package net.jalvovia;

public interface MessageWriter {

        boolean send(String text);

        boolean close(int code, String reason);

        void cancel();
    }
