/*
 * Checks the about screen the way a user reaches it. Before each test the local site server is
 * started, the store is cleared and the server's address is saved as the app's server; after each
 * test the server is closed and the store is cleared again. The first test signs in through the
 * login form and builds the main screen from the intent that login started. It then opens the menu
 * with a simulated tap, triggers the second item and reads the toolbar, name and version on the
 * about screen this starts. The second test builds the about screen with no one signed in and
 * expects it to finish.
 */
package com.ralvenex.unitecommonservicesapp.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.appbar.MaterialToolbar;
import com.ralvenex.unitecommonservicesapp.R;
import com.ralvenex.unitecommonservicesapp.TestSite;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPopupMenu;

import site.SiteServer;

/** Job 59: the about screen, opened from the main screen's menu, shows the app and its version to a signed-in user. */
@RunWith(RobolectricTestRunner.class)
public class AboutTest {

    /**
     * A new server is made for each test in setUp, and the app's REST calls in that test go to its
     * address.
     */
    private SiteServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSite.start();
    }

    @After
    public void tearDown() throws Exception {
        // stop also clears the store, so a signed-in user does not carry over into the next test.
        TestSite.stop(server);
    }

    @Test
    public void theAboutScreenOpensFromTheMainMenuAndShowsTheVersion() {
        // The main screen is built from the exact intent the login screen started, so any extras
        // that login put on it reach the screen.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, TestSite.signIn(TestSite.USER, TestSite.PASSWORD)).setup().get();
        View menuButton = main.findViewById(R.id.main_menu_button);
        assertTrue(menuButton.isShown());
        // tap scrolls until the button is whole on screen, then sends a down and an up at its
        // centre; the popup it opens is read back from Robolectric's latest popup menu.
        TestSite.tap(menuButton);
        Menu menu = ShadowPopupMenu.getLatestPopupMenu().getMenu();
        assertEquals(main.getString(R.string.settings), menu.getItem(0).getTitle().toString());
        assertEquals(main.getString(R.string.about), menu.getItem(1).getTitle().toString());
        // The order of the items matters: the item at index 1 has just been checked to be the
        // about entry, and that is the item triggered here.
        menu.performIdentifierAction(menu.getItem(1).getItemId(), 0);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(AboutActivity.class.getName(), next.getComponent().getClassName());
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class, next).setup().get();

        assertEquals(about.getString(R.string.about), ((MaterialToolbar) about.findViewById(R.id.toolbar)).getTitle().toString());
        assertEquals(about.getString(R.string.app_name), ((TextView) about.findViewById(R.id.tv_about_app_name)).getText().toString());
        // The expected text is the localized version label, one space, then this build's version
        // name.
        assertEquals(about.getString(R.string.version) + " 2.8.0.6", ((TextView) about.findViewById(R.id.tv_about_version)).getText().toString());
    }

    @Test
    public void withoutASignedInUserTheScreenCloses() {
        // setUp cleared the store, so no user is signed in; isFinishing is true once finish has
        // been called during setup.
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();

        assertTrue(about.isFinishing());
    }
}
