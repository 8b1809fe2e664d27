/*
 * Keeps the bottom navigation up to date with provider changes. A change on the availability URI
 * redraws its icons, and any other change, including one reported without a URI, recounts its
 * notifications. The handler given to the constructor decides which thread onChange runs on.
 */
package app.observer;

import android.content.Context;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

import com.ralvenex.uniteoneappexperiencelibrary.view.BottomNavigation;

/**
 * Watches the provider's notification-count and availability URIs (AppUtils.registerUserObserver)
 * and brings the bottom navigation up to date.
 */
public class UserStateObserver extends ContentObserver {

    private final BottomNavigation bottomNavigation;
    private final Context context;

    public UserStateObserver(Handler handler, BottomNavigation bottomNavigation, Context context) {
        super(handler);
        this.bottomNavigation = bottomNavigation;
        this.context = context;
    }

    @Override
    public void onChange(boolean selfChange, Uri uri) {
        if (uri != null && uri.toString().endsWith("updateUserAvailability")) {
            bottomNavigation.refreshIcons();
        } else {
            bottomNavigation.updateNotifications(context);
        }
    }
}
