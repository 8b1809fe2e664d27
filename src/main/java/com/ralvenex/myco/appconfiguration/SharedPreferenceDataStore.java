/*
 * Stores configuration values in SharedPreferences, reading straight from the preferences but
 * batching writes in one lazily created editor. An update writes only when the value differs from
 * the stored one or the key is already pending, and records the key. apply commits the batch,
 * clears the pending keys, and then tells registered listeners which keys changed, plus a
 * configured broadcast receiver when a context was given. mEditorLock guards the editor and
 * pending keys, while the listener set is guarded by its own monitor.
 */
package com.ralvenex.myco.appconfiguration;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

/**
 * Buffers writes in one shared editor until apply(); listeners and the static receiver are told
 * only about keys written in that batch.
 */
class SharedPreferenceDataStore extends ConfigurationDataStore {
    private static final String LOG_TAG = SharedPreferenceDataStore.class.getSimpleName();
    /**
     * Guards mEditor and mModifiedKeySet, so concurrent updates and apply see one consistent
     * batch.
     */
    private final Object mEditorLock = new Object();

    private final SharedPreferences mSharedPreferences;
    /**
     * Null until the first update after an apply; apply sets it back to null so the next batch
     * starts with a fresh editor.
     */
    private SharedPreferences.Editor mEditor;
    /**
     * Keys written to the current editor since the last apply; these are the keys reported to
     * listeners.
     */
    private final Set<String> mModifiedKeySet = new HashSet<>();
    private final Set<Listener> mListeners = new HashSet<>();
    /**
     * Null when built with the one-argument constructor, in which case no broadcast is sent.
     */
    private Context mContext;

    SharedPreferenceDataStore(SharedPreferences sharedPreferences) {
        this(sharedPreferences, null);
    }

    SharedPreferenceDataStore(SharedPreferences sharedPreferences, Context context) {
        mSharedPreferences = sharedPreferences;
        mContext = context;
    }

    @SuppressLint("CommitPrefEdits")
    private SharedPreferences.Editor getEditor() {
        // Only called while holding mEditorLock, so two threads cannot each create an editor.
        if (mEditor == null) {
            mEditor = mSharedPreferences.edit();
        }
        return mEditor;
    }

    private void notifyListeners(final Set<String> keys) {
        final Set<Listener> listenerSet;
        synchronized (mListeners) {
            // The listeners are copied under the lock and called outside it, so a listener can
            // register or unregister during its callback without a
            // ConcurrentModificationException.
            listenerSet = new HashSet<Listener>(mListeners);
        }
        if (!listenerSet.isEmpty() && !keys.isEmpty()) {
            for (Listener listener : listenerSet) {
                try {
                    listener.onConfigurationOptionChanged(this, keys);
                }
                // Defensive programming: Protect the data store from improperly implemented listeners.
                catch (Exception e) {
                    Log.e(LOG_TAG, "Data store listener threw exception.", e);
                }
            }
        }
    }



    private void notifyStaticReceiver(final Set<String> keys) {
        if ( !keys.isEmpty() && (mContext != null)) {
            // getConfigChangedReceiver and getConfigChangedIntent come from the base class; when
            // no receiver component is returned, nothing is sent.
            ComponentName receiverName = getConfigChangedReceiver(mContext);
            if (receiverName != null) {
                mContext.sendBroadcast(getConfigChangedIntent(receiverName, keys));
            }
        }
    }


    @Override
    public void apply() {
        final Set<String> modifiedKeys;
        synchronized (mEditorLock) {

            // A null editor means no update ran since the last apply, so there is nothing to
            // commit or report.
            if (mEditor != null) {
                mEditor.apply();
                // update creates the editor even when it writes nothing, so the editor can be
                // non-null with no pending keys; that batch is committed but nobody is notified.
                if (!mModifiedKeySet.isEmpty()) {
                    // Copied under the lock so the pending set can be cleared for the next batch.
                    modifiedKeys = new HashSet<String>(mModifiedKeySet);
                    mModifiedKeySet.clear();
                } else {
                    modifiedKeys = null;
                }
                mEditor = null;
            } else {
                modifiedKeys = null;
            }
        }
        // Notification runs after the lock is released, so listener callbacks and the broadcast do
        // not hold up other threads calling update.
        if (modifiedKeys != null) {
            notifyListeners(modifiedKeys);
            notifyStaticReceiver(modifiedKeys);
        }
    }

    @Override
    public boolean getBoolean(String key, boolean defaultValue) {
        return mSharedPreferences.getBoolean(key, defaultValue);
    }

    @Override
    public float getFloat(String key, float defaultValue) {
        return mSharedPreferences.getFloat(key, defaultValue);
    }

    @Override
    public int getInt(String key, int defaultValue) {
        return mSharedPreferences.getInt(key, defaultValue);
    }

    @Override
    public long getLong(String key, long defaultValue) {
        return mSharedPreferences.getLong(key, defaultValue);
    }

    @Override
    public String getString(String key, String defaultValue) {
        return mSharedPreferences.getString(key, defaultValue);
    }

    @Override
    public Set<String> getStringSet(String key, Set<String> defaultValue) {
        Set<String> safeDefaultValue = defaultValue;
        // A null or empty default is passed through unchanged.
        if (defaultValue != null && !defaultValue.isEmpty()) {
            // Pass a copy of the default set rather than the caller's instance.
            safeDefaultValue = new HashSet<String>(defaultValue);
        }
        return mSharedPreferences.getStringSet(key, safeDefaultValue);
    }

    @Override
    public void registerListener(Listener listener) {
        synchronized (mListeners) {
            mListeners.add(listener);
        }
    }

    @Override
    public void unregisterListener(Listener listener) {
        synchronized (mListeners) {
            mListeners.remove(listener);
        }
    }

    @Override
    public boolean update(String key, boolean value) {
        synchronized (mEditorLock) {
            final SharedPreferences.Editor editor = getEditor();
            // Writes when the key is already pending, absent from storage, or stored with another
            // value, and returns true only then. Example: with true stored, update(k,false) writes
            // and marks k. A later update(k,true) in the same batch still writes because k is
            // pending, whereas comparing only with storage (true) would skip it and commit false.
            if (mModifiedKeySet.contains(key) || !mSharedPreferences.contains(key) || value != mSharedPreferences.getBoolean(key, value)) {
                editor.putBoolean(key, value);
                mModifiedKeySet.add(key);
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean update(String key, int value) {
        synchronized (mEditorLock) {
            final SharedPreferences.Editor editor = getEditor();
            // Same rule as the boolean case; contains() has already ruled out an absent key before
            // the stored value is compared.
            if (mModifiedKeySet.contains(key) || !mSharedPreferences.contains(key) || value != mSharedPreferences.getInt(key, value)) {
                editor.putInt(key, value);
                mModifiedKeySet.add(key);
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean update(String key, long value) {
        synchronized (mEditorLock) {
            final SharedPreferences.Editor editor = getEditor();
            if (mModifiedKeySet.contains(key) || !mSharedPreferences.contains(key) || value != mSharedPreferences.getLong(key, value)) {
                editor.putLong(key, value);
                mModifiedKeySet.add(key);
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean update(String key, float value) {
        synchronized (mEditorLock) {
            final SharedPreferences.Editor editor = getEditor();
            if (mModifiedKeySet.contains(key) || !mSharedPreferences.contains(key) || value != mSharedPreferences.getFloat(key, value)) {
                editor.putFloat(key, value);
                mModifiedKeySet.add(key);
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean update(String key, String value) {
        synchronized (mEditorLock) {
            final SharedPreferences.Editor editor = getEditor();
            // Compared with TextUtils.equals, which handles null on either side.
            if (mModifiedKeySet.contains(key) || !mSharedPreferences.contains(key) || !TextUtils.equals(value, mSharedPreferences.getString(key, value))) {
                editor.putString(key, value);
                mModifiedKeySet.add(key);
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean update(String key, Set<String> value) {
        synchronized (mEditorLock) {
            final SharedPreferences.Editor editor = getEditor();
            // Objects.equals compares set contents, so a set with the same members in another
            // order counts as unchanged.
            final Set<String> currentValue = mSharedPreferences.getStringSet(key, value);
            if (mModifiedKeySet.contains(key) || !mSharedPreferences.contains(key) || !Objects.equals(currentValue, value)) {
                editor.putStringSet(key, value);
                mModifiedKeySet.add(key);
                return true;
            }
            return false;
        }
    }


}
