/*
 * Bundles a logged-in session's tokens, login flag, server URL, timestamp, user and app version,
 * and makes them Parcelable. The user is nested as an AxessUser parcelable, so the two classes'
 * Parcel layouts are read back to back in one stream. The Parcel constructor and writeToParcel
 * must list fields in the same order: access token, refresh token, login byte, server URL,
 * timestamp, user, app version.
 */
package com.ralvenex.uniteidentityprovider.models;

import android.os.Parcel;
import android.os.Parcelable;

public class AxessDataForLoggedInUser implements Parcelable {
    private String accessToken;
    private String refreshToken;
    private Boolean isLoggedIn;
    private String serverUrl;
    private Long timestamp;
    private AxessUser user;
    private String appVersion;
    private Boolean isZenvovoLogin;

    public AxessDataForLoggedInUser() {
    }

    public AxessDataForLoggedInUser(String accessToken, String refreshToken, Boolean isLoggedIn, String serverUrl, Long timestamp, AxessUser user, String appVersion, Boolean isZenvovoLogin) {
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
        this.isLoggedIn = isLoggedIn;
        this.serverUrl = serverUrl;
        this.timestamp = timestamp;
        this.user = user;
        this.appVersion = appVersion;
        this.isZenvovoLogin = isZenvovoLogin;
    }

    /**
     * The login flag travels as a byte, so any non-zero value reads back as true.
     */
    public AxessDataForLoggedInUser(Parcel in) {
        this.accessToken = in.readString();
        this.refreshToken = in.readString();
        this.isLoggedIn = in.readByte() != 0;
        this.serverUrl = in.readString();
        this.timestamp = in.readLong();
        // Passing AxessUser's class loader lets the framework find AxessUser.CREATOR when it
        // unmarshals the nested object.
        this.user = in.readParcelable(AxessUser.class.getClassLoader());
        this.appVersion = in.readString();
    }

    public static final Creator<AxessDataForLoggedInUser> CREATOR = new Creator<AxessDataForLoggedInUser>() {
        @Override
        public AxessDataForLoggedInUser createFromParcel(Parcel in) {
            return new AxessDataForLoggedInUser(in);
        }

        @Override
        public AxessDataForLoggedInUser[] newArray(int size) {
            return new AxessDataForLoggedInUser[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(accessToken);
        dest.writeString(refreshToken);
        // Writes 1 for true and 0 for false, the byte the Parcel constructor tests against zero.
        dest.writeByte((byte) (isLoggedIn ? 1 : 0));
        dest.writeString(serverUrl);
        dest.writeLong(timestamp);
        dest.writeParcelable(this.user, flags);
        dest.writeString(appVersion);
    }
}
