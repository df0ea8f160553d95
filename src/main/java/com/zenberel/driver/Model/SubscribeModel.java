/*
 * Maps the subscription reply with Gson: a status flag and one Data object holding two lists, the
 * packages on sale and the packages the driver has bought. Each entry is a flat set of strings.
 * Entries on sale also carry a purchased flag, and bought entries carry start and end dates. Gson
 * fills every field by reflection from its @SerializedName key, so the getters and setters only
 * read and write those fields, and no check runs on the values.
 */
package com.zenberel.driver.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The subscription packages on sale and the ones the driver has bought
 * (driver/get/car/subscription/package/).
 */
public class SubscribeModel {

    /**
     * Boxed, so a missing key gives null, and unboxing that in a condition throws
     * NullPointerException.
     */
    @SerializedName("status")
    @Expose
    private Boolean status;
    /**
     * A single object, not a list: reading either list goes through getData first, and that is
     * null when the data key is absent.
     */
    @SerializedName("data")
    @Expose
    private Data data;

    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Static, so Gson can create it without an outer SubscribeModel.
     */
    public static class Data {

        /**
         * Each list is null when its key is absent, and an empty JSON array gives an empty list,
         * so callers must handle both cases before reading entries.
         */
        @SerializedName("packages")
        @Expose
        private List<Package> packages;
        @SerializedName("purchasedPackages")
        @Expose
        private List<PurchasedPackage> purchasedPackages;

        /**
         * Returns the list itself, so changes a caller makes show in this model.
         */
        public List<Package> getPackages() {
            return packages;
        }

        public void setPackages(List<Package> packages) {
            this.packages = packages;
        }

        public List<PurchasedPackage> getPurchasedPackages() {
            return purchasedPackages;
        }

        public void setPurchasedPackages(List<PurchasedPackage> purchasedPackages) {
            this.purchasedPackages = purchasedPackages;
        }
    }

    /**
     * A package on sale. amount is a decimal string (parsed with Float.parseFloat); purchased is a
     * primitive, so a missing key reads as false.
     */
    public static class Package {

        /**
         * The package id is a string; bought entries use the key packageId for their id.
         */
        @SerializedName("id")
        @Expose
        private String id;
        /**
         * As a string, "99.50" parses to 99.5f; a null amount or a non-numeric one makes
         * Float.parseFloat throw.
         */
        @SerializedName("amount")
        @Expose
        private String amount;
        @SerializedName("name")
        @Expose
        private String name;
        @SerializedName("carTypeNames")
        @Expose
        private String carTypeNames;
        /**
         * numOfDays and maxHours are strings; nothing here converts or checks them.
         */
        @SerializedName("numOfDays")
        @Expose
        private String numOfDays;
        @SerializedName("maxHours")
        @Expose
        private String maxHours;
        /**
         * HTML, shown through Html.fromHtml.
         */
        @SerializedName("description")
        @Expose
        private String description;
        /**
         * discountValue is a string, and this class fixes no unit for it.
         */
        @SerializedName("discountValue")
        @Expose
        private String discountValue;
        /**
         * So false covers both "not bought" and "no purchased key".
         */
        @SerializedName("purchased")
        @Expose
        private boolean purchased;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCarTypeNames() {
            return carTypeNames;
        }

        public void setCarTypeNames(String carTypeNames) {
            this.carTypeNames = carTypeNames;
        }

        public String getNumOfDays() {
            return numOfDays;
        }

        public void setNumOfDays(String numOfDays) {
            this.numOfDays = numOfDays;
        }

        public String getMaxHours() {
            return maxHours;
        }

        public void setMaxHours(String maxHours) {
            this.maxHours = maxHours;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getDiscountValue() {
            return discountValue;
        }

        public void setDiscountValue(String discountValue) {
            this.discountValue = discountValue;
        }

        /**
         * Named getPurchased, not isPurchased; Gson reads fields, so the name does not affect
         * mapping.
         */
        public boolean getPurchased() {
            return purchased;
        }

        public void setPurchased(boolean purchased) {
            this.purchased = purchased;
        }
    }

    /**
     * A bought package. price is a decimal string; startDate and endDate are "yyyy-MM-dd HH:mm:ss".
     */
    public static class PurchasedPackage {

        /**
         * Keyed packageId, where Package uses id.
         */
        @SerializedName("packageId")
        @Expose
        private String packageId;
        /**
         * Bought entries name the amount price, where Package uses amount; both are decimal
         * strings.
         */
        @SerializedName("price")
        @Expose
        private String price;
        @SerializedName("name")
        @Expose
        private String name;
        /**
         * carTypeNames is one string, not a list; any separator inside it comes from the server.
         */
        @SerializedName("carTypeNames")
        @Expose
        private String carTypeNames;
        @SerializedName("numOfDays")
        @Expose
        private String numOfDays;
        @SerializedName("maxHours")
        @Expose
        private String maxHours;
        /**
         * HTML, shown through Html.fromHtml.
         */
        @SerializedName("description")
        @Expose
        private String description;
        @SerializedName("discountValue")
        @Expose
        private String discountValue;
        /**
         * Kept as strings. Sorting them as text matches time order only while every value keeps
         * that exact zero-padded pattern, so parse them with the format above before comparing.
         */
        @SerializedName("startDate")
        @Expose
        private String startDate;
        /**
         * Nothing here checks endDate against startDate.
         */
        @SerializedName("endDate")
        @Expose
        private String endDate;

        public String getPackageId() {
            return packageId;
        }

        public void setPackageId(String packageId) {
            this.packageId = packageId;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCarTypeNames() {
            return carTypeNames;
        }

        public void setCarTypeNames(String carTypeNames) {
            this.carTypeNames = carTypeNames;
        }

        public String getNumOfDays() {
            return numOfDays;
        }

        public void setNumOfDays(String numOfDays) {
            this.numOfDays = numOfDays;
        }

        public String getMaxHours() {
            return maxHours;
        }

        public void setMaxHours(String maxHours) {
            this.maxHours = maxHours;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getDiscountValue() {
            return discountValue;
        }

        public void setDiscountValue(String discountValue) {
            this.discountValue = discountValue;
        }

        public String getStartDate() {
            return startDate;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        public String getEndDate() {
            return endDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }
    }
}
