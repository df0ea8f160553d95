/*
 * Maps a user-message reply with Gson: a status flag and a list of messages, each holding its
 * text, author code and timestamp. Gson fills the fields by reflection from the @SerializedName
 * keys.
 */
package com.zenberel.driver.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of a user's messages to the driver (driver/notification/user).
 */
public class ModelNotificationChatView {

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
     * One message. sendBy 1 is the driver; createdAt is "yyyy-MM-dd HH:mm:ss".
     */
    public static class Data {

        @SerializedName("message")
        @Expose
        private String message;
        /**
         * Primitive, so a missing sendBy reads as 0, which is not the driver code 1.
         */
        @SerializedName("sendBy")
        @Expose
        private int sendBy;
        /**
         * Kept as a string; callers parse it with the format noted above.
         */
        @SerializedName("createdAt")
        @Expose
        private String createdAt;

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public int getSendBy() {
            return sendBy;
        }

        public void setSendBy(int sendBy) {
            this.sendBy = sendBy;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }
    }
}
