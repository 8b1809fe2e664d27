/*
 * Maps a messaging number from JSON via Gson and stores it as a Realm object keyed by the number
 * string.
 */
package com.ralvenex.unitecommonservicesapp.models.users;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class MessageNumber extends RealmObject {

	@SerializedName("Capability")

	private String capability;
	@SerializedName("NoCache")
	private Boolean noCache;

	/**
	 * As primary key, each number string identifies one Realm row.
	 */
	@PrimaryKey
	@SerializedName("Number")
	private String number;

	public MessageNumber(String capability, Boolean noCache, String number) {
		this.capability = capability;
		this.noCache = noCache;
		this.number = number;
	}

	/**
	 * No-argument constructor for Realm and Gson to create instances.
	 */
	public MessageNumber() {
	}

}
