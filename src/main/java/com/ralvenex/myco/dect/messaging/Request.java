/*
 * Immutable description of an outgoing HTTP request (server address, URI, transport, method,
 * session ID, content type, body bytes and priority), assembled with the nested Builder. It
 * crosses processes in two parcel layouts: the standard Parcelable form carries the body as a
 * string decoded with ParcelHelper.BYTES_CHARSET and re-encodes it on read, while the ParcelHelper
 * expandable form carries the raw byte array. create(Bundle) prefers the expandable bytes and
 * falls back to the standard parcelable. Body bytes take part in equals and hashCode by content,
 * not by array identity.
 */
package com.ralvenex.myco.dect.messaging;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import java.util.Arrays;
import java.util.Objects;

public final class Request implements Parcelable, ParcelHelper.ExpandableParcelable {
    /**
     * Constants grouped in annotation types; nothing here checks a value at runtime, so the fields
     * and setters accept any int.
     */
    public @interface CommunicationType {
        int HTTPS = 0;
        int HTTP = 1;
    }
    public @interface MethodName {
        int POST = 0;
        int GET = 1;
        int PUT = 2;
        int DELETE = 3;
    }
    /**
     * Lower numbers mean higher priority: 1 is highest and 5 lowest, with NORMAL (3) as the
     * Builder default.
     */
    public @interface Priority {
        int HIGHEST = 1;
        int HIGH = 2;
        int NORMAL = 3;
        int LOW = 4;
        int LOWEST = 5;
    }

    /**
     * Starts from HTTPS, POST and NORMAL priority; session ID, content type and body stay null
     * unless set. Each setter returns the same builder, so calls chain before build().
     */
    public static class Builder {
        public Builder(String serverAddress, String uri) {
            mServerAddress = serverAddress;
            mUri = uri;
        }

        /**
         * Build the Request instance.
         * @return built instance
         */
        public Request build() {
            return new Request(this);
        }

        /**
         * @param communicationType int
         * @return this
         */
        public Builder setCommunicationType(@CommunicationType int communicationType) {
            mCommunicationType = communicationType;
            return this;
        }
        /**
         * @param contentData Resulting content data as a {@link String}.
         * @return this
         */
        public Builder setContentData(String contentData) {
            // A null string clears the body; otherwise the text is encoded with
            // ParcelHelper.BYTES_CHARSET, the same charset getContentData decodes with.
            mContentData = contentData != null ? contentData.getBytes(ParcelHelper.BYTES_CHARSET) : null;
            return this;
        }
        /**
         * @param contentData Resulting content data as a byte array.
         * @return this
         */
        public Builder setContentData(byte[] contentData) {
            // Keeps the caller's array itself, so the built Request shares it rather than holding
            // a copy.
            mContentData = contentData;
            return this;
        }
        /**
         * @param contentType Request data content type.
         * @return this
         */
        public Builder setContentType(String contentType) {
            mContentType = contentType;
            return this;
        }
        /**
         * @param methodName HTTP request type.
         * @return this
         */
        public Builder setMethodName(@MethodName int methodName) {
            mMethodName = methodName;
            return this;
        }

        /**
         * @param priority Priority.
         * @return this
         */
        public Builder setPriority(@Priority int priority) {
            mPriority = priority;
            return this;
        }

        /**
         * @param sessionId Session ID.
         * @return this
         */
        public Builder setSessionId(String sessionId) {
            mSessionId = sessionId;
            return this;
        }

        private final String mServerAddress;
        private final String mUri;

        private @CommunicationType int mCommunicationType = CommunicationType.HTTPS;
        private @MethodName int mMethodName = MethodName.POST;
        private String mSessionId;
        private String mContentType;
        private byte[] mContentData;
        private @Priority int mPriority = Priority.NORMAL;
    } // Builder

    /**
     * Reads the expandable layout written by writeToParcel(Parcel, ParcelHelper), field for field
     * in the same order; the body comes back as raw bytes, or null if null was written.
     */
    public Request(Parcel source, ParcelHelper parcelHelper) {
        mServerAddress = source.readString();
        mUri = source.readString();
        mCommunicationType = source.readInt();
        mMethodName = source.readInt();
        mSessionId = source.readString();
        mContentType = source.readString();
        mContentData = source.createByteArray();
        mPriority = source.readInt();
    }

    /**
     * The expandable byte form, which holds the body as raw bytes, is tried first; only when that
     * extra is absent is the standard parcelable read. A missing key gives null, and any
     * exception, a null bundle included, is logged and also gives null.
     */
    public static Request create(Bundle bundle) {
        try {
            final byte[] extBytes
                = bundle.getByteArray("com.ralvenex.myco.dect.extra.MessagingRequestExt");
            if (extBytes != null) {
                return ParcelHelper.create(Request.class, extBytes);
            }
            return bundle.getParcelable("com.ralvenex.myco.dect.extra.MessagingRequest");
        } catch (Exception e) {
            Log.e(TAG, "Can't extract Request", e);
            return null;
        }
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        Request request = (Request)object;
        return mCommunicationType == request.mCommunicationType
            && mMethodName == request.mMethodName
            && mPriority == request.mPriority
            && Objects.equals(mServerAddress, request.mServerAddress)
            && Objects.equals(mUri, request.mUri)
            && Objects.equals(mSessionId, request.mSessionId)
            && Objects.equals(mContentType, request.mContentType)
            && Arrays.equals(mContentData, request.mContentData);
    }

    public byte[] getBinaryContentData() {
        return mContentData;
    }

    public @CommunicationType int getCommunicationType() {
        return mCommunicationType;
    }

    /**
     * Decodes the body with ParcelHelper.BYTES_CHARSET on each call; returns null when no body was
     * set.
     */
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

    public @MethodName int getMethodName() {
        return mMethodName;
    }

    public @Priority int getPriority() {
        return mPriority;
    }

    public String getServerAddress() {
        return mServerAddress;
    }

    public String getSessionId() {
        return mSessionId;
    }

    public String getUri() {
        return mUri;
    }

    @Override
    public int hashCode() {
        // Arrays.hashCode hashes the body by content, matching Arrays.equals in equals; putting
        // the array into Objects.hash would hash its identity and break that match.
        return Arrays.hashCode(mContentData)
            + 31 * Objects.hash(
                mServerAddress,
                mUri,
                mCommunicationType,
                mMethodName,
                mSessionId,
                mContentType,
                mPriority
            );
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Standard layout: same order as the private Parcel constructor, with the body written as
        // a decoded string rather than bytes.
        dest.writeString(mServerAddress);
        dest.writeString(mUri);
        dest.writeInt(mCommunicationType);
        dest.writeInt(mMethodName);
        dest.writeString(mSessionId);
        dest.writeString(mContentType);
        dest.writeString(getContentData());
        dest.writeInt(mPriority);
    }

    @Override
    public void writeToParcel(Parcel dest, ParcelHelper parcelHelper) {
        // Expandable layout: identical order, but the body is written as a raw byte array for the
        // public Parcel, ParcelHelper constructor.
        dest.writeString(mServerAddress);
        dest.writeString(mUri);
        dest.writeInt(mCommunicationType);
        dest.writeInt(mMethodName);
        dest.writeString(mSessionId);
        dest.writeString(mContentType);
        dest.writeByteArray(mContentData);
        dest.writeInt(mPriority);
    }

    /**
     * Serves the standard Parcelable layout only; it calls the private single-argument Parcel
     * constructor.
     */
    public static final Creator<Request> CREATOR = new Creator<Request>() {
        @Override
        public Request createFromParcel(Parcel in) {
            return new Request(in);
        }

        @Override
        public Request[] newArray(int size) {
            return new Request[size];
        }
    };

    // Only to be used from Builder
    private Request(Builder builder) {
        // Copies each builder field, so later builder calls do not affect this instance, though
        // the body array itself is shared.
        mServerAddress = builder.mServerAddress;
        mUri = builder.mUri;
        mCommunicationType = builder.mCommunicationType;
        mMethodName = builder.mMethodName;
        mSessionId = builder.mSessionId;
        mContentType = builder.mContentType;
        mContentData = builder.mContentData;
        mPriority = builder.mPriority;
    }

    private Request(Parcel source) {
        mServerAddress = source.readString();
        mUri = source.readString();
        mCommunicationType = source.readInt();
        mMethodName = source.readInt();
        mSessionId = source.readString();
        mContentType = source.readString();
        // A null string means no body; otherwise the text is re-encoded with
        // ParcelHelper.BYTES_CHARSET.
        final String contentData = source.readString();
        mContentData = contentData != null ? contentData.getBytes(ParcelHelper.BYTES_CHARSET) : null;
        mPriority = source.readInt();
    }

    private final String mServerAddress;
    private final String mUri;
    private final @CommunicationType int mCommunicationType;
    private final @MethodName int mMethodName;
    private final String mSessionId;
    private final String mContentType;
    private final byte[] mContentData;
    private final @Priority int mPriority; // default = normal priority

    private static final String TAG = Request.class.getSimpleName();
}
