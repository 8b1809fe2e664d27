/*
 * Drives the availability features against the local site server. Each test presets fields on the
 * server's user record and its availability code, signs in, and then checks the main screen's
 * status, the Do not disturb dialog, the details screen or the home screen widget. openMain signs
 * in and builds the main screen, and openDndDialog selects the spinner entry whose status is 3 to
 * open the dialog. Results are awaited with waitFor, which runs the main looper until a condition
 * holds, because REST answers arrive asynchronously. Going by the assertions, code 203 must read
 * as BUSY, 401 as DND and 200 as AVAILABLE.
 */
package com.ralvenex.unitecommonservicesapp.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.appwidget.AppWidgetManager;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Parcel;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.ralvenex.unitecommonservicesapp.R;
import com.ralvenex.unitecommonservicesapp.TestSite;
import com.ralvenex.unitecommonservicesapp.models.AvailabilityStatus;
import com.ralvenex.unitecommonservicesapp.utils.AppUtils;
import com.ralvenex.unitecommonservicesapp.views.MaterialSpinnerReselect;
import com.ralvenex.unitecommonservicesapp.views.SpinnerReselect;
import com.ralvenex.unitecommonservicesapp.widget.CSAWidget;
import com.ralvenex.uniteidentityprovider.models.StaffDirectorySelectedUser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowDialog;

import site.SiteServer;

@RunWith(RobolectricTestRunner.class)
public class AvailabilityTest {

    /**
     * Started before each test and closed after it. Fields set through server.user(...) are seen
     * by the app only when it next fetches them, either at sign-in or on a later request.
     */
    private SiteServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSite.start();
    }

    @After
    public void tearDown() throws Exception {
        TestSite.stop(server);
    }

    private MainActivity openMain() {
        Intent main = TestSite.signIn(TestSite.USER, TestSite.PASSWORD);
        // Fails with a message here, instead of going on to build the main screen from a null
        // intent.
        assertNotNull("the login screen starts the main screen", main);
        return Robolectric.buildActivity(MainActivity.class, main).setup().get();
    }

    @Test
    public void theAvailabilitySetOnTheServerIsReadAtSignInAndShownWithItsEndTime() {
        // The end is two hours ahead: at 10:15, for example, the status must end with the until
        // label followed by 12:15 in HH:mm.
        long end = System.currentTimeMillis() + 2 * 3600000L;
        server.user(TestSite.USER).addProperty("ExpireTime", end);
        server.setAvailability(TestSite.USER, "203");

        MainActivity main = openMain();

        assertTrue(TestSite.waitFor(() -> AppUtils.getCurrentUser(main).getAvailability() == AvailabilityStatus.BUSY));
        // The test calls update(null, null) directly and runs the looper briefly before it reads
        // the status text.
        main.update(null, null);
        TestSite.idle(100);
        String status = ((TextView) main.findViewById(R.id.status_view)).getText().toString();
        assertTrue(status, status.startsWith(main.getString(R.string.busy)));
        // SimpleDateFormat uses the default locale and time zone, so the expected HH:mm comes from
        // the same end time that was stored on the server.
        assertTrue(status, status.endsWith(" " + main.getString(R.string.until) + " " + new SimpleDateFormat("HH:mm").format(new Date(end))));
    }

    @Test
    public void withoutTheChatAppTheDelegateFieldStaysDisabled() {
        Dialog dialog = openDndDialog(openMain());

        // The field is looked up by its raw resource id. With no chat package installed, it must
        // stay disabled.
        assertFalse(dialog.findViewById(2131296457).isEnabled());
    }

    @Test
    public void aBusyWithoutTimeOutShowsItsTimeOnTheDetailsScreenAndTheWidget() {
        MainActivity main = openMain();
        server.user(TestSite.USER).addProperty("ProfileId", 1);
        // These values are set after sign-in, so the app only learns of them once the broadcast
        // below makes it ask the server again.
        server.setAvailability(TestSite.USER, "203");
        // After a restart of the phone the app asks the server again.
        main.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        assertTrue(TestSite.waitFor(() -> AppUtils.getCurrentUser(main).getAvailability() == AvailabilityStatus.BUSY));

        // The expected time is the server's AvailabilityTime for the user. With no ExpireTime set,
        // both the details screen and the widget must show this time after the until label.
        String since = new SimpleDateFormat("HH:mm", Locale.getDefault())
                .format(new Date(server.user(TestSite.USER).get("AvailabilityTime").getAsLong()));
        TestSite.tap(main.findViewById(R.id.status_view));
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(DndDetailsActivity.class.getName(), open.getComponent().getClassName());
        DndDetailsActivity details = Robolectric.buildActivity(DndDetailsActivity.class, open).setup().get();
        assertEquals(since, ((TextView) details.findViewById(R.id.end_label)).getText().toString());
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(main));
        // Creates a widget for CSAWidget with the not-logged-in layout and takes its current view,
        // whose availability text is compared below.
        View widget = widgets.getViewFor(widgets.createWidget(CSAWidget.class, R.layout.not_logged_in_widget));
        assertEquals(main.getString(R.string.busy) + " " + main.getString(R.string.until) + " " + since,
                ((TextView) widget.findViewById(R.id.availability_text)).getText().toString());
    }

    @Test
    public void doNotDisturbChosenOnTheMainScreenIsSetWithItsProfileTimeOutAndDelegate() {
        // Only registers a package under the chat app's name with the package manager; its
        // presence is what the test expects to enable the delegate field.
        PackageInfo chat = new PackageInfo();
        chat.packageName = "com.ralvenex.collaboration_chat";
        shadowOf(TestSite.context().getPackageManager()).installPackage(chat);
        MainActivity main = openMain();
        Dialog dialog = openDndDialog(main);
        // Each of the two fields must open its drop-down list when tapped, and the list is closed
        // again before the next field is tried.
        for (int field : new int[]{R.id.dnd_reason_spinner, R.id.dnd_timeout_spinner}) {
            MaterialSpinnerReselect list = dialog.findViewById(field);
            TestSite.tap(list);
            assertTrue("a tap on the field opens its list", list.isPopupShowing());
            list.dismissDropDown();
        }

        // The delegate is picked in the chat app's contacts screen, which hands back the chosen user.
        assertTrue("the profile enables delegation and the chat app is there", dialog.findViewById(2131296457).isEnabled());
        TestSite.tap(dialog.findViewById(2131296457));
        Intent contacts = shadowOf(main).getNextStartedActivity();
        assertEquals("com.ralvenex.collaboration_chat.activities.ContactsActivity", contacts.getComponent().getClassName());
        assertEquals("dnd_contacts", contacts.getStringExtra("dnd_contacts"));
        // Builds one selected user through the class's parcel creator. The fields are written as
        // two strings, a byte and an int, which must match the order in which the creator reads
        // them, and setDataPosition(0) rewinds the parcel before the read. The int 102 is later
        // expected as DelegateUserId.
        Parcel parcel = Parcel.obtain();
        parcel.writeString("Bo Lind");
        parcel.writeString("bo@example.org");
        parcel.writeByte((byte) 1);
        parcel.writeInt(102);
        parcel.setDataPosition(0);
        Bundle chosen = new Bundle();
        chosen.putParcelableArrayList("AddedGroupUsers", new ArrayList<>(List.of(StaffDirectorySelectedUser.CREATOR.createFromParcel(parcel))));
        // The chosen users are wrapped in a Bundle under the same key and delivered as the result
        // of the contacts request.
        shadowOf(main).receiveResult(contacts, Activity.RESULT_OK, new Intent().putExtra("AddedGroupUsers", chosen));

        // A second raw resource id, tapped to send the Do not disturb choice.
        TestSite.tap(dialog.findViewById(2131296468));

        // The server must have received profile 2, delegate 102 and an expiry more than 25 minutes
        // ahead; using 25 rather than 30 leaves slack for the time the test itself takes.
        assertTrue(TestSite.waitFor(() -> "401".equals(server.availability(TestSite.USER))));
        assertEquals(2, server.user(TestSite.USER).get("ProfileId").getAsInt());
        assertEquals(102, server.user(TestSite.USER).get("DelegateUserId").getAsInt());
        long expire = server.user(TestSite.USER).get("ExpireTime").getAsLong();
        assertTrue("the profile's default time-out of 30 minutes", expire > System.currentTimeMillis() + 25 * 60 * 1000L);
        assertTrue(TestSite.waitFor(() -> AppUtils.getCurrentUser(main).getAvailability() == AvailabilityStatus.DND));
    }

    /** Chooses the Do not disturb profile in the main screen's availability spinner; its dialog opens. */
    private static Dialog openDndDialog(MainActivity main) {
        SpinnerReselect spinner = main.findViewById(R.id.reselect_spinner);
        // Ends as the index of the last item whose status is 3, or stays -1 if there is no such
        // item.
        int dnd = -1;
        for (int i = 0; i < spinner.getAdapter().getCount(); i++) {
            if (Integer.valueOf(3).equals(((com.ralvenex.unitecommonservicesapp.models.dnd.AvailabilityInfoProfile) spinner.getAdapter().getItem(i)).getStatus())) {
                dnd = i;
            }
        }
        assertTrue("the profiles of the availabilityProfiles call are offered", dnd >= 0);

        long now = SystemClock.uptimeMillis();
        // A lone ACTION_UP at 0,0 reaches the spinner before setSelection, so the spinner has seen
        // a touch when its selection changes.
        spinner.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 0, 0, 0));
        spinner.setSelection(dnd);
        TestSite.idle(100);
        // The most recently shown dialog, which the next line asserts is open.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue("the Busy/DND dialog opens", dialog != null && dialog.isShowing());
        return dialog;
    }

    @Test
    public void availableChosenOnTheMainScreenEndsDoNotDisturb() {
        // Do not disturb is set on the server before sign-in, so the test starts in DND and checks
        // the switch back.
        server.setAvailability(TestSite.USER, "401");
        MainActivity main = openMain();
        assertTrue(TestSite.waitFor(() -> AppUtils.getCurrentUser(main).getAvailability() == AvailabilityStatus.DND));
        SpinnerReselect spinner = main.findViewById(R.id.reselect_spinner);
        // The adapter's item 0 must have status 0, and that is the item selected below.
        assertEquals("Available is offered first", Integer.valueOf(0),
                ((com.ralvenex.unitecommonservicesapp.models.dnd.AvailabilityInfoProfile) spinner.getAdapter().getItem(0)).getStatus());

        long now = SystemClock.uptimeMillis();
        spinner.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 0, 0, 0));
        spinner.setSelection(0);

        // Two waits in turn: first for the server to hold code 200, then for the local user to
        // show AVAILABLE.
        assertTrue(TestSite.waitFor(() -> "200".equals(server.availability(TestSite.USER))));
        assertTrue(TestSite.waitFor(() -> AppUtils.getCurrentUser(main).getAvailability() == AvailabilityStatus.AVAILABLE));
    }

    @Test
    public void theDndDetailsScreenShowsTheReasonAndTheDelegate() {
        server.user(TestSite.USER).addProperty("ProfileId", 2);
        server.user(TestSite.USER).addProperty("ReasonText", "Surgery");
        // ExpireTime is stored as a string here, whereas the first test stores it as a number.
        server.user(TestSite.USER).addProperty("ExpireTime", String.valueOf(System.currentTimeMillis() + 3600000L));
        server.user(TestSite.USER).addProperty("DelegateUserId", 102);
        server.setAvailability(TestSite.USER, "401");
        openMain();
        // Waits until the current user, read through the application context, has details; the
        // details screen is then built without an intent.
        assertTrue(TestSite.waitFor(() -> AppUtils.getCurrentUser(TestSite.context()).getAvailabilityDetails() != null));

        DndDetailsActivity details = Robolectric.buildActivity(DndDetailsActivity.class).setup().get();

        assertEquals("Surgery", ((TextView) details.findViewById(R.id.start_label)).getText().toString());
        String delegate = ((TextView) details.findViewById(R.id.first_label)).getText().toString();
        // The delegate label must show a resolved value, meaning neither the dash placeholder nor
        // text containing null.
        assertTrue(delegate, !delegate.equals("-") && !delegate.contains("null"));
    }
}
