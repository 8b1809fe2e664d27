/*
 * Wraps a Realm list of claim strings taken from the JSON Claims array and passes it through
 * Parcels. writeToParcel writes a 1 or 0 flag for whether the list exists, then its size, then
 * each string. The Parcel constructor reads them back in that same order.
 */
package com.ralvenex.unitecommonservicesapp.models.login;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;

public class RequiredClaim extends RealmObject implements Parcelable {

	@Expose
	@SerializedName("Claims")
	private RealmList<String> claims;

	public RequiredClaim() {
	}

	public RealmList<String> getClaims() {
		return claims;
	}

	public void setClaim(RealmList<String> claims) {
		this.claims = claims;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(claims != null ? 1 : 0);
		if (claims != null) {
			dest.writeInt(claims.size());
			for (String s: claims) {
				dest.writeString(s);
			}
		}
	}

	/**
	 * A 0 flag leaves claims null, so a null list and an empty list stay different after a round
	 * trip. For example, two claims are written as 1, 2, and then both strings.
	 */
	protected RequiredClaim(Parcel in) {
		if (in.readInt() > 0) {
			int limit = in.readInt();
			claims = new RealmList<String>();
			for (int i = 0; i < limit; i++) {
				claims.add(in.readString());
			}
		}
	}

	public static final Creator<RequiredClaim> CREATOR = new Creator<RequiredClaim>() {
		@Override
		public RequiredClaim createFromParcel(Parcel source) {
			return new RequiredClaim(source);
		}

		@Override
		public RequiredClaim[] newArray(int size) {
			return new RequiredClaim[size];
		}
	};
}
