/*
 * MessagingSettings holds messaging options read by Gson from JSON and stored in Realm under the
 * fixed primary key 1. It has getters only, so its values come from Gson or Realm, and LoginUser
 * reads its two Boolean flags with null fallbacks.
 */
package com.ralvenex.unitecommonservicesapp.models.login;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class MessagingSettings extends RealmObject {
    @PrimaryKey
    private int realmId;

    /**
     * Boxed, so it stays null when the JSON omits the key.
     */
    @SerializedName("IgnoreAssignedUnits")
    private Boolean ignoreAssignedUnits;

    /**
     * Primitive, so a missing key reads as 0.
     */
    @SerializedName("DefaultStaffDirectoryFilter")
    private int defaultStaffDirectoryFilter;

    @SerializedName("MaskNotifications")
    private Boolean mMaskNotifications;

    /**
     * @return The mMaskNotifications
     */
    public Boolean getMaskNotifications() {
        return mMaskNotifications;
    }

    /**
     * @return The DefaultStaffDirectoryFilter
     */
    public int getDefaultStaffDirectoryFilter() {
        return defaultStaffDirectoryFilter;
    }

    /**
     * @return The IgnoreAssignedUnits
     */
    public Boolean getIgnoreAssignedUnits() {
        return ignoreAssignedUnits;
    }

    /**
     * Every instance gets realmId 1, so only one such row can exist in Realm.
     */
    public MessagingSettings() {
        this.realmId = 1;
    }
}
