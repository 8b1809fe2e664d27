package com.ralvenex.myco.appconfiguration.preference.list;

import androidx.preference.PreferenceScreen;

import com.ralvenex.myco.appconfiguration.ConfigurationList;

/**
 * Interface that must be supported by any activity that holds in memory configuration list
 */
public interface PreferenceConfigurationListHolder {
    /**
     * Get the configuration list
     * @param rootKey Preference root
     * @return The configuration list for rootKey of null if rootKey is not valid
     */
    ConfigurationList getPreferenceConfigurationList(String rootKey);

    /**
     * Get the preference screen for preference root.
     * @param rootKey Configuration root
     * @return PreferenceScreen is rootKey is valid or null
     */
    PreferenceScreen getPreferenceConfigurationListTemplateScreen(String rootKey);

    /**
     * Get the root configuration list
     * @return Root configuration list
     */
    ConfigurationList getRootConfigurationList();
} // PreferenceConfigurationListHolder
