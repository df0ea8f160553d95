/*
 * Maps the vehicle-model reply with Gson: a status flag and a list of id and name pairs for the
 * models. Gson sets the fields by reflection from the @SerializedName keys.
 */
package com.zenberel.driver.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The models of one vehicle brand (driver/vehicle/model/get).
 */
public class ModelGetVehicleModel {

    /**
     * Boxed, so a missing key leaves it null, and unboxing that throws NullPointerException.
     */
    @SerializedName("status")
    @Expose
    private Boolean status;
    /**
     * Null when the key is absent; an empty JSON array gives an empty list instead.
     */
    @SerializedName("vehicleModel")
    @Expose
    private List<VehicleModel> vehicleModel;

    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public List<VehicleModel> getVehicleModel() {
        return vehicleModel;
    }

    public void setVehicleModel(List<VehicleModel> vehicleModel) {
        this.vehicleModel = vehicleModel;
    }

    public static class VehicleModel {

        /**
         * Both the id and the name are strings, stored as they arrive.
         */
        @SerializedName("vehicleModelId")
        @Expose
        private String vehicleModelId;
        @SerializedName("vehicleModelName")
        @Expose
        private String vehicleModelName;

        public String getVehicleModelId() {
            return vehicleModelId;
        }

        public void setVehicleModelId(String vehicleModelId) {
            this.vehicleModelId = vehicleModelId;
        }

        public String getVehicleModelName() {
            return vehicleModelName;
        }

        public void setVehicleModelName(String vehicleModelName) {
            this.vehicleModelName = vehicleModelName;
        }
    }
}
