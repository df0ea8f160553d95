/*
 * Maps a payout-details response. Gson fills status and statusCode and turns each element of the
 * "PaymentQueue" array into a PaymentQueue holding an amount and an acceptance flag. Unlike the
 * net-earnings model, neither class here is Serializable.
 */
package com.zenberel.driver.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ModelPayoutDetails {

    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("statusCode")
    @Expose
    private Integer statusCode;
    /**
     * The JSON key starts with a capital P, and Gson matches keys case-sensitively, so the
     * lowercase field name alone would not bind.
     */
    @SerializedName("PaymentQueue")
    @Expose
    private List<PaymentQueue> paymentQueue = null;

    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public List<PaymentQueue> getPaymentQueue() {
        return paymentQueue;
    }

    public void setPaymentQueue(List<PaymentQueue> paymentQueue) {
        this.paymentQueue = paymentQueue;
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }
    public class PaymentQueue {

        /**
         * The JSON keys use a pr_ prefix while the Java names use pq; the annotations are what
         * connect them.
         */
        @SerializedName("pr_amount")
        @Expose
        private Float pqAmount;
        @SerializedName("pr_is_accept")
        @Expose
        private Integer pqIsAccept;

        public Float getPqAmount() {
            return pqAmount;
        }

        public void setPqAmount(Float pqAmount) {
            this.pqAmount = pqAmount;
        }

        public Integer getPqIsAccept() {
            return pqIsAccept;
        }

        public void setPqIsAccept(Integer pqIsAccept) {
            this.pqIsAccept = pqIsAccept;
        }

    }
}
