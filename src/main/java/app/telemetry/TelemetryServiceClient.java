/*
 * Supplies the service binding details for telemetry: the options bundle, the interface
 * descriptor, the start action, the required features, and a binder wrapper that turns an IBinder
 * into a TelemetryService. ClientFactory creates it, and TelemetryCallback casts to it before
 * sending.
 */
package app.telemetry;

import app.api.ClientListener;
import app.api.ConnectionCallbacks;

import app.internal.ClientSettings;
import app.internal.TelemetryOptions;

import app.features.Features;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.c_2;

public final class TelemetryServiceClient extends c_2 {

    private final TelemetryOptions telemetryOptions;


    public TelemetryServiceClient(Context context, Looper looper, ClientSettings clientSettings, TelemetryOptions telemetryOptions, ConnectionCallbacks connectionCallbacks, ClientListener connectionFailedListener) {
        super(context, looper, 270, clientSettings, connectionCallbacks, connectionFailedListener);
        this.telemetryOptions = telemetryOptions;
    }

    @Override
    protected final Bundle A() {
        TelemetryOptions options = this.telemetryOptions;
        // Converts the stored options to a Bundle on each call.
        return options.toBundle();
    }

    @Override
    protected final String E() {
        // This is the same descriptor string that s queries, so the two must stay identical.
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    @Override
    protected final String F() {
        return "com.google.android.gms.common.telemetry.service.START";
    }

    @Override
    protected final boolean I() {
        return true;
    }

    @Override
    public final int h() {
        return 203400000;
    }

    @Override
    protected final IInterface s(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        // If the binder is local and already a TelemetryService, it is returned as is; otherwise a
        // new TelemetryService wraps the binder.
        IInterface localInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
        if (localInterface instanceof TelemetryService) {
            return (TelemetryService) localInterface;
        }
        return new TelemetryService(iBinder);
    }

    @Override
    public final Feature[] v() {
        return Features.requiredFeatures;
    }
}
