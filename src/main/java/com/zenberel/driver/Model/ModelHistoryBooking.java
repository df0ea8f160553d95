/*
 * Holds a decoded booking-list response that Gson fills from JSON by each @SerializedName key: a
 * status flag, a numeric status code, and a list of BookingData entries. Each BookingData gathers
 * one booking's fields, including user details, payment amounts, pickup and completion times, and
 * return, box and restaurant flags. It reuses LocationJson, BoxItem and
 * ModelUpcomingBooking.Data.UserJson for its nested pieces. Boxed fields read null when their key
 * is absent and primitive ones read 0, so callers must null-check the boxed ones before unboxing.
 * The types hold state only, and nothing orders the calls beyond filling the object before reading
 * it.
 */
package com.zenberel.driver.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ModelHistoryBooking implements Serializable {
    /**
     * A boxed Boolean that is null when the key is missing, while statusCode below is a primitive
     * int that reads 0 instead.
     */
    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("statusCode")
    @Expose
    private int statusCode;
    /**
     * Starts null and stays null when the response has no bookingData key, so getBookingData() can
     * return null as well as an empty list.
     */
    @SerializedName("bookingData")
    @Expose
    private List<BookingData> bookingData = null;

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

    public List<BookingData> getBookingData() {
        return bookingData;
    }

    public void setBookingData(List<BookingData> bookingData) {
        this.bookingData = bookingData;
    }

    /**
     * A non-static inner class, so each entry carries a reference to its ModelHistoryBooking; that
     * outer class is Serializable, so Java serialization of an entry still works.
     */
    public class BookingData implements Serializable {

        @SerializedName("bookingFlag")
        @Expose
        private Integer bookingFlag;
        @SerializedName("bookingId")
        @Expose
        private String bookingId;
        @SerializedName("userId")
        @Expose
        private String userId;
        @SerializedName("userName")
        @Expose
        private String userName;
        @SerializedName("userImage")
        @Expose
        private String userImage;
        /**
         * An Integer status, unlike the Boolean status of the enclosing response; the two share a
         * JSON key name at different nesting levels.
         */
        @SerializedName("status")
        @Expose
        private Integer status;

        @SerializedName("userCreateDate")
        @Expose
        private String userCreateDate;

        @SerializedName("currency")
        @Expose
        private String currency;

        /**
         * Amounts use mixed types: cashPayment, cardPayment, actualFinalAmount and
         * driverWalletBalance are Double, while paid_amount and cod_amount are Float. Arithmetic
         * that combines them widens the Floats to double.
         */
        @SerializedName("cashPayment")
        @Expose
        private Double cashPayment;

        @SerializedName("cardPayment")
        @Expose
        private Double cardPayment;

        @SerializedName("paid_amount")
        @Expose
        private Float paid_amount;

        @SerializedName("dBookId")
        @Expose
        private String dBookId;

        /**
         * The key is_restaurant maps to the boxed isRestaurant. Its accessor returns null when the
         * key is absent, whereas ModelFirebaseMqttNotification.nParams.getIs_restaurant() is a
         * primitive that reads 0.
         */
        @SerializedName("is_restaurant")
        @Expose
        private Integer isRestaurant;

        @SerializedName("cod_amount")
        @Expose
        private Float cod_amount;

        @SerializedName("isForcefullyDelivered")
        @Expose
        private Integer isForcefullyDelivered;

        @SerializedName("isPartialCancel")
        @Expose
        private Integer isPartialCancel;

        @SerializedName("reason")
        @Expose
        private String reason;

        @SerializedName("locationJson")
        @Expose
        private List<LocationJson> locationJson = null;

        /**
         * An Integer here, whereas ModelFirebaseMqttNotification keeps paymentType as a String, so
         * values from the two models cannot be compared directly.
         */
        @SerializedName("paymentType")
        @Expose
        private Integer paymentType;

        /**
         * Reuses the UserJson type nested in ModelUpcomingBooking.Data, so a change to that class
         * changes how this list deserializes.
         */
        @SerializedName("userJson")
        @Expose
        private List<ModelUpcomingBooking.Data.UserJson> userJson;

        @SerializedName("totalPerson")
        @Expose
        private Integer totalPerson;

        @SerializedName("handicappedTotal")
        @Expose
        private Integer handicappedTotal;

        @SerializedName("totalBags")
        @Expose
        private Integer totalBags;

        @SerializedName("flightNo")
        @Expose
        private String flightNo;

        @SerializedName("roomNo")
        @Expose
        private String roomNo;

        @SerializedName("driverComment")
        @Expose
        private String driverComment;

        /**
         * Null when the booking JSON has no boxItem object.
         */
        @SerializedName("boxItem")
        @Expose
        private BoxItem boxItem;

        public Float getPaid_amount() {
            return paid_amount;
        }

        public void setPaid_amount(Float paid_amount) {
            this.paid_amount = paid_amount;
        }

        public List<LocationJson> getLocationJson() {
            return locationJson;
        }

        public List<ModelUpcomingBooking.Data.UserJson> getUserJson() {
            return userJson;
        }

        public void setUserJson(List<ModelUpcomingBooking.Data.UserJson> userJson) {
            this.userJson = userJson;
        }

        /**
         * Returns the raw Integer, so a check such as isForcefullyDelivered() == 1 unboxes it and
         * throws NullPointerException when the key was absent.
         */
        public Integer isForcefullyDelivered() {
            return isForcefullyDelivered;
        }

        /**
         * Same null rule as isForcefullyDelivered(): it is null when isPartialCancel was not sent.
         */
        public Integer isPartialCancel() {
            return isPartialCancel;
        }

        public void setLocationJson(List<LocationJson> locationJson) {
            this.locationJson = locationJson;
        }

        /**
         * Has a getter but no setter, so returnTime is set only by deserialization.
         */
        @SerializedName("returnTime")
        @Expose
        private String returnTime;
        public String getReturnTime() {
            return returnTime;
        }

        public Integer getStatus() {
            return status;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        /**
         * Primitive int, so a booking without isReturnOrder reads as 0.
         */
        @SerializedName("isReturnOrder")
        @Expose
        private int isReturnOrder;

        public int getIsBox() {
            return isBox;
        }

        public void setIsBox(int isBox) {
            this.isBox = isBox;
        }

        /**
         * The initializer 0 equals the int default, so an absent isBox reads as 0 either way.
         */
        @SerializedName("isBox")
        @Expose
        private int isBox = 0;

        @SerializedName("actualFinalAmount")
        @Expose
        private Double actualFinalAmount;
        public Double getActualFinalAmount() {
            return actualFinalAmount;
        }

        public void setActualFinalAmount(Double actualFinalAmount) {
            this.actualFinalAmount = actualFinalAmount;
        }

        public int getIsReturnOrder() {
            return isReturnOrder;
        }

        public void setIsReturnOrder(int isReturnOrder) {
            this.isReturnOrder = isReturnOrder;
        }

        public Integer getBookingFlag() {
            return bookingFlag;
        }

        public void setBookingFlag(Integer bookingFlag) {
            this.bookingFlag = bookingFlag;
        }

        /**
         * pickupTime and completeTime are kept as the raw strings from the JSON; nothing here
         * parses or checks their format.
         */
        @SerializedName("pickupTime")
        @Expose
        private String pickupTime;

        @SerializedName("completeTime")
        @Expose
        private String completeTime;

        public String getPickupTime() {
            return pickupTime;
        }

        public void setPickupTime(String pickupTime) {
            this.pickupTime = pickupTime;
        }

        public String getCompleteTime() {
            return completeTime;
        }

        public void setCompleteTime(String completeTime) {
            this.completeTime = completeTime;
        }

        @SerializedName("carTypeName")
        @Expose
        private String carTypeName;

        public String getCarTypeName() {
            return carTypeName;
        }

        public void setCarTypeName(String carTypeName) {
            this.carTypeName = carTypeName;
        }

        @SerializedName("driverWalletBalance")
        @Expose
        private Double driverWalletBalance;

        public Double getDriverWalletBalance() {
            return driverWalletBalance;
        }

        public void setDriverWalletBalance(Double driverWalletBalance) {
            this.driverWalletBalance = driverWalletBalance;
        }

        public Integer getPaymentType() {
            return paymentType;
        }

        public void setPaymentType(Integer paymentType) {
            this.paymentType = paymentType;
        }


        public String getCurrency() {
            return currency;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }


        public String getBookingId() {
            return bookingId;
        }

        public void setBookingId(String bookingId) {
            this.bookingId = bookingId;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getUserImage() {
            return userImage;
        }

        public void setUserImage(String userImage) {
            this.userImage = userImage;
        }

        public String getUserCreateDate() {
            return userCreateDate;
        }

        public void setUserCreateDate(String userCreateDate) {
            this.userCreateDate = userCreateDate;
        }


        public Double getCashPayment() {
            return cashPayment;
        }

        public void setCashPayment(Double cashPayment) {
            this.cashPayment = cashPayment;
        }

        public Double getCardPayment() {
            return cardPayment;
        }

        public void setCardPayment(Double cardPayment) {
            this.cardPayment = cardPayment;
        }


        /**
         * Capital-D accessor, matching the naming of nParams.getDBookId() rather than the outer
         * notification's getdBookId().
         */
        public String getDBookId() {
            return dBookId;
        }
        public void setDBookId(String dBookId) {
            this.dBookId = dBookId;
        }

        /**
         * Returns the boxed value as stored, null when absent, so check it before comparing it
         * with an int.
         */
        public Integer isRestaurant() {
            return isRestaurant;
        }

        public void setIsRestaurant(Integer isRestaurant) {
            this.isRestaurant = isRestaurant;
        }

        public Float getCod_amount() {
            return cod_amount;
        }

        public void setCod_amount(Float cod_amount) {
            this.cod_amount = cod_amount;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public Integer getTotalPerson() {
            return totalPerson;
        }

        public void setTotalPerson(Integer totalPerson) {
            this.totalPerson = totalPerson;
        }

        public Integer getHandicappedTotal() {
            return handicappedTotal;
        }

        public void setHandicappedTotal(Integer handicappedTotal) {
            this.handicappedTotal = handicappedTotal;
        }

        public Integer getTotalBags() {
            return totalBags;
        }

        public void setTotalBags(Integer totalBags) {
            this.totalBags = totalBags;
        }

        public String getFlightNo() {
            return flightNo;
        }

        public void setFlightNo(String flightNo) {
            this.flightNo = flightNo;
        }

        public String getRoomNo() {
            return roomNo;
        }

        public void setRoomNo(String roomNo) {
            this.roomNo = roomNo;
        }

        public String getDriverComment() {
            return driverComment;
        }

        public void setDriverComment(String driverComment) {
            this.driverComment = driverComment;
        }

        public BoxItem getBoxItem() {
            return boxItem;
        }

        public void setBoxItem(BoxItem boxItem) {
            this.boxItem = boxItem;
        }
    }
}
