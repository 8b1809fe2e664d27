package com.ralvenex.myco.profile;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.IntDef;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Objects;

/**
 * The action portion of a profile. This class provides methods to retrieve the data of an
 * action.
 * <p>
 * {@link #getAction()} stored in this class represents the action that will take place on this
 * profile's action and the objects returned from {@link #getData()} contain the data
 * required to carry out the action.
 * </p><p>
 * This class provides the following action types:
 * </p>
 * <ul>
 * <li>SET_PRESENCE: This will set the presence to value in the data</li>
 * <li>SET_VOLUME: This will set the ringer volume to what is specified in data</li>
 * <li>LOGOUT: The user currently assigned to this device will be logged out</li>
 * </ul>
 * <p>
 * Actions SET_PRESENCE and SET_VOLUME require a {@link ProfileData}, which can be
 * retrieved using {@link #getData()}. This object can be queried to get the data set for the
 * associated action.
 * </p><p>
 * Instances of this class are immutable.
 * </p>
 *
 * @see Profile
 * @see ProfileChangeReceiver
 * @see ProfileData
 */
@RequiresApi(Build.VERSION_CODES.TIRAMISU)
public final class ProfileAction
        implements Parcelable, Serializable {

    public static final Creator<ProfileAction> CREATOR = new Creator<ProfileAction>() {

        @Override
        public ProfileAction createFromParcel(Parcel source) {

            return new ProfileAction(source);
        }

        @Override
        public ProfileAction[] newArray(int size) {

            return new ProfileAction[size];
        }
    };

    private static final long serialVersionUID = 1L;

    /**
     * The actions that you can perform as part of a profile.
     *
     * @see ProfileData
     */
    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({Action.LOGOUT, Action.SET_VOLUME, Action.SET_PRESENCE})
    public @interface Action {

        /** Logs out the user currently assigned to this device. */
        int LOGOUT = 0;

        /** Sets the volume of the ringer, notification and alarm volume - see {@link ProfileData.Volume}. */
        int SET_VOLUME = 1;

        /** Sets the presence of this device - see {@link ProfileData.Presence}. */
        int SET_PRESENCE = 2;
    }

    private static boolean isDataValid(int action, Object data) {

        switch (action) {
        case Action.LOGOUT:
            return data == null;
        case Action.SET_VOLUME:
            return ProfileData.isValidAsVolume(data);
        case Action.SET_PRESENCE:
            return ProfileData.isValidAsPresence(data);
        default:
            return false;
        }
    }

    private static Object readData(int action, Parcel in) {

        switch (action) {
        case Action.SET_VOLUME:
        case Action.SET_PRESENCE:
            // Only volume and presence carry an int; other actions read no data, matching
            // writeData.
            return in.readInt();
        default:
            return null;
        }
    }

    private final int mAction;

    private final Object mData;

    ProfileAction(@Action int action, @Nullable Object data) {

        // Constructing with data that does not fit the action is rejected, so every instance holds
        // valid data for its action.
        if (!isDataValid(action, data)) {
            throw new IllegalArgumentException("Data is not valid for action " + action);
        }

        mAction = action;
        mData = data;
    }

    private ProfileAction(Parcel in) {

        // record the data size to allow for compatibility with extended versions of this class
        var size = Profile.ParcelSizeRecorder.forReading(in);
        // Reading order must match writeToParcel: size, action, then data only for actions that
        // carry data.
        mAction = in.readInt();
        mData = readData(mAction, in);
        size.finish();
    }

    private void writeData(Parcel out) {

        switch (mAction) {
        case Action.SET_VOLUME:
        case Action.SET_PRESENCE:
            // Safe to cast because the constructor only accepts Integer data for these actions;
            // LOGOUT writes nothing.
            out.writeInt(((Integer) Objects.requireNonNull(mData)).intValue());
            break;
        }
    }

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
        ProfileAction other = (ProfileAction) obj;
        return mAction == other.mAction &&
                Objects.equals(mData, other.mData);
    }

    /**
     * Returns the action defined in this class.
     *
     * @return the action
     *
     * @see Action
     */
    public @Action int getAction() {

        return mAction;
    }

    /**
     * Gets the data associated with this action if any.
     * <p>
     * The return value is based on the return value from {@link #getAction()}:
     * </p>
     * <dl>
     * <dt>{@link Action#LOGOUT}</dt><dd>{@code null}</dd>
     * <dt>{@link Action#SET_VOLUME}</dt><dd>{@link ProfileData#getAsVolume()}</dd>
     * <dt>{@link Action#SET_PRESENCE}</dt><dd>{@link ProfileData#getAsPresence()}</dd>
     * </dl>
     * <p>
     * Note that {@link #getAction()} will return {@link Action#LOGOUT} when
     * {@code ProfileData} is {@code null}.
     * </p>
     *
     * @return {@code null} or a {@link ProfileData} object containing the data for this
     *         action.
     */
    public @Nullable ProfileData getData() {

        if (mData != null) {
            // The action int is passed as the key, which ProfileData recognises via its SET_VOLUME
            // and SET_PRESENCE checks.
            return new ProfileData(() -> mAction, () -> mData);
        } else {
            return null;
        }
    }

    /**
     * @see Object#hashCode()
     */
    @Override
    public int hashCode() {

        return Objects.hash(mAction, mData);
    }

    /**
     * @see Object#toString()
     */
    @Override
    public String toString() {

        StringBuilder sb = new StringBuilder();
        switch (mAction) {
        case Action.LOGOUT:
            sb.append("LOGOUT");
            break;
        case Action.SET_VOLUME:
            sb.append("SET_VOLUME to ").append(getData());
            break;
        case Action.SET_PRESENCE:
            sb.append("SET_PRESENCE to ").append(getData());
            break;
        default:
            sb.append(mAction).append(" (unknown)");
            break;
        }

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

        var size = Profile.ParcelSizeRecorder.forWriting(dest);
        dest.writeInt(mAction);
        writeData(dest);
        size.finish();
    }
}
