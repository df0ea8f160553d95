/*
 * Maps a top-up history reply with Gson: a status flag and a list of entries, each an amount and a
 * time, both kept as strings. Gson sets the fields by reflection from the @SerializedName keys.
 */
package com.zenberel.driver.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The top-ups from the driver to one customer (driver/to/customer/transaction/details).
 */
public class ModelUserTransactionDetails {

    /**
     * Boxed, so a missing key gives null.
     */
    @SerializedName("status")
    @Expose
    private Boolean status;
    /**
     * Null when the key is absent; getData returns this same list.
     */
    @SerializedName("data")
    @Expose
    private List<Data> data;

    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    /**
     * dateTime is "yyyy-MM-dd HH:mm:ss".
     */
    public static class Data {

        /**
         * The amount stays a string, so callers must parse it before doing arithmetic.
         */
        @SerializedName("dtransactionAmount")
        @Expose
        private String dtransactionAmount;
        @SerializedName("dateTime")
        @Expose
        private String dateTime;

        public String getDtransactionAmount() {
            return dtransactionAmount;
        }

        public void setDtransactionAmount(String dtransactionAmount) {
            this.dtransactionAmount = dtransactionAmount;
        }

        public String getDateTime() {
            return dateTime;
        }

        public void setDateTime(String dateTime) {
            this.dateTime = dateTime;
        }
    }
}
