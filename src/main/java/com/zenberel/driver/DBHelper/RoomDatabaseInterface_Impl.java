/*
 * Stores and reads three kinds of record in SQLite through the Room runtime: login/driver data,
 * checked car ids and one trip distance record. The constructor builds insert, delete and update
 * adapters once. Each adapter holds its SQL and copies a model's getters into numbered statement
 * arguments, while the read methods copy cursor columns back through setters. Each write runs in
 * its own transaction that commits only if setTransactionSuccessful was reached, so a statement
 * that throws leaves the table unchanged. Booleans are stored as 1 or 0, and null values as SQL
 * NULL.
 */
package com.zenberel.driver.DBHelper;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zenberel.driver.Model.RoomDatabase.ModelCalculateTripDistance;
import com.zenberel.driver.Model.RoomDatabase.ModelCarListChecked;
import com.zenberel.driver.Model.RoomDatabase.ModelLoginSignup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds only the database handle and statement helpers, all final and set in the constructor. It
 * keeps no row data between calls.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RoomDatabaseInterface_Impl implements RoomDatabaseInterface {
  // The database that every adapter and query runs against. It also owns the transaction that each
  // write method begins and ends.
  private final RoomDatabase __db;

  // Writes ModelCarListChecked rows with INSERT OR REPLACE, so a row that conflicts with an
  // existing one overwrites it instead of failing the batch.
  private final EntityInsertionAdapter<ModelCarListChecked> __insertionAdapterOfModelCarListChecked;

  // Writes a ModelLoginSignup row with INSERT OR ABORT. A key conflict throws, and the surrounding
  // transaction rolls back.
  private final EntityInsertionAdapter<ModelLoginSignup> __insertionAdapterOfModelLoginSignup;

  // Stores the trip distance record with INSERT OR REPLACE. UpdateActualTripDistance uses it as an
  // upsert rather than issuing an UPDATE.
  private final EntityInsertionAdapter<ModelCalculateTripDistance> __insertionAdapterOfModelCalculateTripDistance;

  // Deletes a login row matched only by its Id. The model's other fields play no part.
  private final EntityDeletionOrUpdateAdapter<ModelLoginSignup> __deletionAdapterOfModelLoginSignup;

  // Rewrites every column of the login row whose Id equals the model's Id.
  private final EntityDeletionOrUpdateAdapter<ModelLoginSignup> __updateAdapterOfModelLoginSignup;

  // Reusable compiled statement that empties ModelCarListChecked. It is acquired and released
  // around each Delete call.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // Builds every adapter up front but runs no SQL. Each adapter supplies its SQL text and a bind
  // routine, which the Room base classes call when a write happens.
  public RoomDatabaseInterface_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // Car-list adapter: the two columns, Id and CarId, fill the two placeholders in that order.
    this.__insertionAdapterOfModelCarListChecked = new EntityInsertionAdapter<ModelCarListChecked>(__db) {
      @Override
      protected String createQuery() {
        // nullif(?, 0) turns an Id of 0 into NULL before it reaches the Id column, so a model left
        // at 0 is not stored under the literal key 0. An Id of 7 is written as 7. CarId fills the
        // second placeholder.
        return "INSERT OR REPLACE INTO `ModelCarListChecked` (`Id`,`CarId`) VALUES (nullif(?, 0),?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final ModelCarListChecked value) {
        // Id is bound as a number with no null check. The 0-to-NULL swap happens in the SQL, not
        // here.
        stmt.bindLong(1, value.getId());
        // A null CarId has to go through bindNull, because bindString does not accept null.
        if (value.getCarId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCarId());
        }
      }
    };
    // Login adapter. The 58 column names in its SQL and the 58 bind positions below must stay in
    // the same order. Adding a field means adding it to both, and keeping the update adapter and
    // the read method in step.
    this.__insertionAdapterOfModelLoginSignup = new EntityInsertionAdapter<ModelLoginSignup>(__db) {
      @Override
      protected String createQuery() {
        // Id gets no nullif here. The model's String Id is stored as given, and a null Id is
        // stored as NULL.
        return "INSERT OR ABORT INTO `ModelLoginSignup` (`Id`,`status`,`statusCode`,`isDriverOnline`,`timeZone`,`isOtp`,`TodayEarnings`,`driverCurrentCarGrade`,`isBookingRunning`,`driverId`,`driverName`,`driverImage`,`driverPhone`,`driverEmail`,`driverDob`,`driverPassword`,`driverGender`,`driverIsActive`,`driverAvgRate`,`isDriverManageCar`,`isDriverSetCurrentCar`,`enableStreetPickup`,`packageSubscription`,`driverCancelOnTrip`,`hasNoCurrentCar`,`paymentOptions`,`showWalletsDriver`,`driverAddMoney`,`minuteFlag`,`minutes`,`locationLimit`,`distanceVariant`,`countryCode`,`dateFormate`,`dateFormat`,`creditLimit`,`locationMeter`,`currencySymbol`,`driverCurrentCar`,`driverCurrentCarId`,`totalJobs`,`hoursOnline`,`goHome`,`walletBalance`,`jwtToken`,`waitTime`,`startMultipleTrip`,`isOnBackToBack`,`homeLocation`,`employeeId`,`driverBreakTime`,`isDriverBreak`,`driverBreakLimitDay`,`onTimeBreak`,`driverMaxTransferAmount`,`isAcceptMultipleOrders`,`isAutoCardCharge`,`driverReturnOrder`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final ModelLoginSignup value) {
        // Each nullable String column follows the same pattern: bindNull for null, bindString
        // otherwise. A missing value is therefore stored as SQL NULL, not as text.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        final int _tmp;
        // SQLite has no boolean type, so status is stored as 1 for true and 0 for false. The read
        // path turns any non-zero value back into true.
        _tmp = value.isStatus() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        stmt.bindLong(3, value.getStatusCode());
        if (value.getIsDriverOnline() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getIsDriverOnline());
        }
        if (value.getTimeZone() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTimeZone());
        }
        stmt.bindLong(6, value.getIsOtp());
        // Decimal fields are bound with bindDouble: earnings here, and later the rating, wallet
        // balance and transfer amount. GetAllLoginData reads them back with getFloat to match its
        // float setters.
        stmt.bindDouble(7, value.getTodayEarnings());
        stmt.bindLong(8, value.getDriverCurrentCarGrade());
        stmt.bindLong(9, value.getIsBookingRunning());
        if (value.getDriverId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDriverId());
        }
        if (value.getDriverName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDriverName());
        }
        if (value.getDriverImage() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getDriverImage());
        }
        if (value.getDriverPhone() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getDriverPhone());
        }
        if (value.getDriverEmail() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getDriverEmail());
        }
        if (value.getDriverDob() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getDriverDob());
        }
        if (value.getDriverPassword() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getDriverPassword());
        }
        stmt.bindLong(17, value.getDriverGender());
        stmt.bindLong(18, value.getDriverIsActive());
        stmt.bindDouble(19, value.getDriverAvgRate());
        stmt.bindLong(20, value.getIsDriverManageCar());
        stmt.bindLong(21, value.getIsDriverSetCurrentCar());
        final int _tmp_1;
        _tmp_1 = value.getEnableStreetPickup() ? 1 : 0;
        stmt.bindLong(22, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isPackageSubscription() ? 1 : 0;
        stmt.bindLong(23, _tmp_2);
        stmt.bindLong(24, value.getDriverCancelOnTrip());
        stmt.bindLong(25, value.getHasNoCurrentCar());
        stmt.bindLong(26, value.getPaymentOptions());
        stmt.bindLong(27, value.getShowWalletsDriver());
        stmt.bindLong(28, value.getDriverAddMoney());
        stmt.bindLong(29, value.getMinuteFlag());
        stmt.bindLong(30, value.getMinutes());
        stmt.bindLong(31, value.getLocationLimit());
        stmt.bindLong(32, value.getDistanceVariant());
        if (value.getCountryCode() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getCountryCode());
        }
        if (value.getDateFormate() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getDateFormate());
        }
        if (value.getDateFormat() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getDateFormat());
        }
        stmt.bindLong(36, value.getCreditLimit());
        stmt.bindLong(37, value.getLocationMeter());
        if (value.getCurrencySymbol() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getCurrencySymbol());
        }
        if (value.getDriverCurrentCar() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getDriverCurrentCar());
        }
        if (value.getDriverCurrentCarId() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getDriverCurrentCarId());
        }
        stmt.bindLong(41, value.getTotalJobs());
        stmt.bindLong(42, value.getHoursOnline());
        stmt.bindLong(43, value.getGoHome());
        stmt.bindDouble(44, value.getWalletBalance());
        if (value.getJwtToken() == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, value.getJwtToken());
        }
        // waitTime is a boxed Integer, so null is kept as SQL NULL. The read path restores it as
        // null, not 0.
        if (value.getWaitTime() == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindLong(46, value.getWaitTime());
        }
        stmt.bindLong(47, value.getStartMultipleTrip());
        stmt.bindLong(48, value.getIsOnBackToBack());
        if (value.getHomeLocation() == null) {
          stmt.bindNull(49);
        } else {
          stmt.bindString(49, value.getHomeLocation());
        }
        if (value.getEmployeeId() == null) {
          stmt.bindNull(50);
        } else {
          stmt.bindString(50, value.getEmployeeId());
        }
        if (value.getDriverBreakTime() == null) {
          stmt.bindNull(51);
        } else {
          stmt.bindString(51, value.getDriverBreakTime());
        }
        stmt.bindLong(52, value.getIsDriverBreak());
        stmt.bindLong(53, value.getDriverBreakLimitDay());
        if (value.getOnTimeBreak() == null) {
          stmt.bindNull(54);
        } else {
          stmt.bindString(54, value.getOnTimeBreak());
        }
        stmt.bindDouble(55, value.getDriverMaxTransferAmount());
        final int _tmp_3;
        // isAcceptMultipleOrders already yields an int, so it is bound as it is. There is no 1/0
        // conversion, unlike the boolean columns.
        _tmp_3 = value.isAcceptMultipleOrders();
        stmt.bindLong(56, _tmp_3);
        final Integer _tmp_4;
        // isAutoCardCharge is a nullable Boolean read straight from the field, giving three stored
        // states: null becomes NULL, true becomes 1, false becomes 0.
        if (value.isAutoCardCharge == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = value.isAutoCardCharge ? 1 : 0;
        }
        if (_tmp_4 == null) {
          stmt.bindNull(57);
        } else {
          stmt.bindLong(57, _tmp_4);
        }
        // Last column. Position 58 must equal the number of columns listed in the SQL above.
        stmt.bindLong(58, value.getDriverReturnOrder());
      }
    };
    // Trip distance adapter with four columns. Every value is boxed, so each one is checked for
    // null before binding.
    this.__insertionAdapterOfModelCalculateTripDistance = new EntityInsertionAdapter<ModelCalculateTripDistance>(__db) {
      @Override
      protected String createQuery() {
        // With OR REPLACE, an insert that conflicts with an existing row on a unique or primary
        // key removes the old row and writes the new one. Repeated saves with the same key
        // therefore keep a single row.
        return "INSERT OR REPLACE INTO `ModelCalculateTripDistance` (`Id`,`actualTripDistance`,`actualMaximumSpeed`,`actualMinimumSpeed`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt,
          final ModelCalculateTripDistance value) {
        // This record's Id is a String, unlike the numeric Id of the car list. A null Id is bound
        // as NULL.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        // The distance is a Double bound as a real, and the two speeds are Integers bound as whole
        // numbers. Any of the three may be stored as NULL.
        if (value.getActualTripDistance() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindDouble(2, value.getActualTripDistance());
        }
        if (value.getActualMaximumSpeed() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getActualMaximumSpeed());
        }
        if (value.getActualMinimumSpeed() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getActualMinimumSpeed());
        }
      }
    };
    // Deletion adapter: the model is reduced to its Id, bound as the single WHERE argument.
    this.__deletionAdapterOfModelLoginSignup = new EntityDeletionOrUpdateAdapter<ModelLoginSignup>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `ModelLoginSignup` WHERE `Id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final ModelLoginSignup value) {
        // A null Id binds NULL, and `Id = NULL` is never true in SQL. Such a model therefore
        // deletes nothing, and no exception is thrown.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    // Update adapter with 59 arguments: the 58 SET values in the same order as the insert adapter,
    // then the Id again for the WHERE clause.
    this.__updateAdapterOfModelLoginSignup = new EntityDeletionOrUpdateAdapter<ModelLoginSignup>(__db) {
      @Override
      protected String createQuery() {
        // With OR ABORT, a constraint violation throws and rolls back, for example setting Id to
        // one another row already holds. A model whose Id matches no row updates zero rows and
        // raises no error.
        return "UPDATE OR ABORT `ModelLoginSignup` SET `Id` = ?,`status` = ?,`statusCode` = ?,`isDriverOnline` = ?,`timeZone` = ?,`isOtp` = ?,`TodayEarnings` = ?,`driverCurrentCarGrade` = ?,`isBookingRunning` = ?,`driverId` = ?,`driverName` = ?,`driverImage` = ?,`driverPhone` = ?,`driverEmail` = ?,`driverDob` = ?,`driverPassword` = ?,`driverGender` = ?,`driverIsActive` = ?,`driverAvgRate` = ?,`isDriverManageCar` = ?,`isDriverSetCurrentCar` = ?,`enableStreetPickup` = ?,`packageSubscription` = ?,`driverCancelOnTrip` = ?,`hasNoCurrentCar` = ?,`paymentOptions` = ?,`showWalletsDriver` = ?,`driverAddMoney` = ?,`minuteFlag` = ?,`minutes` = ?,`locationLimit` = ?,`distanceVariant` = ?,`countryCode` = ?,`dateFormate` = ?,`dateFormat` = ?,`creditLimit` = ?,`locationMeter` = ?,`currencySymbol` = ?,`driverCurrentCar` = ?,`driverCurrentCarId` = ?,`totalJobs` = ?,`hoursOnline` = ?,`goHome` = ?,`walletBalance` = ?,`jwtToken` = ?,`waitTime` = ?,`startMultipleTrip` = ?,`isOnBackToBack` = ?,`homeLocation` = ?,`employeeId` = ?,`driverBreakTime` = ?,`isDriverBreak` = ?,`driverBreakLimitDay` = ?,`onTimeBreak` = ?,`driverMaxTransferAmount` = ?,`isAcceptMultipleOrders` = ?,`isAutoCardCharge` = ?,`driverReturnOrder` = ? WHERE `Id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final ModelLoginSignup value) {
        // The first 58 bindings repeat the insert adapter's bind routine. Their positions must
        // match the SET list in the query above.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        final int _tmp;
        _tmp = value.isStatus() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        stmt.bindLong(3, value.getStatusCode());
        if (value.getIsDriverOnline() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getIsDriverOnline());
        }
        if (value.getTimeZone() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTimeZone());
        }
        stmt.bindLong(6, value.getIsOtp());
        stmt.bindDouble(7, value.getTodayEarnings());
        stmt.bindLong(8, value.getDriverCurrentCarGrade());
        stmt.bindLong(9, value.getIsBookingRunning());
        if (value.getDriverId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDriverId());
        }
        if (value.getDriverName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDriverName());
        }
        if (value.getDriverImage() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getDriverImage());
        }
        if (value.getDriverPhone() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getDriverPhone());
        }
        if (value.getDriverEmail() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getDriverEmail());
        }
        if (value.getDriverDob() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getDriverDob());
        }
        if (value.getDriverPassword() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getDriverPassword());
        }
        stmt.bindLong(17, value.getDriverGender());
        stmt.bindLong(18, value.getDriverIsActive());
        stmt.bindDouble(19, value.getDriverAvgRate());
        stmt.bindLong(20, value.getIsDriverManageCar());
        stmt.bindLong(21, value.getIsDriverSetCurrentCar());
        final int _tmp_1;
        _tmp_1 = value.getEnableStreetPickup() ? 1 : 0;
        stmt.bindLong(22, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isPackageSubscription() ? 1 : 0;
        stmt.bindLong(23, _tmp_2);
        stmt.bindLong(24, value.getDriverCancelOnTrip());
        stmt.bindLong(25, value.getHasNoCurrentCar());
        stmt.bindLong(26, value.getPaymentOptions());
        stmt.bindLong(27, value.getShowWalletsDriver());
        stmt.bindLong(28, value.getDriverAddMoney());
        stmt.bindLong(29, value.getMinuteFlag());
        stmt.bindLong(30, value.getMinutes());
        stmt.bindLong(31, value.getLocationLimit());
        stmt.bindLong(32, value.getDistanceVariant());
        if (value.getCountryCode() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getCountryCode());
        }
        if (value.getDateFormate() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getDateFormate());
        }
        if (value.getDateFormat() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getDateFormat());
        }
        stmt.bindLong(36, value.getCreditLimit());
        stmt.bindLong(37, value.getLocationMeter());
        if (value.getCurrencySymbol() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getCurrencySymbol());
        }
        if (value.getDriverCurrentCar() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getDriverCurrentCar());
        }
        if (value.getDriverCurrentCarId() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getDriverCurrentCarId());
        }
        stmt.bindLong(41, value.getTotalJobs());
        stmt.bindLong(42, value.getHoursOnline());
        stmt.bindLong(43, value.getGoHome());
        stmt.bindDouble(44, value.getWalletBalance());
        if (value.getJwtToken() == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, value.getJwtToken());
        }
        if (value.getWaitTime() == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindLong(46, value.getWaitTime());
        }
        stmt.bindLong(47, value.getStartMultipleTrip());
        stmt.bindLong(48, value.getIsOnBackToBack());
        if (value.getHomeLocation() == null) {
          stmt.bindNull(49);
        } else {
          stmt.bindString(49, value.getHomeLocation());
        }
        if (value.getEmployeeId() == null) {
          stmt.bindNull(50);
        } else {
          stmt.bindString(50, value.getEmployeeId());
        }
        if (value.getDriverBreakTime() == null) {
          stmt.bindNull(51);
        } else {
          stmt.bindString(51, value.getDriverBreakTime());
        }
        stmt.bindLong(52, value.getIsDriverBreak());
        stmt.bindLong(53, value.getDriverBreakLimitDay());
        if (value.getOnTimeBreak() == null) {
          stmt.bindNull(54);
        } else {
          stmt.bindString(54, value.getOnTimeBreak());
        }
        stmt.bindDouble(55, value.getDriverMaxTransferAmount());
        final int _tmp_3;
        _tmp_3 = value.isAcceptMultipleOrders();
        stmt.bindLong(56, _tmp_3);
        final Integer _tmp_4;
        // Same three-state handling as the insert adapter, so an update can also set the flag back
        // to NULL.
        if (value.isAutoCardCharge == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = value.isAutoCardCharge ? 1 : 0;
        }
        if (_tmp_4 == null) {
          stmt.bindNull(57);
        } else {
          stmt.bindLong(57, _tmp_4);
        }
        stmt.bindLong(58, value.getDriverReturnOrder());
        // Position 59 is the WHERE argument. The same getter feeds slot 1 and slot 59, so the row
        // is found by the model's own Id and its Id keeps the same value. A null Id updates
        // nothing.
        if (value.getId() == null) {
          stmt.bindNull(59);
        } else {
          stmt.bindString(59, value.getId());
        }
      }
    };
    // Shared statement with no arguments. It removes every ModelCarListChecked row but leaves the
    // table itself in place.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ModelCarListChecked";
        return _query;
      }
    };
  }

  // Writes the whole list in one transaction: either every row is stored, or, if one insert
  // throws, none is. An empty list opens and commits a transaction that changes nothing.
  @Override
  public void Insert(final List<ModelCarListChecked> data) {
    // Room's guard against this blocking call running in a coroutine context inherited from a
    // suspending transaction. It throws instead of letting the call run outside that transaction.
    this.__db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfModelCarListChecked.insert(data);
      // Reached only if the insert returned normally. This marker is what lets endTransaction
      // commit.
      __db.setTransactionSuccessful();
    } finally {
      // Runs even after an exception. Without the success marker it rolls back, and without this
      // call the connection would stay inside an open transaction.
      __db.endTransaction();
    }
  }

  // Adds one login row. Under OR ABORT, a row that clashes on a key throws, so replacing stored
  // login data goes through UpdateLoginInRoom, or DeleteLoginInRoom first.
  @Override
  public void InsertLoginInRoom(final ModelLoginSignup modelLogin) {
    this.__db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfModelLoginSignup.insert(modelLogin);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Despite its name, this performs an insert. The adapter's OR REPLACE clause makes it overwrite
  // a conflicting row, so the same call also handles the first save.
  @Override
  public void UpdateActualTripDistance(final ModelCalculateTripDistance modelCalculateTripDistance) {
    this.__db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfModelCalculateTripDistance.insert(modelCalculateTripDistance);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the row whose Id equals the model's Id, in its own transaction. The deleted-row count
  // that handle returns is dropped.
  @Override
  public void DeleteLoginInRoom(final ModelLoginSignup modelLoginSignup) {
    this.__db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfModelLoginSignup.handle(modelLoginSignup);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Updates the matching row in a transaction. The affected-row count from handle is discarded, so
  // the caller is not told when no row matched.
  @Override
  public void UpdateLoginInRoom(final ModelLoginSignup modelLogin) {
    this.__db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfModelLoginSignup.handle(modelLogin);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Clears ModelCarListChecked. The statement is taken before the transaction and released in the
  // outer finally block, so it goes back to the shared slot even if the delete or the commit
  // throws.
  @Override
  public void Delete() {
    this.__db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement, or builds a fresh one when another caller
    // holds it. Concurrent Delete calls therefore never use the same statement object at once.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    try {
      // The transaction opens inside the outer try, so release runs whether the transaction
      // begins, commits or throws.
      __db.beginTransaction();
      try {
        // executeUpdateDelete returns the number of rows removed, which is ignored. An empty table
        // simply gives 0.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  // Returns the first row of ModelLoginSignup as a model, or null when the table is empty. With no
  // ORDER BY, SQLite decides which row comes first when several exist.
  @Override
  public ModelLoginSignup GetAllLoginData() {
    final String _sql = "SELECT * FROM ModelLoginSignup";
    // Takes a pooled query object with zero bind arguments. It has to go back through release in
    // the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false skips copying the cursor's rows before returning it, and null means no cancellation
    // signal. The cursor stays open until the finally block closes it.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // All column indexes are looked up by name before the cursor moves, and each lookup throws
      // if its column is absent. A table missing a column therefore fails before any field is
      // copied, not partway through.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfStatusCode = CursorUtil.getColumnIndexOrThrow(_cursor, "statusCode");
      final int _cursorIndexOfIsDriverOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "isDriverOnline");
      final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZone");
      final int _cursorIndexOfIsOtp = CursorUtil.getColumnIndexOrThrow(_cursor, "isOtp");
      final int _cursorIndexOfTodayEarnings = CursorUtil.getColumnIndexOrThrow(_cursor, "TodayEarnings");
      final int _cursorIndexOfDriverCurrentCarGrade = CursorUtil.getColumnIndexOrThrow(_cursor, "driverCurrentCarGrade");
      final int _cursorIndexOfIsBookingRunning = CursorUtil.getColumnIndexOrThrow(_cursor, "isBookingRunning");
      final int _cursorIndexOfDriverId = CursorUtil.getColumnIndexOrThrow(_cursor, "driverId");
      final int _cursorIndexOfDriverName = CursorUtil.getColumnIndexOrThrow(_cursor, "driverName");
      final int _cursorIndexOfDriverImage = CursorUtil.getColumnIndexOrThrow(_cursor, "driverImage");
      final int _cursorIndexOfDriverPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "driverPhone");
      final int _cursorIndexOfDriverEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "driverEmail");
      final int _cursorIndexOfDriverDob = CursorUtil.getColumnIndexOrThrow(_cursor, "driverDob");
      final int _cursorIndexOfDriverPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "driverPassword");
      final int _cursorIndexOfDriverGender = CursorUtil.getColumnIndexOrThrow(_cursor, "driverGender");
      final int _cursorIndexOfDriverIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "driverIsActive");
      final int _cursorIndexOfDriverAvgRate = CursorUtil.getColumnIndexOrThrow(_cursor, "driverAvgRate");
      final int _cursorIndexOfIsDriverManageCar = CursorUtil.getColumnIndexOrThrow(_cursor, "isDriverManageCar");
      final int _cursorIndexOfIsDriverSetCurrentCar = CursorUtil.getColumnIndexOrThrow(_cursor, "isDriverSetCurrentCar");
      final int _cursorIndexOfEnableStreetPickup = CursorUtil.getColumnIndexOrThrow(_cursor, "enableStreetPickup");
      final int _cursorIndexOfPackageSubscription = CursorUtil.getColumnIndexOrThrow(_cursor, "packageSubscription");
      final int _cursorIndexOfDriverCancelOnTrip = CursorUtil.getColumnIndexOrThrow(_cursor, "driverCancelOnTrip");
      final int _cursorIndexOfHasNoCurrentCar = CursorUtil.getColumnIndexOrThrow(_cursor, "hasNoCurrentCar");
      final int _cursorIndexOfPaymentOptions = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentOptions");
      final int _cursorIndexOfShowWalletsDriver = CursorUtil.getColumnIndexOrThrow(_cursor, "showWalletsDriver");
      final int _cursorIndexOfDriverAddMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "driverAddMoney");
      final int _cursorIndexOfMinuteFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "minuteFlag");
      final int _cursorIndexOfMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "minutes");
      final int _cursorIndexOfLocationLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "locationLimit");
      final int _cursorIndexOfDistanceVariant = CursorUtil.getColumnIndexOrThrow(_cursor, "distanceVariant");
      final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
      final int _cursorIndexOfDateFormate = CursorUtil.getColumnIndexOrThrow(_cursor, "dateFormate");
      final int _cursorIndexOfDateFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "dateFormat");
      final int _cursorIndexOfCreditLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "creditLimit");
      final int _cursorIndexOfLocationMeter = CursorUtil.getColumnIndexOrThrow(_cursor, "locationMeter");
      final int _cursorIndexOfCurrencySymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "currencySymbol");
      final int _cursorIndexOfDriverCurrentCar = CursorUtil.getColumnIndexOrThrow(_cursor, "driverCurrentCar");
      final int _cursorIndexOfDriverCurrentCarId = CursorUtil.getColumnIndexOrThrow(_cursor, "driverCurrentCarId");
      final int _cursorIndexOfTotalJobs = CursorUtil.getColumnIndexOrThrow(_cursor, "totalJobs");
      final int _cursorIndexOfHoursOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "hoursOnline");
      final int _cursorIndexOfGoHome = CursorUtil.getColumnIndexOrThrow(_cursor, "goHome");
      final int _cursorIndexOfWalletBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "walletBalance");
      final int _cursorIndexOfJwtToken = CursorUtil.getColumnIndexOrThrow(_cursor, "jwtToken");
      final int _cursorIndexOfWaitTime = CursorUtil.getColumnIndexOrThrow(_cursor, "waitTime");
      final int _cursorIndexOfStartMultipleTrip = CursorUtil.getColumnIndexOrThrow(_cursor, "startMultipleTrip");
      final int _cursorIndexOfIsOnBackToBack = CursorUtil.getColumnIndexOrThrow(_cursor, "isOnBackToBack");
      final int _cursorIndexOfHomeLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "homeLocation");
      final int _cursorIndexOfEmployeeId = CursorUtil.getColumnIndexOrThrow(_cursor, "employeeId");
      final int _cursorIndexOfDriverBreakTime = CursorUtil.getColumnIndexOrThrow(_cursor, "driverBreakTime");
      final int _cursorIndexOfIsDriverBreak = CursorUtil.getColumnIndexOrThrow(_cursor, "isDriverBreak");
      final int _cursorIndexOfDriverBreakLimitDay = CursorUtil.getColumnIndexOrThrow(_cursor, "driverBreakLimitDay");
      final int _cursorIndexOfOnTimeBreak = CursorUtil.getColumnIndexOrThrow(_cursor, "onTimeBreak");
      final int _cursorIndexOfDriverMaxTransferAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "driverMaxTransferAmount");
      final int _cursorIndexOfIsAcceptMultipleOrders = CursorUtil.getColumnIndexOrThrow(_cursor, "isAcceptMultipleOrders");
      final int _cursorIndexOfIsAutoCardCharge = CursorUtil.getColumnIndexOrThrow(_cursor, "isAutoCardCharge");
      final int _cursorIndexOfDriverReturnOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "driverReturnOrder");
      final ModelLoginSignup _result;
      // Only the first row is read. moveToFirst returns false on an empty result, which leads to
      // the null branch.
      if(_cursor.moveToFirst()) {
        _result = new ModelLoginSignup();
        final String _tmpId;
        // Each String column is tested with isNull, so SQL NULL comes back as a Java null instead
        // of depending on what getString does with NULL.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final boolean _tmpStatus;
        final int _tmp;
        // Any non-zero stored integer counts as true: 1 or 2 give true, 0 gives false.
        _tmp = _cursor.getInt(_cursorIndexOfStatus);
        _tmpStatus = _tmp != 0;
        _result.setStatus(_tmpStatus);
        final int _tmpStatusCode;
        // Primitive int columns are read without a null check. A NULL in one of them reaches the
        // setter as whatever getInt returns for NULL, never as null.
        _tmpStatusCode = _cursor.getInt(_cursorIndexOfStatusCode);
        _result.setStatusCode(_tmpStatusCode);
        final String _tmpIsDriverOnline;
        if (_cursor.isNull(_cursorIndexOfIsDriverOnline)) {
          _tmpIsDriverOnline = null;
        } else {
          _tmpIsDriverOnline = _cursor.getString(_cursorIndexOfIsDriverOnline);
        }
        _result.setIsDriverOnline(_tmpIsDriverOnline);
        final String _tmpTimeZone;
        if (_cursor.isNull(_cursorIndexOfTimeZone)) {
          _tmpTimeZone = null;
        } else {
          _tmpTimeZone = _cursor.getString(_cursorIndexOfTimeZone);
        }
        _result.setTimeZone(_tmpTimeZone);
        final int _tmpIsOtp;
        _tmpIsOtp = _cursor.getInt(_cursorIndexOfIsOtp);
        _result.setIsOtp(_tmpIsOtp);
        final float _tmpTodayEarnings;
        // Read with getFloat to fit the float setter, while the write paths bound the value with
        // bindDouble. The value is narrowed to float on the way out.
        _tmpTodayEarnings = _cursor.getFloat(_cursorIndexOfTodayEarnings);
        _result.setTodayEarnings(_tmpTodayEarnings);
        final int _tmpDriverCurrentCarGrade;
        _tmpDriverCurrentCarGrade = _cursor.getInt(_cursorIndexOfDriverCurrentCarGrade);
        _result.setDriverCurrentCarGrade(_tmpDriverCurrentCarGrade);
        final int _tmpIsBookingRunning;
        _tmpIsBookingRunning = _cursor.getInt(_cursorIndexOfIsBookingRunning);
        _result.setIsBookingRunning(_tmpIsBookingRunning);
        final String _tmpDriverId;
        if (_cursor.isNull(_cursorIndexOfDriverId)) {
          _tmpDriverId = null;
        } else {
          _tmpDriverId = _cursor.getString(_cursorIndexOfDriverId);
        }
        _result.setDriverId(_tmpDriverId);
        final String _tmpDriverName;
        if (_cursor.isNull(_cursorIndexOfDriverName)) {
          _tmpDriverName = null;
        } else {
          _tmpDriverName = _cursor.getString(_cursorIndexOfDriverName);
        }
        _result.setDriverName(_tmpDriverName);
        final String _tmpDriverImage;
        if (_cursor.isNull(_cursorIndexOfDriverImage)) {
          _tmpDriverImage = null;
        } else {
          _tmpDriverImage = _cursor.getString(_cursorIndexOfDriverImage);
        }
        _result.setDriverImage(_tmpDriverImage);
        final String _tmpDriverPhone;
        if (_cursor.isNull(_cursorIndexOfDriverPhone)) {
          _tmpDriverPhone = null;
        } else {
          _tmpDriverPhone = _cursor.getString(_cursorIndexOfDriverPhone);
        }
        _result.setDriverPhone(_tmpDriverPhone);
        final String _tmpDriverEmail;
        if (_cursor.isNull(_cursorIndexOfDriverEmail)) {
          _tmpDriverEmail = null;
        } else {
          _tmpDriverEmail = _cursor.getString(_cursorIndexOfDriverEmail);
        }
        _result.setDriverEmail(_tmpDriverEmail);
        final String _tmpDriverDob;
        if (_cursor.isNull(_cursorIndexOfDriverDob)) {
          _tmpDriverDob = null;
        } else {
          _tmpDriverDob = _cursor.getString(_cursorIndexOfDriverDob);
        }
        _result.setDriverDob(_tmpDriverDob);
        final String _tmpDriverPassword;
        if (_cursor.isNull(_cursorIndexOfDriverPassword)) {
          _tmpDriverPassword = null;
        } else {
          _tmpDriverPassword = _cursor.getString(_cursorIndexOfDriverPassword);
        }
        _result.setDriverPassword(_tmpDriverPassword);
        final int _tmpDriverGender;
        _tmpDriverGender = _cursor.getInt(_cursorIndexOfDriverGender);
        _result.setDriverGender(_tmpDriverGender);
        final int _tmpDriverIsActive;
        _tmpDriverIsActive = _cursor.getInt(_cursorIndexOfDriverIsActive);
        _result.setDriverIsActive(_tmpDriverIsActive);
        final float _tmpDriverAvgRate;
        _tmpDriverAvgRate = _cursor.getFloat(_cursorIndexOfDriverAvgRate);
        _result.setDriverAvgRate(_tmpDriverAvgRate);
        final int _tmpIsDriverManageCar;
        _tmpIsDriverManageCar = _cursor.getInt(_cursorIndexOfIsDriverManageCar);
        _result.setIsDriverManageCar(_tmpIsDriverManageCar);
        final int _tmpIsDriverSetCurrentCar;
        _tmpIsDriverSetCurrentCar = _cursor.getInt(_cursorIndexOfIsDriverSetCurrentCar);
        _result.setIsDriverSetCurrentCar(_tmpIsDriverSetCurrentCar);
        final boolean _tmpEnableStreetPickup;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfEnableStreetPickup);
        _tmpEnableStreetPickup = _tmp_1 != 0;
        _result.setEnableStreetPickup(_tmpEnableStreetPickup);
        final boolean _tmpPackageSubscription;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfPackageSubscription);
        _tmpPackageSubscription = _tmp_2 != 0;
        _result.setPackageSubscription(_tmpPackageSubscription);
        final int _tmpDriverCancelOnTrip;
        _tmpDriverCancelOnTrip = _cursor.getInt(_cursorIndexOfDriverCancelOnTrip);
        _result.setDriverCancelOnTrip(_tmpDriverCancelOnTrip);
        final int _tmpHasNoCurrentCar;
        _tmpHasNoCurrentCar = _cursor.getInt(_cursorIndexOfHasNoCurrentCar);
        _result.setHasNoCurrentCar(_tmpHasNoCurrentCar);
        final int _tmpPaymentOptions;
        _tmpPaymentOptions = _cursor.getInt(_cursorIndexOfPaymentOptions);
        _result.setPaymentOptions(_tmpPaymentOptions);
        final int _tmpShowWalletsDriver;
        _tmpShowWalletsDriver = _cursor.getInt(_cursorIndexOfShowWalletsDriver);
        _result.setShowWalletsDriver(_tmpShowWalletsDriver);
        final int _tmpDriverAddMoney;
        _tmpDriverAddMoney = _cursor.getInt(_cursorIndexOfDriverAddMoney);
        _result.setDriverAddMoney(_tmpDriverAddMoney);
        final int _tmpMinuteFlag;
        _tmpMinuteFlag = _cursor.getInt(_cursorIndexOfMinuteFlag);
        _result.setMinuteFlag(_tmpMinuteFlag);
        final int _tmpMinutes;
        _tmpMinutes = _cursor.getInt(_cursorIndexOfMinutes);
        _result.setMinutes(_tmpMinutes);
        final int _tmpLocationLimit;
        _tmpLocationLimit = _cursor.getInt(_cursorIndexOfLocationLimit);
        _result.setLocationLimit(_tmpLocationLimit);
        final int _tmpDistanceVariant;
        _tmpDistanceVariant = _cursor.getInt(_cursorIndexOfDistanceVariant);
        _result.setDistanceVariant(_tmpDistanceVariant);
        final String _tmpCountryCode;
        if (_cursor.isNull(_cursorIndexOfCountryCode)) {
          _tmpCountryCode = null;
        } else {
          _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
        }
        _result.setCountryCode(_tmpCountryCode);
        final String _tmpDateFormate;
        if (_cursor.isNull(_cursorIndexOfDateFormate)) {
          _tmpDateFormate = null;
        } else {
          _tmpDateFormate = _cursor.getString(_cursorIndexOfDateFormate);
        }
        _result.setDateFormate(_tmpDateFormate);
        final String _tmpDateFormat;
        if (_cursor.isNull(_cursorIndexOfDateFormat)) {
          _tmpDateFormat = null;
        } else {
          _tmpDateFormat = _cursor.getString(_cursorIndexOfDateFormat);
        }
        _result.setDateFormat(_tmpDateFormat);
        final int _tmpCreditLimit;
        _tmpCreditLimit = _cursor.getInt(_cursorIndexOfCreditLimit);
        _result.setCreditLimit(_tmpCreditLimit);
        final int _tmpLocationMeter;
        _tmpLocationMeter = _cursor.getInt(_cursorIndexOfLocationMeter);
        _result.setLocationMeter(_tmpLocationMeter);
        final String _tmpCurrencySymbol;
        if (_cursor.isNull(_cursorIndexOfCurrencySymbol)) {
          _tmpCurrencySymbol = null;
        } else {
          _tmpCurrencySymbol = _cursor.getString(_cursorIndexOfCurrencySymbol);
        }
        _result.setCurrencySymbol(_tmpCurrencySymbol);
        final String _tmpDriverCurrentCar;
        if (_cursor.isNull(_cursorIndexOfDriverCurrentCar)) {
          _tmpDriverCurrentCar = null;
        } else {
          _tmpDriverCurrentCar = _cursor.getString(_cursorIndexOfDriverCurrentCar);
        }
        _result.setDriverCurrentCar(_tmpDriverCurrentCar);
        final String _tmpDriverCurrentCarId;
        if (_cursor.isNull(_cursorIndexOfDriverCurrentCarId)) {
          _tmpDriverCurrentCarId = null;
        } else {
          _tmpDriverCurrentCarId = _cursor.getString(_cursorIndexOfDriverCurrentCarId);
        }
        _result.setDriverCurrentCarId(_tmpDriverCurrentCarId);
        final int _tmpTotalJobs;
        _tmpTotalJobs = _cursor.getInt(_cursorIndexOfTotalJobs);
        _result.setTotalJobs(_tmpTotalJobs);
        final int _tmpHoursOnline;
        _tmpHoursOnline = _cursor.getInt(_cursorIndexOfHoursOnline);
        _result.setHoursOnline(_tmpHoursOnline);
        final int _tmpGoHome;
        _tmpGoHome = _cursor.getInt(_cursorIndexOfGoHome);
        _result.setGoHome(_tmpGoHome);
        final float _tmpWalletBalance;
        _tmpWalletBalance = _cursor.getFloat(_cursorIndexOfWalletBalance);
        _result.setWalletBalance(_tmpWalletBalance);
        final String _tmpJwtToken;
        if (_cursor.isNull(_cursorIndexOfJwtToken)) {
          _tmpJwtToken = null;
        } else {
          _tmpJwtToken = _cursor.getString(_cursorIndexOfJwtToken);
        }
        _result.setJwtToken(_tmpJwtToken);
        // waitTime is the one boxed Integer here: NULL stays null, while a stored 0 becomes
        // Integer 0.
        final Integer _tmpWaitTime;
        if (_cursor.isNull(_cursorIndexOfWaitTime)) {
          _tmpWaitTime = null;
        } else {
          _tmpWaitTime = _cursor.getInt(_cursorIndexOfWaitTime);
        }
        _result.setWaitTime(_tmpWaitTime);
        final int _tmpStartMultipleTrip;
        _tmpStartMultipleTrip = _cursor.getInt(_cursorIndexOfStartMultipleTrip);
        _result.setStartMultipleTrip(_tmpStartMultipleTrip);
        final int _tmpIsOnBackToBack;
        _tmpIsOnBackToBack = _cursor.getInt(_cursorIndexOfIsOnBackToBack);
        _result.setIsOnBackToBack(_tmpIsOnBackToBack);
        final String _tmpHomeLocation;
        if (_cursor.isNull(_cursorIndexOfHomeLocation)) {
          _tmpHomeLocation = null;
        } else {
          _tmpHomeLocation = _cursor.getString(_cursorIndexOfHomeLocation);
        }
        _result.setHomeLocation(_tmpHomeLocation);
        final String _tmpEmployeeId;
        if (_cursor.isNull(_cursorIndexOfEmployeeId)) {
          _tmpEmployeeId = null;
        } else {
          _tmpEmployeeId = _cursor.getString(_cursorIndexOfEmployeeId);
        }
        _result.setEmployeeId(_tmpEmployeeId);
        final String _tmpDriverBreakTime;
        if (_cursor.isNull(_cursorIndexOfDriverBreakTime)) {
          _tmpDriverBreakTime = null;
        } else {
          _tmpDriverBreakTime = _cursor.getString(_cursorIndexOfDriverBreakTime);
        }
        _result.setDriverBreakTime(_tmpDriverBreakTime);
        final int _tmpIsDriverBreak;
        _tmpIsDriverBreak = _cursor.getInt(_cursorIndexOfIsDriverBreak);
        _result.setIsDriverBreak(_tmpIsDriverBreak);
        final int _tmpDriverBreakLimitDay;
        _tmpDriverBreakLimitDay = _cursor.getInt(_cursorIndexOfDriverBreakLimitDay);
        _result.setDriverBreakLimitDay(_tmpDriverBreakLimitDay);
        final String _tmpOnTimeBreak;
        if (_cursor.isNull(_cursorIndexOfOnTimeBreak)) {
          _tmpOnTimeBreak = null;
        } else {
          _tmpOnTimeBreak = _cursor.getString(_cursorIndexOfOnTimeBreak);
        }
        _result.setOnTimeBreak(_tmpOnTimeBreak);
        final float _tmpDriverMaxTransferAmount;
        _tmpDriverMaxTransferAmount = _cursor.getFloat(_cursorIndexOfDriverMaxTransferAmount);
        _result.setDriverMaxTransferAmount(_tmpDriverMaxTransferAmount);
        final int _tmpIsAcceptMultipleOrders;
        _tmpIsAcceptMultipleOrders = _cursor.getInt(_cursorIndexOfIsAcceptMultipleOrders);
        _result.setIsAcceptMultipleOrders(_tmpIsAcceptMultipleOrders);
        // Rebuilds the three-state flag: NULL gives null, 0 gives false, any other integer gives
        // true. The result is assigned to the public field directly, the same field the write
        // paths read.
        final Boolean _tmpIsAutoCardCharge;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfIsAutoCardCharge)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfIsAutoCardCharge);
        }
        _tmpIsAutoCardCharge = _tmp_3 == null ? null : _tmp_3 != 0;
        _result.isAutoCardCharge = _tmpIsAutoCardCharge;
        final int _tmpDriverReturnOrder;
        _tmpDriverReturnOrder = _cursor.getInt(_cursorIndexOfDriverReturnOrder);
        _result.setDriverReturnOrder(_tmpDriverReturnOrder);
      } else {
        // Empty table: callers get null, not an empty model, and have to check for it.
        _result = null;
      }
      return _result;
    } finally {
      // Closes the cursor and releases the pooled query, in that order, whether mapping finished
      // or a lookup threw.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every ModelCarListChecked row in cursor order. An empty table gives an empty list,
  // never null.
  @Override
  public List<ModelCarListChecked> getAllCarListChecked() {
    final String _sql = "SELECT * FROM ModelCarListChecked";
    // The query has no placeholders, so the pooled object is taken with 0 arguments and nothing is
    // bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final int _cursorIndexOfCarId = CursorUtil.getColumnIndexOrThrow(_cursor, "CarId");
      // The list is sized from getCount, so it does not grow while being filled. The cursor starts
      // before the first row, so moveToNext visits each row exactly once.
      final List<ModelCarListChecked> _result = new ArrayList<ModelCarListChecked>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ModelCarListChecked _item;
        _item = new ModelCarListChecked();
        final int _tmpId;
        // Id is read as a plain int with no null check, matching the int setter.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpCarId;
        if (_cursor.isNull(_cursorIndexOfCarId)) {
          _tmpCarId = null;
        } else {
          _tmpCarId = _cursor.getString(_cursorIndexOfCarId);
        }
        _item.setCarId(_tmpCarId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the first trip distance row, or null when none is stored. As with the login read,
  // nothing chooses among several rows.
  @Override
  public ModelCalculateTripDistance getActualTripDistance() {
    final String _sql = "SELECT * FROM ModelCalculateTripDistance";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final int _cursorIndexOfActualTripDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "actualTripDistance");
      final int _cursorIndexOfActualMaximumSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "actualMaximumSpeed");
      final int _cursorIndexOfActualMinimumSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "actualMinimumSpeed");
      final ModelCalculateTripDistance _result;
      if(_cursor.moveToFirst()) {
        _result = new ModelCalculateTripDistance();
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final Double _tmpActualTripDistance;
        // All three measurement columns are boxed, so NULL comes back as null rather than 0.
        // Callers can tell an unset distance or speed from a zero one.
        if (_cursor.isNull(_cursorIndexOfActualTripDistance)) {
          _tmpActualTripDistance = null;
        } else {
          _tmpActualTripDistance = _cursor.getDouble(_cursorIndexOfActualTripDistance);
        }
        _result.setActualTripDistance(_tmpActualTripDistance);
        final Integer _tmpActualMaximumSpeed;
        if (_cursor.isNull(_cursorIndexOfActualMaximumSpeed)) {
          _tmpActualMaximumSpeed = null;
        } else {
          _tmpActualMaximumSpeed = _cursor.getInt(_cursorIndexOfActualMaximumSpeed);
        }
        _result.setActualMaximumSpeed(_tmpActualMaximumSpeed);
        final Integer _tmpActualMinimumSpeed;
        if (_cursor.isNull(_cursorIndexOfActualMinimumSpeed)) {
          _tmpActualMinimumSpeed = null;
        } else {
          _tmpActualMinimumSpeed = _cursor.getInt(_cursorIndexOfActualMinimumSpeed);
        }
        _result.setActualMinimumSpeed(_tmpActualMinimumSpeed);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Asks SQLite whether the trip distance table holds any row, without loading one into a model.
  @Override
  public boolean isCalculateTripDistanceExists() {
    // EXISTS always yields exactly one row holding 1 or 0, and SQLite can stop at the first
    // matching row it finds.
    final String _sql = "SELECT EXISTS(SELECT * FROM ModelCalculateTripDistance)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      // The else branch covers a result with no row at all. Otherwise the single value decides: 1
      // means at least one record is stored.
      if(_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Empty because every type conversion in this class is written inline, including booleans to 1/0
  // and back. No TypeConverter classes have to be supplied.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
