/*
 * Keeps a draggable floating badge over other apps that shows a car count read from the
 * CarCountNumber preference. onCreate inflates and adds the overlay, fills the badge once through
 * getReloadCarCount, and wires a touch listener. In that listener a short press opens the app and
 * a longer one drags the badge. getReloadCarCount is public and also reachable through the static
 * instance, so other code can refresh the badge later. It hides the card for "0", otherwise shows
 * the number and vibrates when the number differs from the last one seen. onDestroy removes the
 * overlay, stops any vibration and clears the static instance.
 */
package com.zenberel.driver.Service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.IBinder;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.provider.Settings;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.amazonaws.mobile.auth.core.internal.util.ThreadUtils;
import com.zenberel.driver.Activity.ActivitySplashScreen;
import com.zenberel.driver.Constant.Constant;
import com.zenberel.driver.R;
import com.zenberel.driver.Utility.MyApplication;
import com.zenberel.driver.Utility.Utility;

import java.util.Calendar;

public class FloatBadgeService extends Service {

    private View mFloatingWidget;
    private WindowManager mWindowManager;
    private long startClickTime;
    private static final int MAX_CLICK_DURATION = 200;
    Vibrator vibrator;
    CardView card_count;
    /**
     * The last count that caused a vibration; it starts at "1", so a first reading of any other
     * non-zero count vibrates once.
     */
    public static String carCount = "1";
    TextView txt_count_car;

    /**
     * Set in the constructor, so it points at the service instance created most recently.
     */
    public static FloatBadgeService instance;

    public FloatBadgeService() {
        instance = this;
    }

    /**
     * Returns the live service if one exists; otherwise it creates one with new, which the system
     * has not started.
     */
    public synchronized static FloatBadgeService getInstance() {
        if (instance == null) {
            instance = new FloatBadgeService();
        }
        return instance;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY asks the system to recreate the service after it is killed, which runs
        // onCreate again and re-adds the badge.
        return START_STICKY;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Without a return, onCreate carries on after stopSelf; the second check below keeps
        // addView from running without the overlay permission.
        if (!Settings.canDrawOverlays(this))
            stopSelf();

        mFloatingWidget = LayoutInflater.from(this).inflate(R.layout.layout_floating_badge, null);
        final WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.CENTER_VERTICAL | Gravity.LEFT;
        params.x = 0;
        params.y = 100;
        mWindowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        if (Settings.canDrawOverlays(this)) {
            mWindowManager.addView(mFloatingWidget, params);
        }

        card_count = (CardView) mFloatingWidget.findViewById(R.id.card_count);
        txt_count_car = mFloatingWidget.findViewById(R.id.txt_count_car);

        // Called before the listener is set so the badge shows the stored count as soon as it
        // appears.
        getReloadCarCount();
        mFloatingWidget.findViewById(R.id.root_container).setOnTouchListener(new View.OnTouchListener() {
            private int initialX;
            private int initialY;
            private float initialTouchX;
            private float initialTouchY;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        initialX = params.x;
                        initialY = params.y;
                        initialTouchX = event.getRawX();
                        initialTouchY = event.getRawY();
                        startClickTime = Calendar.getInstance().getTimeInMillis();
                        break;
                    case MotionEvent.ACTION_UP:
                        // Taps are presses shorter than MAX_CLICK_DURATION milliseconds, measured
                        // from the time saved at ACTION_DOWN.
                        if ((Calendar.getInstance().getTimeInMillis() - startClickTime) < MAX_CLICK_DURATION) {
                            //your onClick code to launch the app
                            try {
                                // Opens the app's own launcher activity; if this throws, the catch
                                // starts the splash screen through Utility.activity instead.
                                Intent launchIntent = getPackageManager().getLaunchIntentForPackage(getPackageName());
                                startActivity(launchIntent);
                            } catch (Exception e) {
                                Intent intent = new Intent(Utility.activity, ActivitySplashScreen.class);
                                // NEW_TASK lets the splash screen start as a new task.
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                Utility.activity.startActivity(intent);
                                e.printStackTrace();
                            }
                        }
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // The badge moves by the finger's raw movement since ACTION_DOWN, added to
                        // the position saved then.
                        params.x = initialX + (int) (event.getRawX() - initialTouchX);
                        params.y = initialY + (int) (event.getRawY() - initialTouchY);
                        mWindowManager.updateViewLayout(mFloatingWidget, params);

                        break;
                }
                // Returning false leaves the event unconsumed, so the views inside the badge still
                // receive it.
                return false;
            }
        });
    }

    public void getReloadCarCount() {
        // The vibrator is fetched again on each call, so onDestroy cancels the one obtained most
        // recently.
        vibrator = (Vibrator) MyApplication.getAppContext().getSystemService(Context.VIBRATOR_SERVICE);
        if (Constant.sPref != null) {
            // An empty or missing stored count leaves the card exactly as it was.
            String value = Constant.sPref.getString("CarCountNumber", "");
            if (value != null && !value.isEmpty()) {
                if (Utility.GetPreferenceS("CarCountNumber").equals("0")) {
                    // View changes go through the UI thread, so this method may be called from a
                    // background thread.
                    ThreadUtils.runOnUiThread(() ->
                            card_count.setVisibility(View.GONE)
                    );
                } else {
                    ThreadUtils.runOnUiThread(() -> {
                        card_count.setVisibility(View.VISIBLE);
                        txt_count_car.setText(Utility.GetPreferenceS("CarCountNumber"));
                    });
                    // Vibrates for 1100 ms only when the count changes: with "3" stored and
                    // carCount "1" it vibrates and records "3", and a later call with "3" stays
                    // silent.
                    if (!Utility.GetPreferenceS("CarCountNumber").equals(carCount)) {
                        if (vibrator.hasVibrator()) {
                            vibrator.cancel();
                            vibrator.vibrate(VibrationEffect.createOneShot(1100, VibrationEffect.DEFAULT_AMPLITUDE));
                        }
                        carCount = Utility.GetPreferenceS("CarCountNumber");
                    }
                }

            }
        } else {
            // With no preference store yet the card is hidden directly, without going through the
            // UI thread.
            card_count.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        // removeView throws if the badge was never added, as when the overlay permission is
        // missing, so the catch keeps onDestroy running.
        try {
            if (mFloatingWidget != null) mWindowManager.removeView(mFloatingWidget);
            if (vibrator != null) {
                vibrator.cancel();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The instance is cleared only if it is still this service, so a newer instance set by a
        // later constructor is kept.
        if (instance == this) instance = null;
        super.onDestroy();
    }
}
