/*
 * Maps a voice (phone) number from JSON via Gson and stores it in Realm keyed by the number
 * string. It also carries its type, an optional unit role name, a default flag and the role
 * assignment. Two toString methods build labels: a plain one and a localized one that can add the
 * organisation from the role assignment.
 */
package com.ralvenex.unitecommonservicesapp.models.users;

import android.content.Context;

import com.ralvenex.unitecommonservicesapp.R;
import com.ralvenex.uniteidentityprovider.models.staffsearch.Assignment;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;

public class VoiceNumber extends RealmObject implements Serializable {

	public boolean isDefault() {
		return isDefault;
	}

	public void setDefault(boolean aDefault) {
		isDefault = aDefault;
	}

	@SerializedName("IsDefault")
	private boolean isDefault;
	@SerializedName("NoCache")
	private Boolean noCache;
	/**
	 * One Realm row per number string.
	 */
	@PrimaryKey
	@SerializedName("Number")
	private String number;
	@SerializedName("RoleInformation")
	private Assignment roleInformation;
	@SerializedName("Type")
	private String type;

	@SerializedName("UnitRoleName")
	private String unitRoleName;

	public String getUnitRoleName() {
		return unitRoleName;
	}

	public void setUnitRoleName(String unitRoleName) {
		this.unitRoleName = unitRoleName;
	}

	public VoiceNumber() {
	}

	public String getNumber() {
		return number;
	}

	public Assignment getRoleInformation() {
		return roleInformation;
	}

	public String getType() {
		return type;
	}

	/**
	 * Uses the unit role name when it is present, otherwise the raw type, e.g. role "Ward A" and
	 * number "1234" give "Ward A: 1234", and no role with type "Internal" gives "Internal: 1234".
	 */
	@Override
	public String toString() {
		if (unitRoleName != null && !unitRoleName.isEmpty()) {
			return unitRoleName + ": " + number;
		} else {
			return type + ": " + number;
		}
	}

	public VoiceNumber(Boolean noCache, String number, String type, String unitRoleName, boolean isDefault, Assignment roleInformation) {
		this.noCache = noCache;
		this.number = number;
		this.type = type;
		this.unitRoleName = unitRoleName;
		this.isDefault = isDefault;
		this.roleInformation = roleInformation;
	}

	// Localized label: unit role name or translated number type, optionally with the organisation name
	public String toString(Context context, boolean showOrganization) {
		// This local label hides the type field, which is read below as this.type.
		String type = "";
		if (unitRoleName != null && !unitRoleName.isEmpty()) {
			type = unitRoleName;
		} else {
			// Runs only when no unit role name is set, and this.type must not be null here, since
			// a switch on a null String throws NullPointerException.
			switch (this.type) {
				case "Cellular":
					type = context.getString(R.string.cellular);
					break;
				case "Internal":
					type = context.getString(R.string.internal);
					break;
				case "External":
					type = context.getString(R.string.external);
					break;
				// Types other than the three known ones are shown as the raw string, without
				// translation.
				default:
					type = this.type;
					break;
			}
		}

		// The organisation is added only when asked and both the assignment and its organisation
		// exist; otherwise the two-argument number_role format is used.
		if(showOrganization && roleInformation != null && roleInformation.getStaffSearchOrganization() != null) {
			// Format arguments are in the order label, organisation name, number.
			return context.getString(R.string.number_role_organisation,
					type, roleInformation.getStaffSearchOrganization().getName(), this.number);
		} else {
			return context.getString(R.string.number_role,
					type, this.number);
		}
	}
}
