/*
 * Abstract WebSocket event handlers that every subclass must implement: open with the handshake
 * response, text and byte messages, closing and closed with a code and reason, and failure with a
 * throwable and a response.
 */
package net.jalvovia;

import okio.ByteString;

public abstract class WebSocketListener {

    public abstract void onClosed(
            MessageWriter webSocket, int code, String reason);

    public abstract void onClosing(
            MessageWriter webSocket, int code, String reason);

    public abstract void onFailure(
            MessageWriter webSocket, Throwable t, Response2 response2);

    public abstract void onMessage(
            MessageWriter webSocket, String text);

    public abstract void onMessageBytes(
            MessageWriter webSocket, ByteString bytes);

    public abstract void onOpen(
            MessageWriter webSocket, Response2 response2);
}
