package com.ralvenex.myco.appconfiguration.preference.list;

import android.content.Context;

import androidx.preference.CheckBoxPreference;
import androidx.preference.TwoStatePreference;

import com.ralvenex.myco.appconfiguration.ConfigurationEntry;

/**
 * Wraps a configuration entry as a check box preference
 */
class ListItemCheckBoxPreference extends CheckBoxPreference {

    /** Internal configuration entry */
    private final ConfigurationEntry mConfigurationEntry;

    /**
     * Constructor
     * @param context Context to use
     * @param configurationEntry Configuration entry to wrap
     */
    protected ListItemCheckBoxPreference(Context context, ConfigurationEntry configurationEntry) {
        super(context);
        mConfigurationEntry = configurationEntry;
    }

    /**
     * Build a list preference instance to wrap a configuration entry and a list template
     * @param configurationEntry Configuration entry to wrap
     * @param templatePreference Template to use
     * @return Preference instance or null on error
     */
    static ListItemCheckBoxPreference newInstance(ConfigurationEntry configurationEntry,
                                                                TwoStatePreference templatePreference) {
        // Returning null lets the caller skip entries whose type does not suit this widget.
        if ((null == configurationEntry) || (null == templatePreference)) {
            return null;
        }

        Class valueClass = configurationEntry.getValueClass();
        // The class must be exactly Boolean, because getPersistedBoolean casts and unboxes the
        // value.
        if (Boolean.class != valueClass) {
            return null;
        }

        ListItemCheckBoxPreference preference = new ListItemCheckBoxPreference(templatePreference.getContext(),
                                                                                configurationEntry);

        // Copy needed parts of the template
        preference.setKey(configurationEntry.getKey());
        preference.setDefaultValue(configurationEntry.getDefaultValue());

        return preference;
    } // newInstance

    /**
     * Get the persisted boolean value for this preference from the internal entry
     * @param defaultReturnValue Unused
     * @return Boolean.class cast of the internal entry
     */
    @Override
    protected boolean getPersistedBoolean(boolean defaultReturnValue) {
        // A null value throws on unboxing, so the entry must always hold a Boolean.
        return Boolean.class.cast(mConfigurationEntry.getValue());
    } // getPersistedBoolean

    /**
     * Persist a boolean value for this preference, or do nothing if persistence is disabled.
     * @param value Boolean value to persist
     * @return True on success
     */
    @Override
    protected boolean persistBoolean(boolean value) {
        // Passing !value as the ignored default cannot give a false match, because the stored
        // value is always read.
        if (value == getPersistedBoolean(!value)) {
            // No need to persist twice the same value
            return true;
        }

        // Persist the value
        return mConfigurationEntry.setValue(value);
    } // persistBoolean
} // ListItemCheckBoxPreference
