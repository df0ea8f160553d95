/*
 * Opens Location.db at version 6 through the platform SQLiteOpenHelper and keeps a single Location
 * table of position samples, with course, date, latitude, longitude and timestamp columns.
 */
package com.zenberel.driver.DBHelper;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class MySQLiteHelper extends SQLiteOpenHelper {

    public static final String COLUMN_LOCATION_date = "date";
    public static final String COLUMN_LOCATION_lat = "latitude";
    public static final String COLUMN_LOCATION_long = "longitude";
    public static final String COLUMN_LOCATION_timestamp = "timestamp";
    public static final String COLUMN_LOCATION_course = "course";
    public static final String TABLE_LOCATION = "Location";
    /**
     * The table has no primary key and no NOT NULL constraints, so duplicate and partly empty rows
     * are accepted. Course and timestamp are stored as text.
     */
    public static final String CREATE_TABLE_LOCATION = " CREATE TABLE "
            + TABLE_LOCATION + "( "
            + COLUMN_LOCATION_course + " text" + ","
            + COLUMN_LOCATION_date + " text" + ","
            + COLUMN_LOCATION_lat + " real" + ","
            + COLUMN_LOCATION_long + " real" + ","
            + COLUMN_LOCATION_timestamp + " text );";
    private static final String DATABASE_NAME = "Location.db";
    private static final int DATABASE_VERSION = 6;

    public MySQLiteHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase database) {
        database.execSQL(CREATE_TABLE_LOCATION);
    }

    /**
     * Any increase in version drops the table and recreates it empty, so every stored location row
     * is lost.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_LOCATION);
        onCreate(db);
    }

}
