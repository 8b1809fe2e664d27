package com.ralvenex.myco.barcodescanner;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/**
 * This class encapsulates scan related settings.
 * Users should use {@link Builder} for constructing instances of this type.
 */
public final class ScanSettings implements Parcelable {

    @Retention(RetentionPolicy.SOURCE)
    public @interface FeedbackMode {
        /**
         * Scanner feedback is always both audible and visually.
         */
        int AUDIBLE_AND_VISUAL = 0;

        /**
         * Scanner feedback is always audible.
         */
        int AUDIBLE_ONLY = 1;

        /**
         * Scanner feedback is always visually.
         */
        int VISUAL_ONLY = 2;

        /**
         * Scanner has no feedback on scan result.
         */
        int NO_FEEDBACK = 3;
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface PicklistMode {
        /**
         * Picklist mode is off.
         */
        int OFF = 0;

        /**
         * Picklist mode is crosshair.
         */
        int CROSSHAIR = 1;

        /**
         * Picklist mode is square.
         */
        int SQUARE = 2;

        /**
         * Picklist mode is line.
         */
        int LINE = 3;
    }

    @Nullable
    private final SparseIntArray mAdvancedSettings;

    /**
     * Bit set of symbologies produced by Symbology.encode and turned back into a list by
     * Symbology.decode.
     */
    private final long mSymbologies;
    private final boolean mLed;
    private final boolean mViewfinder;
    private final boolean mAutomaticStart;
    private final int mPicklistMode;
    /**
     * For example, 2.5 seconds is stored as 25.
     */
    private final int mTimeout; // in deciseconds
    private final int mSuccessfulFeedbackMode;
    private final int mUnsuccessfulFeedbackMode;

    private static final byte OFF = 0;
    private static final byte ON = 1;
    private static final float SECOND_IN_DECISECONDS = 10.0f;

    /**
     * Gets the advanced settings as parameter-value pairs.
     *
     * @return The parameters, or null if no advanced parameters were set.
     */
    @Nullable
    public SparseIntArray getAdvancedSettings() {
        return mAdvancedSettings;
    }

    /**
     * Automatic Start status.
     * <p>
     * •false = the scanning must be started from user interface (or intent)
     * <p>
     * •true = the scanning starts automatically.
     *
     * @return The Automatic Start status. If {@link #getViewfinder()} is {@code false} then the return value will always be {@code true}.
     */
    public boolean getAutomaticStart() {
        // With the viewfinder off scanning always starts automatically, whatever the stored flag
        // says.
        return !mViewfinder || mAutomaticStart;
    }

    /**
     * Led status.
     *
     * @return True if illumination is enable during decoding, false otherwise.
     */
    public boolean getLed() {
        return mLed;
    }

    public int getPicklistMode() {
        // Picklist mode needs the viewfinder, so OFF is reported while the viewfinder is disabled.
        return mViewfinder
                ? mPicklistMode
                : PicklistMode.OFF;
    }

    /**
     * Scan result feedback delivered for successful scans.
     *
     * @return The {@link FeedbackMode} for successful scans.
     */
    public int getSuccessfulFeedbackMode() {
        return mSuccessfulFeedbackMode;
    }

    /**
     * The default timeout set by the user.
     *
     * @return the timeout, in seconds, for reading a bar code.
     */
    public float getTimeout() {
        // Example: a stored value of 25 returns 2.5 seconds.
        return mTimeout / SECOND_IN_DECISECONDS;
    }

    int getTimeoutInternal() {
        return mTimeout;
    }

    public int getUnsuccessfulFeedback() {
        return mUnsuccessfulFeedbackMode;
    }

    /**
     * Decoded symbologies.
     *
     * @return list of decoded symbologies.
     */
    @NonNull
    public List<Symbology> getSymbologies() {
        return Symbology.decode(mSymbologies);
    }

    /**
     * Viewfinder status.
     *
     * @return True if the viewfinder will be shown during decoding, false otherwise.
     */
    public boolean getViewfinder() {
        return mViewfinder;
    }

    @NonNull
    private String feedbackModeToString(@FeedbackMode int feedbackMode) {
        switch (feedbackMode) {
            case FeedbackMode.AUDIBLE_AND_VISUAL:
                return "AUDIBLE_AND_VISUAL";
            case FeedbackMode.AUDIBLE_ONLY:
                return "AUDIBLE_ONLY";
            case FeedbackMode.VISUAL_ONLY:
                return "VISUAL_ONLY";
            case FeedbackMode.NO_FEEDBACK:
                return "NO_FEEDBACK";
        }

        return "Unknown - " + feedbackMode;
    }

    @SuppressWarnings("NullableProblems")
    @NonNull
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("ScanSettings {");
        final Consumer<String> appendTag = (tag) -> {
            sb.append("\n  ");
            sb.append(tag);
            sb.append(": ");
        };

        appendTag.accept("Symbologies");
        sb.append("[");
        for (Symbology s : getSymbologies()) {
            sb.append("\n    ");
            sb.append(s);
        }
        sb.append("\n  ]");
        appendTag.accept("LED");
        sb.append(getLed() ? "yes" : "no");

        appendTag.accept("Viewfinder");
        sb.append(getViewfinder() ? "yes" : "no");

        appendTag.accept("Automatic start");
        sb.append(getAutomaticStart() ? "yes" : "no");

        appendTag.accept("Picklist mode");
        switch (getPicklistMode()) {
            case PicklistMode.OFF:
                sb.append("OFF");
                break;
            case PicklistMode.CROSSHAIR:
                sb.append("CROSSHAIR");
                break;
            case PicklistMode.SQUARE:
                sb.append("SQUARE");
                break;
            case PicklistMode.LINE:
                sb.append("LINE");
                break;
            default:
                sb.append("Unknown - ");
                // The raw field is printed here; it equals getPicklistMode because a non-OFF
                // result always comes from mPicklistMode.
                sb.append(mPicklistMode);
                break;
        }

        appendTag.accept("Timeout");
        sb.append(new DecimalFormat("#.00").format(getTimeout()));

        appendTag.accept("Advanced");
        if (mAdvancedSettings != null) {
            for (int i = 0; i < mAdvancedSettings.size(); ++i) {
                sb.append("\n    P");
                sb.append(mAdvancedSettings.keyAt(i));
                sb.append('=');
                sb.append(mAdvancedSettings.valueAt(i));
            }
        } else {
            sb.append("-");
        }

        appendTag.accept("Successful feedback mode");
        sb.append(feedbackModeToString(getSuccessfulFeedbackMode()));
        appendTag.accept("Unsuccessful feedback mode");
        sb.append(feedbackModeToString(getUnsuccessfulFeedback()));
        sb.append("\n}");

        return sb.toString();
    }

    /*
    Implements Parcelable
     */

    @Override
    public int describeContents() {
        return 0;
    }

    @SuppressWarnings("NullableProblems")

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The write order must match the Parcel constructor exactly; the feedback modes come last
        // so they can be missing when reading.
        parcel.writeLong(mSymbologies);
        parcel.writeByte(mLed ? ON : OFF);
        parcel.writeByte(mViewfinder ? ON : OFF);
        parcel.writeByte(mAutomaticStart ? ON : OFF);
        // Picklist mode is narrowed to a byte, so only small values survive the round trip.
        parcel.writeByte((byte) mPicklistMode);
        parcel.writeInt(mTimeout);
        writeSparseIntArray(parcel, mAdvancedSettings);
        parcel.writeInt(mSuccessfulFeedbackMode);
        parcel.writeInt(mUnsuccessfulFeedbackMode);
    }

    @Nullable
    private static SparseIntArray readSparseIntArray(final Parcel parcel) {
        final int size = parcel.readInt();
        // A negative size is the marker written for a null array, so null survives the round trip
        // and an empty array stays empty.
        if (0 <= size) {
            final SparseIntArray array = new SparseIntArray(size);
            for (int i = 0; i < size; ++i) {
                final int key = parcel.readInt();
                final int value = parcel.readInt();
                // append assumes keys arrive in increasing order, which holds because
                // writeSparseIntArray walks the array by index.
                array.append(key, value);
            }
            return array;
        } else {
            return null;
        }
    }

    private static void writeSparseIntArray(final Parcel parcel, @Nullable final SparseIntArray array) {
        // -1 marks a null array; the loop below then writes no pairs.
        final int size = (array != null) ? array.size() : -1;
        parcel.writeInt(size);

        for (int i = 0; i < size; ++i) {
            parcel.writeInt(array.keyAt(i));
            parcel.writeInt(array.valueAt(i));
        }
    }

    public static final Parcelable.Creator<ScanSettings> CREATOR = new Parcelable.Creator<ScanSettings>() {
        public ScanSettings createFromParcel(Parcel in) {
            return new ScanSettings(in);
        }

        public ScanSettings[] newArray(int size) {
            return new ScanSettings[size];
        }
    };

    private ScanSettings(@NonNull Parcel parcel) {
        mSymbologies = parcel.readLong();
        mLed = (parcel.readByte() == ON);
        mViewfinder = (parcel.readByte() == ON);
        mAutomaticStart = (parcel.readByte() == ON);
        mPicklistMode = parcel.readByte();
        mTimeout = parcel.readInt();
        mAdvancedSettings = readSparseIntArray(parcel);

        // Parcels that end before the two feedback mode ints are read with both modes set to
        // AUDIBLE_AND_VISUAL (0).
        if (parcel.dataAvail() > 0) {
            mSuccessfulFeedbackMode = parcel.readInt();
            mUnsuccessfulFeedbackMode = parcel.readInt();
        } else {
            mSuccessfulFeedbackMode = 0;
            mUnsuccessfulFeedbackMode = 0;
        }
    }

    /**
     * Builds a new ScanSettings object with the provided configuration.
     *
     * @param symbologies              Decoded symbologies.
     * @param led                      True if LED is enabled during scans.
     * @param viewFinder               True if UI viewfinder is enabled during scans.
     * @param automaticStart           True if scanner starts automatically. Note that this has no effect if viewfinder is false.
     * @param picklistMode             Picklist mode.
     * @param timeout                  Scan timeout in deciseconds.
     * @param advancedSettings         Advanced settings as parameter-value pairs, or null.
     * @param successfulFeedbackMode   Feedback mode used by scanner on successful scans.
     * @param unsuccessfulFeedbackMode Feedback mode used by scanner on unsuccessful scans.
     */
    private ScanSettings(long symbologies,
                         boolean led,
                         boolean viewFinder,
                         boolean automaticStart,
                         int picklistMode,
                         int timeout,
                         @Nullable SparseIntArray advancedSettings,
                         int successfulFeedbackMode,
                         int unsuccessfulFeedbackMode) {
        mSymbologies = symbologies;
        mLed = led;
        mViewfinder = viewFinder;
        mAutomaticStart = automaticStart;
        mPicklistMode = picklistMode;
        mTimeout = timeout;
        mAdvancedSettings = advancedSettings;
        mSuccessfulFeedbackMode = successfulFeedbackMode;
        mUnsuccessfulFeedbackMode = unsuccessfulFeedbackMode;
    }

    /**
     * Building instances of {@link ScanSettings} can be done by using a builder, i.e:
     * <p>
     * {@code ScanSettings scanSettings = new ScanSettings.Builder().addSymbology(Symbology.QR).build();}
     */
    public final static class Builder {
        @NonNull
        private final List<Symbology> mSymbologies;
        @Nullable
        private SparseIntArray mAdvancedParameters;

        private boolean mLed;
        private boolean mViewfinder;
        private boolean mAutomaticStart;
        private int mPicklistMode;
        private float mTimeout;
        private int mSuccessfulFeedbackMode;
        private int mUnsuccessfulFeedbackMode;

        private static final float MIN_TIMEOUT = 0.5f;
        private static final float MAX_TIMEOUT = 9.9f;

        public Builder() {
            mSymbologies = new ArrayList<>();
            mLed = true;
            mViewfinder = true;
            mAutomaticStart = true;
            mPicklistMode = PicklistMode.CROSSHAIR;
            // The timeout defaults to the maximum of 9.9 seconds.
            mTimeout = MAX_TIMEOUT;
            mAdvancedParameters = null;
            mSuccessfulFeedbackMode = FeedbackMode.AUDIBLE_AND_VISUAL;
            mUnsuccessfulFeedbackMode = FeedbackMode.AUDIBLE_AND_VISUAL;
        }

        /**
         * Defines an advanced parameter to be included in scanner configuration.
         *
         * @param parameter Parameter.
         * @param value     Value, a numerical integer within the range defined for the parameter being changed.
         * @return This builder for chaining.
         */
        @NonNull
        public Builder addAdvancedParameter(int parameter, int value) {
            if (mAdvancedParameters == null) {
                mAdvancedParameters = new SparseIntArray();
            }
            // Setting the same parameter again overwrites its earlier value.
            mAdvancedParameters.put(parameter, value);

            return this;
        }

        /**
         * Adds a symbology to the configuration being built.
         *
         * @param symbology Symbology to decode.
         * @return This builder for chaining.
         * @throws IllegalArgumentException If symbology is {@link Symbology#UNKNOWN}
         */
        @NonNull
        public Builder addSymbology(@NonNull Symbology symbology) throws IllegalArgumentException {
            if (symbology == Symbology.UNKNOWN) {
                throw new IllegalArgumentException("Can't add " + Symbology.UNKNOWN + " as a symbology.");
            }

            // Duplicates are not rejected here; they go through Symbology.encode along with every
            // other entry.
            mSymbologies.add(symbology);
            return this;
        }

        /**
         * Builds a {@link ScanSettings} object with configuration provided to builder.
         *
         * @return A configured {@link ScanSettings} object.
         * @throws IllegalArgumentException If no symbology has been added to builder.
         */
        @NonNull
        public ScanSettings build() throws IllegalArgumentException {
            // At least one symbology is required, so a built object never has an empty symbology
            // set.
            if (mSymbologies.isEmpty()) {
                throw new IllegalArgumentException("No symbology added to builder.");
            }

            // Timeout is rounded to the nearest decisecond.
            return new ScanSettings(Symbology.encode(mSymbologies), mLed, mViewfinder, mAutomaticStart, mPicklistMode, Math.round(mTimeout * SECOND_IN_DECISECONDS), mAdvancedParameters, mSuccessfulFeedbackMode, mUnsuccessfulFeedbackMode);
        }

        /**
         * Enables automatic start of scanning.
         *
         * @param enable True to start scanning automatically.
         * @return This builder for chaining.
         */
        @NonNull
        public Builder setAutomaticStart(boolean enable) {
            this.mAutomaticStart = enable;
            return this;
        }

        /**
         * Enables the LED if the scanner is equipped with one.
         *
         * @param enable True to enable LED.
         * @return This builder for chaining.
         */
        @NonNull
        public Builder setLed(boolean enable) {
            this.mLed = enable;
            return this;
        }

        /**
         * Sets the picklist mode.
         * Picklist support requires viewfinder support.
         *
         * @param mode Picklist mode.
         * @return This builder for chaining.
         * @throws IllegalArgumentException If an invalid mode is provided.
         */
        @NonNull
        public Builder setPicklistMode(@PicklistMode int mode) throws IllegalArgumentException{
            // The accepted range relies on the PicklistMode constants running without gaps from
            // OFF to LINE.
            if (mode < PicklistMode.OFF || mode > PicklistMode.LINE) {
                throw new IllegalArgumentException("Not a valid picklist mode: " + mode);
            }

            mPicklistMode = mode;
            return this;
        }

        /**
         * Configures the feedback mode used by a scanner, while running, on successful scans.
         *
         * @param mode {@link FeedbackMode} to use.
         * @return This builder for chaining.
         * @throws IllegalArgumentException If an invalid mode is provided.
         */
        @NonNull
        public Builder setSuccessfulFeedbackMode(@FeedbackMode int mode) throws IllegalArgumentException {
            // The accepted range relies on the FeedbackMode constants running without gaps from 0
            // to 3.
            if (mode < FeedbackMode.AUDIBLE_AND_VISUAL || mode > FeedbackMode.NO_FEEDBACK) {
                throw new IllegalArgumentException("Not a valid feedback mode: " + mode);
            }

            mSuccessfulFeedbackMode = mode;
            return this;
        }

        /**
         * Sets the timeout in seconds.
         * <p>
         * The range of the timeout is from {@value MIN_TIMEOUT} to {@value MAX_TIMEOUT} seconds
         * with 1 decimal accuracy. For example, {@code builder.setTimeout(0.7f)}
         * would set the timeout to 0.7 seconds.
         * <p>
         * If the actual timeout set needs 2 decimal accuracy it is rounded so that 2/3 become 0.7.
         *
         * @param timeoutInSeconds Timeout in seconds.
         * @return This builder for chaining.
         * @throws IllegalArgumentException if timeout is outside valid range.
         */
        @NonNull
        public Builder setTimeout(float timeoutInSeconds) throws IllegalArgumentException {
            // Bounds are inclusive, and rounding happens only in build, so 0.66 is accepted here
            // and becomes 7 deciseconds.
            if (timeoutInSeconds < MIN_TIMEOUT || timeoutInSeconds > MAX_TIMEOUT) {
                final NumberFormat f = new DecimalFormat("#.00");
                throw new IllegalArgumentException("Timeout must be in the range "
                        + f.format(MIN_TIMEOUT) + " - " + f.format(MAX_TIMEOUT) + " seconds.");
            }

            mTimeout = timeoutInSeconds;
            return this;
        }

        /**
         * Configures the feedback mode used by a scanner, while running, on unsuccessful scans.
         *
         * @param mode {@link FeedbackMode} to use.
         * @return This builder for chaining.
         * @throws IllegalArgumentException If an invalid mode is provided.
         */
        @NonNull
        public Builder setUnsuccessfulFeedbackMode(@FeedbackMode int mode) throws IllegalArgumentException {
            if (mode < FeedbackMode.AUDIBLE_AND_VISUAL || mode > FeedbackMode.NO_FEEDBACK) {
                throw new IllegalArgumentException("Not a valid feedback mode: " + mode);
            }

            mUnsuccessfulFeedbackMode = mode;
            return this;
        }

        /**
         * Enables the viewfinder, which will be displayed during barcode scans.
         * To hide the viewfinder, and still be able to capture barcodes pass {@code false}.
         *
         * @param enable True to enable viewfinder.
         * @return This builder for chaining.
         */
        @NonNull
        public Builder setViewfinder(boolean enable) {
            this.mViewfinder = enable;
            return this;
        }
    }
}
