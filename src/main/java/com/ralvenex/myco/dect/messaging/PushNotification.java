/*
 * Immutable Parcelable pair of an int application id and an application-data string, read from
 * intents by MessagingManager.extractPushNotification and compared by both fields.
 */
package com.ralvenex.myco.dect.messaging;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public class PushNotification implements Parcelable {
    private final int mAppId;
    private final String mApplicationData;

    public PushNotification(int appId, String applicationData) {
        mAppId = appId;
        mApplicationData = applicationData;
    }

    public int getAppId() {
        return mAppId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        PushNotification that = (PushNotification) o;
        // Boxing one id and passing the other to equals compares their values, like ==;
        // Objects.equals lets either application data be null.
        return Integer.valueOf(mAppId).equals(that.mAppId) && Objects.equals(mApplicationData, that.mApplicationData);
    }

    public String getApplicationData() {
        return mApplicationData;
    }

    @Override
    public int hashCode() {
        // Built from the same two fields as equals, so equal notifications hash alike.
        return Objects.hash(mAppId, mApplicationData);
    }

    @Override
    public String toString() {
        return "PushNotification{" +
                "mAppId='" + mAppId + '\'' +
                ", mApplicationData='" + mApplicationData + '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order here must match the Parcel constructor: the int id first, then the string,
        // which may be null.
        dest.writeInt(mAppId);
        dest.writeString(mApplicationData);
    }

    protected PushNotification(Parcel in) {
        mAppId = in.readInt();
        mApplicationData = in.readString();
    }

    /**
     * Used by getParcelableExtra to rebuild notifications from intents through the protected
     * Parcel constructor.
     */
    public static final Creator<PushNotification> CREATOR = new Creator<PushNotification>() {
        @Override
        public PushNotification createFromParcel(Parcel source) {
            return new PushNotification(source);
        }

        @Override
        public PushNotification[] newArray(int size) {
            return new PushNotification[size];
        }
    };
}
