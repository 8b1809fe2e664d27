/*
 * Drives the app's content provider through the ContentResolver under Robolectric, against a test
 * site server started before each test and stopped after it. callAs fakes the caller by setting
 * the binder calling uid, the package manager's name for that uid and the provider's calling
 * package, so each later query or update is judged as coming from that package. The first test
 * shows that a package the site names can read the session user, set a badge that notifies
 * observers and then appears in getApplications, while an unnamed package has its query refused
 * and its update ignored. The second test checks the defaults the provider reports once the stored
 * user's settings are removed in Realm.
 */
package com.ralvenex.unitecommonservicesapp.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;

import com.ralvenex.unitecommonservicesapp.models.login.LoginUser;
import com.ralvenex.unitecommonservicesapp.TestSite;
import com.ralvenex.unitecommonservicesapp.utils.AppPreferences;
import com.ralvenex.unitecommonservicesapp.utils.AppUtils;
import com.ralvenex.uniteidentityprovider.ContentProviderException;
import com.ralvenex.uniteidentityprovider.ProviderQueries;
import com.ralvenex.uniteidentityprovider.UniteUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBinder;
import org.robolectric.shadows.ShadowContentResolver;

import io.realm.Realm;

import site.SiteServer;

/** The content provider for the sibling apps (job 70), called as those apps call it. */
@RunWith(RobolectricTestRunner.class)
public class CommonContentProviderTest {

    /**
     * Uid given to every caller that is not this app; callAs maps it to whichever package name is
     * passed, so the two sibling packages in the first test take it in turn.
     */
    private static final int SIBLING_UID = 10777;

    private SiteServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSite.start();
    }

    @After
    public void tearDown() throws Exception {
        // Resets the caller to this app's own uid and package before stopping, so the sibling
        // identity set by the test is not left in place.
        callAs(TestSite.context().getPackageName());
        TestSite.stop(server);
    }

    @Test
    public void aSiteAppReadsTheSessionAndSetsItsBadgeWhileAnUnknownAppIsRefused() throws Exception {
        // The provider answers from the signed-in session, so sign-in must succeed before any
        // query.
        assertNotNull(TestSite.signIn(TestSite.USER, TestSite.PASSWORD));
        ContentResolver resolver = TestSite.context().getContentResolver();

        // The app's own client helper asks for a claim the user holds and one he does not.
        assertTrue(ProviderQueries.hasClaim(TestSite.context(), "SearchUserExecute"));
        assertFalse(ProviderQueries.hasClaim(TestSite.context(), "Collaboration"));

        // An app that the site's discovery names.
        callAs("com.example.alarm");
        try (Cursor user = resolver.query(uri("user"), null, null, null, null)) {
            assertTrue(user.moveToFirst());
            assertEquals("anna", user.getString(user.getColumnIndexOrThrow("userName")));
            // The session id must equal the one AppUtils holds, showing the provider hands out the
            // live session rather than a copy of its own.
            assertEquals(AppUtils.getSessionId(), user.getString(user.getColumnIndexOrThrow("sessionId")));
        }
        // A one-element array lets the anonymous observer set a flag that the lambda below reads,
        // since captured locals must be effectively final.
        boolean[] changed = new boolean[1];
        // With a null handler the observer's onChange runs on the thread that sends the
        // notification; false means only this exact uri, not its descendants, triggers it.
        resolver.registerContentObserver(uri("updateApplicationNotificationsNumber"), false, new ContentObserver(null) {
            @Override
            public void onChange(boolean selfChange) {
                changed[0] = true;
            }
        });
        ContentValues badge = new ContentValues();
        badge.put("appPackageName", "com.example.alarm");
        badge.put("activityPath", ".MainActivity");
        badge.put("applicationNumberOfNotifications", 3);
        // An allowed caller updates exactly one row, and waitFor polls until the observer has been
        // notified.
        assertEquals(1, resolver.update(uri("updateApplicationNotificationsNumber"), badge, null, null));
        assertTrue(TestSite.waitFor(() -> changed[0]));
        try (Cursor apps = resolver.query(uri("getApplications"), null, null, null, null)) {
            assertTrue(apps.moveToFirst());
            assertEquals("com.example.alarm", apps.getString(apps.getColumnIndexOrThrow("applications")));
            assertEquals(3, apps.getInt(apps.getColumnIndexOrThrow("applicationNumberOfNotifications")));
        }

        // An app that is neither the maker's nor the site's.
        callAs("com.example.other");
        // An unknown package is refused a read with a ContentProviderException.
        assertThrows(ContentProviderException.class, () -> resolver.query(uri("user"), null, null, null, null));
        ContentValues lastUsed = new ContentValues();
        lastUsed.put("lastUsedTimestamp", 42L);
        // An update from the same unknown package is not thrown at but reports 0 rows, and the
        // stored timestamp must not have become 42.
        assertEquals(0, resolver.update(uri("lastUsed"), lastUsed, null, null));
        assertTrue(AppPreferences.getInstance(TestSite.context()).getLastUsedTimestamp() != 42L);
    }

    @Test
    public void aUserWithoutUserSettingsIsReadWithTheDefaults() {
        assertNotNull(TestSite.signIn(TestSite.USER, TestSite.PASSWORD));
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        // Clears the settings object of the first stored user inside a write transaction; closing
        // the instance afterwards releases it before the provider reads.
        realm.where(LoginUser.class).findFirst().setUserSettings(null);
        realm.commitTransaction();
        realm.close();

        callAs("com.example.alarm");
        try (Cursor user = TestSite.context().getContentResolver().query(uri("userServers"), null, null, null, null)) {
            assertTrue(user.moveToFirst());
            // Without settings the provider falls back to "true" for mute and an empty string for
            // the time filter.
            assertEquals("true", user.getString(user.getColumnIndexOrThrow("userMuteSetting")));
            assertEquals("", user.getString(user.getColumnIndexOrThrow("taskUserTimeFilterSetting")));
        }
    }

    private static Uri uri(String path) {
        // Every path shares the authority that UniteUtils builds, so the same helper serves all of
        // the provider's endpoints.
        return Uri.parse(UniteUtils.uniteAppUri(path));
    }

    /** The provider sees the caller by its uid (query) and by its package (update). */
    private static void callAs(String packageName) {
        boolean self = packageName.equals(TestSite.context().getPackageName());
        int uid = self ? android.os.Process.myUid() : SIBLING_UID;
        ShadowBinder.setCallingUid(uid);
        shadowOf(TestSite.context().getPackageManager()).setNameForUid(uid, packageName);
        // The provider instance is looked up by authority through the "user" uri; the cast
        // requires it to be a CommonContentProvider.
        CommonContentProvider provider = (CommonContentProvider) ShadowContentResolver.getProvider(uri("user"));
        shadowOf(provider).setCallingPackage(packageName);
    }
}
