/*
 * Server reply made of a status code, an optional content type and optional body bytes, passed
 * between processes as a Parcelable. storeInBundle writes it twice, once as a standard parcelable
 * and once as ParcelHelper expandable bytes, and create reads the expandable bytes first, falling
 * back to the parcelable. The standard layout carries the body as a string decoded with
 * ParcelHelper.BYTES_CHARSET, while the expandable layout keeps the raw bytes.
 */
package com.ralvenex.myco.dect.messaging;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import java.util.Arrays;
import java.util.Objects;

/**
 * Response from the server.
 *
 */
public class Response implements ParcelHelper.ExpandableParcelable, Parcelable {
    public static final Creator<Response> CREATOR = new Creator<Response>() {
        @Override
        public Response createFromParcel(Parcel in) {
            return new Response(in);
        }

        @Override
        public Response[] newArray(int size) {
            return new Response[size];
        }
    };

    /**
     * Construct a response from the Bundle given to the handler by the messaging manager.
     * @param bundle the bundle given to the handler from the messaging manager
     * @return the extracted Response object or <code>null</code> if no such object could be
     * extracted
     */
    public static Response create(Bundle bundle) {
        try {
            // With the expandable extra present the parcelable extra is not read at all; a bundle
            // lacking both yields null.
            final byte[] extBytes = bundle.getByteArray("com.ralvenex.myco.dect.extra.ResponseExt");
            if (extBytes != null) {
                return ParcelHelper.create(Response.class, extBytes);
            }
            return bundle.getParcelable("com.ralvenex.myco.dect.extra.Response");
        } catch (Exception e) {
            Log.e(TAG, "Can't extract Response", e);
            return null;
        }
    }

    /**
     * No checks are made: contentType and contentData may be null, and the caller's array is kept
     * itself rather than copied.
     */
    public Response(int statusCode, String contentType, byte[] contentData) {
        mStatusCode = statusCode;
        mContentType = contentType;
        mContentData = contentData;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        Response response = (Response)object;
        return mStatusCode == response.mStatusCode
            && Arrays.equals(mContentData, response.mContentData)
            && Objects.equals(mContentType, response.mContentType);
    }

    public byte[] getBinaryContentData() {
        return mContentData;
    }

    public String getContentData() {
        if (mContentData != null) {
            return new String(mContentData, ParcelHelper.BYTES_CHARSET);
        } else {
            return null;
        }
    }

    public String getContentType() {
        return mContentType;
    }

    public int getStatusCode() {
        return mStatusCode;
    }

    @Override
    public int hashCode() {
        // Hashes the body by content to match Arrays.equals in equals; an array inside
        // Objects.hash would contribute its identity hash instead.
        return Arrays.hashCode(mContentData) + 31 * Objects.hash(mContentType, mStatusCode);
    }

    /**
     * Stores both layouts under separate keys; create(Bundle) uses the ResponseExt bytes when
     * present and the plain parcelable otherwise.
     */
    public void storeInBundle(Bundle bundle) {
        bundle.putParcelable("com.ralvenex.myco.dect.extra.Response", this);
        bundle.putByteArray("com.ralvenex.myco.dect.extra.ResponseExt", ParcelHelper.toBytes(this));
    }

    @Override
    public String toString() {
        return "Response{" +
            "mContentData='" + getContentData() + '\'' +
            ", mContentType='" + mContentType + '\'' +
            ", mStatusCode=" + mStatusCode +
            '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Standard layout order is body string, content type, status code, matching the private
        // Parcel constructor.
        dest.writeString(getContentData());
        dest.writeString(mContentType);
        dest.writeInt(mStatusCode);
    }

    @Override
    public void writeToParcel(Parcel dest, ParcelHelper parcelHelper) {
        // Same order as the standard layout, but the body is a raw byte array, read back by the
        // public Parcel, ParcelHelper constructor.
        dest.writeByteArray(mContentData);
        dest.writeString(mContentType);
        dest.writeInt(mStatusCode);
    }

    private Response(Parcel in) {
        final String contentData = in.readString();
        // A null string maps back to a null body; otherwise the text is re-encoded with
        // ParcelHelper.BYTES_CHARSET.
        mContentData = contentData == null ? null : contentData.getBytes(ParcelHelper.BYTES_CHARSET);
        mContentType = in.readString();
        mStatusCode = in.readInt();
    }

    public Response(Parcel source, ParcelHelper parcelHelper) {
        mContentData = source.createByteArray();
        mContentType = source.readString();
        mStatusCode = source.readInt();
    }

    private final byte[] mContentData; // nullable
    private final String mContentType; // nullable
    private final int mStatusCode;

    private static final String TAG = Response.class.getSimpleName();
}
