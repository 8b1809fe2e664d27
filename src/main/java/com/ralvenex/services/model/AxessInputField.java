package com.ralvenex.services.model;

import android.annotation.SuppressLint;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * <b>Description</b> Represents the Input fields of axess service
 */
@SuppressLint("SimpleDateFormat")
public class AxessInputField implements Serializable{
	
	
	/**
	 * Values expected in the Type field; the comparison against them is exact and case-sensitive.
	 */
	public static final String TYPE_ALPHANUMERIC = "AlphaNumeric";
	
	public static final String TYPE_NUMERIC = "Numeric";

	public static final String TYPE_DATE = "Date";

	public static final String TYPE_TIME = "Time";

	public static final String TYPE_PICKER = "Picker";
	 
	 /**
	 * Parameter specifies default value for axess service input field
	 **/
	 @SerializedName("DefaultValue")
	 @Expose
	 private String mDefaultValue;

	 /**
	 * Parameter specifies help text for axess service input field.
	 **/
	 
	 @SerializedName("HelpText")
	 @Expose
	 private String mHelpText;
	 
	 /**
	 * Parameter specifies hint for axess service input field.
	 **/
	 @SerializedName("Hint")
	 @Expose
	 private String mHint;
	 

	 /**
	 * Parameter specifies prefix for axess service input field.
	 **/
	 @SerializedName("Prefix")
	 @Expose
	 private String mPrefix ;

	 /**
	 * Parameter specifies whether it is a mandatory axess service input field.
	 **/
	 @SerializedName("Required")
	 @Expose
	 private Boolean mRequired ;

	 /**
	 * Parameter specifies suffix for axess service input field.
	 **/
	 @SerializedName("Suffix")
	 @Expose
	 private String mSuffix ;

	 /**
	 * Parameter specifies title for axess service input field.
	 **/
	 @SerializedName("Title")
	 @Expose
	 private String mTitle;

	 /**
	 * Parameter specifies type of axess service input field.
	 **/
	 @SerializedName("Type")
	 @Expose
	 private String mType;

	 /**
	 * Represents the selection values to choose from for this input field.
	 **/
	 @SerializedName("Values")
	 @Expose
	 private List<AxessSelectionValue> mValues;

	 /**
	 * Get the defaultValue for this {@code AxessInputField}
	 **/
	 public String getDefaultValue() {
		 // Null when DefaultValue was not supplied.
		 return this.mDefaultValue;
	 }

	 /**
		 * Get the helpText for this {@code AxessInputField}
	 **/
	 public String getHelpText() {
		 return this.mHelpText;
	 }
	 
	 /**
	 * Get the hint for this {@code AxessInputField}
	 **/
	 public String getHint() {
		 return this.mHint;
	 }

	 /**
		 * Get the prefix for this {@code AxessInputField}
	 **/
	 public String getPrefix() {
		 return this.mPrefix;
	 }

	 /**
		 * Get the required for this {@code AxessInputField}
	 **/
	 public Boolean getRequired() {
		 // Null means Required was absent, so callers must choose a default before unboxing it.
		 return this.mRequired;
	 }

	 /**
		 * Get the values for this {@code AxessInputField}
	 **/
	 public List<AxessSelectionValue> getSelectionValues() {
		 // The list is read from the JSON field Values. It is returned itself, not copied, and is
		 // null when absent.
		 return this.mValues;
	 }
	 /**
		 * Get the suffix for this {@code AxessInputField}
	 **/
	 public String getSuffix() {
		 return this.mSuffix;
	 }

	 /**
		 * Get the title for this {@code AxessInputField}
	 **/
	 public String getTitle() {
		 return this.mTitle;
	 }

	 /**
		 * Get the type for this {@code AxessInputField}
	 **/
	 public String getType() {
		 // Expected to be one of the TYPE_ constants; other strings are not rejected.
		 return this.mType;
	 }


	 /**
	 * Set the prefix for this {@code AxessInputField}
	 **/
	 public void setPrefix(String prefix) {
		 this.mPrefix = prefix;
	 }

	 /**
	 * Set the required for this {@code AxessInputField}
	 **/
	 public void setRequired(Boolean required) {
		 this.mRequired = required;
	 }

	 /**
	 * Set the title for this {@code AxessInputField}
	 **/
	 public void setTitle(String title) {
		 this.mTitle = title;
	 }

	 /**
	 * Set the type for this {@code AxessInputField}
	 **/
	 public void setType(String type) {
		 this.mType = type;
	 }
	 
}
