/*
 * Covers sign-ins that don't start from the typed form or that report back to another app. The
 * cases are a caller that started the login for result, a caller named by the calling_component
 * extra, credentials injected through intent extras, and stored shared-device credentials whose
 * refusal is retried. Each test starts the site server and grants every onboarding permission,
 * then checks outcomes through AppUtils, the site's Login log and the activity start queue.
 * tearDown overwrites the stored shared-device credentials in AppPreferences so they don't carry
 * into the next test. grantAllPermissions is public and is reused by the other sign-in tests.
 */
package com.ralvenex.unitecommonservicesapp.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import com.ralvenex.unitecommonservicesapp.TestSite;
import com.ralvenex.unitecommonservicesapp.utils.AppPreferences;
import com.ralvenex.unitecommonservicesapp.utils.AppUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import site.SiteServer;

/**
 * Jobs 17, 18 and 20: a sign-in injected by the device-management agent, stored shared-device
 * credentials with their retry, and a sign-in on behalf of another app.
 */
@RunWith(RobolectricTestRunner.class)
public class OtherSignInTest {

    /**
     * Intent extras that carry injected credentials into LoginActivity. The retry test reads the
     * username extra back from the restart intent.
     */
    private static final String EXTRA_USERNAME = "com.ralvenex.unitecommonservicesapp.extra.LOGIN_INTRODUCED_USERNAME";
    private static final String EXTRA_PASSWORD = "com.ralvenex.unitecommonservicesapp.extra.LOGIN_INTRODUCED_PASSWORD";

    private SiteServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSite.start();
        grantAllPermissions();
    }

    @After
    public void tearDown() throws Exception {
        AppPreferences.getInstance(TestSite.context()).setPersistentCredentials("", "");
        TestSite.stop(server);
    }

    @Test
    public void anAppThatStartsTheLoginForResultGetsOkOnceSignedIn() {
        ActivityController<LoginActivity> controller = openLogin(null);
        LoginActivity login = controller.get();
        // Makes the login look as if it was started for result, so its answer is read through
        // getResultCode.
        shadowOf(login).setCallingActivity(new ComponentName("com.example.caller", "com.example.caller.Home"));

        TestSite.submit(login, TestSite.USER, TestSite.PASSWORD);

        assertTrue(TestSite.waitFor(login::isFinishing));
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        assertTrue(AppUtils.isUserLoggedIn());
    }

    @Test
    public void aCallingComponentIsStartedAgainWithTheResult() {
        ComponentName caller = new ComponentName("com.example.caller", "com.example.caller.Home");
        // The caller to restart is passed as a ComponentName extra.
        Intent intent = new Intent(TestSite.context(), LoginActivity.class).putExtra("calling_component", caller);
        LoginActivity login = openLogin(intent).get();

        TestSite.submit(login, TestSite.USER, TestSite.PASSWORD);

        Intent[] back = new Intent[1];
        assertTrue(TestSite.waitFor(() -> (back[0] = startedComponent(login, caller)) != null));
        // RESULT_OK is -1, so the default of 0 would fail this check if the extra were missing.
        assertEquals(Activity.RESULT_OK, back[0].getIntExtra("activity_result", 0));
    }

    @Test
    public void backOnTheLoginScreenTellsTheCallerItWasCancelled() {
        ComponentName caller = new ComponentName("com.example.caller", "com.example.caller.Home");
        Intent intent = new Intent(TestSite.context(), LoginActivity.class).putExtra("calling_component", caller);
        LoginActivity login = openLogin(intent).get();

        // Back is pressed on the form before any sign-in.
        login.getOnBackPressedDispatcher().onBackPressed();

        Intent back = startedComponent(login, caller);
        assertNotNull(back);
        assertEquals(Activity.RESULT_CANCELED, back.getIntExtra("activity_result", 0));
        assertFalse(AppUtils.isUserLoggedIn());
    }

    @Test
    public void credentialsInjectedByTheAgentSignInWithoutTheForm() {
        Intent intent = new Intent(TestSite.context(), LoginActivity.class)
                .putExtra(EXTRA_USERNAME, TestSite.USER).putExtra(EXTRA_PASSWORD, TestSite.PASSWORD);
        LoginActivity login = openLogin(intent).get();

        // No submit happens here: the extras alone must lead to a signed-in user.
        assertTrue(TestSite.waitFor(AppUtils::isUserLoggedIn));
        assertEquals(1, server.received("Login").size());
        assertEquals(TestSite.USER, AppPreferences.getInstance(login).getUserName());
    }

    @Test
    public void aRefusedInjectedLoginBringsTheFormBack() {
        Intent intent = new Intent(TestSite.context(), LoginActivity.class)
                .putExtra(EXTRA_USERNAME, TestSite.USER).putExtra(EXTRA_PASSWORD, "wrong");
        LoginActivity login = openLogin(intent).get();

        Intent[] form = new Intent[1];
        assertTrue(TestSite.waitFor(() -> (form[0] = startedComponent(login,
                new ComponentName(login, LoginActivity.class))) != null));
        // Masks out this one flag, so other flags on the restart intent don't affect the check.
        assertEquals(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT, form[0].getFlags() & Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        assertFalse(AppUtils.isUserLoggedIn());
    }

    @Test
    public void sharedDeviceCredentialsSignInAndARefusalIsRetriedAfterAMinute() {
        AppPreferences prefs = AppPreferences.getInstance(TestSite.context());
        // Stores a password the site refuses, so the first automatic attempt fails.
        prefs.setPersistentCredentials(TestSite.USER, "changed-by-admin");

        LoginActivity login = openLogin(null).get();
        // The stored credentials are tried without the form being filled in, which makes one Login
        // call.
        assertTrue(TestSite.waitFor(() -> server.received("Login").size() == 1));
        TestSite.idle(300);
        assertFalse(AppUtils.isUserLoggedIn());

        // The site accepts the stored password again; nothing is asked before the minute is over.
        prefs.setPersistentCredentials(TestSite.USER, TestSite.PASSWORD);
        // Advances the main looper clock by 59 seconds. The retry has not fired yet, so the site
        // still counts one Login.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(59));
        assertEquals(1, server.received("Login").size());
        // The 60th second fires the retry, which restarts the login screen with the stored
        // username in its extras.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        Intent retry = startedComponent(login, new ComponentName(login, LoginActivity.class));
        assertNotNull("the retry starts the login with the stored credentials", retry);
        assertEquals(TestSite.USER, retry.getStringExtra(EXTRA_USERNAME));
        // Building the retry intent into an activity is what leads to the sign-in, now with the
        // stored password the site accepts.
        Robolectric.buildActivity(LoginActivity.class, retry).setup();
        assertTrue(TestSite.waitFor(AppUtils::isUserLoggedIn));
    }

    /** Starts the login screen with the given intent (the launcher's when null) and lets discovery finish. */
    private static ActivityController<LoginActivity> openLogin(Intent intent) {
        if (intent == null) {
            return TestSite.openLogin();
        }
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class, intent).setup();
        TestSite.idle(500);
        return controller;
    }

    private static Intent startedComponent(Activity activity, ComponentName component) {
        Intent next;
        while ((next = shadowOf(activity).getNextStartedActivity()) != null) {
            // ComponentName equality compares both package and class, so the full component is
            // needed.
            if (component.equals(next.getComponent())) {
                return next;
            }
        }
        return null;
    }

    public static void grantAllPermissions() {
        Application app = (Application) TestSite.context();
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE,
                Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION, Manifest.permission.BLUETOOTH_SCAN);
        // Beyond the runtime permissions, this turns on overlay drawing, the battery optimisation
        // exemption and exact alarms. With these set, the login screen's permission chain, traced
        // in PermissionOnboardingTest, has nothing left to ask.
        org.robolectric.shadows.ShadowSettings.setCanDrawOverlays(true);
        shadowOf(app.getSystemService(android.os.PowerManager.class)).setIgnoringBatteryOptimizations(app.getPackageName(), true);
        org.robolectric.shadows.ShadowAlarmManager.setCanScheduleExactAlarms(true);
    }
}
