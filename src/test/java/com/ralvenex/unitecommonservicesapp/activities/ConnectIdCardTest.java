/*
 * Drives ConnectIdCardActivity with an NFC tag made in the test and checks the badge list kept by
 * the local site server. readCard builds the activity, creates a tag with the given id and
 * delivers it as a discovered-tag intent, then idles. badge looks up a badge by its BadgeId. The
 * tests cover adding a new card, including the lost-card PIN reset, keeping the card across
 * recreation, retrying after a failed lookup once the screen is recreated, and refusing a card
 * that another user already holds.
 */
package com.ralvenex.unitecommonservicesapp.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ralvenex.unitecommonservicesapp.R;
import com.ralvenex.unitecommonservicesapp.TestSite;
import com.ralvenex.unitecommonservicesapp.utils.AppUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import site.SiteServer;

/** Job 52: an ID card read over NFC is connected to the signed-in user. */
@RunWith(RobolectricTestRunner.class)
public class ConnectIdCardTest {

    private SiteServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSite.start();
    }

    @After
    public void tearDown() throws Exception {
        TestSite.stop(server);
    }

    /** Signs in, opens the screen and holds a card with this id to the phone. */
    private static ConnectIdCardActivity readCard(String user, String password, byte[] cardId) {
        TestSite.signIn(user, password);
        return readCard(cardId).get();
    }

    private static ActivityController<ConnectIdCardActivity> readCard(byte[] cardId) {
        ActivityController<ConnectIdCardActivity> controller = Robolectric.buildActivity(ConnectIdCardActivity.class).setup();
        // createMockTag is a hidden platform method, so it is called by reflection with the card
        // id as the tag id, no technologies, no extras and a handle of 0.
        Tag tag = ReflectionHelpers.callStaticMethod(Tag.class, "createMockTag",
                ClassParameter.from(byte[].class, cardId),
                ClassParameter.from(int[].class, new int[0]),
                ClassParameter.from(Bundle[].class, new Bundle[0]),
                ClassParameter.from(long.class, 0L));
        // Delivers the tag through newIntent, the way NFC foreground dispatch reaches a running
        // activity.
        controller.newIntent(new Intent(NfcAdapter.ACTION_TAG_DISCOVERED).putExtra(NfcAdapter.EXTRA_TAG, tag));
        TestSite.idle(500);
        return controller;
    }

    private JsonObject badge(String badgeId) {
        for (JsonElement badge : server.badges()) {
            if (badge.getAsJsonObject().get("BadgeId").getAsString().equals(badgeId)) {
                return badge.getAsJsonObject();
            }
        }
        // Returns null until the server has the badge, which the tests poll for.
        return null;
    }

    @Test
    public void aNewCardIsAddedToTheUser() {
        byte[] cardId = {0x0A, 0x1B, 0x2C, 0x3D};
        // The expected BadgeId comes from the app's own formatter; the last test expects the bytes
        // 04 A1 B2 C3 to give "04A1B2C3".
        String badgeId = AppUtils.formatCardId(cardId);
        ConnectIdCardActivity activity = readCard(TestSite.USER, TestSite.PASSWORD, cardId);

        TestSite.tap(activity.findViewById(R.id.primary_button));
        // The user has a lock PIN, so the app asks whether the card replaces a lost one: no.
        Dialog question = ShadowDialog.getLatestDialog();
        TestSite.tap(question.findViewById(R.id.dismissButton));

        assertTrue(TestSite.waitFor(() -> badge(badgeId) != null));
        // 101 is the UserId the server holds for the account signed in as TestSite.USER; the last
        // test expects the same owner for a card it already holds.
        assertEquals(101, badge(badgeId).get("UserId").getAsInt());
    }

    @Test
    public void theCardIsKeptWhenTheScreenTurns() {
        byte[] cardId = {0x0A, 0x1B, 0x2C, 0x4E};
        String badgeId = AppUtils.formatCardId(cardId);
        TestSite.signIn(TestSite.USER, TestSite.PASSWORD);
        // Recreating right after the read checks that the card read is kept.
        ActivityController<ConnectIdCardActivity> controller = readCard(cardId).recreate();
        TestSite.idle(300);

        TestSite.tap(controller.get().findViewById(R.id.primary_button));
        // The card replaces a lost one: yes, so the PIN is set again first.
        TestSite.tap(ShadowDialog.getLatestDialog().findViewById(R.id.confirmButton));
        // Recreating again in the middle of the PIN reset; the current PIN "1234" is entered
        // first, then the new PIN "5678" twice.
        controller.recreate();
        ConnectIdCardActivity activity = controller.get();
        ((TextView) activity.findViewById(R.id.pin_password_input)).setText("1234");
        TestSite.tap(activity.findViewById(R.id.submit_button));
        ((TextView) activity.findViewById(R.id.email_input)).setText("5678");
        ((TextView) activity.findViewById(R.id.pin_password_input)).setText("5678");
        TestSite.tap(activity.findViewById(R.id.submit_button));

        assertTrue(TestSite.waitFor(() -> badge(badgeId) != null));
        assertEquals(101, badge(badgeId).get("UserId").getAsInt());
    }

    @Test
    public void aCardThatCannotBeLookedUpCanBeTriedAgainAfterTheScreenTurns() throws Exception {
        TestSite.signIn(TestSite.USER, TestSite.PASSWORD);
        // Closing the server makes the card lookup fail, which should show the not-connected
        // fragment.
        server.close();
        ActivityController<ConnectIdCardActivity> controller = readCard(new byte[]{0x0A, 0x1B, 0x2C, 0x5F});
        assertTrue(TestSite.waitFor(() -> controller.get().getSupportFragmentManager().findFragmentByTag("idCardNotConnectedFragment") != null));

        controller.recreate();
        // The positive button retries the lookup on the recreated activity.
        TestSite.tap(controller.get().findViewById(R.id.positive_button));
        // The card is tried again; with the server still away the progress goes and the screen stays.
        assertTrue(TestSite.waitFor(() -> controller.get().findViewById(R.id.progress_bar).getVisibility() == View.GONE));
    }

    @Test
    public void aCardOfAnotherUserIsNotTaken() {
        byte[] annasCard = {0x04, (byte) 0xA1, (byte) 0xB2, (byte) 0xC3};
        // Signs in as a different account and reads a card that the server already assigns to user
        // 101.
        ConnectIdCardActivity activity = readCard("bo", "bo-pass", annasCard);

        assertTrue(TestSite.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("idCardFoundAlreadyUsedFragment") != null));
        // The card still belongs to its first owner.
        assertEquals(101, badge("04A1B2C3").get("UserId").getAsInt());
    }
}
