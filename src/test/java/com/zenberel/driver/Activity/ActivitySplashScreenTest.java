/*
 * Robolectric tests of where the splash screen sends the app, each starting from a fresh app
 * state. routeFromSplash builds the splash and reads the next started screen; storeDriver writes
 * the preferences and the single Room login row that the routing reads. With the Play services
 * shadow installed, the route depends on the stored driver's phone; without it, no screen starts
 * and a toast names the missing service.
 */
package com.zenberel.driver.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import com.zenberel.driver.DBHelper.MainDatabaseClass;
import com.zenberel.driver.DBHelper.RoomDatabaseInterface;
import com.zenberel.driver.Model.RoomDatabase.ModelLoginSignup;
import com.zenberel.driver.R;
import com.zenberel.driver.TestHost;
import com.zenberel.driver.Utility.Utility;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Executors;

import host.ShadowGooglePlayServicesUtilLight;

@RunWith(RobolectricTestRunner.class)
public class ActivitySplashScreenTest {

    @Before
    public void fresh() throws Exception {
        TestHost.freshApp();
    }

    /** Runs the splash and returns the screen it starts, or null. */
    private static String routeFromSplash() throws InterruptedException {
        Robolectric.buildActivity(ActivitySplashScreen.class).setup();
        // nextScreen may give null when nothing was started; the class name is read only when it
        // does not.
        Intent next = TestHost.nextScreen();
        return next == null ? null : next.getComponent().getClassName();
    }

    /** Room refuses the main thread, so the row is written from another one, as the app does. */
    private static void storeDriver(String phone) throws Exception {
        // Both preferences are written on every call, so between the two stored states only the
        // phone differs.
        Utility.SavePreference("jwtToken", "token-1");
        Utility.SavePreference("DriverId", "7");
        ModelLoginSignup row = new ModelLoginSignup();
        row.setDriverPhone(phone);
        RoomDatabaseInterface rooms = MainDatabaseClass.getInstance(RuntimeEnvironment.getApplication()).databaseInterface();
        Executors.newSingleThreadExecutor().submit(() -> {
            // Inserts the row when Room has none and otherwise updates it, so two calls leave one
            // row holding the latest phone.
            if (rooms.GetAllLoginData() == null) rooms.InsertLoginInRoom(row);
            else rooms.UpdateLoginInRoom(row);
        }).get();
    }

    @Test
    @Config(shadows = ShadowGooglePlayServicesUtilLight.class)
    public void routesByTheStoredDriver() throws Exception {
        // With no stored row the route is authentication, with an empty phone it is still
        // authentication, and with a phone it is the main screen.
        assertEquals(ActivityAuthentication.class.getName(), routeFromSplash());
        storeDriver("");
        assertEquals(ActivityAuthentication.class.getName(), routeFromSplash());
        storeDriver("919876543210");
        assertEquals(ActivityMain.class.getName(), routeFromSplash());
    }

    @Test
    public void missingPlayServicesToastsAndStays() throws Exception {
        // This test installs no Play services shadow, so the splash stops at that check and starts
        // nothing.
        assertNull(routeFromSplash());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.missing_google_play_service), ShadowToast.getTextOfLatestToast());
    }
}
