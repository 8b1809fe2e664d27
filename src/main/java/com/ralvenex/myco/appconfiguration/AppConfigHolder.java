package com.ralvenex.myco.appconfiguration;

/**
 * The interface AppConfigHolder will have the getter methods.
 */
public interface AppConfigHolder {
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
