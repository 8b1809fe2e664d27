package com.ralvenex.myco.appconfiguration;

import android.content.RestrictionEntry;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

/**
 * The data entity of an application configuration parameter.
 * <p>
 *     A ConfigurationEntry can provide a value of type String, Boolean, Integer,
 *     String[] or ConfigurationList.
 * </p>
 */
public final class ConfigurationEntry {
    @SuppressWarnings("unused")
    private static final String LOG_TAG = ConfigurationEntry.class.getSimpleName();

    /**
     * The type of the restriction entry determines mValueClass once at construction; after that
     * every value check compares exact classes against it.
     */
    private final RestrictionEntry mRestrictionEntry;
    private final Class mValueClass;
    private Object mValue;

    /**
     * A entry exists for a RestrictionEntry whose type is not of type
     * {@link RestrictionEntry#TYPE_BUNDLE}.
     */
    private ConfigurationEntry(@NonNull RestrictionEntry restrictionEntry, @NonNull Class valueClass) {
        mRestrictionEntry = restrictionEntry;
        mValueClass = valueClass;
    }

    /**
     * The factory method for ConfigurationEntry
     *
     * @param initialValue a bundle holding the initial value; if it is null or lacks the key
     *                     of the restriction entry, the default value is used
     * @return null if entry is null, if it is of TYPE_BUNDLE or of an unknown type.
     */
    @Nullable
    static ConfigurationEntry createInstance(@Nullable RestrictionEntry entry, @Nullable Bundle initialValue) {
        if (entry == null) return null;

        Class valueClass;
        // Maps each restriction type to the single class its values must have. For example,
        // TYPE_CHOICE stores the chosen value as a String.
        switch (entry.getType()) {
            case RestrictionEntry.TYPE_BOOLEAN:
                valueClass = Boolean.class;
                break;
            case RestrictionEntry.TYPE_STRING:
            case RestrictionEntry.TYPE_CHOICE:
            case RestrictionEntry.TYPE_NULL://according to the documentation for android restrictions
                valueClass = String.class;
                break;
            case RestrictionEntry.TYPE_INTEGER:
                valueClass = Integer.class;
                break;
            case RestrictionEntry.TYPE_MULTI_SELECT:
                valueClass = String[].class;
                break;
            // A bundle entry on its own is rejected; bundles are accepted only as elements of a
            // bundle array, which becomes a ConfigurationList.
            case RestrictionEntry.TYPE_BUNDLE:
                Log.e(LOG_TAG, "Restrictions of type bundle are only allowed within a bundle array");
                return null;
            case RestrictionEntry.TYPE_BUNDLE_ARRAY:
                valueClass = ConfigurationList.class;
                break;
            default:
                Log.e(LOG_TAG, LogUtils.format(
                                "Unknown restriction type %d", entry.getType()));
                return null;
        }

        ConfigurationEntry configurationEntry = new ConfigurationEntry(entry, valueClass);
        // Falls back to the restriction's default when the bundle is null, lacks the key, or holds
        // a rejected value. If the default is rejected too, the entry is still returned with a
        // null value.
        if (!configurationEntry.setValueFrom(initialValue)) {
            //set default value
            Object defaultValue = configurationEntry.getDefaultValue();
            if (!configurationEntry.setValue(defaultValue)) {
                Log.w(LOG_TAG, LogUtils.format("Failed to set default value %s for %s", defaultValue, configurationEntry.getKey()));
            }
        }
        return configurationEntry;
    }

    /**
     * Check if the entry value is within the list of selectable choices
     */
    private boolean isAllowedChoice(@NonNull Object value) {

        List<String> values = null;

        String[] choiceValues = mRestrictionEntry.getChoiceValues();
        // An entry without choice values accepts any value of the right class.
        if (choiceValues == null) {
            //if there are no choice values, all are allowed
            return (true);
        }
        values = Arrays.asList(choiceValues);

        switch (mRestrictionEntry.getType()) {
            case RestrictionEntry.TYPE_CHOICE:
                // The cast is valid because setValue has already checked that the value is a
                // String for a choice entry.
                if (!values.contains((String) value))
                    return (false);
                break;

            case RestrictionEntry.TYPE_MULTI_SELECT:
                String[] options = (String[]) value;
                // Every selected option must be allowed, and an empty array passes. Duplicates are
                // not rejected.
                for (String option : options) {
                    if (!values.contains(option))
                        return (false);
                }
                break;

            default:
        }
        return (true);
    }


    private boolean setValueFrom(@Nullable Bundle bundle) {
        if (bundle == null)
            return false;

        Object value = null;
        final String key = mRestrictionEntry.getKey();
        if (!bundle.containsKey(key))
            return false;

        if (Boolean.class == mValueClass) {
            // A key with a value of the wrong type reads as false or 0 for primitives and as null
            // for objects.
            value = bundle.getBoolean(key);
        } else if (Integer.class == mValueClass) {
            value = bundle.getInt(key);
        } else if (String.class == mValueClass) {
            value = bundle.getString(key);
        } else if (String[].class == mValueClass) {
            value = bundle.getStringArray(key);
        } else if (ConfigurationList.class == mValueClass) {
            ConfigurationList configurationList = ConfigurationList.createInstance(mRestrictionEntry);
            // The list is filled in here, before setValue, because setValue refuses to replace a
            // list once one is held.
            if (configurationList == null
                    || !configurationList.loadFrom(bundle.getParcelableArray(key)))
                return false;
            value = configurationList;
        } else
            return false;
        return setValue(value);
    }

    @Nullable
    public ConfigurationList getConfigurationList() {
        if (ConfigurationList.class == mValueClass) {
            return ConfigurationList.class.cast(mValue);
        } else
            return null;
    }

    /**
     * Return the default value of the RestrictionEntry
     *
     * @return the default value
     */
    @Nullable
    public Object getDefaultValue() {
        // For a list entry this builds a new, empty ConfigurationList on every call.
        Object value = null;
        if (Boolean.class == mValueClass) {
            value = mRestrictionEntry.getSelectedState();
        } else if (Integer.class == mValueClass) {
            value = mRestrictionEntry.getIntValue();
        } else if (String.class == mValueClass) {
            value = mRestrictionEntry.getSelectedString();
        } else if (String[].class == mValueClass) {
            value = mRestrictionEntry.getAllSelectedStrings();
        } else if (ConfigurationList.class == mValueClass) {
            value = ConfigurationList.createInstance(mRestrictionEntry);
        }
        return value;
    }

    @NonNull
    public String getKey() {
        return mRestrictionEntry.getKey();
    }

    /**
     * Provides a copy of the internally stored  {@link RestrictionEntry}.
     */
    RestrictionEntry getRestrictionEntry() {
        return RestrictionUtils.copyRestriction(mRestrictionEntry);
    }

    /**
     * Returns value of this entry
     */
    @Nullable
    public Object getValue() {
        return mValue;
    }

    /**
     * Returns the class of the value that this entry provides
     */
    @NonNull
    public Class<?> getValueClass() {
        return mValueClass;
    }

    boolean isDefaultValue() {
        // A list entry counts as default when it is empty. Arrays are compared element by element,
        // because array equals compares only identity.
        ConfigurationList configurationList = getConfigurationList();
        if (configurationList != null) {
            return configurationList.isEmpty();
        } else if (String[].class == mValueClass) {
            return Arrays.equals((String[]) mValue, (String[]) getDefaultValue());
        } else {
            return Objects.equals(mValue, getDefaultValue());
        }
    }

    /**
     * Returns true if the corresponding RestrictionEntry is of type NULL
     */
    public boolean isHidden() {
        return mRestrictionEntry.getType() == RestrictionEntry.TYPE_NULL;
    }

    /**
     * Sets the value of this entry.
     * <p>
     * A non-null value must be of the class returned by {@link #getValueClass()} and, if the
     * RestrictionEntry defines choice values, be one of them (for
     * {@link RestrictionEntry#TYPE_MULTI_SELECT} all selected values must be). {@code null} is
     * accepted for any type. The value of an entry holding a configuration list can't be replaced.
     *
     * @param value the new value.
     * @return true if the operation was successful, else false.
     */
    public boolean setValue(@Nullable Object value) {
        if (value != null) {
            // Uses exact class equality, so a subclass of the value class is rejected. For
            // example, assigning an Integer to a Boolean entry fails.
            if (getValueClass() != value.getClass()) {
                Log.w(LOG_TAG, LogUtils.format("Can't assign (%s) to %s. Value must be of class %s (was %s)", value, getKey(), getValueClass(), value.getClass()));
                return false;
            }
            String[] choiceValues = mRestrictionEntry.getChoiceValues();
            if (choiceValues != null && !isAllowedChoice(value)) {
                Log.w(LOG_TAG, LogUtils.format("Can't assign (%s) to %s. Allowed values: %s"
                        , mValueClass.isArray()?Arrays.toString((Object[]) value):value, getKey(), Arrays.toString(choiceValues)));
                return false;
            }
        }
        // Once a list has been assigned, the entry is frozen and every later call fails, even one
        // passing null or another list.
        if (getConfigurationList() != null) {
            Log.w(LOG_TAG, LogUtils.format("Only entry values in a configuration list can be updated, not the list itself (key:%s)", getKey()));
            return false;
        }
        Log.d(LOG_TAG, LogUtils.format("set value to configuration with key:%s", getKey()));
        mValue = value;
        return (true);
    }

    @Override
    public String toString() {
        StringBuilder str = new StringBuilder();
        str.append(ConfigurationEntry.class.getSimpleName())
                .append("{ key:").append(getKey())
                .append(" type:").append(mValueClass.getSimpleName());
        if (isHidden())
            str.append(" isHidden:true");
        str.append(" value:");
        // The value is cast to Object[] because only String[] is an array class here, and printing
        // it as a plain object would show only its identity.
        if (mValueClass.isArray())
            str.append(Arrays.toString((Object[]) mValue));
        else
            str.append(mValue);
        str.append(" }");
        return str.toString();
    }
}
