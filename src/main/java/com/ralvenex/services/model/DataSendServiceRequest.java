package com.ralvenex.services.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * It contains extra information that has been sent with the dataSendService used
 *
 */
public class DataSendServiceRequest implements Serializable {
    /**
     * Sender of the request
     */
    @SerializedName("From")
    private  String mFrom;

    /**
     * Data of the request
     */
    @SerializedName("Data")
    private  String mData;

    public String getData() {
        return mData;
    }

    public String getFrom() {
        return mFrom;
    }

    public DataSendServiceRequest(String from,String data){
        this.mFrom=from;
        this.mData=data;
    }


    /**
     * From is left null for requests that have no sender.
     */
    public DataSendServiceRequest(String data){
        this.mData=data;
    }
}
