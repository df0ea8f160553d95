/*
 * Holds the JSON reply of registering a street-pickup passenger, which Gson fills by matching each
 * serialized name to a field. The outer object carries the outcome and, nested, the registered
 * user's details as plain strings; the accessors only read and write these fields.
 */
package com.zenberel.driver.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of registering a street-pickup passenger (driver/user/registration). When status is true,
 * userInfo is the new user; otherwise statusCode 1 means the user exists and 2 a profile error.
 */
public class UserRegisterStreetPickupModel {

    /**
     * Boxed, so a reply without this key leaves it null rather than false.
     */
    @SerializedName("status")
    @Expose
    private Boolean status;
    /**
     * A primitive, so a missing key reads as 0, which matches neither outcome code.
     */
    @SerializedName("statusCode")
    @Expose
    private int statusCode;
    @SerializedName("userInfo")
    @Expose
    private UserInfo userInfo;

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

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * Static, so Gson can create it without an enclosing reply object.
     */
    public static class UserInfo {

        @SerializedName("userId")
        @Expose
        private String userId;
        @SerializedName("userName")
        @Expose
        private String userName;
        @SerializedName("userEmail")
        @Expose
        private String userEmail;
        /**
         * Kept as text, so a number with a leading plus or zero arrives unchanged.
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

        public String getUserEmail() {
            return userEmail;
        }

        public void setUserEmail(String userEmail) {
            this.userEmail = userEmail;
        }

        public String getUserMobile() {
            return userMobile;
        }

        public void setUserMobile(String userMobile) {
            this.userMobile = userMobile;
        }
    }
}
