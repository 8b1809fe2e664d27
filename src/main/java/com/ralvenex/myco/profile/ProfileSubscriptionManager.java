package com.ralvenex.myco.profile;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.os.ResultReceiver;
import android.util.Log;

import com.ralvenex.myco.support.AscomSupport;

/**
 * Manager to receive initial and notifications of changes in the currently active profile.
 */
public final class ProfileSubscriptionManager {

    /** Recognizable name in LogCat for our Profile manager */
    static final String LOG_TAG = "Profile";

    /**
     * Action from an application to query the current active profile.
     */
    static final String ACTION_GET_ACTIVE_PROFILE = "com.ralvenex.myco.profile.action" +
            ".GET_ACTIVE_PROFILE";

    /**
     * Action broadcast when the active profile is changed.
     *
     */
    static final String ACTION_PROFILE_CHANGED = "com.ralvenex.myco.profile.action." +
            "PROFILE_CHANGED";

    /**
     * Intent extra which contains information about the callback for profile manager's response
     * to an application that queries the current active profile.
     */
    static final String EXTRA_ACTIVE_PROFILE_RESULT_RECEIVER = "active_profile_result_receiver";

    /**
     * Tells whether the profile is being activated or deactivated in a profile change broadcast
     * intent bundle.
     *
     * @see #getProfileActivatedIntent
     * @see #getProfileDeactivatedIntent
     */
    static final String EXTRA_PROFILE_STATE = "state";

    /**
     * Identifies the profile in the bundle of a profile change broadcast intent.
     *
     * @see #getProfileActivatedIntent
     * @see #getProfileDeactivatedIntent
     */
    static final String EXTRA_PROFILE = "profile";

    /**
     * Permission required for the profile query and profile change broadcasts.
     */
    static final String PERMISSION_BROADCAST_PROFILE_CHANGED =
            "com.ralvenex.myco.permission.BROADCAST_PROFILE_CHANGE";

    /**
     * Call back interface for the profile manager to notify the application of the current
     * active profile or lacking one.
     */
    public interface ProfileReceiver {

        /**
         * Callback from an asynchronous query for the current profile.
         *
         * @param profile the current active profile, or {@code null} if there is none
         */
        void onGetProfile(Profile profile);
    }

    /**
     * getParcelable with a class argument exists only from API 33, hence the target API; callers
     * create this receiver only on that level or higher.
     */
    @TargetApi(Build.VERSION_CODES.TIRAMISU)
    final static class ActiveProfileResultReceiver extends ResultReceiver {

        private final ProfileReceiver mProfileReceiver;

        ActiveProfileResultReceiver(Handler handler, ProfileReceiver receiver) {
            super(handler);
            mProfileReceiver = receiver;
        }

        @Override
        protected void onReceiveResult(int resultCode, Bundle resultData) {
            // Exceptions from the application's callback are logged here so that they never
            // propagate into the result delivery thread.
            try {
                switch (resultCode) {
                    // Result code 1 means a profile is present in the bundle, and 0 means none;
                    // these must match the codes sent by deliverActiveProfile.
                    case 1: {
                        // The class loader must be set before unparcelling, or the bundle cannot
                        // resolve the Profile class.
                        resultData.setClassLoader(Profile.class.getClassLoader());
                        Profile profile = resultData.getParcelable(EXTRA_PROFILE,
                                Profile.class);
                        mProfileReceiver.onGetProfile(profile);
                        break;
                    }

                    case 0: {
                        mProfileReceiver.onGetProfile(null);
                        break;
                    }

                    // Any other code is treated as having no active profile, so the caller still
                    // gets exactly one callback.
                    default: {
                        Log.w(LOG_TAG, "Received unknown result code: " + resultCode);
                        mProfileReceiver.onGetProfile(null);
                        break;
                    }
                }
            } catch (Exception caught) {
                Log.e(LOG_TAG, "Uncaught exception in ProfileReceiver", caught);
            }
        }
    }

    /**
     * The singleton package name of the profile manager.
     */
    private static final String PROFILE_MANAGER_PACKAGE = "com.ralvenex.myco.settings";

    /**
     * Create a Profile Intent indicating that the active profile has been activated.
     *
     *
     * @param profile the newly activated profile
     * @return the intent
     *
     * @see #getProfileDeactivatedIntent
     */
    static Intent getProfileActivatedIntent(Profile profile) {

        return getProfileChangeIntent(profile, true);
    }

    /**
     * Create a Profile Intent indicating that the active profile has been deactivated.
     *
     *
     * @param profile the profile that has been deactivated
     * @return the intent
     *
     * @see #getProfileActivatedIntent
     */
    static Intent getProfileDeactivatedIntent(Profile profile) {

        return getProfileChangeIntent(profile, false);
    }

    /**
     * Create the Intent that indicates activation/deactivation of a profile.
     *
     * @param profile the affected profile
     * @param active {@code true} if the profile has been activated
     * @return the profile activation Intent
     */
    private static Intent getProfileChangeIntent(Profile profile, boolean active) {

        final Intent result = new Intent(ACTION_PROFILE_CHANGED);

        // Without this flag the broadcast would skip applications in the stopped state, and they
        // would miss profile changes.
        result.setFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
        // The cast selects the Parcelable overload of putExtra, because Profile may also match
        // another overload.
        result.putExtra(EXTRA_PROFILE, (Parcelable) profile);
        // State is sent as an int: 1 means activated, 0 means deactivated.
        result.putExtra(EXTRA_PROFILE_STATE, active ? 1 : 0);

        return result;
    }

    /**
     * Sends the active profile, or the lack of one, to the result receiver carried by a profile
     * query intent.
     */
    @TargetApi(Build.VERSION_CODES.TIRAMISU)
    void deliverActiveProfile(Intent intent, Profile profile) {

        // A query without a receiver gets no answer; the request is logged and dropped.
        ResultReceiver receiver = intent.getParcelableExtra(EXTRA_ACTIVE_PROFILE_RESULT_RECEIVER,
                ResultReceiver.class);
        if (null != receiver) {
            Bundle resultBundle = new Bundle();
            if (null != profile) {
                resultBundle.putParcelable(EXTRA_PROFILE, profile);
            }
            // The code is 1 only when the bundle holds a profile, matching
            // ActiveProfileResultReceiver.
            receiver.send(
                (null != profile) ? 1 : 0,
                resultBundle);
        } else {
            Log.w(LOG_TAG, "No result receiver in request.");
        }
    }

    private final Context mContext;

    public ProfileSubscriptionManager(Context context) {
        mContext = context;
    }

    /**
     * Obtain the currently active profile.
     *
     * @param receiver the receiver for callback of found profile or lack thereof.
     */
    public void getActiveProfile(ProfileReceiver receiver) {
        getActiveProfile(receiver, null);
    }

    /**
     * Register a broadcast receiver to be notified when the active profile changes.
     * <p>
     * This registraion must be canceled through the
     * {@link #unregisterProfileReceiver(ProfileChangeReceiver)} method when notifications are no
     * longer needed.
     * </p>
     *
     * @param profileChangeReceiver Profile change broadcast receiver.
     * @return {@code true} if and only if the registration was successful.
     */
    public boolean registerProfileReceiver(ProfileChangeReceiver profileChangeReceiver) {
        return registerProfileReceiver(profileChangeReceiver, null);
    }

    /**
     * Unregisters a broadcast receiver, ensuring no further notifications of profile changes are
     * delivered.
     *
     * @param profileChangeReceiver the broadcast receiver to unregister
     */
    public void unregisterProfileReceiver(ProfileChangeReceiver profileChangeReceiver) {
        try {
            // Unregistering a receiver that was never registered throws IllegalArgumentException,
            // so this call is safe to repeat.
            mContext.unregisterReceiver(profileChangeReceiver);
        } catch (IllegalArgumentException ignored) {
            // The receiver was not registered; nothing to do.
        }
    }

    /**
     * Register a broadcast receiver to be notified when the active profile changes.
     *
     * This registraion must be canceled through the
     * {@link #unregisterProfileReceiver(ProfileChangeReceiver)} method when notifications are no
     * longer needed.
     *
     * @param profileChangeReceiver Profile change broadcast receiver.
     * @param handler The handler on which the receiver should be executed, or {@code null}
     *        to execute the broadcast on the application's main thread.
     * @return {@code true} if and only if the registration was successful.
     */
    public boolean registerProfileReceiver(ProfileChangeReceiver profileChangeReceiver,
                                           Handler handler) {

        // Registration needs API 33 for the receiver export flag, and an Ascom API level of at
        // least 10; otherwise false is returned and nothing is registered.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU)
          return false;

        if (AscomSupport.Api.getLevel(mContext) < AscomSupport.Api.LEVEL_10) {
            return false;
        }

        final IntentFilter filter = new IntentFilter(ACTION_PROFILE_CHANGED);
        // The receiver is exported so the profile manager in another package can reach it, and the
        // permission limits which senders are accepted.
        mContext.registerReceiver(profileChangeReceiver, filter,
            PERMISSION_BROADCAST_PROFILE_CHANGED, handler, Context.RECEIVER_EXPORTED);

        return true;
    }

    /**
     * Obtain the currently active profile.
     *
     * @param receiver the receiver for callback of found profile or lack thereof.
     * @param handler The handler on which the profile receiver should be executed, or
     *        {@code null} to execute it on the application's main thread.  If the query is not
     *        supported on the device, the receiver is called with {@code null} on that handler.
     */
    public void getActiveProfile(ProfileReceiver receiver, Handler handler) {

        final Intent intent = new Intent(ACTION_GET_ACTIVE_PROFILE);

        // The query goes only to the profile manager package, so no other application receives the
        // result receiver.
        intent.setPackage(PROFILE_MANAGER_PACKAGE);

        if (null == handler) {
            handler = new Handler(Looper.getMainLooper());
        }

        // This uses the same conditions as registerProfileReceiver; on devices that fail them the
        // receiver is still called once, with null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                AscomSupport.Api.getLevel(mContext) >= AscomSupport.Api.LEVEL_10) {
            intent.putExtra(EXTRA_ACTIVE_PROFILE_RESULT_RECEIVER,
                    new ActiveProfileResultReceiver(handler, receiver));
            mContext.sendBroadcast(intent, PERMISSION_BROADCAST_PROFILE_CHANGED);
        } else {
            // Posting keeps the callback asynchronous and on the chosen handler, as on the
            // supported path.
            handler.post(() -> receiver.onGetProfile(null));
        }
    }
}
