/*
 * Robolectric tests of the REST fallback paths run against the local site server. The first test
 * has a helper thread answer the connectivity request made while a call is running: it hands over
 * a cellular network whose socket factory counts sockets, and checks that exactly one socket went
 * over it. The second test removes the active network on a device with the DECT feature and
 * submits the login. It then finds the login request among the started service intents, forwards
 * it to the site with OkHttp as a gateway would, and returns the reply through the intent's
 * ResultReceiver. The DectMessagingManager singleton is reset before and after each test.
 */
package com.ralvenex.unitecommonservicesapp.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Bundle;
import android.os.ResultReceiver;

import com.ralvenex.myco.dect.messaging.Request;
import com.ralvenex.myco.dect.messaging.Response;
import com.ralvenex.unitecommonservicesapp.TestSite;
import com.ralvenex.unitecommonservicesapp.activities.LoginActivity;
import com.ralvenex.unitecommonservicesapp.utils.AppPreferences;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.util.concurrent.atomic.AtomicInteger;

import javax.net.SocketFactory;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import site.SiteServer;

/** Job 21: a REST call that fails is tried again over cellular; without any network it goes over DECT messaging. */
@RunWith(RobolectricTestRunner.class)
public class TransportFallbackTest {

    private SiteServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        server = TestSite.start();
        app = (Application) TestSite.context();
        // The messaging manager is held in a static field of its companion; clearing it makes each
        // test build a fresh instance instead of reusing one from another test.
        ReflectionHelpers.setField(DectMessagingManager.Companion, "value", null);
    }

    @After
    public void tearDown() throws Exception {
        ReflectionHelpers.setField(DectMessagingManager.Companion, "value", null);
        TestSite.stop(server);
    }

    @Test
    public void aFailedCallIsTriedAgainOverCellular() throws Exception {
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        Network cellular = ShadowNetwork.newInstance(7);
        CountingSocketFactory cellularSockets = new CountingSocketFactory();
        shadowOf(cellular).setSocketFactory(cellularSockets);
        // Runs beside the blocking execute() below. It waits up to 5 s for a network callback to
        // be registered, then reports the cellular network as available to every registered
        // callback.
        Thread phone = new Thread(() -> {
            // The phone brings up cellular data when the interceptor asks for it.
            long end = System.currentTimeMillis() + 5000;
            // Busy-waits with yield; if no callback appears within the 5 s, the loop ends and the
            // for loop below has nothing to call.
            while (shadowOf(cm).getNetworkCallbacks().isEmpty() && System.currentTimeMillis() < end) {
                Thread.yield();
            }
            for (ConnectivityManager.NetworkCallback callback : shadowOf(cm).getNetworkCallbacks()) {
                callback.onAvailable(cellular);
            }
        });
        phone.start();

        retrofit2.Response<?> response = ApiClient.getInstance(app).getService()
                .getSettingsFile("UserManagerService.svc/GetUserProfileImage").execute();
        // join ensures the helper has finished calling the callbacks before the count is read.
        phone.join();

        // The server answers this path with 404; the test only needs a completed response, and the
        // socket count shows which network carried the call.
        assertEquals(404, response.code());
        // Exactly one socket on the cellular factory means only one try went over cellular.
        assertEquals("the second try went over cellular", 1, cellularSockets.created.get());
    }

    @Test
    public void withoutANetworkTheLoginGoesOverDectMessaging() throws Exception {
        // Declares the DECT hardware feature so the app treats the device as able to use DECT
        // messaging.
        shadowOf(app.getPackageManager()).setSystemFeature("com.ralvenex.hardware.dect", true);
        com.ralvenex.unitecommonservicesapp.activities.OtherSignInTest.grantAllPermissions();
        LoginActivity login = TestSite.openLogin().get();
        // Set after the login screen has opened, so only the steps from here on run without an
        // active network.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);

        TestSite.submit(login, TestSite.USER, TestSite.PASSWORD);

        // The messaging manager asks the DECT service for its status first (and a discovery still under way
        // may go that way too); the login request follows.
        Intent[] sent = new Intent[1];
        Request[] requests = new Request[1];
        assertTrue("the login request goes to the DECT messaging service", TestSite.waitFor(() -> {
            // Drains the started services, skipping intents without extras or without a parsable
            // Request, until one request's URI ends in /Login.
            while ((sent[0] = shadowOf(app).getNextStartedService()) != null) {
                if (sent[0].getExtras() != null && (requests[0] = Request.create(sent[0].getExtras())) != null
                        && requests[0].getUri().endsWith("/Login")) {
                    return true;
                }
            }
            return false;
        }));
        Request request = requests[0];

        // The DECT gateway hands the request on to the site and answers with the site's response.
        okhttp3.Response reply = new OkHttpClient().newCall(new okhttp3.Request.Builder()
                .url(server.url().replaceAll("/$", "") + request.getUri())
                .post(RequestBody.create(request.getContentData(), MediaType.get("application/json")))
                .build()).execute();
        Bundle result = new Bundle();
        // The site's status and body are packed into a bundle in the messaging response format and
        // sent to the app's receiver with result code 1.
        new Response(reply.code(), "application/json", reply.body().bytes()).storeInBundle(result);
        receiverOf(sent[0]).send(1, result);
        // Gives the app time to handle the reply before the checks.
        TestSite.idle(200);

        // Exactly one Login request reached the site: the forwarded one.
        assertEquals(1, server.received("Login").size());
        assertEquals(TestSite.USER, AppPreferences.getInstance(app).getUserName());
    }

    /**
     * Finds the reply channel by its type rather than its key, scanning every extra; an intent
     * without one fails the test.
     */
    private static ResultReceiver receiverOf(Intent intent) {
        Bundle extras = intent.getExtras();
        for (String key : extras.keySet()) {
            if (extras.get(key) instanceof ResultReceiver) {
                return (ResultReceiver) extras.get(key);
            }
        }
        throw new AssertionError("no result receiver in " + extras);
    }

    /**
     * Counts sockets made through each of the five createSocket overloads. The counter is atomic
     * because sockets may be created on a thread other than the test's.
     */
    private static final class CountingSocketFactory extends SocketFactory {
        final AtomicInteger created = new AtomicInteger();

        @Override
        public Socket createSocket() {
            created.incrementAndGet();
            return new Socket();
        }

        @Override
        public Socket createSocket(String host, int port) throws IOException {
            created.incrementAndGet();
            return new Socket(host, port);
        }

        @Override
        public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
            created.incrementAndGet();
            return new Socket(host, port, localHost, localPort);
        }

        @Override
        public Socket createSocket(InetAddress host, int port) throws IOException {
            created.incrementAndGet();
            return new Socket(host, port);
        }

        @Override
        public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
            created.incrementAndGet();
            return new Socket(address, port, localAddress, localPort);
        }
    }
}
