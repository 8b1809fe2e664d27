package com.ralvenex.myco.profile;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import androidx.annotation.RequiresApi;

/**
 * Handles intents sent from the system when a profile changes it's state.
 * <p>
 * Simply extend this class and add this receiver to your manifest file.
 * </p><p>
 * To add this receiver, add the following to your manifest app file.
 * </p>
 * <pre>&lt;receiver android:name="com.example.YourProfileChangeReceiver"&gt;
 * &lt;intent-filter&gt;
 * &lt;action android:name="com.ralvenex.myco.profile.action.PROFILE_CHANGED" /&gt;
 * &lt;/intent-filter&gt;
 * &lt;/receiver&gt;
 * </pre>
 *
 * @see Profile
 * @see ProfileAction
 * @see ProfileData
 */
@RequiresApi(Build.VERSION_CODES.TIRAMISU)
public abstract class ProfileChangeReceiver
        extends BroadcastReceiver {

    private Context mContext;

    private Profile mProfile;

    /**
     * Gets the context for the new broadcast receivers.
     * <p>
     * The context returned from this method is only valid while {@link #onReceive} is in progress.
     * </p>
     *
     * @return the context
     */
    protected Context getContext() {

        if (mContext == null) {
            throw new IllegalStateException("Context is only available during a broadcast.");
        }

        return mContext;
    }

    /**
     * Gets the profile associated with this broadcast.
     * <p>
     * The profile returned from this method is only valid while {@link #onReceive} is in progress.
     * </p>
     *
     * @return the profile
     */
    protected Profile getProfile() {

        if (mProfile == null) {
            throw new IllegalStateException("Profile is only available during a broadcast.");
        }

        return mProfile;
    }

    /**
     * Handles the activation sequence for applying the profile.
     * <p>
     * Performs each activate action of the profile and then applies each of its settings.
     * Exceptions thrown by the callbacks are logged.
     * </p>
     */
    protected void onActivateProfile(Profile profile) {

        // Actions run before settings on activation and after settings on deactivation, so
        // deactivation reverses activation order.
        profile.getActivateActions().forEach(a -> {
            try {
                onPerformAction(a);
            } catch (Exception e) {
                Log.e("Profile", "Uncaught exception in onPreformAction", e);
            }
        });
        profile.getSettings().forEach(s -> {
            try {
                onApplySetting(s);
            } catch (Exception e) {
                Log.e("Profile", "Uncaught exception in onApplySetting", e);
            }
        });
    }

    /**
     * Handles the deactivation sequence for the profile.
     * <p>
     * Clears each setting of the profile and then performs each of its deactivate actions.
     * Exceptions thrown by the callbacks are logged.
     * </p>
     */
    protected void onDeactivateProfile(Profile profile) {

        profile.getSettings().forEach(s -> {
            try {
                onClearSetting(s);
            } catch (Exception e) {
                Log.e("Profile", "Uncaught exception in onClearSetting", e);
            }
        });
        profile.getDeactivateActions().forEach(a -> {
            try {
                onPerformAction(a);
            } catch (Exception e) {
                Log.e("Profile", "Uncaught exception in onPerformAction", e);
            }
        });
    }

    /**
     * Handles the received intents.
     *
     * @param context the context
     * @param intent the intent
     *
     * @see BroadcastReceiver#onReceive
     */
    @Override
    public void onReceive(Context context, Intent intent) {

        // The action is checked first so unrelated broadcasts never touch the extras.
        if (!"com.ralvenex.myco.profile.action.PROFILE_CHANGED".equals(intent.getAction())) {
            Log.w("Profile", "Received unknown broadcast action: " + intent.getAction());
            return;
        }
        // The typed getParcelableExtra overload needs this API level, so older devices return
        // early.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            Log.w("Profile", "Profiles are not supported.");
            return;
        }

        mProfile = intent.getParcelableExtra("profile", Profile.class);
        if (mProfile == null) {
            Log.w("Profile", "No profile attached to broadcast. Ignoring.");
            return;
        }
        // Context is only set once a profile is present; getContext() and getProfile() throw
        // outside this window.
        mContext = context;
        // A missing state reads as -1 and is logged as unknown without running any callbacks.
        int state = intent.getIntExtra("state", -1);
        switch (state) {
        case 1: // activated
            onActivateProfile(mProfile);
            break;
        case 0: // deactivated
            onDeactivateProfile(mProfile);
            break;
        default:
            Log.w("Profile", "Unknown profile state: " + state);
            break;
        }
        // Cleared even for an unknown state, but not when a callback throws past the per-item
        // catches.
        mProfile = null;
        mContext = null;
    }

    /**
     * Called if a setting should be applied. This function will be called when a profile gets
     * activated.
     *
     * @param setting the setting to apply
     *
     * @see ProfileSetting
     */
    public abstract void onApplySetting(ProfileSetting setting);

    /**
     * Called if a setting should be cleared. This function will be called when a profile gets
     * deactivated.
     *
     * @param setting the setting to clear for this profile
     *
     * @see ProfileSetting
     */
    public abstract void onClearSetting(ProfileSetting setting);

    /**
     * Called when an action should be performed. This function will be called when a profile gets
     * activated or deactivated.
     *
     * @param action is the action to perform
     *
     * @see ProfileAction
     */
    public abstract void onPerformAction(ProfileAction action);
}
