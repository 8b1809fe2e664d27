/*
 * Runs the beacon-scanning, special-locations, web-socket and locations services under Robolectric
 * against a local site server, then checks what the app stores in Realm and what it sends as
 * LocationUpdate bodies. setUp starts the server, clears persisted beacons, signs in, grants the
 * location and scan permissions, and keeps the WebSocketService start that sign-in queued.
 * tearDown destroys every controller collected in services and clears the beacons again. The
 * helpers feed inputs the way the platform would deliver them: scan results go to the active scan
 * callbacks, location lists arrive by broadcast or ResultReceiver, and GPS locations go through
 * the locator's registered callback.
 */
package com.ralvenex.unitecommonservicesapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.ComponentName;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ralvenex.unitecommonservicesapp.models.location.Beacon;
import com.ralvenex.unitecommonservicesapp.models.location.PersistedBeaconsList;
import com.ralvenex.unitecommonservicesapp.models.login.LocationModel;
import com.ralvenex.unitecommonservicesapp.models.login.LoginUser;
import com.ralvenex.unitecommonservicesapp.services.BleBeaconDiscoveringService;
import com.ralvenex.unitecommonservicesapp.services.LocationsService;
import com.ralvenex.unitecommonservicesapp.services.SpecialLocationsService;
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
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowBluetoothLeScanner;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import io.realm.Realm;
import site.SiteServer;

/**
 * Location (jobs 60–62): BLE beacons, special and zone locations, and the location the server asks
 * for, reported to the site server stand-in. The Bluetooth scanner is Robolectric's; the Myco
 * location list comes as the device's location manager broadcasts it. Play services has no fused
 * provider under Robolectric: a fix is handed to the callback the app registered with it.
 */
@RunWith(RobolectricTestRunner.class)
public class LocationTest {

    /**
     * Every location bundle key and the ResultReceiver extra are built from this prefix.
     */
    private static final String LOCATION = "com.ralvenex.myco.location.extra.";

    private SiteServer server;
    private Intent socketStart;
    /**
     * Each service controller built here is added to this list so that tearDown destroys it; a
     * service left running could keep scanning or sending into the next test.
     */
    private final List<ServiceController<?>> services = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = TestSite.start();
        clearBeacons();
        assertNotNull(TestSite.signIn(TestSite.USER, TestSite.PASSWORD));
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION, Manifest.permission.BLUETOOTH_SCAN);
        // lastStarted drains Robolectric's queue of started services, so after this point it only
        // sees services started later in the test.
        socketStart = lastStarted(WebSocketService.class);
    }

    @After
    public void tearDown() throws Exception {
        for (ServiceController<?> service : services) {
            service.destroy();
        }
        clearBeacons();
        TestSite.stop(server);
    }

    // ---- job 60: BLE beacons ----

    @Test
    public void theStrongestBeaconIsStoredAndASpecialLocationBeaconStartsTheLocationsService() {
        // With BLE and special locations on, setLocation also sets a threshold of -80 and a
        // hysteresis of 5.
        setLocation(true, true);
        // Registered before scanning, so that the special-location beacon can bind to this
        // instance.
        bindableLocationsService();
        ShadowBluetoothLeScanner scanner = startScanning();

        advertise(scanner, beacon("00:11:22:33:44:01", -75, PROXIMITY_UUID, 0x00, 0x12, 0x00, 0x34));
        advertise(scanner, beacon("00:11:22:33:44:02", -60, PROXIMITY_UUID, 0x00, 0x92, 0x00, 0x56));
        // This is the strongest advertisement, but it carries OTHER_UUID, and the assertions below
        // expect it not to be stored; of the two PROXIMITY_UUID beacons, -60 wins over -75.
        advertise(scanner, beacon("00:11:22:33:44:03", -40, OTHER_UUID, 0x00, 0x12, 0x00, 0x78));
        tick();

        assertTrue(TestSite.waitFor(() -> !storedBeacons().isEmpty()));
        List<Beacon> stored = storedBeacons();
        assertEquals(1, stored.size());
        // Major bytes 0x00 0x92 give "0012" with isSpecialLocation true, so the top bit of the
        // second major byte marks a special location and is dropped from the id; the minor bytes
        // 0x00 0x56 give "0056".
        assertEquals("the special-location flag leaves the id", "00120056", stored.get(0).getId());
        assertTrue(stored.get(0).isSpecialLocation());
        assertEquals(-60, stored.get(0).getRssi());
        assertEquals("00:11:22:33:44:02", stored.get(0).getMac());

        // The start is polled for because the beacon's handling runs after the tick.
        assertTrue(TestSite.waitFor(() -> {
            Intent started = lastStarted(LocationsService.class);
            return started != null && "00120056".equals(started.getStringExtra("id"))
                    && started.getBooleanExtra("fromSpecialLocation", false);
        }));
    }

    @Test
    public void aDifferentBeaconReplacesTheLastOnlyWhenStrongerByTheHysteresis() {
        setLocation(true, false);
        ShadowBluetoothLeScanner scanner = startScanning();

        advertise(scanner, beacon("00:11:22:33:44:01", -70, PROXIMITY_UUID, 0x00, 0x12, 0x00, 0x01));
        tick();
        assertTrue(TestSite.waitFor(() -> storedBeacons().size() == 1));
        TestSite.idle(200); // the tick's handling ends after the store

        // hysteresis 5: -66 does not beat -70 + 5, -64 does (the last beacon heard first in the tick)
        advertise(scanner, beacon("00:11:22:33:44:01", -70, PROXIMITY_UUID, 0x00, 0x12, 0x00, 0x01));
        advertise(scanner, beacon("00:11:22:33:44:02", -66, PROXIMITY_UUID, 0x00, 0x12, 0x00, 0x02));
        tick();
        TestSite.idle(300);
        // Still one entry: -66 did not replace the stored beacon.
        assertEquals(1, storedBeacons().size());

        advertise(scanner, beacon("00:11:22:33:44:01", -70, PROXIMITY_UUID, 0x00, 0x12, 0x00, 0x01));
        advertise(scanner, beacon("00:11:22:33:44:02", -64, PROXIMITY_UUID, 0x00, 0x12, 0x00, 0x02));
        tick();
        // A replacing beacon is appended rather than overwriting, so the list grows to two with
        // "0002" last; with special locations off, the expected id is four hex digits of the minor
        // bytes only.
        assertTrue(TestSite.waitFor(() -> storedBeacons().size() == 2));
        assertEquals("0002", storedBeacons().get(1).getId());
        assertNull("no special location, no location request", lastStarted(LocationsService.class));

        // The list keeps the four newest beacons.
        for (int minor = 3, rssi = -58; minor <= 5; minor++, rssi += 6) {
            advertise(scanner, beacon("00:11:22:33:44:0" + minor, rssi, PROXIMITY_UUID, 0x00, 0x12, 0x00, minor));
            tick();
            // Idling between ticks lets each tick's store finish before the next advertisement is
            // heard.
            TestSite.idle(300);
        }
        // The wait is on the last id rather than on the size, because the size is already 4 after
        // minor 4; minor 5 then pushes out "0001", leaving "0002" to "0005".
        assertTrue(TestSite.waitFor(() -> "0005".equals(storedBeacons().get(storedBeacons().size() - 1).getId())));
        assertEquals(4, storedBeacons().size());
        assertEquals("0002", storedBeacons().get(0).getId());
    }

    @Test
    public void beaconsBelowTheThresholdAreNotStored() {
        setLocation(true, true);
        ShadowBluetoothLeScanner scanner = startScanning();

        // -85 is below the -80 threshold, so even with the special major byte 0x92 nothing is
        // stored and no location request starts.
        advertise(scanner, beacon("00:11:22:33:44:01", -85, PROXIMITY_UUID, 0x00, 0x92, 0x00, 0x01));
        tick();
        TestSite.idle(300);

        assertTrue(storedBeacons().isEmpty());
        assertNull(lastStarted(LocationsService.class));
    }

    // ---- job 61: special and zone locations ----

    @Test
    public void aLocationListFromTheDeviceIsSentToTheServerWithTheStoredBeacons() {
        // BLE is off, so the only beacon sent is the one persisted by hand.
        setLocation(false, true);
        storeBeacon("0042", false);
        ServiceController<SpecialLocationsService> service = Robolectric.buildService(SpecialLocationsService.class);
        services.add(service.create().startCommand(0, 1));
        // deliver only reaches receivers that are already registered, so the service is started
        // and idled before the broadcast.
        TestSite.idle(100);

        Intent update = new Intent("com.ralvenex.myco.location.action.LOCATION_UPDATED_BROADCAST");
        update.putExtras(locationList(irLocation(0x1A2B, true), dectBaseStation("BS-7")));
        deliver(update);
        shadowOf(Looper.getMainLooper()).idle();
        // The GPS location goes through the locator of the special-locations service itself.
        gpsFix(service.get(), fix(52.5, 13.25));

        assertTrue(TestSite.waitFor(() -> !server.received("LocationUpdate").isEmpty()));
        JsonObject body = server.received("LocationUpdate").get(0);
        assertEquals(1, body.get("SeqNo").getAsInt());
        JsonArray locations = body.getAsJsonArray("Locations");
        // The expected order is: list entries first, then the GPS location as "lat,lon" with type
        // 14, then the stored beacon with type 15. The bundle types 1 and 4 come out as 2 and 3,
        // and the IR id 0x1A2B as uppercase hex.
        assertEquals(4, locations.size());
        assertLocation(locations.get(0).getAsJsonObject(), "1A2B", 2);
        // Triggered follows the SPECIAL_LOCATION flag set on the IR bundle.
        assertTrue(locations.get(0).getAsJsonObject().get("Triggered").getAsBoolean());
        assertLocation(locations.get(1).getAsJsonObject(), "BS-7", 3);
        assertLocation(locations.get(2).getAsJsonObject(), "52.5,13.25", 14);
        assertLocation(locations.get(3).getAsJsonObject(), "0042", 15);
    }

    // ---- job 62: the location the server asks for ----

    @Test
    public void theServersLocationRequestSendsTheLocationsWithItsId() {
        assertNotNull("sign-in starts the socket service", socketStart);
        services.add(Robolectric.buildService(WebSocketService.class, socketStart).create().startCommand(0, 1));
        // The socket id is awaited so that the server's push reaches a connected socket.
        assertTrue(TestSite.waitFor(() -> !AppPreferences.getInstance(app()).getSocketId().isEmpty()));
        ServiceController<LocationsService> locations = bindableLocationsService();
        storeBeacon("0042", false);

        server.push(TestSite.USER, "{\"T\":16,\"I\":900,\"D\":{\"Id\":\"77\"}}");

        Intent[] start = new Intent[1];
        // The one-element array lets the lambda hand back the intent it found.
        assertTrue(TestSite.waitFor(() -> (start[0] = lastStarted(LocationsService.class)) != null));
        assertEquals("77", start[0].getStringExtra("id"));
        assertFalse(start[0].getBooleanExtra("fromSpecialLocation", true));
        // Robolectric does not run started services by itself, so the captured intent is passed to
        // the controller to run onStartCommand.
        locations.withIntent(start[0]).startCommand(0, 1);
        // Answers the GET_LOCATIONS broadcast that LocationsService sent when it started its
        // round.
        answerLocationRequest(locationList(irLocation(0x0101, false)));
        gpsFix(locations.get(), fix(52.5, 13.25));

        assertTrue(TestSite.waitFor(() -> !server.received("LocationUpdate").isEmpty()));
        JsonObject body = server.received("LocationUpdate").get(0);
        assertEquals("77", body.get("Id").getAsString());
        JsonArray sent = body.getAsJsonArray("Locations");
        // No base station was in the answered list, so there are three entries: IR, GPS and the
        // stored beacon.
        assertEquals(3, sent.size());
        assertLocation(sent.get(0).getAsJsonObject(), "0101", 2);
        assertLocation(sent.get(1).getAsJsonObject(), "52.5,13.25", 14);
        assertLocation(sent.get(2).getAsJsonObject(), "0042", 15);
    }

    @Test
    public void twoLocationRequestsCloseTogetherBothSendTheLocations() {
        ServiceController<LocationsService> locations = bindableLocationsService();
        locations.withIntent(new Intent().putExtra("id", "77")).startCommand(0, 1);
        answerLocationRequest(locationList(irLocation(0x0101, false)));
        // This second start comes after the list arrives but before the GPS location, while the
        // first round is still gathering, so it joins that round instead of asking again; that is
        // why the list is answered only once.
        locations.withIntent(new Intent().putExtra("id", "78")).startCommand(0, 2);
        gpsFix(locations.get(), fix(52.5, 13.25));

        // Each start's own thread sends one body with its own id, and both carry the shared list
        // and GPS location: two entries each, because no beacon is stored.
        assertTrue(TestSite.waitFor(() -> server.received("LocationUpdate").size() == 2));
        for (JsonObject body : server.received("LocationUpdate")) {
            JsonArray sent = body.getAsJsonArray("Locations");
            assertEquals(body.get("Id").getAsString(), 2, sent.size());
            assertLocation(sent.get(0).getAsJsonObject(), "0101", 2);
        }
    }

    // ---- helpers ----

    private static final byte[] PROXIMITY_UUID = bytes(0xd8, 0x7b, 0x32, 0xbd, 0xcc, 0x0e, 0x43, 0x7a,
            0x81, 0xb3, 0x38, 0x38, 0x33, 0xbc, 0x5f, 0xf8);
    /**
     * Used for the advertisement that the first beacon test expects never to be stored.
     */
    private static final byte[] OTHER_UUID = bytes(0x11, 0x22, 0x33, 0x44, 0x55, 0x66, 0x77, 0x88,
            0x99, 0xaa, 0xbb, 0xcc, 0xdd, 0xee, 0xff, 0x00);

    private static Application app() {
        return (Application) TestSite.context();
    }

    /**
     * The beacon tests' numbers depend on the threshold of -80 and the hysteresis of 5 written
     * here into the signed-in user's settings.
     */
    private static void setLocation(boolean ble, boolean specialLocation) {
        LoginUser user = AppUtils.getLoggedInUser();
        LocationModel location = user.getSettings().getLocation();
        location.setEnableBle(ble);
        location.setEnableSpecialLocation(specialLocation);
        location.setBleRssiThreshold(-80);
        location.setBleRssiHysteresis(5);
        AppUtils.saveLoginUser(user);
    }

    private ShadowBluetoothLeScanner startScanning() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // The adapter is enabled before the service starts so that the service can begin its
        // scans; the returned shadow exposes those scans to advertise.
        shadowOf(adapter).setEnabled(true);
        services.add(Robolectric.buildService(BleBeaconDiscoveringService.class).create().startCommand(0, 1));
        return Shadow.extract(adapter.getBluetoothLeScanner());
    }

    /** Lets LocationHelper bind the locations service as Android would. */
    private ServiceController<LocationsService> bindableLocationsService() {
        // The service is only created, not started; its binder is registered so that a bindService
        // call for LocationsService connects to this same instance.
        ServiceController<LocationsService> controller = Robolectric.buildService(LocationsService.class).create();
        services.add(controller);
        shadowOf(app()).setComponentNameAndServiceForBindService(
                new ComponentName(app(), LocationsService.class), controller.get().onBind(new Intent()));
        return controller;
    }

    private static Location fix(double latitude, double longitude) {
        Location fix = new Location("fused");
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        fix.setAccuracy(8f);
        return fix;
    }

    /** Hands a fix to the fused-location callback the service registered, as Play services does. */
    private static void gpsFix(Object service, Location fix) {
        // Reflection depends on the field names locator, in the service, and locationCallback, in
        // its locator; renaming either one breaks these tests only when they run.
        Object locator = ReflectionHelpers.getField(service, "locator");
        LocationCallback callback = ReflectionHelpers.getField(locator, "locationCallback");
        callback.onLocationResult(LocationResult.create(java.util.Collections.singletonList(fix)));
    }

    /** Hands an advertisement to each running scan whose filters it passes, as the Bluetooth stack does. */
    private static void advertise(ShadowBluetoothLeScanner scanner, ScanResult result) {
        for (ShadowBluetoothLeScanner.ScanParams scan : scanner.getActiveScans()) {
            // Mirrors the platform's filtering: a result reaches a scan only if one of its filters
            // matches.
            if (scan.scanFilters().stream().anyMatch(filter -> filter.matches(result))) {
                scan.scanCallback().onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, result);
            }
        }
    }

    /** One beacon tick of 500 ms on the main looper. */
    private static void tick() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /**
     * Builds a 62-byte record from a fixed header, the 16-byte UUID, two major bytes, two minor
     * bytes and a trailing byte, with zero padding after them.
     */
    private static ScanResult beacon(String address, int rssi, byte[] uuid, int major1, int major2, int minor1, int minor2) {
        byte[] record = new byte[62];
        byte[] head = bytes(0x02, 0x01, 0x06, 0x1a, 0xff, 0x4c, 0x00, 0x02, 0x15);
        System.arraycopy(head, 0, record, 0, head.length);
        System.arraycopy(uuid, 0, record, head.length, 16);
        byte[] tail = bytes(major1, major2, minor1, minor2, 0xc5);
        System.arraycopy(tail, 0, record, head.length + 16, tail.length);
        return new ScanResult(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address),
                ScanRecord.parseFromBytes(record), rssi, System.nanoTime());
    }

    private static byte[] bytes(int... values) {
        // Taking ints lets literals above 0x7f be written without a byte cast on each one.
        byte[] out = new byte[values.length];
        for (int i = 0; i < values.length; i++) {
            out[i] = (byte) values[i];
        }
        return out;
    }

    private static List<Beacon> storedBeacons() {
        List<Beacon> beacons = AppUtils.getPersistedBeacons();
        // Returns a mutable copy, with an empty list when nothing is persisted, so the tests can
        // index and size it freely.
        return beacons != null ? new ArrayList<>(beacons) : new ArrayList<>();
    }

    private static void storeBeacon(String id, boolean special) {
        List<Beacon> list = new ArrayList<>();
        // Persists a single beacon at -60 with the current time, replacing any stored list.
        list.add(new Beacon("", "00:11:22:33:44:09", id, System.currentTimeMillis(), -60, special));
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        realm.copyToRealmOrUpdate(new PersistedBeaconsList(list, ""));
        realm.commitTransaction();
        realm.close();
    }

    private static void clearBeacons() {
        // Realm is initialised here because clearBeacons is the first Realm use in setUp.
        Realm.init(TestSite.context());
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        // Both the list rows and the beacon rows are deleted, so no loose beacons carry over.
        realm.delete(PersistedBeaconsList.class);
        realm.delete(Beacon.class);
        realm.commitTransaction();
        realm.close();
    }

    /** A location list as the device's location manager puts it into its broadcasts and answers. */
    private static Bundle locationList(Bundle... locations) {
        ArrayList<Bundle> list = new ArrayList<>();
        for (Bundle location : locations) {
            list.add(location);
        }
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList(LOCATION + "LOCATION_LIST", list);
        return bundle;
    }

    private static Bundle irLocation(int id, boolean special) {
        Bundle bundle = location(1);
        bundle.putInt(LOCATION + "LOCATION_ID", id);
        bundle.putBoolean(LOCATION + "SPECIAL_LOCATION", special);
        return bundle;
    }

    private static Bundle dectBaseStation(String id) {
        Bundle bundle = location(4);
        bundle.putString(LOCATION + "ID", id);
        return bundle;
    }

    private static Bundle location(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt(LOCATION + "LOCATION_TYPE", type);
        bundle.putLong(LOCATION + "LAST_SEEN_TIME", 3);
        bundle.putLong(LOCATION + "TIMESTAMP", System.currentTimeMillis());
        return bundle;
    }

    /** Answers the app's request for the current locations as the location manager does. */
    private static void answerLocationRequest(Bundle locations) {
        Intent request = null;
        // The last matching broadcast is kept, so the most recent request is the one answered.
        for (Intent sent : shadowOf(app()).getBroadcastIntents()) {
            if ("com.ralvenex.myco.location.action.GET_LOCATIONS".equals(sent.getAction())) {
                request = sent;
            }
        }
        assertNotNull("the app asks the location manager", request);
        android.os.ResultReceiver receiver = request.getParcelableExtra(LOCATION + "ResultReceiver");
        // Sends the list back through the ResultReceiver that the request carried, with result
        // code 1.
        receiver.send(1, locations);
    }

    /**
     * Hands a broadcast to the app's registered receivers as Android does for the location
     * manager, whose sender permission the app itself does not hold.
     */
    private static void deliver(Intent intent) {
        for (ShadowApplication.Wrapper wrapper : shadowOf(app()).getRegisteredReceivers()) {
            if (wrapper.getIntentFilter().hasAction(intent.getAction())) {
                wrapper.getBroadcastReceiver().onReceive(wrapper.getContext(), intent);
            }
        }
    }

    private static void assertLocation(JsonObject location, String id, int type) {
        assertEquals(id, location.get("Id").getAsString());
        assertEquals(type, location.get("Type").getAsInt());
    }

    private static Intent lastStarted(Class<?> service) {
        Intent found = null;
        Intent next;
        // Drains the whole queue and keeps the last match, so later calls see only newer starts.
        while ((next = shadowOf(app()).getNextStartedService()) != null) {
            if (next.getComponent() != null && next.getComponent().getClassName().equals(service.getName())) {
                found = next;
            }
        }
        return found;
    }
}
