/*
 * Models a JSON payload with a "status" flag and a "cars" array, with Gson's SerializedName
 * annotations binding each JSON key to the field beneath it. Each array element becomes a Cars
 * instance whose fields are plain holders read and written through getters and setters, with no
 * validation or conversion. A Cars is identified by dcarsId alone through equals and hashCode, so
 * collection lookups such as contains, indexOf and remove match cars by that id and ignore every
 * other field. Cars is a non-static inner class, so each instance carries a reference to an
 * enclosing ModelVehicleList, and Java serialization of a Cars also writes that enclosing object.
 */
package com.zenberel.driver.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

public class ModelVehicleList implements Serializable {

    /**
     * Boxed Boolean, so it stays null when the payload omits "status"; callers must handle null
     * rather than unboxing it directly.
     */
    @SerializedName("status")
    @Expose
    private Boolean status;
    /**
     * Remains null unless assigned by setCars or filled from the "cars" key, so an absent array
     * reaches getVehicle as null, not as an empty list.
     */
    @SerializedName("cars")
    @Expose
    private List<Cars> cars = null;

    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    /**
     * Returns the stored list itself rather than a copy, so changes a caller makes to it are seen
     * by every later caller of this getter.
     */
    public List<Cars> getVehicle() {
        return cars;
    }

    public void setCars(List<Cars> cars) {
        this.cars = cars;
    }

    /**
     * Being a non-static inner class, a Cars built by hand needs an enclosing instance, as in
     * outer.new Cars().
     */
    public class Cars implements Serializable {

        @SerializedName("dcarsId")
        @Expose
        private String dcarsId;
        @SerializedName("dcarsLicensePlate")
        @Expose
        private String dcarsLicensePlate;
        @SerializedName("dcarsCarType")
        @Expose
        private String dcarsCarType;
        @SerializedName("dcarsCarTypeName")
        @Expose
        private String dcarsCarTypeName;
        /**
         * Primitive int, so a missing "carGrade" key leaves 0, indistinguishable from an explicit
         * 0; the same holds for dcarsCurrentCarFlag, is_all_drivers and dcarsIsActive.
         */
        @SerializedName("carGrade")
        @Expose
        private int carGrade;
        /**
         * Held as a String rather than a number, so any arithmetic needs parsing first, and the
         * value is null when the key is absent.
         */
        @SerializedName("dcarsSeatingCapacity")
        @Expose
        private String dcarsSeatingCapacity;
        @SerializedName("dcarsCurrentCarFlag")
        @Expose
        private int dcarsCurrentCarFlag;
        @SerializedName("dcarsColor")
        @Expose
        private String dcarsColor;
        @SerializedName("dcarsCarYear")
        @Expose
        private String dcarsCarYear;
        @SerializedName("dcarsRegistrationDate")
        @Expose
        private String dcarsRegistrationDate;
        @SerializedName("dcarsRegistrationExpiryDate")
        @Expose
        private String dcarsRegistrationExpiryDate;
        @SerializedName("is_all_drivers")
        @Expose
        private int is_all_drivers;
        /**
         * The image and icon fields from here down are raw strings copied from the payload;
         * nothing in this class checks or transforms them.
         */
        @SerializedName("dcarsVehicleImages")
        @Expose
        private String dcarsVehicleImages;
        @SerializedName("dcarsInsuranceImages")
        @Expose
        private String dcarsInsuranceImages;
        @SerializedName("dcarsORImage")
        @Expose
        private String dcarsORImage;
        @SerializedName("dcarsCRImage")
        @Expose
        private String dcarsCRImage;
        @SerializedName("dcarsIsActive")
        @Expose
        private int dcarsIsActive;
        @SerializedName("vehicleBrandId")
        @Expose
        private String vehicleBrandId;
        @SerializedName("vehicleBrandName")
        @Expose
        private String vehicleBrandName;
        @SerializedName("vehicleModelId")
        @Expose
        private String vehicleModelId;
        @SerializedName("vehicleModelBrandId")
        @Expose
        private String vehicleModelBrandId;
        @SerializedName("vehicleModelName")
        @Expose
        private String vehicleModelName;
        @SerializedName("carIcon")
        @Expose
        private String carIcon;
        @SerializedName("carActiveSideIcon")
        @Expose
        private String carActiveSideIcon;
        @SerializedName("carSideIcon")
        @Expose
        private String carSideIcon;


        @Override
        public boolean equals(
                @androidx.annotation.Nullable
                        Object obj) {
            // instanceof is false for null, so equals(null) returns false without a separate null
            // check, while subclasses of Cars pass this test.
            if (obj instanceof Cars) {
                Cars that = (Cars) obj;
                // A null or blank id on either side makes the objects unequal, so a Cars with id "
                // " equals no Cars, itself included, and list.contains cannot find it.
                if (that.dcarsId == null || that.dcarsId.trim().isEmpty()) {
                    return false;
                }
                if (this.dcarsId == null || this.dcarsId.trim().isEmpty()) {
                    return false;
                }
                // The comparison is untrimmed and case-sensitive: ids "12" and "12" match, but "
                // 12" and "12" do not, even though both passed the blank checks.
                return this.dcarsId.equals(that.dcarsId);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Hashes only dcarsId, so objects equal under equals share a hash; a null id hashes to
            // 31 via Objects.hash, and changing dcarsId on a car already held as a HashSet element
            // or HashMap key leaves it filed under its old hash.
            return Objects.hash(this.dcarsId);
        }

        public String getDcarsId() {
            return dcarsId;
        }

        /**
         * Because equals and hashCode read this field, set it before adding the car to a
         * hash-based collection rather than after.
         */
        public void setDcarsId(String dcarsId) {
            this.dcarsId = dcarsId;
        }

        public String getDcarsLicensePlate() {
            return dcarsLicensePlate;
        }

        public void setDcarsLicensePlate(String dcarsLicensePlate) {
            this.dcarsLicensePlate = dcarsLicensePlate;
        }

        public String getDcarsCarType() {
            return dcarsCarType;
        }

        public void setDcarsCarType(String dcarsCarType) {
            this.dcarsCarType = dcarsCarType;
        }

        public String getDcarsCarTypeName() {
            return dcarsCarTypeName;
        }

        public void setDcarsCarTypeName(String dcarsCarTypeName) {
            this.dcarsCarTypeName = dcarsCarTypeName;
        }

        public String getDcarsSeatingCapacity() {
            return dcarsSeatingCapacity;
        }

        public void setDcarsSeatingCapacity(String dcarsSeatingCapacity) {
            this.dcarsSeatingCapacity = dcarsSeatingCapacity;
        }

        public int getDcarsCurrentCarFlag() {
            return dcarsCurrentCarFlag;
        }

        public void setDcarsCurrentCarFlag(int dcarsCurrentCarFlag) {
            this.dcarsCurrentCarFlag = dcarsCurrentCarFlag;
        }

        public String getDcarsColor() {
            return dcarsColor;
        }

        public void setDcarsColor(String dcarsColor) {
            this.dcarsColor = dcarsColor;
        }

        public String getDcarsCarYear() {
            return dcarsCarYear;
        }

        public void setDcarsCarYear(String dcarsCarYear) {
            this.dcarsCarYear = dcarsCarYear;
        }

        public String getDcarsRegistrationDate() {
            return dcarsRegistrationDate;
        }

        public void setDcarsRegistrationDate(String dcarsRegistrationDate) {
            this.dcarsRegistrationDate = dcarsRegistrationDate;
        }

        public String getDcarsRegistrationExpiryDate() {
            return dcarsRegistrationExpiryDate;
        }

        public void setDcarsRegistrationExpiryDate(String dcarsRegistrationExpiryDate) {
            this.dcarsRegistrationExpiryDate = dcarsRegistrationExpiryDate;
        }

        public int getIs_all_drivers() {
            return is_all_drivers;
        }

        public void setIs_all_drivers(int is_all_drivers) {
            this.is_all_drivers = is_all_drivers;
        }

        public String getDcarsVehicleImages() {
            return dcarsVehicleImages;
        }

        public void setDcarsVehicleImages(String dcarsVehicleImages) {
            this.dcarsVehicleImages = dcarsVehicleImages;
        }

        public String getDcarsInsuranceImages() {
            return dcarsInsuranceImages;
        }

        public void setDcarsInsuranceImages(String dcarsInsuranceImages) {
            this.dcarsInsuranceImages = dcarsInsuranceImages;
        }

        public String getDcarsORImage() {
            return dcarsORImage;
        }

        public void setDcarsORImage(String dcarsORImage) {
            this.dcarsORImage = dcarsORImage;
        }

        public String getDcarsCRImage() {
            return dcarsCRImage;
        }

        public void setDcarsCRImage(String dcarsCRImage) {
            this.dcarsCRImage = dcarsCRImage;
        }

        public int getDcarsIsActive() {
            return dcarsIsActive;
        }

        public void setDcarsIsActive(int dcarsIsActive) {
            this.dcarsIsActive = dcarsIsActive;
        }

        public String getVehicleBrandId() {
            return vehicleBrandId;
        }

        public void setVehicleBrandId(String vehicleBrandId) {
            this.vehicleBrandId = vehicleBrandId;
        }

        public String getVehicleBrandName() {
            return vehicleBrandName;
        }

        public void setVehicleBrandName(String vehicleBrandName) {
            this.vehicleBrandName = vehicleBrandName;
        }

        public String getVehicleModelId() {
            return vehicleModelId;
        }

        public void setVehicleModelId(String vehicleModelId) {
            this.vehicleModelId = vehicleModelId;
        }

        public String getVehicleModelBrandId() {
            return vehicleModelBrandId;
        }

        public void setVehicleModelBrandId(String vehicleModelBrandId) {
            this.vehicleModelBrandId = vehicleModelBrandId;
        }

        public String getVehicleModelName() {
            return vehicleModelName;
        }

        public void setVehicleModelName(String vehicleModelName) {
            this.vehicleModelName = vehicleModelName;
        }

        public String getCarIcon() {
            return carIcon;
        }

        public void setCarIcon(String carIcon) {
            this.carIcon = carIcon;
        }

        public String getCarActiveSideIcon() {
            return carActiveSideIcon;
        }

        public void setCarActiveSideIcon(String carActiveSideIcon) {
            this.carActiveSideIcon = carActiveSideIcon;
        }

        public String getCarSideIcon() {
            return carSideIcon;
        }

        public void setCarSideIcon(String carSideIcon) {
            this.carSideIcon = carSideIcon;
        }

        public int getCarGrade() {
            return carGrade;
        }

        public void setCarGrade(int carGrade) {
            this.carGrade = carGrade;
        }
    }
}
