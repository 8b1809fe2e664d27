/*
 * Holds one badge's text plus priority and level integers. Its Parcelable form lets
 * BottomNavigation save and restore the whole badge list. Text that is null or empty means no
 * badge is shown.
 */
package com.ralvenex.uniteoneappexperiencelibrary.view;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class Notification implements Parcelable {


    /**
     * Only text has a setter, so priority and level are 0 in every built instance.
     */
    public static class Builder {
        private String text;
        private int priority;
        private int level;

        public Builder() {
        }

        public Notification build() {
            Notification notification = new Notification();
            notification.text = text;
            notification.priority = priority;
            notification.level = level;

            return notification;
        }

        public Builder setText(String text) {
            this.text = text;
            return this;
        }


    }

    private String text;
    private int priority;
    private int level;

    /**
     * Returns size blank notifications, each with null text, so isEmpty() is true for all of them.
     */
    public static List<Notification> createDefaultList(int size) {
        List<Notification> list = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            list.add(new Notification());
        }
        return list;
    }

    public static Notification fromText(String text) {
        return new Builder()
                .setText(text)
                .build();
    }



    public String getText() {
        return text;
    }

    public boolean isEmpty() {
        return TextUtils.isEmpty(text);
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match the read order in the Parcel constructor.
        dest.writeString(text);
        dest.writeInt(priority);
        dest.writeInt(level);
    }

    public Notification() {
    }

    private Notification(Parcel in) {
        text = in.readString();
        priority = in.readInt();
        level = in.readInt();
    }

    /**
     * Rebuilds notifications from a Parcel, as happens when onRestoreInstanceState calls
     * getParcelableArrayList.
     */
    public static final Parcelable.Creator<Notification> CREATOR = new Parcelable.Creator() {
        @Override
        public Notification createFromParcel(Parcel in) {
            return new Notification(in);
        }

        @Override
        public Notification[] newArray(int size) {
            return new Notification[size];
        }
    };
}
