/*
 * Service that builds one SupervisionMonitorHandler in onCreate and returns it as the binder to
 * any client that binds. The handler wraps a SupervisionListener that is created by reflection
 * from the class named under SUPERVISION_LISTENER_KEY in the app's manifest meta-data. If that
 * lookup or construction fails, the listener is null and the handler ignores supervision-started
 * calls.
 */
package com.ralvenex.myco.supervision;

import android.app.Service;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import java.lang.reflect.InvocationTargetException;

/**
 * A service that hands the supervision monitor handler to the binding supervisor.
 */
public class SupervisionMonitorService extends Service {

    private static final String LOG_TAG = "MonitorService";
    static final String SUPERVISION_LISTENER_KEY = "com.ralvenex.myco.supervision.SUPERVISION_LISTENER";

    private SupervisionMonitorHandler mSupervisionMonitorHandler;

    SupervisionListener createSupervisionListener() {
        // Declared outside the try so the catch block can log the class name read from meta-data.
        String supervisorListenerClassName = "";
        try {
            ApplicationInfo application =
                    getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
            // With no meta-data bundle there is no listener, and null is returned without logging.
            if (application == null || application.metaData == null) {
                return null;
            }
            supervisorListenerClassName = application.metaData.getString(SUPERVISION_LISTENER_KEY);
            if (TextUtils.isEmpty(supervisorListenerClassName)) {
                Log.i(LOG_TAG, String.format("No %s meta-data defined in manifest. Client will NOT receive supervision callbacks.",
                        SUPERVISION_LISTENER_KEY));
                return null;
            }
            // The named class must have a public no-argument constructor. A class that does not
            // implement SupervisionListener throws ClassCastException, and the catch below turns
            // that into null.
            return SupervisionListener.class.cast(Class.forName(supervisorListenerClassName).getConstructor().newInstance());
        } catch (InstantiationException | PackageManager.NameNotFoundException | IllegalAccessException | ClassNotFoundException | ClassCastException | NoSuchMethodException | InvocationTargetException e) {
            Log.e(LOG_TAG, String.format("Failed to instantiate class \"%s\"\n\n%s",
                    supervisorListenerClassName, e.getMessage()));
            return null;
        }
    }

    /**
     * Creates a new supervision monitor handler from the implemented listener.
     */
    SupervisionMonitorHandler createSupervisionMonitorHandler() {
        return new SupervisionMonitorHandler(this, createSupervisionListener());
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Return the binder for the monitoring callback.
        return mSupervisionMonitorHandler;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Reflection runs once per service creation, not once per bind; every bind receives this
        // same handler.
        mSupervisionMonitorHandler = createSupervisionMonitorHandler();
    }

    @Override
    public void onDestroy() {
        mSupervisionMonitorHandler = null;
        super.onDestroy();
    }
}
