/*
 * Mutable holder for one trip's running distance and its highest and lowest speed values, keyed by
 * a string id. It performs no calculation itself, so whatever code updates it must read, combine
 * and write values back through the accessors.
 */
package com.zenberel.driver.Model.RoomDatabase;

public class ModelCalculateTripDistance {
    private String Id = "1";
    private Double actualTripDistance = 0.0;
    private Integer actualMaximumSpeed = 0;
    /**
     * Starts at 10, while the maximum starts at 0; a lower-than comparison against this default
     * only replaces it with speeds below 10.
     */
    private Integer actualMinimumSpeed = 10;

    public ModelCalculateTripDistance() {
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public Double getActualTripDistance() {
        return actualTripDistance;
    }

    public void setActualTripDistance(Double actualTripDistance) {
        this.actualTripDistance = actualTripDistance;
    }

    public Integer getActualMaximumSpeed() {
        return actualMaximumSpeed;
    }

    public void setActualMaximumSpeed(Integer actualMaximumSpeed) {
        this.actualMaximumSpeed = actualMaximumSpeed;
    }

    public Integer getActualMinimumSpeed() {
        return actualMinimumSpeed;
    }

    public void setActualMinimumSpeed(Integer actualMinimumSpeed) {
        this.actualMinimumSpeed = actualMinimumSpeed;
    }

}
