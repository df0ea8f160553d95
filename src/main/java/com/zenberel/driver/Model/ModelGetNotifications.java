/*
 * Maps a notification-list reply with Gson: a status flag, an int status code and a list of user
 * entries whose id, name, image file name and date are all strings. Gson fills the fields by
 * reflection from the @SerializedName keys, so the accessors only read and write those fields.
 */
package com.zenberel.driver.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of the users who wrote to the driver (get/notification).
 */
public class ModelGetNotifications {

    /**
     * Boxed, so a missing key gives null rather than false.
     */
    @SerializedName("status")
    @Expose
    private Boolean status;
    /**
     * Primitive, so a missing key reads as 0 and cannot be told apart from a 0 the server sent.
     */
    @SerializedName("statusCode")
    @Expose
    private int statusCode;
    /**
     * Null when the key is absent; getData returns this same list, not a copy.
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
     * One user entry. date is "yyyy-MM-dd HH:mm:ss"; userImage is a file name under the user image
     * path, or empty.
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
         * Kept as a string, so callers must parse it with the format noted above.
         */
        @SerializedName("date")
        @Expose
        private String date;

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

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }
    }
}
