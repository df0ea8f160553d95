package com.zenberel.driver.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The company taxes applied to a street-pickup fare (Street/pickUp/get/all/tax/calculate/driver).
 */
public class StreetPickupTaxModel {

    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("data")
    @Expose
    private List<Datum> data;

    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public List<Datum> getData() {
        return data;
    }

    public void setData(List<Datum> data) {
        this.data = data;
    }

    /**
     * taxType 0 is a flat taxAmount, 1 a taxAmount percent of the price. Both are primitives, so a
     * missing key reads as 0; taxAmount must be a whole number.
     */
    public static class Datum {

        @SerializedName("taxName")
        @Expose
        private String taxName;
        @SerializedName("taxType")
        @Expose
        private int taxType;
        @SerializedName("taxAmount")
        @Expose
        private int taxAmount;

        public String getTaxName() {
            return taxName;
        }

        public void setTaxName(String taxName) {
            this.taxName = taxName;
        }

        public int getTaxType() {
            return taxType;
        }

        public void setTaxType(int taxType) {
            this.taxType = taxType;
        }

        public int getTaxAmount() {
            return taxAmount;
        }

        public void setTaxAmount(int taxAmount) {
            this.taxAmount = taxAmount;
        }
    }
}
