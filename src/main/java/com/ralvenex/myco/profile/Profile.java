package com.ralvenex.myco.profile;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * A profile defines a set of parameters and actions that should be applied when the profile is
 * activated or deactivated.
 * <p>
 * Use a {@link ProfileChangeReceiver} to receive profile broadcasts and implement the profile's
 * appropriate callback(s).
 * </p><p>
 * Instances of this class are created with a {@link Builder} and are immutable.
 * </p>
 *
 * @see ProfileAction
 * @see ProfileChangeReceiver
 * @see ProfileData
 * @see ProfileSetting
 */
@RequiresApi(Build.VERSION_CODES.TIRAMISU)
public final class Profile
        implements Parcelable, Serializable {

    public static final @NonNull Creator<Profile> CREATOR = new Creator<Profile>() {

        @Override
        public Profile createFromParcel(Parcel source) {

            return new Profile(source);
        }

        @Override
        public Profile[] newArray(int size) {

            return new Profile[size];
        }
    };

    private static final long serialVersionUID = 1L;

    private final String mName;

    private final List<ProfileSetting> mSettings;

    private final List<ProfileAction> mActivateActions;

    private final List<ProfileAction> mDeactivateActions;

    /**
     * @see Object#equals(Object)
     */
    @Override
    public boolean equals(Object obj) {

        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        Profile other = (Profile) obj;
        return mName.equals(other.getName()) &&
                mActivateActions.equals(other.getActivateActions()) &&
                mDeactivateActions.equals(other.getDeactivateActions()) &&
                mSettings.equals(other.getSettings());
    }

    /**
     * Gets a profile action associated with this profile for the specified action.
     *
     * @param action the action, as defined in {@link ProfileAction.Action}.
     *
     * @return the action associated with the profile or {@code null} if no action was found.
     */
    public @Nullable ProfileAction getActivateAction(@ProfileAction.Action int action) {

        return mActivateActions.stream().filter(a -> a.getAction() == action).findFirst()
                .orElse(null);
    }

    /**
     * Gets all the activate actions associated with this profile.
     *
     * @return an immutable list of profile actions
     */
    public @NonNull List<ProfileAction> getActivateActions() {

        return mActivateActions;
    }

    /**
     * Gets a profile action associated with this profile for the specified action.
     *
     * @param action the action, as defined in {@link ProfileAction.Action}.
     *
     * @return the action associated with the profile or {@code null} if no action was found.
     */
    public @Nullable ProfileAction getDeactivateAction(@ProfileAction.Action int action) {

        return mDeactivateActions.stream().filter(a -> a.getAction() == action).findFirst()
                .orElse(null);
    }

    /**
     * Gets all the deactivate actions associated with this profile.
     *
     * @return an immutable list of profile actions
     */
    public @NonNull List<ProfileAction> getDeactivateActions() {

        return mDeactivateActions;
    }

    /**
     * Gets the name of the profile.
     *
     * @return the profile name. The name is never {@code null}.
     */
    public @NonNull String getName() {

        return mName;
    }

    /**
     * Gets a profile setting in this profile.
     *
     * @param key the setting identifier
     *
     * @return the setting in the profile or {@code null} if no setting with the specified identifier
     *         is in the profile.
     */
    public @Nullable ProfileSetting getSetting(@NonNull String key) {

        return mSettings.stream().filter(s -> s.getKey().equals(key)).findFirst().orElse(null);
    }

    /**
     * Returns a collection of all the settings in this profile.
     *
     * @return an immutable list of profile settings
     */
    public @NonNull List<ProfileSetting> getSettings() {

        return mSettings;
    }

    /**
     * Determines whether a profile (activate) action for a profile using an action, as defined
     * in {@link ProfileAction.Action}, exists.
     *
     * @param action the action, as defined in {@link ProfileAction.Action}.
     *
     * @return {@code true} if a profile action using the action exists or {@code false} otherwise.
     */
    public boolean hasActivateAction(@ProfileAction.Action int action) {

        return mActivateActions.stream().anyMatch(a -> a.getAction() == action);
    }

    /**
     * Determines whether a profile (deactivate) action for a profile using an action, as defined
     * in {@link ProfileAction.Action}, exists.
     *
     * @param action the action, as defined in {@link ProfileAction.Action}.
     *
     * @return {@code true} if a profile action using the action exists or {@code false} otherwise.
     */
    public boolean hasDeactivateAction(@ProfileAction.Action int action) {

        return mDeactivateActions.stream().anyMatch(a -> a.getAction() == action);
    }

    /**
     * @see Object#hashCode()
     */
    @Override
    public int hashCode() {

        return Objects.hash(mName, mActivateActions, mDeactivateActions, mSettings);
    }

    /**
     * @see Object#toString()
     */
    @Override
    public String toString() {

        StringBuilder sb = new StringBuilder();
        sb.append("profile \"").append(mName).append("\"\n");

        mSettings.forEach(s -> sb.append("  ").append(s).append("\n"));

        sb.append("on activate\n");
        mActivateActions.forEach(a -> sb.append("  ").append(a).append("\n"));

        sb.append("on deactivate\n");
        mDeactivateActions.forEach(a -> sb.append("  ").append(a).append("\n"));

        return sb.toString();
    }

    /**
     * @see Parcelable#describeContents()
     */
    @Override
    public int describeContents() {

        return 0;
    }

    /**
     * @see Parcelable#writeToParcel(Parcel, int)
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // Reserves a leading size int; it must be created before any field is written and finished
        // after the last one.
        var size = ParcelSizeRecorder.forWriting(dest);
        dest.writeString(mName);
        // The field order here must match the reading constructor exactly.
        dest.writeTypedList(mSettings);
        dest.writeTypedList(mActivateActions);
        dest.writeTypedList(mDeactivateActions);
        size.finish();
    }

    private Profile(Parcel in) {

        // record the data size to allow for compatibility with extended versions of this class
        var size = ParcelSizeRecorder.forReading(in);
        String name = in.readString();
        // A null name from the parcel becomes an empty string so getName() never returns null.
        mName = name != null ? name : "";
        var settings = in.createTypedArrayList(ProfileSetting.CREATOR);
        // A missing list is read as empty, and all lists are wrapped so callers cannot modify
        // them.
        mSettings = Collections.unmodifiableList(settings != null ? settings : Collections.emptyList());
        var activate = in.createTypedArrayList(ProfileAction.CREATOR);
        mActivateActions = Collections.unmodifiableList(activate != null ? activate : Collections.emptyList());
        var deactivate = in.createTypedArrayList(ProfileAction.CREATOR);
        mDeactivateActions = Collections.unmodifiableList(deactivate != null ? deactivate : Collections.emptyList());
        // Must run after the last known field so the cursor lands at the end of the recorded
        // block.
        size.finish();
    }

    private Profile(String name, List<ProfileSetting> settings, List<ProfileAction> activateActions,
            List<ProfileAction> deactivateActions) {

        mName = name;
        // The builder's lists are wrapped, not copied, so adding to the builder after build()
        // would show through in the built profile.
        mSettings = Collections.unmodifiableList(settings);
        mActivateActions = Collections.unmodifiableList(activateActions);
        mDeactivateActions = Collections.unmodifiableList(deactivateActions);
    }

    /**
     * Builds a {@link Profile} based on the parameters and actions added.
     *
     * @see Profile
     */
    static final class Builder {

        private final String mName;

        private final List<ProfileSetting> mSettings = new ArrayList<>();

        private final List<ProfileAction> mActivateActions = new ArrayList<>();

        private final List<ProfileAction> mDeactivateActions = new ArrayList<>();

        /**
         * Constructor.
         *
         * @param name the name of the profile.
         */
        Builder(String name) {

            mName = name;
        }

        /**
         * Adds an action to the profile.
         *
         * @param action the action to add, as defined in {@link ProfileAction.Action}.
         * @param data the object to use for this action
         *
         * @return a reference to the builder to allow chaining.
         *
         * @throws IllegalArgumentException if the data is not valid for the specified action or if
         *                                  an activate action for the action has already been
         *                                  added.
         */
        Builder addActivateAction(@ProfileAction.Action int action, @Nullable Object data) {

            // At most one activate action per action type; getActivateAction relies on this by
            // returning the first match.
            if (mActivateActions.stream().anyMatch(a -> a.getAction() == action)) {
                throw new IllegalArgumentException("Activate action " + action +
                        " already added to profile.");
            }
            mActivateActions.add(new ProfileAction(action, data));
            return this;
        }

        /**
         * Adds an action to the profile.
         *
         * @param action the action to add, as defined in {@link ProfileAction.Action}.
         * @param data the object to use for this action
         *
         * @return a reference to the builder to allow chaining.
         *
         * @throws IllegalArgumentException if the data is not valid for the specified action or if
         *                                  a deactivate action for the action has already been
         *                                  added.
         */
        Builder addDeactivateAction(@ProfileAction.Action int action, @Nullable Object data) {

            if (mDeactivateActions.stream().anyMatch(a -> a.getAction() == action)) {
                throw new IllegalArgumentException("Deactivate action " + action +
                        " already added to profile.");
            }
            mDeactivateActions.add(new ProfileAction(action, data));
            return this;
        }

        /**
         * Adds a setting to the profile.
         *
         * @param key a unique identifier for the setting
         * @param data the object containing the data for the setting.
         *
         * @return a reference to the builder to allow chaining.
         *
         * @throws IllegalArgumentException if a setting with the specified key already exists.
         */
        Builder addSetting(@NonNull String key, @Nullable Object data) {

            // Keys are unique, so getSetting can return the first match.
            if (mSettings.stream().anyMatch(s -> s.getKey().equals(key))) {
                throw new IllegalArgumentException("Setting with key " + key +
                        " already added to profile.");
            }
            mSettings.add(new ProfileSetting(key, data));
            return this;
        }

        /**
         * Creates and returns a {@link Profile} for this instance.
         *
         * @return a {@link Profile}.
         */
        Profile build() {

            return new Profile(mName, mSettings, mActivateActions, mDeactivateActions);
        }
    }

    /**
     * Records the size of the data written to a {@link Parcel} as a leading int, so that a reader
     * can skip any data it does not know about.
     */
    static final class ParcelSizeRecorder {

        /**
         * Reads the recorded size at the current position of the parcel.
         */
        static ParcelSizeRecorder forReading(Parcel dist) {

            return new ParcelSizeRecorder(dist, true);
        }

        /**
         * Reserves room for the size at the current position of the parcel.
         */
        static ParcelSizeRecorder forWriting(Parcel dist) {

            return new ParcelSizeRecorder(dist, false);
        }

        private final Parcel mParcel;

        private final int mStartPos;

        private int mSize;

        /**
         * The start position is taken before the size int, so the recorded size includes the four
         * bytes of the size itself.
         */
        private ParcelSizeRecorder(Parcel dist, boolean forReading) {

            mParcel = dist;
            mStartPos = dist.dataPosition();
            if (forReading) {
                startRead();
            } else {
                startWrite();
            }
        }

        /**
         * Finishes the reading or writing.
         * <p>
         * When reading, moves the cursor past all recorded data. When writing, stores the size of
         * the written data in the {@link Parcel} and moves the cursor to resume writing from the
         * right place.
         * </p>
         */
        void finish() {

            // A positive size means reading; writing always starts with zero, which selects the
            // write branch.
            if (mSize > 0) {
                int expectedNewPos = mStartPos + mSize;
                // Jumps forward only; a reader that already consumed the whole block stays where
                // it is. For example, start 100 and size 40 move the cursor to 140 if it is before
                // that.
                if (expectedNewPos > mParcel.dataPosition()) {
                    mParcel.setDataPosition(expectedNewPos);
                }
            } else {
                // For example, writing from 100 to 140 stores 40 at 100, then resumes at 140.
                mSize = mParcel.dataPosition() - mStartPos;
                mParcel.setDataPosition(mStartPos);
                mParcel.writeInt(mSize);
                mParcel.setDataPosition(mStartPos + mSize);
            }
        }

        private void startRead() {

            mSize = mParcel.readInt();
        }

        private void startWrite() {

            mParcel.writeInt(0);
            mSize = 0;
        }
    }
}
