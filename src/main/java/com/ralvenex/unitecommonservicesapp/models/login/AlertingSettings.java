/*
 * Holds alert display and handling settings that Gson fills from JSON and Realm stores as a model
 * object. Each @SerializedName maps a JSON key to a field, and no getter or setter checks or
 * converts its value. Implementing Serializable lets the whole object be passed as a single value.
 */
package com.ralvenex.unitecommonservicesapp.models.login;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

import java.io.Serializable;

public class AlertingSettings extends RealmObject implements Serializable {
    /**
     * The JSON key "AlertUI" fills alertStatesUI, so the field can be renamed safely, but changing
     * the annotation stops that value from being parsed.
     */
    @SerializedName("AlertUI")
    private int alertStatesUI;
    @SerializedName("IgnoreTTP")
    private boolean ignoreTTP;
    @SerializedName("HeadsUpNotificationOverlay")
    private boolean showHeadsUpNotification;
    @SerializedName("EnableFilter")
    private boolean enableFilter;
    @SerializedName("EnableSort")
    private boolean enableSort;
    /**
     * sortBy and the two call-priority ints are stored exactly as received, and this class does
     * not check their range or meaning.
     */
    @SerializedName("SortBy")
    private int sortBy;
    @SerializedName("AllowedToAct")
    private boolean allowedToAct;
    @SerializedName("SoundDuringCallPriority")
    private int soundDuringCallPriority;
    @SerializedName("VibratorDuringCallPriority")
    private int vibratorDuringCallPriority;

    /**
     * Gson and Realm work through the fields, so these final accessors only serve callers.
     */
    public final int getAlertStatesUI() {
        return alertStatesUI;
    }

    public final void setAlertStatesUI(int alertStatesUI) {
        this.alertStatesUI = alertStatesUI;
    }

    public final boolean getIgnoreTTP() {
        return ignoreTTP;
    }

    public final void setIgnoreTTP(boolean ignoreTTP) {
        this.ignoreTTP = ignoreTTP;
    }

    public final boolean getShowHeadsUpNotification() {
        return showHeadsUpNotification;
    }

    public final void setShowHeadsUpNotification(boolean showHeadsUpNotification) {
        this.showHeadsUpNotification = showHeadsUpNotification;
    }

    public final boolean getEnableFilter() {
        return enableFilter;
    }

    public final void setEnableFilter(boolean enableFilter) {
        this.enableFilter = enableFilter;
    }

    public final boolean getEnableSort() {
        return enableSort;
    }

    public final void setEnableSort(boolean enableSort) {
        this.enableSort = enableSort;
    }

    public final int getSortBy() {
        return sortBy;
    }

    public final void setSortBy(int sortBy) {
        this.sortBy = sortBy;
    }

    public final boolean getAllowedToAct() {
        return allowedToAct;
    }

    public final void setAllowedToAct(boolean allowedToAct) {
        this.allowedToAct = allowedToAct;
    }

    public final int getSoundDuringCallPriority() {
        return soundDuringCallPriority;
    }

    public final void setSoundDuringCallPriority(int soundDuringCallPriority) {
        this.soundDuringCallPriority = soundDuringCallPriority;
    }

    public final int getVibratorDuringCallPriority() {
        return vibratorDuringCallPriority;
    }

    public final void setVibratorDuringCallPriority(int vibratorDuringCallPriority) {
        this.vibratorDuringCallPriority = vibratorDuringCallPriority;
    }

    /**
     * Realm needs a public no-argument constructor on its model classes, and Gson can use it to
     * create an instance before filling the fields.
     */
    public AlertingSettings() {

    }
}
