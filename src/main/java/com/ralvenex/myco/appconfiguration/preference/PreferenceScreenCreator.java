package com.ralvenex.myco.appconfiguration.preference;

import android.content.Context;
import android.content.RestrictionEntry;
import android.text.TextUtils;
import android.util.Log;

import androidx.preference.CheckBoxPreference;
import androidx.preference.DialogPreference;
import androidx.preference.EditTextPreference;
import androidx.preference.ListPreference;
import androidx.preference.MultiSelectListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceManager;
import androidx.preference.PreferenceScreen;

import com.ralvenex.myco.appconfiguration.LogUtils;
import com.ralvenex.myco.appconfiguration.preference.list.ConfigurationListItemPreferenceFragment;
import com.ralvenex.myco.appconfiguration.preference.list.ConfigurationListPreferenceFragment;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;

/**
 * Builds or refreshes a preference hierarchy from app restriction entries, matching preferences to
 * restrictions by key. Existing preferences are updated in place, and unknown keys get new
 * preferences.
 */
class PreferenceScreenCreator {
    private static final String LOG_TAG = "PreferenceScreenCreator";
    private final Context mContext;
    private final PreferenceManager mPreferenceManager;

    /**
     * The context is taken from the manager so that every preference created here belongs to the
     * same context as the screens that hold it.
     */
    PreferenceScreenCreator(PreferenceManager preferenceManager) {
        mContext = preferenceManager.getContext();
        mPreferenceManager = preferenceManager;
    }

    /**
     * A utility function to add a preference to a preference group/screen, and
     * capture a convenient reference to the preference at the same time.
     *
     * @param group      The preference group/screen to which the preference is added.
     * @param preference This preference is added to the preference group/screen, and
     *                   is returned as the value of the function.
     * @param <T>        The type of the preference.
     * @return preference
     */
    private static <T extends Preference> T addPreferenceTo(PreferenceScreen group, T preference) {
        // A null preference comes from an unknown restriction type. It is skipped rather than
        // added, and the null is still returned to the caller.
        if (preference != null) {
            group.addPreference(preference);
        }
        return preference;
    }

    /**
     * Creates a preference screen for a list item.
     *
     * @param key The preference screen key.
     * @return a preference screen for a list item.
     */
    private PreferenceScreen createConfigurationListItemPreferenceScreen(String key) {
        PreferenceScreen preferenceScreen = mPreferenceManager.createPreferenceScreen(mContext);
        preferenceScreen.setKey(key);
        preferenceScreen.setFragment(ConfigurationListItemPreferenceFragment.class.getName());
        return preferenceScreen;
    }

    /**
     * Creates a preference screen for a list.
     *
     * @param key The preference screen key.
     * @return a preference screen for a list.
     */
    private PreferenceScreen createConfigurationListPreferenceScreen(String key) {
        PreferenceScreen preferenceScreen = mPreferenceManager.createPreferenceScreen(mContext);
        preferenceScreen.setKey(key);
        preferenceScreen.setFragment(ConfigurationListPreferenceFragment.class.getName());
        return preferenceScreen;
    }

    /**
     * Creates a preference based on an Android configuration restriction.
     *
     * @param restriction A restriction including the type, title, description and
     *                    value of the preference.
     * @return Null (if the type of the restriction is unknown) or a preference of
     * the appropriate type initialized from the restriction.
     */
    private Preference createFromRestriction(RestrictionEntry restriction) {
        if (restriction == null) {
            return null;
        }
        // Each restriction type maps to one preference class. The update methods called from
        // updateFromRestriction cast back to these same classes, so the two switches must change
        // together.
        switch (restriction.getType()) {
            case RestrictionEntry.TYPE_BOOLEAN:
                return updatePreferenceFrom(new CheckBoxPreference(mContext), restriction);
            case RestrictionEntry.TYPE_STRING:
                return updateEditTextPreferenceFrom(new EditTextPreference(mContext), restriction);
            case RestrictionEntry.TYPE_INTEGER:
                return updateNumberPickerPreferenceFrom(new NumberPickerPreference(mContext), restriction);
            case RestrictionEntry.TYPE_MULTI_SELECT:
                return updateMultiSelectListPreferenceFrom(new MultiSelectListPreference(mContext), restriction);
            case RestrictionEntry.TYPE_CHOICE:
                return updateListPreferenceFrom(new ListPreference(mContext), restriction);
            case RestrictionEntry.TYPE_BUNDLE_ARRAY:
                // The nested screen gets its key before it is filled, so the list-item child can
                // be found under it by key.
                return updateConfigurationListPreferenceScreenFrom(
                        createConfigurationListPreferenceScreen(restriction.getKey()), restriction);
            default:
                break;
        }
        // Types not handled above, including TYPE_BUNDLE at the top level, yield no preference.
        return null;
    }

    /**
     * Creates a preference screen populated with preferences based on an array
     * of Android configuration restrictions.
     *
     * @param restrictions A restriction may represent a preference or a preference
     *                     screen. Each restriction includes the type, title, description and
     *                     value of the preference. These restrictions may be nested
     *                     to form a preference hierarchy: restrictions of type BUNDLE_ARRAY represent
     *                     preference screens; others represent preferences.
     * @return The existing or a new preference screen, populated with preferences based on the array
     * of restrictions.
     */
    private PreferenceScreen createFromRestrictions(List<RestrictionEntry> restrictions) {

        // The manager's current screen is reused when one exists, so calling this again merges the
        // restrictions into it instead of building a second tree.
        PreferenceScreen screen = mPreferenceManager.getPreferenceScreen();
        if (screen == null)
            screen = mPreferenceManager.createPreferenceScreen(mContext);

        if (restrictions != null) {
            for (RestrictionEntry nextRestriction : restrictions) {

                // Matching by key makes repeated calls idempotent. A restriction whose key is
                // already present refreshes that preference and adds no duplicate.
                Preference preference = screen.findPreference(nextRestriction.getKey());
                if (preference != null) {
                    updateFromRestriction(preference, nextRestriction);
                } else {
                    preference = createFromRestriction(nextRestriction);
                    addPreferenceTo(screen, preference);
                }
            }
        }

        return screen;
    }

    /**
     * Finds a restriction.
     *
     * @param restriction A restriction (sub)tree to search.
     * @param key         The key to find.
     * @return The restriction, or null if none was found.
     */
    private static RestrictionEntry find(RestrictionEntry restriction, String key) {

        // Depth-first, pre-order search: the node itself is checked before its children, and the
        // first match wins. A null key throws here, while a null restriction key simply fails to
        // match.
        if (key.equals(restriction.getKey()))
            return restriction;

        RestrictionEntry[] restrictions = restriction.getRestrictions();
        if (restrictions == null)
            return null;

        for (RestrictionEntry child : restrictions) {
            // The parameter is reused to hold each child's result. A non-null result ends the
            // search early.
            restriction = find(child, key);
            if (restriction != null)
                return restriction;
        }

        return null;
    }

    /**
     * Updates a preference screen for one list item based on an Android configuration restriction.
     *
     * @param preferenceScreen A preference screen to update.
     * @param restriction      A restriction including the type, title, description and
     *                         value of the preference.
     * @return The updated preference screen, or null if none was given.
     */
    private PreferenceScreen updateConfigurationListItemPreferenceFrom(
            PreferenceScreen preferenceScreen,
            RestrictionEntry restriction) {

        if (preferenceScreen == null)
            return null;

        updatePreferenceFrom(preferenceScreen, restriction);

        // Only a TYPE_BUNDLE restriction carries child preferences for an item screen. For other
        // types only the key, title and summary are applied.
        if (RestrictionEntry.TYPE_BUNDLE == restriction.getType()) {
            RestrictionEntry[] restrictions = restriction.getRestrictions();
            if (restrictions != null) {
                // A fragment that is already set is kept. The item fragment is set only when none
                // exists, so that opening this screen navigates to the item editor.
                if (preferenceScreen.getFragment() == null) {
                    preferenceScreen.setFragment(ConfigurationListItemPreferenceFragment.class.getName());
                }
                for (RestrictionEntry nextRestriction : restrictions) {
                    Preference preference = preferenceScreen.findPreference(nextRestriction.getKey());
                    if (preference != null) {
                        updateFromRestriction(preference, nextRestriction);
                    } else {
                        preference = createFromRestriction(nextRestriction);
                        addPreferenceTo(preferenceScreen, preference);
                    }
                }
            }
        }

        return preferenceScreen;
    }

    /**
     * Updates a preference screen for a list based on an Android configuration restriction.
     *
     * @param preferenceScreen A preference screen to update.
     * @param restriction      A restriction including the type, title, description and
     *                         value of the preference.
     * @return The updated preference screen, or null if none was given.
     */
    private PreferenceScreen updateConfigurationListPreferenceScreenFrom(
            PreferenceScreen preferenceScreen,
            RestrictionEntry restriction) {

        if (preferenceScreen == null)
            return null;

        updatePreferenceFrom(preferenceScreen, restriction);

        if (preferenceScreen.getFragment() == null) {
            preferenceScreen.setFragment(ConfigurationListPreferenceFragment.class.getName());
        }

        RestrictionEntry[] itemRestrictions = restriction.getRestrictions();
        // A list is described by exactly one item template. With zero or several children, only
        // the screen's own fields are updated and no item screen is built.
        if (itemRestrictions == null || 1 != itemRestrictions.length)
            return preferenceScreen;

        RestrictionEntry itemRestriction = itemRestrictions[0];

        String key = itemRestriction.getKey();

        // If a preference with the item key exists but is not a PreferenceScreen, the cast yields
        // null and a new item screen is added under the same key.
        PreferenceScreen itemPreferenceScreen =
                SafeCast.asPreferenceScreen(preferenceScreen.findPreference(key));

        if (itemPreferenceScreen == null) {
            itemPreferenceScreen = createConfigurationListItemPreferenceScreen(key);
            addPreferenceTo(preferenceScreen, itemPreferenceScreen);
        }

        updateConfigurationListItemPreferenceFrom(itemPreferenceScreen, itemRestriction);

        return preferenceScreen;
    }

    /**
     * Updates a preference based on an Android configuration restriction.
     *
     * @param preference  A dialog preference to update.
     * @param restriction A restriction including the type, title, description and
     *                    value of the preference.
     */
    private <T extends DialogPreference> T updateDialogPreferenceFrom(
            T preference, RestrictionEntry restriction) {

        updatePreferenceFrom(preference, restriction);

        // The dialog title falls back to the restriction title only when none was set, so a title
        // from XML or an earlier run is kept.
        if (TextUtils.isEmpty(preference.getDialogTitle()))
            preference.setDialogTitle(restriction.getTitle());

        return preference;
    }

    /**
     * Updates a preference based on an Android configuration restriction.
     *
     * @param preference  A dialog preference to update.
     * @param restriction A restriction including the type, title, description and
     *                    value of the preference.
     */
    private EditTextPreference updateEditTextPreferenceFrom(
            EditTextPreference preference, RestrictionEntry restriction) {

        if (preference == null)
            return null;

        updateDialogPreferenceFrom(preference, restriction);

        if (TextUtils.isEmpty(preference.getDialogMessage()))
            preference.setDialogMessage(restriction.getDescription());

        // The restriction's selected string only seeds an empty value. An empty string counts as
        // unset, so non-empty text already held is never overwritten.
        if (TextUtils.isEmpty(preference.getText()))
            preference.setText(restriction.getSelectedString());

        return preference;
    }

    /**
     * Updates a preference based on an Android restriction.
     *
     * @param preference  A preference to receive updates.
     * @param restriction A restriction with updates.
     */
    private void updateFromRestriction(Preference preference, RestrictionEntry restriction) {

        // This guards against applying one restriction's values to a different preference. A
        // mismatch is logged and nothing changes.
        if (!Objects.equals(preference.getKey(), restriction.getKey())) {
            Log.w(LOG_TAG, LogUtils.format(
                    "Can't update preference (key:%s) from restriction (key:%s)",
                    preference.getKey(), restriction.getKey()));
            return;
        }

        switch (restriction.getType()) {
            case RestrictionEntry.TYPE_BOOLEAN:
                // If the cast fails because the existing preference is of another class, it yields
                // null, and the update method then returns null without doing anything.
                updatePreferenceFrom(SafeCast.asTwoStatePreference(preference), restriction);
                break;
            case RestrictionEntry.TYPE_STRING:
                updateEditTextPreferenceFrom(SafeCast.asEditTextPreference(preference), restriction);
                break;
            case RestrictionEntry.TYPE_INTEGER:
                updateNumberPickerPreferenceFrom(SafeCast.asNumberPickerPreference(preference), restriction);
                break;
            case RestrictionEntry.TYPE_MULTI_SELECT:
                updateMultiSelectListPreferenceFrom(SafeCast.asMultiSelectListPreference(preference), restriction);
                break;
            case RestrictionEntry.TYPE_CHOICE:
                updateListPreferenceFrom(SafeCast.asListPreference(preference), restriction);
                break;
            case RestrictionEntry.TYPE_BUNDLE_ARRAY:
                updateConfigurationListPreferenceScreenFrom(SafeCast.asPreferenceScreen(preference), restriction);
                break;
            default:
                break;
        }
    }

    /**
     * Updates a preference based on an Android configuration restriction.
     *
     * @param preference  A list preference to update.
     * @param restriction A restriction including the type, title, description and
     *                    value of the preference.
     */
    private ListPreference updateListPreferenceFrom(
            ListPreference preference, RestrictionEntry restriction) {

        if (preference == null)
            return null;

        updateDialogPreferenceFrom(preference, restriction);

        // Entries, values and the selection are filled only while unset, so choices defined in XML
        // take precedence over the restriction's choices.
        if (preference.getEntries() == null) {
            preference.setEntries(restriction.getChoiceEntries());
        }
        if (preference.getEntryValues() == null) {
            preference.setEntryValues(restriction.getChoiceValues());
        }
        if (preference.getValue() == null) {
            preference.setValue(restriction.getSelectedString());
        }

        return preference;
    }

    /**
     * Updates a preference based on an Android configuration restriction.
     *
     * @param preference  A multi-select list preference to update.
     * @param restriction A restriction including the type, title, description and
     *                    value of the preference.
     */
    private MultiSelectListPreference updateMultiSelectListPreferenceFrom(
            MultiSelectListPreference preference, RestrictionEntry restriction) {

        if (preference == null)
            return null;

        updateDialogPreferenceFrom(preference, restriction);

        if (preference.getEntries() == null) {
            preference.setEntries(restriction.getChoiceEntries());
        }
        if (preference.getEntryValues() == null) {
            preference.setEntryValues(restriction.getChoiceValues());
        }
        // Restriction selections are used only when nothing is selected yet. The same set becomes
        // both the default and the current values.
        if (preference.getValues().isEmpty()) {
            String[] values = restriction.getAllSelectedStrings();
            if (values != null) {
                Set<String> set = new HashSet<String>(values.length);
                Collections.addAll(set, values);
                preference.setDefaultValue(set);
                preference.setValues(set);
            }
        }

        return preference;
    }

    /**
     * Updates a preference based on an Android configuration restriction.
     *
     * @param preference  A number picker preference to update.
     * @param restriction A restriction including the type, title, description and
     *                    value of the preference.
     */
    private NumberPickerPreference updateNumberPickerPreferenceFrom(
            NumberPickerPreference preference, RestrictionEntry restriction) {

        if (preference == null)
            return null;

        updateDialogPreferenceFrom(preference, restriction);

        // Only a missing default is seeded from the restriction's integer value. The current value
        // is not set here.
        if (!preference.hasDefaultValue())
            preference.setDefaultValue(restriction.getIntValue());

        return preference;
    }

    /**
     * Updates a preference based on an Android configuration restriction.
     *
     * @param preference  A {@link Preference} to configure.
     * @param restriction A restriction including the type, title, description and
     *                    value of the preference.
     * @return preference
     */
    private <T extends Preference> T updatePreferenceFrom(T preference, RestrictionEntry restriction) {

        if (preference == null)
            return null;

        // Every preference built here reads and writes through the manager's data store, not
        // through shared preferences.
        preference.setPreferenceDataStore(mPreferenceManager.getPreferenceDataStore());

        // The key is always overwritten with the restriction key, unlike the title and summary,
        // which are filled only when empty.
        preference.setKey(restriction.getKey());

        if (TextUtils.isEmpty(preference.getTitle()))
            preference.setTitle(restriction.getTitle());

        if (TextUtils.isEmpty(preference.getSummary()))
            preference.setSummary(restriction.getDescription());

        return preference;
    }

    /**
     * Creates a preference screen populated with preferences based on an array
     * of Android configuration restrictions.
     *
     * @param restrictions A restriction may represent a preference or a preference
     *                     screen. Each restriction includes the type, title, description and
     *                     value of the preference. These restrictions may be nested
     *                     to form a preference hierarchy: restrictions of type BUNDLE_ARRAY represent
     *                     preference screens; others represent preferences.
     * @param rootKey      the key for the root node of a preference hierarchy
     * @return A preference screen populated with preferences based on the array
     * of restrictions, or null if no bundle array restriction with the root key was found.
     */
    PreferenceScreen createFromRestrictionsWithRootKey(List<RestrictionEntry> restrictions, String rootKey) {

        // Without a root key or without restrictions, the whole list is built flat on the
        // manager's screen.
        if (null == rootKey || null == restrictions)
            return createFromRestrictions(restrictions);

        Log.v(LOG_TAG, LogUtils.format("createFromRestrictionsWithRootKey (%s)", rootKey));

        RestrictionEntry foundRestriction = null;

        Iterator<RestrictionEntry> iter = restrictions.iterator();
        // The top-level entries are searched in order, and the first subtree containing the key
        // wins.
        while (foundRestriction == null && iter.hasNext()) {
            foundRestriction = find(iter.next(), rootKey);
        }

        if (foundRestriction == null) {
            Log.e(LOG_TAG, LogUtils.format("Found no restriction with key %s", rootKey));
            return null;
        }

        // Only a bundle array can be a root, because updateFromRestriction would otherwise cast
        // the screen to an unrelated preference type.
        if (RestrictionEntry.TYPE_BUNDLE_ARRAY != foundRestriction.getType()) {
            Log.e(LOG_TAG, LogUtils.format("Root restriction (key:%s) must be of type bundle array, not %d",
                    rootKey, foundRestriction.getType()));
            return null;
        }

        PreferenceScreen screen = mPreferenceManager.getPreferenceScreen();
        if (screen == null) {
            screen = mPreferenceManager.createPreferenceScreen(mContext);
            // The root key is set only on a newly created screen. updateFromRestriction then needs
            // the key to match, or it logs a warning and does nothing.
            screen.setKey(rootKey);
        }

        updateFromRestriction(screen, foundRestriction);

        return screen;
    }
}
