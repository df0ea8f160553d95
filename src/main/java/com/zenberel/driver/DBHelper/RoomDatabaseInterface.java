/*
 * Declares the Room queries over the three tables that MainDatabaseClass_Impl creates, which hands
 * out one shared implementation through databaseInterface.
 */
package com.zenberel.driver.DBHelper;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.zenberel.driver.Model.RoomDatabase.ModelCalculateTripDistance;
import com.zenberel.driver.Model.RoomDatabase.ModelCarListChecked;
import com.zenberel.driver.Model.RoomDatabase.ModelLoginSignup;

import java.util.List;

@Dao
public interface RoomDatabaseInterface {

    /**
     * Uses Room's default ABORT conflict strategy, so inserting a row whose Id already exists
     * throws instead of overwriting it.
     */
    @Insert
    public void InsertLoginInRoom(final ModelLoginSignup loginSignup);

    @Delete
    public void DeleteLoginInRoom(final ModelLoginSignup loginSignup);


    @Update
    public void UpdateLoginInRoom(final ModelLoginSignup loginSignup);

    /**
     * Returns a single object: when there are several rows only the first is read, and when there
     * are none the result is null.
     */
    @Query("Select * from ModelLoginSignup")
    public ModelLoginSignup GetAllLoginData();

    @Insert
    public void Insert(final List<ModelCarListChecked> carListChecked);

    @Query("Select * from ModelCarListChecked")
    public List<ModelCarListChecked> getAllCarListChecked();

    @Query("DELETE FROM ModelCarListChecked")
    void Delete();

    /**
     * REPLACE turns this into an upsert on Id: an existing row with the same Id is deleted and the
     * new one is inserted.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public void UpdateActualTripDistance(final ModelCalculateTripDistance tripDistance);

    @Query("Select * from ModelCalculateTripDistance")
    public ModelCalculateTripDistance getActualTripDistance();

    /**
     * True as soon as any row exists, without loading it.
     */
    @Query("SELECT EXISTS(SELECT 1 FROM ModelCalculateTripDistance)")
    public boolean isCalculateTripDistanceExists();
}
