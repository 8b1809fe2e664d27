/*
 * Robolectric tests of signing in against a local site server that is started fresh for each test.
 * They drive the login screen through TestSite helpers, then inspect the started intents, the
 * error text, stored preferences and Firebase state. A good sign-in opens the main screen with the
 * user's name and status. A discovery reply with push settings initialises Firebase only once,
 * even when the login screen starts twice. A wrong password or an empty field shows a message and
 * starts no main screen, a stored logout reason is shown, and the main screen goes back to login
 * when no user is signed in.
 */
package com.ralvenex.unitecommonservicesapp.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.google.firebase.FirebaseApp;
import com.google.gson.JsonParser;
import com.ralvenex.unitecommonservicesapp.R;
import com.ralvenex.unitecommonservicesapp.TestSite;
import com.ralvenex.unitecommonservicesapp.utils.AppPreferences;
import com.ralvenex.unitecommonservicesapp.utils.AppUtils;
import com.ralvenex.unitecommonservicesapp.utils.LogoutReason;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import site.SiteServer;

@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    private SiteServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSite.start();
    }

    @After
    public void tearDown() throws Exception {
        TestSite.stop(server);
    }

    @Test
    public void signInWithUserNameAndPasswordOpensTheMainScreenWithTheUsersName() {
        Intent main = TestSite.signIn(TestSite.USER, TestSite.PASSWORD);

        assertNotNull("the login screen starts the main screen", main);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        assertEquals("Anna Berg", ((TextView) activity.findViewById(R.id.name_view)).getText().toString());
        assertEquals(activity.getString(R.string.available), ((TextView) activity.findViewById(R.id.status_view)).getText().toString());
    }

    @Test
    public void aSiteOfferingPushInitialisesFirebaseOnceFromDiscovery() {
        // The server's discovery reply carries these push fields; the sender id and app id are
        // read back below from the Firebase options.
        server.setFcm(JsonParser.parseString("{\"FcmSenderId\": \"4711\", \"ApiKey\": \"stand-in-key\", "
                + "\"AppId\": \"1:4711:android:5a1e\", \"StorageBucket\": \"stand-in.appspot.com\"}").getAsJsonObject());

        TestSite.openLogin();
        TestSite.openLogin();   // each start of the login screen runs discovery

        // A single app after two discoveries shows that the second run did not initialise Firebase
        // again.
        List<FirebaseApp> apps = FirebaseApp.getApps(TestSite.context());
        assertEquals(1, apps.size());
        assertEquals("4711", apps.get(0).getOptions().getGcmSenderId());
        assertEquals("1:4711:android:5a1e", apps.get(0).getOptions().getApplicationId());
        // Firebase keeps its apps in static state within the JVM, so they are cleared to keep
        // later tests in the same JVM from seeing this app.
        FirebaseApp.clearInstancesForTest();
    }

    @Test
    public void aWrongPasswordShowsTheServersRefusal() {
        LoginActivity login = TestSite.openLogin().get();
        assertFalse("the form binding's own login button is not a second form", login.findViewById(R.id.login_button).isShown());
        TestSite.submit(login, TestSite.USER, "wrong");

        TextView error = login.findViewById(R.id.tv_login_message);
        // The refusal comes back after a request to the server, so the text is polled with waitFor
        // instead of being read once.
        assertTrue(TestSite.waitFor(() -> login.getString(R.string.wrong_username_or_badge).contentEquals(error.getText())));
        assertFalse(mainScreenStarted(login));
    }

    @Test
    public void anEmptyFieldIsRefusedWithoutAsking() {
        LoginActivity login = TestSite.openLogin().get();
        TextView error = login.findViewById(R.id.tv_login_message);

        // Each empty field must be refused on the device with its own message: the user name is
        // checked first, then the password.
        TestSite.submit(login, "", "anna-pass");
        assertEquals(login.getString(R.string.missingUserNameMessage), error.getText().toString());
        TestSite.submit(login, TestSite.USER, "");
        assertEquals(login.getString(R.string.missingPasswordMessage), error.getText().toString());
        assertFalse(mainScreenStarted(login));
    }

    @Test
    public void theLogoutReasonIsShownOnceOnTheLoginScreen() {
        // Records the session-expired logout reason before the login screen starts, so the screen
        // has a reason to show.
        AppUtils.handleSessionExpired(TestSite.context());

        LoginActivity login = TestSite.openLogin().get();

        assertEquals(login.getString(R.string.session_expired), ((TextView) login.findViewById(R.id.tv_login_message)).getText().toString());
        // cleared: the stored default means nothing to show
        assertEquals(LogoutReason.USER_DELETED, AppUtils.logoutReasonFor(AppPreferences.getInstance(login).getLogoutReason()));
    }

    @Test
    public void theMainScreenSendsToLoginWhenNoOneIsSignedIn() {
        // Built with no intent and with no sign-in in setUp, so the main screen finds no logged-in
        // user.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(main.isFinishing());
    }

    /**
     * Drains every started intent, not only the next one, because the login screen may have
     * started other activities first. Intents without a component are skipped, and the method
     * returns true at the first one aimed at MainActivity. Reading the queue consumes it.
     */
    private static boolean mainScreenStarted(LoginActivity login) {
        Intent next;
        while ((next = shadowOf(login).getNextStartedActivity()) != null) {
            if (next.getComponent() != null && MainActivity.class.getName().equals(next.getComponent().getClassName())) {
                return true;
            }
        }
        return false;
    }
}
