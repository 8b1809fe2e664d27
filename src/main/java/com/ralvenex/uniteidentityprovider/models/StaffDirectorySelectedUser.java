/*
 * Carries a staff-directory pick, with full name, email and an optional numeric id, as a read-only
 * Parcelable. The only constructor is the protected Parcel one, so instances come from CREATOR
 * when a Parcel is unpacked.
 */
package com.ralvenex.uniteidentityprovider.models;

import android.os.Parcel;
import android.os.Parcelable;

public class StaffDirectorySelectedUser implements Parcelable {
    private String name; //full name of the user
    private String email; //the email of the user
    private Integer userId;

    protected StaffDirectorySelectedUser(Parcel in) {
        name = in.readString();
        email = in.readString();
        // A 0 byte marks a null id and no int follows; any other byte means an int follows. Parcel
        // has no nullable int, so this flag keeps null distinct from 0.
        if (in.readByte() == 0) {
            userId = null;
        } else {
            userId = in.readInt();
        }
    }

    public static final Creator<StaffDirectorySelectedUser> CREATOR = new Creator<StaffDirectorySelectedUser>() {
        @Override
        public StaffDirectorySelectedUser createFromParcel(Parcel in) {
            return new StaffDirectorySelectedUser(in);
        }

        @Override
        public StaffDirectorySelectedUser[] newArray(int size) {
            return new StaffDirectorySelectedUser[size];
        }
    };

    public String getName() {
        return name;
    }

    public Integer getUserId() {
        return userId;
    }

    public String getEmail() {
        return email;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(email);
        // Writes the presence byte the Parcel constructor checks before the id, 0 for null and 1
        // followed by the int otherwise.
        if (userId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(userId);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
