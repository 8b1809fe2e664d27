/*
 * Tests the services feature end to end under Robolectric against a test site server: fetching
 * service groups into the "service_groups-list" shared preferences, showing them in
 * ServicesActivity, running a tapped service and posting data-send requests. Robolectric only
 * records the services the app starts, so a test pulls the recorded intent for an action with
 * nextStartedService and pushes it through ServicesManagementService with run. Views are found by
 * walking the hierarchy for the first visible list and matching row titles read from known text
 * ids. Requests the site receives are read back with server.received by name, and waitFor polls
 * wherever the result arrives asynchronously.
 */
package com.ralvenex.unitecommonservicesapp.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.ralvenex.services.model.AxessServicesObject;
import com.ralvenex.services.views.ServicesGridView;
import com.ralvenex.unitecommonservicesapp.R;
import com.ralvenex.unitecommonservicesapp.TestSite;
import com.ralvenex.unitecommonservicesapp.activities.ServicesActivity;
import com.ralvenex.unitecommonservicesapp.utils.AppUtils;

import app.service.prefs.ServicePrefsWriter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import site.SiteServer;

/** Jobs 47-50: fetching the services, the services screen, running a service, data-send for other apps. */
@RunWith(RobolectricTestRunner.class)
public class ServicesTest {

    private SiteServer server;
    /**
     * The test application, used both as the Context and to read the intents its shadow has
     * recorded.
     */
    private Application app;

    @Before
    public void setUp() throws Exception {
        server = TestSite.start();
        app = (Application) TestSite.context();
        // commit writes synchronously, so every test starts with no cached services;
        // signInAndFetch's wait for a non-empty cache would otherwise pass on old data.
        app.getSharedPreferences("service_groups-list", Context.MODE_PRIVATE).edit().clear().commit();
    }

    @After
    public void tearDown() throws Exception {
        TestSite.stop(server);
    }

    @Test
    public void signingInFetchesTheServicesAndLoggingOutClearsThem() {
        signInAndFetch();
        // The first service's title in the cache proves the fetched groups were written.
        assertEquals("Call the desk", cache().getString("service_1.title!1", null));

        AppUtils.logout(app, null, false, "test", null);
        // Logout only records a clear_services start, which has to be run here; the cache is then
        // polled because clearing finishes on the service's worker.
        run(nextStartedService("clear_services"));

        assertTrue(TestSite.waitFor(() -> cache().getAll().isEmpty()));
    }

    @Test
    public void aServiceWithoutAConfirmationFlagAndAPushToTalkGroupWithoutServicesAreStored() {
        // JSON with a null UserConfirmation and a "${PTT}" group that has no Services array; the
        // writer must still store the first service.
        new ServicePrefsWriter(app).write(new Gson().fromJson("{\"Groups\":[{\"Title\":\"Help\",\"Services\":"
                + "[{\"Title\":\"Call the desk\",\"UserConfirmation\":null}]},{\"Title\":\"${PTT}\"}]}", AxessServicesObject.class));
        assertEquals("Call the desk", cache().getString("service_1.title!1", null));
    }

    @Test
    public void theServicesScreenShowsFavouritesMyServicesAndPushToTalkSessions() {
        signInAndFetch();
        ActivityController<ServicesActivity> controller = Robolectric.buildActivity(ServicesActivity.class).setup();
        ServicesGridView grid = grid(controller);
        // The grid holds exactly four tiles in this order, which matches the count grid waits for.
        assertEquals(List.of("Help", "Page a porter", "My services", "Push to talk"), titles(grid));

        TestSite.tap(tile(grid, "My services"));
        // Tapping "My services" starts ServicesActivity again; handing that intent to the same
        // controller with newIntent makes it show the full group list.
        controller.newIntent(shadowOf(app).getNextStartedActivity());
        ExpandableListView all = expandableList(controller.get());
        assertEquals(List.of("${PTT}", "Help", "Links"), groupTitles(all));

        // A fresh screen is built because the first controller now shows the full list instead of
        // the grid.
        ActivityController<ServicesActivity> again = Robolectric.buildActivity(ServicesActivity.class).setup();
        TestSite.tap(tile(grid(again), "Push to talk"));
        ListView sessions = again.get().findViewById(R.id.ptt_sessions_list);
        assertEquals(List.of("Ward 3 talk group"), titles(sessions));
    }

    @Test
    public void aCallServiceDialsTheNumberWithTheExternalPrefix() {
        signInAndFetch();
        ActivityController<ServicesActivity> controller = openGroup("links");

        TestSite.tap(row(controller.get(), "Call pharmacy"));
        run(nextStartedService(Intent.ACTION_VIEW));

        Intent dial = nextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dialled uri must carry the number with the external prefix already added.
        assertEquals("tel:04100", dial.getData().toString());
    }

    @Test
    public void aUriNothingHandlesComesBackAsHostNotFound() {
        signInAndFetch();
        // With checkActivities on, startActivity throws when no activity resolves the intent, so a
        // uri nothing handles fails as it would on a device.
        shadowOf(app).checkActivities(true);
        ActivityController<ServicesActivity> controller = openGroup("links");

        TestSite.tap(row(controller.get(), "Ward board"));
        run(nextStartedService(Intent.ACTION_VIEW));

        Intent back = nextStartedActivity();
        // The service reports the failure back as a services-scheme uri with status=404; feeding
        // it to the screen must show the host-not-found dialog.
        assertEquals("ascom-services://uri?status=404", back.getData().toString());
        controller.newIntent(back);
        assertEquals(app.getString(R.string.host_not_found_dialog), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
    }

    @Test
    public void aDataSendFormPostsTheDataAndReportsTheResult() {
        signInAndFetch();
        ActivityController<ServicesActivity> controller = openGroup("help");

        TestSite.tap(row(controller.get(), "Report"));
        LinearLayout form = controller.get().findViewById(R.id.fragment_data_send_service_layout);
        ((EditText) form.findViewWithTag("ServiceInputField")).setText("12");
        // The last child of the form is taken as its send button.
        TestSite.tap(form.getChildAt(form.getChildCount() - 1));
        run(nextStartedService(Intent.ACTION_VIEW));

        List<JsonObject> sent = server.received("DataSend");
        // The posted Data combines the service's text with the typed 12 into "report12".
        assertEquals("report12", sent.get(0).get("Data").getAsString());
        Intent result = nextStartedActivity();
        // The service reports success back as a status=200 uri, which the screen turns into a sent
        // toast.
        assertEquals("ascom-services://data-send?status=200", result.getData().toString());
        controller.newIntent(result);
        assertEquals(app.getString(R.string.message_sent), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anEmptyRequiredFieldIsNotSent() {
        signInAndFetch();
        ActivityController<ServicesActivity> controller = openGroup("help");

        TestSite.tap(row(controller.get(), "Report"));
        LinearLayout form = controller.get().findViewById(R.id.fragment_data_send_service_layout);
        // Tapping send with the required field left empty.
        TestSite.tap(form.getChildAt(form.getChildCount() - 1));

        assertTrue(shows(form, app.getString(R.string.data_send_required_field)));
        Intent started;
        // Drains every recorded service start and fails on any VIEW start, since that would mean
        // the send ran anyway.
        while ((started = shadowOf(app).getNextStartedService()) != null) {
            assertNotEquals(Intent.ACTION_VIEW, started.getAction());
        }
    }

    @Test
    public void aFailedDataSendShowsTheErrorDialog() {
        // No sign-in is needed: a status=400 result uri alone must open the error dialog.
        ActivityController<ServicesActivity> controller = Robolectric.buildActivity(ServicesActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("ascom-services://data-send?status=400"))).setup();

        assertEquals(controller.get().getString(R.string.error_dialog),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
    }

    @Test
    public void aCallSetupTileSendsTheCallSetupToTheServer() {
        signInAndFetch();
        ActivityController<ServicesActivity> controller = Robolectric.buildActivity(ServicesActivity.class).setup();
        ServicesGridView grid = grid(controller);

        TestSite.tap(tile(grid, "Page a porter"));
        run(nextStartedService("send_call_setup"));

        // The call setup is posted on the service's worker, so the server is polled until the
        // request arrives.
        assertTrue(TestSite.waitFor(() -> !server.received("SendCallSetup").isEmpty()));
        assertEquals("5100", server.received("SendCallSetup").get(0).get("Number").getAsString());
    }

    @Test
    public void anotherAppsDataSendBroadcastIsPostedToTheServer() {
        signInAndFetch();

        // Another app's broadcast carries the text in the extra; the app must receive it and post
        // it unchanged as DataSend.
        app.sendBroadcast(new Intent("com.ralvenex.unitecommonservicesapp.data_send")
                .putExtra("data_send_data_extra", "bed 4 ready"));

        assertTrue(TestSite.waitFor(() -> !server.received("DataSend").isEmpty()));
        assertEquals("bed 4 ready", server.received("DataSend").get(0).get("Data").getAsString());
    }

    // ---- helpers

    private void signInAndFetch() {
        assertNotNull(TestSite.signIn(TestSite.USER, TestSite.PASSWORD));
        // Sign-in records a get_services start, which is run here so the groups are fetched into
        // the cache.
        run(nextStartedService("get_services"));
        assertTrue(TestSite.waitFor(() -> !cache().getAll().isEmpty()));
        // Draining the activities sign-in started leaves only those the test itself triggers for
        // nextStartedActivity.
        while (shadowOf(app).getNextStartedActivity() != null) {
            // screens the sign-in started (e.g. the permission request) are passed over
        }
    }

    /** The grid of the services screen, once it has loaded (it loads 50 ms after its view is made). */
    private static ServicesGridView grid(ActivityController<ServicesActivity> controller) {
        ServicesGridView grid = controller.get().findViewById(R.id.fragment_services_gridview);
        // The main looper is advanced by the 50 ms the grid waits before loading, then waitFor
        // polls until all four tiles are in the adapter; any other count fails.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        assertTrue(TestSite.waitFor(() -> grid.getAdapter().getCount() == 4));
        return grid;
    }

    private android.content.SharedPreferences cache() {
        return app.getSharedPreferences("service_groups-list", Context.MODE_PRIVATE);
    }

    /** The services screen with a group opened by its VIEW link, as the grid's tiles open it. */
    private ActivityController<ServicesActivity> openGroup(String uniqueName) {
        return Robolectric.buildActivity(ServicesActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("ascom-services://group?unique_name=" + uniqueName))).setup();
    }

    private Intent nextStartedService(String action) {
        Intent intent;
        // Intents are consumed in recorded order; ones with other actions are discarded for good,
        // and running out raises an AssertionError naming the action.
        while ((intent = shadowOf(app).getNextStartedService()) != null) {
            if (action.equals(intent.getAction())) {
                return intent;
            }
        }
        throw new AssertionError("no service started with " + action);
    }

    private Intent nextStartedActivity() {
        Intent[] started = new Intent[1];
        // The assignment inside the lambda both fetches and stores the next activity, so polling
        // stops at the first one recorded.
        assertTrue(TestSite.waitFor(() -> (started[0] = shadowOf(app).getNextStartedActivity()) != null));
        return started[0];
    }

    /** Runs an intent through the services service as Android would, on its worker thread. */
    private void run(Intent intent) {
        // Creates the service with the intent and delivers it with flags 0 and start id 1, then
        // idles 300 ms for its worker.
        Robolectric.buildService(ServicesManagementService.class, intent).create().startCommand(0, 1);
        TestSite.idle(300);
    }

    private static List<String> titles(AdapterView<?> list) {
        List<String> result = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // getView with no recycled view builds a fresh row for each position, so items count
            // even when they are not laid out as children.
            result.add(title(list.getAdapter().getView(i, null, list)));
        }
        return result;
    }

    private static String title(View view) {
        TextView text = view.findViewById(R.id.view_service_title);
        // Tiles and group rows use view_service_title while talk-group session rows use
        // ptt_session_title; a view with neither throws a NullPointerException.
        if (text == null) {
            text = view.findViewById(R.id.ptt_session_title);
        }
        return text.getText().toString();
    }

    private static View tile(ServicesGridView grid, String title) {
        // Only children already laid out in the grid are searched, unlike titles, which asks the
        // adapter.
        for (int i = 0; i < grid.getChildCount(); i++) {
            View view = grid.getChildAt(i);
            if (title.equals(title(view))) {
                return view;
            }
        }
        throw new AssertionError("no tile " + title + " among " + grid.getChildCount());
    }

    private static ExpandableListView expandableList(ServicesActivity activity) {
        // find returns null when no visible ExpandableListView exists, so the cast passes and the
        // null surfaces at the caller.
        return (ExpandableListView) find(activity.findViewById(R.id.masterListContainer), ExpandableListView.class);
    }

    private static List<String> groupTitles(ExpandableListView list) {
        List<String> result = new ArrayList<>();
        for (int i = 0; i < list.getExpandableListAdapter().getGroupCount(); i++) {
            result.add(title(list.getExpandableListAdapter().getGroupView(i, false, null, list)));
        }
        return result;
    }

    /** A row of the group list shown on top of the grid. */
    private static View row(ServicesActivity activity, String title) {
        // An ExpandableListView is also a ListView, so whichever visible one comes first in
        // depth-first order is used.
        ListView list = (ListView) find(activity.findViewById(R.id.masterListContainer), ListView.class);
        for (int i = 0; i < list.getChildCount(); i++) {
            View view = list.getChildAt(i);
            if (title.equals(title(view))) {
                return view;
            }
        }
        throw new AssertionError("no row " + title + " among " + list.getChildCount());
    }

    private static boolean shows(View root, String text) {
        // Only shown TextViews count, and an EditText qualifies because it is a TextView.
        if (root instanceof TextView && root.isShown() && text.equals(((TextView) root).getText().toString())) {
            return true;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            if (shows(((ViewGroup) root).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    private static View find(View root, Class<?> type) {
        // Depth-first search returning the first match; isShown also requires every ancestor to be
        // visible.
        if (type.isInstance(root) && root.getVisibility() == View.VISIBLE && root.isShown()) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
