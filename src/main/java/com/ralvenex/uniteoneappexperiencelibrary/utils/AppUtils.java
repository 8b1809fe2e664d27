/*
 * Static helpers that write to and observe a content provider under one fixed authority, load
 * avatar and app-icon images with Glide, launch other installed apps, and drive one pin-lock
 * dialog shared by every caller. The dialog lives in the static field pinDialog. showPinLockDialog
 * builds or reuses it through createPinDialog, binds its buttons, and shows it only when the
 * activity is still alive. A correct pin dismisses the dialog and clears the field. It then writes
 * pinlock state 0 through setPinlockState, which also broadcasts a timer reset to every package
 * keyed in Constants.minimumVersionCodes, and restarts the ActivityNavigator timer.
 */
package com.ralvenex.uniteoneappexperiencelibrary.utils;

import com.ralvenex.unitecommonservicesapp.R;

import app.pinlock.ActivityNavigator;

import app.observer.UserStateObserver;

import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;

import android.app.Activity;
import android.app.ActivityOptions;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.CycleInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;

import app.model.AppInfo;

import com.ralvenex.uniteoneappexperiencelibrary.model.Application;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.textfield.TextInputLayout;

import logger.AppLogger;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

public abstract class AppUtils {

    private final static String TAG = "AppUtils";
    /**
     * Compared against AppInfo priority in bindProfileAvatar; for example, priority 12 with
     * enabled false shows initials, while priority 10 loads the image.
     */
    private final static int PROFILE_IMAGE_MIN_VERSION = 11;
    /**
     * One dialog shared across all activities. createPinDialog assigns it; dismissPinDialog, the
     * confirm path and the finishing-activity path set it back to null.
     */
    private static Dialog pinDialog;

    /**
     * Removes the observer from every URI it was registered on, so the same instance passed to
     * registerUserObserver must be given here. A null context does nothing.
     */
    public static void unregisterUserObserver(Context context, UserStateObserver observer) {
        if (context != null) {
            context.getContentResolver().unregisterContentObserver(observer);
            Log.d("OneAppExperienceLibrary", "unregisterContentObserver for" + context.getPackageName());
        }
    }

    /**
     * The update runs on a new thread so the caller isn't blocked. The ContentValues are empty, so
     * what changes is up to the provider. Only IllegalArgumentException is caught inside the
     * thread.
     */
    public static void updateUserAvailability(final Context context) {
        new Thread() {
            @Override
            public void run() {
                ContentValues updateValues = new ContentValues();
                Uri status = Uri.parse(contentUri("updateUserAvailability"));
                try {
                    context.getContentResolver().update(status, updateValues, null, null);
                    AppLogger.d("OneAppExperienceLibrary", "update availability for " + context.getPackageName());
                } catch (IllegalArgumentException e) {
                    AppLogger.t("OneAppExp exception ", Objects.requireNonNull(e.getMessage()));
                }
            }
        }.start();
    }

    /**
     * Sets, in order, the enter and exit animations for this transaction, then the pop-enter and
     * pop-exit animations used when it is popped off the back stack. A null transaction is
     * ignored.
     */
    public static void setSlideTransitions(FragmentTransaction transaction) {
        if (transaction != null) {
            transaction.setCustomAnimations(R.animator.slide_in_left, R.animator.slide_out_right, R.animator.slide_in_right, R.animator.slide_out_left);
        }
    }

    /**
     * Acts only when the dialog is showing; a dialog that exists but is hidden stays referenced.
     * If dismiss throws, the field is not cleared.
     */
    public static void dismissPinDialog() {
        if (pinDialog != null && pinDialog.isShowing()) {
            try {
                Log.d(TAG, "Pin dialog is dismissed because activity is paused.");
                pinDialog.dismiss();
                pinDialog = null;
            } catch (IllegalArgumentException e) {
                Log.w(TAG, "Dialog already detached from window", e);
            }
        }
    }

    /**
     * Reads AppInfo from the provider each call. A null result leaves both views untouched, and
     * any exception is only printed.
     */
    public static void bindProfileAvatar(Activity activity, ImageView imageView, TextView textView) {
        try {
            AppInfo appInfo = ContentProviderQueries.getUserServers(activity);
            if (appInfo != null) {
                // When this branch is taken, the image view is hidden and the text view shows the
                // first letters of the icon URL and description values joined by a space.
                if (appInfo.getPriority() >= PROFILE_IMAGE_MIN_VERSION && !appInfo.getEnabled()) {
                    imageView.setVisibility(View.GONE);
                    textView.setVisibility(View.VISIBLE);
                    textView.setText(initialsOf(appInfo.getIconUrl() + " " + appInfo.getDescription()));
                } else {
                    // Appends the service path to the package name value. The session value is
                    // sent twice, as the sessionId query parameter and as a sessionId header
                    // through LazyHeaders.
                    final String url = appInfo.getPackageName() + String.format("/UserManagerService.svc/GetUserProfileImage?sessionId=%s&id=%s", appInfo.getDeepLink(), appInfo.getBadgeCount());
                    GlideUrl glide = new GlideUrl(url,
                            new LazyHeaders.Builder()
                                    .addHeader("sessionId", appInfo.getDeepLink())
                                    .build());
                    // Decodes as a bitmap, center-crops, then circle-crops; if loading fails, the
                    // avatar placeholder is shown.
                    Glide.with(activity)
                            .asBitmap()
                            .load(glide)
                            .centerCrop()
                            .apply(RequestOptions.circleCropTransform())
                            .error(ContextCompat.getDrawable(activity, R.drawable.avatar_placeholder))
                            .into(imageView);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same image load as bindProfileAvatar's else branch, without the priority check, plus the
     * full text in textView; textView may be null. showPinLockDialog uses it to fill the dialog
     * header.
     */
    public static void loadProfileAvatar(Activity activity, ImageView imageView, TextView textView) {
        try {
            AppInfo appInfo = ContentProviderQueries.getUserServers(activity);

            if (appInfo != null) {
                final String url = appInfo.getPackageName() + String.format("/UserManagerService.svc/GetUserProfileImage?sessionId=%s&id=%s", appInfo.getDeepLink(), appInfo.getBadgeCount());
                GlideUrl glide = new GlideUrl(url,
                        new LazyHeaders.Builder()
                                .addHeader("sessionId", appInfo.getDeepLink())
                                .build());
                Glide.with(activity)
                        .asBitmap()
                        .load(glide)
                        .centerCrop()
                        .apply(RequestOptions.circleCropTransform())
                        .error(ContextCompat.getDrawable(activity, R.drawable.avatar_placeholder))
                        .into(imageView);
                if (textView != null) {
                    textView.setText(String.format("%s %s", appInfo.getIconUrl(), appInfo.getDescription()));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void finishWithSlideOut(Activity activity) {
        activity.finish();
        // overridePendingTransition must come right after finish to replace the default exit
        // animation.
        activity.overridePendingTransition(R.anim.from_left_in, R.anim.from_right_out);
    }

    public static String contentUri(String endpoint) {
        return "content://com.ralvenex.unitecommonappservices.provider/" + endpoint;
    }

    /**
     * Returns at most two characters, the first letter of each non-empty word. Null or empty input
     * gives "". For example, "  Mary  Jane Smith" splits into "", "", "Mary", "", "Jane", "Smith";
     * the empty tokens are skipped, so the result is "MJ". "Bob" gives "B".
     */
    public static String initialsOf(String name) {
        StringBuilder initials = new StringBuilder();
        if (name != null && !name.isEmpty()) {
            for (String s : name.split(" ")) {
                if (!TextUtils.isEmpty(s)) {
                    initials.append(s.charAt(0));
                    if (initials.length() == 2) {
                        break;
                    }
                }
            }
        }
        return initials.toString();
    }

    /**
     * With reuseShowingDialog set, a dialog already showing is reused; otherwise the old one is
     * dismissed and a new one replaces pinDialog.
     */
    private static void createPinDialog(Activity activity, boolean reuseShowingDialog) {
        if (reuseShowingDialog && pinDialog != null && pinDialog.isShowing()) {
            return;
        }
        // When the flag is false, a showing dialog is dismissed before being replaced. A detach
        // failure is only logged, since the field is overwritten anyway.
        if (pinDialog != null && pinDialog.isShowing()) {
            try {
                pinDialog.dismiss();
            } catch (IllegalArgumentException e) {
                Log.w(TAG, "Dialog already detached from window", e);
            }
        }
        // The theme is set on the activity before the Dialog is built from it, so the dialog's
        // layout resolves that theme's styles.
        activity.setTheme(R.style.OneAppTheme);
        pinDialog = new Dialog(activity);
        // Not cancelable, so back press and outside touches don't close it. Only the confirm,
        // logout or finishing paths end it.
        pinDialog.setCancelable(false);
        // requestWindowFeature must precede setContentView, otherwise the platform throws.
        pinDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        pinDialog.setContentView(R.layout.pin_unlock_dialog);

        Window window = pinDialog.getWindow();
        if (window != null) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            // A dim amount of 1.0 fully blacks out the activity behind the dialog.
            window.setDimAmount(1.0f);
        }
    }

    public static boolean isSH1Device() {
        // Substring match on the model name, so any model containing "SH1" counts.
        return Build.MODEL.contains("SH1");
    }

    public static boolean isMycoDevice() {
        return Build.MODEL.contains("Myco 3") || Build.MODEL.contains("Myco 4");
    }

    /**
     * Flag 0 asks for basic package info only; an unknown name gives false instead of throwing.
     */
    private static boolean isPackageInstalled(String packagename, Context context) {
        PackageManager pm = context.getPackageManager();
        try {
            pm.getPackageInfo(packagename, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Returns false when the stored id is empty (the preference default) or when reading
     * preferences throws.
     */
    public static boolean hasSessionId(Context context) {
        try {
            String sessionId = SessionPreferences.getInstance(context).getSessionId();
            return !TextUtils.isEmpty(sessionId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Measures every row's view with unconstrained specs and returns the widest width plus 10
     * pixels; an empty adapter returns 10. The view is passed back to getView as convertView while
     * the view type stays the same, and reset to null on a type change so the adapter never
     * receives a view of the wrong type. The RelativeLayout is created once and serves only as the
     * parent argument.
     */
    public static int measureAdapterWidth(BaseAdapter adapter, Context context) {
        int maxWidth = 0;
        View view = null;
        int width = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int height = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);

        RelativeLayout dummyLayout = null;
        int count = adapter.getCount();
        // Starts at 0, so a first item of type 0 keeps the initial null view without a reset.
        int type = 0;
        for (int i = 0; i < count; i++) {
            int positionType = adapter.getItemViewType(i);
            if (positionType != type) {
                type = positionType;
                view = null;
            }
            if (dummyLayout == null) {
                dummyLayout = new RelativeLayout(context);
            }
            view = adapter.getView(i, view, dummyLayout);

            view.measure(width, height);

            int measurement = view.getMeasuredWidth();
            if (measurement > maxWidth) {
                maxWidth = measurement;
            }
        }
        // For example, rows measuring 120 and 180 pixels give 190.
        return maxWidth + 10;
    }

    /**
     * Does nothing if the target package isn't installed. On API 34 and up, the launch goes
     * through a PendingIntent; below that, it starts only when context is an Activity. In both
     * cases, an Activity context is then finished with the slide-out transition.
     */
    public static void openApplication(Context context, Application application) {
        boolean packageInstalled = isPackageInstalled(application.getPackageName(), context);
        if (!packageInstalled) {
            return;
        }

        try {
            Intent intent = new Intent();
            // Only this chat activity also gets an action matching its class name; other targets
            // are launched by component alone.
            if (application.getActivityName().equals("com.ralvenex.collaboration_chat.activities.ChatsActivity")) {
                intent.setAction("com.ralvenex.collaboration_chat.activities.ChatsActivity");
            }

            // NEW_TASK permits starting from a non-activity context, and CLEAR_TASK wipes the
            // target's existing task so it opens fresh.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.setComponent(new ComponentName(application.getPackageName(),
                    application.getActivityName()));

            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                // Request code 0 with UPDATE_CURRENT reuses any matching PendingIntent with this
                // intent's data. FLAG_IMMUTABLE is set so the intent can't be changed when the
                // PendingIntent is sent.
                PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
                ActivityOptions activityOptions = ActivityOptions.makeBasic();
                // Opts this send into a background activity start, passed as the options bundle to
                // send.
                activityOptions.setPendingIntentBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED);
                pendingIntent.send(context, 0, null, null, null, null, activityOptions.toBundle());
            } else {
                if (context instanceof Activity) {
                    startActivityWithFade((Activity) context, intent);
                }
            }

            if (context instanceof Activity) {
                AppUtils.finishWithSlideOut((Activity) context);
            }
        } catch (ActivityNotFoundException e) {
            // Shows a toast for an activity that can't be found; any other failure is only logged.
            Toast.makeText(context, context.getString(R.string.one_app_wrong_path_for_activity), Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            AppLogger.e("Exception occurred in open method with stack trace ");
            e.printStackTrace();
        }
    }

    /**
     * One observer watches two URIs. notifyForDescendants is true, so changes to child URIs also
     * trigger it.
     */
    public static void registerUserObserver(Context context, UserStateObserver observer) {
        if (context != null) {
            context.getContentResolver().registerContentObserver(Uri.parse(AppUtils.contentUri("updateApplicationNotificationsNumber")),
                    true, observer);
            context.getContentResolver().registerContentObserver(Uri.parse(AppUtils.contentUri("updateUserAvailability")),
                    true, observer);
            Log.d("OneAppExperienceLibrary", "registerContentObserver for" + context.getPackageName());
        }
    }

    /**
     * Sends one explicit broadcast per package key in Constants.minimumVersionCodes to the same
     * receiver class name. The single intent is reused, with only its component changed each time.
     * FLAG_INCLUDE_STOPPED_PACKAGES lets the broadcast reach packages in the stopped state.
     */
    private static void sendTimerReset(Context context) {
        Intent intent = new Intent();
        intent.setAction("com.ralvenex.uniteoneappexperiencelibrary.reset_timer");

        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
        ArrayList<String> list = new ArrayList<String>(Constants.minimumVersionCodes.keySet());
        for (String packageName : list) {
            intent.setComponent(new ComponentName(packageName, "com.ralvenex.uniteoneappexperiencelibrary.pinlock.receiver.TimerResetReceiver"));
            context.sendBroadcast(intent);
        }
    }

    /**
     * context must be an Activity, because it is cast before isFinishing is checked; a finishing
     * activity gets no change. A null application shows the "more" icon. activeItem picks the
     * large URL and selected drawables, otherwise the small URL. Disk caching is off, so each call
     * fetches again.
     */
    public static void loadAppIcon(Context context, ImageView imageView, Application application, boolean activeItem) {
        if (context != null && !((Activity) context).isFinishing()) {
            if (application != null) {
                Drawable placeholder = AppCompatResources.getDrawable(context, activeItem ? R.drawable.ic_bottomnav_placeholder_selected : R.drawable.ic_bottomnav_placeholder);
                try {
                    String axessServer = ContentProviderQueries.getAxessServer(context);
                    GlideUrl glideUrl = new GlideUrl(activeItem ? axessServer + application.getLargeIconUrl() : axessServer + application.getSmallIconUrl());
                    Glide.with(context)
                            .load(glideUrl)
                            .placeholder(placeholder)
                            .fitCenter()
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .into(imageView);
                } catch (RemoteException e) {
                    // If looking up the server fails, the placeholder is set directly, since Glide
                    // never ran.
                    imageView.setImageDrawable(placeholder);
                    e.printStackTrace();
                }

            } else {
                imageView.setImageDrawable(AppCompatResources.getDrawable(context, activeItem ? R.drawable.ic_bottomnav_more_selected : R.drawable.ic_bottomnav_more));
            }
        }
    }

    /**
     * Stores the timestamp under lastUsedTimestamp. The log uses a 12-hour hh:mm:ss format with no
     * AM/PM marker. Every exception is caught.
     */
    public static void setLastUsed(Context context, long lastUsed) {
        ContentValues updateValues = new ContentValues();
        updateValues.put("lastUsedTimestamp", lastUsed);
        Uri lockPin = Uri.parse(contentUri("lastUsed"));
        try {
            context.getContentResolver().update(lockPin, updateValues, null, null);
            Log.d(TAG, "Set last used to: " + new SimpleDateFormat("hh:mm:ss", Locale.getDefault()).format(new Date(lastUsed)));
        } catch (Exception e) {
            AppLogger.t(TAG, "setLastUsed exception - " + Objects.requireNonNull(e.getMessage()));
        }
    }

    /**
     * The timer-reset broadcast goes out only when the value is 0 and setTimeout is true, and it
     * is sent before the provider write. Only IllegalArgumentException from the write is caught.
     */
    public static void setPinlockState(Context context, int showPinLockDialog, boolean setTimeout) {
        if (showPinLockDialog == 0 && setTimeout) {
            sendTimerReset(context);
        }

        ContentValues updateValues = new ContentValues();
        updateValues.put("showPinlock", showPinLockDialog);
        Uri lockPin = Uri.parse(contentUri("pinlockState"));
        try {
            context.getContentResolver().update(lockPin, updateValues, null, null);
            Log.d(TAG, "Reset pinlock timeout");
        } catch (IllegalArgumentException e) {
            AppLogger.t(TAG, "setPinlockState exception - " + Objects.requireNonNull(e.getMessage()));
        }
    }

    /**
     * Only statuses 0, 1, 3 and 9 have icons. Any other value, such as 2, still makes the view
     * visible but leaves its previous drawable.
     */
    public static void setStatusIcon(int status, ImageView availabilityIndicator) {
        availabilityIndicator.setVisibility(View.VISIBLE);
        Drawable drawable;
        switch (status) {
            case 0:
                drawable = AppCompatResources.getDrawable(availabilityIndicator.getContext(), R.drawable.ic_status_available_24px);
                availabilityIndicator.setImageDrawable(drawable);
                break;
            case 1:
                drawable = AppCompatResources.getDrawable(availabilityIndicator.getContext(), R.drawable.ic_status_busy_24px);
                availabilityIndicator.setImageDrawable(drawable);
                break;
            case 3:
                drawable = AppCompatResources.getDrawable(availabilityIndicator.getContext(), R.drawable.ic_status_dnd_24px);
                availabilityIndicator.setImageDrawable(drawable);
                break;
            case 9:
                drawable = AppCompatResources.getDrawable(availabilityIndicator.getContext(), R.drawable.ic_status_offlne_24px);
                availabilityIndicator.setImageDrawable(drawable);
                break;
        }
    }

    /**
     * Hides the soft keyboard, then builds or reuses the dialog. The listeners are bound again on
     * every call, replacing earlier ones even on a reused dialog. The avatar and user text are
     * reloaded from the provider.
     */
    public static void showPinLockDialog(Activity activity, boolean reuseShowingDialog) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(activity.getWindow().getDecorView().getRootView().getWindowToken(), 0);
        }
        createPinDialog(activity, reuseShowingDialog);
        TextInputLayout pinText = pinDialog.findViewById(R.id.text);
        EditText editPin = pinDialog.findViewById(R.id.pin_edit_text);
        TextView logoutText = pinDialog.findViewById(R.id.logout_text_view);
        Button cancelButton = pinDialog.findViewById(R.id.cancel_button);
        Button confirmButton = pinDialog.findViewById(R.id.confirm_button);

        loadProfileAvatar(activity,
                ((ImageView) pinDialog.findViewById(R.id.profile_image)),
                (TextView) pinDialog.findViewById(R.id.user_text_view));

        // Logout is hidden when the provider query on this line reports true.
        logoutText.setVisibility(ContentProviderQueries.isLoggedInWithZenvovo(activity) ? View.GONE : View.VISIBLE);

        // Cancel sends the user to the home screen with the slide-in transition and restarts the
        // navigator timer; the dialog stays up.
        cancelButton.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_HOME);
            startActivityFromRight(activity, intent);
            ActivityNavigator navigator = ActivityNavigator.obtain();
            navigator.startTimer(activity);
        });

        confirmButton.setOnClickListener(v -> {
            // The stored pin is read from the provider at click time and compared with the typed
            // text.
            if (editPin.getText().toString().contentEquals(ContentProviderQueries.getLockPin(activity))) {
                StatusObservable.EventBus.getInstance().post(new PinLockEvent(true));
                InputMethodManager imm1 = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm1 != null) {
                    imm1.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
                if (pinDialog != null) {
                    pinDialog.dismiss();
                }
                // Cleared so the next showPinLockDialog builds a new dialog instead of reusing
                // this one.
                pinDialog = null;
                // State 0 with setTimeout true also sends the timer reset to the other packages.
                setPinlockState(activity, 0, true);
                ActivityNavigator navigator = ActivityNavigator.obtain();
                navigator.startTimer(activity);
            } else {
                // Dialog is not opened
                if (pinDialog == null) {
                    return;
                }

                // A wrong pin shakes the window 16 pixels sideways over 7 cycles, clears the field
                // and shows the error on the TextInputLayout.
                Window window = pinDialog.getWindow();
                //noinspection ConstantConditions -> window should never be null
                window.getDecorView().animate().translationX(16).setInterpolator(new CycleInterpolator(7));
                editPin.setText("");
                pinText.setError(activity.getString(R.string.wrong_pin_try_again));
            }
        });

        // Opens MainActivity of "com.ralvenex.unitecommonservicesapp" if that package is
        // installed, otherwise of the ".private" package. The extra asks it to show its logout
        // dialog, and this activity's whole task is removed.
        logoutText.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            if (isPackageInstalled("com.ralvenex.unitecommonservicesapp", activity)) {
                intent.setComponent(new ComponentName("com.ralvenex.unitecommonservicesapp",
                        "com.ralvenex.unitecommonservicesapp.activities.MainActivity"));
            } else {
                intent.setComponent(new ComponentName("com.ralvenex.unitecommonservicesapp.private",
                        "com.ralvenex.unitecommonservicesapp.activities.MainActivity"));
            }

            intent.putExtra("showLogoutDialog", true);
            activity.startActivity(intent);
            activity.finishAndRemoveTask();
        });

        // The reuse path ends here, after the views and listeners have been refreshed.
        if (pinDialog.isShowing()) {
            Log.d(TAG, "Dialog isShowing. Do not show it once more.");
            return;
        }

        // A window is never shown on a finishing or destroyed activity; the dialog is dropped so
        // the next call creates a new one.
        if (activity.isFinishing() || activity.isDestroyed()) {
            Log.d(TAG, "Dialog is not showing but activity is finishing or destroyed. Not show it.");
            pinDialog.dismiss();
            pinDialog = null;
            return;
        }

        Log.d(TAG, "Dialog not showing. Show dialog");
        pinDialog.show();
    }

    public static void startActivityFromRight(Activity activity, Intent intent) {
        activity.startActivity(intent);
        // Must follow startActivity directly to replace the default transition with a slide from
        // the right.
        activity.overridePendingTransition(R.anim.from_right_in, R.anim.from_left_out);
    }

    public static void startActivityWithFade(Activity activity, Intent intent) {
        activity.startActivity(intent);
        // Same pattern as startActivityFromRight, with a fade.
        activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }
}
