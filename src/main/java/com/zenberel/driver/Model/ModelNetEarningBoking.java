/*
 * Holds the parsed response of a driver net-earnings request. Gson maps the top-level status and
 * statusCode onto this object, and builds each element of the two arrays as a Calculation
 * (aggregate money totals) or a Booking (one trip's commission and display data). The object has
 * no logic of its own: callers read the lists after parsing and must null-check them, because each
 * stays null when its key is absent. The outer class and both nested classes implement
 * Serializable, so the whole graph can be written with Java serialization, including each inner
 * object's reference back to the outer instance.
 */
package com.zenberel.driver.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ModelNetEarningBoking implements Serializable {

    /**
     * status is a boxed Boolean, so it is null rather than false when the response leaves it out;
     * statusCode follows the same rule.
     */
    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("statusCode")
    @Expose
    private Integer statusCode;
    /**
     * Stays null unless the response has a "calculation" array; an empty JSON array yields an
     * empty list instead.
     */
    @SerializedName("calculation")
    @Expose
    private List<Calculation> calculation = null;
    /**
     * Follows the same rule for the "bookings" array: it is null when the key is missing and an
     * empty list when the array is empty.
     */
    @SerializedName("bookings")
    @Expose
    private List<Booking> bookings = null;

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

    public List<Calculation> getCalculation() {
        return calculation;
    }

    public void setCalculation(List<Calculation> calculation) {
        this.calculation = calculation;
    }

    public List<Booking> getBookings() {
        return bookings;
    }

    public void setBookings(List<Booking> bookings) {
        this.bookings = bookings;
    }

    /**
     * This is a non-static inner class, so each instance keeps a reference to an enclosing
     * ModelNetEarningBoking, and Java serialization writes that reference too. If the outer class
     * stopped being Serializable, writing a Booking with a non-null outer reference would throw
     * NotSerializableException.
     */
    public class Booking implements Serializable {

        @SerializedName("bookingId")
        @Expose
        private String bookingId;
        /**
         * This is a boxed Float and is null when the key is absent, so any arithmetic on it has to
         * check for null before unboxing.
         */
        @SerializedName("driverCommision")
        @Expose
        private Float driverCommision;
        @SerializedName("status")
        @Expose
        private Integer status;
        @SerializedName("pickupAddress")
        @Expose
        private String pickupAddress;
        @SerializedName("displayTime")
        @Expose
        private String displayTime;
        /**
         * Read from the snake_case key "actual_extra_charges", unlike Calculation's field of the
         * same Java name, which binds to "actualExtraCharges". Changing either key string affects
         * mapping for that class only.
         */
        @SerializedName("actual_extra_charges")
        @Expose
        private Float actualExtraCharges;

        /**
         * There is no matching setter, so this value is filled through Gson's field reflection
         * during parsing rather than through a method call.
         */
        public Float getActualExtraCharges() {
            return actualExtraCharges;
        }



        public String getBookingId() {
            return bookingId;
        }

        public void setBookingId(String bookingId) {
            this.bookingId = bookingId;
        }

        public Float getDriverCommision() {
            return driverCommision;
        }

        public void setDriverCommision(Float driverCommision) {
            this.driverCommision = driverCommision;
        }

        public Integer getStatus() {
            return status;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        public String getPickupAddress() {
            return pickupAddress;
        }

        public void setPickupAddress(String pickupAddress) {
            this.pickupAddress = pickupAddress;
        }

        public String getDisplayTime() {
            return displayTime;
        }

        public void setDisplayTime(String displayTime) {
            this.displayTime = displayTime;
        }

    }

    /**
     * Carries the aggregate figures for the period; each field binds to one key of a "calculation"
     * array element.
     */
    public class Calculation implements Serializable {

        @SerializedName("actualExtraCharges")
        @Expose
        private Float actualExtraCharges;
        @SerializedName("tollCharge")
        @Expose
        private Float tollCharge;
        @SerializedName("companyTipEarned")
        @Expose
        private Float companyTipEarned;
        @SerializedName("driverCommision")
        @Expose
        private Float driverCommision;
        @SerializedName("totalTollCollected")
        @Expose
        private Float totalTollCollected;
        @SerializedName("totalServiceChargesCollected")
        @Expose
        private Float totalServiceChargesCollected;
        @SerializedName("totalAirportParkingCollected")
        @Expose
        private Float totalAirportParkingCollected;


        @SerializedName("totalCardCollected")
        @Expose
        private Float totalCardCollected;
        @SerializedName("totalCashCollected")
        @Expose
        private Float totalCashCollected;
        @SerializedName("totalwebsiteCommision")
        @Expose
        private Float totalwebsiteCommision;
        /**
         * totalTax and driverTipEarned are primitive floats, so a missing key leaves 0.0. Every
         * other money field in this class is a boxed Float that stays null.
         */
        @SerializedName("totalTax")
        @Expose
        private float totalTax;
        @SerializedName("driverTipEarned")
        @Expose
        private float driverTipEarned;
        @SerializedName("driverAllowance")
        @Expose
        private Float driverAllowance;
        @SerializedName("nightAllowance")
        @Expose
        private Float nightAllowance;
        /**
         * Also boxed, so it is null when the key is missing or null, which is distinct from a
         * count of zero bookings.
         */
        @SerializedName("countTotalBooking")
        @Expose
        private Integer countTotalBooking;

        public Float getTotalServiceChargesCollected() {
            return totalServiceChargesCollected;
        }

        public void setTotalServiceChargesCollected(Float totalServiceChargesCollected) {
            this.totalServiceChargesCollected = totalServiceChargesCollected;
        }

        public Float getTotalAirportParkingCollected() {
            return totalAirportParkingCollected;
        }

        public void setTotalAirportParkingCollected(Float totalAirportParkingCollected) {
            this.totalAirportParkingCollected = totalAirportParkingCollected;
        }

        public Float getTotalTollCollected() {
            return totalTollCollected;
        }

        public void setTotalTollCollected(Float totalTollCollected) {
            this.totalTollCollected = totalTollCollected;
        }


        public Float getDriverCommision() {
            return driverCommision;
        }

        public void setDriverCommision(Float driverCommision) {
            this.driverCommision = driverCommision;
        }

        /**
         * Like the getter in Booking, this getter has no setter, so the value comes only from the
         * parsed JSON.
         */
        public Float getActualExtraCharges() {
            return actualExtraCharges;
        }



        /**
         * Returns a primitive, so it cannot signal a missing value: 0.0 stands for both an absent
         * key and a real zero tax.
         */
        public float getTotalTax() {
            return totalTax;
        }

        public void setTotalTax(float totalTax) {
            this.totalTax = totalTax;
        }



        public Float getTotalwebsiteCommision() {
            return totalwebsiteCommision;
        }

        public void setTotalwebsiteCommision(Float totalwebsiteCommision) {
            this.totalwebsiteCommision = totalwebsiteCommision;
        }



        public Float getDriverAllowance() {
            return driverAllowance;
        }

        public void setDriverAllowance(Float driverAllowance) {
            this.driverAllowance = driverAllowance;
        }

        public Float getNightAllowance() {
            return nightAllowance;
        }

        public void setNightAllowance(Float nightAllowance) {
            this.nightAllowance = nightAllowance;
        }


        public Float getTotalCashCollected() {
            return totalCashCollected;
        }

        public void setTotalCashCollected(Float totalCashCollected) {
            this.totalCashCollected = totalCashCollected;
        }

        public Float getTotalCardCollected() {
            return totalCardCollected;
        }

        public void setTotalCardCollected(Float totalCardCollected) {
            this.totalCardCollected = totalCardCollected;
        }

        public Float getTollCharge() {
            return tollCharge;
        }

        public void setTollCharge(Float tollCharge) {
            this.tollCharge = tollCharge;
        }


        public Integer getCountTotalBooking() {
            return countTotalBooking;
        }

        public void setCountTotalBooking(Integer countTotalBooking) {
            this.countTotalBooking = countTotalBooking;
        }

        /**
         * Same primitive rule as getTotalTax: an absent tip and a zero tip both read as 0.0.
         */
        public float getDriverTipEarned() {
            return driverTipEarned;
        }

        public void setDriverTipEarned(float driverTipEarned) {
            this.driverTipEarned = driverTipEarned;
        }

    }

}
