package com.ralvenex.services.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 *
 * <br /><b>Description</b> Represents an Axess service.
 */
public class AxessService implements Serializable {

	/**
	 * Help text for service.
	 **/
	@SerializedName("HelpText")
	@Expose
	private String mHelpText;

	 /**
	 * Parameter which specifies the icon resource index of a service.
	 */
	 @SerializedName("IconResource")
	 @Expose
	 private Integer mIconResource;

	 /**
	 * Parameter which specifies the icon uri of a service
	 **/
	 @SerializedName("IconUri")
	 @Expose
	 private String mIconUri;
	 
	 /**
	 * Parameter which specifies whether this service is a favorite.
	 **/
	 @SerializedName("IsFavorite")
	 @Expose
	 private Boolean mIsFavorite = false;

	 /**
	 * Title for service.
	 **/
	 @SerializedName("Title")
	 @Expose
	 private String mTitle;
	 
	 /**
	 *  Parameter which specifies the unique name of a service
	 **/
	 @SerializedName("UniqueName")
	 @Expose
	 private String mUniqueName;

	 /**
	 * Parameter which specifies if user confirmation is required.
	 * If nothing is specified, default is false.
	 **/
	 @SerializedName("UserConfirmation")
	 @Expose
	 private Boolean mUserConfirmation = false;
	 
	 /**
	 * Represents the parameters and call configuration.
	 **/
	 @SerializedName("Call")
	 @Expose
	 private AxessCallAction mCall;

    /**
     * Call setup details of the service
     */
	 @SerializedName("CallSetup")
	 @Expose
	 private CallSetup callSetup;
	 
 	/**
 	 * Represents the parameters used in axess conversations.
 	 */
 	@SerializedName("Conversation")
    @Expose
 	private AxessConversationAction mConversation;

    /**
	 * Represents the data send parameters of a service.
	 **/
	 @SerializedName("DataSend")
	 @Expose
	 private AxessDataSendAction mDataSend;

	 /**
	 * Represents the parameters of a URI service.
	 **/
	 @SerializedName("Uri")
	 @Expose
	 private AxessUriAction mUri;
	 

	 /**
	 * Get the call for this {@code AxessService}
 	 */
	 public AxessCallAction getCallAction() {
		 // Null when the service has no Call section.
		 return this.mCall;
	 }

	 /**
	  * Get the callSetup for this {@code AxessService}
	  */
	 public CallSetup getCallSetup() {
	 	return this.callSetup;
	 }
	 
	 /**
		 * Get the conversation for this {@code AxessService}
 	 */
	 public AxessConversationAction getConversationAction() {
		 return this.mConversation;
	 }

	 /**
	 * Get the dataSend for this {@code AxessService}
 	 */
	 public AxessDataSendAction getDataSendAction() {
		 return this.mDataSend;
	 }

	 /**
	 * Get the iconResource for this {@code AxessService}
 	 */
	 public Integer getIconResource() {
		 return this.mIconResource;
	 }

	 /**
	 *
	 * Get the iconUri for this {@code AxessService}
	 */
	 public String getIconUri() {
		 return this.mIconUri;
	 }

	 /**
	 * Get the isFavorite for this {@code AxessService}
	 */
	 public Boolean getIsFavorite() {
		 // Starts as false, so a missing IsFavorite field reads as not favorite.
		 return this.mIsFavorite;
	 }

	 /**
	 * Get the title for this {@code AxessService}
	 */
	 public String getTitle() {
		 return this.mTitle;
	 }

	 /**
	 * Get the uniqueName for this {@code AxessService}
	 */
	 public String getUniqueName() {
		 return this.mUniqueName;
	 }

	 /**
	 * Get the Uri for this {@code AxessService}
	 */
	 public AxessUriAction getUriAction() {
		 // Null unless the service defines a Uri section.
		 return this.mUri;
	 }

	 /**
	 * Get the UserConfirmation for this {@code AxessService}
	 */
	 public Boolean getUserConfirmation() {
		 // Starts as false, so a missing UserConfirmation field reads as false, not null.
		 return this.mUserConfirmation;
	 }

	 /**
	 * Set the title for this {@code AxessService}
	 */
	 public void setTitle(String title) {
		 this.mTitle = title;
	 }

	 /**
	 * Set the uniqueName for this {@code AxessService}
	 */
	 public void setUniqueName(String uniqueName) {
		 this.mUniqueName = uniqueName;
	 }

}
