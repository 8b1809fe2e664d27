package com.ralvenex.services.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * <br /><b>Description<b>  Axess URI Action containing a type of contentType and a URI string
 */
public class AxessUriAction implements Serializable {

	/**
	 * Specifies the data type of URI content.
	 **/

	 @SerializedName("ContentType")
	 @Expose
	 private String mContentType;


	 /**
	 * Axess URi action request param
	 **/
	 @SerializedName("Uri")
	 @Expose
	 private String mUri;

	 /**
	 * Get the contentType for this {@code AxessUriAction}
	 **/
	 public String getContentType() {
		 // Null when ContentType was not given.
		 return this.mContentType;
	 }

	 /**
	 * Get the uri for this {@code AxessUriAction}
	 **/
	 public String getUri() {
		 // Null when no Uri was given.
		 return this.mUri;
	 }

	 /**
		 * Set the contentType for this {@code AxessUriAction}
	 **/
	 public void setContentType(String contentType) {
		 this.mContentType = contentType;
	 }

	 /**
	 * Set the uri for this {@code AxessUriAction}
	 */
	 public void setUri(String uri) {
		 this.mUri = uri;
	 }

}
