package com.ralvenex.unitecommonservicesapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Parcel;

import androidx.work.Configuration;
import androidx.work.testing.SynchronousExecutor;
import androidx.work.testing.WorkManagerTestInitHelper;

import com.ralvenex.myco.profile.Profile;
import com.ralvenex.unitecommonservicesapp.services.WebSocketService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

import java.io.IOException;

import site.SiteServer;

/** Job 41: presence set by the device profile (PROFILE_CHANGED) and by the dock. */
@RunWith(RobolectricTestRunner.class)
public class DockPresenceTest {

    private SiteServer server;
    private ServiceController<WebSocketService> socket;

    @Before
    public void setUp() throws IOException {
        WorkManagerTestInitHelper.initializeTestWorkManager(TestSite.context(),
                new Configuration.Builder().setExecutor(new SynchronousExecutor()).build());
        server = TestSite.start();
    }

    @After
    public void tearDown() throws IOException {
        if (socket != null) {
            socket.destroy();
        }
        TestSite.stop(server);
    }

    /** The device's profile with one setting, as the platform parcels it (each part led by its size). */
    private static Profile profile(String key, int value) {
        Parcel parcel = Parcel.obtain();
        int profileStart = parcel.dataPosition();
        parcel.writeInt(0);
        parcel.writeString("Dock");
        parcel.writeInt(1);
        parcel.writeInt(1);
        int settingStart = parcel.dataPosition();
        parcel.writeInt(0);
        parcel.writeString(key);
        parcel.writeInt(value);
        size(parcel, settingStart);
        parcel.writeInt(0);
        parcel.writeInt(0);
        size(parcel, profileStart);
        parcel.setDataPosition(0);
        return Profile.CREATOR.createFromParcel(parcel);
    }

    private static void size(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    private static void profileChanged(String key, int value) {
        TestSite.context().sendBroadcast(new Intent("com.ralvenex.myco.profile.action.PROFILE_CHANGED")
                .setPackage(TestSite.context().getPackageName()).putExtra("profile", (android.os.Parcelable) profile(key, value)).putExtra("state", 1));
    }

    @Test
    public void theDeviceProfileAndTheDockSetThePresence() {
        socket = BackgroundLinkTest.signInAndConnect(server);

        profileChanged("presence", 1);
        assertTrue(TestSite.waitFor(() -> "203".equals(server.availability(TestSite.USER))));
        assertEquals("the Busy profile", 1, server.user(TestSite.USER).get("ProfileId").getAsInt());
        assertTrue("valid for 11 hours", server.user(TestSite.USER).get("ExpireTime").getAsLong() > System.currentTimeMillis() + 10 * 3600000L);

        profileChanged("device_unattended", 1);
        assertTrue(TestSite.waitFor(() -> "404".equals(server.availability(TestSite.USER))));

        TestSite.context().sendBroadcast(new Intent(Intent.ACTION_DOCK_EVENT).putExtra(Intent.EXTRA_DOCK_STATE, Intent.EXTRA_DOCK_STATE_UNDOCKED));
        assertTrue("taken from the rack: available again", TestSite.waitFor(() -> "200".equals(server.availability(TestSite.USER))));
    }
}
