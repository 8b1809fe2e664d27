/*
 * Checks the main screen's bottom navigation bar against a site that lists three sibling apps, one
 * of them unlicensed. The site server is started before each test and stopped after it. The test
 * loads the app list into the server, installs all three packages in the package manager, signs in
 * and builds the main activity. Tabs are found by their visible title through the recursive tab
 * helper. Taps are checked through the application's queue of started activities, which is emptied
 * before the last tap so that only what that tap starts is seen.
 */
package com.ralvenex.unitecommonservicesapp.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonParser;
import com.ralvenex.unitecommonservicesapp.R;
import com.ralvenex.unitecommonservicesapp.TestSite;
import com.ralvenex.uniteoneappexperiencelibrary.view.BottomNavigation;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import site.SiteServer;

/** Job 72: the bottom navigation to the sibling apps the site lists (provider getApplications). */
@RunWith(RobolectricTestRunner.class)
public class BottomNavigationTest {

    private SiteServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSite.start();
    }

    @After
    public void tearDown() throws Exception {
        TestSite.stop(server);
    }

    /** The clickable tab that shows this title, or null. */
    private static View tab(View view, String title) {
        // Depth-first search. A TextView whose text equals the title matches, and the walk then
        // climbs its parents to the first view with a click listener. It returns null if the climb
        // runs out of parents.
        if (view instanceof TextView && title.contentEquals(((TextView) view).getText())) {
            View tab = view;
            while (tab != null && !tab.hasOnClickListeners()) {
                tab = (View) tab.getParent();
            }
            return tab;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // The first match in child order wins. A subtree with no match returns null and
                // the search moves on to the next child.
                View found = tab(((ViewGroup) view).getChildAt(i), title);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Three apps whose quick-launch entries carry Order 1 to 4, and the third app is unlicensed.
     * Single quotes keep the literal readable and are turned into double quotes before parsing.
     */
    private static final String APPLICATIONS = "["
            + "{'AppPackageName': 'com.ralvenex.collaboration_chat', 'Id': 'chat', 'licensed': true, 'QuickLaunch': ["
            + "  {'Id': 'chats', 'Name': 'Chats', 'Order': 1, 'ActivityPath': 'com.ralvenex.collaboration_chat/com.ralvenex.collaboration_chat.activities.ChatsActivity'},"
            + "  {'Id': 'contacts', 'Name': 'Contacts', 'Order': 2, 'ActivityPath': 'com.ralvenex.collaboration_chat/com.ralvenex.collaboration_chat.activities.ContactsActivity'}]},"
            + "{'AppPackageName': 'com.ralvenex.unitetaskmanager', 'Id': 'tasks', 'licensed': true, 'QuickLaunch': ["
            + "  {'Id': 'tasks', 'Name': 'Tasks', 'Order': 3, 'ActivityPath': 'com.ralvenex.unitetaskmanager/com.ralvenex.unitetaskmanager.MainActivity'}]},"
            + "{'AppPackageName': 'com.ralvenex.unite.axess', 'Id': 'axess', 'licensed': false, 'QuickLaunch': ["
            + "  {'Id': 'axess', 'Name': 'Axess', 'Order': 4, 'ActivityPath': 'com.ralvenex.unite.axess/com.ralvenex.unite.axess.MainActivity'}]}]";

    @Test
    public void theBarShowsTheLicensedInstalledAppsAndATapOpensOne() {
        server.setApplications(JsonParser.parseString(APPLICATIONS.replace('\'', '"')).getAsJsonArray());
        // All three packages are installed, so the unlicensed app can be missing from the bar only
        // because of its licence flag.
        for (String name : new String[]{"com.ralvenex.collaboration_chat", "com.ralvenex.unitetaskmanager", "com.ralvenex.unite.axess"}) {
            PackageInfo info = new PackageInfo();
            info.packageName = name;
            info.versionCode = 500;
            shadowOf(TestSite.context().getPackageManager()).installPackage(info);
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class, TestSite.signIn(TestSite.USER, TestSite.PASSWORD)).setup().get();
        View bar = main.findViewById(R.id.bottom_navigation);

        assertNotNull(tab(bar, "Chats"));
        assertNotNull(tab(bar, "Tasks"));
        assertNull("an app without licence has no tab", tab(bar, "Axess"));

        TestSite.tap(tab(bar, "Staff directory"));
        Intent opened = shadowOf(main.getApplication()).getNextStartedActivity();
        // The expected class and package are the two halves of the contacts entry's ActivityPath,
        // on either side of the slash.
        assertEquals("com.ralvenex.collaboration_chat.activities.ContactsActivity", opened.getComponent().getClassName());
        assertEquals("com.ralvenex.collaboration_chat", opened.getComponent().getPackageName());

        // An app removed since the bar was drawn: the bar's update drops it, and its stale tab opens nothing.
        View tasks = tab(bar, "Tasks");
        shadowOf(TestSite.context().getPackageManager()).deletePackage("com.ralvenex.unitetaskmanager");
        ((BottomNavigation) bar).updateNotifications(main);
        // Empties every activity start queued so far, so the null check after the tap sees only
        // what the tap itself started.
        while (shadowOf(main.getApplication()).getNextStartedActivity() != null) {
            // screens the sign-in started (e.g. the permission request) are passed over
        }
        TestSite.tap(tasks);
        assertNull(shadowOf(main.getApplication()).getNextStartedActivity());
    }
}
