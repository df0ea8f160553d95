/*
 * Holds a server reply that lists bookings. The outer class carries the reply's envelope: status
 * flags, a server time string, driver break and queue values, and a list of Data entries. Each
 * Data entry is one booking, with its fare breakdown, tax lines, coupon and passenger list. Every
 * field is bound to a JSON key through Gson's @SerializedName and marked with @Expose, so Gson
 * fills the objects by reflection and the accessors only read or replace stored values. The one
 * piece of real logic is the equals and hashCode pair in Data, which identifies a booking by its
 * id alone and ignores case.
 */
package com.zenberel.driver.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The reply envelope. The bookings themselves sit in data, and the other fields describe the reply
 * and the driver's state that came with it. All classes in this tree implement Serializable, so
 * the whole object can go through Java serialization as one unit.
 */
public class ModelUpcomingBooking implements Serializable {

    /**
     * Filled from the "data" array. Gson leaves it null when the key is absent and gives an empty
     * list for an empty array, so callers must check for null before iterating.
     */
    @Expose
    @SerializedName("data")
    private List<Data> data;
    /**
     * There is no setter, so outside reflection this list gets its value only from Gson's binding
     * of the "bookingSequences" key.
     */
    @Expose
    @SerializedName("bookingSequences")
    private List<String> bookingSequences;
    /**
     * Kept as the raw string from the reply. Nothing in these classes parses it, so any date
     * handling, and knowledge of its format, belongs to the caller.
     */
    @Expose
    @SerializedName("companyTime")
    private String companyTime;
    /**
     * Boxed Boolean, so a missing key gives null rather than false. Unboxing it into a boolean
     * without a check throws NullPointerException, and the same applies to statusCode below.
     */
    @Expose
    @SerializedName("status")
    private Boolean status;
    @Expose
    @SerializedName("statusCode")
    private Integer statusCode;
    /**
     * A primitive int, unlike the boxed status fields. A missing key leaves it at 0 instead of
     * null, so callers can compare it directly.
     */
    @Expose
    @SerializedName("isDriverBreak")
    private int isDriverBreak;
    /**
     * Kept as the raw string from the reply, the same as companyTime. Nothing here relates it to
     * isDriverBreak.
     */
    @SerializedName("driverBreakTime")
    @Expose
    private String driverBreakTime;
    /**
     * Boxed Float, so it is null when "boxBuyLimit" is missing. Check it for null before doing any
     * arithmetic with it.
     */
    @Expose
    @SerializedName("boxBuyLimit")
    private Float boxBuyLimit;
    /**
     * Holds the "driverQueue" array. Like data, it stays null when the key is absent.
     */
    @SerializedName("driverQueue")
    @Expose
    private List<DriverQueue> driverQueue;
    /**
     * A primitive int like isDriverBreak, so it reads 0 when "isQueueZone" is absent.
     */
    @SerializedName("isQueueZone")
    @Expose
    private int isQueueZone;
    @SerializedName("zoneId")
    @Expose
    private String zoneId;

    public String getZoneId() {
        return zoneId;
    }

    public void setZoneId(String zoneId) {
        this.zoneId = zoneId;
    }

    /**
     * Returns the primitive directly, so this getter never yields null.
     */
    public int getIsQueueZone() {
        return isQueueZone;
    }

    public void setIsQueueZone(int isQueueZone) {
        this.isQueueZone = isQueueZone;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it alter this object.
     */
    public List<DriverQueue> getDriverQueue() {
        return driverQueue;
    }

    public void setDriverQueue(List<DriverQueue> driverQueue) {
        this.driverQueue = driverQueue;
    }

    public String getDriverBreakTime() {
        return driverBreakTime;
    }

    public void setDriverBreakTime(String driverBreakTime) {
        this.driverBreakTime = driverBreakTime;
    }

    public int getIsDriverBreak() {
        return isDriverBreak;
    }

    public void setIsDriverBreak(int isDriverBreak) {
        this.isDriverBreak = isDriverBreak;
    }

    /**
     * May return null when the key was missing. Unboxing it to a float then throws.
     */
    public Float getBoxBuyLimit() {
        return boxBuyLimit;
    }

    public void setBoxBuyLimit(Float boxBuyLimit) {
        this.boxBuyLimit = boxBuyLimit;
    }

    /**
     * Hands out the stored list, not a copy. Removing or adding entries through it changes this
     * reply object for every other holder of it.
     */
    public List<Data> getData() {
        return data;
    }

    /**
     * Returns the stored list. With no matching setter, this getter and Gson's binding are the
     * only ways the field is reached from the code shown.
     */
    public List<String> getBookingSequences() {
        return bookingSequences;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    public String getCompanyTime() {
        return companyTime;
    }

    public void setCompanyTime(String companyTime) {
        this.companyTime = companyTime;
    }

    /**
     * The reply-level status is a Boolean. Data has its own "status" key, which is an Integer, and
     * the two are separate values.
     */
    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    /**
     * May return null when "statusCode" was missing.
     */
    public Integer getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }

    /**
     * One booking entry. It is a static nested class, so Gson and callers can create it without an
     * outer ModelUpcomingBooking. Its fare, tax and coupon types below are inner classes, so they
     * are tied to an enclosing Data instance.
     */
    public static class Data implements Serializable {


        /**
         * The only field that equals and hashCode read. Every other field can differ between two
         * entries that still count as the same booking.
         */
        @Expose
        @SerializedName("bookingId")
        private String bookingId;
        /**
         * The JSON key "order_no" is stored under the Java name orderId. Renaming the field is
         * harmless because the annotation carries the key, but editing the annotation string
         * breaks the binding.
         */
        @Expose
        @SerializedName("order_no")
        private String orderId;
        @Expose
        @SerializedName("restaurant_name")
        private String restaurantName;
        @Expose
        @SerializedName("restaurant_branch_name")
        private String restaurantBranchName;
        /**
         * This Java name keeps the key's snake case. Its accessors follow that spelling, so
         * renaming the field means renaming them as well.
         */
        @Expose
        @SerializedName("restaurant_branch_phone")
        private String restaurant_branch_phone;
        @Expose
        @SerializedName("currency")
        private String currency;
        /**
         * Boxed Integer, so it is null when the key is absent. The same holds for the other
         * Integer counts below, such as totalPerson and totalBags.
         */
        @Expose
        @SerializedName("handicappedTotal")
        private Integer handicappedTotal;
        @Expose
        @SerializedName("assignTime")
        private String assignTime;
        @Expose
        @SerializedName("bookingFlag")
        private Integer bookingFlag;
        /**
         * Kept as raw strings, like the other time fields in this class. None of them is parsed or
         * compared here.
         */
        @Expose
        @SerializedName("estimatedPickupArrivalTime")
        private String estimatedPickupArrivalTime;
        @Expose
        @SerializedName("estimatedDropArrivalTime")
        private String estimatedDropArrivalTime;
        /**
         * Bound to the "isPartialCancel" key at booking level. CalculateBookingData has its own
         * field of the same key, read from the nested object, and the two are stored separately.
         */
        @Expose
        @SerializedName("isPartialCancel")
        private Integer isPartialCancel;
        @Expose
        @SerializedName("completeTime")
        private String completeTime;
        @Expose
        @SerializedName("bookingType")
        private Integer bookingType;
        @Expose
        @SerializedName("driverComment")
        private String driverComment;
        @Expose
        @SerializedName("dropTime")
        private String dropTime;
        /**
         * Amounts are Float and boxed, so a missing key is null rather than 0. Arithmetic on them
         * needs a null check before unboxing, and it carries float rounding.
         */
        @Expose
        @SerializedName("estimatedAmount")
        private Float estimatedAmount;
        @Expose
        @SerializedName("displayAmount")
        private Float displayAmount;
        @Expose
        @SerializedName("estimatedAmountBeforeDiscount")
        private Float estimatedAmountBeforeDiscount;
        @Expose
        @SerializedName("findDriverType")
        private String findDriverType;
        @Expose
        @SerializedName("flightNo")
        private String flightNo;
        @Expose
        @SerializedName("roomNo")
        private String roomNo;
        @Expose
        @SerializedName("isOneWay")
        private Integer isOneWay;
        @Expose
        @SerializedName("returnTime")
        private String returnTime;
        @Expose
        @SerializedName("slidedToComplete")
        private Integer slidedToComplete;
        @Expose
        @SerializedName("is_destination_later")
        private Integer is_destination_later;
        @Expose
        @SerializedName("isDispatcher")
        private Integer isDispatcher;
        @Expose
        @SerializedName("pickupTime")
        private String pickupTime;
        @Expose
        @SerializedName("paymentType")
        private Integer paymentType;
        /**
         * Booking-level status, an Integer. It is not linked to the outer reply's Boolean status
         * field.
         */
        @Expose
        @SerializedName("status")
        private Integer status;
        @Expose
        @SerializedName("taxiType")
        private String taxiType;
        /**
         * The explicit 0 matches the primitive default. Because Gson builds Data through its
         * public no-arg constructor, the field stays 0 whenever "isBox" is absent.
         */
        @Expose
        @SerializedName("isBox")
        private int isBox = 0;
        /**
         * Snake-case name kept from the key "paid_amount". Its getter and setter keep the
         * underscore too.
         */
        @Expose
        @SerializedName("paid_amount")
        private Float paid_amount;
        /**
         * Stored as a boxed Integer. Its accessor isRestaurant() returns it unchanged, so it can
         * be null.
         */
        @Expose
        @SerializedName("is_restaurant")
        private Integer isRestaurant;
        /**
         * Boxed, so it may be null. The accessor isGroupOrder() turns null into 0, unlike the
         * other is-named accessors.
         */
        @Expose
        @SerializedName("is_group_order")
        private Integer isGroupOrder;
        @Expose
        @SerializedName("cod_amount")
        private Float cod_amount;
        @Expose
        @SerializedName("boxItem")
        private BoxItem boxItem;
        @Expose
        @SerializedName("totalPerson")
        private Integer totalPerson;
        @Expose
        @SerializedName("totalBags")
        private Integer totalBags;
        @Expose
        @SerializedName("startMeterReading")
        private Integer startMeterReading;
        @Expose
        @SerializedName("carTypeId")
        private String carTypeId;
        @Expose
        @SerializedName("packageKm")
        private Integer packageKm;
        /**
         * A snapshot taken from the reply. Nothing here counts it down, so it keeps the parsed
         * value however long the object is held.
         */
        @Expose
        @SerializedName("remainingSeconds")
        private Integer remainingSeconds;
        @Expose
        @SerializedName("totalApproxKm")
        private Float totalApproxKm;
        @Expose
        @SerializedName("totalApproxTime")
        private Float totalApproxTime;
        /**
         * The passenger list for this booking, using the static UserJson type below. It is null
         * when the key is absent.
         */
        @Expose
        @SerializedName("userJson")
        private List<UserJson> userJson;
        @Expose
        @SerializedName("locationJson")
        private List<LocationJson> locationJson;
        /**
         * An id separate from bookingId. equals and hashCode ignore it, so two entries with
         * different dBookId but the same bookingId still compare equal.
         */
        @Expose
        @SerializedName("dBookId")
        private String dBookId;
        /**
         * The nested fare breakdown. It is null when "calculateBookingData" is missing, so check
         * it before calling getters on it.
         */
        @Expose
        @SerializedName("calculateBookingData")
        private CalculateBookingData calculateBookingData;
        @SerializedName("waitingAtRestaurant")
        @Expose
        private String waitingAtRestaurant;
        @SerializedName("driverArrivedCustomerReason")
        @Expose
        private String driverArrivedCustomerReason;
        @SerializedName("driverArrivedRestaurantReason")
        @Expose
        private String driverArrivedRestaurantReason;
        @SerializedName("waitingAtRestaurantTime")
        @Expose
        private String waitingAtRestaurantTime;
        @SerializedName("walletBalance")
        @Expose
        private Float walletBalance;
        /**
         * A primitive int, so it reads 0 when "is_taxi" is missing, unlike the boxed Integer flags
         * above.
         */
        @SerializedName("is_taxi")
        @Expose
        private int is_taxi;
        @SerializedName("userWalletBalance")
        @Expose
        private Float userWalletBalance;

        /**
         * Needed because another constructor exists, and Java then adds no default one. Gson calls
         * this constructor to create each entry, and field initializers such as isBox = 0 run
         * before the fields are set.
         */
        public Data() {
        }

        /**
         * Sets only the id. Since equals and hashCode read nothing else, this is enough for
         * lookups such as list.indexOf(new Data(id)) or list.remove(new Data(id)).
         */
        public Data(String bookingId) {
            this.bookingId = bookingId;
        }

        public String getEstimatedPickupArrivalTime() {
            return estimatedPickupArrivalTime;
        }

        public void setEstimatedPickupArrivalTime(String estimatedPickupArrivalTime) {
            this.estimatedPickupArrivalTime = estimatedPickupArrivalTime;
        }

        public String getEstimatedDropArrivalTime() {
            return estimatedDropArrivalTime;
        }

        public void setEstimatedDropArrivalTime(String estimatedDropArrivalTime) {
            this.estimatedDropArrivalTime = estimatedDropArrivalTime;
        }

        public String getWaitingAtRestaurantTime() {
            return waitingAtRestaurantTime;
        }

        public void setWaitingAtRestaurantTime(String waitingAtRestaurantTime) {
            this.waitingAtRestaurantTime = waitingAtRestaurantTime;
        }

        public String getDriverArrivedRestaurantReason() {
            return driverArrivedRestaurantReason;
        }

        public void setDriverArrivedRestaurantReason(String driverArrivedRestaurantReason) {
            this.driverArrivedRestaurantReason = driverArrivedRestaurantReason;
        }

        public String getDriverArrivedCustomerReason() {
            return driverArrivedCustomerReason;
        }

        public void setDriverArrivedCustomerReason(String driverArrivedCustomerReason) {
            this.driverArrivedCustomerReason = driverArrivedCustomerReason;
        }

        public String getWaitingAtRestaurant() {
            return waitingAtRestaurant;
        }

        public void setWaitingAtRestaurant(String waitingAtRestaurant) {
            this.waitingAtRestaurant = waitingAtRestaurant;
        }

        public Float getPaid_amount() {
            return paid_amount;
        }

        public void setPaid_amount(Float paid_amount) {
            this.paid_amount = paid_amount;
        }

        public int getIs_taxi() {
            return is_taxi;
        }

        public void setIs_taxi(int is_taxi) {
            this.is_taxi = is_taxi;
        }

        public Float getUserWalletBalance() {
            return userWalletBalance;
        }

        public void setUserWalletBalance(Float userWalletBalance) {
            this.userWalletBalance = userWalletBalance;
        }

        public String getRestaurant_branch_phone() {
            return restaurant_branch_phone;
        }

        public void setRestaurant_branch_phone(String restaurant_branch_phone) {
            this.restaurant_branch_phone = restaurant_branch_phone;
        }

        public Float getWalletBalance() {
            return walletBalance;
        }

        public void setWalletBalance(Float walletBalance) {
            this.walletBalance = walletBalance;
        }

        /**
         * There is no setter. The value comes from the "order_no" key through Gson's binding.
         */
        public String getOrderId() {
            return orderId;
        }

        /**
         * Read-only, like getRestaurantName below. Both fields are set only by deserialization in
         * the code shown.
         */
        public String getRestaurantBranchName() {
            return restaurantBranchName;
        }

        public String getRestaurantName() {
            return restaurantName;
        }

        public String getFindDriverType() {
            return findDriverType;
        }

        public void setFindDriverType(String findDriverType) {
            this.findDriverType = findDriverType;
        }

        public BoxItem getBoxItem() {
            return boxItem;
        }

        public Float getDisplayAmount() {
            return displayAmount;
        }

        public void setDisplayAmount(Float displayAmount) {
            this.displayAmount = displayAmount;
        }

        /**
         * Maps a missing value to 0, so callers may unbox the result without a check. For example,
         * an absent key gives 0 and a stored 1 gives 1. A null passed to setGroupOrder is also
         * reported as 0 here.
         */
        public Integer isGroupOrder() {
            return isGroupOrder != null ? isGroupOrder : 0;
        }

        /**
         * The setter name drops "is" while the field keeps it. The value is stored as given,
         * including null.
         */
        public void setGroupOrder(Integer groupOrder) {
            isGroupOrder = groupOrder;
        }

        public void setBoxItem(BoxItem boxItem) {
            this.boxItem = boxItem;
        }

        public void setIsBox(int isBox) {
            this.isBox = isBox;
        }

        /**
         * Returns the boxed value unchanged, so an absent key gives null. Unboxing it without a
         * check throws, unlike isGroupOrder().
         */
        public Integer isPartialCancel() {
            return isPartialCancel;
        }

        /**
         * There is no matching setter. completeTime comes only from the reply.
         */
        public String getCompleteTime() {
            return completeTime;
        }


        public int getIsBox() {
            return isBox;
        }

        public String getBookingId() {
            return bookingId;
        }

        public void setBookingId(String bookingId) {
            this.bookingId = bookingId;
        }

        /**
         * The uppercase D in the accessor names differs from the field name dBookId. The JSON key
         * is still "dBookId".
         */
        public String getDBookId() {
            return dBookId;
        }

        public void setDBookId(String dBookId) {
            this.dBookId = dBookId;
        }

        public String getTaxiType() {
            return taxiType;
        }

        public void setTaxiType(String taxiType) {
            this.taxiType = taxiType;
        }

        public String getCarTypeId() {
            return carTypeId;
        }

        public void setCarTypeId(String carTypeId) {
            this.carTypeId = carTypeId;
        }

        /**
         * May be null when the booking's "status" key was missing.
         */
        public Integer getStatus() {
            return status;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        public Float getEstimatedAmountBeforeDiscount() {
            return estimatedAmountBeforeDiscount;
        }

        public void setEstimatedAmountBeforeDiscount(Float estimatedAmountBeforeDiscount) {
            this.estimatedAmountBeforeDiscount = estimatedAmountBeforeDiscount;
        }

        public String getCurrency() {
            return currency;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        public Integer getPaymentType() {
            return paymentType;
        }

        public void setPaymentType(Integer paymentType) {
            this.paymentType = paymentType;
        }

        public String getPickupTime() {
            return pickupTime;
        }

        public void setPickupTime(String pickupTime) {
            this.pickupTime = pickupTime;
        }

        public Integer getBookingType() {
            return bookingType;
        }

        public void setBookingType(Integer bookingType) {
            this.bookingType = bookingType;
        }

        public String getAssignTime() {
            return assignTime;
        }


        public void setAssignTime(String assignTime) {
            this.assignTime = assignTime;
        }

        public String getDriverComment() {
            return driverComment;
        }

        public void setDriverComment(String driverComment) {
            this.driverComment = driverComment;
        }

        public String getDropTime() {
            return dropTime;
        }

        public void setDropTime(String dropTime) {
            this.dropTime = dropTime;
        }

        public Float getEstimatedAmount() {
            return estimatedAmount;
        }

        public void setEstimatedAmount(Float estimatedAmount) {
            this.estimatedAmount = estimatedAmount;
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

        public Integer getIsDispatcher() {
            return isDispatcher;
        }

        public void setIsDispatcher(Integer isDispatcher) {
            this.isDispatcher = isDispatcher;
        }

        /**
         * Returns the stored passenger list, not a copy.
         */
        public List<UserJson> getUserJson() {
            return userJson;
        }

        public void setUserJson(List<UserJson> userJson) {
            this.userJson = userJson;
        }

        public List<LocationJson> getLocationJson() {
            return locationJson;
        }

        public void setLocationJson(List<LocationJson> locationJson) {
            this.locationJson = locationJson;
        }

        public Integer getBookingFlag() {
            return bookingFlag;
        }

        public void setBookingFlag(Integer bookingFlag) {
            this.bookingFlag = bookingFlag;
        }


        public Float getTotalApproxKm() {
            return totalApproxKm;
        }

        public void setTotalApproxKm(Float totalApproxKm) {
            this.totalApproxKm = totalApproxKm;
        }

        public Float getTotalApproxTime() {
            return totalApproxTime;
        }

        public void setTotalApproxTime(Float totalApproxTime) {
            this.totalApproxTime = totalApproxTime;
        }

        public Integer getRemainingSeconds() {
            return remainingSeconds;
        }

        public void setRemainingSeconds(Integer remainingSeconds) {
            this.remainingSeconds = remainingSeconds;
        }

        public Integer getPackageKm() {
            return packageKm;
        }

        public void setPackageKm(Integer packageKm) {
            this.packageKm = packageKm;
        }

        public Integer getSlidedToComplete() {
            return slidedToComplete;
        }

        public void setSlidedToComplete(Integer slidedToComplete) {
            this.slidedToComplete = slidedToComplete;
        }

        public Integer getIs_destination_later() {
            return is_destination_later;
        }

        public void setIs_destination_later(Integer is_destination_later) {
            this.is_destination_later = is_destination_later;
        }

        /**
         * Returns the boxed value unchanged, which is null when "is_restaurant" was absent.
         */
        public Integer isRestaurant() {
            return isRestaurant;
        }

        public void setIsRestaurant(Integer isRestaurant) {
            this.isRestaurant = isRestaurant;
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


        public Float getCod_amount() {
            return cod_amount;
        }

        public void setCod_amount(Float cod_amount) {
            this.cod_amount = cod_amount;
        }

        public Integer getStartMeterReading() {
            return startMeterReading;
        }

        public void setStartMeterReading(Integer startMeterReading) {
            this.startMeterReading = startMeterReading;
        }

        /**
         * The getter comes before its field in the class body. Declaration order matters to
         * neither Java nor Gson.
         */
        public String getRestaurant_branch_id() {
            return restaurant_branch_id;
        }

        public void setRestaurant_branch_id(String restaurant_branch_id) {
            this.restaurant_branch_id = restaurant_branch_id;
        }

        /**
         * Declared after its accessors but bound the same way as the other fields, to the key
         * "restaurant_branch_id".
         */
        @Expose
        @SerializedName("restaurant_branch_id")
        private String restaurant_branch_id;

        public CalculateBookingData getCalculateBookingData() {
            return calculateBookingData;
        }

        public void setCalculateBookingData(CalculateBookingData calculateBookingData) {
            this.calculateBookingData = calculateBookingData;
        }

        /**
         * Two entries are equal when their bookingId values match ignoring case, or when both ids
         * are null. Every other field is ignored. For example, "AB12" equals "ab12". A null
         * argument or a non-Data object gives false, because instanceof is false for both.
         * List.contains, indexOf and remove, and hash-based sets, therefore treat two fetches of
         * the same booking as one item even when their status or amounts differ.
         */
        @Override
        public boolean equals(Object obj) {
            if (!(obj instanceof Data))
                return false;
            // Reading another instance's private field is allowed because the access happens
            // inside Data itself.
            String otherId = ((Data) obj).bookingId;
            // The null branch is needed because equalsIgnoreCase is called on otherId. When
            // otherId is set and this id is null, equalsIgnoreCase(null) returns false, so the
            // relation stays symmetric.
            return otherId == null ? bookingId == null : otherId.equalsIgnoreCase(bookingId);

        }

        /**
         * Must agree with equals. Entries that are equal ignoring case need the same hash, so each
         * character is folded to one case before the usual 31-based string hash is built.
         */
        @Override
        public int hashCode() {
            // A null id hashes to 0. An empty id also ends at 0 because the loop never runs, so
            // the two share a bucket while still being unequal under equals.
            if (bookingId == null)
                return 0;
            int h = 0;
            // Folding through toUpperCase and then toLowerCase gives one value for any pair of
            // characters that equalsIgnoreCase accepts. For example, "Ab" gives 'a' = 97, then 31
            // * 97 + 'b' (98) = 3105, the same result as "aB" or "AB". Long ids make h overflow,
            // and it wraps around just as String.hashCode does.
            for (int i = 0; i < bookingId.length(); i++)
                h = 31 * h + Character.toLowerCase(Character.toUpperCase(bookingId.charAt(i)));
            return h;
        }

        /**
         * The fare breakdown for one booking. It is an inner (non-static) class, so creating one
         * in code needs an enclosing Data, as in data.new CalculateBookingData(). No total is
         * computed here: each component and totalToPay are stored as sent, and nothing checks that
         * they add up.
         */
        public class CalculateBookingData implements Serializable {

            /**
             * Null when the reply has no "couponDetails" object.
             */
            @Expose
            @SerializedName("couponDetails")
            private CouponDetails couponDetails;
            /**
             * Separate from Data.currency even though the key is the same. It has only a getter,
             * so it is filled only from the reply.
             */
            @Expose
            @SerializedName("currency")
            private String currency;
            /**
             * Minute counts are Integer and their prices are Float. The class keeps each pair as
             * received and never multiplies one by the other.
             */
            @Expose
            @SerializedName("extraBeginMinutes")
            private Integer extraBeginMinutes;
            @Expose
            @SerializedName("extraBeginMinutesPrice")
            private Float extraBeginMinutesPrice;
            @Expose
            @SerializedName("extraEndingMinutes")
            private Integer extraEndingMinutes;
            @Expose
            @SerializedName("extraEndingMinutesPrice")
            private Float extraEndingMinutesPrice;
            @Expose
            @SerializedName("extraKmPrice")
            private Float extraKmPrice;
            @Expose
            @SerializedName("extraKm")
            private Float extraKm;
            /**
             * The key "actual_amount" is stored as actualAmount. Keys in snake case below, such as
             * "actual_extra_charges", are renamed the same way.
             */
            @Expose
            @SerializedName("actual_amount")
            private Float actualAmount;
            @Expose
            @SerializedName("totalToPay")
            private Float totalToPay;
            /**
             * Has only a getter, so this value is reachable only after deserialization.
             */
            @Expose
            @SerializedName("actual_extra_charges")
            private Float actualExtraCharges;
            @Expose
            @SerializedName("driverAllowance")
            private Float driverAllowance;
            @Expose
            @SerializedName("nightAllowance")
            private Float nightAllowance;
            @Expose
            @SerializedName("discountAmount")
            private Float discountAmount;
            @Expose
            @SerializedName("taxAmount")
            private Float taxAmount;
            @Expose
            @SerializedName("arrears")
            private Float arrears;
            /**
             * The explicit null equals the default. The list stays null when "taxJson" is absent,
             * so check it before looping.
             */
            @Expose
            @SerializedName("taxJson")
            private List<TaxJson> taxJson = null;
            @Expose
            @SerializedName("estimatedAmount")
            private Float estimatedAmount;
            @Expose
            @SerializedName("applePayAuthAmount")
            private Float applePayAuthAmount;
            @Expose
            @SerializedName("actualFinalAmount")
            private Float actualFinalAmount;
            /**
             * toll and tollCharge come from two different keys. The class does not combine or
             * reconcile them.
             */
            @Expose
            @SerializedName("toll")
            private Float toll;
            @Expose
            @SerializedName("tollCharge")
            private Float tollCharge;
            @Expose
            @SerializedName("miscCharge")
            private Float miscCharge;
            /**
             * Read from the fare object's own "isPartialCancel" key. It is not copied to or from
             * the field of the same key in Data.
             */
            @Expose
            @SerializedName("isPartialCancel")
            private Integer isPartialCancel;
            @Expose
            @SerializedName("airportParking")
            private Float airportParking;
            @Expose
            @SerializedName("serviceCharges")
            private Float serviceCharges;
            @Expose
            @SerializedName("tripKmPrice")
            private Float tripKmPrice;
            @Expose
            @SerializedName("tripKm")
            private Float tripKm;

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

            public Float getEstimatedAmount() {
                return estimatedAmount;
            }

            public void setEstimatedAmount(Float estimatedAmount) {
                this.estimatedAmount = estimatedAmount;
            }

            /**
             * Returns the boxed value unchanged. It is null when the fare object lacked the key.
             */
            public Integer isPartialCancel() {
                return isPartialCancel;
            }

            /**
             * Read-only, like getActualExtraCharges below. There is no setter for currency inside
             * the fare object.
             */
            public String getCurrency() {
                return currency;
            }

            public Float getTripKm() {
                return tripKm;
            }

            public void setTripKm(Float tripKm) {
                this.tripKm = tripKm;
            }

            /**
             * Returns the "actual_extra_charges" value, or null when that key was missing.
             */
            public Float getActualExtraCharges() {
                return actualExtraCharges;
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

            public void setMiscCharge(Float miscCharge) {
                this.miscCharge = miscCharge;
            }

            public Float getTollCharge() {
                return tollCharge;
            }

            public void setTollCharge(Float tollCharge) {
                this.tollCharge = tollCharge;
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

            /**
             * Returns the stored list of tax lines, not a copy.
             */
            public List<TaxJson> getTaxJson() {
                return taxJson;
            }

            public void setTaxJson(List<TaxJson> taxJson) {
                this.taxJson = taxJson;
            }

            public CouponDetails getCouponDetails() {
                return couponDetails;
            }

            public void setCouponDetails(CouponDetails couponDetails) {
                this.couponDetails = couponDetails;
            }


            /**
             * Returns the total as sent. It is not recomputed from the fields above, so it can
             * disagree with their sum if the reply does.
             */
            public Float getTotalToPay() {
                return totalToPay;
            }

            public void setTotalToPay(Float totalToPay) {
                this.totalToPay = totalToPay;
            }

        }

        /**
         * One tax line inside the fare breakdown. It is an inner class like CalculateBookingData,
         * so it also needs an enclosing Data when created in code.
         */
        public class TaxJson implements Serializable {

            /**
             * Boxed, so null when the key is absent.
             */
            @Expose
            @SerializedName("taxAmount")
            private Float taxAmount;
            /**
             * A numeric code that this class stores without interpreting.
             */
            @Expose
            @SerializedName("taxType")
            private Integer taxType;
            @Expose
            @SerializedName("taxName")
            private String taxName;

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

        /**
         * Coupon data attached to the fare. It is an inner class too, tied to an enclosing Data.
         */
        public class CouponDetails implements Serializable {

            @Expose
            @SerializedName("couponId")
            private String couponId;
            @Expose
            @SerializedName("couponCode")
            private String couponCode;
            /**
             * Amount and max amount are stored side by side. No cap is applied here, so any
             * limiting of one by the other happens outside these classes.
             */
            @Expose
            @SerializedName("couponCodeAmount")
            private Float couponCodeAmount;
            @Expose
            @SerializedName("couponCodeMaxAmount")
            private Float couponCodeMaxAmount;
            /**
             * An Integer code stored as sent. The class does not branch on it.
             */
            @Expose
            @SerializedName("couponCodeType")
            private Integer couponCodeType;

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
         * One passenger on a booking. It is static, unlike the three fare types above, so it can
         * be created without any Data instance.
         */
        public static class UserJson implements Serializable {

            @Expose
            @SerializedName("passengerId")
            private String passengerId;
            @Expose
            @SerializedName("passengerEmail")
            private String passengerEmail;
            @Expose
            @SerializedName("passengerName")
            private String passengerName;
            /**
             * Kept as raw strings from the reply, as is passengerOut. Nothing here parses or
             * checks them.
             */
            @Expose
            @SerializedName("passengerIn")
            private String passengerIn;
            @Expose
            @SerializedName("passengerPhone")
            private String passengerPhone;
            @Expose
            @SerializedName("passengerOut")
            private String passengerOut;

            public String getPassengerId() {
                return passengerId;
            }

            public void setPassengerId(String passengerId) {
                this.passengerId = passengerId;
            }

            public String getPassengerEmail() {
                return passengerEmail;
            }

            public void setPassengerEmail(String passengerEmail) {
                this.passengerEmail = passengerEmail;
            }

            public String getPassengerName() {
                return passengerName;
            }

            public void setPassengerName(String passengerName) {
                this.passengerName = passengerName;
            }

            public String getPassengerIn() {
                return passengerIn;
            }

            public void setPassengerIn(String passengerIn) {
                this.passengerIn = passengerIn;
            }

            /**
             * Returned exactly as received. No formatting or validation of the number is done
             * here.
             */
            public String getPassengerPhone() {
                return passengerPhone;
            }

            public void setPassengerPhone(String passengerPhone) {
                this.passengerPhone = passengerPhone;
            }

            /**
             * May be null when the passenger entry had no "passengerOut" key.
             */
            public String getPassengerOut() {
                return passengerOut;
            }

            public void setPassengerOut(String passengerOut) {
                this.passengerOut = passengerOut;
            }

        }

    }
}
