package com.ralvenex.myco.barcodescanner;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * Class describing a barcode scan result.
 */
public final class ScanResult implements Parcelable {
    @NonNull
    private final Symbology mSymbology;
    @NonNull
    private final List<byte[]> mData;

    @Nullable
    private final String mDataAsString;

    /**
     * Symbologies with diverse data might result in more than one byte[].
     *
     * @return List of decoded data entries.
     */
    @NonNull
    public List<byte[]> getAllData() {
        return mData;
    }

    /**
     * Convenience method for scenarios where a single byte[] is expected. It is equivalent to:
     * <p>
     * {@code
     * return mData.isEmpty() ? new byte[0] : mData.get(0);
     * }
     *
     * @return {@code mData.isEmpty() ? new byte[0] : mData.get(0)}
     */
    @NonNull
    public byte[] getData() {
        // A fresh empty array is returned when there is no data, so callers never receive null.
        return mData.isEmpty() ? new byte[0] : mData.get(0);
    }

    /**
     * Gets a String representation of the data.
     *
     * @return String representation of decoded data, or {@code null} if not available.
     */
    @Nullable
    public String getDataAsString() {
        return mDataAsString;
    }

    /**
     * Gets the symbology used when decoding.
     *
     * @return The decoded symbology.
     */
    @NonNull
    public Symbology getSymbology() {
        return mSymbology;
    }

    @SuppressWarnings({"NullableProblems"})
    @NonNull
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append('(');
        sb.append(mSymbology.toString());
        sb.append(')');
        // The entry count is only shown when more than one data entry exists.
        if (mData.size() > 1) {
            sb.append(' ');
            sb.append('[');
            sb.append(mData.size());
            sb.append(']');
        }
        if (mDataAsString != null) {
            sb.append(" : ");
            sb.append(mDataAsString);
        }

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
        // The field order written here must match the order read by the Parcel constructor:
        // symbology, data list, string.
        mSymbology.writeToParcel(parcel, i);
        parcel.writeList(mData);
        parcel.writeString(mDataAsString);
    }

    /**
     * Required by Parcelable so Bundles and Parcels can recreate ScanResult instances.
     */
    public static final Parcelable.Creator<ScanResult> CREATOR = new Parcelable.Creator<ScanResult>() {
        public ScanResult createFromParcel(Parcel in) {
            return new ScanResult(in);
        }

        public ScanResult[] newArray(int size) {
            return new ScanResult[size];
        }
    };

    @SuppressWarnings("ConstantConditions")
    private ScanResult(Parcel parcel) {
        mSymbology = Symbology.CREATOR.createFromParcel(parcel);
        mData = new ArrayList<>();
        // readList needs a class loader for its elements; byte arrays use the boot class loader.
        parcel.readList(mData, byte[].class.getClassLoader());
        mDataAsString = parcel.readString();
    }

    /**
     * Builds a new ScanResult object.
     *
     * @param symbology    Decoded symbology.
     * @param data         Decoded data.
     * @param dataAsString Decoded data as a String.
     */
    ScanResult(@NonNull Symbology symbology, @NonNull List<byte[]> data, @Nullable String dataAsString) {
        mSymbology = symbology;
        mData = data;
        mDataAsString = dataAsString;
    }
}
