package com.ralvenex.myco.appconfiguration;

import com.ralvenex.myco.appconfiguration.preference.ConfigurationDataStoreHolder;

/**
 * The interface AppConfigHolder will have the getter methods.
 */
public interface AppConfigHolder extends ConfigurationDataStoreHolder {
    /**
     * Returns the application configuration helper.
     *
     * @return the application configuration helper
     */
    AppConfigHelper getAppConfigHelper();

    /**
     * Get the configuration datastore @{link ConfigurationDataStore}.
     *
     * @return an instance implementing @{link ConfigurationDataStore}.
     */
    ConfigurationDataStore getConfigurationDataStore();
}
