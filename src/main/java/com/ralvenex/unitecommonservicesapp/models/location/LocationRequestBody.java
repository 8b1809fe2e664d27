/*
 * Bundles an id, a MAC address, a sequence number and a list of LocationBody entries into one
 * request object for Gson. id has no getter or setter, so only the constructors set it.
 */
package com.ralvenex.unitecommonservicesapp.models.location;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class LocationRequestBody implements Serializable {

    @SerializedName("Id")
    private String id;
    @SerializedName("MAC")
    private String macAddress;
    @SerializedName("SeqNo")
    private int seqNo;
    @SerializedName("Locations")
    private List<LocationBody> locationsList;

    /**
     * seqNo stays 0 and the list stays null until set.
     */
    public LocationRequestBody() {
        id = "";
        macAddress = "";
        locationsList = null;
    }

    public List<LocationBody> getLocationsList() {
        return locationsList;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public int getSeqNo() {
        return seqNo;
    }

    public void setLocationsList(List<LocationBody> locationsList) {
        this.locationsList = locationsList;
    }


    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public void setSeqNo(int seqNo) {
        this.seqNo = seqNo;
    }

    public LocationRequestBody(String id, String macAddress, int seqNo,
                               List<LocationBody> locationsList) {
        // A null id is stored as an empty string, so neither constructor leaves id null;
        // macAddress and the list are stored as given, null included.
        if (id != null) {
            this.id = id;
        } else {
            this.id = "";
        }
        this.seqNo = seqNo;
        this.macAddress = macAddress;
        this.locationsList = locationsList;
    }
}
