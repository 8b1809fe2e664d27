/*
 * Parcelable holder for one setting, the request time-to-live in milliseconds, which defaults to
 * 15000 (15 seconds). The parcel layout is that single int, and create(Bundle) pulls an instance
 * out of a bundle extra.
 */
package com.ralvenex.myco.dect.messaging;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

/**
 * Parameters for sending a request.
 */
@SuppressWarnings({"unused", "WeakerAccess"})
public class RequestParameters implements Parcelable {
    public static final int DEFAULT_TTL_MS = 15000;

    public static final Creator<RequestParameters> CREATOR = new Creator<RequestParameters>() {
        @Override
        public RequestParameters createFromParcel(Parcel in) {
            return new RequestParameters(in);
        }

        @Override
        public RequestParameters[] newArray(int size) {
            return new RequestParameters[size];
        }
    };

    // Stores the value as given; zero or negative values are not rejected here.
    public RequestParameters(int timeToLiveMs) {
        mTimeToLiveMs = timeToLiveMs;
    }

    public RequestParameters() {
        this(DEFAULT_TTL_MS);
    }

    public int getTimeToLiveMs() {
        return mTimeToLiveMs;
    }

    @Override
    public String toString() {
        return "RequestParameters{" +
            "mTimeToLiveMs=" + mTimeToLiveMs +
            '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The only field in the layout; the Parcel constructor reads it back with readInt.
        dest.writeInt(mTimeToLiveMs);
    }

    protected RequestParameters(Parcel in) {
        mTimeToLiveMs = in.readInt();
    }

    // Returns null when the extra is absent, and logs and returns null on any exception, for
    // instance a null bundle.
    public static RequestParameters create(Bundle bundle) {
        try {
            return bundle.getParcelable("com.ralvenex.myco.dect.extra.RequestParameters");
        } catch (Exception e) {
            Log.e(TAG, "Can't extract RequestParameters", e);
            return null;
        }
    }

    private final int mTimeToLiveMs;

    private static final String TAG = RequestParameters.class.getSimpleName();
}
