/*
 * Holds the parsed JSON reply for a list of bookings with their fare and earning details. Gson
 * maps each JSON key named in a @SerializedName annotation onto the matching field. The outer
 * object holds a status flag and a list of Booking. Each Booking carries its own amounts and
 * times, plus up to three car-detail objects: CityRidecarDetails with its PriceVariant list,
 * RentalCarDetails with one PackagesInfo, and OutStationCarDetails. No method computes anything:
 * every getter returns the stored field and every setter replaces it, so values are read exactly
 * as the server sent them.
 */
package com.zenberel.driver.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ModelNetEarningBookingDetails {

    /**
     * A boxed Boolean, so it stays null when the key is absent. Writing if (getStatus()) then
     * throws a NullPointerException on unboxing, while Boolean.TRUE.equals(getStatus()) treats a
     * missing key as false.
     */
    @SerializedName("status")
    @Expose
    private Boolean status;
    /**
     * Null when the reply has no "bookings" key, and an empty list when the key holds []. Callers
     * must handle both before iterating.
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

    /**
     * Returns the stored list itself, not a copy. Adding to it or removing from it changes this
     * object's contents.
     */
    public List<Booking> getBookings() {
        return bookings;
    }

    /**
     * Stores the reference it is given. Later changes the caller makes to that list show up here.
     */
    public void setBookings(List<Booking> bookings) {
        this.bookings = bookings;
    }

    /**
     * A non-static inner class, so Java code that builds one needs an existing outer object,
     * written outer.new Booking(). Gson rejects a class in which two fields share one serialized
     * name. Any new field therefore needs a key not already used in Booking, such as "toll" or
     * "tollCharge".
     */
    public class Booking {

        /**
         * The JSON value is kept as a String, so a numeric id is not converted. Comparing ids must
         * use equals rather than ==.
         */
        @SerializedName("bookingId")
        @Expose
        private String bookingId;

        public String getBookingId() {
            return bookingId;
        }

        public void setBookingId(String bookingId) {
            this.bookingId = bookingId;
        }

        /**
         * A second identifier, kept in its own field apart from bookingId. Gson keys are
         * case-sensitive, so "dBookId" and "DBookId" would not match.
         */
        @SerializedName("dBookId")
        @Expose
        private String dBookId;

        /**
         * The lower-case d after "get" follows the field name as written. Bean-style tools derive
         * the property name from this getter, not from the JSON key.
         */
        public String getdBookId() {
            return dBookId;
        }

        public void setdBookId(String dBookId) {
            this.dBookId = dBookId;
        }

        /**
         * The only currency field in Booking. Every amount below is a bare number with no unit
         * attached.
         */
        @SerializedName("currency")
        @Expose
        private String currency;
        public String getCurrency() {
            return currency;
        }
        public void setCurrency(String currency) {
            this.currency = currency;
        }

        /**
         * A primitive int, so a missing key leaves it at 0. The code cannot tell "absent" apart
         * from an explicit 0. Use Integer if that difference ever matters.
         */
        @SerializedName("distanceVariant")
        @Expose
        private int distanceVariant;
        public int getDistanceVariant() {
            return distanceVariant;
        }
        public void setDistanceVariant(int distanceVariant) {
            this.distanceVariant = distanceVariant;
        }

        /**
         * This field, estimatedAmount, surgeMultiplier and actualBoxItemPrice have getters but no
         * setters. Gson writes fields directly by reflection, so parsing still fills them, but
         * other code cannot change them through this class.
         */
        @SerializedName("actual_extra_charges")
        @Expose
        private Float actualExtraCharges;
        public Float getActualExtraCharges() {
            return actualExtraCharges;
        }
        /**
         * Float keeps about seven significant digits. A value sent as 1234567.89 reads back as
         * roughly 1234567.9, and amounts above 16777216 cannot hold every whole number.
         */
        @SerializedName("estimatedAmount")
        @Expose
        private Float estimatedAmount;
        public Float getEstimatedAmount() {
            return estimatedAmount;
        }

        /**
         * Stored as sent. Nothing in this class multiplies any amount by it.
         */
        @SerializedName("surgeMultiplier")
        @Expose
        private Float surgeMultiplier;
        public Float getSurgeMultiplier() {
            return surgeMultiplier;
        }

        /**
         * Time fields are plain Strings. This class does no parsing or time-zone handling, so
         * their format is whatever the JSON holds.
         */
        @SerializedName("pickupTime")
        @Expose
        private String pickupTime;

        public String getPickupTime() {
            return pickupTime;
        }

        public void setPickupTime(String pickupTime) {
            this.pickupTime = pickupTime;
        }

        /**
         * Declared here, but its getter and setter sit further down, after displayTime.
         */
        @SerializedName("endTripTime")
        @Expose
        private String endTripTime;

        /**
         * Parsed like the other time strings. It is null when the key is missing.
         */
        @SerializedName("completeTime")
        @Expose
        private String completeTime;

        public String getCompleteTime() {
            return completeTime;
        }

        public void setCompleteTime(String completeTime) {
            this.completeTime = completeTime;
        }

        /**
         * A boxed Float, null when absent. An expression such as getActualFinalAmount() -
         * getActualDiscountAmount() unboxes both values and throws a NullPointerException if
         * either is null.
         */
        @SerializedName("actual_discount_amount")
        @Expose
        private Float actualDiscountAmount;

        public Float getActualDiscountAmount() {
            return actualDiscountAmount;
        }

        public void setActualDiscountAmount(Float actualDiscountAmount) {
            this.actualDiscountAmount = actualDiscountAmount;
        }

        /**
         * Read as a Float like the other amounts. This class keeps no link between it and any
         * total.
         */
        @SerializedName("arrears")
        @Expose
        private Float arrears;

        public Float getArrears() {
            return arrears;
        }

        public void setArrears(Float arrears) {
            this.arrears = arrears;
        }

        /**
         * Nothing here checks that this equals the sum of the parts. For example, with baseFare
         * 100.0 and toll 5.0, this field still holds whatever number the JSON sent.
         */
        @SerializedName("actual_final_amount")
        @Expose
        private Float actualFinalAmount;

        public Float getActualFinalAmount() {
            return actualFinalAmount;
        }

        public void setActualFinalAmount(Float actualFinalAmount) {
            this.actualFinalAmount = actualFinalAmount;
        }

        /**
         * A single string at the Booking level. It is kept apart from the car fields inside the
         * three detail objects, and those fields are not filled from it.
         */
        @SerializedName("driverCar")
        @Expose
        private String driverCar;

        public String getDriverCar() {
            return driverCar;
        }

        public void setDriverCar(String driverCar) {
            this.driverCar = driverCar;
        }

        /**
         * A third time string, separate from pickupTime and completeTime. No code here derives one
         * from another.
         */
        @SerializedName("displayTime")
        @Expose
        private String displayTime;

        public String getDisplayTime() {
            return displayTime;
        }

        public void setDisplayTime(String displayTime) {
            this.displayTime = displayTime;
        }

        /**
         * Accessors for endTripTime, which is declared above with the other time fields.
         */
        public String getEndTripTime() {
            return endTripTime;
        }

        public void setEndTripTime(String endTripTime) {
            this.endTripTime = endTripTime;
        }

        /**
         * Holds elements of the LocationJson type. It stays null when the key is absent, so check
         * for null before calling size().
         */
        @SerializedName("locationJson")
        @Expose
        private List<LocationJson> locationJson = null;

        public List<LocationJson> getLocationJson() {
            return locationJson;
        }

        public void setLocationJson(List<LocationJson> locationJson) {
            this.locationJson = locationJson;
        }

        /**
         * A boxed Float like the other money fields. A missing tip reads as null, not 0.
         */
        @SerializedName("driverTipEarned")
        @Expose
        private Float driverTipEarned;

        public Float getDriverTipEarned() {
            return driverTipEarned;
        }

        public void setDriverTipEarned(Float driverTipEarned) {
            this.driverTipEarned = driverTipEarned;
        }

        /**
         * An Integer, so == between two getBookingFlag() results compares object identity. Java
         * caches Integer values only from -128 to 127, so two flags of 200 can compare unequal.
         * Use equals, or unbox after a null check.
         */
        @SerializedName("bookingFlag")
        @Expose
        private Integer bookingFlag;

        public Integer getBookingFlag() {
            return bookingFlag;
        }

        public void setBookingFlag(Integer bookingFlag) {
            this.bookingFlag = bookingFlag;
        }

        /**
         * Mapped from the key "toll". The separate tollCharge field further down reads the key
         * "tollCharge", and the two are never merged.
         */
        @SerializedName("toll")
        @Expose
        private Float toll;

        public Float getToll() {
            return toll;
        }

        public void setToll(Float toll) {
            this.toll = toll;
        }

        /**
         * One more independent charge field. It is null when the server leaves the key out.
         */
        @SerializedName("serviceCharges")
        @Expose
        private Float serviceCharges;

        public Float getServiceCharges() {
            return serviceCharges;
        }

        public void setServiceCharges(Float serviceCharges) {
            this.serviceCharges = serviceCharges;
        }

        /**
         * Parsed only as a number. No rule in this class adds it to any total.
         */
        @SerializedName("airportParking")
        @Expose
        private Float airportParking;

        public Float getAirportParking() {
            return airportParking;
        }

        public void setAirportParking(Float airportParking) {
            this.airportParking = airportParking;
        }

        /**
         * Filled from "stopPrice" as sent. Nothing here validates it.
         */
        @SerializedName("stopPrice")
        @Expose
        private Float stopPrice;

        public Float getStopPrice() {
            return stopPrice;
        }

        public void setStopPrice(Float stopPrice) {
            this.stopPrice = stopPrice;
        }

        /**
         * cashPayment and cardPayment are independent fields. The class does not check that they
         * add up to actualFinalAmount or any other total.
         */
        @SerializedName("cashPayment")
        @Expose
        private Float cashPayment;

        public Float getCashPayment() {
            return cashPayment;
        }

        public void setCashPayment(Float cashPayment) {
            this.cashPayment = cashPayment;
        }

        @SerializedName("cardPayment")
        @Expose
        private Float cardPayment;

        public Float getCardPayment() {
            return cardPayment;
        }

        public void setCardPayment(Float cardPayment) {
            this.cardPayment = cardPayment;
        }

        /**
         * Another boxed amount that can be null. Sum amounts only after null checks, or use a
         * helper that maps null to 0.
         */
        @SerializedName("baseFare")
        @Expose
        private Float baseFare;

        public Float getBaseFare() {
            return baseFare;
        }

        public void setBaseFare(Float baseFare) {
            this.baseFare = baseFare;
        }

        /**
         * The JSON key is "cityRideCarDetails" while the field and class spell it
         * cityRidecarDetails. Only the annotation value decides the match, so renaming the Java
         * field is harmless, but editing the annotation string breaks parsing.
         */
        @SerializedName("cityRideCarDetails")
        @Expose
        private CityRidecarDetails cityRidecarDetails;

        public CityRidecarDetails getCityRidecarDetails() {
            return cityRidecarDetails;
        }

        public void setCityRidecarDetails(CityRidecarDetails cityRidecarDetails) {
            this.cityRidecarDetails = cityRidecarDetails;
        }

        /**
         * Each of the three detail objects maps its own key. A reply may fill any of them or none,
         * and nothing in this class chooses between them, so each getter can return null.
         */
        @SerializedName("rentalCarDetails")
        @Expose
        private RentalCarDetails rentalCarDetails;

        public RentalCarDetails getRentalCarDetails() {
            return rentalCarDetails;
        }

        public void setRentalCarDetails(RentalCarDetails rentalCarDetails) {
            this.rentalCarDetails = rentalCarDetails;
        }

        /**
         * Its fields partly overlap those of the other two detail classes. Read from the object
         * that is actually present.
         */
        @SerializedName("outStationCarDetails")
        @Expose
        private OutStationCarDetails outStationCarDetails;

        public OutStationCarDetails getOutStationCarDetails() {
            return outStationCarDetails;
        }

        public void setOutStationCarDetails(OutStationCarDetails outStationCarDetails) {
            this.outStationCarDetails = outStationCarDetails;
        }

        /**
         * totalActualTime and totalActualKm are Floats whose units are not fixed by this code.
         * Their accessors follow directly below.
         */
        @SerializedName("totalActualTime")
        @Expose
        private Float totalActualTime;
        @SerializedName("totalActualKm")
        @Expose
        private Float totalActualKm;

        public Float getTotalActualTime() {
            return totalActualTime;
        }

        public void setTotalActualTime(Float totalActualTime) {
            this.totalActualTime = totalActualTime;
        }

        public Float getTotalActualKm() {
            return totalActualKm;
        }

        public void setTotalActualKm(Float totalActualKm) {
            this.totalActualKm = totalActualKm;
        }


        /**
         * The keys in this block mix camelCase and snake_case, such as "waitTime" and
         * "trip_late_wait_time". Each must match the server's spelling exactly, since Gson
         * compares keys case-sensitively.
         */
        @SerializedName("waitTime")
        @Expose
        private Float waitTime;
        /**
         * Kept apart from waitTime, and read from its own key.
         */
        @SerializedName("trip_late_wait_time")
        @Expose
        private Float tripLateWaitTime;
        /**
         * The price is stored apart from the matching time value. No multiplication happens here.
         */
        @SerializedName("tripWaitTimePrice")
        @Expose
        private Float tripWaitTimePrice;
        @SerializedName("trip_late_wait_time_price")
        @Expose
        private Float tripLateWaitTimePrice;
        @SerializedName("miscCharge")
        @Expose
        private Float miscCharge;
        /**
         * Separate from the toll field above. "tollCharge" and "toll" are two distinct keys.
         */
        @SerializedName("tollCharge")
        @Expose
        private Float tollCharge;

        public Float getWaitTime() {
            return waitTime;
        }

        public void setWaitTime(Float waitTime) {
            this.waitTime = waitTime;
        }

        public Float getTripLateWaitTime() {
            return tripLateWaitTime;
        }

        public void setTripLateWaitTime(Float tripLateWaitTime) {
            this.tripLateWaitTime = tripLateWaitTime;
        }

        public Float getTripWaitTimePrice() {
            return tripWaitTimePrice;
        }

        public void setTripWaitTimePrice(Float tripWaitTimePrice) {
            this.tripWaitTimePrice = tripWaitTimePrice;
        }

        public Float getTripLateWaitTimePrice() {
            return tripLateWaitTimePrice;
        }

        public void setTripLateWaitTimePrice(Float tripLateWaitTimePrice) {
            this.tripLateWaitTimePrice = tripLateWaitTimePrice;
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

        /**
         * A further block of fare parts, each a boxed Float or Integer that is null when absent.
         * Their accessors follow after the declarations.
         */
        @SerializedName("tripDistancePrice")
        @Expose
        private Float tripDistancePrice;
        @SerializedName("tripTimePrice")
        @Expose
        private Float tripTimePrice;
        /**
         * actual_amount, actual_amount_before_discount and actual_final_amount are three separate
         * keys. None of them is derived from another inside this class.
         */
        @SerializedName("actual_amount")
        @Expose
        private Float actualAmount;
        /**
         * This field has a getter at the end of Booking but no setter.
         */
        @SerializedName("actualBoxItemPrice")
        @Expose
        private Float actualBoxItemPrice;
        /**
         * The keys "websiteCommision" and "driverCommision" are spelled exactly as the server
         * sends them. Changing the spelling in the annotation would stop them from being filled.
         */
        @SerializedName("websiteCommision")
        @Expose
        private Float websiteCommision;
        @SerializedName("actual_tax_amount")
        @Expose
        private Float actualTaxAmount;
        @SerializedName("actual_amount_before_discount")
        @Expose
        private Float actualAmountBeforeDiscount;
        @SerializedName("driverCommision")
        @Expose
        private Float driverCommision;
        /**
         * extraKm and extraKmPrice are stored side by side. Any price per km would have to be
         * computed elsewhere.
         */
        @SerializedName("extra_km_price")
        @Expose
        private Float extraKmPrice;
        @SerializedName("extra_km")
        @Expose
        private Float extraKm;
        /**
         * A boxed Integer with the same == caveat as bookingFlag. Gson accepts 2 or 2.0 from JSON
         * but throws a JsonSyntaxException on 2.5.
         */
        @SerializedName("timeType")
        @Expose
        private Integer timeType;
        /**
         * actualTripKm and its price arrive as separate Floats. They are not multiplied here.
         */
        @SerializedName("actual_trip_km")
        @Expose
        private Float actualTripKm;
        @SerializedName("actual_trip_km_price")
        @Expose
        private Float actualTripKmPrice;
        /**
         * A primitive int, so an absent key reads as 0. The snake_case field name plays no part in
         * parsing, because the annotation supplies the key.
         */
        @SerializedName("is_one_way")
        @Expose
        private int is_one_way;
        /**
         * driverAllowance and nightAllowance here are Booking's own values. OutStationCarDetails
         * has fields with the same keys, plus outStationDriverAllowance and
         * outStationNightAllowance, all filled independently.
         */
        @SerializedName("driverAllowance")
        @Expose
        private Float driverAllowance;
        @SerializedName("nightAllowance")
        @Expose
        private Float nightAllowance;


        public Float getTripDistancePrice() {
            return tripDistancePrice;
        }

        public void setTripDistancePrice(Float tripDistancePrice) {
            this.tripDistancePrice = tripDistancePrice;
        }

        public Float getTripTimePrice() {
            return tripTimePrice;
        }

        public void setTripTimePrice(Float tripTimePrice) {
            this.tripTimePrice = tripTimePrice;
        }

        public Float getActualAmount() {
            return actualAmount;
        }

        public void setActualAmount(Float actualAmount) {
            this.actualAmount = actualAmount;
        }

        public Float getWebsiteCommision() {
            return websiteCommision;
        }

        public void setWebsiteCommision(Float websiteCommision) {
            this.websiteCommision = websiteCommision;
        }

        public Float getActualTaxAmount() {
            return actualTaxAmount;
        }

        public void setActualTaxAmount(Float actualTaxAmount) {
            this.actualTaxAmount = actualTaxAmount;
        }

        public Float getActualAmountBeforeDiscount() {
            return actualAmountBeforeDiscount;
        }

        public void setActualAmountBeforeDiscount(Float actualAmountBeforeDiscount) {
            this.actualAmountBeforeDiscount = actualAmountBeforeDiscount;
        }

        public Float getDriverCommision() {
            return driverCommision;
        }

        public void setDriverCommision(Float driverCommision) {
            this.driverCommision = driverCommision;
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

        public Integer getTimeType() {
            return timeType;
        }

        public void setTimeType(Integer timeType) {
            this.timeType = timeType;
        }

        public Float getActualTripKm() {
            return actualTripKm;
        }

        public void setActualTripKm(Float actualTripKm) {
            this.actualTripKm = actualTripKm;
        }

        public Float getActualTripKmPrice() {
            return actualTripKmPrice;
        }

        public void setActualTripKmPrice(Float actualTripKmPrice) {
            this.actualTripKmPrice = actualTripKmPrice;
        }

        /**
         * The getter name keeps the underscore from the field, so bean-based tools see the
         * property as "is_one_way".
         */
        public int getIs_one_way() {
            return is_one_way;
        }

        public void setIs_one_way(int is_one_way) {
            this.is_one_way = is_one_way;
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

        /**
         * Read-only accessor for actualBoxItemPrice. It is the last member of Booking.
         */
        public Float getActualBoxItemPrice() {
            return actualBoxItemPrice;
        }
    }


    /**
     * Car and pricing data for one booking's city ride. Like Booking, it is a non-static inner
     * class, so building one in code needs an outer instance.
     */
    public class CityRidecarDetails {
        /**
         * carSeatCapacity is declared separately in all three detail classes. Reading it from a
         * detail object that is null throws a NullPointerException.
         */
        @SerializedName("carSeatCapacity")
        @Expose
        private Integer carSeatCapacity;

        public Integer getCarSeatCapacity() {
            return carSeatCapacity;
        }

        public void setCarSeatCapacity(Integer carSeatCapacity) {
            this.carSeatCapacity = carSeatCapacity;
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

        /**
         * The rate fields below are stored as sent. No fare is calculated from them in this file.
         */
        @SerializedName("carInitialKm")
        @Expose
        private Float carInitialKm;
        @SerializedName("carInitialRate")
        @Expose
        private Float carInitialRate;
        @SerializedName("perKmRate")
        @Expose
        private Float perKmRate;
        @SerializedName("perMinuteRate")
        @Expose
        private Float perMinuteRate;
        /**
         * Only a stored number. Nothing here applies it as a floor to any Booking amount.
         */
        @SerializedName("carMinimumFare")
        @Expose
        private Float carMinimumFare;
        @SerializedName("carCancellationCharge")
        @Expose
        private Float carCancellationCharge;
        /**
         * Independent of Booking.surgeMultiplier, and the two are not combined in this class.
         */
        @SerializedName("carMultiplier")
        @Expose
        private Float carMultiplier;
        @SerializedName("carWaitPrice")
        @Expose
        private Float carWaitPrice;

        public Float getCarInitialKm() {
            return carInitialKm;
        }

        public void setCarInitialKm(Float carInitialKm) {
            this.carInitialKm = carInitialKm;
        }

        public Float getCarInitialRate() {
            return carInitialRate;
        }

        public void setCarInitialRate(Float carInitialRate) {
            this.carInitialRate = carInitialRate;
        }

        public Float getPerKmRate() {
            return perKmRate;
        }

        public void setPerKmRate(Float perKmRate) {
            this.perKmRate = perKmRate;
        }

        public Float getPerMinuteRate() {
            return perMinuteRate;
        }

        public void setPerMinuteRate(Float perMinuteRate) {
            this.perMinuteRate = perMinuteRate;
        }

        public Float getCarMinimumFare() {
            return carMinimumFare;
        }

        public void setCarMinimumFare(Float carMinimumFare) {
            this.carMinimumFare = carMinimumFare;
        }

        public Float getCarCancellationCharge() {
            return carCancellationCharge;
        }

        public void setCarCancellationCharge(Float carCancellationCharge) {
            this.carCancellationCharge = carCancellationCharge;
        }

        public Float getCarMultiplier() {
            return carMultiplier;
        }

        public void setCarMultiplier(Float carMultiplier) {
            this.carMultiplier = carMultiplier;
        }

        public Float getCarWaitPrice() {
            return carWaitPrice;
        }

        public void setCarWaitPrice(Float carWaitPrice) {
            this.carWaitPrice = carWaitPrice;
        }

        /**
         * A snake_case key among camelCase neighbours. It must be matched as written.
         */
        @SerializedName("mileage_waiting_time_price")
        @Expose
        private Float mileageWaitingTimePrice;
        /**
         * Null when the key is absent. When present, the element order is the JSON array order,
         * with no sorting by startKm.
         */
        @SerializedName("priceVariant")
        @Expose
        private List<PriceVariant> priceVariant = null;

        public Float getMileageWaitingTimePrice() {
            return mileageWaitingTimePrice;
        }

        public void setMileageWaitingTimePrice(Float mileageWaitingTimePrice) {
            this.mileageWaitingTimePrice = mileageWaitingTimePrice;
        }

        public List<PriceVariant> getPriceVariant() {
            return priceVariant;
        }

        public void setPriceVariant(List<PriceVariant> priceVariant) {
            this.priceVariant = priceVariant;
        }

        /**
         * CityRidecarDetails and OutStationCarDetails both declare driverCarTypeId and the
         * driverCar string fields below, but RentalCarDetails does not. Code reading these must
         * know which detail object it holds.
         */
        @SerializedName("driverCarTypeId")
        @Expose
        private String driverCarTypeId;

        public String getDriverCarTypeId() {
            return driverCarTypeId;
        }

        public void setDriverCarTypeId(String driverCarTypeId) {
            this.driverCarTypeId = driverCarTypeId;
        }

        @SerializedName("driverCarType")
        @Expose
        private String driverCarType;

        public String getDriverCarType() {
            return driverCarType;
        }

        public void setDriverCarType(String driverCarType) {
            this.driverCarType = driverCarType;
        }

        @SerializedName("driverCarBrand")
        @Expose
        private String driverCarBrand;

        public String getDriverCarBrand() {
            return driverCarBrand;
        }

        public void setDriverCarBrand(String driverCarBrand) {
            this.driverCarBrand = driverCarBrand;
        }

        @SerializedName("driverCarModel")
        @Expose
        private String driverCarModel;

        public String getDriverCarModel() {
            return driverCarModel;
        }

        public void setDriverCarModel(String driverCarModel) {
            this.driverCarModel = driverCarModel;
        }

        @SerializedName("driverCarLicense")
        @Expose
        private String driverCarLicense;

        public String getDriverCarLicense() {
            return driverCarLicense;
        }

        public void setDriverCarLicense(String driverCarLicense) {
            this.driverCarLicense = driverCarLicense;
        }

        @SerializedName("driverCarColor")
        @Expose
        private String driverCarColor;

        public String getDriverCarColor() {
            return driverCarColor;
        }

        public void setDriverCarColor(String driverCarColor) {
            this.driverCarColor = driverCarColor;
        }

        /**
         * Kept as an opaque string. This class does not load or check it.
         */
        @SerializedName("carSideIcon")
        @Expose
        private String carSideIcon;

        public String getCarSideIcon() {
            return carSideIcon;
        }

        public void setCarSideIcon(String carSideIcon) {
            this.carSideIcon = carSideIcon;
        }

        /**
         * One distance band of the price list. It is nested inside CityRidecarDetails, so
         * constructing one in code takes cityDetails.new PriceVariant().
         */
        public class PriceVariant {

            /**
             * startKm and entKm are Integers, so a JSON value of 5.0 reads as 5 but 5.5 makes Gson
             * throw a JsonSyntaxException. No check here stops bands from overlapping or leaving
             * gaps.
             */
            @SerializedName("startKm")
            @Expose
            private Integer startKm;
            /**
             * The key is "entKm" as written, and it must stay so in the annotation for the value
             * to be read.
             */
            @SerializedName("entKm")
            @Expose
            private Integer entKm;
            /**
             * A boxed Float, null when the key is missing from a band.
             */
            @SerializedName("price")
            @Expose
            private Float price;
            /**
             * A primitive int, so a band without this key reads as 0. Nothing in this file
             * branches on its value.
             */
            @SerializedName("isSlabRate")
            @Expose
            private int isSlabRate;

            public int getIsSlabRate() {
                return isSlabRate;
            }

            public void setIsSlabRate(int isSlabRate) {
                this.isSlabRate = isSlabRate;
            }

            public Integer getEntKm() {
                return entKm;
            }

            public void setEntKm(Integer entKm) {
                this.entKm = entKm;
            }

            public Float getPrice() {
                return price;
            }

            public void setPrice(Float price) {
                this.price = price;
            }

            public Integer getStartKm() {
                return startKm;
            }

            public void setStartKm(Integer startKm) {
                this.startKm = startKm;
            }

        }

    }

    /**
     * Holds paired day and night values for rates, base fares, cancellation fares, multipliers and
     * wait prices. Nothing here decides which of each pair applies to a booking.
     */
    public class RentalCarDetails {
        /**
         * All four per-km and per-minute rates are boxed Floats, each null on its own when its key
         * is missing.
         */
        @SerializedName("rentalCarPerKMDayRate")
        @Expose
        private Float rentalCarPerKMDayRate;
        @SerializedName("rentalCarPerMinDayRate")
        @Expose
        private Float rentalCarPerMinDayRate;
        @SerializedName("rentalCarPerKMNightRate")
        @Expose
        private Float rentalCarPerKMNightRate;
        @SerializedName("rentalCarPerMinNightRate")
        @Expose
        private Float rentalCarPerMinNightRate;
        /**
         * Day and night base fares come from separate keys. One may be present while the other is
         * null.
         */
        @SerializedName("rentalCarDayBaseFare")
        @Expose
        private Float rentalCarDayBaseFare;
        @SerializedName("rentalCarNightBaseFare")
        @Expose
        private Float rentalCarNightBaseFare;
        @SerializedName("rentalCarDayCancellationFare")
        @Expose
        private Float rentalCarDayCancellationFare;
        @SerializedName("rentalCarNightCancellationFare")
        @Expose
        private Float rentalCarNightCancellationFare;
        /**
         * Separate from CityRidecarDetails.carMultiplier and from Booking.surgeMultiplier.
         */
        @SerializedName("carMultiplierDay")
        @Expose
        private Float carMultiplierDay;
        @SerializedName("carMultiplierNight")
        @Expose
        private Float carMultiplierNight;
        /**
         * This class's own copy of the seat count, filled only from the rental object's JSON.
         */
        @SerializedName("carSeatCapacity")
        @Expose
        private Integer carSeatCapacity;
        @SerializedName("carDayWaitPrice")
        @Expose
        private Float carDayWaitPrice;
        @SerializedName("carNightWaitPrice")
        @Expose
        private Float carNightWaitPrice;
        /**
         * A single nested object rather than a list, so a reply carrying an array under
         * "packagesInfo" fails to parse.
         */
        @SerializedName("packagesInfo")
        @Expose
        private PackagesInfo packagesInfo;

        public Float getRentalCarPerKMDayRate() {
            return rentalCarPerKMDayRate;
        }

        public void setRentalCarPerKMDayRate(Float rentalCarPerKMDayRate) {
            this.rentalCarPerKMDayRate = rentalCarPerKMDayRate;
        }

        public Float getRentalCarPerMinDayRate() {
            return rentalCarPerMinDayRate;
        }

        public void setRentalCarPerMinDayRate(Float rentalCarPerMinDayRate) {
            this.rentalCarPerMinDayRate = rentalCarPerMinDayRate;
        }

        public Float getRentalCarPerKMNightRate() {
            return rentalCarPerKMNightRate;
        }

        public void setRentalCarPerKMNightRate(Float rentalCarPerKMNightRate) {
            this.rentalCarPerKMNightRate = rentalCarPerKMNightRate;
        }

        public Float getRentalCarPerMinNightRate() {
            return rentalCarPerMinNightRate;
        }

        public void setRentalCarPerMinNightRate(Float rentalCarPerMinNightRate) {
            this.rentalCarPerMinNightRate = rentalCarPerMinNightRate;
        }

        public Float getRentalCarDayBaseFare() {
            return rentalCarDayBaseFare;
        }

        public void setRentalCarDayBaseFare(Float rentalCarDayBaseFare) {
            this.rentalCarDayBaseFare = rentalCarDayBaseFare;
        }

        public Float getRentalCarNightBaseFare() {
            return rentalCarNightBaseFare;
        }

        public void setRentalCarNightBaseFare(Float rentalCarNightBaseFare) {
            this.rentalCarNightBaseFare = rentalCarNightBaseFare;
        }

        public Float getRentalCarDayCancellationFare() {
            return rentalCarDayCancellationFare;
        }

        public void setRentalCarDayCancellationFare(Float rentalCarDayCancellationFare) {
            this.rentalCarDayCancellationFare = rentalCarDayCancellationFare;
        }

        public Float getRentalCarNightCancellationFare() {
            return rentalCarNightCancellationFare;
        }

        public void setRentalCarNightCancellationFare(Float rentalCarNightCancellationFare) {
            this.rentalCarNightCancellationFare = rentalCarNightCancellationFare;
        }

        public Float getCarMultiplierDay() {
            return carMultiplierDay;
        }

        public void setCarMultiplierDay(Float carMultiplierDay) {
            this.carMultiplierDay = carMultiplierDay;
        }

        public Float getCarMultiplierNight() {
            return carMultiplierNight;
        }

        public void setCarMultiplierNight(Float carMultiplierNight) {
            this.carMultiplierNight = carMultiplierNight;
        }

        public Integer getCarSeatCapacity() {
            return carSeatCapacity;
        }

        public void setCarSeatCapacity(Integer carSeatCapacity) {
            this.carSeatCapacity = carSeatCapacity;
        }

        public Float getCarDayWaitPrice() {
            return carDayWaitPrice;
        }

        public void setCarDayWaitPrice(Float carDayWaitPrice) {
            this.carDayWaitPrice = carDayWaitPrice;
        }

        public Float getCarNightWaitPrice() {
            return carNightWaitPrice;
        }

        public void setCarNightWaitPrice(Float carNightWaitPrice) {
            this.carNightWaitPrice = carNightWaitPrice;
        }

        /**
         * Returns null when the rental JSON has no package object.
         */
        public PackagesInfo getPackagesInfo() {
            return packagesInfo;
        }

        public void setPackagesInfo(PackagesInfo packagesInfo) {
            this.packagesInfo = packagesInfo;
        }

        /**
         * Describes the package attached to a rental. It is an inner class of RentalCarDetails, so
         * constructing one takes rentalDetails.new PackagesInfo().
         */
        public class PackagesInfo {

            /**
             * packageKm is a Float, while packageHours is an Integer. A JSON value of 4.0 hours
             * reads as 4, but 4.5 makes Gson throw.
             */
            @SerializedName("packageKm")
            @Expose
            private Float packageKm;
            @SerializedName("packageHours")
            @Expose
            private Integer packageHours;
            /**
             * Held as a Float although its name reads like a switch. Its numeric meaning is not
             * interpreted anywhere in this file.
             */
            @SerializedName("packageDisableOtherCharge")
            @Expose
            private Float packageDisableOtherCharge;

            public Float getPackageKm() {
                return packageKm;
            }

            public void setPackageKm(Float packageKm) {
                this.packageKm = packageKm;
            }

            public Integer getPackageHours() {
                return packageHours;
            }

            public void setPackageHours(Integer packageHours) {
                this.packageHours = packageHours;
            }

            public Float getPackageDisableOtherCharge() {
                return packageDisableOtherCharge;
            }

            public void setPackageDisableOtherCharge(Float packageDisableOtherCharge) {
                this.packageDisableOtherCharge = packageDisableOtherCharge;
            }

        }

    }

    /**
     * Car and pricing data for an outstation booking. Its fields are declared in several groups,
     * each followed by its accessors.
     */
    public class OutStationCarDetails {

        /**
         * outStationCarInitialKm and its multiplier are stored as separate Floats. No calculation
         * joins them here.
         */
        @SerializedName("outStationCarInitialKmMultiplier")
        @Expose
        private Float outStationCarInitialKmMultiplier;
        @SerializedName("outStationCarInitialKm")
        @Expose
        private Float outStationCarInitialKm;
        @SerializedName("outStationDriverAllowance")
        @Expose
        private Float outStationDriverAllowance;
        @SerializedName("outStationNightAllowance")
        @Expose
        private Float outStationNightAllowance;
        @SerializedName("outStationCancellation")
        @Expose
        private Float outStationCancellation;

        /**
         * Declared again here, apart from the copies in the other two detail classes.
         */
        @SerializedName("carSeatCapacity")
        @Expose
        private Integer carSeatCapacity;

        public Integer getCarSeatCapacity() {
            return carSeatCapacity;
        }

        public void setCarSeatCapacity(Integer carSeatCapacity) {
            this.carSeatCapacity = carSeatCapacity;
        }
        /**
         * outStationPerKMRate and the later tripKmPrice come from different keys. Neither is
         * filled from the other.
         */
        @SerializedName("outStationPerKMRate")
        @Expose
        private Float outStationPerKMRate;
        @SerializedName("waitPrice")
        @Expose
        private Float waitPrice;

        /**
         * A String here, so numeric ids keep any formatting the server used.
         */
        @SerializedName("driverCarTypeId")
        @Expose
        private String driverCarTypeId;

        public String getDriverCarTypeId() {
            return driverCarTypeId;
        }

        public void setDriverCarTypeId(String driverCarTypeId) {
            this.driverCarTypeId = driverCarTypeId;
        }

        public Float getOutStationCarInitialKmMultiplier() {
            return outStationCarInitialKmMultiplier;
        }

        public void setOutStationCarInitialKmMultiplier(Float outStationCarInitialKmMultiplier) {
            this.outStationCarInitialKmMultiplier = outStationCarInitialKmMultiplier;
        }

        public Float getOutStationCarInitialKm() {
            return outStationCarInitialKm;
        }

        public void setOutStationCarInitialKm(Float outStationCarInitialKm) {
            this.outStationCarInitialKm = outStationCarInitialKm;
        }

        public Float getOutStationCancellation() {
            return outStationCancellation;
        }

        public void setOutStationCancellation(Float outStationCancellation) {
            this.outStationCancellation = outStationCancellation;
        }

        public Float getOutStationDriverAllowance() {
            return outStationDriverAllowance;
        }

        public void setOutStationDriverAllowance(Float outStationDriverAllowance) {
            this.outStationDriverAllowance = outStationDriverAllowance;
        }

        public Float getOutStationNightAllowance() {
            return outStationNightAllowance;
        }

        public void setOutStationNightAllowance(Float outStationNightAllowance) {
            this.outStationNightAllowance = outStationNightAllowance;
        }

        /**
         * Kept as raw text. This class does not split it into start and end times.
         */
        @SerializedName("nightAllowanceBetweenTime")
        @Expose
        private String nightAllowanceBetweenTime;

        public String getNightAllowanceBetweenTime() {
            return nightAllowanceBetweenTime;
        }

        public void setNightAllowanceBetweenTime(String nightAllowanceBetweenTime) {
            this.nightAllowanceBetweenTime = nightAllowanceBetweenTime;
        }

        public Float getOutStationPerKMRate() {
            return outStationPerKMRate;
        }

        public void setOutStationPerKMRate(Float outStationPerKMRate) {
            this.outStationPerKMRate = outStationPerKMRate;
        }

        public Float getWaitPrice() {
            return waitPrice;
        }

        public void setWaitPrice(Float waitPrice) {
            this.waitPrice = waitPrice;
        }


        /**
         * Declared here, with its accessors placed after driverCarColor below.
         */
        @SerializedName("tripKmPrice")
        @Expose
        private Float tripKmPrice;

        @SerializedName("driverCarType")
        @Expose
        private String driverCarType;

        public String getDriverCarType() {
            return driverCarType;
        }

        public void setDriverCarType(String driverCarType) {
            this.driverCarType = driverCarType;
        }

        @SerializedName("driverCarBrand")
        @Expose
        private String driverCarBrand;

        public String getDriverCarBrand() {
            return driverCarBrand;
        }

        public void setDriverCarBrand(String driverCarBrand) {
            this.driverCarBrand = driverCarBrand;
        }

        @SerializedName("driverCarModel")
        @Expose
        private String driverCarModel;

        public String getDriverCarModel() {
            return driverCarModel;
        }

        public void setDriverCarModel(String driverCarModel) {
            this.driverCarModel = driverCarModel;
        }

        @SerializedName("driverCarLicense")
        @Expose
        private String driverCarLicense;

        public String getDriverCarLicense() {
            return driverCarLicense;
        }

        public void setDriverCarLicense(String driverCarLicense) {
            this.driverCarLicense = driverCarLicense;
        }

        @SerializedName("driverCarColor")
        @Expose
        private String driverCarColor;

        public Float getTripKmPrice() {
            return tripKmPrice;
        }

        public void setTripKmPrice(Float tripKmPrice) {
            this.tripKmPrice = tripKmPrice;
        }

        public String getDriverCarColor() {
            return driverCarColor;
        }

        public void setDriverCarColor(String driverCarColor) {
            this.driverCarColor = driverCarColor;
        }

        @SerializedName("carSideIcon")
        @Expose
        private String carSideIcon;

        public String getCarSideIcon() {
            return carSideIcon;
        }

        public void setCarSideIcon(String carSideIcon) {
            this.carSideIcon = carSideIcon;
        }

        /**
         * The same key as Booking.driverAllowance, but read from the outstation JSON object. The
         * two values may differ.
         */
        @SerializedName("driverAllowance")
        @Expose
        private Float driverAllowance;

        public Float getDriverAllowance() {
            return driverAllowance;
        }

        public void setDriverAllowance(Float driverAllowance) {
            this.driverAllowance = driverAllowance;
        }

        /**
         * Likewise separate from Booking.nightAllowance and from outStationNightAllowance above.
         */
        @SerializedName("nightAllowance")
        @Expose
        private Float nightAllowance;

        public Float getNightAllowance() {
            return nightAllowance;
        }

        public void setNightAllowance(Float nightAllowance) {
            this.nightAllowance = nightAllowance;
        }

    }

}
