/*
 * A single shared instance over a private SharedPreferences file caches the session id, pin-lock
 * timeout and enforce flag. saveSession copies them from the content provider, and the getters
 * return "", 0 or false until then.
 */
package com.ralvenex.uniteoneappexperiencelibrary.utils;

import app.pinlock.PinLockSettings;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Objects;

public class SessionPreferences {
    private static SessionPreferences instance;
    private final SharedPreferences prefs;

    private SessionPreferences(Context context) {
        this.prefs = context.getSharedPreferences("OneAppExperiencePreferences", Context.MODE_PRIVATE);
    }

    public static SessionPreferences getInstance(Context context) {
        // Only the context passed on the first call opens the preferences; contexts passed later
        // are ignored.
        if (instance == null) {
            instance = new SessionPreferences(context);
        }

        return instance;
    }


    public int getPinLockTimeout() {
        return prefs.getInt("PinLockTimeout", 0);
    }

    public String getSessionId() {
        return prefs.getString("SessionId", "");
    }

    public boolean isPinLockEnforced() {
        return prefs.getBoolean("PINLOCK_ENFORCE", false);
    }

    /**
     * Writes all three values in one apply. Nothing is written if the lock settings are null or if
     * a provider call throws, including requireNonNull on a null user-servers result. The enforce
     * flag is stored as true for any value above 0.
     */
    public void saveSession(Context context) {
        try {
            String sessionId = Objects.requireNonNull(ContentProviderQueries.getUserServers(context)).getDeepLink();
            PinLockSettings settings = ContentProviderQueries.getLockPinAvailability(context);
            if (settings != null) {
                prefs.edit().putString("SessionId", sessionId)
                        .putInt("PinLockTimeout", settings.getPinTimeout())
                        .putBoolean("PINLOCK_ENFORCE", settings.getEnforcePin() > 0)
                        .apply();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void clearPreferences() {
        // Removes every key, so the getters fall back to their defaults.
        prefs.edit().clear().apply();
    }
}
