/*
 * Drives device-level broadcasts through a signed-in app and checks the results on the test
 * server, in preferences and among started services. The broadcasts cover device profile changes,
 * dock and charger events, shutdown and boot, the dialer's identifier reply and a package install.
 * Broadcasts go out through send, which idles for a fixed time so receivers run before the
 * asserts. Device profiles are built by reflection on a nested builder class, and telephony
 * identifiers are built from parcels. Started services are drained from the shadow application in
 * start order, and the SIP helper checks the last registration among them.
 */
package com.ralvenex.unitecommonservicesapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.ResultReceiver;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ralvenex.myco.profile.Profile;
import com.ralvenex.myco.telephony.TelephonyIdentifier;
import com.ralvenex.unitecommonservicesapp.activities.LoginActivity;
import com.ralvenex.unitecommonservicesapp.receivers.EventPackageReceiver;
import com.ralvenex.unitecommonservicesapp.services.WebSocketService;
import com.ralvenex.unitecommonservicesapp.utils.AppPreferences;
import com.ralvenex.unitecommonservicesapp.utils.AppUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.ArrayList;
import java.util.List;

import kotlin.UninitializedPropertyAccessException;

/**
 * Device events (jobs 41, 65–68): dock, charger and device profile, boot, the device-management
 * agent installed later, and the Myco dialer's identifiers and SIP registration.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceEventsTest extends LinkFixture {

    /** A Myco device profile as the profile service broadcasts it (state 1 activated, 0 deactivated). */
    private static Intent profile(int state, String setting, Object value, Integer deactivateAction) throws Exception {
        // The builder is a nested class loaded by name and driven through reflection; every
        // profile built here has the same name.
        Object builder = ReflectionHelpers.callConstructor(Class.forName("com.ralvenex.myco.profile.Profile$Builder"),
                ClassParameter.from(String.class, "ward dock"));
        // A null setting leaves the profile with no settings and a null deactivate action leaves
        // it with none; the charger test passes only a deactivate action with code 0.
        if (setting != null) {
            ReflectionHelpers.callInstanceMethod(builder, "addSetting", ClassParameter.from(String.class, setting), ClassParameter.from(Object.class, value));
        }
        if (deactivateAction != null) {
            ReflectionHelpers.callInstanceMethod(builder, "addDeactivateAction", ClassParameter.from(int.class, deactivateAction), ClassParameter.from(Object.class, null));
        }
        Profile profile = ReflectionHelpers.callInstanceMethod(builder, "build");
        // The built profile goes out as the profile extra, together with the given state, under
        // the profile-changed action.
        return new Intent("com.ralvenex.myco.profile.action.PROFILE_CHANGED").putExtra("profile", (android.os.Parcelable) profile).putExtra("state", state);
    }

    /**
     * Sends, then idles 100 ms so receivers handle the broadcast before the caller asserts;
     * asynchronous work triggered by it still needs waitFor.
     */
    private static void send(Intent intent) {
        TestSite.context().sendBroadcast(intent);
        TestSite.idle(100);
    }

    private static Intent dock(int state) {
        return new Intent(Intent.ACTION_DOCK_EVENT).putExtra(Intent.EXTRA_DOCK_STATE, state);
    }

    @Test
    public void presenceFollowsTheDeviceProfileAndTheDock() throws Exception {
        socket = BackgroundLinkTest.signInAndConnect(server);

        // Activating a profile whose presence setting is 1 must send status 203 to the server,
        // with ProfileId 1 recorded on the user.
        send(profile(1, "presence", 1, null));
        assertTrue("presence 1 is busy", TestSite.waitFor(() -> server.availability(TestSite.USER).equals("203")));
        JsonObject busy = server.user(TestSite.USER);
        assertEquals(1, busy.get("ProfileId").getAsInt());

        // The unattended-device setting reports the device in the rack from now on.
        send(profile(1, "device_unattended", 1, null));
        // With the unattended setting on, the status must become 404.
        assertTrue(TestSite.waitFor(() -> server.availability(TestSite.USER).equals("404")));
        // Undocking must set 200 and send the sync broadcast to the sibling app, and docking on a
        // desk must set 404 again.
        send(dock(Intent.EXTRA_DOCK_STATE_UNDOCKED));
        assertTrue("taken out of the rack: available", TestSite.waitFor(() -> server.availability(TestSite.USER).equals("200")));
        assertNotNull("the alerts app resyncs", LogoutTest.broadcastToSiblingApp("com.ralvenex.unitecommonservicesapp.sync_alerts"));
        send(dock(Intent.EXTRA_DOCK_STATE_DESK));
        assertTrue("back in the rack: docked", TestSite.waitFor(() -> server.availability(TestSite.USER).equals("404")));
    }

    @Test
    public void chargerAndProfileLogoutRulesEndTheSession() throws Exception {
        socket = BackgroundLinkTest.signInAndConnect(server);
        // The charger-logout setting is switched on before power is connected, so plugging in must
        // end the session.
        AppPreferences.getInstance(TestSite.context()).setUsbChargerSettingsForLogout(true);
        send(new Intent(Intent.ACTION_POWER_CONNECTED));
        assertTrue(TestSite.waitFor(() -> !AppUtils.isLoggedIn()));
        // Exactly one Logout request must reach the server.
        assertTrue(TestSite.waitFor(() -> server.received("Logout").size() == 1));
        assertNotNull("charger events are passed on", LogoutTest.broadcastToSiblingApp("com.ralvenex.unitecommonservicesapp.charger_event"));
        assertTrue("the sibling apps learn it was the charger",
                LogoutTest.loggedOutBroadcast().hasExtra("com.ralvenex.unitecommonservicesapp.CHARGER_SETTING_LOGOUT_REQUESTED"));

        // A device profile whose deactivation logs out.
        AppPreferences.getInstance(TestSite.context()).setUsbChargerSettingsForLogout(false);
        // The charger setting was switched off before signing in again, so the next logout can
        // come only from the profile deactivation.
        TestSite.signIn(TestSite.USER, TestSite.PASSWORD);
        assertTrue(AppUtils.isLoggedIn());
        // State 0 with deactivate action 0 and no settings is a deactivated profile, and its
        // action must end the session.
        send(profile(0, null, null, 0));
        assertTrue(TestSite.waitFor(() -> !AppUtils.isLoggedIn()));
    }

    @Test
    public void aShutdownIsFollowedByALogoutWhenTheDeviceBoots() {
        socket = BackgroundLinkTest.signInAndConnect(server);
        // The shutdown broadcast only records a flag, and the session stays open until boot.
        send(new Intent(Intent.ACTION_SHUTDOWN));
        assertTrue(AppPreferences.getInstance(TestSite.context()).isShutDownIntentReceived());
        assertTrue("still signed in until the restart", AppUtils.isLoggedIn());

        // On boot the flag leads to a logout sent to the server; the flag is then cleared and the
        // login screen shows the planned-shutdown message.
        send(new Intent(Intent.ACTION_BOOT_COMPLETED));
        assertTrue(TestSite.waitFor(() -> !AppUtils.isLoggedIn()));
        assertTrue(TestSite.waitFor(() -> server.received("Logout").size() == 1));
        assertFalse(AppPreferences.getInstance(TestSite.context()).isShutDownIntentReceived());
        LoginActivity login = TestSite.openLogin().get();
        assertEquals(login.getString(R.string.planned_shutdown_message),
                ((TextView) login.findViewById(R.id.tv_login_message)).getText().toString());
    }

    @Test
    public void onAMycoTheLoginUsesTheDialersIdentifiersAndBootRegistersSipAgain() {
        // The device model is set before the login screen opens, so the screen sends the dialer's
        // identifier request.
        ShadowBuild.setModel("Myco 3");
        ShadowBuild.setVersionRelease("VanillaIceCream"); // a codename is read by its API level
        LoginActivity login = TestSite.openLogin().get();
        // Server discovery must still store the server URL used for logs.
        assertEquals("discovery runs on a Myco too", server.url(), AppPreferences.getInstance(login).getUrlForLogs());
        Intent request = null;
        // The last broadcast with the dialer's action is kept, and its ResultReceiver extra is
        // used to answer it.
        for (Intent sent : shadowOf((Application) TestSite.context()).getBroadcastIntents()) {
            if ("com.android.dialer.action.GET_TELEPHONY_IDENTIFIERS".equals(sent.getAction())) {
                request = sent;
            }
        }
        assertNotNull("the login screen asks the dialer", request);
        // Five identifiers are built from parcels, and the test checks where each value lands in
        // preferences and in the Login request.
        ArrayList<TelephonyIdentifier> identifiers = new ArrayList<>();
        identifiers.add(identifier(1, "356938035643809"));
        identifiers.add(identifier(3, "myco-device-7"));
        identifiers.add(identifier(5, "240011234567890"));
        identifiers.add(identifier(6, "SN-0042"));
        identifiers.add(identifier(7, "02:00:00:00:00:07"));
        Bundle reply = new Bundle();
        reply.putParcelableArrayList("com.ralvenex.myco.telephony.telephonyIdentifiersList", identifiers);
        ResultReceiver receiver = request.getParcelableExtra("com.ralvenex.myco.telephony.ResultReceiver");
        // The reply goes through the request's ResultReceiver with result code 1, and the 50 ms
        // idle lets the login screen store the identifiers.
        receiver.send(1, reply);
        TestSite.idle(50);

        AppPreferences prefs = AppPreferences.getInstance(login);
        assertEquals("240011234567890", prefs.getDectPunNumber());
        assertEquals("SN-0042", prefs.getDeviceSerialNumber());
        assertEquals("02:00:00:00:00:07", prefs.getMycoWifiMacAddress());

        // Submitting the form signs in, and the first Login request must carry three of the
        // identifiers.
        TestSite.submit(login, TestSite.USER, TestSite.PASSWORD);
        assertTrue(TestSite.waitFor(AppUtils::isLoggedIn));
        JsonObject sent = server.received("Login").get(0);
        assertEquals("356938035643809", sent.get("Imei").getAsString());
        assertEquals("240011234567890", sent.get("Imsi").getAsString());
        assertEquals("myco-device-7", sent.get("DeviceId").getAsString());
        // startedServices drains the recorded starts here, so the call after boot sees only starts
        // made from then on.
        assertEquals("the user's SIP id goes to the Myco SIP app", "4101", sipRegistration(startedServices()));

        // Boot with a user still signed in must register SIP again with the same id and restart
        // the WebSocket service.
        send(new Intent(Intent.ACTION_BOOT_COMPLETED));
        List<Intent> started = startedServices();
        assertEquals("4101", sipRegistration(started));
        assertTrue("the link to the server starts again", started.stream().anyMatch(
                s -> s.getComponent() != null && s.getComponent().getClassName().equals(WebSocketService.class.getName())));
    }

    @Test
    public void anAgentAppSignedBySomeoneElseGetsNoConnectionWhenInstalled() {
        // A package under the agent's name is installed with a signature chosen by the test, not
        // one the app can verify.
        PackageInfo impostor = new PackageInfo();
        impostor.packageName = "com.zenvovo.imda";
        impostor.signingInfo = new SigningInfo(3, List.of(new Signature("0102030405060708")), null, null);
        shadowOf(TestSite.context().getPackageManager()).installPackage(impostor);
        Intent added = new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.zenvovo.imda"));
        // The registered EventPackageReceiver instance is picked from the receivers for the
        // intent, so its state can be read after the broadcast.
        EventPackageReceiver receiver = (EventPackageReceiver) shadowOf((Application) TestSite.context()).getReceiversForIntent(added)
                .stream().filter(r -> r instanceof EventPackageReceiver).findFirst().orElseThrow();

        send(added);

        // getTimer throws when its timer property was never assigned, which shows that the
        // receiver set up no reconnect timer for this package.
        assertThrows("no reconnect timer for an unverified agent", UninitializedPropertyAccessException.class, receiver::getTimer);
    }

    /**
     * Writes the type and then the value, rewinds, and reads through CREATOR, so the write order
     * must match the order the creator reads; the parcel is recycled afterwards.
     */
    private static TelephonyIdentifier identifier(int type, String value) {
        Parcel parcel = Parcel.obtain();
        parcel.writeInt(type);
        parcel.writeString(value);
        parcel.setDataPosition(0);
        TelephonyIdentifier identifier = TelephonyIdentifier.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return identifier;
    }

    /**
     * Pulls started services until none remain; each call removes the one it returns, so a later
     * call sees only later starts.
     */
    private static List<Intent> startedServices() {
        List<Intent> started = new ArrayList<>();
        Intent next;
        while ((next = shadowOf((Application) TestSite.context()).getNextStartedService()) != null) {
            started.add(next);
        }
        return started;
    }

    /** The SIP id of the last registration request to the Myco SIP app among the started services. */
    private static String sipRegistration(List<Intent> started) {
        // The loop keeps overwriting found, so the last matching registration in start order wins,
        // and its action and extra are checked.
        Intent found = null;
        for (Intent intent : started) {
            if (intent.getComponent() != null && intent.getComponent().getClassName().equals("com.ralvenex.myco.phonesip.VoipRegistrationService")) {
                found = intent;
            }
        }
        assertNotNull(found);
        assertEquals("com.ralvenex.myco.phonesip.action.USER_SIP_CREDENTIALS", found.getAction());
        return found.getStringExtra("com.ralvenex.myco.phonesip.extra.UserSipEndpointId");
    }
}
