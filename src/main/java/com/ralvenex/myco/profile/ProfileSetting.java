package com.ralvenex.myco.profile;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Objects;

/**
 * An individual setting from a profile, comprising a key and a typed value.
 *
 */
public final class ProfileSetting implements Parcelable, Serializable {
    /** Serial version UID */
    private static final long serialVersionUID = 1L;

    /**
     * The key of this setting and its value.
     */
    private final String mKey;
    private final Object mValue;

    /**
     * {@code String}s used as keys into a {@code Profile}.
     *
     * Note that the empty string is reserved as invalid.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Key {
        /**
         * {@code ProfileSetting} key for device unattended.
         */
        String DEVICE_UNATTENDED = "device_unattended";

        /**
         * {@code ProfileSetting} key for presence (readiness to take an active call).
         */
        String PRESENCE = "presence";

        /**
         * {@code ProfileSetting} key for screen saver state.
         */
        String SCREENSAVER = "screensaver";

        /**
         * {@code ProfileSetting} key for audio volume level.
         */
        String VOLUME = "volume";
    }

    /**
     * Validates value types against key strings.
     *
     * @param key the {@code String} key to be checked
     * @param value the value to be checked
     * @return true if the value type is valid; false otherwise
     */
    private static boolean isValueValid(@Key String key, Object value) {
        // Each key accepts only the value type its ProfileData validator approves; an unknown key
        // is never valid, so the constructor rejects it.
        switch (key) {
            case Key.DEVICE_UNATTENDED:
                return ProfileData.isValidAsDeviceUnattended(value);

            case Key.SCREENSAVER:
                return ProfileData.isValidAsScreensaver(value);

            case Key.PRESENCE:
                return ProfileData.isValidAsPresence(value);

            case Key.VOLUME:
                return ProfileData.isValidAsVolume(value);

            default:
                return false;
        }
    }

    /**
     * For use by the Parcel constructor.  Read a value of a type determined by the String key.
     *
     * @param key String description of value to be read
     * @param in Parcel to read from
     * @return Object of type specified by {@code key}
     */
    private static Object readValue(@Key String key, Parcel in) {
        // All four keys travel as a single int, and this list must match writeValue, or the reader
        // and writer fall out of step in the parcel.
        switch (key) {
            case Key.DEVICE_UNATTENDED:
            case Key.SCREENSAVER:
            case Key.PRESENCE:
            case Key.VOLUME:
                return in.readInt();

            default:
                // An unknown key, including the empty key substituted for a null string, yields a
                // null value, which toString shows as "(unknown)" and getValue returns as null.
                return null;
        }
    }

    /**
     * Comprises constructing an instance of an object appropriate to the value of this setting.
     */
    public ProfileData getValue() {
        // A new ProfileData wraps the key and value on every call; the same instance is never
        // handed out twice.
        return (mValue != null)
                ? new ProfileData(this::getKey, () -> mValue)
                : null;
    }

    /**
     * For use by writeToParcel(). Given the 'mKey', write the value, which should be of the
     * proper type.
     *
     * @param out Parcel to write the value to
     */
    private void writeValue(Parcel out) {
        // A setting read from a parcel with an unknown key has a null value and cannot be written
        // back; this throws rather than writing a key with no value.
        Objects.requireNonNull(mValue);

        switch (mKey) {
            case Key.DEVICE_UNATTENDED:
            case Key.SCREENSAVER:
            case Key.PRESENCE:
            case Key.VOLUME:
                // The cast assumes the constructor's validator let through only Integer values for
                // these keys; any other type throws ClassCastException here.
                out.writeInt((Integer) mValue);
                break;

            default:
                throw new IllegalArgumentException("Unknown key: " + mKey);
        }
    }

    /**
     * Package-private constructor.
     *
     * @param key a key for the setting
     * @param value the value of the setting
     */
    ProfileSetting(@Key String key, Object value) {
        if (!isValueValid(key, value)) {
            // A null value reaching this line throws NullPointerException from getClass() instead
            // of the intended IllegalArgumentException.
            throw new IllegalArgumentException("Unexpected type " + value.getClass().getName() +
                    " for key " + key);
        }

        mKey = key;
        mValue = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        if (mValue != null) {
            return mKey + "=" + getValue();
        } else {
            return mKey + "=(unknown)";
        }
    }

    /**
     * @return the mKey
     */
    public String getKey() {
        return mKey;
    }

    /**
     * Compute a hash code suitable for a hash table.
     *
     * @return a hash value for this object.
     */
    @Override
    public int hashCode() {
        return Objects.hash(mKey, mValue);
    }

    /**
     * Compare this object to another.
     *
     * @param obj the object to compare this one to.
     * @return {@code true} if the objects are equal; {@code false} otherwise.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        ProfileSetting other = (ProfileSetting) obj;

        // mKey is never null here, since both constructors assign either a checked key or the
        // empty string.
        return mKey.equals(other.mKey)
                && Objects.equals(mValue, other.mValue);
    }

    /**
     * {@link Parcelable} implementation supporting object serialization.
     */
    public static final Creator<ProfileSetting> CREATOR = new Creator<ProfileSetting>() {
        @Override
        public ProfileSetting createFromParcel(Parcel in) {
            return new ProfileSetting(in);
        }

        @Override
        public ProfileSetting[] newArray(int size) {
            return new ProfileSetting[size];
        }
    };

    /**
     * Constructor used by {@link #CREATOR}.
     */
    private ProfileSetting(Parcel in) {
        // The recorder brackets the key and value so Profile can track the parcel size; finish
        // must come after the last read.
        Profile.ParcelSizeRecorder rec = Profile.ParcelSizeRecorder.forReading(in);
        String key = in.readString();
        // A null key becomes the empty string, which is reserved as invalid and keeps mKey usable
        // in the switch statements.
        mKey = (key == null) ? "" : key;
        // This constructor bypasses isValueValid, so any int read for a known key is accepted
        // without range checks.
        mValue = readValue(mKey, in);
        rec.finish();
    }

    /**
     * @inheritDoc
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order, key then value, must match the read order in the Parcel constructor.
        Profile.ParcelSizeRecorder rec = Profile.ParcelSizeRecorder.forWriting(dest);
        dest.writeString(mKey);
        writeValue(dest);
        rec.finish();
    }
}
