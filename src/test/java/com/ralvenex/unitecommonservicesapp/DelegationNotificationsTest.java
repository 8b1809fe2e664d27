package com.ralvenex.unitecommonservicesapp;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 45: delegation notifications at sign-in and on the server's delegation messages (T=6, ST=2). */
@RunWith(RobolectricTestRunner.class)
public class DelegationNotificationsTest extends LinkFixture {

    /**
     * Delegation notifications are posted with this tag, so a lookup needs both the tag and the
     * id.
     */
    private static final String GROUP = "delegate_notifications_group";

    private static Notification posted(int id) {
        NotificationManager manager = (NotificationManager) TestSite.context().getSystemService(Context.NOTIFICATION_SERVICE);
        return shadowOf(manager).getNotification(GROUP, id);
    }

    private static String title(Notification notification) {
        return String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TITLE));
    }

    private void delegationChanged() {
        // Type 6, subtype 2, for user id 102. The same message is sent every time, so only the
        // server-side state differs between pushes.
        server.push(TestSite.USER, "{\"T\":6,\"I\":900,\"D\":{\"ST\":2,\"Id\":102}}");
    }

    @Test
    public void delegationsAreAnnouncedAtSignInAndWhenTheyChange() {
        // Bo is in do-not-disturb with Anna as his delegate before she signs in.
        server.user("bo").addProperty("DelegateUserId", 101);
        server.setAvailability("bo", "401");
        socket = BackgroundLinkTest.signInAndConnect(server);
        // Id 996 carries both the sign-in delegation notice and the "no changes" one.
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
        // The "removed" notification already sits under 102, so the wait is for its replacement.
        assertTrue(TestSite.waitFor(() -> posted(102) != null && !title(posted(102)).contains("removed")));

        // Nothing changed: "no changes" under 996.
        delegationChanged();
        // The last push repeats unchanged state, so the "no changes" notice under 996 is expected.
        assertTrue(TestSite.waitFor(() -> posted(996) != null));
    }
}
