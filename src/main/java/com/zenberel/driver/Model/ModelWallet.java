/*
 * Models a wallet JSON payload: a status flag, balance and payout figures, payout-day and
 * permission flags, and a list of TransactionsArr records, each field bound to its JSON key
 * through Gson's SerializedName. The class only stores and returns values; no method computes a
 * balance or compares a payout request against the threshold. Boxed fields read as null when their
 * key is missing, while primitive fields fall back to 0 or false.
 */
package com.zenberel.driver.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ModelWallet implements Serializable {

    @SerializedName("status")
    @Expose
    private Boolean status;


    /**
     * Boxed Float, like totalPayoutRequest below, so an absent key yields null, and unboxing it in
     * arithmetic would throw NullPointerException.
     */
    @SerializedName("payoutThresholdLimit")
    @Expose
    private Float payoutThresholdLimit;

    @SerializedName("totalPayoutRequest")
    @Expose
    private Float totalPayoutRequest;


    /**
     * Primitive float, so a missing "currentBal" reads as 0.0, which cannot be told apart from a
     * real zero balance.
     */
    @SerializedName("currentBal")
    @Expose
    private float currentBal;

    @SerializedName("transactionsArr")
    @Expose
    private List<TransactionsArr> transactionsArr = null;

    /**
     * Primitive boolean, as is driverAllowFullPayout, so a payload that omits the key reads as
     * false.
     */
    @SerializedName("canPayoutToday")
    @Expose
    private boolean canPayoutToday;

    public boolean isDriverAllowFullPayout() {
        return driverAllowFullPayout;
    }

    public void setDriverAllowFullPayout(boolean driverAllowFullPayout) {
        this.driverAllowFullPayout = driverAllowFullPayout;
    }

    @SerializedName("driverAllowFullPayout")
    @Expose
    private boolean driverAllowFullPayout;

    public boolean isCanPayoutToday() {
        return canPayoutToday;
    }

    public void setCanPayoutToday(boolean canPayoutToday) {
        this.canPayoutToday = canPayoutToday;
    }

    public List<String> getDriverPayOutDays() {
        return driverPayOutDays;
    }

    public void setDriverPayOutDays(List<String> driverPayOutDays) {
        this.driverPayOutDays = driverPayOutDays;
    }

    /**
     * Null when the key is absent; the strings are passed through as sent, with no parsing.
     */
    @SerializedName("driverPayOutDays")
    @Expose
    private List<String> driverPayOutDays;

    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    /**
     * Returns the stored list itself, or null when "transactionsArr" was absent and never set.
     */
    public List<TransactionsArr> getTransactionsArr() {
        return transactionsArr;
    }

    public void setTransactionsArr(List<TransactionsArr> transactionsArr) {
        this.transactionsArr = transactionsArr;
    }


    public Float getPayoutThresholdLimit() {
        return payoutThresholdLimit;
    }

    public void setPayoutThresholdLimit(Float payoutThresholdLimit) {
        this.payoutThresholdLimit = payoutThresholdLimit;
    }

    public Float getTotalPayoutRequest() {
        return totalPayoutRequest;
    }

    public void setTotalPayoutRequest(Float totalPayoutRequest) {
        this.totalPayoutRequest = totalPayoutRequest;
    }

    public float getCurrentBal() {
        return currentBal;
    }

    /**
     * Takes a boxed Float but stores it into a primitive, so passing null throws
     * NullPointerException on unboxing; getCurrentBal returns the primitive.
     */
    public void setCurrentBal(Float currentBal) {
        this.currentBal = currentBal;
    }

    /**
     * Implements Serializable, so Java serialization of a ModelWallet also covers the entries of
     * transactionsArr.
     */
    public class TransactionsArr implements Serializable {

        @SerializedName("dtransactionBookingId")
        @Expose
        private String dtransactionBookingId;
        /**
         * Amount and current balance arrive as Strings, so callers must parse them before
         * arithmetic and handle null or malformed text.
         */
        @SerializedName("dtransactionAmount")
        @Expose
        private String dtransactionAmount;
        @SerializedName("dtransactionCurrentBalance")
        @Expose
        private String dtransactionCurrentBalance;
        @SerializedName("dtransactionCreatedDate")
        @Expose

        private String dtransactionCreatedDate;
        @SerializedName("dtransactionTransactionType")
        @Expose
        private String dtransactionTransactionType;

        public String getDtransactionCreatedDate() {
            return dtransactionCreatedDate;
        }

        public void setDtransactionCreatedDate(String dtransactionCreatedDate) {
            this.dtransactionCreatedDate = dtransactionCreatedDate;
        }

        public String getDtransactionBookingId() {
            return dtransactionBookingId;
        }

        public void setDtransactionBookingId(String dtransactionBookingId) {
            this.dtransactionBookingId = dtransactionBookingId;
        }

        public String getDtransactionTransactionType() {
            return dtransactionTransactionType;
        }

        public void setDtransactionTransactionType(String dtransactionTransactionType) {
            this.dtransactionTransactionType = dtransactionTransactionType;
        }

        public String getDtransactionAmount() {
            return dtransactionAmount;
        }

        public void setDtransactionAmount(String dtransactionAmount) {
            this.dtransactionAmount = dtransactionAmount;
        }

        public String getDtransactionCurrentBalance() {
            return dtransactionCurrentBalance;
        }

        public void setDtransactionCurrentBalance(String dtransactionCurrentBalance) {
            this.dtransactionCurrentBalance = dtransactionCurrentBalance;
        }

    }
}
