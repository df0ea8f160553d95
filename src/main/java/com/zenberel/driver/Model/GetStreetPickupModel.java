package com.zenberel.driver.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Place suggestions for a street pickup (Street/pickUp/address/get/driver).
 */
public class GetStreetPickupModel {

    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("data")
    @Expose
    private List<Datum> data;

    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public List<Datum> getData() {
        return data;
    }

    public void setData(List<Datum> data) {
        this.data = data;
    }

    /**
     * flag is sent back with the next query. The longitude's JSON key is "long". lat and long are
     * primitives: a missing coordinate reads as 0.0, which the street-pickup search takes to mean
     * "resolve this place through the server first".
     */
    public static class Datum {

        @SerializedName("flag")
        @Expose
        private String flag;
        @SerializedName("title")
        @Expose
        private String title;
        @SerializedName("address")
        @Expose
        private String address;
        @SerializedName("placeId")
        @Expose
        private String placeId;
        @SerializedName("lat")
        @Expose
        private double lat;
        @SerializedName("long")
        @Expose
        private double lng;

        public String getFlag() {
            return flag;
        }

        public void setFlag(String flag) {
            this.flag = flag;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getPlaceId() {
            return placeId;
        }

        public void setPlaceId(String placeId) {
            this.placeId = placeId;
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
}
