package com.ralvenex.myco.appconfiguration;

import android.content.Context;
import android.content.RestrictionEntry;
import android.content.RestrictionsManager;
import android.util.Log;

import java.util.List;

/**
 * The AppRestrictionsSyncManager class synchronizes application configuration restrictions with the
 * SharedPreferences store.
 * <p>
 *     AppRestrictionSyncManager is responsible for initializing restriction handlers and restriction
 *     receivers. restriction Handler keeps application restrictions and the receiver will respond to
 *     the broadcast message
 * </p>
 * <p>
 *     Call this from the overridden {@link android.app.Application#onCreate} function by using
 *     the methods startRestrictionsObservation in the AppConfigHelper.
 * </p>
 */
public class AppRestrictionsSyncManager {
    private static final String LOG_TAG = AppRestrictionsSyncManager.class.getSimpleName();

    private final Context mApplicationContext;
    private final ConfigurationDataStore mDataStore;
    private RestrictionsHandler mRestrictionsHandler;
    private RestrictionsReceiver mRestrictionsReceiver;

    /**
     * Constructor to set context and attach the SharedPreferences with the instance.
     *
     * @param context is used for the access to resources and application environments.
     * @param dataStore as SharedPreferences datastore.
     */
    public AppRestrictionsSyncManager(Context context, ConfigurationDataStore dataStore) {
        // Holding the application context keeps the receiver registered and unregistered on one
        // context that outlives any activity.
        mApplicationContext = context.getApplicationContext();
        mDataStore = dataStore;
    }

    /**
     * Returns null when the RestrictionsManager system service is unavailable. In that case
     * nothing is cached and the next call tries again.
     */
    private RestrictionsHandler getRestrictionsHandler() {
        if (mRestrictionsHandler != null)
            return mRestrictionsHandler;

        RestrictionsManager restrictionsManager =
                    mApplicationContext.getSystemService(RestrictionsManager.class);
        if (restrictionsManager == null)
            return null;

        else {
            mRestrictionsHandler = new RestrictionsHandler(restrictionsManager, mDataStore);
        }
        return mRestrictionsHandler;
    }

    /**
     * Get the datastore for the access purpose and it will be own configuration datastore
     * @link{ConfigurationDataStore}
     * @return mDataStore as ConfigurationDataStore
     */
    public ConfigurationDataStore getDataStore() {
        return mDataStore;
    }

    /**
     * Get the configuration options needed to configure the app.
     *
     * @param targetPerson passed on to the restrictions handler.
     * @return A list of RestrictionEntry objects that describe the configuration options.
     */
    public List<RestrictionEntry> getParameters(String targetPerson) {
        // The handler is created on first use if observation has not started yet.
        return getRestrictionsHandler().getParameters(targetPerson);
    }


    /**
     * Start observing the application restrictions for changes.
     *
     * A broadcast intent action that the restrictions profile has changed should be
     * sent by the Restrictions provider.
     */
    public void startRestrictionsObservation() {
        // Makes repeated starts no-ops, so that only one receiver is ever registered.
        if (mRestrictionsReceiver != null) return;

        RestrictionsHandler restrictionsHandler = getRestrictionsHandler();
        if (restrictionsHandler == null) {
            Log.e(LOG_TAG, "Observation of app restrictions failed: Failed to create a RestrictionsHandler");
            return;
        }
        mRestrictionsReceiver = new RestrictionsReceiver(restrictionsHandler);
        mRestrictionsReceiver.register(mApplicationContext);
    }

    /**
     * Stop observing the application restrictions for changes.
     */
    public void stopRestrictionsObservation() {
        if (mRestrictionsReceiver == null) return;

        mRestrictionsReceiver.unregister(mApplicationContext);
        // Clearing the field lets a later start register a fresh receiver. The handler is kept.
        mRestrictionsReceiver = null;
    }

    /**
     * Query the application restrictions and update the stored values, if necessary.
     */
    public void syncWithAppRestrictions() {
        // Does nothing until observation has created the handler at least once.
        if (mRestrictionsHandler == null) return;
        mRestrictionsHandler.persistRestrictionsForPackage(mApplicationContext.getPackageName());
    }

    /**
     * Apply a list of remote configurations to an application.
     *
     * @param configs A list of remote configurations.
     */
    public int syncWithRemoteConfigurations(List<RestrictionEntry> configs) {
        // status returned when no restrictions handler is available
        if (mRestrictionsHandler == null) return 7;
        // Returns the handler's status code; 7 above is used only when no handler exists yet.
        return mRestrictionsHandler.persistRemoteConfigurationsForPackage(
                mApplicationContext.getPackageName(), configs);
    }

}
