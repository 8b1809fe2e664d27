/*
 * Describes one capability entry: its name, service address and port, socket timeout, sender ids,
 * url, storage bucket, api key and app id. Gson fills it from JSON keys, Realm stores it, and
 * Android can parcel it. It declares no primary key. Axess keeps these entries in its capabilities
 * list and rebuilds them from a parcel with this class's CREATOR.
 */
package com.ralvenex.unitecommonservicesapp.models.login;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class Capability extends RealmObject implements Parcelable {

    /**
     * A capability name held as a public constant, which can be compared with the value from
     * getCapability.
     */
    public static final String CAPABILITY_FCM = "FCM";

	/**
	 * Gson fills each field from the JSON key given in SerializedName. Expose matters when Gson is
	 * built to skip fields that lack it.
	 */
	@SerializedName("Capability")
	@Expose
	private String capability;
	@SerializedName("ServiceAddress")
	@Expose
	private String serviceAddress;
	@SerializedName("ServicePort")
	@Expose
	private String servicePort;
	@SerializedName("SocketTimeout")
	@Expose
	private Integer socketTimeout;
    @SerializedName("FcmSenderId")
    @Expose
    private String fcmSenderId;
    @SerializedName("GcmSenderId")
    @Expose
    private String gcmSenderId;
    @SerializedName("Url")
    @Expose
    private String url;
    @SerializedName("StorageBucket")
    @Expose
    private String storageBucket;
    @SerializedName("ApiKey")
    @Expose
    private String apiKey;
    @SerializedName("AppId")
    @Expose
    private String appId;

	/**
	 * An empty public constructor, which Realm needs in every model class.
	 */
	public Capability() {
	}

    public String getCapability() {
		return capability;
	}

	public void setCapability(String capability) {
		this.capability = capability;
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

	public Integer getSocketTimeout() {
		return socketTimeout;
	}

	public void setSocketTimeout(Integer socketTimeout) {
		this.socketTimeout = socketTimeout;
	}

    public String getFcmSenderId() {
        return fcmSenderId;
    }

    public void setFcmSenderId(String senderId) {
        this.fcmSenderId = senderId;
    }

    public String getGcmSenderId() {
        return gcmSenderId;
    }

    public void setGcmSenderId(String gcmSenderId) {
        this.gcmSenderId = gcmSenderId;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getStorageBucket() {
        return storageBucket;
    }

    public void setStorageBucket(String storageBucket) {
        this.storageBucket = storageBucket;
    }

    public String getApiKey() {
        return apiKey;
    }

    public void setApiKey(String apiKey) {
        this.apiKey = apiKey;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    @Override
	public int describeContents() {
		return 0;
	}

	/**
	 * The field order here is the contract with the Parcel constructor below, so both must list
	 * the same fields in the same order.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.capability);
		dest.writeString(this.serviceAddress);
		dest.writeString(this.servicePort);
		// socketTimeout may be null, so a presence byte goes first: null writes 0 and nothing
		// else, and a timeout of 30 writes 1 then 30.
		if (this.socketTimeout == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeInt(this.socketTimeout);
		}
        dest.writeString(this.fcmSenderId);
        dest.writeString(this.gcmSenderId);
        dest.writeString(this.url);
        dest.writeString(this.storageBucket);
        dest.writeString(this.apiKey);
        dest.writeString(this.appId);
	}

	protected Capability(Parcel in) {
		this.capability = in.readString();
		this.serviceAddress = in.readString();
		this.servicePort = in.readString();
		// Reads the int only when the presence byte is non-zero, which keeps the strings that
		// follow aligned with what was written.
		if (in.readByte() == 0) {
			this.socketTimeout = null;
		} else {
			this.socketTimeout = in.readInt();
		}
        this.fcmSenderId = in.readString();
        this.gcmSenderId = in.readString();
        this.url = in.readString();
        this.storageBucket = in.readString();
        this.apiKey = in.readString();
        this.appId = in.readString();
	}

	/**
	 * Parcelable needs this static CREATOR; Axess passes it to createTypedArrayList to rebuild its
	 * capabilities.
	 */
	public static final Parcelable.Creator<Capability> CREATOR = new Parcelable.Creator<Capability>() {
		@Override
		public Capability createFromParcel(Parcel source) {
			return new Capability(source);
		}

		@Override
		public Capability[] newArray(int size) {
			return new Capability[size];
		}
	};
}
