/*
 * Drives the app's home screen widget. onEnabled and onUpdate both go through updateAll, which
 * asks AppWidgetManager for every widget id bound to this provider and rebuilds each one from
 * scratch. For each id, the LoginUser row with id 1 in the default Realm decides the layout. If
 * the row is absent, the widget shows the logged-out layout with only a login button. If it is
 * present, buildWidgetViews fills the full layout from the stored user: name, availability icon
 * and text, initials or a profile picture loaded with Glide, and tap actions. Nothing is cached
 * between updates, so each call reads Realm and preferences afresh.
 */
package com.ralvenex.unitecommonservicesapp.widget;

import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.RemoteViews;

import androidx.core.content.ContextCompat;

import com.ralvenex.unitecommonservicesapp.R;
import com.ralvenex.unitecommonservicesapp.models.AvailabilityStatus;
import com.ralvenex.unitecommonservicesapp.models.dnd.AvailabilityDetails;
import com.ralvenex.unitecommonservicesapp.models.login.DiscoveryObject;
import com.ralvenex.unitecommonservicesapp.models.login.LoginUser;
import com.ralvenex.unitecommonservicesapp.models.login.User;
import com.ralvenex.unitecommonservicesapp.utils.AppPreferences;
import com.ralvenex.unitecommonservicesapp.utils.AppUtils;
import com.ralvenex.uniteidentityprovider.UniteAppLauncher;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.request.target.AppWidgetTarget;
import com.bumptech.glide.request.transition.Transition;

import io.realm.Realm;

import java.util.Objects;

import logger.AppLogger;

import app.core.DelegationUtils;
import app.core.ServerUrlUtils;

/**
 * Home screen widget.
 * - When logged in: user name, profile image or initials, availability and logout button
 * - When not logged in: a button that opens the login screen
 */
public class CSAWidget extends AppWidgetProvider {

    /**
     * Widget factory for creating the pending intent to launch the CSA login activity.
     *
     * @param context   the Android context instance being referenced.
     *
     * @return the attendant pending intent object.
     */
    private static PendingIntent loginPendingIntent(Context context) {
        // The component is set explicitly and the action is a plain string, so this intent names
        // one login activity instead of resolving through intent filters.
        Intent loginIntent = new Intent();

        // Picks the package that owns the login activity. When this app runs as
        // com.ralvenex.unitecommonservicesapp.private (matched ignoring case), the private package
        // is used. Any other package name, for example com.ralvenex.unitecommonservicesapp,
        // selects the public one.
        String activityOwnerPackageName =
            !context.getPackageName().equalsIgnoreCase("com.ralvenex.unitecommonservicesapp.private")
                ? "com.ralvenex.unitecommonservicesapp"
                : "com.ralvenex.unitecommonservicesapp.private";
        loginIntent.setComponent(
            new ComponentName(
                activityOwnerPackageName, "com.ralvenex.unitecommonservicesapp.activities.LoginActivity"));
        loginIntent.setAction("loginIntent");

        // With request code 0 and FLAG_UPDATE_CURRENT, an existing matching PendingIntent is
        // reused and its intent refreshed; FLAG_IMMUTABLE stops the launcher from altering it.
        return PendingIntent.getActivity(
            context, 0, loginIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    /**
     * Widget factory for creating the pending intent to launch the logout with the CSA.
     *
     * @param context   the Android context instance being referenced.
     *
     * @return the attendant pending intent object.
     */
    private static PendingIntent logoutPendingIntent(Context context) {
        // The logout and main intents both name MainActivity and differ only in an extra, which
        // intent matching ignores. The distinct request codes 98765 and 56789 keep them from being
        // treated as one PendingIntent. UniteAppLauncher returns null here when neither package's
        // MainActivity resolves.
        return PendingIntent.getActivity(
            context, 98765, UniteAppLauncher.getLogoutIntent(context), PendingIntent.FLAG_IMMUTABLE);
    }

    /**
     * Widget factory for creating the pending intent to launch the CSA app's main activity.
     *
     * @param context   the Android context instance being referenced.
     *
     * @return the attendant pending intent object.
     */
    private static PendingIntent mainPendingIntent(Context context) {
        return PendingIntent.getActivity(
            context, 56789, UniteAppLauncher.getMainActivityIntent(context), PendingIntent.FLAG_IMMUTABLE);
    }

    /**
     * Fills the logged-in layout for one widget. The widget id is needed so the asynchronous
     * picture load can push its bitmap into that same widget later. When either the LoginUser row
     * or AppUtils.getCurrentUser is missing, the layout is returned with no data or click actions
     * set.
     */
    private static RemoteViews buildWidgetViews(Context context, int appWidgetId) {
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.csa_widget);

        // This instance is closed once the views are built, on every path.
        Realm realm = Realm.getDefaultInstance();
        // The session is stored as the single LoginUser row whose id is 1; isUserLoggedIn checks
        // the same row.
        LoginUser loginUser = realm.where(LoginUser.class).equalTo("loginUserRealmId", 1).findFirst();
        User user = AppUtils.getCurrentUser(context);
        if (loginUser != null && user != null) {
            AvailabilityStatus availabilityStatus = user.getAvailability();
            AvailabilityDetails availabilityDetails = user.getAvailabilityDetails();
            remoteViews.setTextViewText(R.id.username, user.getUserFullName());
            // Feature settings come from the DiscoveryObject row with id 1; without that row, the
            // availability views keep their layout defaults.
            DiscoveryObject discoveryObject =
                realm.where(DiscoveryObject.class).equalTo("mDiscoveryRealmId", 1).findFirst();
            if (discoveryObject != null) {
                // Availability is shown only when the discovery settings enable it, and an empty
                // status value leaves the availability views untouched.
                if (discoveryObject.getAxess().getAvailability()) {
                    if (!TextUtils.isEmpty(availabilityStatus.getStatusValue())) {
                        if (availabilityStatus == AvailabilityStatus.AVAILABLE) {
                            remoteViews.setViewVisibility(R.id.availability_status_widget, View.VISIBLE);
                            remoteViews.setImageViewResource(
                                R.id.availability_status_widget, R.drawable.ic_available_widget);
                            remoteViews.setTextViewText(
                                R.id.availability_text,
                                context.getResources().getString(R.string.available));
                        } else if (availabilityStatus == AvailabilityStatus.BUSY) {
                            remoteViews.setViewVisibility(R.id.availability_status_widget, View.VISIBLE);
                            remoteViews.setImageViewResource(
                                R.id.availability_status_widget, R.drawable.ic_busy_widget);
                            // With details present, the text is the busy label, the until label
                            // and the expire time parsed as a long and formatted as HH:mm.
                            // Objects.requireNonNull throws on a null expire time, and parseLong
                            // throws on non-numeric text.
                            if (availabilityDetails != null) {
                                remoteViews.setTextViewText(
                                    R.id.availability_text,
                                    context.getResources().getString(R.string.busy)
                                        + " "
                                        + context.getResources().getString(R.string.until)
                                        + " "
                                        + AppUtils.formatTime(
                                        Long.parseLong(Objects.requireNonNull(availabilityDetails.getExpireTime())),
                                        "HH:mm"));
                            } else {
                                remoteViews.setTextViewText(
                                    R.id.availability_text,
                                    context.getResources().getString(R.string.busy));
                            }
                        } else if (availabilityStatus == AvailabilityStatus.DND) {
                            remoteViews.setViewVisibility(R.id.availability_status_widget, View.VISIBLE);
                            remoteViews.setImageViewResource(
                                R.id.availability_status_widget, R.drawable.ic_dnd_widget);
                            // Same construction as the busy case, using the DND label.
                            if (availabilityDetails != null) {
                                remoteViews.setTextViewText(
                                    R.id.availability_text,
                                    context.getResources().getString(R.string.dnd)
                                        + " "
                                        + context.getResources().getString(R.string.until)
                                        + " "
                                        + AppUtils.formatTime(
                                        Long.parseLong(Objects.requireNonNull(availabilityDetails.getExpireTime())),
                                        "HH:mm"));
                            } else {
                                remoteViews.setTextViewText(
                                    R.id.availability_text, context.getResources().getString(R.string.dnd));
                            }

                        } else {
                            // Any other status hides the status icon but still sets the offline
                            // icon and the offline text.
                            remoteViews.setViewVisibility(R.id.availability_status_widget, View.GONE);
                            remoteViews.setImageViewResource(
                                R.id.availability_status_widget, R.drawable.ic_offline_widget);
                            remoteViews.setTextViewText(
                                R.id.availability_text,
                                context.getResources().getString(R.string.offline));
                        }
                    }
                } else {
                    remoteViews.setViewVisibility(2131296375, View.GONE);
                }
            }

            // Initials replace the picture when the user has neither an image nor an image URL;
            // otherwise the picture view is filled by a network request.
            if (AppUtils.getSdkVersion() >= Build.VERSION_CODES.HONEYCOMB && !user.getHasImageOrImageUrl()) {
                remoteViews.setViewVisibility(R.id.photo_char_widget, View.VISIBLE);
                remoteViews.setViewVisibility(R.id.small_user_picture_widget, View.GONE);
                remoteViews.setTextViewText(
                    R.id.photo_char_widget, DelegationUtils.Companion.getInitials(user.getUserFullName()));
            } else {
                // AppWidgetTarget writes the loaded bitmap into this RemoteViews and updates
                // widget appWidgetId itself, so the picture arrives after updateAppWidget has
                // already pushed these views once.
                AppWidgetTarget target =
                    new AppWidgetTarget(context, R.id.small_user_picture_widget, remoteViews, appWidgetId) {
                        // Only delegates to the base behaviour.
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            super.onResourceReady(resource, transition);
                        }
                    };

                // Built from the configured server address, passed through formatServerUrl and
                // appendSlash, followed by the profile image endpoint with the session id and the
                // current user id as query parameters.
                String imageUrl =
                    ServerUrlUtils.appendSlash(
                        AppUtils.formatServerUrl(AppPreferences.getInstance(context).getAxessServer()))
                        + String.format(
                        "UserManagerService.svc/GetUserProfileImage?sessionId=%s&id=%s",
                        loginUser.getSessionId(),
                        AppUtils.getCurrentUserId(context));

                // Request image with the session id also sent as a header
                GlideUrl url =
                    new GlideUrl(
                        imageUrl,
                        new LazyHeaders.Builder().addHeader("sessionId", loginUser.getSessionId()).build());

                // Loading through the application context ties the request to the application
                // lifecycle, not to the receiver's context. The bitmap is center-cropped and
                // circle-cropped, and placeholder_user is shown if the load fails.
                Glide.with(context.getApplicationContext())
                    .asBitmap()
                    .load(url)
                    .centerCrop()
                    .apply(RequestOptions.circleCropTransform())
                    .error(ContextCompat.getDrawable(context, R.drawable.placeholder_user))
                    .into(target);
            }

            // Both the icon and the surrounding layout open the main activity.
            remoteViews.setOnClickPendingIntent(R.id.csa_icon_widget, mainPendingIntent(context));
            remoteViews.setOnClickPendingIntent(R.id.csa_layout_widget, mainPendingIntent(context));
            // Zenvovo sessions get no logout button, so logout cannot be started from the
            // widget.
            if (AppPreferences.getInstance(context).isLoggedInWithZenvovo()) {
                remoteViews.setViewVisibility(R.id.log_out_small_icon_widget, View.GONE);
            } else {
                remoteViews.setViewVisibility(R.id.log_out_small_icon_widget, View.VISIBLE);
                remoteViews.setOnClickPendingIntent(
                    R.id.log_out_small_icon_widget, logoutPendingIntent(context));
            }
        }
        realm.close();
        return remoteViews;
    }

    /**
     * Logged-out layout whose only action is the login button.
     */
    private static RemoteViews buildLoggedOutViews(Context context) {
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.not_logged_in_widget);
        views.setOnClickPendingIntent(R.id.login_Button, loginPendingIntent(context));
        return views;
    }

    /**
     * Logged-in means the LoginUser row with id 1 exists. The Realm is closed right after the
     * query, and afterwards only the null check on the result is used.
     */
    private static boolean isUserLoggedIn() {
        boolean isLoggedIn = false;

        Realm realm = Realm.getDefaultInstance();
        LoginUser loginUser = realm.where(LoginUser.class).equalTo("loginUserRealmId", 1).findFirst();
        realm.close();

        if (loginUser != null) {
            isLoggedIn = true;
        }

        return isLoggedIn;
    }

    /**
     * Updates all applicable widgets with user-facing data, values, and states.
     *
     * @param context   the context upon which to update all widgets against.
     * @param appWidgetManager          the system interface for updating all applicable widgets.
     * @param applicableWidgets         the list of identified widgets of the type corresponding to
     *                                  this provider that can be updated.
     */
    public static void updateAppWidgets(
        Context context, AppWidgetManager appWidgetManager, int[] applicableWidgets) {
        // An empty id array updates nothing.
        for (int appWidgetId : applicableWidgets) {
            updateAppWidget(context, appWidgetManager, appWidgetId);
        }
    }

    /**
     * Updates a single widget with user-facing data, values, and states.
     *
     * @param context   the context upon which to update the widget against.
     * @param appWidgetManager          the system interface for updating the widget.
     * @param appWidgetId               the ID of the widget to update.
     */
    private static void updateAppWidget(Context context, AppWidgetManager appWidgetManager, int appWidgetId) {
        AppLogger.d("Widget", "updateAppWidget");

        RemoteViews views;

        // The login check and buildWidgetViews each open their own Realm instance, so the
        // LoginUser row is queried twice per widget.
        if (!isUserLoggedIn()) {
            views = buildLoggedOutViews(context);
        } else {
            views = buildWidgetViews(context, appWidgetId);
        }

        // Replaces the widget's whole content with these views.
        appWidgetManager.updateAppWidget(appWidgetId, views);
    }

    /**
     * Updates all applicable widgets with user-facing data, values, and states.
     *
     * @param context                   the context upon which to update all widgets against.
     */
    public static void updateAll(Context context) {
        // The ids come from this provider's component, so every placed instance is refreshed, not
        // only the ones a caller was given.
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        updateAppWidgets(
            context,
            appWidgetManager,
            appWidgetManager.getAppWidgetIds(new ComponentName(context, CSAWidget.class)));
    }

    /**
     * Called when the first instance of this widget is placed.
     */
    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
        updateAll(context);
    }

    /**
     * The ids passed in are not used; updateAll refreshes every instance instead.
     */
    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        updateAll(context);
    }
}
