package com.ralvenex.unitecommonservicesapp.models;

import com.google.gson.annotations.SerializedName;

/*
Status “200” = Available
Status “203” = Busy
Status “401” = Do Not Disturb
Status “406” = Offline
Status “404” = Docked
Status “-1” = failure to set the availability status
*/
public enum AvailabilityStatus {

    @SerializedName("200")
    AVAILABLE("200"),
    @SerializedName("203")
    BUSY("203"),
    @SerializedName("401")
    DND("401"),
    @SerializedName("406")
    OFFLINE("406"),
    @SerializedName("404")
    DOCKED("404"),
    @SerializedName("-1")
    FAILURE_TO_SET_AVAILABILITY("-1");

    private String mStatus;

    AvailabilityStatus(String status) {
        this.mStatus = status;
    }

    /**
     * Maps a wire code to its constant; null maps to FAILURE_TO_SET_AVAILABILITY, while an unknown
     * code returns null, so callers must handle both.
     */
    public static AvailabilityStatus fromStringCode(String code) {
        // Considering null values as FAILURE_TO_SET_AVAILABILITY
        if (code == null) {
            return FAILURE_TO_SET_AVAILABILITY;
        } else {
            for (AvailabilityStatus adv : AvailabilityStatus.values()) {
                if (adv.mStatus.equals(code)) {
                    return adv;
                }
            }
        }
        return null;
    }

    public String getStatusValue() {
        return mStatus;
    }

    @Override
    public String toString() {
        return mStatus;
    }
}
