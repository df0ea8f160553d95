/*
 * Maps the reply to a stop-arrived call, holding status, status code, restaurant waiting time, a
 * list of LocationJson points and a package distance.
 */
package com.zenberel.driver.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ModelStopArrived {

    @SerializedName("status")
    @Expose
    private Boolean status;
    /**
     * This is a primitive int and defaults to 0 when the key is absent.
     */
    @SerializedName("statusCode")
    @Expose
    private int statusCode;
    @SerializedName("waitingAtRestaurantTime")
    @Expose
    private String waitingAtRestaurantTime;

    /**
     * Returns the string "0" in place of a missing value, so callers can parse or display it
     * without a null check. An empty string is returned unchanged.
     */
    public String getWaitingAtRestaurantTime() {
        if(waitingAtRestaurantTime==null)
            return "0";
        else
        return waitingAtRestaurantTime;
    }

    public void setWaitingAtRestaurantTime(String waitingAtRestaurantTime) {
        this.waitingAtRestaurantTime = waitingAtRestaurantTime;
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

    @SerializedName("locationJson")
    @Expose
    private List<LocationJson> locationJson = null;

    public List<LocationJson> getLocationJson() {
        return locationJson;
    }

    public void setLocationJson(List<LocationJson> locationJson) {
        this.locationJson = locationJson;
    }


    /**
     * This is a primitive int that defaults to 0. The getter autoboxes it, so getPackageKm never
     * returns null.
     */
    @SerializedName("packageKm")
    @Expose
    private int packageKm;

    public Integer getPackageKm() {
        return packageKm;
    }

    public void setPackageKm(int packageKm) {
        this.packageKm = packageKm;
    }



}
