/*
 * Maps one Gson reply that carries two independent lists. The first holds the vehicle brands as id
 * and name pairs; the second holds the car types, each with an id, name, grade and seat count.
 * Gson sets the fields by reflection from the @SerializedName keys, so the accessors only read and
 * write those fields. No field here links a brand to a car type.
 */
package com.zenberel.driver.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The vehicle brands and the car types of the driver's zone (driver/vehicle/brand/get).
 */
public class ModelgetVehicleBrands {

    /**
     * Boxed, so a missing key leaves it null, and unboxing that throws NullPointerException.
     */
    @SerializedName("status")
    @Expose
    private Boolean status;
    /**
     * Null when the key is absent; the getter returns this same list.
     */
    @SerializedName("vehicleBrand")
    @Expose
    private List<VehicleBrand> vehicleBrand;
    /**
     * Separate from vehicleBrand: either list can be present or null on its own.
     */
    @SerializedName("vehicleType")
    @Expose
    private List<VehicleType> vehicleType;

    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public List<VehicleBrand> getVehicleBrand() {
        return vehicleBrand;
    }

    public void setVehicleBrand(List<VehicleBrand> vehicleBrand) {
        this.vehicleBrand = vehicleBrand;
    }

    public List<VehicleType> getVehicleType() {
        return vehicleType;
    }

    public void setVehicleType(List<VehicleType> vehicleType) {
        this.vehicleType = vehicleType;
    }

    /**
     * Static, so Gson can create entries without an outer instance; both fields are strings.
     */
    public static class VehicleBrand {

        @SerializedName("vehicleBrandId")
        @Expose
        private String vehicleBrandId;
        @SerializedName("vehicleBrandName")
        @Expose
        private String vehicleBrandName;

        public String getVehicleBrandId() {
            return vehicleBrandId;
        }

        public void setVehicleBrandId(String vehicleBrandId) {
            this.vehicleBrandId = vehicleBrandId;
        }

        public String getVehicleBrandName() {
            return vehicleBrandName;
        }

        public void setVehicleBrandName(String vehicleBrandName) {
            this.vehicleBrandName = vehicleBrandName;
        }
    }

    /**
     * carGrade and carSeatCapacity are primitives, so a missing key reads as 0.
     */
    public static class VehicleType {

        @SerializedName("carTypeId")
        @Expose
        private String carTypeId;
        @SerializedName("carType")
        @Expose
        private String carType;
        /**
         * A 0 the server sent and a missing key read the same, so 0 does not prove the server gave
         * a grade.
         */
        @SerializedName("carGrade")
        @Expose
        private int carGrade;
        /**
         * The same holds for the seat count: 0 may mean the key was absent.
         */
        @SerializedName("carSeatCapacity")
        @Expose
        private int carSeatCapacity;

        public String getCarTypeId() {
            return carTypeId;
        }

        public void setCarTypeId(String carTypeId) {
            this.carTypeId = carTypeId;
        }

        public String getCarType() {
            return carType;
        }

        public void setCarType(String carType) {
            this.carType = carType;
        }

        public int getCarGrade() {
            return carGrade;
        }

        public void setCarGrade(int carGrade) {
            this.carGrade = carGrade;
        }

        public int getCarSeatCapacity() {
            return carSeatCapacity;
        }

        public void setCarSeatCapacity(int carSeatCapacity) {
            this.carSeatCapacity = carSeatCapacity;
        }
    }
}
