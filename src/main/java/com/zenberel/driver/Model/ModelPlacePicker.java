/*
 * Maps an address-suggestion reply with Gson into a list of title and address pairs; it maps no
 * status key.
 */
package com.zenberel.driver.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Address suggestions (address/get).
 */
public class ModelPlacePicker {

    /**
     * Null when the reply has no data key; getData returns this same list.
     */
    @SerializedName("data")
    @Expose
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    /**
     * Static, so Gson can create entries without an outer ModelPlacePicker.
     */
    public static class Data {

        @SerializedName("title")
        @Expose
        private String title;
        @SerializedName("address")
        @Expose
        private String address;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }
    }
}
