package com.ralvenex.services.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 
 *
 * <b>Description</b> Represents group.
 *
 *
 */
public class AxessGroup implements Serializable{
	
	
	 /**
	 * Parameter which specifies if this group is a favorite or not.
	 **/
	 @SerializedName("IsFavorite")
	 @Expose
	 private Boolean mIsFavorite = false;
	 
	 /**
	 * Parameter which specifies the icon resource index of a group.
	 **/
	 @SerializedName("IconResource")
	 @Expose
	 private Integer mIconResource;

	 /**
	 * Parameter which specifies the icon uri of a group.
	 **/
	 @SerializedName("IconUri")
	 @Expose
	 private String mIconUri;

	 /**
	 * Parameter which specifies unique name for
	 * a group.
	 **/
	 @SerializedName("UniqueName")
	 @Expose
	 private String mUniqueName;

	 /**
	 * Title of group.
	 **/
	 @SerializedName("Title")
	 @Expose
	 private String mTitle;
	 
	 /**
	 * Help text for group.
	 **/
	 @SerializedName("HelpText")
	 @Expose
	 private String mHelpText;

	 /**
	 * The list of AxessService that are grouped together.
	 **/
	 
	 @SerializedName("Services")
	 @Expose
	 private List<AxessService> mServices;

	 /**
	  * May be null, and it is not range checked here; that check happens only in
	  * ServiceElement.setIconResource.
	  */
	 public Integer getIconResource() {
		 return this.mIconResource;
	 }

	 public String getIconUri() {
		 return this.mIconUri;
	 }

	 /**
	  * Starts as false, so a group with no IsFavorite field reads as not favorite.
	  */
	 public Boolean getIsFavorite() {
		 return this.mIsFavorite;
	 }

	 /**
	  * Returns the list itself, not a copy; it is null when Services was missing.
	  */
	 public List<AxessService> getServices() {
		 return this.mServices;
	 }

	 public String getTitle() {
		 return this.mTitle;
	 }

	 public String getUniqueName() {
		 return this.mUniqueName;
	 }
	 

	 /**
	  * The caller's list is stored as it is, so later changes to it show up here.
	  */
	 public void setServices(List<AxessService> services) {
		 this.mServices = services;
	 }

	 public void setTitle(String title) {
		 this.mTitle = title;
	 }

	 public void setUniqueName(String uniqueName) {
		 this.mUniqueName = uniqueName;
	 }

	 
}
