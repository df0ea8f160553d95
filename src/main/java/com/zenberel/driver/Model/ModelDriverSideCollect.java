/*
 * Carries a Gson-parsed driver status response: whether the driver is in a queue zone, the queue
 * entries, a zone id, a status flag and code, cash and card payment totals, an auto-charge failure
 * flag, the current balance and an off-duty flag. Getters and setters only read and write fields,
 * and currentBal and isDriverOff have getters but no setters, so only Gson reflection fills them.
 */
package com.zenberel.driver.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ModelDriverSideCollect {
    /**
     * The primitive int, boolean and double fields default to 0 or false when a key is absent, so
     * a missing value cannot be told apart from a real zero or false.
     */
    @SerializedName("isQueueZone")
    @Expose
    private int isQueueZone;

    @SerializedName("driverQueue")
    @Expose
    private List<DriverQueue> driverQueue;

    public int getIsQueueZone() {
        return isQueueZone;
    }

    public void setIsQueueZone(int isQueueZone) {
        this.isQueueZone = isQueueZone;
    }

    public List<DriverQueue> getDriverQueue() {
        return driverQueue;
    }

    public void setDriverQueue(List<DriverQueue> driverQueue) {
        this.driverQueue = driverQueue;
    }

    public String getZoneId() {
        return zoneId;
    }


    @SerializedName("zoneId")
    @Expose

    private String zoneId;

    @SerializedName("status")
    @Expose

    private boolean status;

    @SerializedName("statusCode")
    @Expose

    private int statusCode;

    @SerializedName("cashPayment")
    @Expose
    private double cashPayment;

    @SerializedName("cardPayment")
    @Expose
    private double cardPayment;

    @SerializedName("isAutoChargeFail")
    @Expose
    private boolean isAutoChargeFail;

    @SerializedName("currentBal")
    @Expose
    private Float currentBal;

    /**
     * Starts as false through the field initializer, which runs because Gson uses the implicit
     * no-arg constructor, and a missing key keeps false. An explicit JSON null sets it to null
     * instead, and unboxing the Boolean returned by isDriverOff() would then throw
     * NullPointerException.
     */
    @SerializedName("isDriverOff")
    @Expose
    private Boolean isDriverOff=false;

    public void setZoneId(String zoneId) {
        this.zoneId = zoneId;
    }

    public boolean getStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }


    public double getCashPayment() {
        return cashPayment;
    }

    public void setCashPayment(double cashPayment) {
        this.cashPayment = cashPayment;
    }

    public double getCardPayment() {
        return cardPayment;
    }

    public void setCardPayment(double cardPayment) {
        this.cardPayment = cardPayment;
    }

    public boolean isAutoChargeFail() {
        return isAutoChargeFail;
    }

    public void setAutoChargeFail(boolean autoChargeFail) {
        isAutoChargeFail = autoChargeFail;
    }

    public Float getCurrentBal() {
        return currentBal;
    }

    public Boolean isDriverOff() {
        return isDriverOff;
    }



}
