/*
 * Describes one location entry that Gson writes under the annotated keys; only id has accessors,
 * so the other fields are set through the full constructor.
 */
package com.ralvenex.unitecommonservicesapp.models.location;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LocationBody implements Serializable {

    @SerializedName("Id")
    private String id;
    @SerializedName("Type")
    private int locationType;
    @SerializedName("Time")
    private int locationTime;
    @SerializedName("Data")
    private String locationData;
    @SerializedName("Triggered")
    private Boolean triggered;
    @SerializedName("Zone")
    private boolean triggeredByZone;
    @SerializedName("ZoneTimeout")
    private int zoneTimeout;

    /**
     * Default entry: empty id, type and time -1, data and triggered null. triggered is a boxed
     * Boolean so it can be null, and Gson by default leaves null fields out when serializing;
     * triggeredByZone and zoneTimeout stay false and 0.
     */
    public LocationBody() {
        id = "";
        locationType = -1;
        locationTime = -1;
        locationData = null;
        triggered = null;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public LocationBody(String id, int locationType, int locationTime,
                        String locationData, Boolean triggered, boolean triggeredByZone, int zoneTimeout) {
        this.id = id;
        this.locationType = locationType;
        this.locationTime = locationTime;
        this.locationData = locationData;
        this.triggered = triggered;
        this.triggeredByZone = triggeredByZone;
        this.zoneTimeout = zoneTimeout;
    }

}
