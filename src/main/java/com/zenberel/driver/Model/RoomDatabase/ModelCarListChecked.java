package com.zenberel.driver.Model.RoomDatabase;

import java.io.Serializable;

/**
 * One row of the ModelCarListChecked table: a car type the driver ticked to filter the earnings
 * screen. MainDatabaseClass_Impl creates the table as `Id` INTEGER PRIMARY KEY AUTOINCREMENT NOT
 * NULL, `CarId` TEXT, and RoomDatabaseInterface_Impl reads and writes it through these accessors.
 * Id is a primitive: 0 means "no key yet", and the insert turns it into NULL so SQLite picks one.
 * Serializable because lists of it travel as intent extras ("keyArrCarIDsRoom", "carid").
 */
public class ModelCarListChecked implements Serializable {
    private int Id;
    /**
     * The car type id (carTypeId of the earnings car list).
     */
    private String CarId;

    public ModelCarListChecked() {
    }

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public String getCarId() {
        return CarId;
    }

    public void setCarId(String carId) {
        CarId = carId;
    }

}
