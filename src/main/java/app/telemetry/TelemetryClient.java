/*
 * Exposes telemetry sending as a GoogleApi. A static block builds one ClientKey, the ClientFactory
 * and the Api named ClientTelemetry.API. Each sendData call wraps a TelemetryCallback in a
 * TaskApiCall and returns the resulting Task.
 */
package app.telemetry;

import app.internal.TelemetryClientApi;
import app.internal.TelemetryOptions;

import app.tasks.Task;

import app.features.Features;

import android.content.Context;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.common.internal.TelemetryData;

public final class TelemetryClient extends GoogleApi implements TelemetryClientApi {

    private static final Api.ClientKey clientKey;
    private static final Api telemetryApi;
    private static final Api.AbstractClientBuilder clientBuilder;
    public static final int NONE;

    static {
        NONE = 0;
        Api.ClientKey key = new Api.ClientKey();
        clientKey = key;
        // The builder is assigned before the Api that uses it is constructed, and every instance
        // shares the same key.
        clientBuilder = new ClientFactory();
        telemetryApi = new Api("ClientTelemetry.API", clientBuilder, key);
    }

    public TelemetryClient(Context context, TelemetryOptions telemetryOptions) {
        super(context, telemetryApi, telemetryOptions, GoogleApi.Settings.c);
    }

    @Override
    public final Task sendData(TelemetryData telemetryData) {
        TaskApiCall.Builder builder = TaskApiCall.builder();
        builder.setFeatures(Features.callFeatures);
        // The call declares its required features but does not ask for them to be resolved
        // automatically when they are absent.
        builder.setAutoResolveMissingFeatures(false);
        builder.run(new TelemetryCallback(telemetryData));
        return g(builder.build());
    }
}
