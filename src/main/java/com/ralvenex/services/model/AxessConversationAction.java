package com.ralvenex.services.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * <br /><b>Description<b>  conversation action parameters of an update service request
 */
public class AxessConversationAction implements Serializable{
	/**
	 * Access conversation action containing call Id
	 **/
	 @SerializedName("CallId")
	 @Expose
	 private String mCallId;
	 
	 /**
	 * Access conversation action containing user Id
	 */
	 @SerializedName("UserId")
	 @Expose
	 private Long mUserId;
 

	 /**
	 *  Get the call id for this {@code AxessConversationAction}.
	 */
	 public String getCallId() {
		 // Null when CallId was missing from the parsed JSON.
		 return this.mCallId;
	 }

	 /**
		 * Get the user id for this {@code AxessConversationAction}
	 */
	 public Long getUserId() {
		 // Kept as a Long so a missing UserId stays null and is not taken as zero.
		 return this.mUserId;
	 }
	 
	 /**
		 * set the call id for this {@code AxessConversationAction}
	 */
	 public void setCallId(String callId) {
		 this.mCallId = callId;
	 }

	 
	 /**
		 * set the user id for this {@code AxessConversationAction}
	 */
	 public void setUserId(Long userId) {
		 this.mUserId = userId;
	 }
	 
}
