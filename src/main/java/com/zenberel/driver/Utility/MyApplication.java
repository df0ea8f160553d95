package com.zenberel.driver.Utility;

import android.app.Application;
import android.content.Context;

import com.zenberel.driver.Model.ModelBookingList;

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
    }

    public static Context getAppContext() {
        return context;
    }
}
