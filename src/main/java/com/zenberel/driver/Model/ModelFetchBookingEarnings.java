/*
 * Holds a driver summary response parsed by Gson: status and code, average rating, job count,
 * name, current car and its type id, wallet balance, today's earnings, online time and a
 * return-order value. Getters and setters only read and write fields, and nothing is derived.
 */
package com.zenberel.driver.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ModelFetchBookingEarnings {
    @SerializedName("status")
    @Expose
    private Boolean status;

    @SerializedName("driverAvgRate")
    @Expose
    private Float driverAvgRate;

    /**
     * The primitive ints in this class read as 0 when their keys are absent, while the boxed Float
     * and Boolean fields stay null.
     */
    @SerializedName("driverTotalJobs")
    @Expose
    private int driverTotalJobs;

    @SerializedName("driverName")
    @Expose
    private String driverName;

    @SerializedName("driverCurrentCar")
    @Expose
    private String driverCurrentCar;

    @SerializedName("driverWalletBalance")
    @Expose
    private Float driverWalletBalance;

    @SerializedName("driverTodayEarning")
    @Expose
    private Float driverTodayEarning;

    @SerializedName("onlineTime")
    @Expose
    private int onlineTime;

    @SerializedName("statusCode")
    @Expose
    private int statusCode;

    /**
     * The JSON key carTypeId fills a field named driverCurrentCarId, which is read through
     * getDriverCurrentCarId(), so searching the code for carTypeId alone will miss this mapping.
     */
    @SerializedName("carTypeId")
    @Expose
    private String driverCurrentCarId;

    @SerializedName("driverReturnOrder")
    @Expose
    private int driverReturnOrder;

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

    public int getOnlineTime() {
        return onlineTime;
    }

    public void setOnlineTime(int onlineTime) {
        this.onlineTime = onlineTime;
    }

    public int getDriverTotalJobs() {
        return driverTotalJobs;
    }

    public void setDriverTotalJobs(int driverTotalJobs) {
        this.driverTotalJobs = driverTotalJobs;
    }

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public String getDriverCurrentCar() {
        return driverCurrentCar;
    }

    public String getDriverCurrentCarId() {
        return driverCurrentCarId;
    }

    public void setDriverCurrentCarId(String driverCurrentCarId) {
        this.driverCurrentCarId = driverCurrentCarId;
    }

    public void setDriverCurrentCar(String driverCurrentCar) {
        this.driverCurrentCar = driverCurrentCar;
    }

    /**
     * Unlike the wallet getter, this returns the boxed Float, so a null value passes through to
     * callers.
     */
    public Float getDriverAvgRate() {
        return driverAvgRate;
    }

    public void setDriverAvgRate(Float driverAvgRate) {
        this.driverAvgRate = driverAvgRate;
    }

    /**
     * Returns a primitive float from a Float field, so it throws NullPointerException when the
     * response lacked driverWalletBalance or sent null. The setter boxes its float argument, so it
     * never stores null.
     */
    public float getDriverWalletBalance() {
        return driverWalletBalance;
    }

    public void setDriverWalletBalance(float driverWalletBalance) {
        this.driverWalletBalance = driverWalletBalance;
    }

    public Float getDriverTodayEarning() {
        return driverTodayEarning;
    }

    public void setDriverTodayEarning(Float driverTodayEarning) {
        this.driverTodayEarning = driverTodayEarning;
    }

    public int getDriverReturnOrder() {
        return driverReturnOrder;
    }

    public void setDriverReturnOrder(int driverReturnOrder) {
        this.driverReturnOrder = driverReturnOrder;
    }
}
