package com.ralvenex.myco.profile;

import android.os.Build;

import androidx.annotation.IntDef;
import androidx.annotation.RequiresApi;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.function.Supplier;

/**
 * This class provides methods for reading the profile setting data (state).
 *
 * @see Profile
 * @see ProfileChangeReceiver
 */
@RequiresApi(Build.VERSION_CODES.TIRAMISU)
public final class ProfileData {

    /** The {@code 'device_unattended'} setting value - see {@link #getAsDeviceUnattended}. */
    static final int DEVICE_UNATTENDED = 1;

    /**
     * The possible values for a presence setting - see {@link #getAsPresence} and
     * {@link ProfileAction.Action#SET_PRESENCE}.
     */
    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({Presence.AVAILABLE, Presence.BUSY, Presence.DO_NOT_DISTURB, Presence.AWAY, Presence.OFFLINE})
    public @interface Presence {

        /** The device is available. */
        int AVAILABLE = 0;

        /** The device is busy. */
        int BUSY = 1;

        /** The device should not receive any notifications. */
        int DO_NOT_DISTURB = 2;

        /** The device is away from the site. */
        int AWAY = 3;

        /** The device is turned in an offline state. */
        int OFFLINE = 4;
    }

    /** The possible values for the screensaver - see {@link #getAsScreensaver}. */
    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({Screensaver.ON, Screensaver.OFF})
    public @interface Screensaver {

        /** Turn the screensaver off. */
        int OFF = 0;

        /** Turn the screensaver on. */
        int ON = 1;
    }

    /**
     * The special values for the ringer volume - see {@link #getAsVolume} and
     * {@link ProfileAction.Action#SET_VOLUME}.
     * <p>
     * Besides the concrete volume values between 1 and 16, {@link #SILENT} puts the device into
     * silent mode and {@link #VIBRATE} puts it into vibrate mode.
     * </p>
     */
    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    @Retention(RetentionPolicy.SOURCE)
    public @interface Volume {

        /** Put device into silent mode. */
        int SILENT = -1;

        /** Put device into vibrate mode. */
        int VIBRATE = 0;
    }

    private boolean isDeviceUnattended() {

        return "device_unattended".equals(mKeySupplier.get());
    }

    private boolean isPresence() {

        Object key = mKeySupplier.get();
        // Matches both a setting keyed "presence" and an action whose key is the SET_PRESENCE
        // action int.
        return "presence".equals(key) || Integer.valueOf(ProfileAction.Action.SET_PRESENCE).equals(key);
    }

    private boolean isScreensaver() {

        return "screensaver".equals(mKeySupplier.get());
    }

    static boolean isValidAsDeviceUnattended(Object data) {

        // Accepts 0 (attended) and 1 (unattended).
        return data instanceof Integer && (((Integer) data).intValue() == 0
                || ((Integer) data).intValue() == DEVICE_UNATTENDED);
    }

    static boolean isValidAsPresence(Object data) {

        return data instanceof Integer;
    }

    static boolean isValidAsScreensaver(Object data) {

        return data instanceof Integer;
    }

    static boolean isValidAsVolume(Object data) {

        if (data instanceof Integer) {
            Integer volume = (Integer) data;
            // Accepts -1 (silent), 0 (vibrate) and concrete levels 1 to 16.
            return volume.intValue() >= Volume.SILENT && volume.intValue() <= 16;
        } else {
            return false;
        }
    }

    private boolean isVolume() {

        Object key = mKeySupplier.get();
        return "volume".equals(key) || Integer.valueOf(ProfileAction.Action.SET_VOLUME).equals(key);
    }

    private final Supplier<Object> mKeySupplier;

    private final Supplier<Object> mDataSupplier;

    ProfileData(Supplier<Object> keySupplier, Supplier<Object> dataSupplier) {

        mKeySupplier = keySupplier;
        mDataSupplier = dataSupplier;
    }

    /**
     * Returns the value of a {@code 'device_unattended'} setting as a boolean.
     *
     * @return {@code true} if the setting should be set to unattended
     *
     * @throws UnsupportedOperationException if this data is not for a setting or if the key is not
     *                                       {@code 'device_unattended'}.
     */
    public boolean getAsDeviceUnattended() {

        Object data = mDataSupplier.get();
        if (!isDeviceUnattended() || !isValidAsDeviceUnattended(data)) {
            throw new UnsupportedOperationException("Not a device unattended setting.");
        }

        return ((Integer) data).intValue() == DEVICE_UNATTENDED;
    }

    /**
     * Gets the presence value for {@link ProfileAction.Action#SET_PRESENCE}.
     *
     * @return {@link Presence#AVAILABLE}, {@link Presence#AWAY}, {@link Presence#BUSY},
     *         {@link Presence#DO_NOT_DISTURB} or {@link Presence#OFFLINE}.
     *
     * @throws UnsupportedOperationException if this data is not for
     *                                       {@link ProfileAction.Action#SET_PRESENCE} or if the
     *                                       stored value is bad.
     */
    public @Presence int getAsPresence() {

        Object data = mDataSupplier.get();
        if (!isPresence() || !isValidAsPresence(data)) {
            throw new UnsupportedOperationException("Not a presence setting.");
        }

        return ((Integer) data).intValue();
    }

    /**
     * Gets the screensaver value.
     *
     * @return {@link Screensaver#ON} or {@link Screensaver#OFF}.
     *
     * @throws UnsupportedOperationException if this data is not for a setting using the
     *                                       {@code 'screensaver'} key or if the stored value is
     *                                       bad.
     */
    public @Screensaver int getAsScreensaver() {

        Object data = mDataSupplier.get();
        if (!isScreensaver() || !isValidAsScreensaver(data)) {
            throw new UnsupportedOperationException("Not a screensaver setting.");
        }

        return ((Integer) data).intValue();
    }

    /**
     * Gets the concrete values for the {@code 'volume'} setting in addition to the extreme
     * values associated with a mode, see {@link ProfileData.Volume}.
     *
     * @return {@link ProfileData.Volume#SILENT} or {@link ProfileData.Volume#VIBRATE} for an
     *          extreme value or a value for the concrete value between [1 - 16].
     *
     * @throws UnsupportedOperationException if this data is not for an action using the
     *                                       {@link ProfileAction.Action#SET_VOLUME} action or if
     *                                       the stored value is bad.
     */
    public int getAsVolume() {

        Object data = mDataSupplier.get();
        if (!isVolume() || !isValidAsVolume(data)) {
            throw new UnsupportedOperationException("Not a volume setting or action.");
        }

        return ((Integer) data).intValue();
    }

    /**
     * The {@code toString} implementation in this class handles the translation between the
     * constants used to describe current settings and their human readable form.
     *
     * @see Object#toString()
     */
    @Override
    public String toString() {

        if (isPresence()) {
            // Casts without validation, so non-Integer data throws ClassCastException here instead
            // of printing unknown.
            switch (((Integer) mDataSupplier.get()).intValue()) {
            case Presence.AVAILABLE:
                return "AVAILABLE";
            case Presence.BUSY:
                return "BUSY";
            case Presence.DO_NOT_DISTURB:
                return "DO_NOT_DISTURB";
            case Presence.AWAY:
                return "AWAY";
            case Presence.OFFLINE:
                return "OFFLINE";
            default:
                return "(unknown)";
            }
        } else if (isScreensaver()) {
            switch (((Integer) mDataSupplier.get()).intValue()) {
            case Screensaver.ON:
                return "ON";
            case Screensaver.OFF:
                return "OFF";
            default:
                return "(unknown)";
            }
        } else if (isVolume()) {
            switch (((Integer) mDataSupplier.get()).intValue()) {
            case Volume.SILENT:
                return "SILENT";
            case Volume.VIBRATE:
                return "VIBRATE";
            default:
                return Integer.toString(((Integer) mDataSupplier.get()).intValue());
            }
        } else if (isDeviceUnattended()) {
            if (((Integer) mDataSupplier.get()).intValue() == DEVICE_UNATTENDED) {
                return "YES";
            } else {
                return "NO";
            }
        }

        return "(unknown)";
    }
}
