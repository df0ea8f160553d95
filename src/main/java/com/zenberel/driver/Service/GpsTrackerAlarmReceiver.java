/*
 * When the app is in the background and Utility.activity is null, each intent extra is passed to
 * checkCondition; a matching status flag vibrates the device, blinks the flash and reopens the
 * splash screen. Afterwards EndlessService is started as a foreground service unless
 * Utility.IsServiceRunning reports it already running. The context field is set at the start of
 * onReceive and read later by isMyServiceRunning.
 */
package com.zenberel.driver.Service;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.util.Log;

import com.zenberel.driver.Activity.ActivitySplashScreen;
import com.zenberel.driver.Constant.Constant;
import com.zenberel.driver.R;
import com.zenberel.driver.Utility.MyApplication;
import com.zenberel.driver.Utility.Utility;

public class GpsTrackerAlarmReceiver extends BroadcastReceiver {
    Context context;
    public static final int REQUEST_CODE = 12345;

    @Override
    public void onReceive(final Context context, final Intent intent) {
        this.context = context;
        try {
            // Alerts fire only when no activity is recorded and the app is in the background.
            if (Utility.isAppINBackground() && Utility.activity == null) {
                if (intent.getExtras() != null) {
                    for (String key : intent.getExtras().keySet()) {
                        Object value = intent.getExtras().get(key);
                        // Each extra is checked on its own, so several matching keys could each
                        // raise an alert.
                        checkCondition(key, value, context);
                        Log.d("GCM Notification", "checkCondition: key :" + key + " value: " + String.valueOf(value));
                    }
                }
            }

        } catch (Exception e) {
            // Errors while reading extras are swallowed so that the service start below still
            // runs.
            e.printStackTrace();
        }

        Intent intent_nw = new Intent(context, EndlessService.class);
        intent_nw.setAction(Actions.START.name());
        // The service start is skipped when the service is already running, so a repeated
        // broadcast does not start it again.
        if (!Utility.IsServiceRunning(EndlessService.class)) {
            ActivityManager activityManager = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE));
            for (ActivityManager.RunningAppProcessInfo appProcess : activityManager.getRunningAppProcesses()) {
                if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                        && appProcess.processName.equals(context.getPackageName())) {
                    break;
                }
            }
            context.startForegroundService(intent_nw);
        }
    }

    /**
     * Matches the class name against every running service; it relies on the context field, so it
     * is only usable after onReceive.
     */
    private boolean isMyServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE));

        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    private void checkCondition(String key, final Object value, Context context) {

        // The key is matched ignoring case but the value must equal "2", "21" or "16" exactly; the
        // background check is repeated here.
        if (value != null && (
                (key.equalsIgnoreCase("gcm.notification.statusFlag") && value.toString().equals("2"))
                        || (key.equalsIgnoreCase("gcm.notification.statusFlag") && value.toString().equals("21"))
                        || (key.equalsIgnoreCase("gcm.notification.statusFlag") && value.toString().equals("16")))
                && Utility.isAppINBackground()) {

            // Flag "16" raises the alert but leaves Constant.isFromBackgroundBooking unchanged.
            if (((key.equalsIgnoreCase("gcm.notification.statusFlag") && value.toString().equals("2"))
                    || (key.equalsIgnoreCase("gcm.notification.statusFlag") && value.toString().equals("21")))) {
                Constant.isFromBackgroundBooking = true;
            }

            Vibrator v = (Vibrator) MyApplication.getAppContext().getSystemService(Context.VIBRATOR_SERVICE);
            v.vibrate(VibrationEffect.createOneShot(2000, VibrationEffect.DEFAULT_AMPLITUDE));

            boolean hasFlash = MyApplication.getAppContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);

            try {
                if (hasFlash)
                    Utility.blinkFlash();

                Intent intent = new Intent(MyApplication.getAppContext(), ActivitySplashScreen.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // If blinkFlash or the activity launch throws, the catch below plays a beep
                // instead.
                context.startActivity(intent);

            } catch (Exception e) {
                final MediaPlayer mp = MediaPlayer.create(MyApplication.getAppContext(), R.raw.booking_beeps);
                mp.start();
                // The beep is stopped and released after 1500 ms.
                new Handler().postDelayed(() -> { mp.stop(); mp.release(); }, 1500);
            }
        }

    }
}
