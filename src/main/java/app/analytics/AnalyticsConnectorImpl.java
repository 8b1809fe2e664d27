/*
 * Keeps one process-wide AnalyticsConnector that wraps an AppMeasurementService, built lazily by
 * getInstance under a class lock. setUserProperty and logEvent pass each call through static
 * checks on origin, name and params. A call reaches the wrapped service only when every check
 * returns true; otherwise it is dropped without an error.
 */
package app.analytics;

import events.EventRegistrar;

import common.Preconditions;

import measurement.AppMeasurementService;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.internal.measurement.R0_2;
import com.google.firebase.e_2;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * An {@link AnalyticsConnector} that validates user properties and events and forwards them
 * to an {@link AppMeasurementService}.
 */
public class AnalyticsConnectorImpl implements AnalyticsConnector {
    /**
     * Declared volatile so that a thread seeing a non-null value in the unlocked first check also
     * sees the fully built object; it is written only inside the synchronized block.
     */
    private static volatile AnalyticsConnector instance;
    final AppMeasurementService appMeasurement;
    final Map<String, Object> listeners;

    AnalyticsConnectorImpl(AppMeasurementService appMeasurement) {
        Preconditions.checkNotNull(appMeasurement);
        this.appMeasurement = appMeasurement;
        // A ConcurrentHashMap, so it can be shared across threads, but it rejects null keys and
        // null values.
        this.listeners = new ConcurrentHashMap<>();
    }

    /**
     * Returns the shared {@link AnalyticsConnector}, creating it on the first call.
     */
    public static AnalyticsConnector getInstance(
          e_2 commonServicesAppApiProvider,
          Context context,
          EventRegistrar registry) {
        // These null checks run on every call, even after the instance exists; after the first
        // call the arguments are otherwise ignored and the same instance comes back.
        Preconditions.checkNotNull(commonServicesAppApiProvider);
        Preconditions.checkNotNull(context);
        Preconditions.checkNotNull(registry);
        Preconditions.checkNotNull(context.getApplicationContext());
        if (instance == null) {
            synchronized (AnalyticsConnectorImpl.class) {
                if (instance == null) {
                    Bundle bundle = new Bundle(1);
                    if (commonServicesAppApiProvider.u()) {
                        registry.register(
                                com.google.firebase.b_2.class,
                                /*executor=*/ runnable -> {
                                    runnable.run();
                                },
                                event -> {
                                    throw null;
                                });
                        // The bundle carries this flag only when u() returns true; otherwise the
                        // bundle passed on below is empty.
                        bundle.putBoolean("dataCollectionDefaultEnabled", commonServicesAppApiProvider.t());
                    }
                    instance = new AnalyticsConnectorImpl(R0_2.q(context, null, null, null, bundle).n());
                }
            }
        }
        return instance;
    }

    @Override
    public void setUserProperty(
            String origin,
            String name,
            Object value) {
        if (com.google.firebase.analytics.connector.internal.b_2.d(origin) && com.google.firebase.analytics.connector.internal.b_2.e(origin, name)) {
            appMeasurement.setUserProperty(origin, name, value);
        }
    }

    @Override
    public void logEvent(
            String origin,
            String name,
            Bundle params) {
        // A missing bundle becomes an empty one, so the checks and the forwarded call never
        // receive null.
        if (params == null) {
            params = new Bundle();
        }
        if (com.google.firebase.analytics.connector.internal.b_2.d(origin) && com.google.firebase.analytics.connector.internal.b_2.c(name, params)
                && com.google.firebase.analytics.connector.internal.b_2.b(origin, name, params)) {
            // This runs only after all three checks pass and before forwarding, on the same params
            // object that is then passed on.
            com.google.firebase.analytics.connector.internal.b_2.a(origin, name, params);
            appMeasurement.logEvent(origin, name, params);
        }
    }
}
