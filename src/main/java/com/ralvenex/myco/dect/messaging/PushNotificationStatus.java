/*
 * Immutable value object pairing a PUN with a unite address, passed between processes as a
 * Parcelable. A status counts as available only when the PUN is non-null, so the no-argument
 * constructor yields an unavailable status with both fields null. Equality and hashing cover both
 * fields and tolerate nulls through Objects.equals and Objects.hash.
 */
package com.ralvenex.myco.dect.messaging;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

@SuppressWarnings({"unused", "WeakerAccess"})
public final class PushNotificationStatus implements Parcelable {
    // Rebuilds instances through the protected Parcel constructor; newArray only allocates a
    // null-filled array of the requested size.
    public static final Creator<PushNotificationStatus> CREATOR = new Creator<PushNotificationStatus>() {
        @Override
        public PushNotificationStatus createFromParcel(Parcel in) {
            return new PushNotificationStatus(in);
        }

        @Override
        public PushNotificationStatus[] newArray(int size) {
            return new PushNotificationStatus[size];
        }
    };

    public PushNotificationStatus() {
        mUniteAddress = null;
        mPun = null;
    }

    // Note the argument order: the PUN comes first here, while the fields and the parcel layout
    // put the unite address first.
    public PushNotificationStatus(String pun, String uniteAddress) {
        mUniteAddress = uniteAddress;
        mPun = pun;
    }

    // The status is available only when a PUN is present.
    public boolean isAvailable() {
        return mPun != null;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null && getClass() == object.getClass()) {
            PushNotificationStatus that = (PushNotificationStatus)object;
            return Objects.equals(mUniteAddress, that.mUniteAddress) && Objects.equals(mPun, that.mPun);
        }
        return false;
    }

    public String getPun() {
        return mPun;
    }

    public String getUniteAddress() {
        return mUniteAddress;
    }

    @Override
    public int hashCode() {
        return Objects.hash(mUniteAddress, mPun);
    }

    @Override
    public String toString() {
        return "PushNotificationStatus{" +
            "isAvailable=" + isAvailable() +
            "mUniteAddress='" + mUniteAddress + '\'' +
            ", mPun='" + mPun + '\'' +
            '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order must match the Parcel constructor below, which reads the unite address
        // before the PUN; swapping either side would exchange the two values.
        dest.writeString(mUniteAddress);
        dest.writeString(mPun);
    }

    protected PushNotificationStatus(Parcel in) {
        mUniteAddress = in.readString();
        mPun = in.readString();
    }

    private final String mUniteAddress;
    private final String mPun;
}
