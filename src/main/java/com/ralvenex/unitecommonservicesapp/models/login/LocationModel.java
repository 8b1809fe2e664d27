/*
 * LocationModel holds location and Bluetooth Low Energy options that Gson reads from JSON and
 * Realm stores. Boxed Boolean fields stay null when their key is missing, while the primitive BLE
 * flag and the two RSSI ints fall back to false and zero.
 */
package com.ralvenex.unitecommonservicesapp.models.login;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class LocationModel extends RealmObject {

    @SerializedName("IncludeGPS")
    private Boolean includeGPS;

    /**
     * Primitive, so a missing "EnableBLE" key reads as false rather than null.
     */
    @SerializedName("EnableBLE")
    private boolean enableBle;

    @SerializedName("EnableSpecialLocation")
    private Boolean enableSpecialLocation;

    /**
     * Defaults to 0 when the key is absent.
     */
    @SerializedName("BleRssiThreshold")
    private int bleRssiThreshold;

    @SerializedName("BleRssiHysteresis")
    private int bleRssiHysteresis;

    /**
     * @return The includeGPS
     */
    public Boolean getIncludeGPS() {
        return includeGPS;
    }

    /**
     * @param includeGPS The IncludeGPS
     */
    public void setIncludeGPS(Boolean includeGPS) {
        this.includeGPS = includeGPS;
    }

    /**
     * @return The enableBle
     */
    public Boolean getEnableBle() {
        return enableBle;
    }

    /**
     * @param enableBle The enable ble
     */
    public void setEnableBle(Boolean enableBle) {
        this.enableBle = enableBle;
    }

    /**
     * @return The enableSpecialLocation
     */
    public Boolean getEnableSpecialLocation() {
        return enableSpecialLocation;
    }

    /**
     * @param enableSpecialLocation The enable special location
     */
    public void setEnableSpecialLocation(Boolean enableSpecialLocation) {
        this.enableSpecialLocation = enableSpecialLocation;
    }


    public int getBleRssiThreshold() {
        return bleRssiThreshold;
    }

    public void setBleRssiThreshold(int bleRssiThreshold) {
        this.bleRssiThreshold = bleRssiThreshold;
    }

    public int getBleRssiHysteresis() {
        return bleRssiHysteresis;
    }

    public void setBleRssiHysteresis(int bleRssiHysteresis) {
        this.bleRssiHysteresis = bleRssiHysteresis;
    }

    /**
     * Reads the same field as getEnableBle without boxing.
     */
    public boolean isEnableBle() {
        return enableBle;
    }

    public void setEnableBle(boolean enableBle) {
        this.enableBle = enableBle;
    }
}
