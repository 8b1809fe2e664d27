/*
 * Hosts CSAWidget through Robolectric's ShadowAppWidgetManager and checks what its views show and
 * start as the sign-in state changes. The widget is created with the logged-out layout, whose
 * sign-in button must start LoginActivity with the "loginIntent" action. After TestSite.signIn the
 * same widget id is read again and must show the user's name, availability and initials, and after
 * a do-not-disturb status is saved and CSAWidget.updateAll runs, the time it ends. Its logout icon
 * must start MainActivity with the logout extra set.
 */
package com.ralvenex.unitecommonservicesapp.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.ralvenex.unitecommonservicesapp.R;
import com.ralvenex.unitecommonservicesapp.TestSite;
import com.ralvenex.unitecommonservicesapp.activities.LoginActivity;
import com.ralvenex.unitecommonservicesapp.activities.MainActivity;
import com.ralvenex.unitecommonservicesapp.models.AvailabilityStatus;
import com.ralvenex.unitecommonservicesapp.models.dnd.AvailabilityDetails;
import com.ralvenex.unitecommonservicesapp.utils.AppUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAppWidgetManager;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import site.SiteServer;

/** The home-screen widget (job 69), as the launcher hosts it. */
@RunWith(RobolectricTestRunner.class)
public class CSAWidgetTest {

    private SiteServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSite.start();
    }

    @After
    public void tearDown() throws Exception {
        TestSite.stop(server);
    }

    @Test
    public void loggedOutItOffersSignInAndSignedInItShowsTheUserHisAvailabilityAndLogout() {
        Context context = TestSite.context();
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(context));
        // The widget starts on the logged-out layout; its id is kept to read the views again after
        // each update, since getViewFor returns the views as last applied.
        int id = widgets.createWidget(CSAWidget.class, R.layout.not_logged_in_widget);

        // Clicking fires the button's intent, which the application's shadow records as a started
        // activity.
        widgets.getViewFor(id).findViewById(R.id.login_Button).performClick();
        Intent login = nextStarted();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals("loginIntent", login.getAction());

        assertNotNull(TestSite.signIn(TestSite.USER, TestSite.PASSWORD));
        // Sign-in alone must refresh the widget: no update is requested before the views are read
        // again.
        View view = widgets.getViewFor(id);
        assertEquals("Anna Berg", text(view, R.id.username));
        assertEquals(context.getString(R.string.available), text(view, R.id.availability_text));
        // Initials stand in for the photo, so the picture view must be gone.
        assertEquals("AB", text(view, R.id.photo_char_widget));
        assertEquals(View.GONE, view.findViewById(R.id.small_user_picture_widget).getVisibility());

        // Do not disturb for a while: the widget tells until when.
        long until = System.currentTimeMillis() + 30 * 60000;
        AvailabilityDetails details = new AvailabilityDetails();
        details.setExpireTime(String.valueOf(until));
        AppUtils.saveAvailabilityStatus(context, AvailabilityStatus.DND, System.currentTimeMillis(), details);
        // The views are read again only after updateAll, so the saved status has to be pushed to
        // every widget first.
        CSAWidget.updateAll(context);
        view = widgets.getViewFor(id);
        // The expected time uses the default locale's 24-hour HH:mm, e.g. an end at 14:05 gives
        // "until 14:05" after the DND label.
        String hhmm = new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date(until));
        assertEquals(context.getString(R.string.dnd) + " " + context.getString(R.string.until) + " " + hhmm,
                text(view, R.id.availability_text));

        // Drains the screens sign-in started so nextStarted sees only the logout click's activity.
        while (shadowOf((Application) context).getNextStartedActivity() != null) {
            // screens the sign-in opened
        }
        view.findViewById(R.id.log_out_small_icon_widget).performClick();
        Intent logout = nextStarted();
        assertEquals(MainActivity.class.getName(), logout.getComponent().getClassName());
        // The extra defaults to false, so a missing extra fails the check.
        assertTrue(logout.getBooleanExtra("com.ralvenex.unitecommonservicesapp.perform_logout_action", false));
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static Intent nextStarted() {
        Intent next = shadowOf((Application) TestSite.context()).getNextStartedActivity();
        // Fails with this message when the click started no activity.
        assertNotNull("the widget starts an activity", next);
        return next;
    }
}
