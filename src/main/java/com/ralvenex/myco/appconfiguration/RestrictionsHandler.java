package com.ralvenex.myco.appconfiguration;

import android.content.RestrictionEntry;
import android.content.RestrictionsManager;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * This class handles persisting and retrieving configuration restriction parameter values in the configuration data store.
 */
class RestrictionsHandler {

  private static final String LOG_TAG = RestrictionsHandler.class.getSimpleName();

  private final RestrictionsManager mRestrictionsManager;
  private final ConfigurationDataStore mConfigurationDataStore;

  RestrictionsHandler(RestrictionsManager restrictionsManager, ConfigurationDataStore configurationDataStore) {
    mRestrictionsManager = restrictionsManager;
    mConfigurationDataStore = configurationDataStore;
  }

  /*
  ----------------------------
  Private methods
  ---------------------------- */
  private boolean checkForCorrectRestrictionType(String key, int type, Bundle bundle) {
    //if not present => that is OK and ok will be true
    boolean ok = true;

    // A key that is absent counts as the correct type.
    if (bundle.containsKey(key)) {
      Object restrictionValue = bundle.get(key); // Get the value of the restriction
      Class<?> expectedClass = RestrictionUtils.mapRestrictionTypeToClass(type); // Get the expected type for the restriction
      try {
        // Does the expected type match the actual type?
        expectedClass.cast(restrictionValue); // This throws a ClassCastException if types don't match
      } catch (Exception e) {
        ok = false; // The actual type did not match the expected type
      }
    }
    return ok;
  }

  /**
   * Check if the bundle holds restriction keys no
   * longer in any of the RestrictionEntries
   *
   * @param entries the list of RestrictionEntry
   * @param bundle  the bundle with parameters to check
   *
   * @return true if the bundle contains a key that none of the entries has
   */
  private boolean containsUnknownKeys(List<RestrictionEntry> entries, Bundle bundle) {
    List<String> restrictionKeys = new ArrayList<>();
    for (RestrictionEntry r : entries) {
      restrictionKeys.add(r.getKey());
    }
    for (String s : bundle.keySet()) {
      if (!restrictionKeys.contains(s)) {
        return true;
      }
    }
    return false;
  }

  /**
   * Get the restrictions with their values from the data store
   *
   * @param entries the restriction entries to fill with the stored values
   * @param bundle  the bundle with the default values used when nothing is stored
   *
   * @return the list of restriction entries
   */
  private List<RestrictionEntry> getRestrictionsFromDataStore(List<RestrictionEntry> entries, Bundle bundle) {
    // Entries are filled in place and returned as the same objects, except bundle arrays, which
    // are replaced by a rebuilt entry. TYPE_BUNDLE and unknown types are left out of the result.
    List<RestrictionEntry> result = new ArrayList<>();
    if (entries != null && bundle != null) {
      for (RestrictionEntry r : entries) {
        String key = r.getKey();
        String stringValue;
        boolean booleanValue;
        int restrictionType = r.getType(); // restriction type is one of RestrictionEntry.TYPE_*
        switch (restrictionType) {
          case RestrictionEntry.TYPE_CHOICE:

          case RestrictionEntry.TYPE_NULL:

          case RestrictionEntry.TYPE_STRING:
            // A stored value wins; the bundle value is only the fallback when nothing is stored.
            stringValue = mConfigurationDataStore.getString(key, bundle.getString(key));
            r.setSelectedString(stringValue);
            result.add(r);
            break;
          case RestrictionEntry.TYPE_BOOLEAN:
            booleanValue = mConfigurationDataStore.getBoolean(key, bundle.getBoolean(key));
            r.setSelectedState(booleanValue);
            result.add(r);
            break;
          case RestrictionEntry.TYPE_INTEGER:
            int intValue = mConfigurationDataStore.getInt(key, bundle.getInt(key));
            r.setIntValue(intValue);
            result.add(r);
            break;
          case RestrictionEntry.TYPE_MULTI_SELECT:
            // Multi-select values are kept as a Set, so order and duplicates are lost. For
            // example, {"a","b","a"} comes back as two values in set order.
            String[] multiSelectValues = getStoredStringArray(key, bundle.getStringArray(key));
            r.setAllSelectedStrings(multiSelectValues);
            result.add(r);
            break;
          case RestrictionEntry.TYPE_BUNDLE_ARRAY:
            ConfigurationList l = ConfigurationList.createInstance(r);
            if (l != null) {
              l.loadFrom(mConfigurationDataStore);
              result.add(l.getAsRestrictionEntry());
            }
            break;
          default:
            Log.d(LOG_TAG, "Unknown restriction type");
        }
      }
    }
    return result;
  }

  /**
   * Convenience method that fetches a stored Set and returns it as a String[]. Null Set are returned as null.
   *
   * @param key          The string key
   * @param defaultValue The default value, if null is desired then this value should be null
   *
   * @return Returns the stored String[], or else the default value if there is no mapping
   * for the key. Returns null if null is stored.
   */
  private String[] getStoredStringArray(String key, String[] defaultValue) {
    // A null default stays null, so "nothing stored" yields null rather than an empty array.
    Set<String> arr = null;
    if (null != defaultValue) {
      arr = new HashSet<>();
      Collections.addAll(arr, defaultValue);
    }
    Set<String> values = mConfigurationDataStore.getStringSet(key, arr);
    if (values == null) {
      Log.d(LOG_TAG, "No configuration option with this key exists");
      return null;
    }
    return values.toArray(new String[values.size()]);
  }

  /**
   * Checks whether any of the manifest restrictions is missing from the given list
   *
   * @param manifests the application manifest restrictions
   * @param bundle    the restrictions to compare with
   *
   * @return true if a manifest restriction is not contained in the given list
   */
  private boolean shouldPersistRestrictions(List<RestrictionEntry> manifests, List<RestrictionEntry> bundle) {
    // Relies on RestrictionEntry.equals. Returns false only when every manifest entry appears
    // unchanged in the given list.
    for (RestrictionEntry r : manifests) {
      if (!bundle.contains(r)) {
        return true;
      }
    }
    return false;
  }

  /**
   * Convenience method that stores a String[] as a String Set.
   * This allows a null String[] to be stored and retrieved
   *
   * @param key    The string key
   * @param values The array of strings to store
   *
   * @return the result of the data store update
   */
  private boolean storeStringArray(String key, String[] values) {
    // Convert the String[] to a Set<String>
    Set<String> arr = null;
    // A null array is stored as a null set, which getStoredStringArray turns back into null.
    if (values != null) {
      arr = new HashSet<>();
      Collections.addAll(arr, values);
    }
    return mConfigurationDataStore.update(key, arr);
  }

  /**
   * The manifest restrictions of the package are filled with their stored values
   * to be sent back to RemoteConfigService
   *
   * @param packageName desired package name
   * @return the list of restriction entries
   */
  public List<RestrictionEntry> getParameters(String packageName) {
    List<RestrictionEntry> manifestRestrictions = new ArrayList<>();
    mRestrictionsManager.getApplicationRestrictions();
    try {
      // An unknown package throws IllegalArgumentException and is treated as having no
      // restrictions. The empty result makes the service report FAILURE.
      manifestRestrictions = mRestrictionsManager.getManifestRestrictions(packageName);
    } catch (IllegalArgumentException e) {
      //do nothing
    }
    // The package may define no restrictions at all
    if (manifestRestrictions == null) {
      manifestRestrictions = new ArrayList<>();
    }
    Bundle mergedRestriction = new Bundle();
    // The manifest defaults become the fallback values for keys that have nothing stored.
    RestrictionUtils.convertRestrictionsToBundle(mergedRestriction, manifestRestrictions); // Convert the application restrictions to be used internally
    return getRestrictionsFromDataStore(manifestRestrictions, mergedRestriction);
  }

  /**
   * Persist the remote configuration parameters for the given package name.
   * These parameters must match the application manifest restrictions
   *
   * @param packageName the name of the package
   * @param parameters  the list of parameters to be stored
   * @return the result code
   *
   */
  int persistRemoteConfigurationsForPackage(String packageName, List<RestrictionEntry> parameters) {
    List<RestrictionEntry> manifestRestrictions;
    try {
      // An unknown package throws IllegalArgumentException here.
      manifestRestrictions = mRestrictionsManager.getManifestRestrictions(packageName);
    } catch (IllegalArgumentException e) {
      return RemoteConfigRequest.RemoteResult.ResultCode.INVALID_PACKAGE_NAME;
    }
    // If there are no restrictions defined in the manifest at all, ignore the request.
    if (manifestRestrictions == null) {
      return RemoteConfigRequest.RemoteResult.ResultCode.RESTRICTED_APPLICATION;
    }
    Bundle mergedRestriction = new Bundle();
    // Only the incoming values are converted and stored. The manifest restrictions decide which
    // keys are accepted and what types they must have.
    int resultCode = RestrictionUtils.convertRestrictionsToBundle(mergedRestriction, parameters); // Convert the application restrictions to be used internally
    // When every manifest entry already appears unchanged in the parameters, nothing is written.
    // The result is then VALUE_NOT_CHANGED unless a conversion failed.
    if (shouldPersistRestrictions(manifestRestrictions, parameters)) {
      resultCode = getPrioritizedResultCode(resultCode, persistRestrictions(manifestRestrictions, mergedRestriction));
    } else {
      resultCode = getPrioritizedResultCode(resultCode, RemoteConfigRequest.RemoteResult.ResultCode.VALUE_NOT_CHANGED);
    }
    return resultCode;
  }

  /**
   * Persist the restrictions bundle to the data store
   *
   * @param entries      List of entries with the raw data
   * @param restrictions the bundle with the parameters
   * @return the result code
   *
   */
  @SuppressWarnings("deprecation")
  int persistRestrictions(List<RestrictionEntry> entries, Bundle restrictions) {
    // An empty bundle, for example from an empty parameter list, counts as invalid parameters.
    if (entries == null || restrictions == null || restrictions.isEmpty()) {
      return RemoteConfigRequest.RemoteResult.ResultCode.INVALID_PARAMETERS;
    }
    Log.v(LOG_TAG, LogUtils.format("Persisting %d application restrictions to data store", entries.size()));
    int returnCode = RemoteConfigRequest.RemoteResult.ResultCode.VALUE_NOT_CHANGED;
    // Unknown keys are reported, but known keys are still persisted.
    if (containsUnknownKeys(entries, restrictions)) {
      returnCode = getPrioritizedResultCode(returnCode, RemoteConfigRequest.RemoteResult.ResultCode.UNKNOWN_KEY);
    }
    boolean dataChanged = false;
    for (RestrictionEntry r : entries) {
      String key = r.getKey();
      // Manifest keys missing from the bundle keep whatever value is already stored.
      if (!restrictions.containsKey(key)) {
        continue;
      }
      if (!checkForCorrectRestrictionType(key, r.getType(), restrictions)) {
        returnCode = getPrioritizedResultCode(returnCode, RemoteConfigRequest.RemoteResult.ResultCode.WRONG_TYPE);
        continue;
      }
      // Stays false for TYPE_BUNDLE and unsupported types, so those are also logged as not
      // updated.
      boolean result = false;
      switch (r.getType()) {
        case RestrictionEntry.TYPE_BOOLEAN:
          result = mConfigurationDataStore.update(key, restrictions.getBoolean(key));
          break;
        case RestrictionEntry.TYPE_INTEGER:
          result = mConfigurationDataStore.update(key, restrictions.getInt(key));
          break;
        case RestrictionEntry.TYPE_CHOICE:
        case RestrictionEntry.TYPE_STRING:
        case RestrictionEntry.TYPE_NULL:
          result = mConfigurationDataStore.update(key, restrictions.getString(key));
          break;
        case RestrictionEntry.TYPE_MULTI_SELECT:
          String[] selectedValues = restrictions.getStringArray(key);
          result = storeStringArray(key, selectedValues);
          break;
        case RestrictionEntry.TYPE_BUNDLE:
          // Nested bundles are only allowed inside a bundle array
          Log.e(LOG_TAG, "Restrictions of type bundle are only allowed within a bundle array");
          Log.w(LOG_TAG, LogUtils.format("Skipped restriction: %s", r));
          returnCode = getPrioritizedResultCode(returnCode, RemoteConfigRequest.RemoteResult.ResultCode.WRONG_TYPE);
          break;
        case RestrictionEntry.TYPE_BUNDLE_ARRAY:
          ConfigurationList l = ConfigurationList.createInstance(r);
          if (l == null) {
            returnCode = getPrioritizedResultCode(returnCode, RemoteConfigRequest.RemoteResult.ResultCode.WRONG_TYPE);
          } else {
            result = l.loadFrom(restrictions.getParcelableArray(key));
            // Both steps must succeed to count as a change. updateTo is skipped when loadFrom
            // fails.
            result = result && l.updateTo(mConfigurationDataStore);
          }
          break;
        default:
          String message = LogUtils.format("The AppConfiguration lib does not support restriction type: %d", r.getType());
          Log.w(LOG_TAG, message);
          message = LogUtils.format("Skipped restriction: %s", r);
          Log.w(LOG_TAG, message);
          returnCode = getPrioritizedResultCode(returnCode, RemoteConfigRequest.RemoteResult.ResultCode.WRONG_TYPE);
      }
      if (result) {
        dataChanged = true;
        Log.v(LOG_TAG, LogUtils.format("Updated restriction '%s'", key));
      } else {
        Log.w(LOG_TAG, LogUtils.format("This restriction could not be updated: %s", key));
      }
    }
    // Updates are applied once, after the loop, and only when at least one key changed.
    if (dataChanged) {
      Log.v(LOG_TAG, "Applying in configuration data store");
      mConfigurationDataStore.apply();
      // VALUE_CHANGED (2) does not replace a higher code. For example, one changed key plus one
      // wrong type returns WRONG_TYPE (5) even though data was written.
      returnCode = getPrioritizedResultCode(returnCode, RemoteConfigRequest.RemoteResult.ResultCode.VALUE_CHANGED);
    }
    return returnCode;
  }

  /**
   * Persist the application restrictions of the given package to the data store
   *
   * @param packageName the name of the package
   *
   */
  public void persistRestrictionsForPackage(String packageName) {
    // Stores the restrictions currently set for this app. No result code is returned, and an
    // unknown package is silently ignored.
    Bundle mergedRestrictions = mRestrictionsManager.getApplicationRestrictions();
    List<RestrictionEntry> manifestRestrictions;
    try {
      manifestRestrictions = mRestrictionsManager.getManifestRestrictions(packageName);
    } catch (IllegalArgumentException e) {
      return;
    }
    persistRestrictions(manifestRestrictions, mergedRestrictions);
  }

  /**
   * Keeps the higher-priority code, for example (2, 4) returns 4.
   */
  private int getPrioritizedResultCode(final int resultCode1, final int resultCode2) {
    return resultCode2 > resultCode1 ? resultCode2 : resultCode1;
  }
}
