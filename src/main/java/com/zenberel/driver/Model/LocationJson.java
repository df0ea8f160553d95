/*
 * Describes one location of a booking as Gson reads it from JSON: coordinates, a free-text
 * address, structured address parts and stop-arrival state. Address parts such as house, block,
 * floor and street have only getters. Coordinates, address, arrival state, distance and duration
 * also have setters, so those can be changed after parsing. Implements Serializable, and
 * ModelBookingList holds a List of it, so a booking row serializes together with its locations.
 */
package com.zenberel.driver.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LocationJson implements Serializable {

    /**
     * The key long is a Java keyword, so it maps to locationLng, and lat likewise maps to
     * locationLat below; both are Double and are null when the key is missing.
     */
    @Expose
    @SerializedName("long")
    private Double locationLng;

    @Expose
    @SerializedName("apartment")
    private String apartment;

    @Expose
    @SerializedName("office")
    private String office;

    @Expose
    @SerializedName("avenue")
    private String avenue;

    @Expose
    @SerializedName("area")
    private String area;

    @Expose
    @SerializedName("house")
    private String house;

    @Expose
    @SerializedName("block")
    private String block;

    /**
     * Kept as a String, so whatever value the server sends passes through without being checked
     * against a fixed set.
     */
    @Expose
    @SerializedName("addressType")
    private String addressType;

    @Expose
    @SerializedName("floor")
    private String floor;

    @Expose
    @SerializedName("lat")
    private Double locationLat;

    @Expose
    @SerializedName("additionalInfo")
    private String additionalInfo;

    @Expose
    @SerializedName("address")
    private String address;

    /**
     * Integer rather than boolean, so an absent key yields null; unbox only after a null check.
     */
    @Expose
    @SerializedName("isStopArrived")
    private Integer isStopArrived;

    @Expose
    @SerializedName("building")
    private String building;

    @Expose
    @SerializedName("street")
    private String street;

    @Expose
    @SerializedName("fullAddress")
    private String fullAddress;

    @Expose
    @SerializedName("stopArrivedTime")
    private String stopArrivedTime;

    /**
     * duration and distance are Float here, unlike the Double fields of
     * BookingStreetPickupModel.LocationJson, so moving values between the two types needs an
     * explicit conversion of the boxed values.
     */
    @Expose
    @SerializedName("duration")
    private Float duration;

    @Expose
    @SerializedName("distance")
    private Float distance;

    public Double getLocationLat() {
        return locationLat;
    }

    public void setLocationLat(Double locationLat) {
        this.locationLat = locationLat;
    }

    public Double getLocationLng() {
        return locationLng;
    }

    public void setLocationLng(Double locationLng) {
        this.locationLng = locationLng;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public Integer getIsStopArrived() {
        return isStopArrived;
    }

    public void setIsStopArrived(Integer isStopArrived) {
        this.isStopArrived = isStopArrived;
    }

    public String getAddressType() {
        return addressType;
    }

    public String getArea() {
        return area;
    }

    public String getBlock() {
        return block;
    }

    public String getBuilding() {
        return building;
    }

    public String getStreet() {
        return street;
    }

    public String getAdditionalInfo() {
        return additionalInfo;
    }

    public String getApartment() {
        return apartment;
    }

    public String getAvenue() {
        return avenue;
    }

    public String getFloor() {
        return floor;
    }

    public String getFullAddress() {
        return fullAddress;
    }

    public String getHouse() {
        return house;
    }

    public String getOffice() {
        return office;
    }

    public String getStopArrivedTime() {
        return stopArrivedTime;
    }

    public void setStopArrivedTime(String stopArrivedTime) {
        this.stopArrivedTime = stopArrivedTime;
    }

    public Float getDistance() {
        return distance;
    }

    public void setDistance(Float distance) {
        this.distance = distance;
    }

    public Float getDuration() {
        return duration;
    }

    public void setDuration(Float duration) {
        this.duration = duration;
    }

}
