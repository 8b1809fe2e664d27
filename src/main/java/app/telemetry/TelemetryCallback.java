/*
 * Runs one telemetry send: given the client and the task's completion source, it casts the
 * client's D() result to TelemetryService, sends the stored data and completes the task with a
 * null result.
 */
package app.telemetry;

import app.api.TaskConsumer;

import app.tasks.TaskCompletionSource;

import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.common.internal.b_2;

public final class TelemetryCallback implements TaskConsumer {

    public final TelemetryData telemetryData;

    public TelemetryCallback(TelemetryData telemetryData) {
        this.telemetryData = telemetryData;
    }

    @Override
    public final void accept(Object clientObject, Object resultObject) {
        b_2 client = (TelemetryServiceClient) clientObject;
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) resultObject;
        int none = TelemetryClient.NONE;
        TelemetryService service = (TelemetryService) client.D();
        service.sendTelemetryData(telemetryData);
        // Reached only if the send call returns normally.
        taskCompletionSource.setResult(null);
    }
}
