/*
 * Holds the site settings that Gson reads from JSON, that Realm stores as a row, and that can
 * cross Android component boundaries as a Parcelable. Gson fills the fields by the JSON keys named
 * on the annotations. Realm keeps them under a primary key that the no-argument constructor fixes
 * at 1. writeToParcel and the Parcel constructor move the same fields in one shared order, while
 * capabilities, applications and openIdConnect travel through their own CREATOR or class loader.
 */
package com.ralvenex.unitecommonservicesapp.models.login;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralvenex.unitecommonservicesapp.utils.AppUtils;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.List;

public class Axess extends RealmObject implements Parcelable {

	/**
	 * Realm primary key. Every instance made by the no-argument constructor gets 1, so all such
	 * instances map to the same Realm key.
	 */
	@PrimaryKey
	private int mAxessRealmId;
	@SerializedName("ApiVersion")
	@Expose
	private Integer apiVersion;
	@SerializedName("ConnectionGuardTime")
	@Expose
	private Integer connectionGuardTime;
	@SerializedName("GcmSenderId")
	@Expose
	private String gcmSenderId;
	@SerializedName("ServiceAddress")
	@Expose
	private String serviceAddress;
	@SerializedName("ServicePort")
	@Expose
	private String servicePort;
	@SerializedName("SiteName")
	@Expose
	private String siteName;
	@SerializedName("SiteUrl")
	@Expose
	private String siteUrl;
	@SerializedName("SiteId")
	@Expose
	private String siteId;
	@SerializedName("SiteVersion")
	@Expose
	private String siteVersion;
	@SerializedName("Availability")
	@Expose
	private boolean availability;
	@SerializedName("TestEnvironment")
	@Expose
	private boolean testEnvironment;
	@SerializedName("DisableExternalSSO")
	@Expose
	private boolean disableExternalSSO;
	@SerializedName("UnitePS")
	@Expose
	private String unitePS;
	@SerializedName("UnitePSVersion")
	@Expose
	private String unitePSVersion;
	@SerializedName("Capabilities")
	@Expose
	private RealmList<Capability> capabilities;
	@SerializedName("Applications")
	@Expose
	private RealmList<Application> applications;
	@SerializedName("OpenIdConnect")
	@Expose
	private OpenIdConnect openIdConnect;

	/**
	 * Realm needs a public no-argument constructor; this one also sets the fixed primary key of 1.
	 */
	public Axess() {
		this.mAxessRealmId = 1;
	}

	public Integer getApiVersion() {
		return apiVersion;
	}

	public void setApiVersion(Integer apiVersion) {
		this.apiVersion = apiVersion;
	}

	public Integer getConnectionGuardTime() {
		return connectionGuardTime;
	}

	public void setConnectionGuardTime(Integer connectionGuardTime) {
		this.connectionGuardTime = connectionGuardTime;
	}

	public String getGcmSenderId() {
		return gcmSenderId;
	}

	public void setGcmSenderId(String gcmSenderId) {
		this.gcmSenderId = gcmSenderId;
	}

	public String getServiceAddress() {
		return serviceAddress;
	}

	public void setServiceAddress(String serviceAddress) {
		this.serviceAddress = serviceAddress;
	}

	public String getServicePort() {
		return servicePort;
	}

	public void setServicePort(String servicePort) {
		this.servicePort = servicePort;
	}

	public String getSiteName() {
		return siteName;
	}

	public void setSiteName(String siteName) {
		this.siteName = siteName;
	}

	public String getSiteUrl() {
		return siteUrl;
	}

	public void setSiteUrl(String siteUrl) {
		this.siteUrl = siteUrl;
	}

	public String getSiteId() {
		return siteId;
	}

	public void setSiteId(String siteId) {
		this.siteId = siteId;
	}

	public String getSiteVersion() {
		return siteVersion;
	}

	public void setSiteVersion(String siteVersion) {
		this.siteVersion = siteVersion;
	}

	public boolean getAvailability() {
		return availability;
	}

	public void setAvailability(boolean availability) {
		this.availability = availability;
	}

	public boolean isTestEnvironment() {
		return testEnvironment;
	}

	public void setTestEnvironment(boolean testEnvironment) {
		this.testEnvironment = testEnvironment;
	}

    public boolean isExternalSSOIntegrationDisabled() {
        return disableExternalSSO;
    }

    public String getUnitePS() {
		return unitePS;
	}

	public void setUnitePS(String unitePS) {
		this.unitePS = unitePS;
	}

	public String getUnitePSVersion() {
		return unitePSVersion;
	}

	public void setUnitePSVersion(String unitePSVersion) {
		this.unitePSVersion = unitePSVersion;
	}

	public List<Capability> getCapabilities() {
		return capabilities;
	}

	/**
	 * Copies the given items, in their given order, into a new RealmList instead of keeping the
	 * caller's list, so later changes to the argument do not reach this object. A null argument
	 * leaves an empty list rather than null.
	 */
	public void setCapabilities(RealmList<Capability> capabilities) {
		RealmList<Capability> sortedList = new RealmList<>();
		if (capabilities != null) {
			sortedList.addAll(capabilities);
		}
		this.capabilities = sortedList;
	}

	public RealmList<Application> getApplications() {
		return applications;
	}

	public void setApplications(RealmList<Application> applications) {
		this.applications = applications;
	}

	public OpenIdConnect getOpenIdConnect() {
		return openIdConnect;
	}

	public void setOpenIdConnect(OpenIdConnect openIdConnect) {
		this.openIdConnect = openIdConnect;
	}

    /**
     * Delegates to AppUtils.removeQueryString with the stored siteUrl and leaves the stored value
     * unchanged.
     */
    public String getSiteUrlWithoutQueryString() {
        return AppUtils.removeQueryString(siteUrl);
    }

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * A Parcel holds no field names, so the write order here must match the read order in the
	 * Parcel constructor exactly. Adding or moving a field means changing both places together.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(this.mAxessRealmId);
		// A nullable Integer is written as a presence byte and then the value: null writes just 0,
		// while an apiVersion of 3 writes 1 followed by 3.
		if (this.apiVersion == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeInt(this.apiVersion);
		}
		if (this.connectionGuardTime == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeInt(this.connectionGuardTime);
		}
		dest.writeString(this.gcmSenderId);
		dest.writeString(this.serviceAddress);
		dest.writeString(this.servicePort);
		dest.writeString(this.siteId);
		dest.writeString(this.siteName);
		dest.writeString(this.siteUrl);
		dest.writeString(this.siteVersion);
		// Each boolean goes out as one byte, 1 for true and 0 for false; the reader treats any
		// non-zero byte as true.
		dest.writeByte(this.availability ? (byte) 1 : (byte) 0);
		dest.writeByte(this.testEnvironment ? (byte) 1 : (byte) 0);
		dest.writeByte(this.disableExternalSSO ? (byte) 1 : (byte) 0);
		dest.writeString(this.unitePS);
		dest.writeString(this.unitePSVersion);
		// writeTypedList writes the list size and then each element through its own writeToParcel;
		// the matching CREATOR reads them back in the constructor below.
		dest.writeTypedList(this.capabilities);
		dest.writeTypedList(this.applications);
		// flags are passed on so the nested object sees the same write flags as this one.
		dest.writeParcelable(this.openIdConnect, flags);
	}

	protected Axess(Parcel in) {
		this.mAxessRealmId = 1;
		this.mAxessRealmId = in.readInt();
		// Reads the presence byte written above; 0 means the Integer was null, so no int follows
		// and none is read.
		if (in.readByte() == 0) {
			this.apiVersion = null;
		} else {
			this.apiVersion = in.readInt();
		}
		if (in.readByte() == 0) {
			this.connectionGuardTime = null;
		} else {
			this.connectionGuardTime = in.readInt();
		}
		this.gcmSenderId = in.readString();
		this.serviceAddress = in.readString();
		this.servicePort = in.readString();
		this.siteId = in.readString();
		this.siteName = in.readString();
		this.siteUrl = in.readString();
		this.siteVersion = in.readString();
		this.availability = in.readByte() != 0;
		this.testEnvironment = in.readByte() != 0;
		this.disableExternalSSO = in.readByte() != 0;
		this.unitePS = in.readString();
		this.unitePSVersion = in.readString();
		// The typed lists come back as plain lists and are copied into new RealmLists, so the
		// fields keep the RealmList type that Realm needs.
		this.capabilities = new RealmList<>();
		this.capabilities.addAll(in.createTypedArrayList(Capability.CREATOR));
		this.applications = new RealmList<>();
		this.applications.addAll(in.createTypedArrayList(Application.CREATOR));
		// The OpenIdConnect class loader lets the parcel find the right CREATOR for the nested
		// object.
		this.openIdConnect = in.readParcelable(OpenIdConnect.class.getClassLoader());
	}

	/**
	 * Android looks up this static field by the name CREATOR to rebuild an Axess from a parcel or
	 * to make an array of them.
	 */
	public static final Parcelable.Creator<Axess> CREATOR = new Parcelable.Creator<Axess>() {
		@Override
		public Axess createFromParcel(Parcel source) {
			return new Axess(source);
		}

		@Override
		public Axess[] newArray(int size) {
			return new Axess[size];
		}
	};
}
