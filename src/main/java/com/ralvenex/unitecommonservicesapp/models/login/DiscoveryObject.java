/*
 * Wraps one Axess object taken from the JSON key Axess and stores it in Realm under a primary key
 * fixed at 1. The parcel carries the primary key int, and the Parcel constructor reads it back in
 * the same position.
 */
package com.ralvenex.unitecommonservicesapp.models.login;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class DiscoveryObject extends RealmObject implements Parcelable {

	@PrimaryKey
	private int mDiscoveryRealmId;
	@SerializedName("Axess")
	@Expose
	private Axess axess;

	/**
	 * Sets primary key 1, so every instance made this way shares one Realm key.
	 */
	public DiscoveryObject() {
		this.mDiscoveryRealmId = 1;
	}

	public Axess getAxess() {
		return axess;
	}

	public void setAxess(Axess axess) {
		this.axess = axess;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(this.mDiscoveryRealmId);
	}

	protected DiscoveryObject(Parcel in) {
		this.mDiscoveryRealmId = 1;
		this.mDiscoveryRealmId = in.readInt();
	}

	public static final Parcelable.Creator<DiscoveryObject> CREATOR = new Parcelable.Creator<DiscoveryObject>() {
		@Override
		public DiscoveryObject createFromParcel(Parcel source) {
			return new DiscoveryObject(source);
		}

		@Override
		public DiscoveryObject[] newArray(int size) {
			return new DiscoveryObject[size];
		}
	};
}
