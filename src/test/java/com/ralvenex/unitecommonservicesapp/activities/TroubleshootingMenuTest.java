/*
 * Robolectric tests of the troubleshooting menu run with a signed-in user on the local site
 * server. The first test enters the menu code in the server settings form to open the menu, checks
 * the session, site and app details shown, and then edits the diagnostic fields. After each text
 * change it runs 500 ms of main looper time so that delayed saves reach AppPreferences or the
 * default shared preferences. The second test closes the server first and waits for the menu to
 * show a server status message.
 */
package com.ralvenex.unitecommonservicesapp.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import app.ui.binding.ServerSettingsBinding;

import com.ralvenex.unitecommonservicesapp.R;
import com.ralvenex.unitecommonservicesapp.TestSite;
import com.ralvenex.unitecommonservicesapp.utils.AppPreferences;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import site.SiteServer;

/** Job 57: the troubleshooting menu shows the session and site and edits the diagnostic settings. */
@RunWith(RobolectricTestRunner.class)
public class TroubleshootingMenuTest {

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

    /**
     * Reads a TextView's text by id; a view of any other type throws a ClassCastException.
     */
    private static String text(TroubleshootingMenuActivity menu, int id) {
        return ((TextView) menu.findViewById(id)).getText().toString();
    }

    @Test
    public void theMenuShowsTheSessionAndEditsTheSettings() {
        // The server address form opens the menu for the test-menu code instead of saving it.
        ServerSettingActivity serverSettings = Robolectric.buildActivity(ServerSettingActivity.class).setup().get();
        // The form is a data-binding layout, so its generated binding is found from one of its
        // views and the fields are set through it.
        ServerSettingsBinding form = DataBindingUtil.findBinding(serverSettings.findViewById(R.id.token_input));
        form.tokenInput.setText("40022");
        TestSite.tap(form.loginButton);
        Intent opened = shadowOf(serverSettings).getNextStartedActivity();
        assertEquals(TroubleshootingMenuActivity.class.getName(), opened.getComponent().getClassName());
        // The menu is built from the very intent the form started, so any extras it carries reach
        // the menu.
        TroubleshootingMenuActivity menu = Robolectric.buildActivity(TroubleshootingMenuActivity.class, opened).setup().get();

        assertEquals("Anna Berg", text(menu, R.id.tv_full_name));
        assertEquals("101", text(menu, R.id.tv_user_id));
        assertEquals("Stand-in site", text(menu, R.id.tv_site_name));
        assertEquals("6.12.0", text(menu, R.id.tv_site_version));
        assertEquals("2.8.0.6", text(menu, R.id.tv_version_name));

        AppPreferences prefs = AppPreferences.getInstance(menu);
        TestSite.tap(menu.findViewById(R.id.checkbox_enable_watchdog_timer));
        assertTrue(prefs.isWatchdogTimerEnabled());
        // Two taps on the network validation box show that the stored value alternates between the
        // strings enabled and disabled.
        TestSite.tap(menu.findViewById(R.id.checkbox_network_validation_status));
        assertEquals("enabled", prefs.getSslCertificateValidation());
        TestSite.tap(menu.findViewById(R.id.checkbox_network_validation_status));
        assertEquals("disabled", prefs.getSslCertificateValidation());
        ((TextView) menu.findViewById(R.id.et_tm_secret_key)).setText("s3cret");
        // The text fields save after a delay, so 500 ms of main looper time is run before the
        // preference is read back.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals("s3cret", prefs.getLoggingSecretKey());
        // The config file field names a settings file of the site, whose settings are stored.
        ((TextView) menu.findViewById(R.id.et_tm_setting_value_value)).setText("ward3");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // Naming a site settings file replaces the typed key with the value loaded from that file,
        // which comes from the server, so the check is polled.
        assertTrue(TestSite.waitFor(() -> "stand-in-secret".equals(prefs.getLoggingSecretKey())));
        assertTrue(prefs.isBadgeLoginEnabled());
        // The connection timeout is saved as typed; a number too long for an int is not.
        TextView timeout = menu.findViewById(R.id.et_tm_connection_timeout_value);
        timeout.setText("30");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // 99999999999 is larger than Integer.MAX_VALUE (2147483647), so this entry must leave the
        // earlier 30 in place.
        timeout.setText("99999999999");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // A default of -1 makes a missing key fail instead of passing by chance.
        assertEquals(30, PreferenceManager.getDefaultSharedPreferences(menu).getInt("connection_timeout", -1));
    }

    @Test
    public void anUnreachableServerIsReported() throws Exception {
        // Closing the server after sign-in makes the menu's status request fail, and the menu is
        // expected to fill and show the status view.
        server.close();
        TroubleshootingMenuActivity menu = Robolectric.buildActivity(TroubleshootingMenuActivity.class).setup().get();

        TextView status = menu.findViewById(R.id.tv_server_status);
        assertTrue(TestSite.waitFor(() -> status.getVisibility() == View.VISIBLE && status.getText().length() > 0));
    }
}
