package com.ralvenex.unitecommonservicesapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.test.core.app.ApplicationProvider;

import com.ralvenex.unitecommonservicesapp.activities.LoginActivity;
import com.ralvenex.unitecommonservicesapp.activities.MainActivity;
import com.ralvenex.unitecommonservicesapp.models.dnd.AvailabilityInfoProfile;
import com.ralvenex.unitecommonservicesapp.models.login.AmToken;
import com.ralvenex.unitecommonservicesapp.models.login.DiscoveryObject;
import com.ralvenex.unitecommonservicesapp.models.login.LoginUser;
import com.ralvenex.unitecommonservicesapp.models.login.User;
import com.ralvenex.unitecommonservicesapp.utils.AppPreferences;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import io.realm.Realm;
import site.SiteServer;

/**
 * Shared test helper: starts the site server stand-in, stores its address as the app's server,
 * and signs a user in through the login form, waiting for the REST answers on the main looper.
 */
public final class TestSite {

    public static final String USER = "anna";
    public static final String PASSWORD = "anna-pass";

    private TestSite() {
    }

    /** Starts the stand-in on 127.0.0.1, clears the store and saves the stand-in's address as the server. */
    public static SiteServer start() throws IOException {
        SiteServer server = SiteServer.fromData(null).start();
        // The server is new for each test, and so is its address, which is why the address is
        // stored again every time.
        clearStore();
        AppPreferences.getInstance(context()).setAxessServer(server.url());
        return server;
    }

    public static void stop(SiteServer server) throws IOException {
        // The server is null when start() threw in a setUp.
        if (server != null) {
            server.close();
        }
        // The store is cleared on stop as well, so this test's rows never reach the next one.
        clearStore();
    }

    /** The Realm stand-in keeps its rows across tests in one JVM. */
    public static void clearStore() {
        // Realm is initialized here because clearing may come before anything else has initialized
        // it.
        Realm.init(context());
        Realm realm = Realm.getDefaultInstance();
        try {
            // All five tables are emptied in one transaction. The finally block closes the
            // instance even when a delete throws.
            realm.beginTransaction();
            realm.delete(LoginUser.class);
            realm.delete(User.class);
            realm.delete(AmToken.class);
            realm.delete(AvailabilityInfoProfile.class);
            realm.delete(DiscoveryObject.class);
            realm.commitTransaction();
        } finally {
            realm.close();
        }
    }

    /** The activity the manifest declares for the launcher (MAIN, LAUNCHER), as an intent. */
    public static Intent launcher(Context context) {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
        // get(0) throws when the manifest declares no launcher. With several launchers, the first
        // is taken.
        ResolveInfo info = context.getPackageManager().queryIntentActivities(intent, 0).get(0);
        return intent.setClassName(context, info.activityInfo.name);
    }

    /** Starts the launcher as Android does and lets discovery finish. */
    public static ActivityController<LoginActivity> openLogin() {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        intent.setClass(context(), LoginActivity.class);
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class, intent).setup();
        // Discovery answers on background threads, and 500 ms of looper running lets its answer
        // reach the screen.
        idle(500);
        return controller;
    }

    /** Types into the login form and taps the login button, then waits for the answers. */
    public static void submit(Activity login, String user, String password) {
        ((EditText) login.findViewById(R.id.et_user_name)).setText(user);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        tap(login.findViewById(R.id.button_login));
        idle(500);
    }

    /**
     * A finger's tap at the middle of the view, as touch events through its window's root view.
     * While the view is not whole on the screen, a finger first drags the screen up, at most ten times.
     */
    public static void tap(View view) {
        View root = view.getRootView();
        Rect shown = new Rect();
        // A tap is delivered only once the view is wholly on screen. Each drag moves the finger
        // from 70% to 30% of the root's height, so the screen moves up by 40%. After ten drags,
        // the view is tapped wherever it partly shows.
        for (int i = 0; i < 10 && (!view.getGlobalVisibleRect(shown) || shown.height() < view.getHeight()); i++) {
            touch(root, root.getWidth() / 2f, root.getHeight() * 0.7f, root.getHeight() * 0.3f);
        }
        // The visible rectangle is read again after scrolling, and the tap lands at its centre.
        view.getGlobalVisibleRect(shown);
        touch(root, shown.exactCenterX(), shown.exactCenterY(), shown.exactCenterY());
    }

    /** Down at fromY, moves to toY in small steps, holds there (so nothing flings) and lifts. */
    private static void touch(View root, float x, float fromY, float toY) {
        long down = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, fromY, 0));
        // The finger moves in ten steps, 20 ms apart. From y 700 to 300, for example, each step is
        // 40 px. A plain tap, where fromY equals toY, has no moves.
        for (int step = 1; fromY != toY && step <= 10; step++) {
            root.dispatchTouchEvent(MotionEvent.obtain(down, down + step * 20, MotionEvent.ACTION_MOVE, x, fromY + (toY - fromY) * step / 10, 0));
        }
        // A drag ends with a move at 490 ms and a lift at 500 ms at the same spot, so the speed at
        // lift is near zero. A plain tap lifts after 50 ms, so it counts as a tap and not a long
        // press.
        long up = fromY != toY ? down + 500 : down + 50;
        if (fromY != toY) {
            root.dispatchTouchEvent(MotionEvent.obtain(down, up - 10, MotionEvent.ACTION_MOVE, x, toY, 0));
        }
        root.dispatchTouchEvent(MotionEvent.obtain(down, up, MotionEvent.ACTION_UP, x, toY, 0));
        // Click handlers posted by the view run here, before the caller goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Opens the login screen, signs in and returns the intent of the main screen it starts (null
     * when it starts none within 10 s). Other screens started on the way are passed over.
     */
    public static Intent signIn(String user, String password) {
        LoginActivity login = openLogin().get();
        submit(login, user, password);
        // The result is kept in an array because the lambda cannot assign a local variable.
        Intent[] main = new Intent[1];
        waitFor(() -> {
            Intent next;
            // Each poll drains the queue of started activities. Screens other than the main one
            // are consumed and dropped, so callers cannot see them afterwards.
            while ((next = shadowOf(login.getApplication()).getNextStartedActivity()) != null) {
                if (next.getComponent() != null && MainActivity.class.getName().equals(next.getComponent().getClassName())) {
                    main[0] = next;
                    return true;
                }
            }
            return false;
        });
        return main[0];
    }

    /** Runs the main looper until the condition holds or 10 s pass. */
    public static boolean waitFor(BooleanSupplier condition) {
        // The deadline is 10 s of wall-clock time. The looper runs before each check, so a
        // condition met by a posted task is seen at once. The 20 ms sleep lets background threads
        // progress.
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            sleep(20);
        }
        return false;
    }

    /** Lets background calls answer for the given time, running the main looper meanwhile. */
    public static void idle(long millis) {
        long end = System.currentTimeMillis() + millis;
        // The do-while runs the looper at least once, even for 0 ms. The final idle picks up what
        // arrived during the last sleep.
        do {
            shadowOf(Looper.getMainLooper()).idle();
            sleep(20);
        } while (System.currentTimeMillis() < end);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            // The interrupt flag is restored. Later sleeps then return at once, so the waits poll
            // without pausing until their deadline.
            Thread.currentThread().interrupt();
        }
    }

    public static Context context() {
        return ApplicationProvider.getApplicationContext();
    }
}
