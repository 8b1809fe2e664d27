/*
 * Covers logout started by the user, by the server, by another app and by the daily alarm, using
 * the fixture's synchronous WorkManager and site server. The helpers search Robolectric's record
 * of broadcasts and stopped services and wait for the confirmation dialog. The user-started tests
 * check that nothing ends before the dialog is confirmed, and that confirming it sends Logout,
 * clears the stored user and socket id, stops the socket service, tells the sibling app and opens
 * the login screen.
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
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.ralvenex.unitecommonservicesapp.activities.LoginActivity;
import com.ralvenex.unitecommonservicesapp.activities.MainActivity;
import com.ralvenex.unitecommonservicesapp.network.AvailabilityService;
import com.ralvenex.unitecommonservicesapp.receivers.LogoutBroadcastReceiver;
import com.ralvenex.unitecommonservicesapp.services.WebSocketService;
import com.ralvenex.unitecommonservicesapp.utils.AppPreferences;
import com.ralvenex.unitecommonservicesapp.utils.AppUtils;
import com.ralvenex.uniteidentityprovider.UniteAppLauncher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

/** Logouts (jobs 63, 64 and 6): by the user, forced by the server or another app, and by the timer. */
@RunWith(RobolectricTestRunner.class)
public class LogoutTest extends LinkFixture {

    /**
     * This is the action that the sibling app must receive when the session ends.
     */
    static final String LOGGED_OUT = "com.ralvenex.unitecommonservicesapp.user_logged_out";

    /** The user_logged_out broadcast sent to the sibling app of the site's discovery, or null. */
    static Intent loggedOutBroadcast() {
        return broadcastToSiblingApp(LOGGED_OUT);
    }

    /**
     * Walks every broadcast the app has sent, oldest first, and returns the first one with the
     * action that is addressed explicitly to the sibling app's package. Implicit broadcasts have
     * no component and are skipped.
     */
    static Intent broadcastToSiblingApp(String action) {
        for (Intent intent : shadowOf((Application) TestSite.context()).getBroadcastIntents()) {
            if (action.equals(intent.getAction()) && intent.getComponent() != null
                    && intent.getComponent().getPackageName().equals("com.example.alarm")) {
                return intent;
            }
        }
        return null;
    }

    /**
     * getNextStoppedService removes each entry it returns, so this drains the queue until it finds
     * the service's class. A later call sees only stops that happened after this one.
     */
    private static boolean stopped(Class<?> service) {
        Intent next;
        while ((next = shadowOf((Application) TestSite.context()).getNextStoppedService()) != null) {
            if (next.getComponent() != null && next.getComponent().getClassName().equals(service.getName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * The one-element array lets the lambda keep the last dialog it saw. The result of waitFor is
     * ignored, and the final check returns only a dialog that has the positive button, or null.
     */
    private static Dialog logoutDialog() {
        Dialog[] found = new Dialog[1];
        TestSite.waitFor(() -> (found[0] = ShadowDialog.getLatestDialog()) != null && found[0].isShowing()
                && found[0].findViewById(R.id.dialogPositive_button) != null);
        return found[0] != null && found[0].findViewById(R.id.dialogPositive_button) != null ? found[0] : null;
    }

    @Test
    public void logoutFromTheMainScreenIsConfirmedThenEndsTheSessionEverywhere() {
        // The controller goes into the fixture's field, so the fixture's tear-down destroys the
        // service.
        socket = BackgroundLinkTest.signInAndConnect(server);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSite.tap(main.findViewById(R.id.confirm_button));

        Dialog dialog = logoutDialog();
        assertNotNull("the logout is confirmed first", dialog);
        // Opening the dialog already sends exactly one LogoutCheck, yet the user stays signed in
        // until the positive button is tapped.
        assertEquals(1, server.received("LogoutCheck").size());
        assertTrue(AppUtils.isLoggedIn());
        TestSite.tap(dialog.findViewById(R.id.dialogPositive_button));

        // The Logout request is sent asynchronously, so it is polled for, and the local state
        // checks follow only once it has arrived.
        assertTrue(TestSite.waitFor(() -> server.received("Logout").size() == 1));
        assertFalse(AppUtils.isLoggedIn());
        assertNull("the store is cleared", AppUtils.getLoggedInUser());
        assertTrue(AppPreferences.getInstance(main).isUserLoggedOut());
        assertEquals("", AppPreferences.getInstance(main).getSocketId());
        assertTrue("the link to the server stops", stopped(WebSocketService.class));
        assertNotNull("the sibling apps are told", loggedOutBroadcast());
        // Logout opens the login screen next and finishes the main screen.
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
    }

    @Test
    public void theWidgetAndTheVoiceNotificationOpenTheSameConfirmation() {
        socket = BackgroundLinkTest.signInAndConnect(server);
        // The pushed message carries code 900, and the test waits until the notification for that
        // code exists.
        server.push(TestSite.USER, "{\"T\":22,\"I\":5,\"D\":{\"Code\":900}}");
        assertTrue(TestSite.waitFor(() -> BackgroundLinkTest.notification(900) != null));
        // The saved intent behind the notification's first action is opened below, just as tapping
        // that action would.
        Intent notificationAction = shadowOf(BackgroundLinkTest.notification(900).actions[0].actionIntent).getSavedIntent();

        // Both intents open the main screen, and each must show the dialog. The dialog is
        // dismissed so that, on the next pass, logoutDialog cannot take the old one, which is no
        // longer showing, for the new one.
        for (Intent logout : new Intent[] {UniteAppLauncher.getLogoutIntent(TestSite.context()), notificationAction}) {
            Robolectric.buildActivity(MainActivity.class, logout).setup();
            Dialog dialog = logoutDialog();
            assertNotNull(dialog);
            dialog.dismiss();
        }
        // There is one LogoutCheck per opening, two in all.
        assertEquals(2, server.received("LogoutCheck").size());
        assertTrue("nothing ends before the user confirms", AppUtils.isLoggedIn());
    }

    @Test
    public void theServerEndsTheSessionBySocketOrByRefusingACall() {
        socket = BackgroundLinkTest.signInAndConnect(server);
        // A pushed message with T set to 4 must end the session with no confirmation step. The
        // login screen then shows the logout message.
        server.push(TestSite.USER, "{\"T\":4,\"I\":77}");
        assertTrue(TestSite.waitFor(() -> !AppUtils.isLoggedIn()));
        assertNotNull(loggedOutBroadcast());
        LoginActivity login = TestSite.openLogin().get();
        assertEquals(login.getString(R.string.user_logout_message),
                ((TextView) login.findViewById(R.id.tv_login_message)).getText().toString());

        // Signed in again, the session ends on the server: the next availability call is refused.
        TestSite.signIn(TestSite.USER, TestSite.PASSWORD);
        assertTrue(AppUtils.isLoggedIn());
        // The server forgets the session, so the next availability call is refused, and that
        // refusal alone has to sign the app out.
        server.logout(TestSite.USER);
        new AvailabilityService().fetchAvailabilityStatus(TestSite.context());
        assertTrue(TestSite.waitFor(() -> !AppUtils.isLoggedIn()));
    }

    @Test
    public void anotherAppLogsOutUnlessSharedDeviceCredentialsAreSet() {
        // With shared credentials stored, the plain third-party logout must leave the user signed
        // in. Only a fixed 200 ms wait backs this check, because nothing is expected to happen.
        TestSite.signIn(TestSite.USER, TestSite.PASSWORD);
        AppPreferences.getInstance(TestSite.context()).setPersistentCredentials("shared", "shared-pass");
        TestSite.context().sendBroadcast(new Intent("com.ralvenex.unitecommonservicesapp.third_party_logout"));
        TestSite.idle(200);
        assertTrue("ignored on a shared device", AppUtils.isLoggedIn());

        // Once the credentials are cleared, the one-app variant signs out and sends exactly one
        // Logout to the server.
        AppPreferences.getInstance(TestSite.context()).setPersistentCredentials("", "");
        TestSite.context().sendBroadcast(new Intent("com.ralvenex.unitecommonservicesapp.one_app_third_party_logout"));
        assertTrue(TestSite.waitFor(() -> !AppUtils.isLoggedIn()));
        assertTrue("the one-app logout tells the server", TestSite.waitFor(() -> server.received("Logout").size() == 1));
    }

    @Test
    public void onAMyco3TheDailyAutoLogoutTimerLogsOut() throws Exception {
        // The model and the stored time are set before onCreate runs again, so the application
        // sees them during its start.
        ShadowBuild.setModel("Myco 3");
        // 02:30, as the device management sets it
        TestSite.context().getSharedPreferences("chat_preferences", Context.MODE_PRIVATE).edit().putLong("auto_logout_time", 150).commit();
        ((Application) TestSite.context()).onCreate();
        AppPreferences.getInstance(TestSite.context()).setAxessServer(server.url());
        TestSite.signIn(TestSite.USER, TestSite.PASSWORD);

        AlarmManager alarms = (AlarmManager) TestSite.context().getSystemService(Context.ALARM_SERVICE);
        // Picks the first scheduled alarm whose pending intent targets the logout receiver. Alarms
        // without a pending intent are skipped.
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).getScheduledAlarms().stream()
                .filter(a -> a.operation != null && shadowOf(a.operation).getSavedIntent().getComponent() != null
                        && shadowOf(a.operation).getSavedIntent().getComponent().getClassName().equals(LogoutBroadcastReceiver.class.getName()))
                .findFirst().orElse(null);
        assertNotNull(alarm);
        // The stored 150 is read as minutes: 150 = 2 × 60 + 30, which gives the hour 2 and the
        // minute 30 asserted in local time.
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarm.triggerAtTime);
        assertEquals(2, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(30, at.get(Calendar.MINUTE));
        // The alarm repeats once a day.
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.interval);

        // Sending the pending intent delivers it to the receiver directly, so the clock does not
        // have to be moved.
        alarm.operation.send();
        assertTrue(TestSite.waitFor(() -> !AppUtils.isLoggedIn()));
    }
}
