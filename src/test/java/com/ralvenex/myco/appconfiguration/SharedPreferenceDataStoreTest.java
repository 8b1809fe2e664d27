package com.ralvenex.myco.appconfiguration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class SharedPreferenceDataStoreTest {

    @Test
    public void changedOptionsAreStoredOnApplyAndOnlyRealChangesNotifyListeners() {
        Context context = ApplicationProvider.getApplicationContext();
        SharedPreferences preferences = context.getSharedPreferences("app_configuration", Context.MODE_PRIVATE);
        SharedPreferenceDataStore store = new SharedPreferenceDataStore(preferences, context);
        List<Set<String>> notified = new ArrayList<>();
        store.registerListener((dataStore, keys) -> notified.add(keys));

        assertTrue(store.update("auto_logout_time", 30));
        assertTrue(store.update("server", "127.0.0.1"));
        assertEquals(-1, preferences.getInt("auto_logout_time", -1));
        store.apply();

        assertEquals(30, store.getInt("auto_logout_time", 0));
        assertEquals(1, notified.size());
        assertEquals(Set.of("auto_logout_time", "server"), notified.get(0));

        assertFalse(store.update("server", "127.0.0.1"));
        store.apply();
        assertEquals(1, notified.size());
    }
}
