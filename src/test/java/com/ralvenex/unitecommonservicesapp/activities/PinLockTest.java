/*
 * Robolectric tests of the idle PIN lock run against the local site server with a signed-in user.
 * Each test stores user settings and a last-used time that put the session past the PIN timeout,
 * then opens the settings screen. With the PIN enforced, the screen is paused and resumed, and the
 * test checks that a single PIN dialog is up, that a wrong PIN gets an error and that the right
 * PIN closes the dialog and clears the stored lock flag. With the PIN not enforced, no PIN dialog
 * appears and the flag stays zero.
 */
package com.ralvenex.unitecommonservicesapp.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.ralvenex.unitecommonservicesapp.R;
import com.ralvenex.unitecommonservicesapp.TestSite;
import com.ralvenex.unitecommonservicesapp.models.login.LoginUser;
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

/** Job 54: after the PIN timeout without use, the app asks for the lock PIN. */
@RunWith(RobolectricTestRunner.class)
public class PinLockTest {

    private SiteServer server;

    @Before
    public void setUp() throws Exception {
        // The server has to be running before signIn, because signing in talks to it; tearDown
        // stops the same handle.
        server = TestSite.start();
        TestSite.signIn(TestSite.USER, TestSite.PASSWORD);
    }

    @After
    public void tearDown() throws Exception {
        TestSite.stop(server);
    }

    /** The user's settings enforce the PIN after one idle minute; the app was last used two minutes ago. */
    private static void idleTooLong(boolean enforcePin) {
        LoginUser user = AppUtils.getLoggedInUser();
        user.getSettings().setEnforcePin(enforcePin);
        user.getSettings().setPinTimeout(1);
        AppUtils.saveLoginUser(user);
        // 120 000 ms is two minutes, one more than the timeout of 1 set above, so the app sees the
        // session as idle too long.
        AppPreferences.getInstance(TestSite.context()).setLastUsedTimestamp(System.currentTimeMillis() - 120_000);
    }

    @Test
    public void returningAfterTheTimeoutAsksForThePin() {
        idleTooLong(true);
        ActivityController<SettingsActivity> controller = Robolectric.buildActivity(SettingsActivity.class).setup();
        SettingsActivity settings = controller.get();
        // Kept from before the pause and resume so the test can tell whether resuming stacked a
        // second PIN dialog on top of the first.
        Dialog first = ShadowDialog.getLatestDialog();

        // Left and opened again while locked, the screen shows one PIN dialog.
        controller.pause().resume();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // This passes if resuming reused the first dialog or dismissed it; two visible PIN dialogs
        // fail here.
        assertTrue(first == dialog || !first.isShowing());
        TextView pin = dialog.findViewById(R.id.pin_edit_text);
        // The test relies on 0000 being refused and on 1234, below, being the signed-in user's
        // PIN; the dialog must stay open after the refusal.
        pin.setText("0000");
        TestSite.tap(dialog.findViewById(R.id.confirm_button));
        assertEquals(settings.getString(R.string.wrong_pin_try_again),
                ((TextInputLayout) dialog.findViewById(R.id.text)).getError().toString());

        pin.setText("1234");
        TestSite.tap(dialog.findViewById(R.id.confirm_button));
        assertFalse(dialog.isShowing());
        // Zero in the show-PIN-lock preference means no lock is pending once the correct PIN is
        // entered.
        assertEquals(0, AppPreferences.getInstance(settings).getShowPinlock());
    }

    @Test
    public void withoutAnEnforcedPinNothingLocks() {
        idleTooLong(false);
        Robolectric.buildActivity(SettingsActivity.class).setup();

        Dialog dialog = ShadowDialog.getLatestDialog();
        // A null latest dialog and a dialog without the PIN field both count as no lock, so other
        // dialogs may still have been shown.
        assertTrue(dialog == null || dialog.findViewById(R.id.pin_edit_text) == null);
        assertEquals(0, AppPreferences.getInstance(TestSite.context()).getShowPinlock());
    }
}
