package com.ralvenex.myco.appconfiguration.preference.list;

import android.content.Context;
import android.util.ArraySet;

import androidx.preference.MultiSelectListPreference;

import com.ralvenex.myco.appconfiguration.ConfigurationEntry;

import java.util.Arrays;
import java.util.Objects;
import java.util.Set;

/**
 * Wraps a configuration entry as a multi select list preference
 */
class ListItemMultiSelectListPreference extends MultiSelectListPreference {

    /** Internal configuration entry */
    private final ConfigurationEntry mConfigurationEntry;

    /**
     * Constructor
     * @param context Context to use
     * @param configurationEntry Configuration entry to wrap
     */
    protected ListItemMultiSelectListPreference(Context context, ConfigurationEntry configurationEntry) {
        super(context);
        mConfigurationEntry = configurationEntry;
    }

    /**
     * Build a Set<String> from an array of String
     * @param stringArray Input array
     * @return Set instance or null if stringArray is not a String[]
     */
    private static Set<String> getStringSetFromArray(Object stringArray){
        if (null == stringArray) {
            return null;
        }

        // Anything other than String[] gives null rather than throwing; duplicate array items
        // collapse into one.
        if (stringArray instanceof String[]) {
            String[] array = String[].class.cast(stringArray);

            // Build a set to hold input values
            Set<String> set = new ArraySet<>(array.length);

            // Build the set
            set.addAll(Arrays.asList(array));
            return set;
        }

        return null;
    } // getStringSetFromArray

    /**
     * Build a list preference instance to wrap a configuration entry and a list template
     * @param configurationEntry Configuration entry to wrap
     * @param templatePreference Template to use
     * @return Preference instance or null on error
     */
    static ListItemMultiSelectListPreference newInstance(ConfigurationEntry configurationEntry,
                                                            MultiSelectListPreference templatePreference) {
        if ((null == configurationEntry) || (null == templatePreference)) {
            return null;
        }

        Class valueClass = configurationEntry.getValueClass();
        // The class must be exactly String[] to match getStringSetFromArray and the array written
        // back.
        if (String[].class != valueClass) {
            return null;
        }

        ListItemMultiSelectListPreference preference =
                        new ListItemMultiSelectListPreference(templatePreference.getContext(),
                                                                    configurationEntry);

        // Copy needed parts of the template
        preference.setKey(configurationEntry.getKey());

        // Copy default value
        Object defaultValue = configurationEntry.getDefaultValue();

        // Convert default values
        defaultValue = getStringSetFromArray(defaultValue);
        // The default array is turned into a Set, because this preference type works with string
        // sets.
        preference.setDefaultValue(defaultValue);

        // Copy entries and entry values
        preference.setEntries(templatePreference.getEntries());
        preference.setEntryValues(templatePreference.getEntryValues());

        return preference;
    } // newInstance

    /**
     * Get the persisted string set value for this preference from the internal entry
     * @param defaultReturnValues Unused
     * @return Set<String> instance or null if the internal entry holds no String[]
     */
    @Override
    public Set<String> getPersistedStringSet(Set<String> defaultReturnValues) {

        Object value = mConfigurationEntry.getValue();
        if (null == value) {
            // A null value returns null; persistStringSet then compares it with Objects.equals.
            return null;
        }

        return getStringSetFromArray(value);
    } // getPeristedStringSet

    /**
     * Persist a string set value for this preference, or do nothing if persistence is disabled.
     * @param values String set value to persist
     * @return True on success
     */
    @Override
    public boolean persistStringSet(Set<String> values) {
        // Check if we need to persist
        if (Objects.equals(values, getPersistedStringSet(null))) {
            // Set equality ignores order, so reordered but equal selections are not written again.
            return true;
        }

        // Convert to array
        String[] array = values.toArray(new String[values.size()]);

        // Persist the value
        return mConfigurationEntry.setValue(array);
    } // persistStringSet
} // ListItemMultiSelectListPreference
