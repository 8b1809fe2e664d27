/*
 * Tests how sign-in is handed to the device's own single sign-on once the build model is set in
 * setUp. The main test walks the whole flow: form submit, the wait screen, the credentials
 * activity the device calls, the authentication-state broadcasts that end the wait, a reopen that
 * skips the form, and a signed-out broadcast that logs the app out. UserSession is a singleton, so
 * tearDown clears its user. The started helper empties an activity's queue of started intents
 * until one targets the wanted class.
 */
package com.ralvenex.unitecommonservicesapp.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.ralvenex.myco.authentication.AuthenticationIntents;
import com.ralvenex.unitecommonservicesapp.TestSite;
import com.ralvenex.unitecommonservicesapp.utils.AppUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBuild;

import app.core.UserSession;
import site.SiteServer;

/** Job 19: on a Myco 2 the server sign-in is handed to the device's single sign-on. */
@RunWith(RobolectricTestRunner.class)
public class Myco2SignOnTest {

    private SiteServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSite.start();
        OtherSignInTest.grantAllPermissions();
        // Sets the device model before any activity is built, so each test runs with it.
        ShadowBuild.setModel("Myco 2");
    }

    @After
    public void tearDown() throws Exception {
        UserSession.getInstance().setUser(null);
        TestSite.stop(server);
    }

    @Test
    public void theSignInWaitsForMyco2HandsItTheUserAndEndsWithIt() {
        LoginActivity login = TestSite.openLogin().get();
        TestSite.submit(login, TestSite.USER, TestSite.PASSWORD);

        Intent wait = started(login, Myco2WaitActivity.class);
        assertNotNull("the wait screen shows while Myco 2 signs in", wait);
        Myco2WaitActivity waitScreen = Robolectric.buildActivity(Myco2WaitActivity.class, wait).setup().get();

        // The device asks for the user the app signed in.
        Myco2UserCredentialsActivity credentials = Robolectric.buildActivity(Myco2UserCredentialsActivity.class).setup().get();
        // With a user cached by the sign-in above, the credentials activity returns RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(credentials).getResultCode());
        assertNull("the user is handed over once", UserSession.getInstance().getUser());

        // The device reports its sign-in state; the app's own echoes are passed over.
        Intent state = new Intent("com.ralvenex.myco.authentication.action.AUTH_STATE_CHANGED")
                .putExtra(AuthenticationIntents.EXTRA_AUTHENTICATED, true);
        // Sends the signed-in broadcast up to five times, idling 50 ms after each, and stops as
        // soon as the wait screen is finishing.
        for (int i = 0; i < 5 && !waitScreen.isFinishing(); i++) {
            TestSite.context().sendBroadcast(state);
            TestSite.idle(50);
        }
        assertTrue("the wait ends once Myco 2 confirms", waitScreen.isFinishing());
        assertNotNull(started(login, MainActivity.class));

        // Opened again, the app goes on to the main screen; once Myco 2 signs out, the app does too.
        ActivityController<LoginActivity> again = TestSite.openLogin();
        assertNotNull("reopened, the app goes on to the main screen", started(again.get(), MainActivity.class));
        again.pause().stop().destroy();
        TestSite.context().sendBroadcast(new Intent(state).putExtra(AuthenticationIntents.EXTRA_AUTHENTICATED, false));
        // The sign-out is checked by waiting rather than directly, because it lands after the
        // broadcast is processed.
        assertTrue(TestSite.waitFor(() -> !AppUtils.isLoggedIn()));
    }

    @Test
    public void credentialsHandedInByIntentGoToMyco2AsWell() {
        // The login start that silentLogin queues on the application is taken from that queue and
        // built into the login screen by hand.
        AppUtils.silentLogin(TestSite.context(), TestSite.USER, TestSite.PASSWORD);
        Intent injected = shadowOf((Application) TestSite.context()).getNextStartedActivity();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, injected).setup().get();

        Intent wait = started(login, Myco2WaitActivity.class);
        assertNotNull("the wait screen shows while Myco 2 signs in", wait);
        // The password reaches the wait screen under the same extra that OtherSignInTest uses to
        // inject credentials.
        assertEquals(TestSite.PASSWORD, wait.getStringExtra("com.ralvenex.unitecommonservicesapp.extra.LOGIN_INTRODUCED_PASSWORD"));
    }

    @Test
    public void withoutACachedUserTheDeviceGetsNothingAndTheLoginScreenOpens() {
        org.robolectric.android.controller.ActivityController<Myco2UserCredentialsActivity> controller =
                Robolectric.buildActivity(Myco2UserCredentialsActivity.class).setup();
        Myco2UserCredentialsActivity credentials = controller.get();
        // No sign-in has happened in this test, so the credentials activity cancels.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(credentials).getResultCode());

        controller.pause().stop().destroy();
        // Once destroyed, the credentials activity has started the login screen.
        assertEquals(LoginActivity.class.getName(), shadowOf(credentials).getNextStartedActivity().getComponent().getClassName());
    }

    private static Intent started(Activity activity, Class<?> target) {
        // A one-element array lets the lambda hand its match out.
        Intent[] found = new Intent[1];
        TestSite.waitFor(() -> {
            Intent next;
            // Intents that don't match are taken off the queue and dropped while polling.
            while ((next = shadowOf(activity).getNextStartedActivity()) != null) {
                if (next.getComponent() != null && target.getName().equals(next.getComponent().getClassName())) {
                    found[0] = next;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

}
