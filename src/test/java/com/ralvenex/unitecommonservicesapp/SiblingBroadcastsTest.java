package com.ralvenex.unitecommonservicesapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.ralvenex.unitecommonservicesapp.utils.AppUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkInfo;

/**
 * The broadcasts to the sibling apps (job 71): each goes to the receiver that the site's discovery
 * names for a licensed app (the stand-in's data names one, com.example.alarm).
 */
@RunWith(RobolectricTestRunner.class)
public class SiblingBroadcastsTest extends LinkFixture {

    /**
     * Every action and extra exchanged with the sibling apps carries this prefix, and sent() adds
     * it to the action it looks for.
     */
    private static final String PREFIX = "com.ralvenex.unitecommonservicesapp.";

    @Test
    public void signInAlertsChargerNetworkAndLogoutReachTheSiblingAppsReceivers() {
        Context context = TestSite.context();
        socket = BackgroundLinkTest.signInAndConnect(server);

        Intent login = sent("SessionReceiver", "user_logIn");
        assertNotNull(login);
        assertEquals("anna", login.getStringExtra("userName"));
        assertEquals(AppUtils.getSessionId(), login.getStringExtra("sessionId"));
        // Without FLAG_INCLUDE_STOPPED_PACKAGES, Android skips the receivers of stopped apps. A
        // sibling app not launched since install would then miss the login.
        assertTrue((login.getFlags() & Intent.FLAG_INCLUDE_STOPPED_PACKAGES) != 0);

        // An alert pushed on the link goes to the alerts feature's receiver.
        server.push(TestSite.USER, "{\"T\":2,\"D\":{\"Text\":\"Room 12\"}}");
        // Broadcasts are recorded only as the main looper runs, so each check polls through
        // waitFor instead of reading the list once.
        assertTrue(TestSite.waitFor(() -> sent("AlertsReceiver", "message") != null));
        assertTrue(sent("AlertsReceiver", "message").getStringExtra(PREFIX + "message_details").contains("Room 12"));

        // The system's charger and network broadcasts are passed on.
        context.sendBroadcast(new Intent(Intent.ACTION_POWER_CONNECTED));
        assertTrue(TestSite.waitFor(() -> sent("ChargerReceiver", "charger_event") != null));
        assertEquals(Intent.ACTION_POWER_CONNECTED, sent("ChargerReceiver", "charger_event").getStringExtra(PREFIX + "charger_event_action"));

        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_WIFI, wifi);
        // The active network is set before the connectivity broadcast is sent, so the receiver
        // already sees wifi when it handles it.
        shadowOf(connectivity).setActiveNetworkInfo(wifi);
        context.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        assertTrue(TestSite.waitFor(() -> sent("NetworkReceiver", "network_event_action") != null));
        assertEquals("wifi", sent("NetworkReceiver", "network_event_action").getStringExtra(PREFIX + "network_event_state"));

        // A sibling app asks for a logout; all of them hear of it.
        context.sendBroadcast(new Intent(PREFIX + "third_party_logout").setPackage(context.getPackageName()));
        // The logout request went only to this app's package. The check is that the app then
        // passes it on to the siblings' session receivers.
        assertTrue(TestSite.waitFor(() -> sent("SessionReceiver", "user_logged_out") != null));
    }

    /** The last broadcast with the action to the sibling app's receiver, or null. */
    private static Intent sent(String receiver, String action) {
        // The scan runs to the end so the last matching broadcast wins. Broadcasts without an
        // explicit component never match.
        Intent found = null;
        for (Intent intent : shadowOf((Application) TestSite.context()).getBroadcastIntents()) {
            if ((PREFIX + action).equals(intent.getAction()) && intent.getComponent() != null
                    && intent.getComponent().getClassName().equals("com.example.alarm." + receiver)) {
                found = intent;
            }
        }
        return found;
    }
}
