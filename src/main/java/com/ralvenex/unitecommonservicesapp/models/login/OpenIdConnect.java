/*
 * Holds OpenID Connect client settings. Gson reads them from JSON by the names in the annotations,
 * Realm stores them, and Android passes them between components as a Parcel. Every constructor
 * sets the primary key realmId to 1, so all instances share one key. Parcel writing and reading
 * must keep the same field order: authority, clientId, scope, the enabled flag,
 * organizationIdsField, then organizationIdType.
 */
package com.ralvenex.unitecommonservicesapp.models.login;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class OpenIdConnect extends RealmObject implements Parcelable {

	@Expose
	@SerializedName("Authority")
	private String authority;

	@Expose
	@SerializedName("AndroidClientId")
	private String clientId;

	@Expose
	@SerializedName("IsEnabled")
	private Boolean isEnabled;

	@Expose
	@SerializedName("Scope")
	private String scope;

	@Expose
	@SerializedName("OrganizationIdsField")
	private String organizationIdsField;

	@Expose
	@SerializedName("OrganizationIdType")
	private String organizationIdType;


	/**
	 * Each constructor fixes this at 1. It is never written to the Parcel, so the Parcel
	 * constructor sets it again.
	 */
	@PrimaryKey
	private int realmId;

	public OpenIdConnect() {
		realmId = 1;
	}

	public String getAuthority() {
		return authority;
	}

	public String getClientId() {
		return clientId;
	}

	public String getOrganizationIdType() {
		return organizationIdType;
	}

	public String getOrganizationIdsField() {
		return organizationIdsField;
	}

	public String getScope() {
		return scope;
	}

	/**
	 * A missing IsEnabled value, which is null, counts as disabled.
	 */
	public boolean isEnabled() {
		return isEnabled != null && isEnabled;
	}

	public void setAuthority(String authority) {
		this.authority = authority;
	}

	public void setClientId(String clientId) {
		this.clientId = clientId;
	}

	public void setEnabled(boolean enabled) {
		isEnabled = enabled;
	}

	public void setScope(String scope) {
		this.scope = scope;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(authority);
		dest.writeString(clientId);
		dest.writeString(scope);
		dest.writeInt(isEnabled != null && isEnabled ? 1 : 0);
		dest.writeString(organizationIdsField);
		dest.writeString(organizationIdType);
	}

	/**
	 * Sets only four of the six fields, so both organization fields stay null.
	 */
	public OpenIdConnect(String authority, String clientId, String scope, boolean isEnabled) {
		realmId = 1;
		this.authority = authority;
		this.clientId = clientId;
		this.scope = scope;
		this.isEnabled = isEnabled;
	}

	/**
	 * Reads the values in the exact order writeToParcel wrote them. An int of 1 means enabled and
	 * any other value means disabled.
	 */
	protected OpenIdConnect(Parcel in) {
		realmId = 1;
		this.authority = in.readString();
		this.clientId = in.readString();
		this.scope = in.readString();
		this.isEnabled = in.readInt() == 1;
		this.organizationIdsField = in.readString();
		this.organizationIdType = in.readString();
	}

	public static final Creator<OpenIdConnect> CREATOR = new Creator<OpenIdConnect>() {
		@Override
		public OpenIdConnect createFromParcel(Parcel source) {
			return new OpenIdConnect(source);
		}

		@Override
		public OpenIdConnect[] newArray(int size) {
			return new OpenIdConnect[size];
		}
	};
}
