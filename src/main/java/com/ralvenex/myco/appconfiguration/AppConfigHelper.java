package com.ralvenex.myco.appconfiguration;

import android.content.Context;
import android.content.RestrictionsManager;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.util.Log;

/**
 * The class AppConfigHelper initializes AppRestrictionsSyncManager and
 * SharedPreferenceDataStore to synchronize application restrictions with the data store.
 * <p>
 *     please note:
 *     - call this from the application class onCreate function as it is creating the
 *     AppRestrictionSyncManager object
 *     - the Application class implementing this instance should implement the interface
 *     @{link AppConfigHolder}
 * </p>
 */
public class AppConfigHelper {
    @SuppressWarnings("unused")
    private static final String LOG_TAG = AppConfigHelper.class.getSimpleName();
    /**
     * The name which sharedPreferences store uses to store the data.
     */
    private static final String SHARED_PREFS_CONFIG_FILE_NAME = "app_configuration";

    private final Context mContext;
    private SharedPreferenceDataStore mDataStore;
    private AppRestrictionsSyncManager mAppRestrictionsSyncManager;

    /**
     * The class can be used for the initialization with Context as the parameter.
     */
    public AppConfigHelper(Context context) {
        // Only the application context is held, so a helper built from an activity never keeps
        // that activity alive.
        mContext = context.getApplicationContext();
        // The data store is created eagerly, whereas the sync manager is created only on demand.
        initialize();
    }

    /**
     * Checks if the app has application restrictions by checking for the
     * {@link RestrictionsManager#META_DATA_APP_RESTRICTIONS} meta-data within the Manifest.xml.
     *
     * @return true if app has application restrictions, else false.
     */
    private boolean hasApplicationRestrictions() {
        try {
            // Restrictions count as declared only when the manifest meta-data resource id is
            // positive. A missing entry reads as 0, which means false.
            BaseBundle metaData = mContext.getPackageManager()
                    .getApplicationInfo(mContext.getPackageName(), PackageManager.GET_META_DATA).metaData;

            if (metaData == null)
                return false;
            if (metaData.getInt(RestrictionsManager.META_DATA_APP_RESTRICTIONS) > 0)
                return true;
        } catch (PackageManager.NameNotFoundException e) {
            // If the package can't be found, this is treated as having no restrictions instead of
            // failing.
            Log.e(LOG_TAG, "Failed to load meta-data", e);
        }
        return false;
    }

    /**
     * Creates the SharedPreferenceDataStore backed by the app configuration preferences file.
     */
    private void initialize() {
        SharedPreferences sharedPreferences =
                mContext.getSharedPreferences(SHARED_PREFS_CONFIG_FILE_NAME, Context.MODE_PRIVATE);
        mDataStore = new SharedPreferenceDataStore(sharedPreferences, mContext);
    }

    /**
     * Provides the manager that synchronizes the application restrictions with the data store.
     *
     * @return the {@link AppRestrictionsSyncManager}, or null if the app declares no
     * application restrictions.
     */
    public AppRestrictionsSyncManager getAppRestrictionsSyncManager() {
        // Creation is retried on every call while the manifest lacks restrictions. Once the
        // manager is created, later calls return the same instance.
        if (mAppRestrictionsSyncManager == null && hasApplicationRestrictions()) {
            mAppRestrictionsSyncManager = new AppRestrictionsSyncManager(mContext, mDataStore);
        }
        return mAppRestrictionsSyncManager;
    }

    /**
     * Get the configuration datastore @{link ConfigurationDataStore}.
     *
     * @return an instance implementing @{link ConfigurationDataStore}.
     */
    public ConfigurationDataStore getConfigurationDataStore() {
        return mDataStore;
    }
}
