/*
 * Exercises the background link under Robolectric against the SiteServer it inherits from
 * LinkFixture. Robolectric records service and activity starts without running them, so
 * startedService and the activity loops read those records, and the tests build the service or
 * activity themselves to go on. Timers are found through the AlarmManager shadow by receiver class
 * and fired by calling that receiver's onReceive directly. What the app sent is checked in the
 * server's Register bodies and socket messages, mostly through TestSite.waitFor.
 */
package com.ralvenex.unitecommonservicesapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcelable;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ralvenex.myco.dect.messaging.MessagingStatus;
import com.ralvenex.myco.dect.messaging.PushNotification;
import com.ralvenex.myco.dect.messaging.PushNotificationStatus;
import com.ralvenex.unitecommonservicesapp.activities.NoUiActivity;
import com.ralvenex.unitecommonservicesapp.models.AvailabilityStatus;
import com.ralvenex.unitecommonservicesapp.network.DectMessagingManager;
import com.ralvenex.unitecommonservicesapp.receivers.DectPushNotificationReceiver;
import com.ralvenex.unitecommonservicesapp.receivers.RefreshUniteAmTokenReceiver;
import com.ralvenex.unitecommonservicesapp.receivers.RegistrationRestartTimerReceiver;
import com.ralvenex.unitecommonservicesapp.receivers.SocketRescheduleTimerReceiver;
import com.ralvenex.unitecommonservicesapp.receivers.SocketTimerReceiver;
import com.ralvenex.unitecommonservicesapp.services.MyFirebaseMessagingService;
import com.ralvenex.unitecommonservicesapp.services.WebSocketService;
import com.ralvenex.unitecommonservicesapp.utils.AppPreferences;
import com.ralvenex.unitecommonservicesapp.utils.AppUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowApplication;

import java.io.IOException;
import java.util.List;

import site.SiteServer;

/**
 * The background link (jobs 23–27): the WebSocket after sign-in, device registration, FCM and
 * DECT push, and the AM token refresh, against the site server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class BackgroundLinkTest extends LinkFixture {

    // ---- helpers shared with the other background tests ----

    /** Signs in, then starts the socket service the sign-in asked for, as Android would. */
    static ServiceController<WebSocketService> signInAndConnect(SiteServer server) {
        TestSite.signIn(TestSite.USER, TestSite.PASSWORD);
        Intent start = startedService(WebSocketService.class);
        // Robolectric only records the start request, so the service is built here from that
        // intent.
        assertNotNull("sign-in starts the socket service", start);
        ServiceController<WebSocketService> controller =
                Robolectric.buildService(WebSocketService.class, start).create().startCommand(0, 1);
        // A non-empty stored socket id is taken as the sign that the link is up.
        assertTrue("the stand-in hands out a socket id",
                TestSite.waitFor(() -> !AppPreferences.getInstance(TestSite.context()).getSocketId().isEmpty()));
        return controller;
    }

    /** The last start request for the given service, dropping the others. */
    static Intent startedService(Class<?> service) {
        Intent found = null;
        Intent next;
        // The queue is drained, so a call whose result is ignored clears earlier start requests;
        // the tests do that before firing a timer, so that the next call sees only the restart.
        while ((next = shadowOf((Application) TestSite.context()).getNextStartedService()) != null) {
            if (next.getComponent() != null && next.getComponent().getClassName().equals(service.getName())) {
                found = next;
            }
        }
        return found;
    }

    /** The trigger time of the alarm that would broadcast to the receiver, or null. */
    static Long alarmFor(Class<? extends BroadcastReceiver> receiver) {
        AlarmManager alarms = (AlarmManager) TestSite.context().getSystemService(Context.ALARM_SERVICE);
        Long at = null;
        for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf(alarms).getScheduledAlarms()) {
            Intent intent = shadowOf(alarm.operation).getSavedIntent();
            // Matched by the receiver class in the alarm's saved intent; if several match, the
            // last wins.
            if (intent.getComponent() != null && intent.getComponent().getClassName().equals(receiver.getName())) {
                at = alarm.triggerAtTime;
            }
        }
        return at;
    }

    static Notification notification(int id) {
        NotificationManager manager = (NotificationManager) TestSite.context().getSystemService(Context.NOTIFICATION_SERVICE);
        // Null when no notification with that id has been posted.
        return shadowOf(manager).getNotification(id);
    }

    static boolean sent(SiteServer server, String json) {
        JsonElement wanted = JsonParser.parseString(json);
        // Compared as parsed JSON trees, so key order and spacing in what the app sent do not
        // matter.
        return server.socketMessages(TestSite.USER).stream().anyMatch(m -> JsonParser.parseString(m).equals(wanted));
    }

    private static boolean registered(SiteServer server, String capability, String uri) {
        // Scans the Capability array of every Register body received and returns true at the first
        // entry whose Name and Uri both match.
        for (JsonObject body : server.received("Register")) {
            for (JsonElement element : body.getAsJsonArray("Capability")) {
                JsonObject c = element.getAsJsonObject();
                if (c.get("Name").getAsString().equals(capability) && c.get("Uri").getAsString().equals(uri)) {
                    return true;
                }
            }
        }
        return false;
    }

    // ---- jobs ----

    @Test
    public void socketRegistersTheDeviceAndAcknowledgesWhatTheServerPushes() {
        socket = signInAndConnect(server);
        // The first message on the user's socket is the registration; its T field and the session
        // id inside D are checked.
        JsonObject registration = JsonParser.parseString(server.socketMessages(TestSite.USER).get(0)).getAsJsonObject();
        assertEquals(0, registration.get("T").getAsInt());
        assertEquals(AppUtils.getSessionId(), registration.getAsJsonObject("D").get("SessionId").getAsString());
        String socketId = AppPreferences.getInstance(TestSite.context()).getSocketId();
        // The socket id the app stored must come back as the Uri of a socket capability in some
        // Register body.
        assertTrue(TestSite.waitFor(() -> registered(server, "socket", socketId)));

        // Another console sets the user busy: the push is acknowledged and the app takes it up.
        server.setAvailability(TestSite.USER, "203");
        // A plain substring check, unlike sent, so any message carrying that T value counts.
        assertTrue(TestSite.waitFor(() -> server.socketMessages(TestSite.USER).stream().anyMatch(m -> m.contains("\"T\":14"))));
        assertTrue(TestSite.waitFor(() -> AppUtils.getCurrentUser(TestSite.context()).getAvailability() == AvailabilityStatus.BUSY));
    }

    @Test
    public void pingIsAnsweredAndTheWatchdogRestartsTheLink() {
        socket = signInAndConnect(server);
        server.push(TestSite.USER, "{\"T\":7}");
        // The app is expected to send back exactly the message the server pushed.
        assertTrue(TestSite.waitFor(() -> sent(server, "{\"T\":7}")));
        Long watchdog = alarmFor(SocketTimerReceiver.class);
        assertNotNull(watchdog);
        // The watchdog alarm for SocketTimerReceiver must lie in the future.
        assertTrue(watchdog > System.currentTimeMillis());

        // When the watchdog goes off the socket service is started again.
        startedService(WebSocketService.class);
        new SocketTimerReceiver().onReceive(TestSite.context(), new Intent());
        assertNotNull(startedService(WebSocketService.class));
    }

    @Test
    public void foregroundTimeoutReopensTheLinkThroughAScreenlessActivity() {
        socket = signInAndConnect(server);
        // Calls Service.onTimeout as Android does when a data-sync foreground service runs out of
        // time.
        socket.get().onTimeout(1, ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC);
        Intent opened = null;
        Intent next;
        while ((next = shadowOf((Application) TestSite.context()).getNextStartedActivity()) != null) {
            if (next.getComponent() != null && next.getComponent().getClassName().equals(NoUiActivity.class.getName())) {
                opened = next;
            }
        }
        assertNotNull("the screenless activity is opened", opened);

        startedService(WebSocketService.class);
        // Only created: creating the activity is enough for it to start the socket service again.
        Robolectric.buildActivity(NoUiActivity.class, opened).create();
        assertNotNull(startedService(WebSocketService.class));
    }

    @Test
    public void lostServerIsReconnectedWithGrowingDelays() throws IOException {
        socket = signInAndConnect(server);
        TestSite.context().sendBroadcast(new Intent("android.net.conn.CONNECTIVITY_CHANGE"));
        shadowOf(Looper.getMainLooper()).idle();
        server.close();
        assertTrue(TestSite.waitFor(() -> alarmFor(SocketRescheduleTimerReceiver.class) != null));
        long first = alarmFor(SocketRescheduleTimerReceiver.class) - System.currentTimeMillis();
        assertTrue("first reopen after about 1 s: " + first, first > 0 && first <= 1000);

        // The reopen alarm starts the service, whose connection fails again: the delay doubles.
        startedService(WebSocketService.class);
        new SocketRescheduleTimerReceiver().onReceive(TestSite.context(), new Intent());
        assertNotNull(startedService(WebSocketService.class));
        // Start id 2 runs a second start, whose connection fails again, so the next reopen alarm
        // must lie more than 1000 ms ahead.
        socket.startCommand(0, 2);
        assertTrue(TestSite.waitFor(() -> alarmFor(SocketRescheduleTimerReceiver.class) - System.currentTimeMillis() > 1000));
    }

    @Test
    public void failedRegistrationIsRetriedWithBackoff() throws IOException {
        TestSite.signIn(TestSite.USER, TestSite.PASSWORD);
        // The server is closed before the retry timer fires, so the registration attempt fails and
        // schedules the next retry.
        server.close();
        new RegistrationRestartTimerReceiver().onReceive(TestSite.context(), new Intent());
        assertTrue(TestSite.waitFor(() -> alarmFor(RegistrationRestartTimerReceiver.class) != null));
        long first = alarmFor(RegistrationRestartTimerReceiver.class) - System.currentTimeMillis();
        assertTrue("first retry after about 1 s: " + first, first > 0 && first <= 1000);

        new RegistrationRestartTimerReceiver().onReceive(TestSite.context(), new Intent());
        // A second failed attempt pushes the retry beyond 1000 ms.
        assertTrue(TestSite.waitFor(() -> alarmFor(RegistrationRestartTimerReceiver.class) - System.currentTimeMillis() > 1000));
    }

    @Test
    public void fcmTokenGoesToTheServerAndDataMessagesAreHandled() {
        TestSite.signIn(TestSite.USER, TestSite.PASSWORD);
        MyFirebaseMessagingService fcm = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        // The new token must reach the server in a Register body as an FCM capability with the
        // token as its Uri.
        fcm.onNewToken("fcm-token-1");
        assertTrue(TestSite.waitFor(() -> registered(server, "FCM", "fcm-token-1")));

        Bundle data = new Bundle();
        data.putString("T", "4");
        // The data is given as a Bundle; the test expects this message to end the session.
        fcm.onMessageReceived(new RemoteMessage(data));
        assertTrue(TestSite.waitFor(() -> !AppUtils.isLoggedIn()));
    }

    @Test
    public void dectPushIsHandledLikeASocketMessage() {
        TestSite.signIn(TestSite.USER, TestSite.PASSWORD);
        Intent push = new Intent("com.ralvenex.myco.dect.action.PushNotification");
        // The Code inside D is the id then looked up among the posted notifications, so 900 here
        // must match notification(900).
        push.putExtra("com.ralvenex.myco.dectextra.PublisherObject",
                new PushNotification(1, "{\"T\":22,\"I\":5,\"D\":{\"Code\":900}}"));
        new DectPushNotificationReceiver().onReceive(TestSite.context(), push);
        assertTrue(TestSite.waitFor(() -> notification(900) != null));
    }

    @Test
    public void dectLinkStatusIsStoredAndAnAvailablePushNumberIsRegistered() {
        TestSite.signIn(TestSite.USER, TestSite.PASSWORD);
        // Stored beforehand so that the registration after the DECT status carries the FCM token
        // too.
        AppPreferences.getInstance(TestSite.context()).setFcmRegistrationToken("fcm-token-2");
        shadowOf(TestSite.context().getPackageManager()).setSystemFeature("com.ralvenex.hardware.dect", true);
        // Created after the feature flag is set; dectBroadcast reaches only receivers registered
        // by then.
        new DectMessagingManager(TestSite.context());

        dectBroadcast("com.ralvenex.myco.dect.action.MessagingStatus", new MessagingStatus(true));
        assertTrue(TestSite.waitFor(() -> AppUtils.isDectAvailable(TestSite.context())));
        dectBroadcast("com.ralvenex.myco.dect.action.PushNotificationStatus", new PushNotificationStatus("4711", "dect-gw"));
        assertTrue(TestSite.waitFor(() -> registered(server, "dect", "4711") && registered(server, "FCM", "fcm-token-2")));
    }

    /** The DECT service's status broadcast, handed to the app's registered receivers (its sender permission is the service's). */
    private static void dectBroadcast(String action, Parcelable status) {
        Intent intent = new Intent(action).putExtra("com.ralvenex.myco.dectextra.PublisherObject", status);
        for (ShadowApplication.Wrapper wrapper : shadowOf((Application) TestSite.context()).getRegisteredReceivers()) {
            if (wrapper.getIntentFilter().hasAction(action)) {
                // Called directly on the test thread with the receiver's own context.
                wrapper.getBroadcastReceiver().onReceive(wrapper.getContext(), intent);
            }
        }
    }

    @Test
    public void amTokenIsRefreshedWhenDueAndAnEndedSessionLogsOut() {
        TestSite.signIn(TestSite.USER, TestSite.PASSWORD);
        long due = AppPreferences.getInstance(TestSite.context()).getTimeToRefreshUniteToken();
        // 3,000,000 ms is 50 minutes, so this only checks that the refresh lies well over that far
        // ahead.
        assertTrue("the refresh is due in about an hour", due > System.currentTimeMillis() + 3000000);
        // The refresh alarm fires exactly at the stored due time.
        assertEquals(Long.valueOf(due), alarmFor(RefreshUniteAmTokenReceiver.class));

        TestSite.idle(1100);
        new RefreshUniteAmTokenReceiver().onReceive(TestSite.context(), new Intent());
        // A successful refresh stores a later due time.
        assertTrue(TestSite.waitFor(() -> AppPreferences.getInstance(TestSite.context()).getTimeToRefreshUniteToken() > due));

        // Once the server has ended the session, the next refresh logs the user out.
        server.logout(TestSite.USER);
        new RefreshUniteAmTokenReceiver().onReceive(TestSite.context(), new Intent());
        assertTrue(TestSite.waitFor(() -> !AppUtils.isLoggedIn()));
    }
}
