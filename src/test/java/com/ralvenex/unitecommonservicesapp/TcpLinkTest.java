/*
 * Checks the raw TCP link that sign-in picks when the site server also serves TCP. It confirms
 * that the socket service starts instead of the WebSocket one, that it registers with the session
 * id, and that it acts on what the server pushes. It does not use the shared fixture because its
 * controller holds a different service type, so it sets up and tears down its own server and
 * service.
 */
package com.ralvenex.unitecommonservicesapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ralvenex.unitecommonservicesapp.models.AvailabilityStatus;
import com.ralvenex.unitecommonservicesapp.services.SocketService;
import com.ralvenex.unitecommonservicesapp.services.WebSocketService;
import com.ralvenex.unitecommonservicesapp.utils.AppPreferences;
import com.ralvenex.unitecommonservicesapp.utils.AppUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

import java.io.IOException;

import site.SiteServer;

/** The legacy raw TCP link (job 23), used when discovery offers a socket address instead of a WebSocket. */
@RunWith(RobolectricTestRunner.class)
public class TcpLinkTest {

    private SiteServer server;
    private ServiceController<SocketService> socket;

    @Before
    public void setUp() throws IOException {
        server = TestSite.start();
        // TCP serving is switched on for every test here. With it on, sign-in is expected to
        // choose the TCP service.
        server.serveTcp();
    }

    @After
    public void tearDown() throws IOException {
        // Only a service that the test built is destroyed.
        if (socket != null) {
            socket.destroy();
        }
        TestSite.stop(server);
    }

    @Test
    public void tcpLinkRegistersAndAcknowledgesWhatTheServerPushes() {
        TestSite.signIn(TestSite.USER, TestSite.PASSWORD);
        // startedService returns the intent the app used to start the service, and the service is
        // built from that same intent so its extras are kept.
        Intent start = BackgroundLinkTest.startedService(SocketService.class);
        assertNotNull("sign-in starts the TCP socket service", start);
        assertNull(BackgroundLinkTest.startedService(WebSocketService.class));
        socket = Robolectric.buildService(SocketService.class, start).create().startCommand(0, 1);
        assertTrue("the stand-in hands out a socket id",
                TestSite.waitFor(() -> !AppPreferences.getInstance(TestSite.context()).getSocketId().isEmpty()));
        // The first message on the socket has to be the registration: T is 0 and D.SessionId
        // matches the current session.
        JsonObject registration = JsonParser.parseString(server.socketMessages(TestSite.USER).get(0)).getAsJsonObject();
        assertEquals(0, registration.get("T").getAsInt());
        assertEquals(AppUtils.getSessionId(), registration.getAsJsonObject("D").get("SessionId").getAsString());
        // The id is read only after the wait has seen it non-empty. The Register body sent to the
        // server must then contain it.
        String socketId = AppPreferences.getInstance(TestSite.context()).getSocketId();
        assertTrue(TestSite.waitFor(() -> server.received("Register").stream().anyMatch(b -> b.toString().contains(socketId))));

        // Another console sets the user busy: the push is acknowledged and the app takes it up.
        server.setAvailability(TestSite.USER, "203");
        // The test waits for a message whose T is 14 to appear on the socket, and then for the
        // user's availability to become BUSY.
        assertTrue(TestSite.waitFor(() -> server.socketMessages(TestSite.USER).stream().anyMatch(m -> m.contains("\"T\":14"))));
        assertTrue(TestSite.waitFor(() -> AppUtils.getCurrentUser(TestSite.context()).getAvailability() == AvailabilityStatus.BUSY));

        // A ping is answered on the same link.
        server.push(TestSite.USER, "{\"T\":7}");
        assertTrue(TestSite.waitFor(() -> BackgroundLinkTest.sent(server, "{\"T\":7}")));
    }
}
