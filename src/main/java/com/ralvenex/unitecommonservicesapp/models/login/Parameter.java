/*
 * Holds a key, a value and a type string. Gson maps them from JSON and Realm stores them with the
 * key string as the primary key, so two parameters with the same key share one Realm identity.
 */
package com.ralvenex.unitecommonservicesapp.models.login;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class Parameter extends RealmObject {
	@PrimaryKey
	@SerializedName("Key")
	private String mKey;

	@SerializedName("Value")
	private String mValue;

	@SerializedName("Type")
	private String mType;

	public String getKey() {
		return mKey;
	}

	public String getType() {
		return mType;
	}

	public String getValue() {
		return mValue;
	}

	public void setKey(String key) {
		mKey = key;
	}

	public void setType(String type) {
		mType = type;
	}

	public void setValue(String value) {
		mValue = value;
	}

	public Parameter(String key, String value, String type) {
		mKey = key;
		mValue = value;
		mType = type;
	}


	/**
	 * Realm needs a public no-argument constructor on its model classes.
	 */
	public Parameter() {
	}
}
