package com.ralvenex.unitecommonservicesapp.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.ralvenex.unitecommonservicesapp.R;
import com.ralvenex.unitecommonservicesapp.TestSite;
import com.ralvenex.unitecommonservicesapp.utils.AppPreferences;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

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

    private static String text(TroubleshootingMenuActivity menu, int id) {
        return ((TextView) menu.findViewById(id)).getText().toString();
    }

    @Test
    public void theMenuShowsTheSessionAndEditsTheSettings() {
        TroubleshootingMenuActivity menu = Robolectric.buildActivity(TroubleshootingMenuActivity.class).setup().get();

        assertEquals("Anna Berg", text(menu, R.id.tv_full_name));
        assertEquals("101", text(menu, R.id.tv_user_id));
        assertEquals("Stand-in site", text(menu, R.id.tv_site_name));
        assertEquals("6.12.0", text(menu, R.id.tv_site_version));
        assertEquals("2.8.0.6", text(menu, R.id.tv_version_name));

        AppPreferences prefs = AppPreferences.getInstance(menu);
        menu.findViewById(R.id.checkbox_enable_watchdog_timer).performClick();
        assertTrue(prefs.isWatchdogTimerEnabled());
        menu.findViewById(R.id.checkbox_network_validation_status).performClick();
        assertEquals("enabled", prefs.getSslCertificateValidation());
        menu.findViewById(R.id.checkbox_network_validation_status).performClick();
        assertEquals("disabled", prefs.getSslCertificateValidation());
        ((TextView) menu.findViewById(R.id.et_tm_secret_key)).setText("s3cret");
        assertTrue(TestSite.waitFor(() -> "s3cret".equals(prefs.getLoggingSecretKey())));
    }

    @Test
    public void anUnreachableServerIsReported() throws Exception {
        server.close();
        TroubleshootingMenuActivity menu = Robolectric.buildActivity(TroubleshootingMenuActivity.class).setup().get();

        TextView status = menu.findViewById(R.id.tv_server_status);
        assertTrue(TestSite.waitFor(() -> status.getVisibility() == View.VISIBLE && status.getText().length() > 0));
    }
}
