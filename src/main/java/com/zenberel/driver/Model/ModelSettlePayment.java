/*
 * Maps the response of a payment-settlement call. Gson fills status, statusCode, zone data, the
 * driver's queue, the current balance and an isDriverOff flag. Most fields have getters only, so
 * callers can read them after parsing but not change them.
 */
package com.zenberel.driver.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ModelSettlePayment {

    @SerializedName("status")
    @Expose
    private Boolean status;

    /**
     * The initializer runs through the implicit no-arg constructor that Gson uses, so the flag
     * stays false when the key is absent.
     */
    @SerializedName("isDriverOff")
    @Expose
    private Boolean isDriverOff = false;


    @SerializedName("statusCode")
    @Expose
    private int statusCode;
    @SerializedName("zoneId")
    @Expose
    private String zoneId;

    /**
     * This is a boxed Float and is null when the key is missing, whereas ModelSwitch stores its
     * balance as a primitive.
     */
    @SerializedName("currentBal")
    @Expose
    private Float currentBal;

    public int getIsQueueZone() {
        return isQueueZone;
    }

    public void setIsQueueZone(int isQueueZone) {
        this.isQueueZone = isQueueZone;
    }

    @SerializedName("isQueueZone")
    @Expose
    private int isQueueZone;

    @SerializedName("driverQueue")
    @Expose
    private List<DriverQueue> driverQueue = null;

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

    public int getStatusCode() {
        return statusCode;
    }


    public Boolean isDriverOff() {
        return isDriverOff;
    }

    public Float getCurrentBal() {
        return currentBal;
    }


}
