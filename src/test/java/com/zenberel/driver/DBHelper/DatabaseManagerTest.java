/*
 * Checks the stored-location table through DatabaseManager: rows are written straight through
 * MySQLiteHelper, then the manager's count and limited delete are checked, and the surviving rows
 * are read back in rowid order. The manager is opened before each use and closed before the
 * helpers reopen the database.
 */
package com.zenberel.driver.DBHelper;

import static org.junit.Assert.assertEquals;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The stored GPS points that each booking stage clears: open, count, delete that many, close. */
@RunWith(RobolectricTestRunner.class)
public class DatabaseManagerTest {

    /**
     * Writes one fixed-position row with a helper of its own and closes it, so the manager sees
     * the row on its next open.
     */
    private static void store(String timestamp) {
        MySQLiteHelper helper = new MySQLiteHelper(RuntimeEnvironment.getApplication());
        ContentValues row = new ContentValues();
        row.put(MySQLiteHelper.COLUMN_LOCATION_lat, 9.0);
        row.put(MySQLiteHelper.COLUMN_LOCATION_long, 38.7);
        row.put(MySQLiteHelper.COLUMN_LOCATION_timestamp, timestamp);
        helper.getWritableDatabase().insert(MySQLiteHelper.TABLE_LOCATION, null, row);
        helper.close();
    }

    private static String oldestTimestamp() {
        SQLiteDatabase db = new MySQLiteHelper(RuntimeEnvironment.getApplication()).getReadableDatabase();
        // Ordering by rowid with a limit of "1" gives the earliest inserted row still present, or
        // null when the table is empty.
        try (Cursor cursor = db.query(MySQLiteHelper.TABLE_LOCATION, new String[]{MySQLiteHelper.COLUMN_LOCATION_timestamp}, null, null, null, null, "rowid", "1")) {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        } finally {
            db.close();
        }
    }

    @Test
    public void deletesTheOldestRowsUpToTheLimit() throws Exception {
        DatabaseManager manager = new DatabaseManager(RuntimeEnvironment.getApplication());
        manager.open();
        assertEquals(0, manager.getLocationDataCount());
        manager.close();

        for (String time : new String[]{"t1", "t2", "t3", "t4"}) {
            store(time);
        }
        manager.open();
        assertEquals(4, manager.getLocationDataCount());
        // A limit of zero deletes nothing and returns 0.
        assertEquals(0, manager.DeleteLocationLimit(0));
        assertEquals(2, manager.DeleteLocationLimit(2));
        assertEquals(2, manager.getLocationDataCount());
        manager.close();
        // With t1 to t4 inserted and two deleted, t3 coming first means the two earliest rows
        // went.
        assertEquals("t3", oldestTimestamp());

        // What the stage changes do: delete as many as there are, on a fresh manager.
        DatabaseManager stage = new DatabaseManager(RuntimeEnvironment.getApplication());
        stage.open();
        // Passing the count as the limit empties the table; two rows remain here, so 2 is
        // returned.
        assertEquals(2, stage.DeleteLocationLimit(stage.getLocationDataCount()));
        assertEquals(0, stage.getLocationDataCount());
        stage.close();
    }
}
