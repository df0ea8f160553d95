package com.zenberel.driver;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.zenberel.driver.Constant.Constant;
import com.zenberel.driver.DBHelper.MainDatabaseClass;
import com.zenberel.driver.Networking.Api;
import com.zenberel.driver.Utility.Utility;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import backend.Backend;
import host.Phone;

/** What the tests share: the backend replacement, a fresh app state, and waiting as the phone would. */
public final class TestHost {

    /** Starts the backend replacement and points the app at it; the app's statics start fresh. */
    public static Backend startBackend() throws Exception {
        Backend backend = Backend.start(0);
        System.setProperty("backend.url", backend.baseUrl());
        freshApp();
        return backend;
    }

    /** Robolectric keeps the app's statics between tests; a phone starting the app has none. */
    public static void freshApp() throws Exception {
        Phone.startProviders(RuntimeEnvironment.getApplication());
        Api.retrofitMyNodeV3 = null;
        Constant.dbHelper = null;
        Constant.sPref = null;
        Constant.modelLoginSignUp = null;
        Utility.activity = null;
        Field instance = MainDatabaseClass.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /** Runs the main looper (and lets network and database threads work) until the condition holds. */
    public static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) return true;
            Thread.sleep(10);
        }
        return false;
    }

    /** The next screen the app starts, or null when none comes. */
    public static Intent nextScreen() throws InterruptedException {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Starts the screen the intent names, as Android would. */
    public static Activity open(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
