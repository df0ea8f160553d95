/*
 * Maps a zone and queue response. Gson fills the status flag, a numeric status code, the current
 * and previous zone ids, and the list of DriverQueue entries, all exposed through plain accessors.
 */
package com.zenberel.driver.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ModelRepair {

    @SerializedName("status")
    @Expose
    private Boolean status;
    /**
     * This is a primitive int, so a response without statusCode reads as 0 rather than null,
     * unlike the boxed status flag.
     */
    @SerializedName("statusCode")
    @Expose
    private int statusCode;
    @SerializedName("zoneId")
    @Expose
    private String zoneId;
    @SerializedName("driverQueue")
    @Expose
    private List<DriverQueue> driverQueue = null;

    public String getOldZoneId() {
        return oldZoneId;
    }

    public void setOldZoneId(String oldZoneId) {
        this.oldZoneId = oldZoneId;
    }

    /**
     * Declared after its accessors; field order has no effect on how Gson maps keys.
     */
    @SerializedName("oldZoneId")
    @Expose
    private String oldZoneId;


    public List<DriverQueue> getDriverQueue() {
        return driverQueue;
    }

    public void setDriverQueue(List<DriverQueue> driverQueue) {
        this.driverQueue = driverQueue;
    }

    public String getZoneId() {
        return zoneId;
    }

    public void setZoneId(String zoneId) {
        this.zoneId = zoneId;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }
}
