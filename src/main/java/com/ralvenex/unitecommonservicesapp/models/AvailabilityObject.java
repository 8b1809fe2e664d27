/*
 * Holds one availability record that Gson maps to and from JSON using the keys in the
 * SerializedName annotations; both status fields are AvailabilityStatus values carried as their
 * string codes. expireTime is a boxed Long so it can stay null when absent, while availabilityTime
 * and timestamp fall back to 0. Because the class is Serializable, every field type,
 * AvailabilityDetails included, must be serializable for Java serialization to succeed. The
 * getters and setters read and write the fields with no checks.
 */
package com.ralvenex.unitecommonservicesapp.models;

import com.ralvenex.unitecommonservicesapp.models.dnd.AvailabilityDetails;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AvailabilityObject implements Serializable {

    @SerializedName("Availability")
    private AvailabilityStatus status;
    @SerializedName("AvailabilityDetails")
    private AvailabilityDetails availabilityDetails;
    @SerializedName("AvailabilityTime")
    private long availabilityTime;
    @SerializedName("ExpireTime")
    private Long expireTime;
    @SerializedName("Timestamp")
    private long timestamp;
    @SerializedName("LinkAvailability")
    private AvailabilityStatus linkAvailability;
    @SerializedName("LinkUpdate")
    private boolean linkUpdate;
    @SerializedName("SystemError")
    private boolean systemError;

    /**
     * Gson uses this no-arg constructor, so fields missing from the JSON keep Java defaults: null
     * objects, 0 and false.
     */
    public AvailabilityObject(){}

    public AvailabilityObject(AvailabilityStatus availabilityStatus, AvailabilityDetails availabilityDetails) {
        this.status = availabilityStatus;
        this.availabilityDetails = availabilityDetails;
    }

    /**
     * Leaves the details null, so callers of getAvailabilityDetails must handle null.
     */
    public AvailabilityObject(AvailabilityStatus availabilityStatus) {
        this.status = availabilityStatus;
        this.availabilityDetails = null;
    }

    public AvailabilityStatus getStatus() {
        return this.status;
    }

    public void setStatus(AvailabilityStatus availability) {
        this.status = availability;
    }

    public AvailabilityDetails getAvailabilityDetails() {
        return this.availabilityDetails;
    }

    public void setAvailabilityDetails(AvailabilityDetails availabilityDetails) {
        this.availabilityDetails = availabilityDetails;
    }

    public long getAvailabilityTime() {
        return this.availabilityTime;
    }

    public void setAvailabilityTime(long availabilityTime) {
        this.availabilityTime = availabilityTime;
    }

    public Long getExpireTime() {
        return this.expireTime;
    }

    public void setExpireTime(Long expireTime) {
        this.expireTime = expireTime;
    }

    public long getTimestamp() {
        return this.timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * The getter name differs from the field and the setter, which both use linkAvailability.
     */
    public AvailabilityStatus getLinkAvailabilityStatus() {
        return linkAvailability;
    }

    public void setLinkAvailability(AvailabilityStatus linkAvailability) {
        this.linkAvailability = linkAvailability;
    }

    public boolean isLinkUpdate() {
        return linkUpdate;
    }

    public void setLinkUpdate(boolean linkUpdate) {
        this.linkUpdate = linkUpdate;
    }

    public boolean isSystemError() {
        return systemError;
    }

    public void setSystemError(boolean systemError) {
        this.systemError = systemError;
    }

    @Override
    public String toString() {
        // expireTime is left out of this text.
        return "AvailabilityObject{" +
                "status=" + status +
                ", availabilityDetails=" + availabilityDetails +
                ", availabilityTime=" + availabilityTime +
                ", timestamp=" + timestamp +
                ", linkAvailability=" + linkAvailability +
                ", linkUpdate=" + linkUpdate +
                ", systemError=" + systemError +
                '}';
    }
}
