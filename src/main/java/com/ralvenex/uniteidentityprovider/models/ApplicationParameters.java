/*
 * Holds a name/value string pair and makes it Parcelable so it can pass between Android components
 * inside a Bundle or Intent. The Parcel constructor reads fields in the same order writeToParcel
 * writes them, and CREATOR is the hook the framework uses to rebuild instances.
 */
package com.ralvenex.uniteidentityprovider.models;

import android.os.Parcel;
import android.os.Parcelable;

public class ApplicationParameters implements Parcelable {
    private String name;
    private String value;

    public ApplicationParameters() {
    }

    public ApplicationParameters(String name, String value) {
        this.name = name;
        this.value = value;
    }

    /**
     * Reads name then value; this order must match writeToParcel, since a Parcel carries no field
     * tags.
     */
    public ApplicationParameters(Parcel in) {
        this.name = in.readString();
        this.value = in.readString();
    }

    public static final Creator<ApplicationParameters> CREATOR = new Creator<ApplicationParameters>() {
        @Override
        public ApplicationParameters createFromParcel(Parcel in) {
            return new ApplicationParameters(in);
        }

        @Override
        public ApplicationParameters[] newArray(int size) {
            return new ApplicationParameters[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.value);
    }
}
