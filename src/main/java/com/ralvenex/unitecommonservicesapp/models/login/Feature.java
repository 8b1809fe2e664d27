/*
 * Feature describes one feature entry from a login response and can be stored in Realm, parsed
 * from JSON by Gson, or passed between Android components as a Parcelable. Its Parcel fields are
 * written by writeToParcel and read back by the Parcel constructor in the same fixed order, and
 * CREATOR is the entry point Android uses to rebuild it. The list of required claims is kept as a
 * RealmList so that Realm can store it.
 */
package com.ralvenex.unitecommonservicesapp.models.login;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class Feature extends RealmObject implements Parcelable {

    @PrimaryKey
    private String featurePrimaryKey;
    @Expose
    @SerializedName("RequiredClaims")
    private RealmList<RequiredClaim> requiredClaims;
    @Expose
    @SerializedName("Id")
    private String id;
    @Expose
    @SerializedName("Receiver")
    private String receiver;
    @Expose
    private boolean licensed;

    public String getFeaturePrimaryKey() {
        return featurePrimaryKey;
    }

    public void setFeaturePrimaryKey(String featurePrimaryKey) {
        this.featurePrimaryKey = featurePrimaryKey;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isLicensed() {
        return licensed;
    }

    public void setLicensed(boolean licensed) {
        this.licensed = licensed;
    }

    public String getReceiver() {
        return receiver;
    }

    public void setReceiver(String receiver) {
        this.receiver = receiver;
    }

    public RealmList<RequiredClaim> getRequiredClaims() {
        return requiredClaims;
    }

    public void setRequiredClaims(RealmList<RequiredClaim> requiredClaims) {
        this.requiredClaims = requiredClaims;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match the read order in Feature(Parcel); swapping any two
        // lines shifts every later field on the way back in.
        dest.writeString(this.featurePrimaryKey);
        dest.writeString(this.id);
        dest.writeString(this.receiver);
        dest.writeByte(this.licensed ? (byte) 1 : (byte) 0);
        // A null list is written as a null marker, which createTypedArrayList later reads back as
        // null.
        dest.writeTypedList(this.requiredClaims);
    }

    public Feature() {
    }

    /**
     * Leaves featurePrimaryKey null and licensed false.
     */
    public Feature(RealmList<RequiredClaim> requiredClaims, String id, String receiver) {
        this.requiredClaims = requiredClaims;
        this.id = id;
        this.receiver = receiver;
    }

    protected Feature(Parcel in) {
        this.featurePrimaryKey = in.readString();
        this.id = in.readString();
        this.receiver = in.readString();
        this.licensed = in.readByte() != 0;
        // Uses RequiredClaim.CREATOR to rebuild each claim, so RequiredClaim must be Parcelable
        // with the same element layout.
        ArrayList<RequiredClaim> claims = in.createTypedArrayList(RequiredClaim.CREATOR);
        // The result is always a non-empty-capable RealmList, never null, even when the sender
        // wrote a null list.
        this.requiredClaims = new RealmList<>();
        if (claims != null) {
            this.requiredClaims.addAll(claims);
        }
    }

    public static final Parcelable.Creator<Feature> CREATOR = new Parcelable.Creator<Feature>() {
        @Override
        public Feature createFromParcel(Parcel source) {
            return new Feature(source);
        }

        @Override
        public Feature[] newArray(int size) {
            return new Feature[size];
        }
    };
}
