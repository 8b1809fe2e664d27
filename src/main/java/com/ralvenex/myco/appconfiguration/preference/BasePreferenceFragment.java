/*
 * Builds a settings screen from the app's manifest restrictions and binds its preferences to a
 * ConfigurationDataStore taken from the host activity, or else from the preference manager. When
 * an XML id was given, local preferences are loaded from it first, and then the screen built by
 * PreferenceScreenCreator is set. Values and summaries are refreshed from the store on every
 * resume. Each change posts one call to apply() on the store. Number-picker, password and
 * number-edit preferences open their own dialog fragments.
 */
package com.ralvenex.myco.appconfiguration.preference;

import android.app.Activity;
import android.content.Context;
import android.content.RestrictionEntry;
import android.content.RestrictionsManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.FragmentManager;
import androidx.preference.EditTextPreference;
import androidx.preference.ListPreference;
import androidx.preference.MultiSelectListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceCategory;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceScreen;
import androidx.preference.TwoStatePreference;

import com.ralvenex.myco.appconfiguration.AppResourceIds;
import com.ralvenex.myco.appconfiguration.ConfigurationDataStore;
import com.ralvenex.myco.appconfiguration.LogUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

public class BasePreferenceFragment
    extends PreferenceFragmentCompat
    implements Preference.OnPreferenceChangeListener {
  /**
   * Character cap for multi-select summaries: once fewer than 3 characters remain below it, the
   * list is cut with an ellipsis.
   */
  private static final int ELLIPSIS_SUMMARY_AT_LENGTH = 40;

  private static final String LOG_TAG = "BasePreferenceFragment";
  /**
   * Argument key holding the local XML resource id; when the key is absent, getInt reads 0, which
   * means there are no local preferences.
   */
  protected static final String ARG_LOCAL_PREFS_XML =
      "com.ralvenex.myco.appconfiguration.preference.LocalPreferencesXml";
  
  /**
   * Created with no explicit looper, so it posts to the looper of the thread that constructs the
   * fragment.
   */
  private final Handler mHandler = new Handler();
  /**
   * Posted rather than run inline because onPreferenceChange fires before the preference writes
   * its new value; deferring lets apply() see that value. Exceptions are logged so a failing apply
   * does not crash the looper.
   */
  private final Runnable mAsyncPersistDataStore = new Runnable() {
    @Override
    public void run() {
      try {
        onPersistDataStore();
      } catch (Exception e) {
        Log.e(LOG_TAG, "Unhandled exception in persist data store callback", e);
      }
    }
  };
    
  /**
   * Stays null until initDataStore finds a store in the activity or in the preference manager.
   */
  private ConfigurationDataStore mDataStore;
  
  /*
   * Public interface
   */

  /**
   * Instantiates an instance of fragment for use with the specified preference hierarchy root screen
   * @param localPreferencesXml Identifier of XML resource for local preferences, or
   * 0 if the resulting fragment has no local preference definitions
   */
  public static BasePreferenceFragment newInstance(int localPreferencesXml) {
    BasePreferenceFragment instance = new BasePreferenceFragment();
    Bundle arguments = new Bundle();
    // A zero id leaves the key out entirely, and later reads of the key fall back to 0.
    if (localPreferencesXml != 0) {
      arguments.putInt(ARG_LOCAL_PREFS_XML, localPreferencesXml);
    }
    instance.setArguments(arguments);
    return instance;
  }

  /*
   * Base class overrides
   */
  
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // super.onCreate already calls onCreatePreferences, which initializes the store, so this
    // returns at once unless that first attempt found nothing.
    initDataStore();
  }
  
  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // no-op
  }
  
  @Override
  public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
    // Must run before the screen is built, so preferences attached through the manager read and
    // write through the installed store.
    initDataStore();
    createLocalPreferenceScreenFromXml(rootKey);
    // createPreferenceHierarchy returns null when there is no RestrictionsManager; the listener
    // and update passes both accept a null group.
    setPreferenceScreen(createPreferenceHierarchy(rootKey));
    // Must follow setPreferenceScreen, because it walks whatever getPreferenceScreen returns.
    registerPreferenceChangeListeners();
  }
  
  @Override
  public void onResume() {
    super.onResume();
    PreferenceScreen preferenceScreen = getPreferenceScreen();
    // Runs on every resume, so values changed in the store while the fragment was paused show up.
    updatePreferencesFromDataStore(preferenceScreen);
    Activity activity = getActivity();
    if (activity != null) {
      CharSequence optionalTitle = 
          preferenceScreen == null ? null : preferenceScreen.getTitle();
      // An empty or missing screen title leaves the activity title untouched.
      if (!TextUtils.isEmpty(optionalTitle)) {
        activity.setTitle(optionalTitle);
      }
    }
  }
  
  @Override
  public void onDestroyView() {
    // Drops pending persist posts, so a change whose apply() had not yet run is not applied by
    // this fragment.
    mHandler.removeCallbacksAndMessages(null);
    super.onDestroyView();
  }
  
  @Override
  public void onDestroy() {
    super.onDestroy();
    // no-op
  }
  
  @Override
  public boolean onPreferenceChange(Preference preference, Object newValue) {
    // post returns false when the looper is quitting; returning false then rejects the change, so
    // the preference keeps its old value and summary.
    boolean queued = mHandler.post(mAsyncPersistDataStore);
    if (queued) {
      updatePreferenceSummaryWithValue(preference, newValue);
    }
    return queued;
  }
  
  @Override
  public void onDisplayPreferenceDialog(Preference preference) {
    if (preference instanceof NumberPickerPreference) {
      onDisplayNumberPickerDialog(NumberPickerPreference.class.cast(preference));
    } else if (preference instanceof PasswordEditTextPreference) {
      onDisplayPasswordEditTextDialog(PasswordEditTextPreference.class.cast(preference));
    } else if (preference instanceof NumberEditTextPreference) {
      onDisplayNumberEditTextDialog(NumberEditTextPreference.class.cast(preference));
    } else {
      // Any other preference type uses the library's own dialogs.
      super.onDisplayPreferenceDialog(preference);
    }
  }
  
  /*
   * Visible accessors
   */
  
  protected ConfigurationDataStore getDataStore() {
    // Returns the cached store first; otherwise it asks the host activity for one without caching
    // the result.
    ConfigurationDataStore ref = mDataStore;
    if (ref != null) {
      return ref;
    }
    
    androidx.fragment.app.FragmentActivity containerActivity = getActivity();
    if (containerActivity == null) {
      Log.e(LOG_TAG, "getDataStore: Not attached to an activity");
      return null;
    }
    
    ConfigurationDataStoreHolder dataStoreHolder = 
        SafeCast.asConfigurationDataStoreHolder(containerActivity);
    // A null cast result means the activity holds no store; the caller then tries the manager's
    // existing store.
    if (dataStoreHolder == null) {
      Log.w(LOG_TAG, 
        LogUtils.format("Activity of class %s does not hold a configuration data store",
          containerActivity.getClass().getName()));
      return null;
    }
    
    return dataStoreHolder.getConfigurationDataStore();
  }
  
  /*
   * Implementation of internal behavior
   */
  
  protected void initDataStore() {
    if (mDataStore != null) {
      return; // already initialized
    }
    
    // A store from the activity is installed on the preference manager. Otherwise the manager's
    // current store is adopted through SafeCast, and if that is null too, the next call tries
    // again.
    if ((mDataStore = getDataStore()) != null) {
      getPreferenceManager().setPreferenceDataStore(mDataStore);
    } else {
      mDataStore = SafeCast.asConfigurationDataStore(getPreferenceManager().getPreferenceDataStore());
    }
  }
  
  /*
   * Provisions for extensibility
   */

  protected void createLocalPreferenceScreenFromXml(String localPreferenceScreenKey) {
    final Bundle arguments = getArguments();
    final int xmlResId =  
        arguments != null
        ? arguments.getInt(ARG_LOCAL_PREFS_XML)
        : 0;
    // Covers both missing arguments and a fragment created with id 0.
    if (xmlResId == 0) {
      return; // nothing to do - no local preferences
    }
    
    if (localPreferenceScreenKey == null) {
      // With no root key, the whole XML is added to the current screen.
      addPreferencesFromResource(xmlResId);
    } else {
      try {
        // Throws IllegalArgumentException when the XML has no PreferenceScreen with this key; that
        // case is logged at verbose level and skipped, leaving no local preferences.
        setPreferencesFromResource(xmlResId, localPreferenceScreenKey);
      } catch (IllegalArgumentException e) {
        Log.v(LOG_TAG,
          LogUtils.format(
            "Preference with key %s does not define a screen in the local preference XML (%s)",
            localPreferenceScreenKey,
            e.getMessage()));
      }
    }
  }
  
  protected PreferenceScreen createPreferenceHierarchy(String rootKey) {
    Context ctx = getPreferenceManager().getContext();
    RestrictionsManager rm = ctx.getSystemService(RestrictionsManager.class);
    if (rm == null) {
      Log.e(LOG_TAG, "No RestrictionsManager");
      return null;
    }
    // Reads the restriction definitions declared in this package's own manifest, which become the
    // preference hierarchy under rootKey.
    List<RestrictionEntry> defs = rm.getManifestRestrictions(ctx.getPackageName());
    return new PreferenceScreenCreator(getPreferenceManager())
        .createFromRestrictionsWithRootKey(defs, rootKey);
  }
  
  protected void onPersistDataStore() {
    ConfigurationDataStore ref = mDataStore;
    if (ref == null) {
      return; // no data store
    }
    // Runs on the handler's looper, after the changed preference has stored its value.
    ref.apply();
  }

  protected void registerPreferenceChangeListeners() {
    registerPreferenceChangeListeners(getPreferenceScreen());
  }

  protected void updatePreferencesFromDataStore(PreferenceGroup group) {
    if (group != null) {
      for (int index = 0, count = group.getPreferenceCount(); index < count; ++index) {
        Preference node = group.getPreference(index);
        if (node instanceof PreferenceGroup) {
          // Descends into every kind of group; leaves without a key are skipped because the store
          // is read by key.
          updatePreferencesFromDataStore((PreferenceGroup) node);
        } else {
          String key = TextUtils.isEmpty(node.getKey()) ? null : node.getKey();
          if (key != null) {
            updatePreferenceFromDataStore(node);
          }
        }
      }
    }
  }

  protected void updatePreferenceFromDataStore(Preference preference) {
    String key = preference.getKey();
    ConfigurationDataStore ds = mDataStore;
    // With no store, nothing is updated and only an error is logged.
    if (ds == null) {
      Log.e(LOG_TAG,
          LogUtils.format("ConfigurationDataStore has not been set - cant update preference with key:%s", key));
    }
    else if (preference instanceof EditTextPreference) {
      EditTextPreference pref = EditTextPreference.class.cast(preference);
      // A missing key returns null, so the current text and summary are kept.
      String value = ds.getString(key, null);
      if (value != null) {
        pref.setText(value);
        pref.setSummary(value);
      }
    }
    else if (preference instanceof TwoStatePreference) {
      TwoStatePreference pref = TwoStatePreference.class.cast(preference);
      // A missing key reads as false, which unchecks the switch even when its XML default is true.
      boolean value = ds.getBoolean(key, false);
      pref.setChecked(value);
    }
    else if (preference instanceof ListPreference) {
      ListPreference pref = ListPreference.class.cast(preference);
      String value = ds.getString(key, null);
      if (value != null) {
        pref.setValue(value);
        updatePreferenceSummaryWithValue(pref, value);
      }
    }
    else if (preference instanceof NumberPickerPreference) {
      NumberPickerPreference pref = NumberPickerPreference.class.cast(preference);
      // The preference's own default is used when the key is missing, so the picker always gets a
      // value and a numeric summary.
      int dataStoreValue = ds.getInt(key, pref.getDefaultValue());
      pref.setValue(dataStoreValue);
      pref.setSummary(Integer.toString(dataStoreValue));
    }
    else if (preference instanceof MultiSelectListPreference) {
      MultiSelectListPreference pref = MultiSelectListPreference.class.cast(preference);
      Set<String> dataStoreValue = ds.getStringSet(key, null);
      // An empty stored set does not clear the current selections, but the summary below still
      // shows the zero text for it.
      if (dataStoreValue != null && !dataStoreValue.isEmpty()) {
        pref.setValues(dataStoreValue);
      }
      updatePreferenceSummaryWithValue(pref, dataStoreValue);
    }
  }

  protected void updatePreferenceSummaryWithValue(Preference preference, Object value) {
    // A null value keeps the old summary. Two-state preferences never get a summary from here.
    if (value == null) {
      return; // nothing to do
    }

    if ((preference instanceof EditTextPreference) || (preference instanceof NumberPickerPreference)) {
      preference.setSummary(value.toString());
    }
    else if (preference instanceof ListPreference) {
      updatePreferenceSummaryWithValue(
          ListPreference.class.cast(preference),
          value.toString());
    }
    else if (preference instanceof MultiSelectListPreference) {
      updatePreferenceSummaryWithValue(
          MultiSelectListPreference.class.cast(preference),
          value);
    }
  }
  
  /*
   * Internal utilities
   */
  
  private void registerPreferenceChangeListeners(PreferenceGroup group) {
    if (group != null) {
      for (int index = 0, count = group.getPreferenceCount(); index < count; ++index) {
        Preference node = group.getPreference(index);
        if (node instanceof PreferenceCategory) {
          registerPreferenceChangeListeners(PreferenceGroup.class.cast(node));
        } else {
          String key = TextUtils.isEmpty(node.getKey()) ? null : node.getKey();
          if (key != null) {
            node.setOnPreferenceChangeListener(this);
          }
        }
      }
    }
  }

  private void updatePreferenceSummaryWithValue(ListPreference preference, String value) {
    if (value == null) {
      return; // nothing to do
    }
    // Shows the entry label for the value, or the raw value when there are no entries or no match.
    // With entries {"Low","High"} and values {"1","2"}, "2" shows "High" and "3" shows "3".
    CharSequence[] labels = preference.getEntries();
    int i = labels == null ? -1 : preference.findIndexOfValue(value);
    if (i < 0) {
      preference.setSummary(value);
    } else {
      preference.setSummary(labels[i]);
    }
  }
  
  private void updatePreferenceSummaryWithValue(MultiSelectListPreference preference, Object selections) {
    Object[] selectedArr = null;
    if (selections == null) {
      return;
    } else if (selections instanceof Collection<?>) {
      // Collections are reordered into entry-value order. Arrays are used in the order given, and
      // any other type falls through to the zero summary.
      selectedArr = 
          toSelectionArray(
              preference, 
              Collection.class.<Object, Collection<Object>>cast(selections));
    } else if (selections instanceof Object[]) {
      selectedArr = Object[].class.cast(selections);
    }
    final int howmany = selectedArr == null ? 0 : selectedArr.length;
    if ((selectedArr == null) || (howmany == 0)) {
      preference.setSummary(getString(AppResourceIds.string.multiselect_summary_zero)); 
    } else {
      CharSequence[] labels = preference.getEntries();
      // Trace with a 10-character plural text and 20-character labels: after " [" the builder is
      // 12 characters. The first label brings it to 32 and the second to 54. On the third pass,
      // after ", " brings it to 56, remaining is −16, so it is cut to 40, "…" is added and then
      // "]", giving 42 characters.
      StringBuilder sb = new StringBuilder(
          getResources().getQuantityString(
            AppResourceIds.plurals.multiselect_summary,
            howmany,
            Integer.valueOf(howmany)));
      sb.append(' ');
      sb.append('[');
      for (int i = 0; i < howmany; ++i) {
        if (i != 0) {
          sb.append(',');
          sb.append(' ');
        }
        int remaining = ELLIPSIS_SUMMARY_AT_LENGTH - sb.length();
        if (remaining < 3) { 
          // there isn't even enough room to say something like "..."
          if (remaining < 0) {
            // this should never happen
            sb.setLength(ELLIPSIS_SUMMARY_AT_LENGTH);
          }
          sb.append('\u2026');
          break;
        }
        // A null element is shown as the text "null"; values without a matching label are shown
        // raw.
        String elementValue = String.valueOf(selectedArr[i]);
        int j = 
            labels == null
            ? -1
            : preference.findIndexOfValue(elementValue);
        if (j < 0) {
          sb.append(elementValue);
        } else {
          sb.append(labels[j]);
        }
      }
      preference.setSummary(sb.append(']').toString());
    }
  }

  private static Object[] toSelectionArray(MultiSelectListPreference preference, Collection<Object> selections) {
    // Walks the entry values in declared order and keeps those found in the selections. It stops
    // once as many matches as selections are found, so with values {"a","b","c"} and selections
    // {"a"} only "a" is checked. Selections that are not entry values are dropped.
    int remaining = selections.size();
    List<String> result = new ArrayList<String>(remaining);
    for (CharSequence value : preference.getEntryValues()) {
      if (selections.contains(value)) {
        result.add(value.toString());
        if (result.size() >= remaining) {
          break;
        }
      }
    }
    return result.toArray();
  }
  
  private void onDisplayNumberEditTextDialog(NumberEditTextPreference preference) {
    FragmentManager fm = getFragmentManager();
    if (fm == null) {
      Log.e(LOG_TAG, "No FragmentManager for number edittext dialog");
        return;
    }
    String tag = NumberEditTextPreferenceDialogFragment.FRAGMENT_TAG;
    // check if dialog is already showing
    if (fm.findFragmentByTag(tag) != null) {
      return;
    }
    // Gives the dialog this fragment, the preference key, the dialog message as a String or null,
    // and the preference's empty-field text.
    NumberEditTextPreferenceDialogFragment fragment = 
        NumberEditTextPreferenceDialogFragment.newInstance(
          this,
          preference.getKey(),
          preference.getDialogMessage() == null ? null : preference.getDialogMessage().toString(),
          preference.getEmptyFieldText());
    fragment.show(fm, tag);
  }
  
  private void onDisplayNumberPickerDialog(NumberPickerPreference preference) {
    FragmentManager fm = getFragmentManager();
    if (fm == null) {
      Log.e(LOG_TAG, "No FragmentManager for number picker dialog");
      return;
    }
    String tag = NumberPickerPreferenceDialogFragment.FRAGMENT_TAG;
    // check if dialog is already showing
    if (fm.findFragmentByTag(tag) != null) {
      return;
    }
    // The picker dialog gets the key together with the preference's minimum and maximum bounds.
    NumberPickerPreferenceDialogFragment fragment = 
        NumberPickerPreferenceDialogFragment.newInstance(
          this, 
          preference.getKey(),
          preference.getMinValue(),
          preference.getMaxValue());
    fragment.show(fm, tag);
  }
  
  private void onDisplayPasswordEditTextDialog(PasswordEditTextPreference preference) {
    FragmentManager fm = getFragmentManager();
    if (fm == null) {
      Log.e(LOG_TAG, "No FragmentManager for password edittext dialog");
        return;
    }
    String tag = PasswordEditTextPreferenceDialogFragment.FRAGMENT_TAG;
    // check if dialog is already showing
    if (fm.findFragmentByTag(tag) != null) {
      return;
    }
    CharSequence message = preference.getDialogMessage();
    // A missing dialog message is passed as null rather than converted to a String.
    PasswordEditTextPreferenceDialogFragment fragment = 
        message == null
        ? PasswordEditTextPreferenceDialogFragment.newInstance(
            this, 
            preference.getKey(),
            null)
        : PasswordEditTextPreferenceDialogFragment.newInstance(
            this, 
            preference.getKey(),
            message.toString());
    fragment.show(fm, tag);
  }
}
