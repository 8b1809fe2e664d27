package com.ralvenex.myco.appconfiguration.preference.list;

import android.content.Context;
import android.text.TextUtils;

import androidx.preference.EditTextPreference;

import com.ralvenex.myco.appconfiguration.ConfigurationEntry;

/**
 * Wraps a configuration entry as an edit text preference
 */
class ListItemEditTextPreference extends EditTextPreference {

    /** Internal configuration entry */
    private final ConfigurationEntry mConfigurationEntry;

    /**
     * Constructor
     * @param context Context to use
     * @param configurationEntry Configuration entry to wrap
     */
    protected ListItemEditTextPreference(Context context, ConfigurationEntry configurationEntry) {
        super(context);
        mConfigurationEntry = configurationEntry;
    }

    /**
     * Build a list preference instance to wrap a configuration entry and a list template
     * @param configurationEntry Configuration entry to wrap
     * @param templatePreference Template to use
     * @return Preference instance or null on error
     */
    static ListItemEditTextPreference newInstance(ConfigurationEntry configurationEntry,
                                                                EditTextPreference templatePreference) {
        // A null return tells the caller this entry cannot be shown as edit text.
        if ((null == configurationEntry) || (null == templatePreference)) {
            return null;
        }

        Class valueClass = configurationEntry.getValueClass();
        // Only String entries are accepted, so setValue receives the same type that is read back.
        if (String.class != valueClass) {
            return null;
        }

        ListItemEditTextPreference preference = new ListItemEditTextPreference(templatePreference.getContext(),
                                                                                configurationEntry);

        // Copy needed parts of the template
        preference.setKey(configurationEntry.getKey());
        preference.setDefaultValue(configurationEntry.getDefaultValue());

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
            // A null value reads as an empty string, so writing an empty string over null is
            // skipped as unchanged.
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
        // TextUtils.equals treats two nulls as equal, and setValue runs only when the text really
        // changes.
        if (TextUtils.equals(value, getPersistedString(null))) {
            return true;
        }

        // Persist the value
        return mConfigurationEntry.setValue(value);
    } // persistString
} // ListItemEditTextPreference
