/*
 * Robolectric tests of two flows against the local site server: the self-assign button on the main
 * screen and a hidden entity-id prompt on the login screen. The first signs in as a user whose
 * claims show the button and follows the started intent into the web view screen. It checks that
 * the loaded portal URL carries the session token, then finishes the screen through the page's
 * JavaScript bridge. The second taps the login divider five times with raw touch events, fills the
 * dialog that opens and checks that the id is stored and shown.
 */
package com.ralvenex.unitecommonservicesapp.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.preference.PreferenceManager;

import com.ralvenex.unitecommonservicesapp.R;
import com.ralvenex.unitecommonservicesapp.TestSite;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import site.SiteServer;

@RunWith(RobolectricTestRunner.class)
public class SelfAssignAndEntityIdTest {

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
    public void selfAssignOpensThePortalWithTheSessionTokenAndClosesFromThePage() throws Exception {
        Intent main = TestSite.signIn("bo", "bo-pass");
        assertNotNull(main);
        MainActivity mainActivity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        View button = mainActivity.findViewById(R.id.action_button_a);
        assertTrue("bo has the self-assign claims", button.isShown());
        TestSite.tap(button);
        Intent intent = shadowOf(mainActivity).getNextStartedActivity();
        // The default of 0 passed to getIntExtra means only an explicit extra of -1 passes, and a
        // missing extra fails.
        assertEquals("no unit chosen", -1, intent.getIntExtra("selectedUnit", 0));

        SelfAssignWebViewActivity activity = Robolectric.buildActivity(SelfAssignWebViewActivity.class, intent).setup().get();

        WebView webView = activity.findViewById(R.id.self_assign_web_view);
        String url = shadowOf(webView).getLastLoadedUrl();
        // The URL is the assertion message, so a failure prints what was loaded; the token must go
        // in a jwt query parameter on the server's own base URL.
        assertTrue(url, url.startsWith(server.url()) && url.contains("/assign/home?jwt="));
        // The token text must not be the literal string null, and no orgId parameter may appear
        // anywhere in the URL.
        assertFalse(url, url.contains("jwt=null") || url.contains("orgId"));

        // The bridge is reached by reflection, by the name it was registered under; invoking the
        // method acts like the page calling androidApp.closeSelfAssignWebView().
        Object bridge = shadowOf(webView).getJavascriptInterface("androidApp");
        bridge.getClass().getMethod("closeSelfAssignWebView").invoke(bridge);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void fiveTapsOnTheLoginScreenAskForTheEntityIdAndSaveIt() {
        LoginActivity login = TestSite.openLogin().get();
        View divider = login.findViewById(R.id.login_divider_view);
        // Four taps, then the check, then the fifth tap: this pins the threshold at exactly five.
        for (int i = 0; i < 4; i++) {
            tap(divider);
        }
        assertTrue("four taps are not enough", ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
        tap(divider);

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog != null && dialog.isShowing());
        ((EditText) dialog.findViewById(R.id.inputEntityId)).setText("E-42");
        TestSite.tap(dialog.findViewById(R.id.dialogPositive_button));

        assertEquals("E-42", PreferenceManager.getDefaultSharedPreferences(login).getString("entity_id", null));
        assertEquals(login.getString(R.string.entity_id_format, "E-42"),
                ((TextView) login.findViewById(R.id.tv_user_info)).getText().toString());
        assertFalse(dialog.isShowing());
    }

    /**
     * Dispatches a raw down and up touch pair at 0,0 with equal down and event times and no meta
     * state, so the view's touch handling runs as for a finger tap.
     */
    private static void tap(View view) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 0, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 0, 0, 0));
    }
}
