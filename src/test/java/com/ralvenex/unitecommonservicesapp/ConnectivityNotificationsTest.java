/*
 * Exercises the app's reactions to connectivity, supervision and device-state events. Each test
 * signs in, often opens the link to the test server, and then fires a broadcast or calls a
 * receiver or callback directly. It then polls the posted notifications, the stored user's
 * availability or the messages the server received. Helpers from BackgroundLinkTest look up
 * notifications by id, pending alarms and started services. Timed behaviour is advanced by idling
 * the main looper for set durations.
 */
package com.ralvenex.unitecommonservicesapp;

import static com.ralvenex.unitecommonservicesapp.BackgroundLinkTest.alarmFor;
import static com.ralvenex.unitecommonservicesapp.BackgroundLinkTest.notification;
import static com.ralvenex.unitecommonservicesapp.BackgroundLinkTest.signInAndConnect;
import static com.ralvenex.unitecommonservicesapp.BackgroundLinkTest.startedService;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import app.core.SupervisionCallbacks;

import com.ralvenex.myco.dect.messaging.PushNotification;
import com.ralvenex.unitecommonservicesapp.activities.MainActivity;
import com.ralvenex.unitecommonservicesapp.models.AvailabilityStatus;
import com.ralvenex.unitecommonservicesapp.models.login.LoginUser;
import com.ralvenex.unitecommonservicesapp.receivers.BluetoothStateBroadcastReceiver;
import com.ralvenex.unitecommonservicesapp.receivers.ExactAlarmPermissionBroadcastReceiver;
import com.ralvenex.unitecommonservicesapp.receivers.OpenConnectivityOverlayWarningReceiver;
import com.ralvenex.unitecommonservicesapp.receivers.SocketRescheduleTimerReceiver;
import com.ralvenex.unitecommonservicesapp.services.BleBeaconDiscoveringService;
import com.ralvenex.unitecommonservicesapp.services.WebSocketService;
import com.ralvenex.unitecommonservicesapp.utils.AppPreferences;
import com.ralvenex.unitecommonservicesapp.utils.AppUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowSettings;

import java.io.IOException;
import java.time.Duration;

/**
 * Jobs 28–36: login-settings refresh, supervision, connectivity warnings, network change,
 * voice-system status, the login reminder, Bluetooth off, the exact-alarm grant and the
 * persistent notification.
 */
@RunWith(RobolectricTestRunner.class)
public class ConnectivityNotificationsTest extends LinkFixture {

    /**
     * Notification id under which these tests look up both the connectivity problem warnings and
     * the login reminder.
     */
    private static final int PROBLEM_NOTIFICATION = 16777220;

    private static Context context() {
        return TestSite.context();
    }

    @Test
    public void changedLoginSettingsTimeRefreshesTheSettingsAndPingsSupervision() {
        socket = signInAndConnect(server);
        long stored = AppUtils.getLoginSettingsTime();
        // The pushed settings message carries a login-settings time one above the stored one, so
        // it differs from what the app holds.
        server.push(TestSite.USER, "{\"T\":11,\"I\":3,\"D\":{\"L\":\"200\",\"LST\":" + (stored + 1) + "}}");
        assertTrue(TestSite.waitFor(() -> !server.received("SupervisionPing").isEmpty()));
        // Exactly one supervision ping is expected, and the stored time must end up different from
        // the pushed value, so what is stored comes from the refresh and not from the push itself.
        assertTrue(TestSite.waitFor(() -> server.received("SupervisionPing").size() == 1
                && AppUtils.getLoginSettingsTime() != stored + 1 && hasRefreshed()));
    }

    /**
     * Reads the saved login user again; a non-null user whose PIN matches shows that the refreshed
     * settings were written back.
     */
    private boolean hasRefreshed() {
        // The stand-in answers RefreshLoginSettings with the user's PIN; the app stores it again.
        LoginUser user = AppUtils.getLoginUser();
        return user != null && "1234".equals(user.getPin());
    }

    @Test
    public void supervisionStartRestartsTheSocketForASignedInUser() {
        // This runs before anyone signs in, so a null result cannot be hidden by a start that
        // sign-in itself made.
        new SupervisionCallbacks().onSupervisionStarted(context());
        assertNull("nobody signed in: nothing starts", startedService(WebSocketService.class));

        TestSite.signIn(TestSite.USER, TestSite.PASSWORD);
        // Called without a check after sign-in and before the callback; the assert below then
        // depends on what the callback starts.
        startedService(WebSocketService.class);
        new SupervisionCallbacks().onSupervisionStarted(context());
        assertNotNull(startedService(WebSocketService.class));
    }

    @Test
    public void connectionWarningPostsTheProblemAndMarksTheUserOffline() {
        socket = signInAndConnect(server);
        // The overlay permission is granted first, so the warning flow runs with it present.
        ShadowSettings.setCanDrawOverlays(true);
        // The show action carries problem type 1 in its extra; the test checks only that the
        // problem notification is posted and the user is marked offline.
        Intent show = new Intent(context(), OpenConnectivityOverlayWarningReceiver.class)
                .setAction("com.ralvenex.unitecommonservicesapp.ACTION_SHOW_CONNECTION_WARNING_OVERLAY_EXPANDED")
                .putExtra("com.ralvenex.unitecommonservicesapp.notifications.ProblemNotificationAction.EXTRA_CONNECTIVITY_PROBLEM_TYPE", 1);
        context().sendBroadcast(show);
        assertTrue(TestSite.waitFor(() -> notification(PROBLEM_NOTIFICATION) != null));
        assertEquals(AvailabilityStatus.OFFLINE, AppUtils.getCurrentUser(context()).getAvailability());

        // The link is up, so removing the warning clears the problem after its 3 s grace.
        context().sendBroadcast(new Intent(context(), OpenConnectivityOverlayWarningReceiver.class)
                .setAction("com.ralvenex.unitecommonservicesapp.ACTION_REMOVE_CONNECTION_WARNING_OVERLAY"));
        // Four seconds of looper time pass the grace period in one step; the wait then polls until
        // the notification is gone.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertTrue(TestSite.waitFor(() -> notification(PROBLEM_NOTIFICATION) == null));
    }

    @Test
    public void lostServerIsShownAsNoConnectionAfterTheGuardTime() throws IOException {
        socket = signInAndConnect(server);
        ShadowSettings.setCanDrawOverlays(true);
        // The connectivity broadcast is delivered and processed while the link is still up, so its
        // handling does not overlap the lost connection.
        context().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        // Closing the server drops the open socket and makes every later reopen fail.
        server.close();
        // The lost link is reopened by its alarm and fails again; the server is asked after the
        // connection guard time (60 s).
        assertTrue(TestSite.waitFor(() -> alarmFor(SocketRescheduleTimerReceiver.class) != null));
        // The reopen is run by hand with start id 2 instead of firing the alarm, and it fails
        // against the closed server.
        socket.startCommand(0, 2);
        assertTrue(TestSite.waitFor(() -> {
            // Each poll advances the main looper by 60 s, so the guard time has passed after the
            // first poll and later polls keep moving the clock until the notification appears.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
            return notification(PROBLEM_NOTIFICATION) != null;
        }));
        assertEquals(AvailabilityStatus.OFFLINE, AppUtils.getCurrentUser(context()).getAvailability());
    }

    @Test
    public void networkChangeRefreshesStatusOnlineGoesOfflineWithoutNetworkAndSupervisionRestoresBusy() {
        // The user's profile, reason text and status 203 are set on the server before sign-in, so
        // the app starts from that status.
        server.user(TestSite.USER).addProperty("ProfileId", 1);
        server.user(TestSite.USER).addProperty("ReasonText", "In a meeting");
        server.setAvailability(TestSite.USER, "203");
        socket = signInAndConnect(server);
        // The voice-system code is set only after connecting, so the notification with id 900 can
        // come only from the connectivity broadcast that follows.
        server.setVoiceSystemCodes(900);
        context().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        assertTrue("voice-system problem shown", TestSite.waitFor(() -> notification(900) != null));
        // The first action's pending intent is unwrapped to the intent it would fire, which must
        // open MainActivity with the logout extra set to true.
        Intent logout = shadowOf(notification(900).actions[0].actionIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), logout.getComponent().getClassName());
        assertTrue(logout.getBooleanExtra("com.ralvenex.unitecommonservicesapp.perform_logout_action", false));

        ConnectivityManager manager = (ConnectivityManager) context().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The connected info is kept so it can be restored after the simulated disconnect.
        NetworkInfo connected = manager.getActiveNetworkInfo();
        // A disconnected Wi-Fi info as the active network makes the next connectivity broadcast
        // look like a lost network, and the user must then go offline.
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        context().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        assertTrue(TestSite.waitFor(() -> AppUtils.getCurrentUser(context()).getAvailability() == AvailabilityStatus.OFFLINE));

        // The network is back and the server's supervision comes first (over DECT): the earlier Busy is set again.
        shadowOf(manager).setActiveNetworkInfo(connected);
        // The supervision message arrives as a DECT push broadcast rather than over the socket,
        // and carries status 203 in the same JSON shape as socket messages.
        context().sendBroadcast(new Intent("com.ralvenex.myco.dect.action.PushNotification").putExtra(
                "com.ralvenex.myco.dectextra.PublisherObject", new PushNotification(1, "{\"T\":11,\"I\":4,\"D\":{\"L\":\"203\"}}")));
        // ExpireTime appearing on the server's user record shows that the status was set again
        // with a time-out; its value is not checked.
        assertTrue("set again with its time-out", TestSite.waitFor(() -> server.user(TestSite.USER).has("ExpireTime")));
        assertEquals("203", server.availability(TestSite.USER));
        assertTrue(TestSite.waitFor(() -> AppUtils.getCurrentUser(context()).getAvailability() == AvailabilityStatus.BUSY));
    }

    @Test
    public void loginReminderIsPostedAfterALogout() {
        // The reminder preference is enabled before the sign-in and the logout that should trigger
        // it.
        AppPreferences.getInstance(context()).setLoginReminder(true);
        TestSite.signIn(TestSite.USER, TestSite.PASSWORD);
        context().sendBroadcast(new Intent("com.ralvenex.unitecommonservicesapp.third_party_logout"));
        assertTrue(TestSite.waitFor(() -> !AppUtils.isLoggedIn()));
        // Two minutes of main-looper time pass before the reminder is expected, and it must use
        // its own channel under the problem notification id.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2));
        assertTrue(TestSite.waitFor(() -> notification(PROBLEM_NOTIFICATION) != null));
        assertEquals("login_reminder_channel_new_sound", notification(PROBLEM_NOTIFICATION).getChannelId());
    }

    @Test
    public void bluetoothTurnedOffIsNotifiedWhenBleLocationIsOn() {
        TestSite.signIn(TestSite.USER, TestSite.PASSWORD);
        Intent off = new Intent(BluetoothAdapter.ACTION_STATE_CHANGED);
        // The adapter is set to off and the receiver is called directly with an intent that has no
        // state extra, so its result depends only on the adapter state and the user's settings.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setState(BluetoothAdapter.STATE_OFF);
        new BluetoothStateBroadcastReceiver().onReceive(context(), off);
        assertNull("BLE location is off for this user", notification(77882));

        // Enabling BLE in the saved user's location settings is the only change between the first
        // and second call, so it alone decides whether the warning is posted.
        LoginUser user = AppUtils.getLoginUser();
        user.getSettings().getLocation().setEnableBle(true);
        AppUtils.saveLoginUser(user);
        new BluetoothStateBroadcastReceiver().onReceive(context(), off);
        assertNotNull(notification(77882));

        // Back on: the warning goes and the beacon scan starts again.
        shadowOf((android.app.Application) context()).grantPermissions(Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setState(BluetoothAdapter.STATE_ON);
        // Called without a check before the receiver runs; the assert below then depends on what
        // the receiver starts.
        startedService(BleBeaconDiscoveringService.class);
        // The same intent is passed again; with the adapter now on, the warning must be cleared
        // and the beacon service started.
        new BluetoothStateBroadcastReceiver().onReceive(context(), off);
        assertNull(notification(77882));
        assertNotNull(startedService(BleBeaconDiscoveringService.class));
    }

    @Test
    public void exactAlarmGrantStartsTheServicesOfASignedInUser() {
        TestSite.signIn(TestSite.USER, TestSite.PASSWORD);
        startedService(WebSocketService.class);
        // The receiver is called directly with the exact-alarm state-change action; with a user
        // signed in it must start the WebSocket service.
        new ExactAlarmPermissionBroadcastReceiver().onReceive(context(),
                new Intent("android.app.action.SCHEDULE_EXACT_ALARM_PERMISSION_STATE_CHANGED"));
        assertNotNull(startedService(WebSocketService.class));
    }

    @Test
    public void dismissedPersistentNotificationIsPostedAgain() throws Exception {
        TestSite.signIn(TestSite.USER, TestSite.PASSWORD);
        // The notification is captured before it is cancelled, so that its delete intent can still
        // be sent afterwards.
        android.app.Notification shown = notification(8765);
        ((android.app.NotificationManager) context().getSystemService(Context.NOTIFICATION_SERVICE)).cancel(8765);
        // Sending the delete intent acts as the user dismissing it, and idling the looper lets the
        // app post it again under the same id.
        shown.deleteIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(notification(8765));
    }
}
