package com.zenberel.driver.DBHelper;

import android.content.Context;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import java.sql.SQLException;

/**
 * Opens Location.db through MySQLiteHelper and works on its Location rows (the stored GPS points).
 * Callers open it, act, and close it again: after a booking is accepted, started, arrived,
 * completed or cancelled they count the rows and delete that many, which empties the table.
 */
public class DatabaseManager {

    private final MySQLiteHelper dbHelper;
    private SQLiteDatabase database;

    public DatabaseManager(Context context) {
        dbHelper = new MySQLiteHelper(context);
    }

    /**
     * Opens the database for writing. A failure to open (android.database.SQLException) is handed
     * on as the checked java.sql.SQLException that the callers catch.
     */
    public void open() throws SQLException {
        try {
            database = dbHelper.getWritableDatabase();
        } catch (android.database.SQLException e) {
            throw new SQLException(e.getMessage(), e);
        }
    }

    public void close() {
        dbHelper.close();
        database = null;
    }

    /**
     * The number of Location rows.
     */
    public int getLocationDataCount() {
        return (int) DatabaseUtils.queryNumEntries(requireOpen(), MySQLiteHelper.TABLE_LOCATION);
    }

    /**
     * Deletes the oldest {@code limit} Location rows, in the order they were stored, and returns how
     * many went. A limit of 0 or less deletes nothing; a limit of the row count empties the table.
     */
    public int DeleteLocationLimit(int limit) {
        if (limit <= 0) {
            return 0;
        }
        return requireOpen().delete(MySQLiteHelper.TABLE_LOCATION,
                "rowid IN (SELECT rowid FROM " + MySQLiteHelper.TABLE_LOCATION + " ORDER BY rowid LIMIT ?)",
                new String[]{String.valueOf(limit)});
    }

    private SQLiteDatabase requireOpen() {
        if (database == null || !database.isOpen()) {
            throw new IllegalStateException("DatabaseManager is not open");
        }
        return database;
    }
}
