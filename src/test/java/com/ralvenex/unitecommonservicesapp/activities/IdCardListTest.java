/*
 * Drives the ID card list inside the settings screen against the site server. setUp turns on the
 * badge-login preference, signs in, opens settings, taps the ID card button and idles so the list
 * can load. tearDown turns the preference off again, since AppPreferences hands out a shared
 * instance. One test removes the single listed card through its confirmation dialog and checks the
 * site's badge record; the other follows the header to the card-connecting screen.
 */
package com.ralvenex.unitecommonservicesapp.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvenex.unitecommonservicesapp.R;
import com.ralvenex.unitecommonservicesapp.TestSite;
import com.ralvenex.unitecommonservicesapp.utils.AppPreferences;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import site.SiteServer;

/** Job 53: the user's ID cards are listed in the settings, removed, or a new one connected. */
@RunWith(RobolectricTestRunner.class)
public class IdCardListTest {

    private SiteServer server;
    private SettingsActivity settings;

    @Before
    public void setUp() throws Exception {
        server = TestSite.start();
        AppPreferences.getInstance(TestSite.context()).setEnableBadgeLogin(true);
        TestSite.signIn(TestSite.USER, TestSite.PASSWORD);
        settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        TestSite.tap(settings.findViewById(R.id.button_id_card));
        TestSite.idle(0);
    }

    @After
    public void tearDown() throws Exception {
        AppPreferences.getInstance(TestSite.context()).setEnableBadgeLogin(false);
        TestSite.stop(server);
    }

    private RecyclerView list() {
        RecyclerView list = settings.findViewById(R.id.id_card_list_recycler);
        // Measures and lays out the list at exactly 1000 by 1000 so the RecyclerView binds its
        // rows. Without a layout pass, findViewHolderForAdapterPosition finds no holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 1000);
        return list;
    }

    @Test
    public void theUsersCardIsListedAndCanBeRemoved() {
        // Polls until the adapter is attached and holds exactly one card. list() is called anew on
        // each poll, so each poll gets a fresh layout pass.
        assertTrue(TestSite.waitFor(() -> list().getAdapter() != null && list().getAdapter().getItemCount() == 1));
        View row = list().findViewHolderForAdapterPosition(0).itemView;
        // The row label is the status string, a space, then the badge id from the site's data.
        assertEquals(settings.getString(R.string.status_name) + " 04A1B2C3",
                ((TextView) row.findViewById(R.id.badge_id)).getText().toString());

        TestSite.tap(row);
        // Tapping the row opens a dialog, and its confirm button removes the card.
        TestSite.tap(ShadowDialog.getLatestDialog().findViewById(R.id.confirmButton));

        TextView message = settings.findViewById(R.id.message_list);
        assertTrue(TestSite.waitFor(() -> settings.getString(R.string.no_id_cards).contentEquals(message.getText())));
        // After the removal, the site's first badge record no longer carries a UserId field.
        assertFalse(server.badges().get(0).getAsJsonObject().has("UserId"));
    }

    @Test
    public void aNewCardIsConnectedOnItsOwnScreen() {
        TestSite.tap(settings.findViewById(R.id.header_text));

        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(ConnectIdCardActivity.class.getName(), next.getComponent().getClassName());
    }
}
