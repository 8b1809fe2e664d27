package com.ralvenex.services.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Reply of the data send service; the status is "ok" when the data was accepted.
 */
public class DataSendServiceResponse implements Serializable {
    /**
     * Status of the request
     */
    @SerializedName("Status")
    private String mStatus;

    public String getStatus() {
        // Null when the reply has no Status field.
        return mStatus;
    }
}
