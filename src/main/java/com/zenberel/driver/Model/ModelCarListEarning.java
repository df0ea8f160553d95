/*
 * Maps a car-earnings reply through Gson into a status pair, a total commission and a list of
 * DriverCar entries. Each DriverCar has its own brand, model, plate, icon and commission.
 * DriverCar also holds carId and an isSelected flag that carry no Gson annotations and are read
 * and written through getCarId, getSelected and their setters. Boxed fields read as null when the
 * reply omits their key.
 */
package com.zenberel.driver.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ModelCarListEarning {

    @Expose
    @SerializedName("status")
    private Boolean status;

    @Expose
    @SerializedName("statusCode")
    private Integer statusCode;

    /**
     * Explicitly null, the same as the default, so a reply without driverCars leaves the list null
     * rather than empty; check it before iterating.
     */
    @Expose
    @SerializedName("driverCars")
    private List<DriverCar> driverCars = null;

    /**
     * Top-level commission total, separate from the per-car driverTotalCommision; nothing here
     * sums the per-car values or checks them against this one.
     */
    @Expose
    @SerializedName("driverTotalCommision")
    private Double driverTotalCommision;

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

    public List<DriverCar> getDriverCars() {
        return driverCars;
    }

    public void setDriverCars(List<DriverCar> driverCars) {
        this.driverCars = driverCars;
    }

    public Double getDriverTotalCommision() {
        return driverTotalCommision;
    }

    public void setDriverTotalCommision(Double driverTotalCommision) {
        this.driverTotalCommision = driverTotalCommision;
    }

    public class DriverCar {

        private String carId;

        /**
         * Primitive boolean, false until setSelected is called, and read through getSelected
         * rather than an is-prefixed getter.
         */
        private boolean isSelected;

        @Expose
        @SerializedName("driverCarModel")
        private String driverCarModel;

        @Expose
        @SerializedName("driverCarBrand")
        private String driverCarBrand;

        /**
         * driverCarId comes from JSON, while carId above is a separate field with no annotation;
         * no code here links the two.
         */
        @Expose
        @SerializedName("driverCarId")
        private String driverCarId;

        @Expose
        @SerializedName("carSideIcon")
        private String carSideIcon;

        /**
         * The key keeps the spelling driverCarNumberPlat, so the JSON must use exactly that name.
         */
        @Expose
        @SerializedName("driverCarNumberPlat")
        private String driverCarNumberPlat;

        @Expose
        @SerializedName("driverTotalCommision")
        private Double driverTotalCommision;

        public String getDriverCarId() {
            return driverCarId;
        }

        public void setDriverCarId(String driverCarId) {
            this.driverCarId = driverCarId;
        }

        public String getCarSideIcon() {
            return carSideIcon;
        }

        public void setCarSideIcon(String carSideIcon) {
            this.carSideIcon = carSideIcon;
        }

        public Double getDriverTotalCommision() {
            return driverTotalCommision;
        }

        public void setDriverTotalCommision(Double driverTotalCommision) {
            this.driverTotalCommision = driverTotalCommision;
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

        public String getDriverCarNumberPlat() {
            return driverCarNumberPlat;
        }

        public void setDriverCarNumberPlat(String driverCarNumberPlat) {
            this.driverCarNumberPlat = driverCarNumberPlat;
        }

        public String getCarId() {
            return carId;
        }

        public void setCarId(String carId) {
            this.carId = carId;
        }

        public boolean getSelected() {
            return isSelected;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }
    }

}
