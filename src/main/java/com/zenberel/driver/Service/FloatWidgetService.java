package com.zenberel.driver.Service;

import android.app.Service;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.IBinder;
import android.provider.Settings;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.zenberel.driver.R;

import java.util.Calendar;

/**
 * Overlay bubble shown while the driver follows map directions to a pickup, drop or stop. A tap
 * sends the "magicbox" broadcast, on which ActivityBookingDetail (or RestBookingFragment, through
 * ActivityMain) comes back to the front; the screen stops this service when it resumes.
 */
public class FloatWidgetService extends Service {

    /** The action the floating-map receivers of ActivityBookingDetail and RestBookingFragment listen for. */
    public static final String BROADCAST_ACTION_MAP = "magicbox";
    private static final int MAX_CLICK_DURATION = 200;
    private View mFloatingWidget;
    private WindowManager mWindowManager;
    private long startClickTime;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        if (!Settings.canDrawOverlays(this)) {
            stopSelf();
            return;
        }

        mFloatingWidget = LayoutInflater.from(this).inflate(R.layout.layout_floating_widget, null);
        ImageView floatingImage = mFloatingWidget.findViewById(R.id.floating_image);
        floatingImage.setImageResource(R.mipmap.ic_launcher);

        final WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.CENTER_VERTICAL | Gravity.LEFT;
        params.x = 0;
        // Above the centre, so it does not cover the floating timer (y = 100).
        params.y = -100;
        mWindowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        mWindowManager.addView(mFloatingWidget, params);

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
                        // Consuming ACTION_DOWN is what brings the matching ACTION_UP here.
                        return true;
                    case MotionEvent.ACTION_UP:
                        // A press shorter than MAX_CLICK_DURATION is a tap; longer ones are drags.
                        if ((Calendar.getInstance().getTimeInMillis() - startClickTime) < MAX_CLICK_DURATION) {
                            sendBroadcast(new Intent(BROADCAST_ACTION_MAP).setPackage(getPackageName()));
                        }
                        return true;
                    case MotionEvent.ACTION_MOVE:
                        params.x = initialX + (int) (event.getRawX() - initialTouchX);
                        params.y = initialY + (int) (event.getRawY() - initialTouchY);
                        mWindowManager.updateViewLayout(mFloatingWidget, params);
                        return true;
                }
                return false;
            }
        });
    }

    @Override
    public void onDestroy() {
        try {
            // removeView throws when the view was never added.
            if (mFloatingWidget != null) mWindowManager.removeView(mFloatingWidget);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }
}
