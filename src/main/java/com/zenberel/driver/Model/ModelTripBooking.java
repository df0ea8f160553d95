/*
 * Maps a trip-booking response that carries a status flag, a boxed status code and an estimated
 * drop arrival time.
 */
package com.zenberel.driver.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ModelTripBooking {

    @SerializedName("status")
    @Expose
    private Boolean status;
    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    @SerializedName("estimatedDropArrivalTime")
    @Expose
    private String estimatedDropArrivalTime;

    /**
     * Returns "0" when the server sent no estimate, so callers never get null from this getter.
     */
    public String getEstimatedDropArrivalTime() {
        if(estimatedDropArrivalTime==null)
            return "0";
        else
        return estimatedDropArrivalTime;
    }

    public void setEstimatedDropArrivalTime(String estimatedDropArrivalTime) {
        this.estimatedDropArrivalTime = estimatedDropArrivalTime;
    }

    /**
     * Get statusCode.
     *
     * @return the status code
     */
    public Integer getStatusCode() {
        return statusCode;
    }

    /**
     * Sets a status code.
     *
     * @param statusCode the status code
     */
    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }

    /**
     * This is a boxed Integer, so unlike the int status codes in the other models it is null when
     * absent, and unboxing that null would throw NullPointerException.
     */
    @SerializedName("statusCode")
    @Expose
    private Integer statusCode;

}
