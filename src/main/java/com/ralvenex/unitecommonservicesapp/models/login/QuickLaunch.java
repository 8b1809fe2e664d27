/*
 * Describes a launcher entry: an id, an activity path, two icons, a name and a sort order. Gson
 * maps it from JSON, Realm stores it with the id as primary key, and it can be passed through
 * Parcels. numberOfUnhandledNotifications has no JSON annotation, so the constructor or its setter
 * sets it. It still goes through the Parcel along with the other fields.
 */
package com.ralvenex.unitecommonservicesapp.models.login;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class QuickLaunch extends RealmObject implements Parcelable {
	@PrimaryKey
	@SerializedName("Id")
	@Expose
	private String id;

	@SerializedName("ActivityPath")
	@Expose
	private String activityPath;

	@SerializedName("Icon")
	@Expose
	private String icon;

	@SerializedName("IconSelected")
	@Expose
	private String iconSelected;

	@SerializedName("Name")
	@Expose
	private String name;

	/**
	 * Boxed so that a missing Order can stay null. getOrder unboxes it, so call getOrder only when
	 * an order is present.
	 */
	@SerializedName("Order")
	@Expose
	private Integer order;

	private int numberOfUnhandledNotifications;

	/**
	 * Sets every field, including the notification count that has no JSON name.
	 */
	public QuickLaunch(String id, String activityPath, String icon, String iconSelected, String name, Integer order, int numberOfUnhandledNotifications) {
		super();
		this.id = id;
		this.activityPath = activityPath;
		this.icon = icon;
		this.iconSelected = iconSelected;
		this.name = name;
		this.order = order;
		this.numberOfUnhandledNotifications = numberOfUnhandledNotifications;
	}

	public String getActivityPath() {
		return activityPath;
	}

	public String getIcon() {
		return icon;
	}

	public String getIconSelected() {
		return iconSelected;
	}

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public int getNumberOfUnhandledNotifications() {
		return numberOfUnhandledNotifications;
	}

	public int getOrder() {
		return order;
	}

	public void setActivityPath(String activityPath) {
		this.activityPath = activityPath;
	}

	public void setIcon(String icon) {
		this.icon = icon;
	}

	public void setIconSelected(String iconSelected) {
		this.iconSelected = iconSelected;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setNumberOfUnhandledNotifications(int numberOfUnhandledNotifications) {
		this.numberOfUnhandledNotifications = numberOfUnhandledNotifications;
	}

	public void setOrder(int order) {
		this.order = order;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(id);
		dest.writeString(activityPath);
		dest.writeString(icon);
		dest.writeString(iconSelected);
		dest.writeString(name);
		if (order == null) {
			dest.writeByte((byte)0);
		} else {
			dest.writeByte((byte)1);
			dest.writeInt(order);
		}
		dest.writeInt(this.numberOfUnhandledNotifications);
	}

	/**
	 * No-argument constructor for Realm. It leaves every field at its default.
	 */
	public QuickLaunch() {
	}

	/**
	 * Reads in writeToParcel's order. A presence byte of 0 restores a null order and reads no int,
	 * which keeps the next readInt aligned with the notification count.
	 */
	protected QuickLaunch(Parcel in) {
		this.id = in.readString();
		this.activityPath = in.readString();
		this.icon = in.readString();
		this.iconSelected = in.readString();
		this.name = in.readString();
		if (in.readByte() == 0) {
			order = null;
		} else {
			order = in.readInt();
		}
		this.numberOfUnhandledNotifications = in.readInt();
	}

	public static final Creator<QuickLaunch> CREATOR = new Creator<QuickLaunch>() {
		@Override
		public QuickLaunch createFromParcel(Parcel source) {
			return new QuickLaunch(source);
		}

		@Override
		public QuickLaunch[] newArray(int size) {
			return new QuickLaunch[size];
		}
	};
}
