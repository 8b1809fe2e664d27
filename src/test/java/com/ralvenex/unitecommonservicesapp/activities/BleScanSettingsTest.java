/*
 * Tests the BLE scan settings screen. setUp starts the server, signs in and reports BLE as
 * present. type builds the screen and fills its fields, and the services that Robolectric records
 * as started and stopped show what the start and stop buttons did. The tests check that typed
 * values reach the beacon service as intent extras, that values the screen rejects are left out,
 * and that without the scan permission no scan starts.
 */
package com.ralvenex.unitecommonservicesapp.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.Spinner;
import android.widget.TextView;

import com.ralvenex.unitecommonservicesapp.R;
import com.ralvenex.unitecommonservicesapp.TestSite;
import com.ralvenex.unitecommonservicesapp.services.BleBeaconDiscoveringService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import site.SiteServer;

/** Job 58: the BLE scan settings start and stop the beacon scan with the values typed. */
@RunWith(RobolectricTestRunner.class)
public class BleScanSettingsTest {

    private SiteServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        server = TestSite.start();
        // A user is signed in before each test; the intent returned by signIn is not used.
        TestSite.signIn(TestSite.USER, TestSite.PASSWORD);
        app = (Application) TestSite.context();
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
    }

    @After
    public void tearDown() throws Exception {
        TestSite.stop(server);
    }

    /**
     * Each call builds a new screen. Index 2 of the scan mode spinner is what the first test
     * expects to arrive as SCAN_MODE_BALANCED.
     */
    private static BleScanSettingsActivity type(String on, String off, String rssi) {
        BleScanSettingsActivity screen = Robolectric.buildActivity(BleScanSettingsActivity.class).setup().get();
        ((Spinner) screen.findViewById(R.id.scanModeSpinner)).setSelection(2);
        ((TextView) screen.findViewById(R.id.scan_time_on_input)).setText(on);
        ((TextView) screen.findViewById(R.id.scan_time_off_input)).setText(off);
        ((TextView) screen.findViewById(R.id.rssi_threshold_input)).setText(rssi);
        return screen;
    }

    /** The last start of the beacon service, or null. */
    private Intent beaconScan() {
        // Keeps the last match, so after several starts the newest intent is the one checked.
        Intent last = null;
        for (Intent started : shadowOf(app).getAllStartedServices()) {
            if (BleBeaconDiscoveringService.class.getName().equals(started.getComponent().getClassName())) {
                last = started;
            }
        }
        return last;
    }

    @Test
    public void theScanStartsWithTheTypedSettingsAndStops() {
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        TroubleshootingMenuActivity menu = Robolectric.buildActivity(TroubleshootingMenuActivity.class).setup().get();
        TestSite.tap(menu.findViewById(R.id.ll_ble_scan_settings));
        assertEquals(BleScanSettingsActivity.class.getName(),
                shadowOf(menu).getNextStartedActivity().getComponent().getClassName());

        BleScanSettingsActivity screen = Robolectric.buildActivity(BleScanSettingsActivity.class).setup().get();
        // Before anything is typed, the threshold field already shows -80.
        assertEquals("-80", ((TextView) screen.findViewById(R.id.rssi_threshold_input)).getText().toString());
        screen = type("4", "6", "-70");
        TestSite.tap(screen.findViewById(R.id.start_scan_button));

        Intent scan = beaconScan();
        assertEquals("SCAN_MODE_BALANCED", scan.getStringExtra("scan_mode"));
        assertEquals(4, scan.getIntExtra("scan_time_on", 0));
        assertEquals(6, scan.getIntExtra("scan_time_off", 0));
        assertEquals(-70, scan.getIntExtra("scan_rssi_threshold", 0));

        TestSite.tap(screen.findViewById(R.id.stop_scan_button));
        Intent stopped = null;
        // Empties the stopped-service queue and keeps its last entry.
        for (Intent next; (next = shadowOf(app).getNextStoppedService()) != null; ) {
            stopped = next;
        }
        assertEquals(BleBeaconDiscoveringService.class.getName(), stopped.getComponent().getClassName());
    }

    @Test
    public void valuesOutOfRangeAreLeftToTheService() {
        // ACCESS_FINE_LOCATION is left out here, unlike in the first test.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        // -3 is negative, x is not a number and 5 is above zero. The service still starts, but
        // none of the three values is put into the intent.
        TestSite.tap(type("-3", "x", "5").findViewById(R.id.start_scan_button));

        Intent scan = beaconScan();
        assertFalse(scan.hasExtra("scan_time_on"));
        assertFalse(scan.hasExtra("scan_time_off"));
        assertFalse(scan.hasExtra("scan_rssi_threshold"));

        // 99999999999 is larger than Integer.MAX_VALUE (2147483647), so the on time is dropped
        // while the valid off time 6 is still sent.
        TestSite.tap(type("99999999999", "6", "-70").findViewById(R.id.start_scan_button));
        scan = beaconScan();
        assertFalse("a time too long for an int", scan.hasExtra("scan_time_on"));
        assertEquals(6, scan.getIntExtra("scan_time_off", 0));
    }

    @Test
    public void withoutTheScanPermissionNothingStarts() {
        // This test grants no permissions, so beaconScan finds no start.
        TestSite.tap(type("4", "6", "-70").findViewById(R.id.start_scan_button));

        assertNull(beaconScan());
    }
}
