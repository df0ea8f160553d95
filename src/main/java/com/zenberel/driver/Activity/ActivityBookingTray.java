/*
 * A blank, translucent screen that wakes the device, shows over the lock screen and starts
 * FloatBookingService to show the booking as an overlay. It forwards the intent's findDriverType
 * and stores the start intent in Receivers.startFloatingBooking, which
 * ActivityBookingList.onResume later uses to stop the service.
 */
package com.zenberel.driver.Activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.WindowManager;

import com.zenberel.driver.Service.FloatBookingService;
import com.zenberel.driver.Utility.MyApplication;
import com.zenberel.driver.Utility.Receivers;
import com.zenberel.driver.Utility.Utility;

public class ActivityBookingTray extends ActivityBase {

    @Override
    public void onClick(View v) {

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The portrait lock is applied on every version except Android 8.0 (API 26).
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        setContentView(new View(this));
        Utility.SetActivityCurrent(this);

        // The service reads this static WindowManager, so it is set before the service starts.
        FloatBookingService.mWindowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        // The service starts only when it is not already running and the app may draw overlays;
        // otherwise nothing is shown beyond this blank screen.
        if (!Utility.IsServiceRunning(FloatBookingService.class)) {
            if (Settings.canDrawOverlays(activity)) {
                Receivers.startFloatingBooking = new Intent(MyApplication.getAppContext(), FloatBookingService.class);
                Receivers.startFloatingBooking.putExtra("findDriverType",getIntent().getStringExtra("findDriverType"));
                startService(Receivers.startFloatingBooking);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    Activity SetActivity() {
        return this;
    }
}
