package com.zenberel.driver.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of address/set: a picked suggestion resolved to its coordinates. The longitude's JSON key
 * is "long". Read by ActivityAddHomePlace.
 */
public class PlacePickerDetail {

    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("address")
    @Expose
    private String address;
    @SerializedName("lat")
    @Expose
    private Double lat;
    @SerializedName("long")
    @Expose
    private Double lng;

    public Boolean getStatus() {
        return status;
    }

    public String getAddress() {
        return address;
    }

    public Double getLat() {
        return lat;
    }

    public Double getLng() {
        return lng;
    }
}
