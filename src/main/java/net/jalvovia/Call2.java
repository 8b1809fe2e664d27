/*
 * Contract for one request exchange: run it synchronously or enqueue it with a callback, cancel
 * it, and read its timeout.
 */
package net.jalvovia;

import io.Timeout;

public interface Call2 extends Cloneable {
    public ApiRequest request();

    public Response2 execute();

    public void enqueue(Callback2 responseCallback);

    public void cancel();

    public boolean isCanceled();

    public Timeout timeout();

    public interface Factory {
        Call2 newCall(ApiRequest request);
    }
}
