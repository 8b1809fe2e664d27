/*
 * Robolectric tests of the settings screen's three check boxes run against the local site server
 * with a signed-in user. Before the screen opens, each test writes the two configuration switches
 * into the chat_preferences file. The tests then tap boxes and read the values back from
 * AppPreferences. They also check that switched-off boxes are disabled but still show the stored
 * value, and that a socket logout broadcast finishes the screen, signs the user out and starts the
 * login screen.
 */
package com.ralvenex.unitecommonservicesapp.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.CheckBox;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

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

import site.SiteServer;

/** Job 56: the settings toggles, locked where the configuration turns them off. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    private SiteServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSite.start();
        TestSite.signIn(TestSite.USER, TestSite.PASSWORD);
    }

    @After
    public void tearDown() throws Exception {
        TestSite.stop(server);
    }

    /** The managed configuration's switches for the charger and supervision settings. */
    private static void configure(boolean chargerLogout, boolean supervision) {
        // commit() writes synchronously rather than in the background as apply() does, so the
        // switches are in place before the activity is built on the next line.
        TestSite.context().getSharedPreferences("chat_preferences", Context.MODE_PRIVATE).edit()
                .putBoolean("charger_settings_for_logout_enabled", chargerLogout)
                .putBoolean("supervision_setting_enabled", supervision)
                .commit();
    }

    @Test
    public void eachToggleIsSaved() {
        configure(true, true);
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        AppPreferences prefs = AppPreferences.getInstance(settings);

        // Despite its id, checkbox_pin drives both charger-logout preferences: one tap sets both
        // the rack and the USB value checked below.
        TestSite.tap(settings.findViewById(R.id.checkbox_pin));
        TestSite.tap(settings.findViewById(R.id.checkbox_second));
        TestSite.tap(settings.findViewById(R.id.checkbox_third));
        assertTrue(prefs.isRackChargerSettingsForLogout());
        assertTrue(prefs.isUsbChargerSettingsForLogout());
        assertTrue(prefs.isSupervisionSoundOn());

        // A second tap turns the sound setting off again, which shows the box toggles the value
        // instead of only setting it.
        TestSite.tap(settings.findViewById(R.id.checkbox_third));
        assertFalse(prefs.isSupervisionSoundOn());
    }

    @Test
    public void switchedOffSettingsShowTheirValueButCannotBeChanged() {
        configure(false, false);
        // Stored before the screen opens so the disabled box can be checked for showing the saved
        // value, not a default.
        AppPreferences.getInstance(TestSite.context()).setSupervisionSoundOn(true);
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();

        assertFalse(settings.findViewById(R.id.checkbox_pin).isEnabled());
        assertFalse(settings.findViewById(R.id.checkbox_second).isEnabled());
        CheckBox sound = settings.findViewById(R.id.checkbox_third);
        assertFalse(sound.isEnabled());
        assertTrue(sound.isChecked());
    }

    @Test
    public void aLogoutBroadcastEndsTheSessionAndReturnsToSignIn() {
        configure(true, true);
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();

        LocalBroadcastManager.getInstance(settings)
                .sendBroadcast(new Intent("com.ralvenex.unitecommonservicesapp.SOCKET_LOGOUT_MESSAGE_RECEIVED"));
        // Lets the logout work set off by the broadcast run before its effects are checked.
        TestSite.idle(200);

        assertTrue(settings.isFinishing());
        assertFalse(AppUtils.isUserLoggedIn());
        assertEquals(LoginActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
    }
}
