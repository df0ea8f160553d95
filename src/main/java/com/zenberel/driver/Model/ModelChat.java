/*
 * Maps one chat reply with Gson: a status flag, an optional branch name and a list of messages.
 * Each message holds its text, an author code, two timestamps and the names of the dispatcher or
 * restaurant admin who wrote it. Gson sets the fields by reflection from the @SerializedName keys.
 * Code that adds a local message fills a new Data through its setters before putting it in the
 * list.
 */
package com.zenberel.driver.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of chat messages (driver/getDriverChat, driver/getRestaurantChatDriver,
 * driver/getUserChatDriver). restBranchName names the restaurant branch in restaurant chats.
 */
public class ModelChat {

    /**
     * Boxed, so a missing key gives null, and unboxing that in a condition throws
     * NullPointerException.
     */
    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("restBranchName")
    @Expose
    private String restBranchName;
    /**
     * Null, not empty, when the key is absent; getData hands back this same list, so changes made
     * through it change the model.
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

    public String getRestBranchName() {
        return restBranchName;
    }

    public void setRestBranchName(String restBranchName) {
        this.restBranchName = restBranchName;
    }

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    /**
     * One message. Static, so callers build local messages with new ModelChat.Data(). sendBy says
     * who wrote it: in dispatcher chats 2 is the driver, in the other chats 1 is the driver.
     */
    public static class Data {

        /**
         * The text is stored as received; nothing here rejects an empty or null message.
         */
        @SerializedName("message")
        @Expose
        private String message;
        /**
         * Primitive int, so a message with no sendBy key reads as 0, which matches neither driver
         * code named above.
         */
        @SerializedName("sendBy")
        @Expose
        private int sendBy;
        /**
         * Kept as the raw string from the reply; nothing here parses it or checks its format.
         */
        @SerializedName("createdAt")
        @Expose
        private String createdAt;
        /**
         * Server time, "yyyy-MM-dd HH:mm:ss", shown in dispatcher and restaurant chats instead of
         * createdAt.
         */
        @SerializedName("created_at_server_time")
        @Expose
        private String created_at_server_time;
        /**
         * Stays null when the reply has no such key, as does restAdminUserName below.
         */
        @SerializedName("dispatcherName")
        @Expose
        private String dispatcherName;
        @SerializedName("restAdminUserName")
        @Expose
        private String restAdminUserName;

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

        public String getCreated_at_server_time() {
            return created_at_server_time;
        }

        public void setCreated_at_server_time(String created_at_server_time) {
            this.created_at_server_time = created_at_server_time;
        }

        public String getDispatcherName() {
            return dispatcherName;
        }

        public void setDispatcherName(String dispatcherName) {
            this.dispatcherName = dispatcherName;
        }

        public String getRestAdminUserName() {
            return restAdminUserName;
        }

        public void setRestAdminUserName(String restAdminUserName) {
            this.restAdminUserName = restAdminUserName;
        }
    }
}
