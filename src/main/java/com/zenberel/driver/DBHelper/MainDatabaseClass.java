package com.zenberel.driver.DBHelper;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.zenberel.driver.Model.RoomDatabase.ModelCalculateTripDistance;
import com.zenberel.driver.Model.RoomDatabase.ModelCarListChecked;
import com.zenberel.driver.Model.RoomDatabase.ModelLoginSignup;

/**
 * The app's Room database; MainDatabaseClass_Impl is its generated implementation.
 */
@Database(entities = {ModelLoginSignup.class, ModelCarListChecked.class, ModelCalculateTripDistance.class}, version = 46, exportSchema = false)
public abstract class MainDatabaseClass extends RoomDatabase {

    private static volatile MainDatabaseClass instance;

    public abstract RoomDatabaseInterface databaseInterface();

    public static MainDatabaseClass getInstance(Context context) {
        if (instance == null) {
            synchronized (MainDatabaseClass.class) {
                if (instance == null) {
                    instance = Room.databaseBuilder(context.getApplicationContext(), MainDatabaseClass.class, "MainDatabase")
                            .fallbackToDestructiveMigration()
                            .build();
                }
            }
        }
        return instance;
    }
}
