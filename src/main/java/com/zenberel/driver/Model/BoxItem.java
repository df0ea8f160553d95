/*
 * Holds one box item read by Gson from JSON: name, description, price, pickup and drop addresses,
 * image list and a type code, all exposed through getters only. Implements Serializable, so an
 * instance can be written whole through Java serialization.
 */
package com.zenberel.driver.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class BoxItem implements Serializable {

    @Expose
    @SerializedName("boxItemImages")
    private List<String> boxItemImages;

    @Expose
    @SerializedName("boxItemDescription")
    private String boxItemDescription;

    @Expose
    @SerializedName("boxItemDropAddress")
    private String boxItemDropAddress;

    @Expose
    @SerializedName("boxItemPickupAddress")
    private String boxItemPickupAddress;

    /**
     * Float wrapper, so a missing price reads as null.
     */
    @Expose
    @SerializedName("boxItemPrice")
    private Float boxItemPrice;

    @Expose
    @SerializedName("boxItemName")
    private String boxItemName;

    /**
     * Primitive with initializer 0, so when the key is absent the value stays 0 instead of null.
     */
    @Expose
    @SerializedName("boxItemType")
    private int boxItemType=0;

    public Float getBoxItemPrice() {
        return boxItemPrice;
    }

    public int getBoxItemType() {
        return boxItemType;
    }

    public String getBoxItemDropAddress() {
        return boxItemDropAddress;
    }

    public String getBoxItemPickupAddress() {
        return boxItemPickupAddress;
    }

    public List<String> getBoxItemImages() {
        return boxItemImages;
    }

    public String getBoxItemDescription() {
        return boxItemDescription;
    }

    public String getBoxItemName() {
        return boxItemName;
    }

}
