package com.ralvenex.services.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 
 * <br><b>Description</b> Represents the Values of axess service
 */
public class AxessSelectionValue  implements Serializable{

	/**
	 * Selection value title.
	 **/
	
	@SerializedName("Title")
	@Expose
	private String mTitle;


	/**
	 * Selection value.
	 **/
	 @SerializedName("Value")
	 @Expose
	 private String mValue;
	 
	 /**
		 * Get the title for this {@code AxessSelectionValue}
	 **/
	 public String getTitle() {
		 // Text shown to the user for this choice.
		 return this.mTitle;
	 }

	 /**
		 * Get the value for this {@code AxessSelectionValue}
	 **/
	 public String getValue() {
		 // The value sent when this choice is picked.
		 return this.mValue;
	 }
}
