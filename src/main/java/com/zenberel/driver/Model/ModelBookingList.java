/*
 * Holds one booking row for a list: pickup and drop data, timing strings, amount, type flags and
 * an optional list of LocationJson stops. It has no Gson annotations, and its fields are set
 * through the constructors and setters. Identity rests on bookingId alone, because equals and
 * hashCode ignore every other field, so collections treat two rows with the same id as the same
 * booking. Implements Serializable, and its LocationJson elements are Serializable too, so a whole
 * row can be serialized.
 */
package com.zenberel.driver.Model;

import java.io.Serializable;
import java.util.List;

public class ModelBookingList implements Serializable {
    private String bookingId;
    private String dBookId;
    private String returnTime;
    private String remainingTime;
    private String amount;
    private Float estimatedKm;
    private String pickupAdd;
    private String pickupTime;
    private Double pickupLat;
    private Double pickupLng;
    private String dropAdd;
    /**
     * bookingType, bookingFlag, isRestaurant and isOneWay are primitives and read 0 until set.
     */
    private int bookingType;
    private int bookingFlag;
    private int isRestaurant;
    private int isOneWay;
    private String findDriverType;
    private Integer isGroupOrder;
    private List<LocationJson> locationJson;

    /**
     * Builds a row with only the id set. Because equals compares ids alone, it matches any full
     * row with that id: for example, new ModelBookingList("B1") equals a row with id B1 and amount
     * 10. It can therefore act as a key for contains, indexOf or remove.
     */
    public ModelBookingList(String bookingId) {
        this.bookingId = bookingId;
    }

    public ModelBookingList() {

    }

    public List<LocationJson> getLocationJson() {
        return locationJson;
    }

    public void setLocationJson(List<LocationJson> locationJson) {
        this.locationJson = locationJson;

    }

    /**
     * Maps a null group-order value to 0, so callers get 0 when it was never set; any non-null
     * value, including a negative one, is returned unchanged.
     */
    public Integer isGroupOrder() {
        return isGroupOrder != null ? isGroupOrder : 0;
    }

    public void setGroupOrder(Integer groupOrder) {
        isGroupOrder = groupOrder;
    }

    public void setFindDriverType(String findDriverType) {
        this.findDriverType = findDriverType;
    }

    public String getFindDriverType() {
        return findDriverType;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public Float getEstimatedKm() {
        return estimatedKm;
    }

    public void setEstimatedKm(Float estimatedKm) {
        this.estimatedKm = estimatedKm;
    }

    public String getRemainingTime() {
        return remainingTime;
    }

    public void setRemainingTime(String remainingTime) {
        this.remainingTime = remainingTime;
    }

    public String getPickupAdd() {
        return pickupAdd;
    }

    public void setPickupAdd(String pickupAdd) {
        this.pickupAdd = pickupAdd;
    }

    public String getPickupTime() {
        return pickupTime;
    }

    public void setPickupTime(String pickupTime) {
        this.pickupTime = pickupTime;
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

    public String getDropAdd() {
        return dropAdd;
    }

    public void setDropAdd(String dropAdd) {
        this.dropAdd = dropAdd;
    }

    public String getBookingId() {
        return bookingId;
    }

    public void setBookingId(String bookingId) {
        this.bookingId = bookingId;
    }

    public String getdBookId() {
        return dBookId;
    }

    public void setdBookId(String dBookId) {
        this.dBookId = dBookId;
    }

    public int getBookingType() {
        return bookingType;
    }

    public void setBookingType(int bookingType) {
        this.bookingType = bookingType;
    }

    public int getBookingFlag() {
        return bookingFlag;
    }

    public void setBookingFlag(int bookingFlag) {
        this.bookingFlag = bookingFlag;
    }

    public int getIsRestaurant() {
        return isRestaurant;
    }

    public void setIsRestaurant(int isRestaurant) {
        this.isRestaurant = isRestaurant;
    }

    public int getIsOneWay()
    {
        return isOneWay;
    }

    public void setIsOneWay(int isOneWay) {
        this.isOneWay = isOneWay;
    }

    public String getReturnTime() {
        return returnTime;
    }

    public void setReturnTime(String returnTime) {
        this.returnTime = returnTime;
    }

    @Override
    public boolean equals(Object obj) {
        // instanceof rejects null and other types but accepts subclasses, which are then compared
        // on bookingId alone.
        if (!(obj instanceof ModelBookingList)) {
            return false;
        }
        String otherId = ((ModelBookingList) obj).bookingId;
        // Two null ids count as equal; otherwise String.equals decides, so B1 and b1 differ.
        return bookingId == null ? otherId == null : bookingId.equals(otherId);
    }

    @Override
    public int hashCode() {
        // Uses the id's hash, or 0 for a null id, matching equals so that equal rows land in the
        // same hash bucket.
        return bookingId != null ? bookingId.hashCode() : 0;
    }
}
