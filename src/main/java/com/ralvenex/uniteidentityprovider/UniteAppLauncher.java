package com.ralvenex.uniteidentityprovider;

import com.ralvenex.unitecommonservicesapp.R;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

/**
 * The UniteAppLauncher class provides the intents for launching the CSA app.
 */
public abstract class UniteAppLauncher {

    /**
     * Creates an Intent to start the CSA app's main activity.
     *
     * @param context       an Android Context of the caller.
     *
     * @return an Intent that can be used with the startActivity() or startActivityForResult() methods,
     *         or null when the CSA app is not installed.
     */
    public static Intent getMainActivityIntent(Context context) {
        Intent intent = new Intent();

        boolean hasActivity = false;

        intent.setComponent(new ComponentName("com.ralvenex.unitecommonservicesapp",
                "com.ralvenex.unitecommonservicesapp.activities.MainActivity"));
        // CLEAR_TOP reuses an existing MainActivity instance instead of stacking a new one.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        if (UniteUtils.isActivityAvailable(context, intent)) {
            hasActivity = true;
        }

        if (!hasActivity) {
            intent.setComponent(new ComponentName("com.ralvenex.unitecommonservicesapp.private",
                    "com.ralvenex.unitecommonservicesapp.activities.MainActivity"));
            if (UniteUtils.isActivityAvailable(context, intent)) {
                hasActivity = true;
            }
        }

        return (hasActivity ? intent : showMissingAppMessage(context));
    }

    /**
     * Creates an Intent to do a logout in CSA app.
     *
     * @param context       an Android Context of the caller.
     *
     * @return an Intent that can be used with the startActivity() or startActivityForResult() methods,
     *         or null when the CSA app is not installed.
     */
    public static Intent getLogoutIntent(Context context) {
        Intent intent = new Intent();

        boolean hasActivity = false;

        intent.setComponent(new ComponentName("com.ralvenex.unitecommonservicesapp",
                "com.ralvenex.unitecommonservicesapp.activities.MainActivity"));
        // The extra is set before the availability check and survives the component swap below, so
        // both packages receive it.
        intent.putExtra("com.ralvenex.unitecommonservicesapp.perform_logout_action", true);
        if (UniteUtils.isActivityAvailable(context, intent)) {
            hasActivity = true;
        }

        if (!hasActivity) {
            intent.setComponent(new ComponentName("com.ralvenex.unitecommonservicesapp.private",
                    "com.ralvenex.unitecommonservicesapp.activities.MainActivity"));
            if (UniteUtils.isActivityAvailable(context, intent)) {
                hasActivity = true;
            }
        }

        return (hasActivity ? intent : showMissingAppMessage(context));
    }

    private static Intent showMissingAppMessage(Context context) {
        // The alert appears only when context is an Activity. A widget's context therefore gets
        // null silently.
        UniteUtils.showAlertDialog(context, context.getString(R.string.csa_not_installed), false);

        return null;
    }
}
