package com.ralvenex.myco.appconfiguration.preference.list;

import android.content.Context;

import com.ralvenex.myco.appconfiguration.ConfigurationEntry;
import com.ralvenex.myco.appconfiguration.preference.NumberPickerPreference;

/**
 * Wraps a configuration entry as a number picker preference
 */
class ListItemNumberPickerPreference extends NumberPickerPreference {

    /** Internal configuration entry */
    private final ConfigurationEntry mConfigurationEntry;

    /**
     * Constructor
     * @param context Context to use
     * @param configurationEntry Configuration entry to wrap
     */
    protected ListItemNumberPickerPreference(Context context, ConfigurationEntry configurationEntry) {
        super(context);
        mConfigurationEntry = configurationEntry;
    }

    /**
     * Build a list preference instance to wrap a configuration entry and a list template
     * @param configurationEntry Configuration entry to wrap
     * @param templatePreference Template to use
     * @return Preference instance or null on error
     */
    static ListItemNumberPickerPreference newInstance(ConfigurationEntry configurationEntry,
                                                      NumberPickerPreference templatePreference) {
        if ((null == configurationEntry) || (null == templatePreference)) {
            return null;
        }

        Class valueClass = configurationEntry.getValueClass();
        // The class must be exactly Integer, because getPersistedInt casts and unboxes the value.
        if (Integer.class != valueClass) {
            return null;
        }

        ListItemNumberPickerPreference preference = new ListItemNumberPickerPreference(templatePreference.getContext(),
                                                                                configurationEntry);

        // Copy needed parts of the template
        preference.setKey(configurationEntry.getKey());
        preference.setDefaultValue(configurationEntry.getDefaultValue());

        // Only the bounds are taken from the template; the value still lives in the entry.
        preference.setMinValue(templatePreference.getMinValue());
        preference.setMaxValue(templatePreference.getMaxValue());

        return preference;
    } // newInstance

    /**
     * Get the persisted integer value for this preference from the internal entry
     * @param defaultReturnValue Unused
     * @return Integer.class cast of the internal entry
     */
    @Override
    protected int getPersistedInt(int defaultReturnValue) {
        // A null value throws on unboxing, so the entry must always hold an Integer.
        return Integer.class.cast(mConfigurationEntry.getValue());
    } // getPersistedInt

    /**
     * Persist an integer value for this preference, or do nothing if persistence is disabled.
     * @param value Integer value to persist
     * @return True on success
     */
    @Override
    protected boolean persistInt(int value) {
        // ~value always differs from value, for example ~5 is -6, so the ignored default never
        // causes a false match.
        if (value == getPersistedInt(~value)) {
            // No need to persist the same value twice
            return true;
        }

        // Persist the value
        return mConfigurationEntry.setValue(value);
    } // persistInt
} // ListItemNumberPickerPreference
