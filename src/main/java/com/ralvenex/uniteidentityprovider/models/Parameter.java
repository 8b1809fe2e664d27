package com.ralvenex.uniteidentityprovider.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A server parameter (key, value and type) passed to the sibling apps as a Parcelable.
 */
public class Parameter implements Parcelable {
    /**
     * The three fields are written and read as strings, so any of them can be null on either side.
     */
    private String key;
    private String value;
    private String type;

    public Parameter(String key, String value, String type) {
        this.key = key;
        this.value = value;
        this.type = type;
    }

    /**
     * Reads the fields in the same order writeToParcel writes them: key, value, then type.
     */
    public Parameter(Parcel in) {
        this.key = in.readString();
        this.value = in.readString();
        this.type = in.readString();
    }

    /**
     * Android finds the Parcelable factory through this public static field, and it must be named
     * CREATOR.
     */
    public static final Creator<Parameter> CREATOR = new Creator<Parameter>() {
        @Override
        public Parameter createFromParcel(Parcel in) {
            return new Parameter(in);
        }

        @Override
        public Parameter[] newArray(int size) {
            return new Parameter[size];
        }
    };

    @Override
    public int describeContents() {
        // None of the fields are file descriptors, so there are no special contents to flag.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match the Parcel constructor, or the receiving side gets the fields
        // swapped.
        dest.writeString(this.key);
        dest.writeString(this.value);
        dest.writeString(this.type);
    }
}
