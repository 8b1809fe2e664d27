package com.ralvenex.myco.appconfiguration.preference.list;

import android.content.Context;
import android.text.TextUtils;

import androidx.preference.ListPreference;

import com.ralvenex.myco.appconfiguration.ConfigurationEntry;

/**
 * Wraps a configuration entry as a list preference
 */
class ListItemListPreference extends ListPreference {

    /** Internal configuration entry */
    private final ConfigurationEntry mConfigurationEntry;

    /**
     * Constructor
     * @param context Context to use
     * @param configurationEntry Configuration entry to wrap
     */
    protected ListItemListPreference(Context context, ConfigurationEntry configurationEntry) {
        super(context);
        mConfigurationEntry = configurationEntry;
    }

    /**
     * Build a list preference instance to wrap a configuration entry and a list template
     * @param configurationEntry Configuration entry to wrap
     * @param templatePreference Template to use
     * @return Preference instance or null on error
     */
    static ListItemListPreference newInstance(ConfigurationEntry configurationEntry,
                                                                ListPreference templatePreference) {
        if ((null == configurationEntry) || (null == templatePreference)) {
            return null;
        }

        Class valueClass = configurationEntry.getValueClass();
        // Only String entries match, because the selection is stored as the entry value string.
        if (String.class != valueClass) {
            return null;
        }

        ListItemListPreference preference = new ListItemListPreference(templatePreference.getContext(),
                                                                        configurationEntry);

        // Copy needed parts of the template
        preference.setKey(configurationEntry.getKey());
        preference.setDefaultValue(configurationEntry.getDefaultValue());
        // The choices come from the template; the entry supplies only the key, default and value.
        preference.setEntries(templatePreference.getEntries());
        preference.setEntryValues(templatePreference.getEntryValues());

        return preference;
    } // newInstance

    /**
     * Get the persisted string value for this preference from the internal entry
     * @param defaultReturnValue Unused
     * @return String form of the internal entry or an empty string if it is null
     */
    @Override
    protected String getPersistedString(String defaultReturnValue) {
        Object value = mConfigurationEntry.getValue();
        if (null == value) {
            // A null value reads as an empty string, so selecting an empty value over null does
            // not persist.
            return "";
        }
        return value.toString();
    } // getPeristedString

    /**
     * Persist a string value for this preference, or do nothing if persistence is disabled.
     * @param value String value to persist
     * @return True on success
     */
    @Override
    protected boolean persistString(String value) {
        // Writes are skipped when the selection is unchanged.
        if (TextUtils.equals(value, getPersistedString(null))) {
            return true;
        }

        // Persist the value
        return mConfigurationEntry.setValue(value);
    } // persistString
} // ListItemListPreference
