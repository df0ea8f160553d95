/*
 * Manages the Room database behind MainDatabaseClass, which holds three tables: ModelLoginSignup,
 * ModelCarListChecked and ModelCalculateTripDistance. createOpenHelper attaches a RoomOpenHelper
 * delegate to the SQLite open helper. That delegate creates or drops the tables, checks on open
 * that the tables on disk have the expected layout, and passes create, open and
 * destructive-migration events on to any registered callbacks. createInvalidationTracker lets
 * observers watch the same three tables, clearAllTables empties them, and databaseInterface lazily
 * creates one shared DAO bound to this database. The three table names appear in each of these
 * places, so adding or renaming a table means editing every one of them.
 */
package com.zenberel.driver.DBHelper;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class MainDatabaseClass_Impl extends MainDatabaseClass {
  /**
   * Holds the DAO once databaseInterface has first created it. It is volatile so that the unlocked
   * read in that method sees a fully built instance written by another thread.
   */
  private volatile RoomDatabaseInterface _roomDatabaseInterface;

  /**
   * Room calls this while building the database. The helper it returns carries a callback that
   * decides, on first open, whether to create the tables, migrate them or only validate them,
   * using the schema version given to the delegate and the two hashes passed after it.
   */
  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // Version 46 is the schema version. When the file's stored version is lower, RoomOpenHelper
    // runs the configured migrations, and depending on configuration it may instead drop and
    // recreate the tables. The two strings after the delegate are the identity hash and the legacy
    // hash, which are checked against the row in room_master_table when the database opens.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(46) {
      // Runs for a new database file or after a destructive reset. Because every statement uses IF
      // NOT EXISTS, running it again does not fail on tables that already exist.
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase _db) {
        // Each column declared NOT NULL here must be marked notNull true in onValidateSchema, and
        // each nullable column false. For example, waitTime and isAutoCardCharge have no NOT NULL,
        // so their Column entries pass false; if the two places drift apart, validation fails on
        // open.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ModelLoginSignup` (`Id` TEXT NOT NULL, `status` INTEGER NOT NULL, `statusCode` INTEGER NOT NULL, `isDriverOnline` TEXT, `timeZone` TEXT, `isOtp` INTEGER NOT NULL, `TodayEarnings` REAL NOT NULL, `driverCurrentCarGrade` INTEGER NOT NULL, `isBookingRunning` INTEGER NOT NULL, `driverId` TEXT, `driverName` TEXT, `driverImage` TEXT, `driverPhone` TEXT, `driverEmail` TEXT, `driverDob` TEXT, `driverPassword` TEXT, `driverGender` INTEGER NOT NULL, `driverIsActive` INTEGER NOT NULL, `driverAvgRate` REAL NOT NULL, `isDriverManageCar` INTEGER NOT NULL, `isDriverSetCurrentCar` INTEGER NOT NULL, `enableStreetPickup` INTEGER NOT NULL, `packageSubscription` INTEGER NOT NULL, `driverCancelOnTrip` INTEGER NOT NULL, `hasNoCurrentCar` INTEGER NOT NULL, `paymentOptions` INTEGER NOT NULL, `showWalletsDriver` INTEGER NOT NULL, `driverAddMoney` INTEGER NOT NULL, `minuteFlag` INTEGER NOT NULL, `minutes` INTEGER NOT NULL, `locationLimit` INTEGER NOT NULL, `distanceVariant` INTEGER NOT NULL, `countryCode` TEXT, `dateFormate` TEXT, `dateFormat` TEXT, `creditLimit` INTEGER NOT NULL, `locationMeter` INTEGER NOT NULL, `currencySymbol` TEXT, `driverCurrentCar` TEXT, `driverCurrentCarId` TEXT, `totalJobs` INTEGER NOT NULL, `hoursOnline` INTEGER NOT NULL, `goHome` INTEGER NOT NULL, `walletBalance` REAL NOT NULL, `jwtToken` TEXT, `waitTime` INTEGER, `startMultipleTrip` INTEGER NOT NULL, `isOnBackToBack` INTEGER NOT NULL, `homeLocation` TEXT, `employeeId` TEXT, `driverBreakTime` TEXT, `isDriverBreak` INTEGER NOT NULL, `driverBreakLimitDay` INTEGER NOT NULL, `onTimeBreak` TEXT, `driverMaxTransferAmount` REAL NOT NULL, `isAcceptMultipleOrders` INTEGER NOT NULL, `isAutoCardCharge` INTEGER, `driverReturnOrder` INTEGER NOT NULL, PRIMARY KEY(`Id`))");
        // With AUTOINCREMENT, SQLite assigns a new Id when a row is inserted without one, and it
        // does not reuse the ids of deleted rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ModelCarListChecked` (`Id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `CarId` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ModelCalculateTripDistance` (`Id` TEXT NOT NULL, `actualTripDistance` REAL, `actualMaximumSpeed` INTEGER, `actualMinimumSpeed` INTEGER, PRIMARY KEY(`Id`))");
        // room_master_table keeps a single row under the fixed key 42, so INSERT OR REPLACE
        // overwrites it. Its identity_hash is the same string passed as the first hash to
        // RoomOpenHelper below, and the two must stay equal for the open to succeed.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '683cd2ce65b14c1d935351ef22335a03')");
      }

      // Used when the stored schema cannot be migrated and destructive migration applies. It drops
      // only the three entity tables and leaves room_master_table for createAllTables to
      // overwrite, then tells each callback through onDestructiveMigration.
      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `ModelLoginSignup`");
        _db.execSQL("DROP TABLE IF EXISTS `ModelCarListChecked`");
        _db.execSQL("DROP TABLE IF EXISTS `ModelCalculateTripDistance`");
        // The callback list may be null, so each event method checks it before looping. The size
        // is read once and the callbacks are called in list order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // RoomOpenHelper calls this after createAllTables, only for a new file, so the callbacks
      // here run against freshly created, empty tables.
      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // mDatabase is assigned before the invalidation tracker is set up and before the callbacks
      // run, so both can reach the open connection through this database object.
      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase _db) {
        mDatabase = _db;
        // Sets up the invalidation tracker on this connection, so that writes to the tracked
        // tables can be reported to observers.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Removes any FTS sync triggers before migrations change the tables. onPostMigrate below
      // does nothing afterwards.
      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase _db) {
      }

      // Checks the tables one at a time and returns at the first mismatch, so the message names
      // only that table. A false result makes RoomOpenHelper refuse to open the database with this
      // text. TableInfo.read builds the layout from the live file, and equals compares its
      // columns, foreign keys and indices with the expected ones.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase _db) {
        // The capacity of 58 matches the number of columns put below. In each Column the boolean
        // is notNull and the int is the column's position in the primary key, 0 for columns
        // outside the key, so only Id has 1.
        final HashMap<String, TableInfo.Column> _columnsModelLoginSignup = new HashMap<String, TableInfo.Column>(58);
        _columnsModelLoginSignup.put("Id", new TableInfo.Column("Id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelLoginSignup.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelLoginSignup.put("statusCode", new TableInfo.Column("statusCode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelLoginSignup.put("isDriverOnline", new TableInfo.Column("isDriverOnline", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelLoginSignup.put("timeZone", new TableInfo.Column("timeZone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelLoginSignup.put("isOtp", new TableInfo.Column("isOtp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelLoginSignup.put("TodayEarnings", new TableInfo.Column("TodayEarnings", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelLoginSignup.put("driverCurrentCarGrade", new TableInfo.Column("driverCurrentCarGrade", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelLoginSignup.put("isBookingRunning", new TableInfo.Column("isBookingRunning", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelLoginSignup.put("driverId", new TableInfo.Column("driverId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelLoginSignup.put("driverName", new TableInfo.Column("driverName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelLoginSignup.put("driverImage", new TableInfo.Column("driverImage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelLoginSignup.put("driverPhone", new TableInfo.Column("driverPhone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelLoginSignup.put("driverEmail", new TableInfo.Column("driverEmail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelLoginSignup.put("driverDob", new TableInfo.Column("driverDob", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelLoginSignup.put("driverPassword", new TableInfo.Column("driverPassword", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelLoginSignup.put("driverGender", new TableInfo.Column("driverGender", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelLoginSignup.put("driverIsActive", new TableInfo.Column("driverIsActive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelLoginSignup.put("driverAvgRate", new TableInfo.Column("driverAvgRate", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelLoginSignup.put("isDriverManageCar", new TableInfo.Column("isDriverManageCar", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelLoginSignup.put("isDriverSetCurrentCar", new TableInfo.Column("isDriverSetCurrentCar", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelLoginSignup.put("enableStreetPickup", new TableInfo.Column("enableStreetPickup", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelLoginSignup.put("packageSubscription", new TableInfo.Column("packageSubscription", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelLoginSignup.put("driverCancelOnTrip", new TableInfo.Column("driverCancelOnTrip", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelLoginSignup.put("hasNoCurrentCar", new TableInfo.Column("hasNoCurrentCar", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelLoginSignup.put("paymentOptions", new TableInfo.Column("paymentOptions", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelLoginSignup.put("showWalletsDriver", new TableInfo.Column("showWalletsDriver", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelLoginSignup.put("driverAddMoney", new TableInfo.Column("driverAddMoney", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelLoginSignup.put("minuteFlag", new TableInfo.Column("minuteFlag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelLoginSignup.put("minutes", new TableInfo.Column("minutes", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelLoginSignup.put("locationLimit", new TableInfo.Column("locationLimit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelLoginSignup.put("distanceVariant", new TableInfo.Column("distanceVariant", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelLoginSignup.put("countryCode", new TableInfo.Column("countryCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelLoginSignup.put("dateFormate", new TableInfo.Column("dateFormate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelLoginSignup.put("dateFormat", new TableInfo.Column("dateFormat", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelLoginSignup.put("creditLimit", new TableInfo.Column("creditLimit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelLoginSignup.put("locationMeter", new TableInfo.Column("locationMeter", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelLoginSignup.put("currencySymbol", new TableInfo.Column("currencySymbol", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelLoginSignup.put("driverCurrentCar", new TableInfo.Column("driverCurrentCar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelLoginSignup.put("driverCurrentCarId", new TableInfo.Column("driverCurrentCarId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelLoginSignup.put("totalJobs", new TableInfo.Column("totalJobs", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelLoginSignup.put("hoursOnline", new TableInfo.Column("hoursOnline", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelLoginSignup.put("goHome", new TableInfo.Column("goHome", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelLoginSignup.put("walletBalance", new TableInfo.Column("walletBalance", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelLoginSignup.put("jwtToken", new TableInfo.Column("jwtToken", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelLoginSignup.put("waitTime", new TableInfo.Column("waitTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelLoginSignup.put("startMultipleTrip", new TableInfo.Column("startMultipleTrip", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelLoginSignup.put("isOnBackToBack", new TableInfo.Column("isOnBackToBack", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelLoginSignup.put("homeLocation", new TableInfo.Column("homeLocation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelLoginSignup.put("employeeId", new TableInfo.Column("employeeId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelLoginSignup.put("driverBreakTime", new TableInfo.Column("driverBreakTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelLoginSignup.put("isDriverBreak", new TableInfo.Column("isDriverBreak", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelLoginSignup.put("driverBreakLimitDay", new TableInfo.Column("driverBreakLimitDay", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelLoginSignup.put("onTimeBreak", new TableInfo.Column("onTimeBreak", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelLoginSignup.put("driverMaxTransferAmount", new TableInfo.Column("driverMaxTransferAmount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelLoginSignup.put("isAcceptMultipleOrders", new TableInfo.Column("isAcceptMultipleOrders", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelLoginSignup.put("isAutoCardCharge", new TableInfo.Column("isAutoCardCharge", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelLoginSignup.put("driverReturnOrder", new TableInfo.Column("driverReturnOrder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys or indices are declared, so the live table must have none either for
        // equals to succeed.
        final HashSet<TableInfo.ForeignKey> _foreignKeysModelLoginSignup = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesModelLoginSignup = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoModelLoginSignup = new TableInfo("ModelLoginSignup", _columnsModelLoginSignup, _foreignKeysModelLoginSignup, _indicesModelLoginSignup);
        final TableInfo _existingModelLoginSignup = TableInfo.read(_db, "ModelLoginSignup");
        if (! _infoModelLoginSignup.equals(_existingModelLoginSignup)) {
          // The message names the entity class, then prints the expected and found layouts, so a
          // column that differs can be spotted in the resulting error.
          return new RoomOpenHelper.ValidationResult(false, "ModelLoginSignup(com.zenberel.driver.Model.RoomDatabase.ModelLoginSignup).\n"
                  + " Expected:\n" + _infoModelLoginSignup + "\n"
                  + " Found:\n" + _existingModelLoginSignup);
        }
        final HashMap<String, TableInfo.Column> _columnsModelCarListChecked = new HashMap<String, TableInfo.Column>(2);
        // Id is INTEGER here to match the AUTOINCREMENT column in createAllTables. The other two
        // tables use a TEXT Id.
        _columnsModelCarListChecked.put("Id", new TableInfo.Column("Id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelCarListChecked.put("CarId", new TableInfo.Column("CarId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysModelCarListChecked = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesModelCarListChecked = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoModelCarListChecked = new TableInfo("ModelCarListChecked", _columnsModelCarListChecked, _foreignKeysModelCarListChecked, _indicesModelCarListChecked);
        final TableInfo _existingModelCarListChecked = TableInfo.read(_db, "ModelCarListChecked");
        if (! _infoModelCarListChecked.equals(_existingModelCarListChecked)) {
          return new RoomOpenHelper.ValidationResult(false, "ModelCarListChecked(com.zenberel.driver.Model.RoomDatabase.ModelCarListChecked).\n"
                  + " Expected:\n" + _infoModelCarListChecked + "\n"
                  + " Found:\n" + _existingModelCarListChecked);
        }
        // Capacity 4 matches the four columns. Only Id is non-null, and it is the sole primary key
        // column, at position 1.
        final HashMap<String, TableInfo.Column> _columnsModelCalculateTripDistance = new HashMap<String, TableInfo.Column>(4);
        _columnsModelCalculateTripDistance.put("Id", new TableInfo.Column("Id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelCalculateTripDistance.put("actualTripDistance", new TableInfo.Column("actualTripDistance", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelCalculateTripDistance.put("actualMaximumSpeed", new TableInfo.Column("actualMaximumSpeed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelCalculateTripDistance.put("actualMinimumSpeed", new TableInfo.Column("actualMinimumSpeed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysModelCalculateTripDistance = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesModelCalculateTripDistance = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoModelCalculateTripDistance = new TableInfo("ModelCalculateTripDistance", _columnsModelCalculateTripDistance, _foreignKeysModelCalculateTripDistance, _indicesModelCalculateTripDistance);
        final TableInfo _existingModelCalculateTripDistance = TableInfo.read(_db, "ModelCalculateTripDistance");
        if (! _infoModelCalculateTripDistance.equals(_existingModelCalculateTripDistance)) {
          return new RoomOpenHelper.ValidationResult(false, "ModelCalculateTripDistance(com.zenberel.driver.Model.RoomDatabase.ModelCalculateTripDistance).\n"
                  + " Expected:\n" + _infoModelCalculateTripDistance + "\n"
                  + " Found:\n" + _existingModelCalculateTripDistance);
        }
        // All three tables matched, so the result is valid and carries no message.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "683cd2ce65b14c1d935351ef22335a03", "3deb94fb53d552c1c45ecdb01da2097a");
    // Builds the platform-level configuration from the Room configuration's context and database
    // name, attaches the callback above, and lets the configured factory create the actual helper.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Both maps are empty because the schema has no FTS shadow tables and no views. The varargs list
   * names the tables the tracker knows, so observers can register only for these three.
   */
  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "ModelLoginSignup","ModelCarListChecked","ModelCalculateTripDistance");
  }

  /**
   * Empties all three tables in one transaction. assertNotMainThread rejects calls made on the
   * main thread.
   */
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // If any delete throws before setTransactionSuccessful, endTransaction rolls back all three
      // deletes, so the tables are cleared together or not at all.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `ModelLoginSignup`");
      _db.execSQL("DELETE FROM `ModelCarListChecked`");
      _db.execSQL("DELETE FROM `ModelCalculateTripDistance`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // This runs in finally, even after a failed delete. A full WAL checkpoint moves the logged
      // pages into the main file before VACUUM rebuilds the file to give back the freed space.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot VACUUM inside an open transaction, so this step is skipped while an outer
      // transaction is still active on this connection.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Tells Room which type-converter classes the DAO needs, taken from its implementation, so Room
   * can check that they were supplied when the database was built.
   */
  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(RoomDatabaseInterface.class, RoomDatabaseInterface_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  /**
   * Returns an empty set, since this database requires no auto-migration specs.
   */
  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  /**
   * Returns an empty list whatever specs are passed in, so this class adds no auto-migrations.
   */
  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  /**
   * Double-checked lazy creation. The unlocked read returns the cached DAO on later calls, and the
   * second check inside the lock stops two threads that both saw null from each creating an
   * instance, so every caller shares one DAO.
   */
  @Override
  public RoomDatabaseInterface databaseInterface() {
    if (_roomDatabaseInterface != null) {
      return _roomDatabaseInterface;
    } else {
      synchronized(this) {
        if(_roomDatabaseInterface == null) {
          _roomDatabaseInterface = new RoomDatabaseInterface_Impl(this);
        }
        return _roomDatabaseInterface;
      }
    }
  }
}
