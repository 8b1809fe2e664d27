package com.ralvenex.myco.appconfiguration;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.preference.PreferenceDataStore;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * A {@link androidx.preference.PreferenceDataStore} that can process configuration data.
 *
 * Implement this class to support a custom data persistence store (that is, if you do
 * not want to store the data in the default {@link android.content.SharedPreferences} store).
 *
 * In addition to the default methods of the {@link PreferenceDataStore}, this class defines a method
 * that the corresponding {@link androidx.preference.Preference} class can use to set or change
 * configuration data. It can be used to update your app's settings.
 *
 * By default, the update methods store nothing and return false. Implementations provide:
 *  <ol type="1">
 *      <li>{@link #apply} to apply the configuration</li>
 *      <li>{@link #update} to change the configuration at run-time</li>
 *      <li>{@link #registerListener} and {@link #unregisterListener} to manage change listeners</li>
 *  </ol>
 * The static helpers {@link #getConfigChangedIntent}, {@link #registerConfigChangeReceiver} and
 * {@link #unregisterConfigChangeReceiver} manage the receiver that is notified about changes.
 */
public abstract class ConfigurationDataStore extends PreferenceDataStore {

    /**
     * Registers a configuration change listener to recognize changes.
     *
     * @param listener The callback that will run.
     */
    public abstract void registerListener(@NonNull Listener listener);

    /**
     * Unregisters a configuration change listener from this datastore.
     *
     * @param listener The callback that will run.
     */
    public abstract void unregisterListener(@NonNull Listener listener);

    /**
     * Applies the configuration and notifies the change receiver about the change
     * (if one is registered).
     */
    public abstract void apply();


    /**
     * Callbacks on a {@link ConfigurationDataStore} when the configuration changes.
     */
    public interface Listener {
        /**
         * Runs when a configuration option has changed.
         *
         * @param dataStore The ConfigurationDataStore that received the change
         * @param keySet    keySet represents the changed parameter keys this listener is
         *                  interested in.
         */
        void onConfigurationOptionChanged(@NonNull ConfigurationDataStore dataStore,
                                          @NonNull final Set<String> keySet);
    }



    /**
     * Name of the preference file to store the name of the receiver, which receives
     * broadcasts about configuration updates.
     */
    private static final String PREFERENCE_STORE_NAME = "update_receiver_store";

    /**
     * Key to the receiver class name stored in the preference store
     */
    private static final String RECEIVER_KEY = "receiver_key";

    /**
     * Key to an extra in the configuration broadcast intent, which contains a
     * String-Array with the names of keys whose value has changed
     */
    private static final String CHANGED_PARAMETERS_KEY = "changed_parameters_key";

    /**
     * Creates a broadcast intent, which can be used to notify an observer about the
     * changed keys.
     *
     * @param configChangesReceiver The intent's receiver will be the component identified
     *                              by this name.
     * @param keySet   Contains the keys of the options, where the value has changed.
     * @return An intent that has action {@code "com.ralvenex.myco.appconfiguration.CONFIG_CHANGED"},
     * in which the extra {@code "changed_parameters_key"} stores an array of the keys that
     * identify configuration options that were changed.
     */
    public static Intent getConfigChangedIntent(@NonNull final ComponentName configChangesReceiver,
                                                @NonNull final Set<String> keySet) {
        // The explicit component makes the intent reach only the registered receiver. The changed
        // keys are sent as a String array because a Set has no direct extra type;
        // getKeysFromIntent turns them back into a set.
        final Intent intent = new Intent("com.ralvenex.myco.appconfiguration.CONFIG_CHANGED");
        intent.setComponent(configChangesReceiver);
        intent.putExtra(CHANGED_PARAMETERS_KEY, keySet.toArray(new String[0]));
        return intent;
    }

    /**
     * Retrieves the ComponentName of the registered configuration change receiver.
     *
     * @param context Used to access the shared preference store.
     * @return A ComponentName that identifies the receiver, which should be notified
     * about configuration changes by broadcast intents
     */
    public static ComponentName getConfigChangedReceiver(@NonNull final Context context) {
        // Only the receiver's class name is stored. It is resolved against the given context's
        // package, so the receiver must live in this app.
        final SharedPreferences preferences
                = context.getSharedPreferences(PREFERENCE_STORE_NAME, Context.MODE_PRIVATE);
        final String className = preferences.getString(RECEIVER_KEY, null);

        // An absent or empty stored name both mean that no receiver is registered.
        if (TextUtils.isEmpty(className))
            return null;
        return new ComponentName(context, className);
    }

    /**
     * Returns the key's of the changed parameters in an intent
     *
     * @param intent Intent.CONFIG_CHANGED
     * @return a set of key's
     */
    public static Set<String> getKeysFromIntent(Intent intent) {
        // Always returns a modifiable set, which is empty when the extra is missing. Duplicate
        // keys collapse into one.
        Set<String> keySet = new HashSet<>();

        String[] keys = intent.getStringArrayExtra(CHANGED_PARAMETERS_KEY);
        if (keys != null) {
            Collections.addAll(keySet, keys);
        }
        return keySet;
    }

    /**
     * Registers a receiver, which receives broadcast intents when the configuration
     * has been changed. If another receiver has been registered before, it is replaced.
     *
     * @param context       Used to access the shared preference store.
     * @param receiverClass The receiver
     * @return true if the operation succeeded, else false.
     */
    public static boolean registerConfigChangeReceiver(@NonNull final Context context,
                                                       @NonNull final Class receiverClass) {
        boolean isChanged;
        String className = receiverClass.getName();
        ComponentName currentReceiver = getConfigChangedReceiver(context);
        // Writing again with the same class name is skipped. In that case false is returned even
        // though that receiver stays registered.
        isChanged = (currentReceiver == null || !className.equals(currentReceiver.getClassName()));

        if (isChanged) {
            final SharedPreferences.Editor editor = context.getSharedPreferences(
                    PREFERENCE_STORE_NAME, Context.MODE_PRIVATE).edit();
            editor.putString(RECEIVER_KEY, className);
            // commit is synchronous, so the result reports whether the write actually reached
            // disk.
            isChanged = editor.commit();
        }
        return isChanged;
    }

    /**
     * Unregisters a receiver, which receives broadcast intents when the configuration
     * has been changed.
     *
     * @param context Used to access the shared preference store.
     * @return true if the operation succeeded, else false.
     */
    public static boolean unregisterConfigChangeReceiver(@NonNull final Context context) {
        // Returns false when nothing was registered, which is also the case when an empty name was
        // stored.
        ComponentName name = getConfigChangedReceiver(context);
        if (name == null) {
            return false;
        }
        final SharedPreferences.Editor editor = context.getSharedPreferences(
                PREFERENCE_STORE_NAME, Context.MODE_PRIVATE).edit();
        editor.remove(RECEIVER_KEY);
        return editor.commit();
    }

    /**
     * Attempts to update a string value in the data store.
     *
     * @param key   The identifier for the constraint that is being changed/added
     * @param value The constraint value to set
     * @return true if the operation succeeded, else false.
     */
    public boolean update(@NonNull String key, @NonNull String value) {
        // Default: subclasses that don't override this store nothing. The put methods ignore the
        // result, so a rejected write fails silently.
        return false;
    }

    /**
     * Attempts to update a boolean value in the data store.
     *
     * @param key   The identifier for the constraint that is being changed/added
     * @param value The new constraint value to set
     * @return true if the operation succeeded, else false.
     */
    public boolean update(@NonNull String key, boolean value) {
        return false;
    }

    /**
     * Attempts to update a set of string values in the data store.
     *
     * @param key   The identifier for the constraint that is being changed/added
     * @param value The constraint values to set
     * @return true if the operation succeeded, else false.
     */
    public boolean update(@NonNull String key, Set<String> value) {
        return false;
    }

    /**
     * Attempts to update an integer value in the data store.
     *
     * @param key   The identifier for the constraint that is being changed/added
     * @param value The constraint value to set
     * @return true if the operation succeeded, else false.
     */
    public boolean update(@NonNull String key, int value) {
        return false;
    }

    /**
     * Attempts to update a float value in the data store.
     *
     * @param key   The identifier for the constraint that is being changed/added
     * @param value The constraint value to set
     * @return true if the operation succeeded, else false.
     */
    public boolean update(@NonNull String key, float value) {
        return false;
    }

    /**
     * Attempts to update a long value in the data store.
     *
     * @param key   The identifier for the constraint that is being changed/added
     * @param value The constraint value to set
     * @return true if the operation succeeded, else false.
     */
    public boolean update(@NonNull String key, long value) {
        return false;
    }

    @Override
    public void putBoolean(@NonNull String key, boolean value) {
        update(key, value);
    }

    @Override
    public void putFloat(@NonNull String key, float value) {
        update(key, value);
    }

    @Override
    public void putInt(@NonNull String key, int value) {
        update(key, value);
    }

    @Override
    public void putLong(@NonNull String key, long value) {
        update(key, value);
    }

    /**
     * A null value is passed through to the String overload, whose parameter is marked NonNull.
     */
    @Override
    public void putString(@NonNull String key, @Nullable String value) {
        update(key, value);
    }

    @Override
    public void putStringSet(@NonNull String key, @Nullable Set<String> values) {
        // A null set reaches update as it is; the Set overload allows null.
        update(key, values);
    }
}
