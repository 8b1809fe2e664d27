/*
 * Builds the app's AppConfigHelper when the process starts and exposes it and its data store
 * through AppConfigHolder. When the helper provides a restrictions sync manager, observation
 * starts in onCreate and stops in onTerminate.
 */
package com.ralvenex.myco.appconfiguration;

import android.app.Application;

/**
 * The class AppConfigApplication is an implementation of the
 * {@link android.app.Application} that initializes AppConfigHelper and start receiving
 * application restrictions when the app starts.
 */
public class AppConfigApplication extends Application implements AppConfigHolder {


    private AppConfigHelper mAppConfigHelper;


    @Override
    public AppConfigHelper getAppConfigHelper() {
        return mAppConfigHelper;
    }

    @Override
    public ConfigurationDataStore getConfigurationDataStore() {
        // Throws NullPointerException if called before onCreate, since the helper is assigned
        // there.
        return mAppConfigHelper.getConfigurationDataStore();
    }

    @Override
    public void onCreate() {
        super.onCreate();

        mAppConfigHelper = new AppConfigHelper(this);
        final AppRestrictionsSyncManager restrictionsManager
                = mAppConfigHelper.getAppRestrictionsSyncManager();

        // The manager is null when the manifest declares no application restrictions, so there is
        // nothing to observe.
        if (restrictionsManager != null)
            restrictionsManager.startRestrictionsObservation();
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        // The helper caches the manager, so this stops the same instance that onCreate started.
        final AppRestrictionsSyncManager restrictionsManager
                = mAppConfigHelper.getAppRestrictionsSyncManager();

        if (restrictionsManager != null)
            restrictionsManager.stopRestrictionsObservation();
    }
}
