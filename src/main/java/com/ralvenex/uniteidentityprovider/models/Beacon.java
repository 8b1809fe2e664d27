/*
 * Holds a beacon's UUID, id, time value and special-location flag, and renders all four through
 * toString for logging or display.
 */
package com.ralvenex.uniteidentityprovider.models;

public class Beacon {
    private String uuid;
    private String beaconId;
    private int time;
    private boolean specialLocation;

    @Override
    public String toString() {
        return "Beacon{" +
                "UUID='" + uuid + '\'' +
                ", id='" + beaconId + '\'' +
                ", time=" + time +
                ", isSpecialLocation=" + specialLocation +
                '}';
    }
}
