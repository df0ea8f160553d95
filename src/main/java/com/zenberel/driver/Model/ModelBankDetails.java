/*
 * Wraps a driver's bank account reply as Gson maps it from JSON: a status and error code at the
 * top level and the account data nested in DriverBankInfo. The nested object is null whenever the
 * driverBankInfo key is absent, so check it before reading account fields. Every field is boxed,
 * so absent keys read as null, and all setters store values without checks.
 */
package com.zenberel.driver.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ModelBankDetails {
    @Expose
    @SerializedName("status")
    private Boolean status;

    /**
     * Numeric error code kept apart from the Boolean status; each is null if the reply omits it.
     */
    @Expose
    @SerializedName("error")
    private Integer error;

    @Expose
    @SerializedName("driverBankInfo")
    private DriverBankInfo driverBankInfo;

    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public Integer getError() {
        return error;
    }

    public void setError(Integer error) {
        this.error = error;
    }

    public DriverBankInfo getDriverBankInfo() {
        return driverBankInfo;
    }

    public void setDriverBankInfo(DriverBankInfo driverBankInfo) {
        this.driverBankInfo = driverBankInfo;
    }

    /**
     * Account data of one driver; every field except dCompanyId is a String, and dCompanyId is an
     * Integer.
     */
    public class DriverBankInfo {
        @Expose
        @SerializedName("civilNumber")
        private String civilNumber;

        @Expose
        @SerializedName("dBankActName")
        private String dBankActName;

        @Expose
        @SerializedName("dBankId")
        private String dBankId;

        @Expose
        @SerializedName("dEmailId")
        private String dEmailId;

        /**
         * Integer, so an absent key yields null, and unboxing it without a check throws
         * NullPointerException.
         */
        @Expose
        @SerializedName("dCompanyId")
        private Integer dCompanyId;

        @Expose
        @SerializedName("dDriverId")
        private String dDriverId;

        @Expose
        @SerializedName("dBankLocation")
        private String dBankLocation;

        /**
         * Account number, bank code and civil number are Strings, so leading zeros in the JSON
         * strings survive and nothing here parses them as numbers.
         */
        @Expose
        @SerializedName("dBankActNumber")
        private String dBankActNumber;

        @Expose
        @SerializedName("dBankName")
        private String dBankName;

        @Expose
        @SerializedName("dBankCode")
        private String dBankCode;

        public String getCivilNumber() {
            return civilNumber;
        }

        public void setCivilNumber(String civilNumber) {
            this.civilNumber = civilNumber;
        }

        /**
         * Getters capitalise the d prefix (getDBankId for dBankId), unlike getdBookId in the
         * booking models, so names must be matched exactly.
         */
        public String getDBankId() {
            return dBankId;
        }

        public void setDBankId(String dBankId) {
            this.dBankId = dBankId;
        }

        public String getDDriverId() {
            return dDriverId;
        }

        public void setDDriverId(String dDriverId) {
            this.dDriverId = dDriverId;
        }

        public Integer getDCompanyId() {
            return dCompanyId;
        }

        public void setDCompanyId(Integer dCompanyId) {
            this.dCompanyId = dCompanyId;
        }

        public String getDEmailId() {
            return dEmailId;
        }

        public void setDEmailId(String dEmailId) {
            this.dEmailId = dEmailId;
        }

        public String getDBankActName() {
            return dBankActName;
        }

        public void setDBankActName(String dBankActName) {
            this.dBankActName = dBankActName;
        }

        public String getDBankActNumber() {
            return dBankActNumber;
        }

        public void setDBankActNumber(String dBankActNumber) {
            this.dBankActNumber = dBankActNumber;
        }

        public String getDBankName() {
            return dBankName;
        }

        public void setDBankName(String dBankName) {
            this.dBankName = dBankName;
        }

        public String getDBankLocation() {
            return dBankLocation;
        }

        public void setDBankLocation(String dBankLocation) {
            this.dBankLocation = dBankLocation;
        }

        public String getDBankCode() {
            return dBankCode;
        }

        public void setDBankCode(String dBankCode) {
            this.dBankCode = dBankCode;
        }
    }
}
