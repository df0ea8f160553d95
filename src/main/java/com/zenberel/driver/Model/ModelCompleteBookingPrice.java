/*
 * Maps a completed-booking price response from JSON onto fields through Gson annotations, where
 * each @SerializedName gives the JSON key. The getters and setters only read and write those
 * fields, with no calculation or checks. The breakdown covers base, extra, allowance, tax,
 * discount, toll and balance amounts, plus a list of TaxJson lines and one CouponDetails object.
 * The outer class and both nested types implement Serializable, so a parsed instance can pass
 * whole through Java serialization. Nothing links the amounts to each other: changing tripKmPrice,
 * for example, does not recompute totalToPay or actualFinalAmount.
 */
package com.zenberel.driver.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ModelCompleteBookingPrice implements Serializable {

    /**
     * Amounts are Float, which holds about seven significant decimal digits, so a JSON number like
     * 123456.789 is rounded when parsed. The key actual_amount uses underscore style unlike most
     * keys here, so the annotation string, not the field name, has to match the response.
     */
    @SerializedName("actual_amount")
    @Expose
    private Float actualAmount;
    @SerializedName("driverAllowance")
    @Expose
    private Float driverAllowance;
    @SerializedName("nightAllowance")
    @Expose
    private Float nightAllowance;
    @SerializedName("discountAmount")
    @Expose
    private Float discountAmount;
    @SerializedName("taxAmount")
    @Expose
    private Float taxAmount;
    @SerializedName("arrears")
    @Expose
    private Float arrears;
    @SerializedName("status")
    @Expose
    private Boolean status;
    /**
     * Unlike the boxed fields, this is a primitive int, so a missing statusCode reads as 0 and
     * can't be told apart from an explicit 0.
     */
    @SerializedName("statusCode")
    @Expose
    private int statusCode;
    @SerializedName("userCurrentBalance")
    @Expose
    private Float userCurrentBalance;
    /**
     * Gson fills this with one TaxJson per element of the JSON array, in order. It stays null
     * rather than empty when the key is absent, and the explicit null initializer changes nothing.
     */
    @SerializedName("taxJson")
    @Expose
    private List<TaxJson> taxJson = null;
    @SerializedName("couponDetails")
    @Expose
    private CouponDetails couponDetails;
    /**
     * Minute counts here and in extraEndingMinutes are Integer while their prices are Float. Each
     * price is read straight from the JSON and is never derived from its count in this class.
     */
    @SerializedName("extraBeginMinutes")
    @Expose
    private Integer extraBeginMinutes;
    @SerializedName("extraBeginMinutesPrice")
    @Expose
    private Float extraBeginMinutesPrice;
    @SerializedName("extraEndingMinutes")
    @Expose
    private Integer extraEndingMinutes;
    @SerializedName("extraEndingMinutesPrice")
    @Expose
    private Float extraEndingMinutesPrice;
    @SerializedName("extraKmPrice")
    @Expose
    private Float extraKmPrice;
    @SerializedName("extraKm")
    @Expose
    private Float extraKm;
    @SerializedName("estimatedAmount")
    @Expose
    private Float estimatedAmount;
    /**
     * Like currency and dropTime, this field has a getter but no setter, so within this class only
     * Gson's reflective field writes fill it.
     */
    @SerializedName("actual_extra_charges")
    @Expose
    private Float actualExtraCharges;
    @SerializedName("currency")
    @Expose
    private String currency;
    @SerializedName("tripKm")
    @Expose
    private Float tripKm;
    @SerializedName("tripKmPrice")
    @Expose
    private Float tripKmPrice;
    @SerializedName("miscCharge")
    @Expose
    private Float miscCharge;
    @SerializedName("tollCharge")
    @Expose
    private Float tollCharge;
    @SerializedName("totalToPay")
    @Expose
    private Float totalToPay;
    @SerializedName("walletBalance")
    @Expose
    private Float walletBalance;
    @SerializedName("serviceCharges")
    @Expose
    private Float serviceCharges;
    @SerializedName("airportParking")
    @Expose
    private Float airportParking;
    @SerializedName("toll")
    @Expose
    private Float toll;
    @SerializedName("actualFinalAmount")
    @Expose
    private Float actualFinalAmount;
    @SerializedName("applePayAuthAmount")
    @Expose
    private Float applePayAuthAmount;

    public Float getServiceCharges() {
        return serviceCharges;
    }

    public void setServiceCharges(Float serviceCharges) {
        this.serviceCharges = serviceCharges;
    }

    public Float getAirportParking() {
        return airportParking;
    }

    public void setAirportParking(Float airportParking) {
        this.airportParking = airportParking;
    }

    public Float getToll() {
        return toll;
    }

    public void setToll(Float toll) {
        this.toll = toll;
    }

    public Float getActualFinalAmount() {
        return actualFinalAmount;
    }

    public void setActualFinalAmount(Float actualFinalAmount) {
        this.actualFinalAmount = actualFinalAmount;
    }

    public Float getApplePayAuthAmount() {
        return applePayAuthAmount;
    }

    public void setApplePayAuthAmount(Float applePayAuthAmount) {
        this.applePayAuthAmount = applePayAuthAmount;
    }

    /**
     * Returns the boxed value as parsed. A missing key gives null, and using the result directly
     * as a condition then throws NullPointerException on unboxing.
     */
    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public Float getEstimatedAmount() {
        return estimatedAmount;
    }

    public void setEstimatedAmount(Float estimatedAmount) {
        this.estimatedAmount = estimatedAmount;
    }

    public Float getActualExtraCharges() {
        return actualExtraCharges;
    }

    /**
     * Reads a field declared just below. Declaration order doesn't matter for access, and Gson
     * maps that field by its dropTime key like the others. The value comes back as the raw string,
     * with no date parsing here.
     */
    public String getDropTime() {
        return dropTime;
    }

    @SerializedName("dropTime")
    @Expose
    private String dropTime;

    public String getCurrency() {
        return currency;
    }

    public Float getTripKm() {
        return tripKm;
    }

    public void setTripKm(Float tripKm) {
        this.tripKm = tripKm;
    }

    public Float getTripKmPrice() {
        return tripKmPrice;
    }

    public void setTripKmPrice(Float tripKmPrice) {
        this.tripKmPrice = tripKmPrice;
    }

    public Float getMiscCharge() {
        return miscCharge;
    }

    public Float getTollCharge() {
        return tollCharge;
    }

    public void setTollCharge(Float tollCharge) {
        this.tollCharge = tollCharge;
    }


    public void setMiscCharge(Float miscCharge) {
        this.miscCharge = miscCharge;
    }

    public Integer getExtraBeginMinutes() {
        return extraBeginMinutes;
    }

    public void setExtraBeginMinutes(Integer extraBeginMinutes) {
        this.extraBeginMinutes = extraBeginMinutes;
    }

    public Float getExtraBeginMinutesPrice() {
        return extraBeginMinutesPrice;
    }

    public void setExtraBeginMinutesPrice(Float extraBeginMinutesPrice) {
        this.extraBeginMinutesPrice = extraBeginMinutesPrice;
    }

    public Integer getExtraEndingMinutes() {
        return extraEndingMinutes;
    }

    public void setExtraEndingMinutes(Integer extraEndingMinutes) {
        this.extraEndingMinutes = extraEndingMinutes;
    }

    public Float getExtraEndingMinutesPrice() {
        return extraEndingMinutesPrice;
    }

    public void setExtraEndingMinutesPrice(Float extraEndingMinutesPrice) {
        this.extraEndingMinutesPrice = extraEndingMinutesPrice;
    }

    public Float getExtraKmPrice() {
        return extraKmPrice;
    }

    public void setExtraKmPrice(Float extraKmPrice) {
        this.extraKmPrice = extraKmPrice;
    }

    public Float getExtraKm() {
        return extraKm;
    }

    public void setExtraKm(Float extraKm) {
        this.extraKm = extraKm;
    }

    public Float getActualAmount() {
        return actualAmount;
    }

    public void setActualAmount(Float actualAmount) {
        this.actualAmount = actualAmount;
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

    public Float getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(Float discountAmount) {
        this.discountAmount = discountAmount;
    }

    public Float getTaxAmount() {
        return taxAmount;
    }

    public void setTaxAmount(Float taxAmount) {
        this.taxAmount = taxAmount;
    }

    public Float getArrears() {
        return arrears;
    }

    public void setArrears(Float arrears) {
        this.arrears = arrears;
    }

    public Float getUserCurrentBalance() {
        return userCurrentBalance;
    }

    public void setUserCurrentBalance(Float userCurrentBalance) {
        this.userCurrentBalance = userCurrentBalance;
    }

    /**
     * Returns the stored list itself, so a caller that adds or removes elements changes this
     * object's contents.
     */
    public List<TaxJson> getTaxJson() {
        return taxJson;
    }

    public void setTaxJson(List<TaxJson> taxJson) {
        this.taxJson = taxJson;
    }

    /**
     * Null when the response carries no couponDetails object.
     */
    public CouponDetails getCouponDetails() {
        return couponDetails;
    }

    public void setCouponDetails(CouponDetails couponDetails) {
        this.couponDetails = couponDetails;
    }

    public Float getTotalToPay() {
        return totalToPay;
    }

    public void setTotalToPay(Float totalToPay) {
        this.totalToPay = totalToPay;
    }

    public Float getWalletBalance() {
        return walletBalance;
    }

    public void setWalletBalance(Float walletBalance) {
        this.walletBalance = walletBalance;
    }

    /**
     * A non-static inner class, so it carries a hidden reference to an enclosing
     * ModelCompleteBookingPrice. That type is also Serializable, so Java serialization writes any
     * enclosing object along with a coupon.
     */
    public class CouponDetails implements Serializable {

        @SerializedName("couponCode")
        @Expose
        private String couponCode;
        @SerializedName("couponCodeAmount")
        @Expose
        private Float couponCodeAmount;
        @SerializedName("couponCodeMaxAmount")
        @Expose
        private Float couponCodeMaxAmount;
        /**
         * The type code is stored as received. Nothing in this class combines it with
         * couponCodeAmount or couponCodeMaxAmount to work out a discount.
         */
        @SerializedName("couponCodeType")
        @Expose
        private Integer couponCodeType;

        /**
         * Reads a field declared below. Because that field is a primitive boolean, a missing
         * includeExtraCharges key reads as false rather than null.
         */
        public boolean isIncludeExtraCharges() {
            return includeExtraCharges;
        }

        public void setIncludeExtraCharges(boolean includeExtraCharges) {
            this.includeExtraCharges = includeExtraCharges;
        }

        @SerializedName("includeExtraCharges")
        @Expose
        private boolean includeExtraCharges;
        /**
         * Kept apart from couponCode. Both are plain strings taken from the JSON without checks.
         */
        @SerializedName("couponId")
        @Expose
        private String couponId;

        public String getCouponId() {
            return couponId;
        }

        public void setCouponId(String couponId) {
            this.couponId = couponId;
        }

        public String getCouponCode() {
            return couponCode;
        }

        public void setCouponCode(String couponCode) {
            this.couponCode = couponCode;
        }

        public Float getCouponCodeAmount() {
            return couponCodeAmount;
        }

        public void setCouponCodeAmount(Float couponCodeAmount) {
            this.couponCodeAmount = couponCodeAmount;
        }

        public Float getCouponCodeMaxAmount() {
            return couponCodeMaxAmount;
        }

        public void setCouponCodeMaxAmount(Float couponCodeMaxAmount) {
            this.couponCodeMaxAmount = couponCodeMaxAmount;
        }

        public Integer getCouponCodeType() {
            return couponCodeType;
        }

        public void setCouponCodeType(Integer couponCodeType) {
            this.couponCodeType = couponCodeType;
        }

    }

    /**
     * One element of the outer taxJson list and, like CouponDetails, a non-static inner
     * Serializable class. It holds taxAmount and totalTaxAmount as separate parsed values, and
     * nothing here links them to each other or to the outer taxAmount.
     */
    public class TaxJson implements Serializable {

        @SerializedName("taxAmount")
        @Expose
        private Float taxAmount;
        @SerializedName("taxName")
        @Expose
        private String taxName;
        /**
         * The code is kept as received and is null when the key is absent.
         */
        @SerializedName("taxType")
        @Expose
        private Integer taxType;
        @SerializedName("totalTaxAmount")
        @Expose
        private Float totalTaxAmount;

        /**
         * Returns the parsed total as is, with no summing of the list's taxAmount values.
         */
        public Float getTotalTaxAmount() {
            return totalTaxAmount;
        }

        public void setTotalTaxAmount(Float totalTaxAmount) {
            this.totalTaxAmount = totalTaxAmount;
        }


        public Float getTaxAmount() {
            return taxAmount;
        }

        public void setTaxAmount(Float taxAmount) {
            this.taxAmount = taxAmount;
        }

        public Integer getTaxType() {
            return taxType;
        }

        public void setTaxType(Integer taxType) {
            this.taxType = taxType;
        }

        public String getTaxName() {
            return taxName;
        }

        public void setTaxName(String taxName) {
            this.taxName = taxName;
        }

    }


}
