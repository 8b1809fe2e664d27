package com.ralvenex.services.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * <br /><b>Description<b> data send action parameters of an update service request
 */
public class AxessDataSendAction implements Serializable {
	
	
	/**
	 * Axess data send action containing initial data
	 * to be set initially when sending data
	 **/
	 @SerializedName("InitialData")
	 @Expose
	 private String mInitialData;

	 /**
	 * Axess data send action containing the service input fields
	 **/
	 @SerializedName("InputFields")
	 @Expose
	 private List<AxessInputField> mServiceInputFields;


	 
	 /**
	 * Get the initial data for this {@code AxessDataSendAction}
	 */
	 public String getInitialData() {
		 // Null when InitialData was not present in the request.
		 return this.mInitialData;
	 }

	 /**
		 * Get the service input fields for this {@code AxessDataSendAction}
	 */
	 public List<AxessInputField> getServiceInputFields() {
		 // Returns the list itself, not a copy; it is null when InputFields was absent.
		 return this.mServiceInputFields;
	 }
	 
	 
	 /**
		 * Set the initial data for this {@code AxessDataSendAction}
	 */
	 public void setInitialData(String initialData) {
		 this.mInitialData = initialData;
	 }
}
