/*
 * Maps the shift reply with Gson: a status flag and a list of shifts. Each shift has a name, start
 * and end time strings, and a flag for today's shift. Gson sets the fields by reflection from the
 * @SerializedName keys, so the accessors just read and write them.
 */
package com.zenberel.driver.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The shifts assigned to the driver (get/driver/assign/shift).
 */
public class ModelShift {

    /**
     * Boxed, so a missing key leaves it null, and unboxing null throws NullPointerException.
     */
    @SerializedName("status")
    @Expose
    private Boolean status;
    /**
     * Null when the key is absent; getData returns this same list.
     */
    @SerializedName("data")
    @Expose
    private List<ShiftData> data;

    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public List<ShiftData> getData() {
        return data;
    }

    public void setData(List<ShiftData> data) {
        this.data = data;
    }

    /**
     * One shift; times are shown as sent. todayShift is a primitive, so a missing key reads as
     * false.
     */
    public static class ShiftData {

        @SerializedName("shiftName")
        @Expose
        private String shiftName;
        /**
         * startTime and endTime stay strings; nothing here parses them or checks that the start
         * comes before the end.
         */
        @SerializedName("startTime")
        @Expose
        private String startTime;
        @SerializedName("endTime")
        @Expose
        private String endTime;
        @SerializedName("todayShift")
        @Expose
        private boolean todayShift;

        public String getShiftName() {
            return shiftName;
        }

        public void setShiftName(String shiftName) {
            this.shiftName = shiftName;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        /**
         * Named getTodayShift rather than isTodayShift; Gson reads fields, so the name does not
         * affect mapping.
         */
        public boolean getTodayShift() {
            return todayShift;
        }

        public void setTodayShift(boolean todayShift) {
            this.todayShift = todayShift;
        }
    }
}
