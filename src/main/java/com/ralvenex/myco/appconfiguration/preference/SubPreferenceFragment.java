/*
 * Shows one sub-screen of the configuration preference hierarchy. newInstance stores the
 * sub-screen key and a local preferences XML id in the fragment arguments; onCreatePreferences
 * then sets up the data store, builds the full hierarchy and displays the preference screen whose
 * key matches rootKey, falling back to the whole hierarchy when none matches.
 */
package com.ralvenex.myco.appconfiguration.preference;

import android.os.Bundle;
import android.util.Log;

import androidx.preference.Preference;
import androidx.preference.PreferenceScreen;

import com.ralvenex.myco.appconfiguration.LogUtils;

public class SubPreferenceFragment
        extends BasePreferenceFragment {

    private static final String LOG_TAG = SubPreferenceFragment.class.getSimpleName();

    public static SubPreferenceFragment newInstance(String key, int xml) {
        SubPreferenceFragment preferenceFragment = new SubPreferenceFragment();
        Bundle args = new Bundle();
        // PreferenceFragmentCompat reads this argument and passes it to onCreatePreferences as
        // rootKey.
        args.putString("androidx.preference.PreferenceFragmentCompat.PREFERENCE_ROOT", key);
        args.putInt("com.ralvenex.myco.appconfiguration.preference.LocalPreferencesXml", xml);
        preferenceFragment.setArguments(args);
        return preferenceFragment;
    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {

        initDataStore();

        createLocalPreferenceScreenFromXml(null);
        PreferenceScreen rootScreen = createPreferenceHierarchy(null);

        PreferenceScreen parentScreen = null;
        if (rootScreen != null) {
            // A key that names a preference which is not a screen also gives null here, so the
            // warning and fallback below apply.
            Preference preference = rootScreen.findPreference(rootKey);
            parentScreen = SafeCast.asPreferenceScreen(preference);
        }

        if (null != parentScreen) {
            setPreferenceScreen(parentScreen);
        } else {
            Log.w(LOG_TAG, LogUtils.format("Can't find sub-screen with key:%s", rootKey));
            setPreferenceScreen(rootScreen);
        }

        registerPreferenceChangeListeners();
    }
}
