package com.ralvenex.unitecommonservicesapp.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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

import site.SiteServer;

/** Job 59: the about screen shows the app and its version to a signed-in user. */
@RunWith(RobolectricTestRunner.class)
public class AboutTest {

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
    public void theAboutScreenShowsTheVersion() {
        TestSite.signIn(TestSite.USER, TestSite.PASSWORD);
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();

        assertEquals(about.getString(R.string.about), ((MaterialToolbar) about.findViewById(R.id.toolbar)).getTitle().toString());
        assertEquals(about.getString(R.string.app_name), ((TextView) about.findViewById(R.id.tv_about_app_name)).getText().toString());
        assertEquals(about.getString(R.string.version) + " 2.8.0.6", ((TextView) about.findViewById(R.id.tv_about_version)).getText().toString());
    }

    @Test
    public void withoutASignedInUserTheScreenCloses() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();

        assertTrue(about.isFinishing());
    }
}
