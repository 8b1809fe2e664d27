package com.ralvenex.uniteidentityprovider;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import java.util.List;

/**
 * Collection of general utility methods: content provider URIs, activity lookup and alerts.
 */
public abstract class UniteUtils {

    /**
     * Takes internal URI path and returns full URI path reference for CSA's ContentProvider.
     *
     * @param uriPath       the path component of the content provider URI after the trailing
     *                      forward slash (*NOT* inclusive of leading forward slash).
     *
     * @return the full content URI as a String.
     */
    public static String uniteAppUri(String uriPath) {
        // The authority reads unitecommonappservices, not the package name unitecommonservicesapp.
        // Callers must use exactly this spelling.
        return "content://com.ralvenex.unitecommonappservices.provider/" + uriPath;
    }

    /**
     * Takes internal URI path and returns full URI path reference for Personal Alarm's ContentProvider.
     *
     * @param uriPath       the path component of the content provider URI after the trailing
     *                      forward slash (*NOT* inclusive of leading forward slash).
     *
     * @return the full content URI as a String.
     */

    public static String personalAlarmUri(String uriPath) {
        return "content://com.ralvenex.personalalarm.provider/" + uriPath;
    }

    /**
     * Convenience method for determining if activity is available to be launched on the device.
     *
     * @param context       the caller's context.
     * @param intent        the Intent describing the particular activity being checked, e.g.
     *                      activities can be checked by name, action, or data type.
     *
     * @return whether the activity is available for use.
     */
    public static boolean isActivityAvailable(Context context, Intent intent) {
        PackageManager packageManager = context.getPackageManager();
        List<ResolveInfo> list =
            packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);

        // MATCH_DEFAULT_ONLY counts only activities that accept CATEGORY_DEFAULT, which is what
        // startActivity requires.
        return list.size() > 0;
    }

    /**
     * Notifies observers of the CSA's availability status URI, on a background thread.
     *
     * @param context       the caller's context.
     */
    public static void notifyAvailabilityChanged(Context context) {
        // A new thread is started per call. The call returns before observers are notified.
        new Thread() {
            @Override
            public void run() {
                ContentResolver contentResolver = context.getContentResolver();
                contentResolver.notifyChange(
                    Uri.parse(UniteUtils.uniteAppUri("getAvailabilityStatus")), null);
            }
        }.start();
    }

    /**
     * Displays simple alert with message; nothing is shown unless the context is an Activity.
     *
     * @param context   the activity to show the alert dialog in.
     * @param message            text message to display with alert dialog.
     */
    public static void showAlertDialog(Context context, String message, boolean isBackPressed) {
        if (context instanceof Activity) {
            final Dialog dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.alert_dialog);

            Button button = dialog.findViewById(R.id.confirm_button);
            TextView textView = dialog.findViewById(R.id.text);
            textView.setText(message);
            button.setOnClickListener(
                v -> {
                    dialog.dismiss();
                    // isBackPressed also pops the back stack, which requires the activity to be a
                    // FragmentActivity or the cast fails.
                    if (isBackPressed) {
                        ((FragmentActivity) context).getSupportFragmentManager().popBackStackImmediate();
                    }
                });
            // Showing a dialog on a finishing activity would throw a window token error.
            if (!((Activity) context).isFinishing()) {
                dialog.show();
            }
        }
    }
}
