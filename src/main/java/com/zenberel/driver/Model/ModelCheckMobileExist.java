package com.zenberel.driver.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of driver/check/auth/exist. status true means the phone or email is already registered;
 * otherwise statusCode tells sign-up what to do (1 and 3 are errors, 2 goes on to OTP). statusCode
 * is a primitive, so a missing key reads as 0.
 */
public class ModelCheckMobileExist {

    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("statusCode")
    @Expose
    private int statusCode;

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
}
