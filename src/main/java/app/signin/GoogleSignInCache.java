/*
 * Process-wide reader for a saved Google sign-in account kept in the app's private sign-in
 * preferences. getInstance creates one shared instance under a static lock, bound to the
 * application context. getSavedAccount looks up the default account id and then the account data
 * stored under a key built from it. Each preference read takes a per-instance lock.
 */
package app.signin;

import com.google.android.gms.auth.api.signin.internal.Storage;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONException;

public class GoogleSignInCache
{
    private static GoogleSignInCache instance;
    private static final Lock instanceLock;
    private final Lock lock;
    private final SharedPreferences preferences;
    
    static {
        instanceLock = new ReentrantLock();
    }
    
    GoogleSignInCache(final Context context) {
        this.lock = new ReentrantLock();
        this.preferences = context.getSharedPreferences("com.google.android.gms.signin", Context.MODE_PRIVATE);
    }
    
    /**
     * Joins two parts with a colon, for example "googleSignInAccount" and "123" give
     * "googleSignInAccount:123".
     */
    private static final String joinKey(final String s, final String s2) {
        return s + ":" + s2;
    }
    
    public static GoogleSignInCache getInstance(final Context context) {
        // Called on every request, before the lock is taken.
        Storage.getInstance(context);
        GoogleSignInCache.instanceLock.lock();
        try {
            if (GoogleSignInCache.instance == null) {
                // Later calls return this same instance, whatever context they pass.
                GoogleSignInCache.instance = new GoogleSignInCache(context.getApplicationContext());
            }
            return GoogleSignInCache.instance;
        }
        finally {
            GoogleSignInCache.instanceLock.unlock();
        }
    }
    
    public GoogleSignInAccount getSavedAccount() {
        final String pref = this.readPref("defaultGoogleSignInAccount");
        // A missing or empty default id means there is no saved account.
        if (TextUtils.isEmpty(pref)) {
            return null;
        }
        final String pref2 = this.readPref(joinKey("googleSignInAccount", pref));
        if (pref2 != null) {
            try {
                // Stored data that fails to parse as JSON gives null rather than an exception.
                return GoogleSignInAccount.zab(pref2);
            }
            catch (JSONException ex) {
                return null;
            }
        }
        return null;
    }
    
    protected final String readPref(final String s) {
        this.lock.lock();
        try {
            return this.preferences.getString(s, null);
        }
        finally {
            this.lock.unlock();
        }
    }
}
