/*
 * Maps the JSON reply to a street-pickup booking into Java objects with Gson, binding each field
 * to its JSON key through @SerializedName. The top level holds the status pair, booking ids, fare
 * and distance estimates, pickup time and flags. The nested LocationJson list holds one entry per
 * stop, and CouponData records whether a coupon object came back. Every field is a boxed type, so
 * any key the server leaves out reads back as null rather than zero or false, and callers must
 * null-check before unboxing. Getters and setters store and return values with no checks.
 */
package com.zenberel.driver.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BookingStreetPickupModel {
    /**
     * Numeric status code kept apart from the Boolean status below; each is null if the reply
     * omits it.
     */
    @Expose
    @SerializedName("statusCode")
    private Integer statusCode;

    @Expose
    @SerializedName("status")
    private Boolean status;

    @Expose
    @SerializedName("estimatedFinalAmount")
    private Double estimatedFinalAmount;

    @Expose
    @SerializedName("dBookId")
    private String dBookId;

    /**
     * Bound to the snake_case key apple_pay_auth_amount, unlike the camelCase keys around it, and
     * held as Integer while estimatedFinalAmount is a Double.
     */
    @Expose
    @SerializedName("apple_pay_auth_amount")
    private Integer applePayAuthAmount;

    @Expose
    @SerializedName("pickupTime")
    private String pickupTime;

    /**
     * Resolves to the nested LocationJson declared in this class, which shadows the top-level
     * LocationJson of the same package. Entries therefore have the nested fields, such as Double
     * distance and duration and stopId, and not the address parts of the other type.
     */
    @Expose
    @SerializedName("locationJson")
    private List<LocationJson> locationJson;

    @Expose
    @SerializedName("bookingId")
    private String bookingId;

    @Expose
    @SerializedName("bookingFlag")
    private Integer bookingFlag;

    @Expose
    @SerializedName("otp")
    private Integer otp;

    @Expose
    @SerializedName("bookingType")
    private Integer bookingType;

    /**
     * isDestinationLater, isTaxi and isAirport are Integers rather than Booleans, and unboxing one
     * that is null throws NullPointerException.
     */
    @Expose
    @SerializedName("isDestinationLater")
    private Integer isDestinationLater;

    /**
     * totalApproxKm and estimatedRidesMin are Doubles taken as-is from the reply; no unit
     * conversion or rounding happens here.
     */
    @Expose
    @SerializedName("totalApproxKm")
    private Double totalApproxKm;

    @Expose
    @SerializedName("estimatedRidesMin")
    private Double estimatedRidesMin;

    @Expose
    @SerializedName("couponData")
    private CouponData couponData;

    @Expose
    @SerializedName("isTaxi")
    private Integer isTaxi;

    @Expose
    @SerializedName("isAirport")
    private Integer isAirport;

    public Integer getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public Double getEstimatedFinalAmount() {
        return estimatedFinalAmount;
    }

    public void setEstimatedFinalAmount(Double estimatedFinalAmount) {
        this.estimatedFinalAmount = estimatedFinalAmount;
    }

    /**
     * The getter keeps the lowercase d of the field name (getdBookId), so callers must use that
     * exact spelling.
     */
    public String getdBookId() {
        return dBookId;
    }

    public void setdBookId(String dBookId) {
        this.dBookId = dBookId;
    }

    public Integer getApplePayAuthAmount() {
        return applePayAuthAmount;
    }

    public void setApplePayAuthAmount(Integer applePayAuthAmount) {
        this.applePayAuthAmount = applePayAuthAmount;
    }

    public String getPickupTime() {
        return pickupTime;
    }

    public void setPickupTime(String pickupTime) {
        this.pickupTime = pickupTime;
    }

    public List<LocationJson> getLocationJson() {
        return locationJson;
    }

    public void setLocationJson(List<LocationJson> locationJson) {
        this.locationJson = locationJson;
    }

    public String getBookingId() {
        return bookingId;
    }

    public void setBookingId(String bookingId) {
        this.bookingId = bookingId;
    }

    public Integer getBookingFlag() {
        return bookingFlag;
    }

    public void setBookingFlag(Integer bookingFlag) {
        this.bookingFlag = bookingFlag;
    }

    public Integer getOtp() {
        return otp;
    }

    public void setOtp(Integer otp) {
        this.otp = otp;
    }

    public Integer getBookingType() {
        return bookingType;
    }

    public void setBookingType(Integer bookingType) {
        this.bookingType = bookingType;
    }

    public Integer getIsDestinationLater() {
        return isDestinationLater;
    }

    public void setIsDestinationLater(Integer isDestinationLater) {
        this.isDestinationLater = isDestinationLater;
    }

    public Double getTotalApproxKm() {
        return totalApproxKm;
    }

    public void setTotalApproxKm(Double totalApproxKm) {
        this.totalApproxKm = totalApproxKm;
    }

    public Double getEstimatedRidesMin() {
        return estimatedRidesMin;
    }

    public void setEstimatedRidesMin(Double estimatedRidesMin) {
        this.estimatedRidesMin = estimatedRidesMin;
    }

    public CouponData getCouponData() {
        return couponData;
    }

    public void setCouponData(CouponData couponData) {
        this.couponData = couponData;
    }

    public Integer getIsTaxi() {
        return isTaxi;
    }

    public void setIsTaxi(Integer isTaxi) {
        this.isTaxi = isTaxi;
    }

    public Integer getIsAirport() {
        return isAirport;
    }

    public void setIsAirport(Integer isAirport) {
        this.isAirport = isAirport;
    }

    /**
     * Declares no fields, so Gson yields an empty instance when couponData is present and null
     * when it is absent, and any keys inside the object are dropped.
     */
    public class CouponData {
    }

    /**
     * One stop of the booking as returned in locationJson; all fields are boxed, so missing keys
     * read as null.
     */
    public class LocationJson {

        @Expose
        @SerializedName("address")
        private String address;

        @Expose
        @SerializedName("area")
        private String area;

        @Expose
        @SerializedName("duration")
        private Double duration;

        @Expose
        @SerializedName("lat")
        private Double lat;

        /**
         * The JSON key long is a Java keyword, so the field is named _long and exposed through
         * getLong and setLong.
         */
        @Expose
        @SerializedName("long")
        private Double _long;

        /**
         * Integer flag for whether the stop has been reached, paired with stopArrivedTime as a
         * String; both have setters, so either can be changed locally after parsing.
         */
        @Expose
        @SerializedName("isStopArrived")
        private Integer isStopArrived;

        @Expose
        @SerializedName("stopId")
        private String stopId;

        @Expose
        @SerializedName("stopArrivedTime")
        private String stopArrivedTime;

        @Expose
        @SerializedName("distance")
        private Double distance;

        public Double getLong() {
            return _long;
        }

        public void setLong(Double _long) {
            this._long = _long;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public Double getDistance() {
            return distance;
        }

        public void setDistance(Double distance) {
            this.distance = distance;
        }

        public Double getDuration() {
            return duration;
        }

        public void setDuration(Double duration) {
            this.duration = duration;
        }

        public Integer getIsStopArrived() {
            return isStopArrived;
        }

        public void setIsStopArrived(Integer isStopArrived) {
            this.isStopArrived = isStopArrived;
        }

        public Double getLat() {
            return lat;
        }

        public void setLat(Double lat) {
            this.lat = lat;
        }

        public String getStopArrivedTime() {
            return stopArrivedTime;
        }

        public void setStopArrivedTime(String stopArrivedTime) {
            this.stopArrivedTime = stopArrivedTime;
        }

        public String getStopId() {
            return stopId;
        }

        public void setStopId(String stopId) {
            this.stopId = stopId;
        }

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }
    }

}
