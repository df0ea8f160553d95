/*
 * Maps a customer-list reply with Gson: a status flag, an int status code and a list of customers
 * with id, name, image and mobile as strings. Both endpoints named above fill the same shape. Gson
 * sets the fields by reflection from the @SerializedName keys.
 */
package com.zenberel.driver.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Customers the driver has topped up (driver/to/customer/transaction), or the result of a search by
 * mobile number (user/search/detail). statusCode 1 with status false means none.
 */
public class ModelUserTransaction {

    /**
     * Boxed, so a missing key leaves it null rather than false.
     */
    @SerializedName("status")
    @Expose
    private Boolean status;
    /**
     * Primitive, so a missing key reads as 0; only 1 together with status false is given a meaning
     * above.
     */
    @SerializedName("statusCode")
    @Expose
    private int statusCode;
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

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    /**
     * userMobile is "<country code> <number>": the search filter matches the part after the first
     * space.
     */
    public static class Data {

        @SerializedName("userId")
        @Expose
        private String userId;
        @SerializedName("userName")
        @Expose
        private String userName;
        @SerializedName("userImage")
        @Expose
        private String userImage;
        /**
         * For example "+1 5550100" splits at the first space into the code "+1" and "5550100", the
         * part the filter matches.
         */
        @SerializedName("userMobile")
        @Expose
        private String userMobile;

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getUserImage() {
            return userImage;
        }

        public void setUserImage(String userImage) {
            this.userImage = userImage;
        }

        public String getUserMobile() {
            return userMobile;
        }

        public void setUserMobile(String userMobile) {
            this.userMobile = userMobile;
        }
    }
}
