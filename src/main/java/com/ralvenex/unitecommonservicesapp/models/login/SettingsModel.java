/*
 * Holds app settings mapped from JSON and stored in Realm. They cover PIN enforcement and its
 * timeout, two logout flags, and nested location, messaging, alerting and call settings objects.
 * The apps display order list carries @Ignore, so Realm does not persist it and only the in-memory
 * instance holds it.
 */
package com.ralvenex.unitecommonservicesapp.models.login;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;

import java.util.List;

public class SettingsModel extends RealmObject {

	@SerializedName("EnforcePin")
	private boolean enforcePin;

	/**
	 * Copied as is from the JSON PinTimeout value. This class applies no unit or range check.
	 */
	@SerializedName("PinTimeout")
	private int pinTimeout;

	@SerializedName("Location")
	private LocationModel location;

	@SerializedName("Messaging")
	private MessagingSettings mMessagingSettings;

	@SerializedName("Alerting")
	private AlertingSettings alertingSettings;

	@SerializedName("LogoutOnRestart")
	private boolean logoutOnRestart;

	@SerializedName("LogoutCheck")
	private boolean logoutCheck;

	@SerializedName("Call")
	private CallSettings callSettings;

	/**
	 * Realm skips this field, so it is not stored when the object is persisted.
	 */
	@Ignore
	@SerializedName("AppsDisplayOrder")
	private List<AppsDisplayOrder> appsDisplayOrder;

	public AlertingSettings getAlertingSettings() {
		return alertingSettings;
	}

	public List<AppsDisplayOrder> getAppsDisplayOrder() {
		return appsDisplayOrder;
	}

	public CallSettings getCallSettings() {
		return callSettings;
	}

	public LocationModel getLocation() {
		return location;
	}

	public MessagingSettings getMessagingSettings() {
		return mMessagingSettings;
	}

	public int getPinTimeout() {
		return pinTimeout;
	}

	/**
	 * Turns the boolean into an int: 1 when a PIN is enforced, 0 otherwise.
	 */
	public int isEnforcePin() {
		if(enforcePin)
			return 1;
		else return 0;
	}

	public boolean isLogoutCheck() {
		return logoutCheck;
	}

	/**
	 * Returns the LogoutOnRestart flag. It is kept separate from LogoutCheck, which isLogoutCheck
	 * returns.
	 */
	public boolean isLogoutOnRestartActive() {
		return logoutOnRestart;
	}

	public void setAppsDisplayOrder(List<AppsDisplayOrder> appsDisplayOrder) {
		this.appsDisplayOrder = appsDisplayOrder;
	}

	public void setEnforcePin(boolean enforcePin) {
		this.enforcePin = enforcePin;
	}

	public void setLocation(LocationModel location) {
		this.location = location;
	}

	public void setLogoutOnRestart(boolean logoutOnRestart) {
		this.logoutOnRestart = logoutOnRestart;
	}

	public void setPinTimeout(int pinTimeout) {
		this.pinTimeout = pinTimeout;
	}
}
