package com.ralvenex.services.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * this class handles axess call related requests
 */
public class AxessCallAction implements Serializable{
	
	/**
	 *Axess call execution request param containing  the digits to be used to eventually set up a new call
	 **/
	 @SerializedName("Digits")
	 @Expose
	 private String mDigits;
	 
	 /** Axess call execution request param 
	  *  containing flag whether a call should be started.*/
	 @SerializedName("StartCall")
	 @Expose
	 private Boolean mStartCall;
	 
	 /**
	 *  Get the digits for this {@code AxessCallAction}
	 **/
	 public String getDigits() {
		 // Null when the Digits field was absent from the JSON.
		 return this.mDigits;
	 }

	 /**
		 *   Get the start call flag for this {@code AxessCallAction}
		 **/
	 public Boolean getStartCall() {
		 // A Boolean object, so null means StartCall was not sent, which differs from false.
		 return this.mStartCall;
	 }
	 
	 /**
		 * set the digits for this {@code AxessCallAction}
	 **/
	 public void setDigits(String digits) {
		 this.mDigits = digits;
	 }
}
