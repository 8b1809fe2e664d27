package com.ralvenex.myco.appconfiguration.preference.list;

import android.content.Context;

import androidx.preference.SwitchPreference;
import androidx.preference.TwoStatePreference;

import com.ralvenex.myco.appconfiguration.ConfigurationEntry;

/**
 * Wraps a configuration entry as a switch preference
 */
class ListItemSwitchPreference extends SwitchPreference {

    /** Internal configuration entry */
    private final ConfigurationEntry mConfigurationEntry;

    /**
     * Constructor
     * @param context Context to use
     * @param configurationEntry Configuration entry to wrap
     */
    protected ListItemSwitchPreference(Context context, ConfigurationEntry configurationEntry) {
        super(context);
        mConfigurationEntry = configurationEntry;
    }

    /**
     * Build a list preference instance to wrap a configuration entry and a list template
     * @param configurationEntry Configuration entry to wrap
     * @param templatePreference Template to use
     * @return Preference instance or null on error
     */
    static ListItemSwitchPreference newInstance(ConfigurationEntry configurationEntry,
                                                TwoStatePreference templatePreference) {
        if ((null == configurationEntry) || (null == templatePreference)) {
            return null;
        }

        Class valueClass = configurationEntry.getValueClass();
        // The class must be exactly Boolean, because getPersistedBoolean unboxes the value.
        if (Boolean.class != valueClass) {
            return null;
        }

        ListItemSwitchPreference preference = new ListItemSwitchPreference(templatePreference.getContext(),
                                                                            configurationEntry);

        // Copy needed parts of the template
        preference.setKey(configurationEntry.getKey());
        // The template supplies only the context; the key and default come from the entry.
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
        // !value is only a placeholder default; the stored entry value is what gets compared.
        if (value == getPersistedBoolean(!value)) {
            // No need to persist twice the same value
            return true;
        }

        // Persist the value
        return mConfigurationEntry.setValue(value);
    } // persistBoolean
} // ListItemSwitchPreference
