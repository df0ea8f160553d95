/*
 * Models a duty settings response read by Gson: a zone id, a queue-zone indicator, a status flag
 * and code, and a list of service preferences. Each preference names a service, has an on/off
 * integer and lists the cars offered under it. Data flows one way, from JSON into the top object,
 * down into each PreferenceData and then into its Car entries, and the setters allow values such
 * as a car's checked flag to be changed after parsing. PreferenceData and Car are inner classes,
 * not static ones, so Java code outside must create them through an outer instance.
 */
package com.zenberel.driver.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ModelDutySettings {

    public String getZoneId() {
        return zoneId;
    }

    public void setZoneId(String zoneId) {
        this.zoneId = zoneId;
    }


    @SerializedName("zoneId")
    @Expose
    private String zoneId;

    /**
     * Null rather than empty when the key is absent, so callers must check before looping.
     */
    @SerializedName("preferenceData")
    @Expose
    private List<PreferenceData> preferenceData = null;
    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("statusCode")
    @Expose
    private Integer statusCode;

    /**
     * Primitive int, so a missing key reads as 0, while boxed fields such as status and statusCode
     * stay null instead.
     */
    @SerializedName("driverCarQueueZoneOrNot")
    @Expose
    private int driverCarQueueZoneOrNot;


    public int getDriverCarQueueZoneOrNot() {
        return driverCarQueueZoneOrNot;
    }

    public void setDriverCarQueueZoneOrNot(int driverCarQueueZoneOrNot) {
        this.driverCarQueueZoneOrNot = driverCarQueueZoneOrNot;
    }


    public Boolean getStatus() {
        return status;
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }


    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }


    public List<PreferenceData> getPreferenceData() {
        return preferenceData;
    }

    public void setPreferenceData(List<PreferenceData> preferenceData) {
        this.preferenceData = preferenceData;
    }


    /**
     * Because this class is non-static, creating one in Java needs an outer instance, as in
     * settings.new PreferenceData().
     */
    public class PreferenceData {

        /**
         * Integer rather than boolean: the on state arrives as a number and stays null when the
         * key is absent, so unboxing it without a check throws NullPointerException.
         */
        @SerializedName("isOn")
        @Expose
        private Integer isOn;

        @SerializedName("service")
        @Expose
        private String service;

        @SerializedName("cars")
        @Expose
        private List<Car> cars = null;

        public String getService() {
            return service;
        }

        public void setService(String service) {
            this.service = service;
        }

        public Integer getIsOn() {
            return isOn;
        }

        public void setIsOn(Integer isOn) {
            this.isOn = isOn;
        }

        public List<Car> getCars() {
            return cars;
        }

        public void setCars(List<Car> cars) {
            this.cars = cars;
        }

    }

    /**
     * Describes one car offered under a preference: carType, carTypeId and carSideIcon are
     * strings, while the four carType flags and carGrade are nullable Integers.
     */
    public class Car {

        @SerializedName("carType")
        @Expose
        private String carType;
        @SerializedName("carTypeId")
        @Expose
        private String carTypeId;

        @SerializedName("carSideIcon")
        @Expose
        private String carSideIcon;
        /**
         * Each service flag is a separate nullable Integer read on its own, and nothing here keeps
         * the flags consistent with one another or with the PreferenceData service string.
         */
        @SerializedName("carTypeCityRide")
        @Expose
        private Integer carTypeCityRide;

        @SerializedName("carTypeRental")
        @Expose
        private Integer carTypeRental;

        @SerializedName("carTypeOutstation")
        @Expose
        private Integer carTypeOutstation;

        @SerializedName("carTypeAirport")
        @Expose
        private Integer carTypeAirport;

        @SerializedName("carGrade")
        @Expose
        private Integer carGrade;

        /**
         * Boxed Boolean, so a car whose JSON lacks checked yields null from getChecked(), and a
         * bare if (getChecked()) would throw NullPointerException.
         */
        @SerializedName("checked")
        @Expose
        private Boolean checked;

        public String getCarSideIcon() {
            return carSideIcon;
        }

        public void setCarSideIcon(String carSideIcon) {
            this.carSideIcon = carSideIcon;
        }

        public String getCarType() {
            return carType;
        }

        public void setCarType(String carType) {
            this.carType = carType;
        }

        public String getCarTypeId() {
            return carTypeId;
        }

        public void setCarTypeId(String carTypeId) {
            this.carTypeId = carTypeId;
        }

        public Integer getCarTypeCityRide() {
            return carTypeCityRide;
        }

        public void setCarTypeCityRide(Integer carTypeCityRide) {
            this.carTypeCityRide = carTypeCityRide;
        }

        public Integer getCarTypeRental() {
            return carTypeRental;
        }

        public void setCarTypeRental(Integer carTypeRental) {
            this.carTypeRental = carTypeRental;
        }

        public Integer getCarTypeOutstation() {
            return carTypeOutstation;
        }

        public void setCarTypeOutstation(Integer carTypeOutstation) {
            this.carTypeOutstation = carTypeOutstation;
        }

        public Integer getCarTypeAirport() {
            return carTypeAirport;
        }

        public void setCarTypeAirport(Integer carTypeAirport) {
            this.carTypeAirport = carTypeAirport;
        }

        public Integer getCarGrade() {
            return carGrade;
        }

        public void setCarGrade(Integer carGrade) {
            this.carGrade = carGrade;
        }

        public Boolean getChecked() {
            return checked;
        }

        public void setChecked(Boolean checked) {
            this.checked = checked;
        }

    }


}
