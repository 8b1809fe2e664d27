package com.ralvenex.services.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * <br /><b>Description<b>   Represents the list of service groups.
 */
public class AxessServicesObject implements Serializable {

	/**
	 * The service groups.
	 **/
	 @SerializedName("Groups")
	 @Expose
	 private List<AxessGroup> mGroups;

	/**
	 * Get the groups for this {@code AxessServicesObject}
	 **/

	 public List<AxessGroup> getServiceGroups() {
		 // Returns the list itself, not a copy; it is null when Groups was absent.
		 return this.mGroups;
	 }

}
