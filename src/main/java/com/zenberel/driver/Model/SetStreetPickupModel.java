/*
 * Maps the Gson reply that turns a street-pickup suggestion into an address with latitude and
 * longitude. Gson sets the fields by reflection from the @SerializedName keys.
 */
package com.zenberel.driver.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A suggestion resolved to its coordinates (Street/pickUp/address/set/driver). The longitude's JSON
 * key is "long".
 */
public class SetStreetPickupModel {

    /**
     * Boxed, so a missing key gives null.
     */
    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("address")
    @Expose
    private String address;
    /**
     * Primitive doubles, so a missing coordinate reads as 0.0, the same value as a real point at
     * 0.
     */
    @SerializedName("lat")
    @Expose
    private double lat;
    @SerializedName("long")
    @Expose
    private double lng;

    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLong() {
        return lng;
    }

    public void setLong(double lng) {
        this.lng = lng;
    }
}
