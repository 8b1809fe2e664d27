/*
 * Carries a user's first and last name, numeric id, email, phone and user name, and makes them
 * Parcelable so they can travel alone or nested inside another parcelable. Every field goes as a
 * string except the id, which is written as a plain int between last name and email.
 */
package com.ralvenex.uniteidentityprovider.models;

import android.os.Parcel;
import android.os.Parcelable;

public class AxessUser implements Parcelable {
    private String firstName;
    private String lastName;
    private Integer userId;
    private String email;
    private String phone;
    private String userName;

    public AxessUser() {
    }

    public AxessUser(String firstName, String lastName, Integer userId, String email, String phone, String userName) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.userId = userId;
        this.email = email;
        this.phone = phone;
        this.userName = userName;
    }

    /**
     * Reads in the exact order writeToParcel writes: first name, last name, id, email, phone, user
     * name; a change to one side must be mirrored on the other or later fields read the wrong
     * bytes.
     */
    public AxessUser(Parcel in) {
        this.firstName = in.readString();
        this.lastName = in.readString();
        this.userId = in.readInt();
        this.email = in.readString();
        this.phone = in.readString();
        this.userName = in.readString();
    }

    public static final Creator<AxessUser> CREATOR = new Creator<AxessUser>() {
        @Override
        public AxessUser createFromParcel(Parcel in) {
            return new AxessUser(in);
        }

        @Override
        public AxessUser[] newArray(int size) {
            return new AxessUser[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.firstName);
        dest.writeString(this.lastName);
        dest.writeInt(this.userId);
        dest.writeString(this.email);
        dest.writeString(this.phone);
        dest.writeString(this.userName);
    }
}
