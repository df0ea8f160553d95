/*
 * Holds the Gson-mapped reply of a mobile-number check: a boxed status flag and, nested, the
 * matched user's id, name, email and mobile, each kept as a string. Gson fills the fields by
 * reflection from the keys named in @SerializedName, so the getters and setters only read and
 * write those fields.
 */
package com.zenberel.driver.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Whether a street-pickup passenger's mobile number is registered
 * (Street/pickUp/check/user/registered/driver). When status is true, userInfo is that user.
 */
public class CheckRagisterStreetPickupModel {

    /**
     * Boxed, so a missing key leaves it null, and unboxing that in a plain if throws
     * NullPointerException.
     */
    @SerializedName("status")
    @Expose
    private Boolean status;
    /**
     * Null when the key is absent, so check it before reading any of its members.
     */
    @SerializedName("userInfo")
    @Expose
    private UserInfo userInfo;

    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * Static, so Gson and callers can create it without an enclosing
     * CheckRagisterStreetPickupModel.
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
