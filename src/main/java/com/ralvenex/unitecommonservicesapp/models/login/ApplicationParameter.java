/*
 * Holds one key–value string pair belonging to an application, which Gson fills from the "Key" and
 * "Value" JSON entries and Realm stores with the key as primary key. The class is Parcelable, and
 * it writes key then value and reads them back in the same order.
 */
package com.ralvenex.unitecommonservicesapp.models.login;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class ApplicationParameter extends RealmObject implements Parcelable {

  /**
   * As primary key, the key lets Realm hold only one stored parameter per key value.
   */
  @SerializedName("Key") @PrimaryKey @Expose private String key;
  @SerializedName("Value") @Expose private String value;

  public String getKey() {
    return key;
  }

  public String getValue() {
    return value;
  }

  public void setKey(String key) {
    this.key = key;
  }

  public void setValue(String value) {
    this.value = value;
  }

  /** Parcelable implementation for ApplicationParameter */

  public static final Parcelable.Creator<ApplicationParameter> CREATOR = new Parcelable.Creator<ApplicationParameter>() {
    @Override public ApplicationParameter createFromParcel(Parcel source) {
      return new ApplicationParameter(source);
    }

    @Override public ApplicationParameter[] newArray(int size) {
      return new ApplicationParameter[size];
    }
  };

  /**
   * Realm needs a public no-argument constructor on its model classes.
   */
  public ApplicationParameter() {
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    // The key must be written before the value, because the Parcel constructor reads them in that
    // order.
    dest.writeString(key);
    dest.writeString(value);
  }

  protected ApplicationParameter(Parcel in) {
    key = in.readString();
    value = in.readString();
  }
}
