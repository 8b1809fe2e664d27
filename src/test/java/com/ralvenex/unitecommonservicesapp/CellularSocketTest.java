/*
 * Checks that, after the primary WebSocket has been refused twice, the service opens a second
 * socket through the cellular network's socket factory when cellular is the active network, and
 * opens none when the device is on Wi-Fi. The shared helper builds the network setup with
 * Robolectric connectivity shadows and installs a counting factory on the cellular network. It
 * then signs in and drives the service through three start commands. Each test afterwards polls
 * that count and the stored socket id. The server and socket fields used here are inherited from
 * LinkFixture.
 */
package com.ralvenex.unitecommonservicesapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Looper;

import com.ralvenex.unitecommonservicesapp.receivers.SocketRescheduleTimerReceiver;
import com.ralvenex.unitecommonservicesapp.services.WebSocketService;
import com.ralvenex.unitecommonservicesapp.utils.AppPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.util.concurrent.atomic.AtomicInteger;

import javax.net.SocketFactory;

/** The second WebSocket forced onto cellular after repeated failures (job 23). */
@RunWith(RobolectricTestRunner.class)
public class CellularSocketTest extends LinkFixture {

    /** Sockets opened through the cellular network's factory are counted. */
    private static final class CellularSockets extends SocketFactory {
        /**
         * Only the no-argument createSocket increments the count; the connected overloads below
         * delegate without counting, so the count reflects unconnected sockets created through
         * this network's factory.
         */
        final AtomicInteger opened = new AtomicInteger();
        /**
         * Every overload hands off to the platform default factory, so sockets behave normally and
         * the count is the only addition.
         */
        private final SocketFactory plain = SocketFactory.getDefault();

        @Override public Socket createSocket() throws IOException { opened.incrementAndGet(); return plain.createSocket(); }
        @Override public Socket createSocket(String h, int p) throws IOException { return plain.createSocket(h, p); }
        @Override public Socket createSocket(String h, int p, InetAddress a, int lp) throws IOException { return plain.createSocket(h, p, a, lp); }
        @Override public Socket createSocket(InetAddress h, int p) throws IOException { return plain.createSocket(h, p); }
        @Override public Socket createSocket(InetAddress h, int p, InetAddress a, int lp) throws IOException { return plain.createSocket(h, p, a, lp); }
    }

    /**
     * The device is on cellular, or on Wi-Fi with cellular beside it; the primary socket is refused
     * twice, then started a third time. Returns the cellular network's socket count.
     */
    private CellularSockets failTwiceThenStartAgain(boolean onCellular) {
        // When onCellular is true, the current active network is reused as the cellular one.
        ConnectivityManager manager = (ConnectivityManager) TestSite.context().getSystemService(Context.CONNECTIVITY_SERVICE);
        Network mobile = manager.getActiveNetwork();
        // For the Wi-Fi case the active network is retagged as Wi-Fi and a separate connected
        // mobile network with id 7 is added, so cellular exists beside Wi-Fi without being the
        // active network.
        if (!onCellular) {
            setTransport(manager, mobile, NetworkCapabilities.TRANSPORT_WIFI);
            mobile = ShadowNetwork.newInstance(7);
            shadowOf(manager).addNetwork(mobile, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                    ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED));
        }
        // Whichever network ended up in mobile is tagged cellular and given the counting factory,
        // so any socket the service creates through that network's factory is counted.
        setTransport(manager, mobile, NetworkCapabilities.TRANSPORT_CELLULAR);
        CellularSockets cellular = new CellularSockets();
        shadowOf(mobile).setSocketFactory(cellular);

        TestSite.signIn(TestSite.USER, TestSite.PASSWORD);
        Intent start = BackgroundLinkTest.startedService(WebSocketService.class);
        assertNotNull(start);
        // The server refuses the next two socket connections, which gives the two failures that
        // must happen before the third start.
        server.refuseSockets(2);
        socket = Robolectric.buildService(WebSocketService.class, start).create();
        // The broadcast is queued on the main looper and only delivered by the idle call that
        // follows.
        TestSite.context().sendBroadcast(new Intent("android.net.conn.CONNECTIVITY_CHANGE"));
        shadowOf(Looper.getMainLooper()).idle();

        // Two refused connections: each schedules a reopen, the second one later.
        socket.startCommand(0, 1);
        // A pending reconnect alarm is the signal that the first start's connection was refused.
        assertTrue(TestSite.waitFor(() -> BackgroundLinkTest.alarmFor(SocketRescheduleTimerReceiver.class) != null));
        socket.startCommand(0, 2);
        // The alarm's trigger time minus now must exceed 1000 ms, which distinguishes the second
        // failure's reopen from the first one.
        assertTrue(TestSite.waitFor(() -> BackgroundLinkTest.alarmFor(SocketRescheduleTimerReceiver.class) - System.currentTimeMillis() > 1000));
        assertEquals("no second socket before the second failure", 0, cellular.opened.get());
        // The third start is where a cellular socket may be opened; the helper returns without
        // waiting, and each test polls for the outcome itself.
        socket.startCommand(0, 3);
        return cellular;
    }

    /**
     * Gives the network a fresh capabilities object holding only the given transport, replacing
     * whatever capabilities were set for it before.
     */
    private static void setTransport(ConnectivityManager manager, Network network, int transport) {
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addTransportType(transport);
        shadowOf(manager).setNetworkCapabilities(network, capabilities);
    }

    @Test
    public void afterTwoFailedReconnectsASecondSocketIsOpenedOnCellular() {
        CellularSockets cellular = failTwiceThenStartAgain(true);
        // A positive count shows a socket was created through the cellular factory, and the
        // non-empty stored socket id then shows a connection completed.
        assertTrue(TestSite.waitFor(() -> cellular.opened.get() > 0));
        assertTrue(TestSite.waitFor(() -> !AppPreferences.getInstance(TestSite.context()).getSocketId().isEmpty()));
    }

    @Test
    public void onWifiOnlyThePrimarySocketReconnects() {
        CellularSockets cellular = failTwiceThenStartAgain(false);
        // The socket id is awaited first so the reconnect has finished before the count is
        // checked, otherwise a zero count could be read before any attempt happened.
        assertTrue(TestSite.waitFor(() -> !AppPreferences.getInstance(TestSite.context()).getSocketId().isEmpty()));
        assertEquals(0, cellular.opened.get());
    }
}
