/*
 * Maps the response when a driver switches zone or status. Gson fills the status flag and code,
 * the new and old zone ids, the refreshed DriverQueue list, the current balance, a break-time
 * string and a queue-zone flag. Every field has both a getter and a setter, so the object can also
 * be built or adjusted in code.
 */
package com.zenberel.driver.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ModelSwitch {

    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("statusCode")
    @Expose
    private int statusCode;
    @SerializedName("zoneId")
    @Expose
    private String zoneId;
    @SerializedName("oldZoneId")
    @Expose
    private String oldZoneId;
    @SerializedName("driverQueue")
    @Expose
    private List<DriverQueue> driverQueue = null;

    /**
     * This is a primitive float, so a missing balance reads as 0.0 and cannot be told apart from a
     * real zero balance.
     */
    @SerializedName("currentBal")
    @Expose
    private float currentBal;

    /**
     * Kept as raw text; any parsing of the break time is left to the caller.
     */
    @SerializedName("driverBreakTime")
    @Expose
    private String driverBreakTime;

    public int getIsQueueZone() {
        return isQueueZone;
    }

    public void setIsQueueZone(int isQueueZone) {
        this.isQueueZone = isQueueZone;
    }

    /**
     * Held as an int that is 0 when absent; declaring it after its accessors does not affect
     * mapping.
     */
    @SerializedName("isQueueZone")
    @Expose
    private int isQueueZone;



    public String getOldZoneId() {
        return oldZoneId;
    }

    public void setOldZoneId(String oldZoneId) {
        this.oldZoneId = oldZoneId;
    }

    public String getZoneId() {
        return zoneId;
    }

    public void setZoneId(String zoneId) {
        this.zoneId = zoneId;
    }

    public List<DriverQueue> getDriverQueue() {
        return driverQueue;
    }

    public void setDriverQueue(List<DriverQueue> driverQueue) {
        this.driverQueue = driverQueue;
    }

    public float getCurrentBal() {
        return currentBal;
    }

    public void setCurrentBal(float currentBal) {
        this.currentBal = currentBal;
    }

    public String getDriverBreakTime() {
        return driverBreakTime;
    }

    public void setDriverBreakTime(String driverBreakTime) {
        this.driverBreakTime = driverBreakTime;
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
