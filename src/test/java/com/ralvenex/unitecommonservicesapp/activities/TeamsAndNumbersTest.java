/*
 * Robolectric tests that start a local test site and sign in TestSite.USER before each test, then
 * drive the team details, main and default-number activities against it. The server is stopped
 * after each test. Assertions compare what the views show with the JSON records the server holds,
 * and the number tests also check that a tap changes the server's record and the signed-in user's
 * local copy.
 */
package com.ralvenex.unitecommonservicesapp.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.ralvenex.unitecommonservicesapp.R;
import com.ralvenex.unitecommonservicesapp.TestSite;
import com.ralvenex.unitecommonservicesapp.models.users.VoiceNumber;
import com.ralvenex.unitecommonservicesapp.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import site.SiteServer;

@RunWith(RobolectricTestRunner.class)
public class TeamsAndNumbersTest {

    /**
     * Created fresh in setUp and stopped in tearDown, so no test sees another test's server
     * changes; isDefaultOnServer reads its user records.
     */
    private SiteServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSite.start();
        // A null sign-in result fails setup before any test body runs.
        assertNotNull(TestSite.signIn(TestSite.USER, TestSite.PASSWORD));
    }

    @After
    public void tearDown() throws Exception {
        TestSite.stop(server);
    }

    @Test
    public void aTeamShowsItsMembersWithTheCurrentUserAsMe() {
        // Group id 11 is the same id the main screen's team row puts in its intent in the next
        // test.
        Intent intent = new Intent(TestSite.context(), TeamDetailsActivity.class)
                .putExtra("messageGroupId", 11)
                .putExtra("locationName", "Ward 3")
                .putExtra("groupName", "Ward 3 team");

        TeamDetailsActivity team = Robolectric.buildActivity(TeamDetailsActivity.class, intent).setup().get();

        RecyclerView list = team.findViewById(R.id.TeamUsersList);
        // The list fills after setup returns, so waitFor polls for both rows instead of counting
        // children at once.
        assertTrue(TestSite.waitFor(() -> list.getAdapter() != null && list.getChildCount() == 2));
        assertEquals("Ward 3", ((TextView) team.findViewById(R.id.location_name)).getText().toString());
        String first = ((TextView) list.getChildAt(0).findViewById(R.id.team_user_view_holder_caption)).getText().toString();
        String second = ((TextView) list.getChildAt(1).findViewById(R.id.team_user_view_holder_caption)).getText().toString();
        // The signed-in user's row comes first and shows the phone_me string instead of a name;
        // the other member shows "Bo" plus the LastName from the server's record for bo.
        assertEquals(team.getString(R.string.phone_me), first);
        assertEquals("Bo " + server.user("bo").get("LastName").getAsString(), second);
    }

    @Test
    public void theMainScreenListsTeamsNumbersAndOrganisationsFromTheCacheAndOpensThem() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView teams = main.findViewById(R.id.list_recycler);
        RecyclerView organisations = main.findViewById(R.id.recycler_view);

        // The team row's location joins the parent organisation and the ward with " > ", giving
        // "Hospital > Ward 3".
        assertTrue("the organisation cache names the team's ward and its parent", TestSite.waitFor(() -> teams.getChildCount() == 1
                && "Hospital > Ward 3".equals(text(teams.getChildAt(0), R.id.nav_team_location))));
        assertEquals("Ward 3", AppUtils.findOrganization(2).getName());
        assertEquals("Ward 3", text(organisations.getChildAt(0), R.id.nav_organization_children_name));
        // Two entries, the same two number rows the next test taps.
        assertEquals(2, ((RecyclerView) main.findViewById(R.id.items_recycler)).getAdapter().getItemCount());

        TestSite.tap(teams.getChildAt(0));
        // Robolectric records the started intent without launching it, so its extras can be read;
        // locationName carries the full path, not only the ward name.
        Intent team = shadowOf(main).getNextStartedActivity();
        assertEquals(TeamDetailsActivity.class.getName(), team.getComponent().getClassName());
        assertEquals(11, team.getIntExtra("messageGroupId", 0));
        assertEquals("Hospital > Ward 3", team.getStringExtra("locationName"));

        assertEquals("anna has not the self-assign claims", View.GONE, main.findViewById(R.id.action_button_a).getVisibility());
    }

    /**
     * Assumes the row holds a TextView under that id.
     */
    private static String text(android.view.View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void choosingAnotherNumberMakesItTheDefaultOnTheServerAndHere() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A tap on a number of the main screen's numbers section opens the default-number screen.
        RecyclerView section = main.findViewById(R.id.items_recycler);
        assertTrue(TestSite.waitFor(() -> section.getChildCount() == 2));
        TestSite.tap(section.getChildAt(1));
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(DefaultNumberActivity.class.getName(), next.getComponent().getClassName());
        // The recorded intent is used to build the activity by hand, since it was never launched.
        DefaultNumberActivity numbers = Robolectric.buildActivity(DefaultNumberActivity.class, next).setup().get();
        RecyclerView list = numbers.findViewById(R.id.recycler_view);
        TestSite.idle(100);
        assertEquals(2, list.getChildCount());

        // Tapping the second row picks +46700000101 as the new default.
        TestSite.tap(list.getChildAt(1).findViewById(R.id.line_container));

        assertTrue(TestSite.waitFor(() -> isDefaultOnServer("+46700000101")));
        // Checked once, without waiting, because the server change was already seen above; the
        // number 4101 must have lost its default flag.
        assertFalse(isDefaultOnServer("4101"));
        // The signed-in user's local record must follow the server.
        assertTrue(TestSite.waitFor(() -> {
            for (VoiceNumber n : AppUtils.getCurrentUser(numbers).getVoiceNumbers()) {
                if (n.getNumber().equals("+46700000101")) return n.isDefault();
            }
            return false;
        }));
    }

    @Test
    public void theNumbersScreenFollowsAListThatGrewOrShrank() {
        DefaultNumberActivity numbers = Robolectric.buildActivity(DefaultNumberActivity.class).setup().get();
        RecyclerView list = numbers.findViewById(R.id.recycler_view);
        TestSite.idle(100);
        // A copy, so adding 4199 leaves the current user's own list unchanged.
        List<VoiceNumber> three = new ArrayList<>(AppUtils.getCurrentUser(numbers).getVoiceNumbers());
        three.add(new VoiceNumber(true, "4199", "Internal", null, false, null));

        numbers.defaultVoiceNumbersAdapter.updateVoiceNumbers(three);
        TestSite.idle(100);
        assertEquals(3, list.getChildCount());
        assertEquals("4199", text(list.getChildAt(2), R.id.number));

        // subList(0, 1) shrinks the three numbers to the first one, checking that rows are removed
        // as well as added.
        numbers.defaultVoiceNumbersAdapter.updateVoiceNumbers(three.subList(0, 1));
        TestSite.idle(100);
        assertEquals(1, list.getChildCount());
    }

    /**
     * Returns the IsDefault flag of the matching entry in the server's JSON; an absent number
     * gives false, so waitFor keeps polling.
     */
    private boolean isDefaultOnServer(String number) {
        for (JsonElement n : server.user(TestSite.USER).getAsJsonArray("VoiceNumbers")) {
            if (n.getAsJsonObject().get("Number").getAsString().equals(number)) {
                return n.getAsJsonObject().get("IsDefault").getAsBoolean();
            }
        }
        return false;
    }
}
