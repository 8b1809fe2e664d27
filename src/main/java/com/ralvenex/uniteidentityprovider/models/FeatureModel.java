/*
 * Describes one feature by name, title, URL and enabled flag, and makes it Parcelable. The boolean
 * is stored as a byte, and the Parcel constructor reads the four fields in the same order
 * writeToParcel writes them, so the two must change together.
 */
package com.ralvenex.uniteidentityprovider.models;

import android.os.Parcel;
import android.os.Parcelable;

public class FeatureModel implements Parcelable {
    private String featureName;
    private String featureTitle;
    private String featureUrl;
    private boolean enabled;

    public FeatureModel() {
    }

    public FeatureModel(String featureName, String featureTitle, String featureUrl, boolean enabled) {
        this.featureName = featureName;
        this.featureTitle = featureTitle;
        this.featureUrl = featureUrl;
        this.enabled = enabled;
    }

    public FeatureModel(Parcel in) {
        this.featureName = in.readString();
        this.featureTitle = in.readString();
        this.featureUrl = in.readString();
        // Any non-zero byte counts as enabled; writeToParcel only produces 1 or 0.
        this.enabled = in.readByte() != 0;
    }

    public static final Creator<FeatureModel> CREATOR = new Creator<FeatureModel>() {
        @Override
        public FeatureModel createFromParcel(Parcel in) {
            return new FeatureModel(in);
        }

        @Override
        public FeatureModel[] newArray(int size) {
            return new FeatureModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.featureName);
        dest.writeString(this.featureTitle);
        dest.writeString(this.featureUrl);
        dest.writeByte((byte) (this.enabled ? 1 : 0));
    }
}
