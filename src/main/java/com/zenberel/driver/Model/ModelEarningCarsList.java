/*
 * Models an earnings response read by Gson: a status flag and code, a total commission figure, a
 * list of booking entries and a list of the driver's cars. Each booking has a completion time,
 * status, commission and comparison time, and each car has its type, brand, model, licence, icon
 * and its own total commission. The classes only hold values: no method sums commissions, so any
 * link between driverTotalCommision and the list entries comes from the response, not from this
 * code. All three types are Serializable.
 */
package com.zenberel.driver.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ModelEarningCarsList implements Serializable {

    @SerializedName("status")
    @Expose
    private Boolean status;

    @SerializedName("statusCode")
    @Expose
    private Integer statusCode;

    /**
     * The key keeps the spelling Commision, and changing the annotation value to correct it would
     * stop the field from being filled.
     */
    @SerializedName("driverTotalCommision")
    @Expose
    private Float driverTotalCommision;

    /**
     * Both lists stay null, not empty, when their keys are missing, so callers must check before
     * iterating.
     */
    @SerializedName("bookings")
    @Expose
    private List<bookings> bookings = null;

    @SerializedName("driverCars")
    @Expose
    private List<DriverCar> driverCars = null;

    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }

    public Float getDriverTotalCommision() {
        return driverTotalCommision;
    }

    public void setDriverTotalCommision(Float driverTotalCommision) {
        this.driverTotalCommision = driverTotalCommision;
    }

    public List<bookings> getBookings() {
        return bookings;
    }

    public void setBookings(List<bookings> bookings) {
        this.bookings = bookings;
    }

    public List<DriverCar> getDriverCars() {
        return driverCars;
    }

    public void setDriverCars(List<DriverCar> driverCars) {
        this.driverCars = driverCars;
    }


    /**
     * The lowercase class name equals the field name bookings, and inside the outer class
     * List<bookings> refers to this type. As a non-static inner class, creating one directly in
     * Java needs an outer instance.
     */
    public class bookings implements Serializable {

        @SerializedName("completeTime")
        @Expose
        private String completeTime;


        @SerializedName("status")
        @Expose
        private Integer status;

        /**
         * Boxed Float, so a booking without the key reads as null, and summing these entries with
         * primitive arithmetic would throw NullPointerException on such an entry.
         */
        @SerializedName("driverCommision")
        @Expose
        private Float
                driverCommision;

        /**
         * Kept as a raw string alongside completeTime. No parsing or comparison happens in this
         * class, so its format is whatever the server sends.
         */
        @SerializedName("compareTime")
        @Expose
        private String compareTime;

        public String getCompleteTime() {
            return completeTime;
        }

        public void setCompleteTime(String completeTime) {
            this.completeTime = completeTime;
        }

        public Integer getStatus() {
            return status;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        public Float getDriverCommision() {
            return driverCommision;
        }

        public void setDriverCommision(Float driverCommision) {
            this.driverCommision = driverCommision;
        }

        public String getCompareTime() {
            return compareTime;
        }

        public void setCompareTime(String compareTime) {
            this.compareTime = compareTime;
        }

    }

    /**
     * One of the driver's cars. Its driverTotalCommision is stored per car and, inside this class,
     * hides the same-named top-level field; the two values are not linked by any code here.
     */
    public class DriverCar implements Serializable {

        @SerializedName("driverCarType")
        @Expose
        private String driverCarType;

        @SerializedName("carTypeId")
        @Expose
        private String carTypeId;

        @SerializedName("driverCarBrand")
        @Expose
        private String driverCarBrand;

        @SerializedName("driverTotalCommision")
        @Expose
        private Float
                driverTotalCommision;

        @SerializedName("driverCarModel")
        @Expose
        private String driverCarModel;

        @SerializedName("driverCarLicense")
        @Expose
        private String driverCarLicense;

        /**
         * Holds the string sent under the carSideIcon key, the same key the Car entries in the
         * duty settings model use.
         */
        @SerializedName("carSideIcon")
        @Expose
        private String carSideIcon;

        public String getCarTypeId() {
            return carTypeId;
        }

        public void setCarTypeId(String carTypeId) {
            this.carTypeId = carTypeId;
        }

        public String getCarSideIcon() {
            return carSideIcon;
        }

        public void setCarSideIcon(String carSideIcon) {
            this.carSideIcon = carSideIcon;
        }

        public Float getDriverTotalCommision() {
            return driverTotalCommision;
        }

        public void setDriverTotalCommision(Float driverTotalCommision) {
            this.driverTotalCommision = driverTotalCommision;
        }

        public String getDriverCarType() {
            return driverCarType;
        }

        public void setDriverCarType(String driverCarType) {
            this.driverCarType = driverCarType;
        }

        public String getDriverCarBrand() {
            return driverCarBrand;
        }

        public void setDriverCarBrand(String driverCarBrand) {
            this.driverCarBrand = driverCarBrand;
        }

        public String getDriverCarModel() {
            return driverCarModel;
        }

        public void setDriverCarModel(String driverCarModel) {
            this.driverCarModel = driverCarModel;
        }

        public String getDriverCarLicense() {
            return driverCarLicense;
        }

        public void setDriverCarLicense(String driverCarLicense) {
            this.driverCarLicense = driverCarLicense;
        }
    }
}
