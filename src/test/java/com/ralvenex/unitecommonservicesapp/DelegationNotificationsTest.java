package com.ralvenex.unitecommonservicesapp;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import androidx.work.Configuration;
import androidx.work.testing.SynchronousExecutor;
import androidx.work.testing.WorkManagerTestInitHelper;

import com.ralvenex.unitecommonservicesapp.services.WebSocketService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

import java.io.IOException;

import site.SiteServer;

/** Job 45: delegation notifications at sign-in and on the server's delegation messages (T=6, ST=2). */
@RunWith(RobolectricTestRunner.class)
public class DelegationNotificationsTest {

    private static final String GROUP = "delegate_notifications_group";
    private SiteServer server;
    private ServiceController<WebSocketService> socket;

    @Before
    public void setUp() throws IOException {
        WorkManagerTestInitHelper.initializeTestWorkManager(TestSite.context(),
                new Configuration.Builder().setExecutor(new SynchronousExecutor()).build());
        server = TestSite.start();
    }

    @After
    public void tearDown() throws IOException {
        if (socket != null) {
            socket.destroy();
        }
        TestSite.stop(server);
    }

    private static Notification posted(int id) {
        NotificationManager manager = (NotificationManager) TestSite.context().getSystemService(Context.NOTIFICATION_SERVICE);
        return shadowOf(manager).getNotification(GROUP, id);
    }

    private static String title(Notification notification) {
        return String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TITLE));
    }

    private void delegationChanged() {
        server.push(TestSite.USER, "{\"T\":6,\"I\":900,\"D\":{\"ST\":2,\"Id\":102}}");
    }

    @Test
    public void delegationsAreAnnouncedAtSignInAndWhenTheyChange() {
        // Bo is in do-not-disturb with Anna as his delegate before she signs in.
        server.user("bo").addProperty("DelegateUserId", 101);
        server.setAvailability("bo", "401");
        socket = BackgroundLinkTest.signInAndConnect(server);
        assertNotNull("sign-in tells of the delegation", posted(996));

        // Bo ends it: the old notification goes, a "removed" one names Bo.
        server.user("bo").remove("DelegateUserId");
        server.setAvailability("bo", "200");
        delegationChanged();
        assertTrue(TestSite.waitFor(() -> posted(102) != null));
        assertTrue(title(posted(102)), title(posted(102)).contains("removed"));
        assertNull(posted(996));

        // Bo delegates again: an "added" notification under his id.
        server.user("bo").addProperty("DelegateUserId", 101);
        server.setAvailability("bo", "203");
        delegationChanged();
        assertTrue(TestSite.waitFor(() -> posted(102) != null && !title(posted(102)).contains("removed")));

        // Nothing changed: "no changes" under 996.
        delegationChanged();
        assertTrue(TestSite.waitFor(() -> posted(996) != null));
    }
}
