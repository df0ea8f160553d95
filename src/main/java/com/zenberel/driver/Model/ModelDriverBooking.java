/*
 * Holds a booking response parsed by Gson: a string success value, an integer error value and a
 * list of booking entries. Each entry carries pickup and drop addresses, pickup time, estimated
 * distance and minutes, an amount and a remaining-seconds count. The outer object and its nested
 * entry type are both Serializable, and values enter only through Gson reflection or the setters,
 * since no method computes or checks anything.
 */
package com.zenberel.driver.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ModelDriverBooking implements Serializable{

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    /**
     * The SerializedName strings must match the JSON keys exactly, so Java names can be renamed
     * freely, but changing an annotation value leaves that field at its default without any error.
     */
    @SerializedName("success")
    @Expose
    private String success;


    @SerializedName("error")
    @Expose
    private Integer error;

    public Integer getError() {
        return error;
    }

    public void setError(Integer error) {
        this.error = error;
    }

    public List<data> getData() {
        return data;
    }

    public void setData(List<data> data) {
        this.data = data;
    }

    /**
     * Stays null, not an empty list, when the response has no data key, so callers looping over
     * getData() need a null check.
     */
    @SerializedName("data")
    @Expose
    private List<data>
            data = null;

    /**
     * Static nested type whose name matches the outer field name, so Gson can build it with its
     * implicit no-arg constructor without needing an outer instance.
     */
    public static class data implements Serializable{

        @SerializedName("bookingId")
        @Expose
        private String bookingId;
        @SerializedName("pickupTime")
        @Expose
        private String pickupTime;

        @SerializedName("estimatedKm")
        @Expose
        private Double estimatedKm;
        @SerializedName("estimatedRidesMin")
        @Expose
        private Integer estimatedRidesMin;

        @SerializedName("amount")
        @Expose
        private Double amount;

        @SerializedName("pickupAddr")
        @Expose
        private String pickupAddr;

        @SerializedName("dropAddr")
        @Expose
        private String dropAddr;

        /**
         * Primitive int, so a missing key yields 0 rather than null, unlike the boxed Double and
         * Integer fields above, which stay null.
         */
        @SerializedName("remainingSeconds")
        @Expose
        private int remainingSeconds;


        public String getBookingId() {
            return bookingId;
        }

        public void setBookingId(String bookingId) {
            this.bookingId = bookingId;
        }

        public String getPickupTime() {
            return pickupTime;
        }

        public void setPickupTime(String pickupTime) {
            this.pickupTime = pickupTime;
        }

        public Double getEstimatedKm() {
            return estimatedKm;
        }

        public void setEstimatedKm(Double estimatedKm) {
            this.estimatedKm = estimatedKm;
        }

        public Integer getEstimatedRidesMin() {
            return estimatedRidesMin;
        }

        public void setEstimatedRidesMin(Integer estimatedRidesMin) {
            this.estimatedRidesMin = estimatedRidesMin;
        }

        public Double getAmount() {
            return amount;
        }

        public void setAmount(Double amount) {
            this.amount = amount;
        }

        public String getPickupAddr() {
            return pickupAddr;
        }

        public void setPickupAddr(String pickupAddr) {
            this.pickupAddr = pickupAddr;
        }

        public String getDropAddr() {
            return dropAddr;
        }

        public void setDropAddr(String dropAddr) {
            this.dropAddr = dropAddr;
        }

        public int getRemainingSeconds() {
            return remainingSeconds;
        }

        public void setRemainingSeconds(int remainingSeconds) {
            this.remainingSeconds = remainingSeconds;
        }
    }

}
