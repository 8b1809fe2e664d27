/*
 * Builds the telemetry service client for the Api that TelemetryClient registers, passing context,
 * looper, settings and callbacks straight through.
 */
package app.telemetry;

import app.api.ClientListener;
import app.api.ConnectionCallbacks;

import app.internal.ClientSettings;
import app.internal.TelemetryOptions;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;

final class ClientFactory extends Api.AbstractClientBuilder {


    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object options, ConnectionCallbacks connectionCallbacks, ClientListener clientListener) {
        // The options object must be TelemetryOptions; any other type fails this cast.
        TelemetryOptions telemetryOptions = (TelemetryOptions) options;
        return new TelemetryServiceClient(context, looper, clientSettings, telemetryOptions, connectionCallbacks, clientListener);
    }
}
