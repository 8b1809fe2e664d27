package com.ralvenex.unitecommonservicesapp;

import com.ralvenex.uniteoneappexperiencelibrary.utils.SessionPreferences;
import com.ralvenex.unitecommonservicesapp.network.ApiClient;
import com.ralvenex.unitecommonservicesapp.network.DeviceRegistrar;
import com.ralvenex.unitecommonservicesapp.provider.CommonContentProvider;
import com.ralvenex.unitecommonservicesapp.utils.AppPreferences;

import static org.robolectric.Shadows.shadowOf;

import org.robolectric.Robolectric;

import connection.ConnectionStateStore;
import store.SessionStore;

/**
 * The application under Robolectric (robolectric.properties): Android creates the manifest's
 * content provider, which opens the store, before Application.onCreate; Robolectric does not, so
 * this does it first. Each test starts as a new process would, without the singletons of the one
 * before it.
 */
public class TestCommonServiceApplication extends CommonServiceApplication {

    @Override
    public void onCreate() {
        // Each of these classes keeps its singleton in a static field named instance. Clearing it
        // makes the next getInstance build afresh for this test. A class without such a field
        // stops the run with IllegalStateException.
        for (Class<?> type : new Class<?>[] {AppPreferences.class, ApiClient.class, SessionPreferences.class, ConnectionStateStore.class, SessionStore.class}) {
            try {
                java.lang.reflect.Field instance = type.getDeclaredField("instance");
                instance.setAccessible(true);
                instance.set(null, null);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        // The device registration's backoff is static too.
        org.robolectric.util.ReflectionHelpers.setStaticField(DeviceRegistrar.class, "retryAttempts", 0);
        // The pending flag is reset along with the retry count, so nothing left by an earlier test
        // carries over.
        DeviceRegistrar.registrationPending = false;
        // So is the log file's name, which the logger's start prefixes.
        com.ralvenex.uniteascomlogger.utils.Constants.Companion.setFileName("log.txt");
        // Robolectric calls the provider directly, without the binder that tells it its caller:
        // the app's own calls come from its package, as they do on a device.
        shadowOf(Robolectric.setupContentProvider(CommonContentProvider.class)).setCallingPackage(getPackageName());
        // This runs last, so the app starts with the fresh singletons and with the provider
        // already in place.
        super.onCreate();
    }
}
