/*
 * Drives the change-PIN flow of SettingsActivity against the local site server, with badge login
 * switched on in setUp and off again in tearDown. openChangePin signs in, builds the activity and
 * taps the change-PIN button; submit fills the two PIN fields and taps submit. The flow first
 * checks the current PIN, then takes a new PIN and its confirmation. The tests check where a new
 * PIN ends up, the error texts for refused input, that the flow survives the activity being
 * recreated, and the information-only case for a PIN set by the directory.
 */
package com.ralvenex.unitecommonservicesapp.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.ralvenex.unitecommonservicesapp.R;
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
import org.robolectric.shadows.ShadowDialog;

import site.SiteServer;

/** Job 51: the lock PIN is changed from the settings screen. */
@RunWith(RobolectricTestRunner.class)
public class ChangePinTest {

    private SiteServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSite.start();
        AppPreferences.getInstance(TestSite.context()).setEnableBadgeLogin(true);
    }

    @After
    public void tearDown() throws Exception {
        AppPreferences.getInstance(TestSite.context()).setEnableBadgeLogin(false);
        TestSite.stop(server);
    }

    private SettingsActivity openChangePin() {
        TestSite.signIn(TestSite.USER, TestSite.PASSWORD);
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        TestSite.tap(settings.findViewById(R.id.button_change_pin));
        TestSite.idle(100);
        return settings;
    }

    /**
     * The first call in a flow leaves the first field empty and puts the current PIN in the second
     * field; later calls put the new PIN in the first field and the confirmation in the second.
     */
    private static void submit(SettingsActivity settings, String newPin, String confirmation) {
        ((TextView) settings.findViewById(R.id.email_input)).setText(newPin);
        ((TextView) settings.findViewById(R.id.pin_password_input)).setText(confirmation);
        TestSite.tap(settings.findViewById(R.id.submit_button));
    }

    private static CharSequence error(SettingsActivity settings) {
        return ((TextInputLayout) settings.findViewById(R.id.pin_password_layout)).getError();
    }

    @Test
    public void theNewPinIsSentToTheServerAndKept() {
        SettingsActivity settings = openChangePin();
        // "1234" is the signed-in user's current PIN, as the refusal test also shows when it
        // reuses it.
        submit(settings, "", "1234");

        submit(settings, "4321", "4321");

        // The new PIN must reach three places: the lock PIN in preferences, the server's user
        // record and the stored signed-in user.
        assertTrue(TestSite.waitFor(() -> "4321".equals(AppPreferences.getInstance(settings).getLockPin())));
        assertEquals("4321", server.user(TestSite.USER).get("Pin").getAsString());
        assertEquals("4321", AppUtils.getLoggedInUser().getPin());
    }

    @Test
    public void theChangeGoesOnWhenTheScreenTurns() {
        TestSite.signIn(TestSite.USER, TestSite.PASSWORD);
        ActivityController<SettingsActivity> controller = Robolectric.buildActivity(SettingsActivity.class).setup();
        TestSite.tap(controller.get().findViewById(R.id.button_change_pin));
        TestSite.idle(100);
        // The activity is recreated while the dialog is open; the flow must go on in the new
        // instance.
        SettingsActivity settings = controller.recreate().get();

        submit(settings, "", "1234");
        submit(settings, "4321", "4321");

        assertTrue(TestSite.waitFor(() -> "4321".equals(server.user(TestSite.USER).get("Pin").getAsString())));
    }

    @Test
    public void aWrongCurrentPinOrABadNewPinIsRefusedWithoutAsking() {
        SettingsActivity settings = openChangePin();

        // 9999 is not the current PIN, so the flow stops at the first step.
        submit(settings, "", "9999");
        assertEquals(settings.getString(R.string.wrongPin), error(settings).toString());

        submit(settings, "", "1234");
        // Each following submit has the current PIN already accepted, and checks one refusal in
        // turn: too short, mismatch, then same as the old PIN.
        submit(settings, "12", "12");
        assertEquals(settings.getString(R.string.invalidPasswordLength), error(settings).toString());
        submit(settings, "4321", "4322");
        assertEquals(settings.getString(R.string.pinMismatch), error(settings).toString());
        submit(settings, "1234", "1234");
        assertEquals(settings.getString(R.string.lockPinOldCollapseError), error(settings).toString());
        // Idling lets any stray request arrive before the server's PIN is checked as unchanged.
        TestSite.idle(200);
        assertEquals("1234", server.user(TestSite.USER).get("Pin").getAsString());
    }

    @Test
    public void aPinSetByTheDirectoryOnlyShowsInformation() {
        // The flag is set on the server's user before sign-in, so the app receives it with the
        // user.
        server.user(TestSite.USER).addProperty("PinSetByAD", true);
        SettingsActivity settings = openChangePin();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(settings.getString(R.string.pin_setting_unavailable_info),
                ((TextView) dialog.findViewById(R.id.text)).getText().toString());
        // Only the information dialog appears; no PIN input is laid out.
        assertNull(settings.findViewById(R.id.pin_password_input));
    }
}
