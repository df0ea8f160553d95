/*
 * Models a driver licence response read by Gson: a status flag and code plus a list of licence
 * records. Each record holds a licence number and expiry date, image strings for the licence, its
 * front and back, the driver and a DOT licence, the DOT number and expiry, and two nested objects.
 * One nested object holds the city of operation and the other an ID or passport image. Parsing
 * fills the outer object, then each DriverLicenseData, then its DriverExtraDetails and
 * DriverExtraImages, and no method checks or converts any value.
 */
package com.zenberel.driver.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ModelFetchLicenseDetails {
    @SerializedName("status")
    @Expose
    private Boolean status;

    /**
     * Primitive int, so a missing statusCode reads as 0, while a missing status leaves the Boolean
     * null.
     */
    @SerializedName("statusCode")
    @Expose
    private int statusCode;

    /**
     * Null rather than an empty list when the key is absent, so callers must check before
     * indexing, for example before getDriverLicenseData().get(0).
     */
    @SerializedName("driverLicenseData")
    @Expose
    private List<DriverLicenseData> driverLicenseData = null;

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

    public List<DriverLicenseData> getDriverLicenseData() {
        return driverLicenseData;
    }

    public void setDriverLicenseData(List<DriverLicenseData> driverLicenseData) {
        this.driverLicenseData = driverLicenseData;
    }

    /**
     * Maps a JSON object whose keys use a different naming style, so the annotation value
     * City_Of_Operation, not the Java name, must match the server key.
     */
    public class DriverExtraDetails {

        @SerializedName("City_Of_Operation")
        @Expose
        private String cityOfOperation;

        public String getCityOfOperation() {
            return cityOfOperation;
        }

        public void setCityOfOperation(String cityOfOperation) {
            this.cityOfOperation = cityOfOperation;
        }
    }


    public class DriverExtraImages {

        /**
         * The key ID_Or_Passport_Image maps to iDOrPassportImage, whose getter is
         * getIDOrPassportImage(). Renaming the field does no harm, but the annotation value must
         * stay as it is.
         */
        @SerializedName("ID_Or_Passport_Image")
        @Expose
        private String iDOrPassportImage;

        public String getIDOrPassportImage() {
            return iDOrPassportImage;
        }

        public void setIDOrPassportImage(String iDOrPassportImage) {
            this.iDOrPassportImage = iDOrPassportImage;
        }

    }


    public class DriverLicenseData {

        @SerializedName("driverLicenseImage")
        @Expose
        private String driverLicenseImage;

        @SerializedName("driverLicenseNumber")
        @Expose
        private String driverLicenseNumber;
        /**
         * Licence here and License in the neighbouring keys both follow the JSON keys as spelled,
         * so making either spelling consistent in the annotations would leave that field null.
         */
        @SerializedName("driverLicenceBack")
        @Expose
        private String driverLicenceBack;
        @SerializedName("driverLicenceFront")
        @Expose
        private String driverLicenceFront;
        /**
         * Expiry dates are stored as raw strings with no parsing, so their format is whatever the
         * response supplies.
         */
        @SerializedName("driverLicenseExpiryDate")
        @Expose
        private String driverLicenseExpiryDate;

        /**
         * The snake_case keys driver_extra_details and driver_extra_images mark nested objects. If
         * either object is absent, its getter returns null, so chained calls such as
         * getDriverExtraDetails().getCityOfOperation() need a check first.
         */
        @SerializedName("driver_extra_details")
        @Expose
        private DriverExtraDetails driverExtraDetails;

        @SerializedName("driver_extra_images")
        @Expose
        private DriverExtraImages driverExtraImages;

        @SerializedName("driverImage")
        @Expose
        private String driverImage;

        /**
         * The DOT image, number and expiry are three separate fields with no link kept between
         * them, and any of them may be null on its own.
         */
        @SerializedName("driverLicenseDOTImage")
        @Expose
        private String driverLicenseDOTImage;

        @SerializedName("driverLicenseDOTNumber")
        @Expose
        private String driverLicenseDOTNumber;

        @SerializedName("driverLicenseDOTExpiryDate")
        @Expose
        private String driverLicenseDOTExpiryDate;

        public String getDriverLicenseImage() {
            return driverLicenseImage;
        }

        public void setDriverLicenseImage(String driverLicenseImage) {
            this.driverLicenseImage = driverLicenseImage;
        }

        public String getDriverLicenseNumber() {
            return driverLicenseNumber;
        }

        public void setDriverLicenseNumber(String driverLicenseNumber) {
            this.driverLicenseNumber = driverLicenseNumber;
        }

        public String getDriverLicenceBack() {
            return driverLicenceBack;
        }

        public void setDriverLicenceBack(String driverLicenceBack) {
            this.driverLicenceBack = driverLicenceBack;
        }

        public String getDriverLicenceFront() {
            return driverLicenceFront;
        }

        public void setDriverLicenceFront(String driverLicenceFront) {
            this.driverLicenceFront = driverLicenceFront;
        }

        public String getDriverLicenseExpiryDate() {
            return driverLicenseExpiryDate;
        }

        public void setDriverLicenseExpiryDate(String driverLicenseExpiryDate) {
            this.driverLicenseExpiryDate = driverLicenseExpiryDate;
        }

        public String getDriverLicenseDOTImage() {
            return driverLicenseDOTImage;
        }

        public void setDriverLicenseDOTImage(String driverLicenseDOTImage) {
            this.driverLicenseDOTImage = driverLicenseDOTImage;
        }

        public String getDriverLicenseDOTNumber() {
            return driverLicenseDOTNumber;
        }

        public void setDriverLicenseDOTNumber(String driverLicenseDOTNumber) {
            this.driverLicenseDOTNumber = driverLicenseDOTNumber;
        }

        public String getDriverLicenseDOTExpiryDate() {
            return driverLicenseDOTExpiryDate;
        }

        public void setDriverLicenseDOTExpiryDate(String driverLicenseDOTExpiryDate) {
            this.driverLicenseDOTExpiryDate = driverLicenseDOTExpiryDate;
        }

        public String getDriverImage() {
            return driverImage;
        }

        public void setDriverImage(String driverImage) {
            this.driverImage = driverImage;
        }

        public DriverExtraDetails getDriverExtraDetails() {
            return driverExtraDetails;
        }

        public void setDriverExtraDetails(DriverExtraDetails driverExtraDetails) {
            this.driverExtraDetails = driverExtraDetails;
        }

        public DriverExtraImages getDriverExtraImages() {
            return driverExtraImages;
        }

        public void setDriverExtraImages(DriverExtraImages driverExtraImages) {
            this.driverExtraImages = driverExtraImages;
        }
    }
}
