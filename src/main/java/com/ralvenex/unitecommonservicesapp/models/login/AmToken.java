/*
 * Holds a JWT with its claims, validity and time values and organization ids, parsed from JSON by
 * Gson and kept as a Realm object. Both constructors set the primary key to 1, so every token
 * built here shares one Realm key. The Parcelable methods let the token cross Android component
 * boundaries. writeToParcel and the Parcel constructor must handle fields in the same order.
 */
package com.ralvenex.unitecommonservicesapp.models.login;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.List;

public class AmToken extends RealmObject implements Parcelable {
    /**
     * This key has no serialization annotations, so JSON does not set it and the constructors
     * assign it instead.
     */
    @PrimaryKey
    private int loginDataContractRealmId;

    @Expose
    @SerializedName("Claims")
    private RealmList<String> claims;
    @Expose
    @SerializedName("Jwt")
    private String jwt;
    @Expose
    @SerializedName("ValidTo")
    private long validTo;
    @Expose
    @SerializedName("Time")
    private long time;
    @Expose
    @SerializedName("OrganizationIds")
    private RealmList<Integer> organizationIds;

    /**
     * Returns the RealmList itself as a List, which is null if the JSON had no "Claims" key.
     */
    public List<String> getClaims() {
        return claims;
    }

    public String getJwt() {
        return jwt;
    }

    public long getValidTo() {
        return validTo;
    }

    public void setClaims(RealmList<String> claims) {
        this.claims = claims;
    }

    public void setJwt(String jwt) {
        this.jwt = jwt;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setValidTo(long validTo) {
        this.validTo = validTo;
    }

    public RealmList<Integer> getOrganizationIds() {
        return organizationIds;
    }

    /**
     * Parcelable implementation for AmToken
     */

    public static final Parcelable.Creator<AmToken> CREATOR = new Parcelable.Creator<AmToken>() {
        @Override
        public AmToken createFromParcel(Parcel in) {
            return new AmToken(in);
        }

        @Override
        public AmToken[] newArray(int size) {
            return new AmToken[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is int, string, long, long, then list. The Parcel constructor reads in exactly
        // this order, so a change here must be matched there.
        dest.writeInt(loginDataContractRealmId);
        dest.writeString(jwt);
        dest.writeLong(validTo);
        dest.writeLong(time);
        dest.writeList(organizationIds);
    }

    protected AmToken(Parcel in) {
        loginDataContractRealmId = 1;
        loginDataContractRealmId = in.readInt();
        jwt = in.readString();
        validTo = in.readLong();
        time = in.readLong();
        // readList adds to an existing list, so an empty RealmList is created first. The Integer
        // class loader is passed to decode the elements.
        organizationIds = new RealmList<>();
        in.readList(organizationIds, Integer.class.getClassLoader());
    }

    public AmToken() {
        // A fixed key of 1 means each new token has the same primary key as any token already
        // stored.
        this.loginDataContractRealmId = 1;
    }
}
