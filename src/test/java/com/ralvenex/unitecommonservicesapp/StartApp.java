package com.ralvenex.unitecommonservicesapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.ralvenex.unitecommonservicesapp.utils.AppPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import site.SiteServer;

/**
 * README's start command (not part of the test run): starts the site-server stand-in, boots the
 * app in Robolectric from the launcher the manifest declares, follows the screens it opens and
 * prints what each shows. -Dstart.server=true stores the stand-in's address as the app's server
 * first; -Dstart.user and -Dstart.password then sign in through the login form.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    /**
     * This runs as a test only so that Robolectric provides the Android environment. The server
     * lives only for the duration of the try block.
     */
    @Test
    public void start() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        try (SiteServer site = SiteServer.fromData(null).start()) {
            // Boolean.getBoolean reads a system property. It is false when the property is unset
            // or is anything but "true".
            if (Boolean.getBoolean("start.server")) {
                AppPreferences.getInstance(app).setAxessServer(site.url());
            }
            Intent launch = TestSite.launcher(app);
            Activity screen = follow(open(launch));
            String user = System.getProperty("start.user");
            // Without start.user, the walk stops at the login form. The password then defaults to
            // empty.
            if (user != null) {
                ((EditText) screen.findViewById(R.id.et_user_name)).setText(user);
                ((EditText) screen.findViewById(R.id.et_password)).setText(System.getProperty("start.password", ""));
                TestSite.tap(screen.findViewById(R.id.button_login));
                follow(screen);
            }
        }
    }

    private Activity open(Intent intent) throws Exception {
        // The started intent names its activity only by class name, while buildActivity needs the
        // Class. A name that is not an Activity fails in asSubclass.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Lets the screen settle, prints it, and goes on to each screen it opens; returns the last. */
    private Activity follow(Activity screen) throws Exception {
        // At most ten screens are followed, so two screens that start each other cannot loop
        // forever.
        for (int step = 0; step < 10; step++) {
            // Fifty rounds of looper idle plus a 100 ms sleep give background calls about 5 s per
            // screen to answer.
            for (int wait = 0; wait < 50; wait++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(100);
            }
            print(screen);
            Intent next = shadowOf(screen.getApplication()).getNextStartedActivity();
            // An implicit intent names no component to build, so it ends the walk like no intent
            // at all.
            if (next == null || next.getComponent() == null) {
                return screen;
            }
            screen = open(next);
        }
        return screen;
    }

    private void print(Activity screen) {
        StringBuilder out = new StringBuilder("\n== " + screen.getClass().getSimpleName() + "\n");
        collect(screen.getWindow().getDecorView(), out);
        System.out.println(out);
    }

    private void collect(View view, StringBuilder out) {
        // A view that is not visible hides its whole subtree, so its children are not visited.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // An empty field prints its hint instead. Edit fields are bracketed so input stands
            // apart from labels.
            CharSequence shown = text.getText().length() > 0 ? text.getText() : text.getHint();
            if (shown != null && shown.length() > 0) {
                out.append(view instanceof EditText ? "[" + shown + "]" : shown)
                        .append(view.isEnabled() ? "" : " (disabled)").append('\n');
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
