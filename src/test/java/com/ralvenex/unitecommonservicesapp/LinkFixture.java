package com.ralvenex.unitecommonservicesapp;

import androidx.work.Configuration;
import androidx.work.testing.SynchronousExecutor;
import androidx.work.testing.WorkManagerTestInitHelper;

import com.ralvenex.unitecommonservicesapp.services.WebSocketService;

import org.junit.After;
import org.junit.Before;
import org.robolectric.android.controller.ServiceController;

import java.io.IOException;

import site.SiteServer;

/**
 * What the tests of the background link share: WorkManager runs its work at once, the site
 * server stand-in runs, and the socket service a test started is destroyed after it.
 */
public abstract class LinkFixture {

    protected SiteServer server;
    protected ServiceController<WebSocketService> socket;

    @Before
    public void setUp() throws IOException {
        // The synchronous executor runs each enqueued piece of work on the calling thread, so the
        // work has finished by the time enqueue returns.
        WorkManagerTestInitHelper.initializeTestWorkManager(TestSite.context(),
                new Configuration.Builder().setExecutor(new SynchronousExecutor()).build());
        server = TestSite.start();
    }

    @After
    public void tearDown() throws IOException {
        // This is null when the test never started the socket service; otherwise it is destroyed
        // before the server stops.
        if (socket != null) {
            socket.destroy();
        }
        TestSite.stop(server);
    }
}
