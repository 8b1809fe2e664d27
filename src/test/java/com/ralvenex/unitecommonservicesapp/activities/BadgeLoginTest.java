/*
 * Tests badge login against the local site server. An NFC tag intent is built from raw id bytes,
 * handed to the badge login screen, and a code is typed into the screen's dialog. setUp resets the
 * failed-attempt counter, reports NFC hardware as present and grants location and scan
 * permissions. tearDown resets the counter again because it is kept in preferences. The tests
 * cover a right code, three wrong codes followed by the lockout, NFC switched off, the parser
 * activity that forwards a tag, and a badge id typed as a user name.
 */
package com.ralvenex.unitecommonservicesapp.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.ralvenex.unitecommonservicesapp.R;
import com.ralvenex.unitecommonservicesapp.TestSite;
import com.ralvenex.unitecommonservicesapp.utils.AppPreferences;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNfcAdapter;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import site.SiteServer;

/** Jobs 13-15: badge login by NFC tag and code, the badge parser trampoline, a badge typed as user name. */
@RunWith(RobolectricTestRunner.class)
public class BadgeLoginTest {

    private SiteServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSite.start();
        // The counter lives in AppPreferences. A count left over from another test could start
        // badge login already locked out.
        AppPreferences.getInstance(TestSite.context()).setNrOfFailedBadgeLogins(0);
        ShadowNfcAdapter.setNfcHardwareExists(true);
        Application app = (Application) TestSite.context();
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION, Manifest.permission.BLUETOOTH_SCAN);
    }

    @After
    public void tearDown() throws Exception {
        AppPreferences.getInstance(TestSite.context()).setNrOfFailedBadgeLogins(0);
        TestSite.stop(server);
    }

    @Test
    public void aTappedBadgeAndItsPinSignTheUserIn() {
        // The tag id is the bytes 04 A1 B2 C3. The dialog's helper text must show them as the hex
        // text 04A1B2C3 after the badge id label.
        ActivityController<BadgeLoginActivity> controller = tapBadge(tagIntent(new byte[]{0x04, (byte) 0xA1, (byte) 0xB2, (byte) 0xC3}));
        BadgeLoginActivity badgeLogin = controller.get();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("the badge dialog asks for the code", dialog);
        TextInputLayout input = dialog.findViewById(R.id.passwordInput);
        assertEquals(badgeLogin.getString(R.string.badge_id) + "04A1B2C3", input.getHelperText().toString());
        // enterCode types the code, taps the dialog's confirm button and then runs the looper for
        // 300 ms.
        enterCode(dialog, "1234");

        assertTrue("the main screen opens", TestSite.waitFor(() -> startedMain(badgeLogin)));
        // Exactly one Login request must have reached the server.
        assertEquals(1, server.received("Login").size());
    }

    @Test
    public void threeWrongCodesLockBadgeLoginOut() {
        byte[] anna = {0x04, (byte) 0xA1, (byte) 0xB2, (byte) 0xC3};
        ActivityController<BadgeLoginActivity> controller = tapBadge(tagIntent(anna));
        BadgeLoginActivity badgeLogin = controller.get();
        // Covers attempts 1 and 2. Each wrong code must raise the stored counter to the attempt
        // number and show the invalid credentials text; failures is a final copy so the lambda can
        // capture it.
        for (int attempt = 1; attempt <= 2; attempt++) {
            Dialog dialog = ShadowDialog.getLatestDialog();
            enterCode(dialog, "0000");
            TextView error = dialog.findViewById(R.id.errorMessage);
            final int failures = attempt;
            assertTrue(TestSite.waitFor(() -> AppPreferences.getInstance(badgeLogin).getNrOfFailedBadgeLogins() == failures));
            assertEquals(badgeLogin.getString(R.string.invalid_credentials), error.getText().toString());
        }
        // The third wrong code, which must bring up the lockout.
        enterCode(ShadowDialog.getLatestDialog(), "0000");

        assertTrue("the lockout shows after the third failure",
                TestSite.waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.badgeLockoutOk) != null));

        // A later tap, even with the right badge, goes straight to the lockout.
        ShadowDialog.reset();
        // newIntent delivers the new tap to the screen that is already running. Because reset
        // cleared the dialog list, the dialog found here was shown for this tap.
        controller.newIntent(tagIntent(anna));
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.badgeLockoutOk));
    }

    @Test
    public void withNfcOffTheScreenOffersTheNfcSettings() {
        ActivityController<BadgeLoginActivity> controller = Robolectric.buildActivity(BadgeLoginActivity.class).create();
        // NFC is switched off after create but before start and resume, so it is already off when
        // the screen reaches those steps.
        shadowOf(NfcAdapter.getDefaultAdapter(controller.get())).setEnabled(false);
        BadgeLoginActivity badgeLogin = controller.start().resume().visible().get();

        View overlay = badgeLogin.findViewById(R.id.nfcSettingsButton);
        assertTrue(overlay.isShown());
        TestSite.tap(overlay);
        // Tapping the overlay must start the system's NFC settings action.
        assertEquals(android.provider.Settings.ACTION_NFC_SETTINGS, shadowOf(badgeLogin).getNextStartedActivity().getAction());
    }

    @Test
    public void theBadgeParserIsOnOnlyWhileALoginScreenShowsAndHandsTheTapOverToBadgeLogin() {
        PackageManager pm = TestSite.context().getPackageManager();
        ComponentName parser = new ComponentName(TestSite.context(), BadgeParserActivity.class);

        ActivityController<LoginActivity> login = TestSite.openLogin();
        // The parser component is enabled while the login screen shows and disabled after that
        // screen pauses and stops.
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, pm.getComponentEnabledSetting(parser));
        login.pause().stop();
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, pm.getComponentEnabledSetting(parser));

        // Badge login is switched on only for this block, and the finally clause switches it off
        // again so later tests start with it off.
        AppPreferences.getInstance(TestSite.context()).setEnableBadgeLogin(true);
        try {
            // Only create is run: within it, the activity must start badge login and finish.
            BadgeParserActivity trampoline = Robolectric.buildActivity(BadgeParserActivity.class, tagIntent(new byte[]{1, 2, 3, 4})).create().get();
            Intent handed = shadowOf(trampoline).getNextStartedActivity();
            assertEquals(BadgeLoginActivity.class.getName(), handed.getComponent().getClassName());
            assertTrue(trampoline.isFinishing());
            tapBadge(handed);
            TextInputLayout input = ShadowDialog.getLatestDialog().findViewById(R.id.passwordInput);
            // The bytes 1, 2, 3 and 4 appear as 01020304, each byte written as two hex digits.
            assertEquals("the badge dialog asks for the tapped badge's code", trampoline.getString(R.string.badge_id) + "01020304",
                    input.getHelperText().toString());
        } finally {
            AppPreferences.getInstance(TestSite.context()).setEnableBadgeLogin(false);
        }
    }

    @Test
    public void aBadgeTypedAsUserNameWithoutPasswordOpensBadgeLogin() {
        LoginActivity login = TestSite.openLogin().get();
        // Submits an empty password with a user name that is the same hex text as a badge id.
        TestSite.submit(login, "04A1B2C3", "");

        assertTrue(started(login, BadgeLoginActivity.class));
        // No password login request may be sent.
        assertEquals(0, server.received("Login").size());
    }

    private static ActivityController<BadgeLoginActivity> tapBadge(Intent tag) {
        ActivityController<BadgeLoginActivity> controller = Robolectric.buildActivity(BadgeLoginActivity.class, tag).create();
        // NFC is enabled between create and start, so the tag is handled while NFC is reported on.
        shadowOf(NfcAdapter.getDefaultAdapter(controller.get())).setEnabled(true);
        controller.start().resume().visible();
        // Gives the screen 300 ms to handle the tag and show its dialog.
        TestSite.idle(300);
        return controller;
    }

    private static void enterCode(Dialog dialog, String code) {
        ((EditText) dialog.findViewById(R.id.loginPassword)).setText(code);
        TestSite.tap(dialog.findViewById(R.id.shutdown));
        TestSite.idle(300);
    }

    private static Intent tagIntent(byte[] id) {
        // Tag has no public constructor, so its static createMockTag factory is called by
        // reflection with the id bytes, no technologies, no extras and 0 as the last argument.
        Tag tag = ReflectionHelpers.callStaticMethod(Tag.class, "createMockTag",
                ClassParameter.from(byte[].class, id),
                ClassParameter.from(int[].class, new int[0]),
                ClassParameter.from(Bundle[].class, new Bundle[0]),
                ClassParameter.from(long.class, 0L));
        // The same action and extra that a tag tap delivers to the screens.
        Intent intent = new Intent(NfcAdapter.ACTION_TAG_DISCOVERED);
        intent.putExtra(NfcAdapter.EXTRA_TAG, tag);
        return intent;
    }

    private static boolean startedMain(android.app.Activity activity) {
        return started(activity, MainActivity.class);
    }

    private static boolean started(android.app.Activity activity, Class<?> target) {
        Intent next;
        // getNextStartedActivity removes each intent it returns, so this loop uses up the queue; a
        // later call sees only activities started after it.
        while ((next = shadowOf(activity).getNextStartedActivity()) != null) {
            if (next.getComponent() != null && target.getName().equals(next.getComponent().getClassName())) {
                return true;
            }
        }
        return false;
    }
}
