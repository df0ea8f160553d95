package com.zenberel.driver.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.zenberel.driver.DBHelper.MainDatabaseClass;
import com.zenberel.driver.Model.RoomDatabase.ModelLoginSignup;
import com.zenberel.driver.R;
import com.zenberel.driver.Utility.Utility;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import host.ShadowGooglePlayServicesUtilLight;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ActivitySplashScreenTest {

    /** Runs the splash and returns the screen it starts, or null. */
    private static String routeFromSplash() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.buildActivity(ActivitySplashScreen.class).setup();
        Intent next = null;
        for (int i = 0; i < 100 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
            next = shadowOf(app).getNextStartedActivity();
        }
        return next == null ? null : next.getComponent().getClassName();
    }

    private static void storeDriver(String phone) {
        Utility.SavePreference("jwtToken", "token-1");
        Utility.SavePreference("DriverId", "7");
        ModelLoginSignup row = new ModelLoginSignup();
        row.setId("1");
        row.setDriverPhone(phone);
        MainDatabaseClass.getInstance(RuntimeEnvironment.getApplication()).databaseInterface().InsertLoginInRoom(row);
    }

    @Test
    @Config(shadows = ShadowGooglePlayServicesUtilLight.class)
    public void nobodyStoredGoesToAuthentication() throws Exception {
        assertEquals(ActivityAuthentication.class.getName(), routeFromSplash());
    }

    @Test
    @Config(shadows = ShadowGooglePlayServicesUtilLight.class)
    public void storedDriverWithPhoneGoesToMain() throws Exception {
        storeDriver("919876543210");
        assertEquals(ActivityMain.class.getName(), routeFromSplash());
    }

    @Test
    @Config(shadows = ShadowGooglePlayServicesUtilLight.class)
    public void storedRowWithoutPhoneGoesToAuthentication() throws Exception {
        storeDriver("");
        assertEquals(ActivityAuthentication.class.getName(), routeFromSplash());
    }

    @Test
    public void missingPlayServicesToastsAndStays() throws Exception {
        assertNull(routeFromSplash());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.missing_google_play_service), ShadowToast.getTextOfLatestToast());
    }
}
