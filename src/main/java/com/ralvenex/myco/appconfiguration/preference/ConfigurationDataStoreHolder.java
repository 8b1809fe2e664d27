package com.ralvenex.myco.appconfiguration.preference;

import com.ralvenex.myco.appconfiguration.ConfigurationDataStore;

/**
 * Whatever holds a configuration data store (the application, an activity) that preference
 * fragments read and write through.
 */
public interface ConfigurationDataStoreHolder {

    ConfigurationDataStore getConfigurationDataStore();
}
