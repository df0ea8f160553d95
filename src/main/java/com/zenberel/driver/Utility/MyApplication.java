package com.zenberel.driver.Utility;

import android.app.Application;
import android.content.Context;

import androidx.appcompat.app.AppCompatDelegate;

import com.zenberel.driver.Activity.ActivitySplashScreen;
import com.zenberel.driver.Model.ModelBookingList;
import com.zenberel.driver.R;

import java.util.ArrayList;

public class MyApplication extends Application {

    public static Context context;
    public static String isFormGoogleOrRadisFlag = "";
    public static String sessionId;
    public static ArrayList<ModelBookingList> ArrayBookingList;

    @Override
    public void onCreate() {
        super.onCreate();
        FontsOverride.setDefaultFont(this,"MONOSPACE","fonts/main_font.otf");
        context = getApplicationContext();
        // A crash anywhere in the app is reported to the backend and the app starts again (CrashHandler).
        Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(this, ActivitySplashScreen.class));
        // The night mode chosen in the settings (ActivitySetting's "NIGHT_MODE") holds from the start.
        AppCompatDelegate.setDefaultNightMode(getSharedPreferences(getString(R.string.app_name), MODE_PRIVATE).getBoolean("NIGHT_MODE", false)
                ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO);
    }

    public static Context getAppContext() {
        return context;
    }
}
