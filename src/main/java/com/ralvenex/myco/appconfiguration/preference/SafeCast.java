package com.ralvenex.myco.appconfiguration.preference;

import androidx.preference.EditTextPreference;
import androidx.preference.ListPreference;
import androidx.preference.MultiSelectListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceDataStore;
import androidx.preference.PreferenceScreen;
import androidx.preference.TwoStatePreference;

import com.ralvenex.myco.appconfiguration.ConfigurationDataStore;
import com.ralvenex.myco.appconfiguration.preference.list.PreferenceConfigurationListHolder;

/**
 * A set of class methods to safely cast Android preference classes or
 * interfaces. The appropriate cast function is called to test for a specific
 * preference class or interface. These methods are functionally equivalent to
 * the instanceof operator followed by a (direct) cast of the same type.
 */
public final class SafeCast {

    /**
     * This private constructor prevents instantiation, because all members are static.
     */
    private SafeCast() {
        // non-instantiable
    }

    /**
     * Safely casts, if possible, a {@link PreferenceDataStore} to a
     * {@link ConfigurationDataStore}, or returns null on failure.
     *
     * @param dataStore An instance of the {@link PreferenceDataStore} data
     *                  store class.
     * @return The same data store cast to an instance of
     * {@link ConfigurationDataStore}, or null if it isn't one.
     */
    public static ConfigurationDataStore asConfigurationDataStore(PreferenceDataStore dataStore) {
            // A null input returns null before the instanceof check, although instanceof would
            // reject null by itself anyway.
            if (dataStore == null)
        return null;
            // Class.cast is used after an instanceof check, so it never throws. The result is
            // either the same instance or null.
            if (dataStore instanceof ConfigurationDataStore)
        return ConfigurationDataStore.class.cast(dataStore);
            else
        return null;
    }

    /**
     * Safely casts, if possible, an object to an
     * {@link ConfigurationDataStoreHolder}, or sets the reference to
     * null on failure.
     *
     * @param holder An instance of Object that may implement the
     *               {@link ConfigurationDataStoreHolder}
     *               interface.
     * @return The same object cast to an instance of
     * {@link ConfigurationDataStoreHolder}, or null if it
     * doesn't implement that interface.
     */
    public static ConfigurationDataStoreHolder asConfigurationDataStoreHolder(Object holder) {
            // The argument is typed as Object so that fragments or activities can be tested for
            // the holder interface. Any non-implementing object returns null.
            if (holder == null)
        return null;
            if (holder instanceof ConfigurationDataStoreHolder)
        return ConfigurationDataStoreHolder.class.cast(holder);
            else
        return null;
    }

    /**
     * Safely casts, if possible, a preference to the
     * {@link EditTextPreference} class, or sets the
     * reference to null on failure.
     *
     * @param preference An instance of the Preference base class.
     * @return The same preference cast as a
     * {@link EditTextPreference}, or null if it is not
     * an instance of that preference class.
     */
    public static EditTextPreference asEditTextPreference(Preference preference) {
            // A null result signals a type mismatch. Callers such as PreferenceScreenCreator rely
            // on their update methods ignoring a null preference.
            if (preference == null)
        return null;
            if (preference instanceof EditTextPreference)
        return EditTextPreference.class.cast(preference);
            else
        return null;
    }

    /**
     * Safely casts, if possible, a preference to the
     * {@link ListPreference} class, or sets the
     * reference to null on failure.
     *
     * @param preference An instance of the Preference base class.
     * @return The same preference cast as a
     * {@link ListPreference}, or null if it is not an
     * instance of that preference class.
     */
    public static ListPreference asListPreference(Preference preference) {
            // A MultiSelectListPreference is not a ListPreference subclass, so it returns null
            // here.
            if (preference == null)
        return null;
            if (preference instanceof ListPreference)
        return ListPreference.class.cast(preference);
            else
        return null;
    }

    /**
     * Safely casts, if possible, a preference to the
     * {@link MultiSelectListPreference} class, or sets
     * the reference to null on failure.
     *
     * @param preference An instance of the Preference base class.
     * @return The same preference cast as a
     * {@link MultiSelectListPreference}, or null if it
     * is not an instance of that preference class.
     */
    public static MultiSelectListPreference asMultiSelectListPreference(Preference preference) {
            // This succeeds only for MultiSelectListPreference and its subclasses. It returns null
            // otherwise.
            if (preference == null)
        return null;
            if (preference instanceof MultiSelectListPreference)
        return MultiSelectListPreference.class.cast(preference);
            else
        return null;
    }

    /**
     * Safely casts, if possible, a preference to the
     * {@link NumberEditTextPreference} class, or sets
     * the reference to null on failure.
     *
     * @param preference An instance of the Preference base class.
     * @return The same preference cast as a
     * {@link NumberEditTextPreference}, or null if it
     * is not an instance of that preference class.
     */
    public static NumberEditTextPreference asNumberEditTextPreference(Preference preference) {
            // This returns null for other EditTextPreference types unless they subclass
            // NumberEditTextPreference.
            if (preference == null)
        return null;
            if (preference instanceof NumberEditTextPreference)
        return NumberEditTextPreference.class.cast(preference);
            else
        return null;
    }

    /**
     * Safely casts, if possible, a preference to the
     * {@link NumberPickerPreference} class, or sets the
     * reference to null on failure.
     *
     * @param preference An instance of the Preference base class.
     * @return The same preference cast as a
     * {@link NumberPickerPreference}, or null if it is
     * not an instance of that preference class.
     */
    public static NumberPickerPreference asNumberPickerPreference(Preference preference) {
            // PreferenceScreenCreator uses this to reuse an integer preference. A mismatch makes
            // the integer update a no-op.
            if (preference == null)
        return null;
            if (preference instanceof NumberPickerPreference)
        return NumberPickerPreference.class.cast(preference);
            else
        return null;
    }

    /**
     * Safely casts, if possible, a preference to the
     * {@link PasswordEditTextPreference} class, or sets
     * the reference to null on failure.
     *
     * @param preference An instance of the Preference base class.
     * @return The same preference cast as a
     * {@link PasswordEditTextPreference}, or null if it
     * is not an instance of that preference class.
     */
    public static PasswordEditTextPreference asPasswordEditTextPreference(Preference preference) {
            // This returns null for a plain EditTextPreference.
            if (preference == null)
        return null;
            if (preference instanceof PasswordEditTextPreference)
        return PasswordEditTextPreference.class.cast(preference);
            else
        return null;
    }

    /**
     * Safely casts, if possible, an object to an
     * {@link PreferenceConfigurationListHolder}, or sets
     * the reference to null on failure.
     *
     * @param holder An instance of Object that may implement the
     *               {@link PreferenceConfigurationListHolder}
     *               interface.
     * @return The same object cast to an instance of
     * {@link PreferenceConfigurationListHolder}, or null
     * if it doesn't implement that interface.
     */
    public static PreferenceConfigurationListHolder asPreferenceConfigurationListHolder(Object holder) {
            // The argument is typed as Object so that any host can be tested for the list holder
            // interface.
            if (holder == null)
        return null;
            if (holder instanceof PreferenceConfigurationListHolder)
        return PreferenceConfigurationListHolder.class.cast(holder);
            else
        return null;
    }

    /**
     * Safely casts, if possible, a preference to the
     * {@link PreferenceScreen}
     * class, or sets the reference to null on failure.
     *
     * @param preference An instance of the Preference base class.
     * @return The same preference cast as a
     * {@link PreferenceScreen}, or
     * null if it is not an instance of that preference
     * class.
     */
    public static PreferenceScreen asPreferenceScreen(Preference preference) {
            if (preference == null)
        return null;
            // A PreferenceCategory is a group but not a PreferenceScreen, so it returns null here.
            if (preference instanceof PreferenceScreen)
        return PreferenceScreen.class.cast(preference);
            else
        return null;
    }

    /**
     * Safely casts, if possible, a preference to the
     * {@link TwoStatePreference} class, or sets the
     * reference to null on failure.
     *
     * @param preference An instance of the Preference base class.
     * @return The same preference cast as a
     * {@link TwoStatePreference}, or null if it is not
     * an instance of that preference class.
     */
    public static TwoStatePreference asTwoStatePreference(Preference preference) {
            if (preference == null)
        return null;
            // This accepts any two-state preference, such as a CheckBoxPreference or a
            // SwitchPreference.
            if (preference instanceof TwoStatePreference)
        return TwoStatePreference.class.cast(preference);
            else
        return null;
    }

}
