/*
 * Holds one pricing entry decoded from JSON by Gson: a slab flag, the "startKm" and "entKm" values
 * and a price, exposed through plain getters and setters.
 */
package com.zenberel.driver.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PriceVariant implements Serializable {

    /**
     * A missing "isSlabRate" reads as 0, while the three Float fields read as null and must be
     * checked before unboxing.
     */
    @SerializedName("isSlabRate")
    @Expose
    private int isSlabRate;
    @SerializedName("startKm")
    @Expose
    private Float startKm;
    @SerializedName("entKm")
    @Expose
    private Float entKm;
    @SerializedName("price")
    @Expose
    private Float price;

    public int getIsSlabRate() {
        return isSlabRate;
    }

    public void setIsSlabRate(int isSlabRate) {
        this.isSlabRate = isSlabRate;
    }

    public Float getStartKm() {
        return startKm;
    }

    public void setStartKm(Float startKm) {
        this.startKm = startKm;
    }

    public Float getEntKm() {
        return entKm;
    }

    public void setEntKm(Float entKm) {
        this.entKm = entKm;
    }

    public Float getPrice() {
        return price;
    }

    public void setPrice(Float price) {
        this.price = price;
    }

}
