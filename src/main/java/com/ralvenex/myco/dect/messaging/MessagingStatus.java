/*
 * Immutable Parcelable value holding a single ready flag for the messaging service. It is compared
 * by that flag and written to a Parcel as one byte.
 */
package com.ralvenex.myco.dect.messaging;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public class MessagingStatus implements Parcelable {

    private final boolean mIsReady;

    public MessagingStatus(boolean isReady) {
        mIsReady = isReady;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MessagingStatus that = (MessagingStatus) o;
        return mIsReady == that.mIsReady;
    }

    @Override
    public int hashCode() {
        // Consistent with equals: equal flags give equal hashes.
        return Objects.hash(mIsReady);
    }

    public boolean isReady() {
        return mIsReady;
    }

    @Override
    public String toString() {
        return "MessagingStatus{IsReady=" + mIsReady + "}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written as 1 or 0; the Parcel constructor reads any nonzero byte as ready, so both sides
        // must keep this single-byte layout.
        dest.writeByte((byte) (mIsReady ? 1 : 0));
    }

    protected MessagingStatus(Parcel in) {
        mIsReady = in.readByte() != 0;
    }

    /**
     * Lets intent extras such as the status broadcast's object be rebuilt through the protected
     * Parcel constructor.
     */
    public static final Creator<MessagingStatus> CREATOR = new Creator<MessagingStatus>() {
        @Override
        public MessagingStatus createFromParcel(Parcel source) {
            return new MessagingStatus(source);
        }

        @Override
        public MessagingStatus[] newArray(int size) {
            return new MessagingStatus[size];
        }
    };
}
