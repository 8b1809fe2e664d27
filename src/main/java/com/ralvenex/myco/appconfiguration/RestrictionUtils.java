package com.ralvenex.myco.appconfiguration;

import android.content.RestrictionEntry;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import java.util.Arrays;
import java.util.List;

public final class RestrictionUtils {

  private static final String LOG_TAG = RestrictionUtils.class.getName();

  private RestrictionUtils() {

  }

  /**
   * Helper method from convertRestrictionsToBundle
   * <p>
   * It looks for the actual restriction type
   *
   * @param bundle    the bundle with the key and value pairs to check if it has any configuration parameter that belongs to the restriction type
   * @param entry     the restriction entry to add to the bundle
   *
   */
  @SuppressWarnings({ "JavadocReference", "deprecation" })
  private static void addRestrictionToBundle(Bundle bundle, RestrictionEntry entry) {
    int type = entry.getType();
    switch (type) {
      case RestrictionEntry.TYPE_INTEGER:
        bundle.putInt(entry.getKey(), entry.getIntValue());
        return;
      case RestrictionEntry.TYPE_MULTI_SELECT:
        bundle.putStringArray(entry.getKey(), entry.getAllSelectedStrings());
        return;
      case RestrictionEntry.TYPE_BOOLEAN:
        bundle.putBoolean(entry.getKey(), entry.getSelectedState());
        return;
      // Choice, string and null types fall through and are all stored as the selected string.
      case RestrictionEntry.TYPE_CHOICE:

      case RestrictionEntry.TYPE_STRING:

      case RestrictionEntry.TYPE_NULL:
        bundle.putString(entry.getKey(), entry.getSelectedString());
        return;
      case RestrictionEntry.TYPE_BUNDLE_ARRAY:
        RestrictionEntry[] restrictions = entry.getRestrictions();
        // A bundle array with no restrictions writes nothing, so its key is absent from the bundle
        // rather than empty.
        if (restrictions == null) {
          return;
        }

        // One bundle per element of the bundle array
        Bundle[] bundleArray = new Bundle[restrictions.length];

        // Convert the child restrictions of each element into its own bundle
        for (int i = 0; i < restrictions.length; i++) {
          RestrictionEntry[] childRestrictions = restrictions[i].getRestrictions();
          // An entry without child restrictions still takes its slot as an empty bundle, so index
          // i keeps matching restrictions[i].
          if (childRestrictions == null) {
            // Add an empty bundle, or else the other bundles will not correspond to the correct restriction entry
            bundleArray[i] = new Bundle();
            Log.w(RestrictionUtils.class.getName(), "addRestrictionToBundle: Non-bundle entry found in bundle array");
            continue;
          }
          bundleArray[i] = new Bundle();
          convertRestrictionsToBundle(bundleArray[i], Arrays.asList(childRestrictions));
        }

        bundle.putParcelableArray(entry.getKey(), bundleArray);
        return;
      case RestrictionEntry.TYPE_BUNDLE:
        restrictions = entry.getRestrictions();
        // A bundle with no restrictions is skipped the same way, leaving its key absent.
        if (restrictions != null) {
          Bundle bundle2 = new Bundle();
          // Recursively save bundle entries
          convertRestrictionsToBundle(bundle2, Arrays.asList(restrictions));
          bundle.putBundle(entry.getKey(), bundle2);
        }
        break;
      // Unsupported types are only logged and skipped; they do not change the result code.
      default:
        String message = LogUtils.format("The AppConfiguration lib does not support restriction type: %d", entry.getType());
        Log.w(LOG_TAG, message);
        message = LogUtils.format("Skipped restriction: %s", entry);
        Log.w(LOG_TAG, message);
    }
  }

  /**
   * Helper method to convert a list of restrictions to a bundle
   *
   * @param bundle  the bundle to save the parameters to
   * @param entries the entries list to populate the bundle
   * @return the result code, INVALID_VALUE if a value could not be converted
   */
  static int convertRestrictionsToBundle(Bundle bundle, List<RestrictionEntry> entries) {
    // The result stays VALUE_NOT_CHANGED unless some entry throws NumberFormatException. The loop
    // then goes on, so the other entries are still added.
    int resultStatus = RemoteConfigRequest.RemoteResult.ResultCode.VALUE_NOT_CHANGED;
    for (RestrictionEntry entry : entries) {
      try {
        addRestrictionToBundle(bundle, entry);
      } catch (NumberFormatException e) {
        resultStatus = RemoteConfigRequest.RemoteResult.ResultCode.INVALID_VALUE;
      }
    }
    return resultStatus;
  }

  /**
   * Copy constructor for RestrictionEntry
   *
   * @param entry the entry to be copied
   * @return the new copied restriction entry
   */
  static RestrictionEntry copyRestriction(RestrictionEntry entry) {
    Parcel p = Parcel.obtain();
    entry.writeToParcel(p, 0);
    // The parcel is rewound so the constructor reads the entry from its start rather than from
    // where writing ended.
    p.setDataPosition(0);
    // construct a new object out of the parcel that is returned
    return new RestrictionEntry(p);
  }

  /**
   * Helper method to convert RestrictionEntry.Type to equivalent. Class objects as returned by the ApplicationRestrictionsManager
   *
   * @param restrictionType The restriction type specified in the AppRestrictionSchema
   *
   * @return The class that matches the types specified in the AppRestrictionSchema
   */
  static Class<?> mapRestrictionTypeToClass(int restrictionType) {
    // TYPE_BUNDLE and any unknown type map to null.
    Class<?> clazz = null;
    switch (restrictionType) {
      case RestrictionEntry.TYPE_BOOLEAN:
        clazz = Boolean.class;
        break;
      case RestrictionEntry.TYPE_MULTI_SELECT:
        clazz = String[].class;
        break;
      case RestrictionEntry.TYPE_INTEGER:
        clazz = Integer.class;
        break;
      case RestrictionEntry.TYPE_STRING:
      case RestrictionEntry.TYPE_CHOICE:
      case RestrictionEntry.TYPE_NULL:
        clazz = String.class;
        break;
      case RestrictionEntry.TYPE_BUNDLE_ARRAY:
        clazz = Parcelable[].class;
        break;
      default:
        break;
    }
    return clazz;
  }

  /**
   * Sets the value of the entry given the divers types available and the type of the configuration restriction
   * set in <code>RestrictionEntry.Type</code>
   *
   * @param r the Restriction Entry
   * @param c the ConfigurationEntry
   */
  @SuppressWarnings("ConstantConditions")
  static void setRestrictionValue(RestrictionEntry r, ConfigurationEntry c) {
    switch (r.getType()) {
      case RestrictionEntry.TYPE_BOOLEAN:
        // A null value leaves the boolean unchanged, since unboxing null would throw; multi-select
        // and string values are set even when null.
        if (c.getValue() != null) r.setSelectedState((Boolean) c.getValue());
        break;
      case RestrictionEntry.TYPE_MULTI_SELECT:
        r.setAllSelectedStrings((String[]) c.getValue());
        break;
      case RestrictionEntry.TYPE_INTEGER:
        // The value must be an Integer; any other type throws ClassCastException.
        if (c.getValue() != null) r.setIntValue((int) c.getValue());
        break;
      case RestrictionEntry.TYPE_STRING:
      case RestrictionEntry.TYPE_CHOICE:
        r.setSelectedString((String) c.getValue());
        break;
      // Bundle, bundle array and null types are only logged here, so their values stay unchanged.
      default:
        Log.e(RestrictionUtils.class.getName(), "This restriction type is not supported here: " + r.getType());
    }
  }
}
