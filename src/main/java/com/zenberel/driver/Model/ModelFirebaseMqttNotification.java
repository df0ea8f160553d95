/*
 * Holds one decoded notification payload as a flat set of optional fields that Gson fills by
 * matching each @SerializedName key, and @Expose on every field keeps them all readable by a Gson
 * that requires it. A single object covers several message shapes: zone and queue fields, tip and
 * balance fields, a nested nParams booking block, a DriverDetails block, and restaurant-order
 * status fields. Callers read only the keys their message carries. Primitive fields read 0 or
 * false when their key is absent, and boxed fields read null. The class holds state only, so the
 * sole ordering rule is to populate it before reading it.
 */
package com.zenberel.driver.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable lets an instance go through Java serialization whole, and both inner classes are
 * Serializable too; being non-static, each carries a reference to its enclosing instance, which is
 * itself Serializable.
 */
public class ModelFirebaseMqttNotification implements Serializable {

    /**
     * A primitive int, so a payload without isQueueZone reads as 0 rather than null; test it
     * numerically, for example against 1.
     */
    @Expose
    @SerializedName("isQueueZone")
    private int isQueueZone;
    @Expose
    @SerializedName("zoneId")
    private String zoneId;
    @Expose
    @SerializedName("oldZoneId")
    private String oldZoneId;
    @Expose
    @SerializedName("companyId")
    private Integer companyId;
    @Expose
    @SerializedName("uniqueId")
    private String uniqueId;
    @Expose
    @SerializedName("driverId")
    private String driverId;
    /**
     * Boxed Boolean, null when the key is missing; it is reached through
     * getNotification()/setNotification(), not an isX-style name.
     */
    @Expose
    @SerializedName("isNotification")
    private Boolean isNotification;
    @Expose
    @SerializedName("driverQueue")
    private List<DriverQueue> driverQueue;
    @Expose
    @SerializedName("tipAmount")
    private Float tipAmount;
    @Expose
    @SerializedName("currency")
    private String currency;
    /**
     * From here through popupNumber the fields have getters but no setters, so other code cannot
     * change them through this class's methods.
     */
    @Expose
    @SerializedName("homeLocation")
    private HomePlaceLocation homeLocation;

    @Expose
    @SerializedName("currentBal")
    private Float currentBal;

    @Expose
    @SerializedName("isDriverOff")
    private Boolean isDriverOff;
    /**
     * Primitive int, so a missing popupNumber cannot be told apart from an explicit 0.
     */
    @Expose
    @SerializedName("popupNumber")
    private int popupNumber;

    public int getIsQueueZone() {
        return isQueueZone;
    }

    public void setIsQueueZone(int isQueueZone) {
        this.isQueueZone = isQueueZone;
    }

    public String getZoneId() {
        return zoneId;
    }

    public void setZoneId(String zoneId) {
        this.zoneId = zoneId;
    }

    public String getOldZoneId() {
        return oldZoneId;
    }

    public void setOldZoneId(String oldZoneId) {
        this.oldZoneId = oldZoneId;
    }

    public Integer getCompanyId() {
        return companyId;
    }

    public void setCompanyId(Integer companyId) {
        this.companyId = companyId;
    }

    public String getDriverId() {
        return driverId;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }

    /**
     * Returns the raw Boolean; using it directly in an if unboxes it and throws
     * NullPointerException when the key was absent.
     */
    public Boolean getNotification() {
        return isNotification;
    }

    public void setNotification(Boolean notification) {
        isNotification = notification;
    }

    public List<DriverQueue> getDriverQueue() {
        return driverQueue;
    }

    public void setDriverQueue(List<DriverQueue> driverQueue) {
        this.driverQueue = driverQueue;
    }

    public Float getTipAmount() {
        return tipAmount;
    }

    public void setTipAmount(Float tipAmount) {
        this.tipAmount = tipAmount;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public HomePlaceLocation getHomeLocation() {
        return homeLocation;
    }

    public Float getCurrentBal() {
        return currentBal;
    }

    /**
     * May return null when isDriverOff was not sent, so compare with Boolean.TRUE.equals(...)
     * rather than unboxing it.
     */
    public Boolean isDriverOff() {
        return isDriverOff;
    }

    public int getPopupNumber() {
        return popupNumber;
    }

    /**
     * Maps the nested "driverDetails" object. amount and currentBalance are primitive floats, so
     * they read 0f when absent while userId reads null; this userId is separate from the outer
     * userId field.
     */
    public class DriverDetails implements Serializable{
        @Expose
        @SerializedName("amount")
        private float amount;

        @Expose
        @SerializedName("userId")
        private String userId;
        @Expose
        @SerializedName("currentBalance")
        private float currentBalance;

        public float getCurrentBalance() {
            return currentBalance;
        }

        public void setCurrentBalance(float currentBalance) {
            this.currentBalance = currentBalance;
        }

        public float getAmount() {
            return amount;
        }

        public void setAmount(float amount) {
            this.amount = amount;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }

    /**
     * Maps the nested "nParams" booking object. Its dBookId (getDBookId) is a different field from
     * the outer dBookId (getdBookId), so read whichever one the message fills.
     */
    public class nParams implements Serializable{
        @Expose
        @SerializedName("pickupAdd")
        private String pickupAdd;
        @Expose
        @SerializedName("pickupLat")
        private Double pickupLat;
        @Expose
        @SerializedName("pickupLng")
        private Double pickupLng;
        @Expose
        @SerializedName("dropAdd")
        private String dropAdd;
        @Expose
        @SerializedName("dBookId")
        private String dBookId;
        @Expose
        @SerializedName("pickupTime")
        private String pickupTime;
        /**
         * bookingType, bookingFlag and isOneWay are boxed Integers that stay null when missing, so
         * check them before any numeric comparison.
         */
        @Expose
        @SerializedName("bookingType")
        private Integer bookingType;
        @Expose
        @SerializedName("bookingFlag")
        private Integer bookingFlag;
        @Expose
        @SerializedName("isOneWay")
        private Integer isOneWay;
        @Expose
        @SerializedName("amount")
        private Double amount;
        @Expose
        @SerializedName("remainingTime")
        private String remainingTime;
        @Expose
        @SerializedName("findDriverType")
        private String findDriverType;
        /**
         * The JSON key is is_group_order, with underscores; callers should read it through
         * isGroupOrder(), which removes the null case.
         */
        @Expose
        @SerializedName("is_group_order")
        private Integer isGroupOrder;
        @Expose
        @SerializedName("returnTime")
        private String returnTime;
        @Expose
        @SerializedName("totalApproxKm")
        private Double totalApproxKm;

        /**
         * Has a getter but no setter, so the list is filled only by deserialization; it is null
         * when the key is absent.
         */
        @Expose
        @SerializedName("locationJson")
        private List<LocationJson> locationJson;

        /**
         * Primitive int, so an absent is_restaurant reads as 0 and needs no null check, unlike the
         * boxed fields above.
         */
        @Expose
        @SerializedName("is_restaurant")
        private int is_restaurant;

        public Double getAmount() {
            return amount;
        }

        public List<LocationJson> getLocationJson() {
            return locationJson;
        }

        public void setAmount(Double amount) {
            this.amount = amount;
        }

        public Double getTotalApproxKm() {
            return totalApproxKm;
        }

        public String getFindDriverType() {
            return findDriverType;
        }

        public void setTotalApproxKm(Double totalApproxKm) {
            this.totalApproxKm = totalApproxKm;
        }

        /**
         * Starts from 0 and copies the field only when it is non-null, so the result is never null
         * even though the return type is Integer. For example, a payload without is_group_order
         * returns 0, and one with is_group_order 1 returns 1.
         */
        public Integer isGroupOrder() {
            int isRestaurantId = 0;
            if (isGroupOrder != null) {
                isRestaurantId = isGroupOrder;
            }
            return isRestaurantId;
        }

        public void setGroupOrder(Integer groupOrder) {
            isGroupOrder = groupOrder;
        }

        public String getRemainingTime() {
            return remainingTime;
        }

        public void setRemainingTime(String remainingTime) {
            this.remainingTime = remainingTime;
        }

        public Double getPickupLat() {
            return pickupLat;
        }

        public void setPickupLat(Double pickupLat) {
            this.pickupLat = pickupLat;
        }

        public Double getPickupLng() {
            return pickupLng;
        }

        public void setPickupLng(Double pickupLng) {
            this.pickupLng = pickupLng;
        }

        public String getPickupAdd() {
            return pickupAdd;
        }

        public void setPickupAdd(String pickupAdd) {
            this.pickupAdd = pickupAdd;
        }

        public String getDropAdd() {
            return dropAdd;
        }

        public void setDropAdd(String dropAdd) {
            this.dropAdd = dropAdd;
        }

        public String getPickupTime() {
            return pickupTime;
        }

        public void setPickupTime(String pickupTime) {
            this.pickupTime = pickupTime;
        }

        public String getDBookId() {
            return dBookId;
        }

        public void setDBookId(String dBookId) {
            this.dBookId = dBookId;
        }

        public Integer getBookingType() {
            return bookingType;
        }

        public void setBookingType(Integer bookingType) {
            this.bookingType = bookingType;
        }

        public Integer getBookingFlag() {
            return bookingFlag;
        }

        public void setBookingFlag(Integer bookingFlag) {
            this.bookingFlag = bookingFlag;
        }

        public Integer getIsOneWay() {
            return isOneWay;
        }

        public void setIsOneWay(Integer isOneWay) {
            this.isOneWay = isOneWay;
        }

        public String getReturnTime() {
            return returnTime;
        }

        public void setReturnTime(String returnTime) {
            this.returnTime = returnTime;
        }

        public int getIs_restaurant() {
            return is_restaurant;
        }

        public void setIs_restaurant(int is_restaurant) {
            this.is_restaurant = is_restaurant;
        }
    }

    /**
     * These message and booking fields are declared after the inner classes but still belong to
     * the outer object. Gson maps by key name, so where a field sits in the class has no effect.
     */
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("sound")
    private String sound;
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("body")
    private String body;
    /**
     * statusFlag is a String, so compare it as text with equals, not as a number.
     */
    @Expose
    @SerializedName("statusFlag")
    private String statusFlag;
    @Expose
    @SerializedName("bookingId")
    private String bookingId;
    /**
     * Read-only through getSlidedToComplete(); it reads as 0 when the key is absent.
     */
    @Expose
    @SerializedName("slidedToComplete")
    private int slidedToComplete;
    @Expose
    @SerializedName("userId")
    private String userId;
    @Expose
    @SerializedName("userName")
    private String userName;
    @Expose
    @SerializedName("userImage")
    private String userImage;
    @Expose
    @SerializedName("rating")
    private Float rating;
    @Expose
    @SerializedName("time")
    private String time;
    @Expose
    @SerializedName("dispatcherName")
    private String dispatcherName;

    @Expose
    @SerializedName("carTypeId")
    private String driverCurrentCarTypeId;
    @Expose
    @SerializedName("carTypeName")
    private String driverCurrentCarTypeName;
    /**
     * Null when the payload has no nParams object, so callers of getnParams() must check it before
     * reading booking details.
     */
    @Expose
    @SerializedName("nParams")
    private nParams nParams;
    /**
     * The key currentCarGrade maps to carGrade, a primitive int that reads as 0 when absent; it
     * has a getter only.
     */
    @Expose
    @SerializedName("currentCarGrade")
    private int carGrade;

    @Expose
    @SerializedName("driverDetails")
    private DriverDetails driverDetails;

    /**
     * Primitive boolean, so a missing key reads as false.
     */
    @Expose
    @SerializedName("riderNeedCurrentLatLng")
    private boolean riderNeedCurrentLatLng;

    /**
     * Primitive int flag that reads as 0 when absent.
     */
    @Expose
    @SerializedName("hasNoCurrentCar")
    private int hasNoCurrentCar;

    @Expose
    @SerializedName("paymentType")
    private String paymentType;


    @Expose
    @SerializedName("orderNo")
    private String orderNo;

    @Expose
    @SerializedName("restBranchId")
    private String restBranchId;
    @Expose
    @SerializedName("restBranchName")
    private String restBranchName;
    /**
     * newStatus and oldStatus are primitive ints with getters only, so a payload missing them
     * reads 0 for both, the same as one that sends 0.
     */
    @Expose
    @SerializedName("newStatus")
    private int newStatus;
    @Expose
    @SerializedName("oldStatus")
    private int oldStatus;
    /**
     * The top-level dBookId, distinct from nParams.dBookId; it is reached through
     * getdBookId()/setdBookId(), with a lowercase d.
     */
    @Expose
    @SerializedName("dBookId")
    private String dBookId;

    @Expose
    @SerializedName("restAdminUserName")
    private String restAdminUserName;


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

    public Float getRating() {
        return rating;
    }

    public void setRating(Float rating) {
        this.rating = rating;
    }

    /**
     * Returns the nested booking block as stored, which is null when nParams was absent.
     */
    public nParams getnParams() {
        return nParams;
    }

    public void setnParams(nParams nParams) {
        this.nParams = nParams;
    }

    public int getCarGrade() {
        return carGrade;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getSound() {
        return sound;
    }

    public void setSound(String sound) {
        this.sound = sound;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getStatusFlag() {
        return statusFlag;
    }

    public void setStatusFlag(String statusFlag) {
        this.statusFlag = statusFlag;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    public int getSlidedToComplete() {
        return slidedToComplete;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getDispatcherName() {
        return dispatcherName;
    }

    public void setDispatcherName(String dispatcherName) {
        this.dispatcherName = dispatcherName;
    }

    public String getDriverCurrentCarTypeId() {
        return driverCurrentCarTypeId;
    }

    public String getDriverCurrentCarTypeName() {
        return driverCurrentCarTypeName;
    }

    public DriverDetails getDriverDetails() {
        return driverDetails;
    }

    public void setDriverDetails(DriverDetails driverDetails) {
        this.driverDetails = driverDetails;
    }

    public boolean isRiderNeedCurrentLatLng() {
        return riderNeedCurrentLatLng;
    }

    public void setRiderNeedCurrentLatLng(boolean riderNeedCurrentLatLng) {
        this.riderNeedCurrentLatLng = riderNeedCurrentLatLng;
    }

    public int getHasNoCurrentCar() {
        return hasNoCurrentCar;
    }

    public void setHasNoCurrentCar(int hasNoCurrentCar) {
        this.hasNoCurrentCar = hasNoCurrentCar;
    }

    public String getRestBranchId() {
        return restBranchId;
    }

    public void setRestBranchId(String restBranchId) {
        this.restBranchId = restBranchId;
    }

    public String getRestBranchName() {
        return restBranchName;
    }

    public void setRestBranchName(String restBranchName) {
        this.restBranchName = restBranchName;
    }

    public String getRestAdminUserName() {
        return restAdminUserName;
    }

    public void setRestAdminUserName(String restAdminUserName) {
        this.restAdminUserName = restAdminUserName;
    }

    /**
     * Lowercase-d accessor for the outer field; nParams.getDBookId() reads the nested one instead.
     */
    public String getdBookId() {
        return dBookId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public int getNewStatus() {
        return newStatus;
    }

    public int getOldStatus() {
        return oldStatus;
    }

    public void setdBookId(String dBookId) {
        this.dBookId = dBookId;
    }
}
