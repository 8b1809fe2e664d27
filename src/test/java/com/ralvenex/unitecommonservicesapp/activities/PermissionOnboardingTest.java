/*
 * Checks the order in which the login screen asks for permissions, and the location disclosure
 * shown after sign-in. The first test switches overlay and exact-alarm access off, then grants one
 * step at a time. Between steps it calls pause and resume to play the return from each system
 * screen, so the screen checks again and moves on, and confirm accepts each explanation dialog.
 * The other two tests grant all but location, sign in and find the disclosure fragment by its tag.
 * They feed the system's permission answer straight into onRequestPermissionsResult and expect the
 * main screen either way.
 */
package com.ralvenex.unitecommonservicesapp.activities;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.os.PowerManager;
import android.provider.Settings;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.ralvenex.unitecommonservicesapp.R;
import com.ralvenex.unitecommonservicesapp.TestSite;
import com.ralvenex.unitecommonservicesapp.utils.LocationHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import site.SiteServer;

/** Job 12: the permission chain on the login screen, then the location disclosure after sign-in. */
@RunWith(RobolectricTestRunner.class)
public class PermissionOnboardingTest {

    private SiteServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        server = TestSite.start();
        app = (Application) TestSite.context();
    }

    @After
    public void tearDown() throws Exception {
        TestSite.stop(server);
    }

    @Test
    public void theLoginScreenAsksForEachPermissionInTurn() {
        // With both switched off, the chain still has steps left after the runtime permissions.
        ShadowSettings.setCanDrawOverlays(false);
        ShadowAlarmManager.setCanScheduleExactAlarms(false);
        ActivityController<LoginActivity> controller = TestSite.openLogin();
        LoginActivity login = controller.get();

        PermissionsRequest phone = shadowOf(login).getLastRequestedPermission();
        // The phone permissions are asked first, under request code 789.
        assertEquals(789, phone.requestCode);
        assertArrayEquals(LoginActivity.PHONE_PERMISSIONS, phone.requestedPermissions);

        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE);
        controller.pause().resume();
        // Overlay access is still off, so an explanation dialog comes next, and its OK opens the
        // overlay settings.
        confirm(login, R.string.permission_usage_overlay);
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(login).getNextStartedActivity().getAction());

        ShadowSettings.setCanDrawOverlays(true);
        controller.pause().resume();
        confirm(login, R.string.permission_usage_battery_optimization);
        assertEquals(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS, shadowOf(login).getNextStartedActivity().getAction());

        // Battery optimisation is asked once; the chain goes on to notifications.
        controller.pause().resume();
        // The exemption was never granted, yet this resume asks for notifications under code 112
        // instead of showing the battery dialog again.
        PermissionsRequest notifications = shadowOf(login).getLastRequestedPermission();
        assertEquals(112, notifications.requestCode);
        assertArrayEquals(new String[]{Manifest.permission.POST_NOTIFICATIONS}, notifications.requestedPermissions);

        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        controller.pause().resume();
        // Exact alarms are the last item still off. Their explanation leads to the app's details
        // settings, and the chain is not yet marked done.
        confirm(login, R.string.permission_app_settings_explanation);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(login).getNextStartedActivity().getAction());
        assertFalse(login.permissionsChecked);

        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        controller.pause().resume();
        // With exact alarms allowed, this resume completes the chain.
        assertTrue(login.permissionsChecked);
    }

    @Test
    public void afterSignInTheLocationDisclosureLeadsToTheLocationPermissions() {
        grantAllBut();
        LoginActivity login = TestSite.openLogin().get();
        TestSite.submit(login, TestSite.USER, TestSite.PASSWORD);

        DialogFragment disclosure = disclosure(login);
        // The disclosure opens together with a fine-location request under
        // SECOND_GPS_REQUEST_CODE.
        assertEquals(LocationHelper.SECOND_GPS_REQUEST_CODE, shadowOf(login).getLastRequestedPermission().requestCode);

        // "Allow" asks for background location; the user grants it.
        TestSite.tap(disclosure.getDialog().findViewById(R.id.fourth_text));
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION, Manifest.permission.BLUETOOTH_SCAN);
        // A grant result of 0 is PERMISSION_GRANTED. The answer is delivered by hand under
        // FIRST_GPS_REQUEST_CODE, the code the background request is answered under.
        login.onRequestPermissionsResult(LocationHelper.FIRST_GPS_REQUEST_CODE,
                new String[]{Manifest.permission.ACCESS_BACKGROUND_LOCATION}, new int[]{0});

        assertTrue("the main screen opens", TestSite.waitFor(() -> startedMain(login)));
    }

    @Test
    public void declinedLocationStillSignsInAndSaysWhyLocationIsNeeded() {
        grantAllBut();
        LoginActivity login = TestSite.openLogin().get();
        TestSite.submit(login, TestSite.USER, TestSite.PASSWORD);

        // "No thanks" closes the disclosure; the refusal itself is the answer to the system's
        // fine-location request that opened with it.
        TestSite.tap(disclosure(login).getDialog().findViewById(R.id.second_text));
        // A grant result of -1 is PERMISSION_DENIED.
        login.onRequestPermissionsResult(LocationHelper.SECOND_GPS_REQUEST_CODE,
                new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, new int[]{-1});
        // Lets the toast post before it is read.
        TestSite.idle(100);

        assertEquals(login.getString(R.string.location_permission_message), ShadowToast.getTextOfLatestToast());
        assertTrue(TestSite.waitFor(() -> startedMain(login)));
    }

    private DialogFragment disclosure(LoginActivity login) {
        DialogFragment[] found = new DialogFragment[1];
        // Waits for both the fragment tagged LocationDisclosure and its dialog, since a
        // DialogFragment has no dialog until it has been created.
        assertTrue("the location disclosure shows", TestSite.waitFor(() ->
                (found[0] = (DialogFragment) login.getSupportFragmentManager().findFragmentByTag("LocationDisclosure")) != null
                        && found[0].getDialog() != null));
        return found[0];
    }

    /** Every onboarding permission but location. */
    private void grantAllBut() {
        // Bluetooth scan is left out as well; the allow test grants it together with the location
        // permissions.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE,
                Manifest.permission.POST_NOTIFICATIONS);
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(app.getSystemService(PowerManager.class)).setIgnoringBatteryOptimizations(app.getPackageName(), true);
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
    }

    private static void confirm(LoginActivity login, int message) {
        // The most recent alert dialog must be showing with the expected message before its OK is
        // tapped.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        assertEquals(login.getString(message), ((TextView) dialog.findViewById(R.id.confirm_message_text)).getText().toString());
        TestSite.tap(dialog.findViewById(R.id.confirm_ok_button));
    }

    private static boolean startedMain(LoginActivity login) {
        Intent next;
        // Empties the login's start queue, dropping starts that don't match.
        while ((next = shadowOf(login).getNextStartedActivity()) != null) {
            if (next.getComponent() != null && MainActivity.class.getName().equals(next.getComponent().getClassName())) {
                return true;
            }
        }
        return false;
    }
}
