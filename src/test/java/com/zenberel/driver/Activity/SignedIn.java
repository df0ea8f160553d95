package com.zenberel.driver.Activity;

import com.zenberel.driver.Constant.Constant;
import com.zenberel.driver.DBHelper.MainDatabaseClass;
import com.zenberel.driver.Model.RoomDatabase.ModelLoginSignup;
import com.zenberel.driver.Utility.Utility;

import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

import backend.Backend;
import backend.State;

/**
 * A driver signed in as the app keeps one when ActivityMain has loaded: the backend's account
 * with a current car (a sedan, which waits in the zone queues), the token in the preferences, the
 * login row in Room and in Constant.modelLoginSignUp.
 */
final class SignedIn {

    static State.Driver driver(Backend backend) throws Exception {
        State s = backend.state();
        State.Driver d = s.addDriver("91 9876543210", "Asha Rao", "asha@example.com");
        s.approve(d.phone);
        State.Car car = s.addCar(d);
        car.typeId = "2";
        car.plate = "KA01AB1234";
        d.currentCarId = car.id;
        String token = s.issueToken(d);
        Utility.SavePreference("jwtToken", token);
        Utility.SavePreference("DriverId", d.driverId);
        ModelLoginSignup row = new ModelLoginSignup();
        row.setDriverId(d.driverId);
        row.setJwtToken(token);
        row.setDriverName(d.name);
        row.setDriverPhone(d.phone);
        // As the statistics call sets them: the current car's type and grade.
        row.setDriverCurrentCarId(car.typeId);
        row.setDriverCurrentCarGrade(2);
        Constant.dbHelper = MainDatabaseClass.getInstance(RuntimeEnvironment.getApplication());
        inRoom(() -> {
            Constant.dbHelper.databaseInterface().InsertLoginInRoom(row);
            return null;
        });
        Constant.modelLoginSignUp = row;
        return d;
    }

    /** The login row as Room holds it now. */
    static ModelLoginSignup stored() throws Exception {
        return inRoom(() -> Constant.dbHelper.databaseInterface().GetAllLoginData());
    }

    /** Room refuses the main thread (the test's), so its work runs on another, as the app does. */
    static <T> T inRoom(Callable<T> work) throws Exception {
        return Executors.newSingleThreadExecutor().submit(work).get();
    }
}
