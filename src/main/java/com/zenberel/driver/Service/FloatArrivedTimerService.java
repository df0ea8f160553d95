/*
 * Shows a draggable floating countdown over other apps while a booking waits at a stage, and keeps
 * a preference recording whether that countdown is still running. onCreate adds the overlay and
 * wires drag and tap handling. It then finds the booking in Constant.modelUpcomingBooking that
 * equals one built from the lastSelectedRestBooking preference and, for status 3, 7 or 8, starts
 * one of three CountDownTimers whose duration comes from a matching preference. Each timer redraws
 * the text and circular progress once a second and writes "2" to its own preference key. On finish
 * it writes "1", hides the text and, if the app is in the background, restarts it at the splash
 * screen. The running timer and the text view sit in static fields, so onDestroy can remove the
 * overlay and force the finish step before cancelling.
 */
package com.zenberel.driver.Service;

import android.app.Service;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.IBinder;
import android.provider.Settings;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator;

import com.zenberel.driver.Activity.ActivityMain;
import com.zenberel.driver.Activity.ActivitySplashScreen;
import com.zenberel.driver.Constant.Constant;
import com.zenberel.driver.Model.ModelUpcomingBooking;
import com.zenberel.driver.R;
import com.zenberel.driver.Utility.MyApplication;
import com.zenberel.driver.Utility.Utility;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

public class FloatArrivedTimerService extends Service {
    /**
     * Holds whichever of the three timers was started last; onDestroy reads it to run the finish
     * step and cancel it.
     */
    static CountDownTimer customBreakTimer;
    public static final boolean EnableBreak = true;
    public static long WAIT_TIME_MILLISECOND = -1;
    static int Days;
    private CircularProgressIndicator circularProgress;
    private ImageView ivBreak;
    private View mFloatingWidget;
    private long startClickTime;
    /**
     * A touch shorter than this many milliseconds from down to up counts as a tap and opens the
     * main screen; anything longer is only a drag.
     */
    private static final int MAX_CLICK_DURATION = 200;
    /**
     * Static, so the timer callbacks write into the text view of the overlay created most
     * recently.
     */
    private static TextView txt_timer;
    private WindowManager mWindowManager;

    public void onCreate() {
        // stopSelf only asks for a stop, so onCreate returns here without adding the overlay.
        if (!Settings.canDrawOverlays(this)) {
            stopSelf();
            return;
        }

        mFloatingWidget = LayoutInflater.from(this).inflate(R.layout.layout_floating_timer_arrvied, null);
        final WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT);

        // Anchors the overlay to the left edge, vertically centred, so x and y are offsets from
        // that anchor and are changed by dragging.
        params.gravity = Gravity.CENTER_VERTICAL | Gravity.LEFT;
        params.x = 0;
        params.y = 100;

        //Add the view to the window
        mWindowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        mWindowManager.addView(mFloatingWidget, params);

        circularProgress = (CircularProgressIndicator) mFloatingWidget.findViewById(R.id.progressBarCircle);
        circularProgress.setShouldDrawDot(false);
        ivBreak = mFloatingWidget.findViewById(R.id.ivBreak);
        txt_timer = mFloatingWidget.findViewById(R.id.txt_timer);
        // Dragging and tapping share one listener; the anonymous fields remember where the window
        // and the finger were at ACTION_DOWN.
        mFloatingWidget.findViewById(R.id.root_container).setOnTouchListener(new View.OnTouchListener() {
            private int initialX;
            private int initialY;
            private float initialTouchX;
            private float initialTouchY;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        //remember the initial position.
                        initialX = params.x;
                        initialY = params.y;

                        //get the touch location
                        initialTouchX = event.getRawX();
                        initialTouchY = event.getRawY();

                        // The press time is kept so ACTION_UP can tell a tap from a drag.
                        startClickTime = Calendar.getInstance().getTimeInMillis();
                        break;
                    case MotionEvent.ACTION_UP:
                        // The main screen opens only when some activity is registered in
                        // Utility.activity.
                        if ((Calendar.getInstance().getTimeInMillis() - startClickTime) < MAX_CLICK_DURATION) {
                            if (Utility.activity != null) {
                                Intent newIntent = new Intent(MyApplication.getAppContext(), ActivityMain.class);
                                // NEW_TASK is needed to start an activity from a service context;
                                // CLEAR_TASK replaces any existing task with a fresh main screen.
                                newIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(newIntent);
                            }
                        }
                        break;
                    case MotionEvent.ACTION_MOVE:
                        //Calculate the X and Y coordinates of the view.
                        params.x = initialX + (int) (event.getRawX() - initialTouchX);
                        params.y = initialY + (int) (event.getRawY() - initialTouchY);

                        //Update the layout with new X & Y coordinate
                        mWindowManager.updateViewLayout(mFloatingWidget, params);
                        break;
                }
                // Returning false leaves the event unconsumed, so the layout's own touch handling
                // still runs.
                return false;
            }
        });
        mFloatingWidget.findViewById(R.id.root_container).setVisibility(View.VISIBLE);
        // Each branch looks up the same booking again; statuses other than 3, 7 and 8 start no
        // timer, and the overlay then stays up with no countdown.
        if (Constant.modelUpcomingBooking.getData().get(Constant.modelUpcomingBooking.getData().indexOf(new ModelUpcomingBooking.Data(Utility.GetPreferenceS("lastSelectedRestBooking")))).getStatus() == 3) {
            getReverseTimer(Integer.parseInt(Utility.GetPreferenceS("BreakSecond")));
        } else if (Constant.modelUpcomingBooking.getData().get(Constant.modelUpcomingBooking.getData().indexOf(new ModelUpcomingBooking.Data(Utility.GetPreferenceS("lastSelectedRestBooking")))).getStatus() == 7) {
            getReverseTimerRoute(Integer.parseInt(Utility.GetPreferenceS("ArrivedRouteSecond")));
        } else if (Constant.modelUpcomingBooking.getData().get(Constant.modelUpcomingBooking.getData().indexOf(new ModelUpcomingBooking.Data(Utility.GetPreferenceS("lastSelectedRestBooking")))).getStatus() == 8) {
            getReverseTimerCst(Integer.parseInt(Utility.GetPreferenceS("ArrivedCstSecond")));
        }
        super.onCreate();
    }

    /**
     * The int is passed straight to CountDownTimer as the duration in milliseconds, with one tick
     * per second.
     */
    public void getReverseTimer(int miils) {
        final int[] elapsedMins = new int[1];
        customBreakTimer = new CountDownTimer(miils, 1000) {

            public void onTick(long millisUntilFinished) {
                // For 125000 ms left: totalSeconds 125, seconds 5, minutes 2, hours 0, so the
                // shorter branch shows "02 : 05".
                int totalSeconds = (int) (millisUntilFinished / 1000);
                int seconds = totalSeconds % 60;
                int minutes = (int) ((millisUntilFinished / (1000 * 60)) % 60);
                int hours = (int) ((millisUntilFinished / (1000 * 60 * 60)) % 24);
                // The maximum is reset to the remaining seconds on every tick; the branch below
                // then sets progress to that maximum minus the minutes, so 125 s left gives 123
                // out of 125.
                circularProgress.setMaxProgress(totalSeconds);
                String timetext = "";
                if (hours > 24) {
                    timetext = Days + " " + getString(R.string.days) + " " + hours + " : " + minutes + " : " + seconds;
                } else if (hours > 0 || minutes > 60) {
                    // Each field under two digits gets a leading zero, so 1 h 5 min 9 s becomes
                    // "01 : 05 : 09".
                    timetext = (String.valueOf(hours).length() > 1 ? hours : "0" + hours) + " : " + (String.valueOf(minutes).length() > 1 ? minutes : "0" + minutes) + " : " + (String.valueOf(seconds).length() > 1 ? seconds : "0" + seconds);
                } else {
                    timetext = (String.valueOf(minutes).length() > 1 ? minutes : "0" + minutes) + " : " + (String.valueOf(seconds).length() > 1 ? seconds : "0" + seconds);
                }
                String rgbcode;

                String passedtime = "";

                if (elapsedMins[0] < 0) {
                    circularProgress.setMaxProgress(60);
                    circularProgress.setCurrentProgress(circularProgress.getMaxProgress() - seconds);
                    // The colour int is written into the font tag.
                    rgbcode = "<font color=" + getResources().getColor(R.color.red) + ">";
                    passedtime = rgbcode + timetext + "</font>";

                } else {
                    // getColor returns the colour as a packed int, which is written into the font
                    // attribute as a decimal number for Html.fromHtml to read.
                    rgbcode = "<font color=" + getResources().getColor(R.color.colorFloatTimerDot) + ">";
                    passedtime = rgbcode + timetext + "</font>";
                    circularProgress.setCurrentProgress(circularProgress.getMaxProgress() - minutes);

                }
                // The text zooms in on every tick and is switched to the zoom-out animation 100 ms
                // later through a Handler on the calling thread's looper.
                if (seconds >= 0) {
                    txt_timer.setText(Html.fromHtml("<center>" + passedtime + "</center>"));
                    // Apply zoom in animation
                    txt_timer.setAnimation(AnimationUtils.loadAnimation(MyApplication.getAppContext(), R.anim.zoom_in));
                    // Apply zoom out animation after a short delay
                    new Handler().postDelayed(() -> {
                        // Apply zoom out animation
                        txt_timer.setAnimation(AnimationUtils.loadAnimation(MyApplication.getAppContext(), R.anim.zoom_out));
                    }, 100);
                } else {
                    txt_timer.setText("");
                }
                // "2" is written on every tick to mark this countdown as running; onFinish
                // overwrites it with "1".
                Utility.SavePreference("PickupArrivalRstTime", "2");
            }

            // Runs both at natural expiry and when onDestroy calls it directly, so the preference
            // ends as "1" either way.
            public void onFinish() {
                if (Utility.isAppINBackground()) {
                    Utility.StartActivityWithClearAll(ActivitySplashScreen.class);
                }
                Utility.SavePreference("PickupArrivalRstTime", "1");
                txt_timer.setVisibility(View.GONE);
            }
        }.start();
    }

    /**
     * Same layout as getReverseTimer but for status 8; it never sets the progress maximum, so the
     * ring uses whatever maximum the view already has.
     */
    public void getReverseTimerCst(int miils) {
        final int[] elapsedMins = new int[1];
        customBreakTimer = new CountDownTimer(miils, 1000) {

            public void onTick(long millisUntilFinished) {
                // Seconds are taken from the whole remaining time, so 75000 ms left gives seconds
                // 15, minutes 1 and text "01 : 15".
                int seconds = (int) (millisUntilFinished / 1000) % 60;
                int minutes = (int) ((millisUntilFinished / (1000 * 60)) % 60);
                int hours = (int) ((millisUntilFinished / (1000 * 60 * 60)) % 24);
                String timetext = "";
                if (hours > 24) {
                    timetext = Days + " " + getString(R.string.days) + " " + hours + " : " + minutes + " : " + seconds;
                } else if (hours > 0 || minutes > 60) {
                    timetext = (String.valueOf(hours).length() > 1 ? hours : "0" + hours) + " : " + (String.valueOf(minutes).length() > 1 ? minutes : "0" + minutes) + " : " + (String.valueOf(seconds).length() > 1 ? seconds : "0" + seconds);
                } else {
                    timetext = (String.valueOf(minutes).length() > 1 ? minutes : "0" + minutes) + " : " + (String.valueOf(seconds).length() > 1 ? seconds : "0" + seconds);
                }
                String rgbcode;

                String passedtime = "";

                if (elapsedMins[0] < 0) {
                    circularProgress.setMaxProgress(60);
                    rgbcode = "<font color=" + getResources().getColor(R.color.red) + ">";
                    passedtime = rgbcode + timetext + "</font>";

                } else {
                    rgbcode = "<font color=" + getResources().getColor(R.color.colorFloatTimerDot) + ">";
                    passedtime = rgbcode + timetext + "</font>";
                    // Here progress is the maximum minus the seconds left in the current minute,
                    // so the ring moves once per second.
                    circularProgress.setCurrentProgress(circularProgress.getMaxProgress() - seconds);
                }
                if (seconds >= 0) {
                    txt_timer.setText(Html.fromHtml("<center>" + passedtime + "</center>"));
                    // Apply zoom in animation
                    txt_timer.setAnimation(AnimationUtils.loadAnimation(MyApplication.getAppContext(), R.anim.zoom_in));
                    // Apply zoom out animation after a short delay
                    new Handler().postDelayed(() -> {
                        // Apply zoom out animation
                        txt_timer.setAnimation(AnimationUtils.loadAnimation(MyApplication.getAppContext(), R.anim.zoom_out));
                    }, 100);
                } else {
                    txt_timer.setText("");
                }
                // Kept separate from the status 3 and status 7 keys, so each stage tracks its own
                // running flag.
                Utility.SavePreference("PickupArrivalCstTime", "2");
            }

            public void onFinish() {
                if (Utility.isAppINBackground()) {
                    Utility.StartActivityWithClearAll(ActivitySplashScreen.class);
                }
                Utility.SavePreference("PickupArrivalCstTime", "1");
                txt_timer.setVisibility(View.GONE);
            }
        }.start();
    }

    /**
     * Timer for status 7; it follows the same per-tick steps as the other two but drives the ring
     * from the remaining milliseconds.
     */
    public void getReverseTimerRoute(int miils) {
        final int[] elapsedMins = new int[1];
        // The argument is scaled by 1000 for the ring's starting maximum, while the CountDownTimer
        // below gets the argument itself as its duration.
        long timeLeftInMilliseconds = TimeUnit.SECONDS.toMillis(miils);
        circularProgress.setMaxProgress(timeLeftInMilliseconds);
        customBreakTimer = new CountDownTimer(miils, 1000) {

            public void onTick(long millisUntilFinished) {
                int seconds = (int) (millisUntilFinished / 1000) % 60;
                int minutes = (int) ((millisUntilFinished / (1000 * 60)) % 60);
                int hours = (int) ((millisUntilFinished / (1000 * 60 * 60)) % 24);
                String timetext = "";
                if (hours > 24) {
                    timetext = Days + " " + getString(R.string.days) + " " + hours + " : " + minutes + " : " + seconds;
                } else if (hours > 0 || minutes > 60) {
                    timetext = (String.valueOf(hours).length() > 1 ? hours : "0" + hours) + " : " + (String.valueOf(minutes).length() > 1 ? minutes : "0" + minutes) + " : " + (String.valueOf(seconds).length() > 1 ? seconds : "0" + seconds);
                } else {
                    timetext = (String.valueOf(minutes).length() > 1 ? minutes : "0" + minutes) + " : " + (String.valueOf(seconds).length() > 1 ? seconds : "0" + seconds);
                }
                String rgbcode;

                String passedtime = "";

                if (elapsedMins[0] < 0) {
                    circularProgress.setCurrentProgress(circularProgress.getMaxProgress() - seconds);
                    rgbcode = "<font color=" + getResources().getColor(R.color.red) + ">";
                    passedtime = rgbcode + timetext + "</font>";

                } else {
                    rgbcode = "<font color=" + getResources().getColor(R.color.colorFloatTimerDot) + ">";
                    passedtime = rgbcode + timetext + "</font>";
                    // Each tick resets the maximum to the remaining milliseconds and subtracts the
                    // seconds field: 90000 ms left gives maximum 90000, seconds 30 and progress
                    // 89970.
                    circularProgress.setMaxProgress((int) millisUntilFinished);
                    circularProgress.setCurrentProgress(circularProgress.getMaxProgress() - seconds);
                }
                if (seconds >= 0) {
                    txt_timer.setText(Html.fromHtml("<center>" + passedtime + "</center>"));
                    // Apply zoom in animation
                    txt_timer.setAnimation(AnimationUtils.loadAnimation(MyApplication.getAppContext(), R.anim.zoom_in));
                    // Apply zoom out animation after a short delay
                    new Handler().postDelayed(() -> {
                        // Apply zoom out animation
                        txt_timer.setAnimation(AnimationUtils.loadAnimation(MyApplication.getAppContext(), R.anim.zoom_out));
                    }, 100);
                } else {
                    txt_timer.setText("");
                }
                // "2" marks the status 7 countdown as running until onFinish writes "1".
                Utility.SavePreference("PickupArrivalRouteTime", "2");
            }

            public void onFinish() {
                if (Utility.isAppINBackground()) {
                    Utility.StartActivityWithClearAll(ActivitySplashScreen.class);
                }
                Utility.SavePreference("PickupArrivalRouteTime", "1");
                txt_timer.setVisibility(View.GONE);
            }
        }.start();
    }

    @Override
    public void onDestroy() {
        // The overlay is removed first so it does not outlive the service.
        if (mFloatingWidget != null) mWindowManager.removeView(mFloatingWidget);
        if (customBreakTimer != null) {
            // onFinish is called by hand because cancel alone would not run it; this writes "1"
            // for the key of the running timer and may relaunch the splash screen.
            customBreakTimer.onFinish();
            customBreakTimer.cancel();
            customBreakTimer = null;
        }
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // The service is used only by starting it, never by binding, so null is returned.
        return null;
    }
}
