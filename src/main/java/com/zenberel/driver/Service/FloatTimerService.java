/*
 * Shows a draggable floating overlay with a circular progress ring and a text readout, and drives
 * it each second from shared static state in Constant. onStartCommand works out
 * Constant.WAIT_TIME_MILLISECOND from the selected booking and the login model, then picks one
 * mode: a break countdown, a wait-time timer that counts down and then counts overtime up, or a
 * live distance and speed readout. Ticks are CountDownTimers held in static fields, so one ticker
 * per field survives across instances until cancelled. Each tick shows the overlay only while
 * Utility.activity is set and the app is in the background. onDestroy removes the overlay and
 * cancels every ticker and the alarm player.
 */
package com.zenberel.driver.Service;

import android.app.Service;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.graphics.PixelFormat;
import android.media.MediaPlayer;
import android.os.AsyncTask;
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
import com.zenberel.driver.Constant.Constant;
import com.zenberel.driver.DBHelper.MainDatabaseClass;
import com.zenberel.driver.Model.ModelUpcomingBooking;
import com.zenberel.driver.R;
import com.zenberel.driver.Utility.MyApplication;
import com.zenberel.driver.Utility.Utility;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public class FloatTimerService extends Service {

    /**
     * Computed once, when the class is first loaded, by appending a suffix to the application
     * package name.
     */
    public static final String BROADCAST_ACTION_TIMER = MyApplication.getAppContext().getPackageName() + "magicTimer";
    /**
     * A touch whose ACTION_DOWN to ACTION_UP time is below this many milliseconds counts as a tap
     * that opens ActivityMain, not as a drag.
     */
    private static final int MAX_CLICK_DURATION = 200;
    /**
     * Clock fields shared by the wait-time and break tickers, and read by
     * startStopTimerMediaPlayer. Each calculate method overwrites them before it starts ticking.
     */
    static int Days = 0, Hours = 0, Mins = 0, Sec = 0;
    /**
     * Shared by the wait-time ticker and the distance ticker, so at most one of them is held at a
     * time.
     */
    static CountDownTimer customCountdownTimer = null;
    /**
     * The break countdown from getReverseTimer; a new call cancels the old one first.
     */
    static CountDownTimer customBreakTimer = null;
    /**
     * The break ticker built by calculateBreakTimer; it runs next to customBreakTimer.
     */
    static CountDownTimer countDownBreakTimer = null;
    private ImageView ivBreak;
    private View mFloatingWidget;
    private WindowManager mWindowManager;
    private TextView txt_timer;
    private CircularProgressIndicator circularProgress;
    /**
     * Placeholder player; it is replaced by buildMediaPlayer whenever a wait or break ticker
     * starts.
     */
    MediaPlayer mediaPlayerTimer = new MediaPlayer();
    /**
     * Set to true only by the prepared listener of the player currently held in mediaPlayerTimer,
     * and reset by each buildMediaPlayer call.
     */
    boolean isMediaPlayerPrepared = false;
    /**
     * Written on ACTION_DOWN and read on ACTION_UP to measure tap length.
     */
    private long startClickTime;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // onCreate returned early without the overlay permission, so there are no views to run.
        if (mFloatingWidget == null) {
            return START_NOT_STICKY;
        }

        // Runs only when the booking list is non-empty, the lastSelectedRestBooking preference is
        // not blank, and the list contains a Data built from that id. contains and indexOf depend
        // on Data's equals, and each status check below repeats the indexOf lookup.
        if (Constant.modelUpcomingBooking != null && Constant.modelUpcomingBooking.getData() != null && !Constant.modelUpcomingBooking.getData().isEmpty() && !Utility.GetPreferenceS("lastSelectedRestBooking").trim().isEmpty() && Constant.modelUpcomingBooking.getData().contains(new ModelUpcomingBooking.Data(Utility.GetPreferenceS("lastSelectedRestBooking")))) {

            // Status 7: the wait time is the time since the first stop's arrival, read as
            // wall-clock time in the login's time zone.
            if (Constant.modelUpcomingBooking.getData().get(Constant.modelUpcomingBooking.getData().indexOf(new ModelUpcomingBooking.Data(Utility.GetPreferenceS("lastSelectedRestBooking")))).getStatus() == 7) {
                Date dateCurrent = null;
                String tempDate = "";
                // The device zone is saved once, so the restore below has a value even when no
                // earlier code saved it.
                if (ActivityMain.oldTimeZone == null) {
                    ActivityMain.oldTimeZone = TimeZone.getDefault();
                }
                if (Constant.modelLoginSignUp.getTimeZone() != null && !Constant.modelLoginSignUp.getTimeZone().trim().isEmpty()) {
                    // TimeZone.getTimeZone gives GMT for an id it does not know. The ID comparison
                    // then fails and dateCurrent stays null, which falls back to the booking
                    // model's company time.
                    TimeZone.setDefault(TimeZone.getTimeZone(Constant.modelLoginSignUp.getTimeZone()));
                    if (TimeZone.getDefault().getID().equalsIgnoreCase(Constant.modelLoginSignUp.getTimeZone())) {
                        dateCurrent = Calendar.getInstance().getTime();
                    }
                }
                if (dateCurrent != null) {
                    // Formatted while the default zone is still switched, so the string is local
                    // time in the login's zone.
                    tempDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(dateCurrent);
                }

                // Stores the GetDifferenceDate result for the current time, or the company time
                // when tempDate is empty, against the first stop's arrived time.
                Constant.WAIT_TIME_MILLISECOND = Utility.GetDifferenceDate(tempDate.equalsIgnoreCase("") ? Constant.modelUpcomingBooking.getCompanyTime() : tempDate, Constant.modelUpcomingBooking.getData().get(Constant.modelUpcomingBooking.getData().indexOf(new ModelUpcomingBooking.Data(Utility.GetPreferenceS("lastSelectedRestBooking")))).getLocationJson().get(0).getStopArrivedTime());

                // Puts back the saved default zone. It must come after the formatting above, or
                // other code in the process would keep seeing the login's zone.
                TimeZone.setDefault(ActivityMain.oldTimeZone);
            } else if (Constant.modelUpcomingBooking.getData().get(Constant.modelUpcomingBooking.getData().indexOf(new ModelUpcomingBooking.Data(Utility.GetPreferenceS("lastSelectedRestBooking")))).getStatus() == 8) {
                // Integer.valueOf(1).equals treats a null isRestaurant as not a restaurant. Such
                // status-8 bookings get the 500000000 marker, which selects the distance readout
                // below.
                if (!Integer.valueOf(1).equals(Constant.modelUpcomingBooking.getData().get(Constant.modelUpcomingBooking.getData().indexOf(new ModelUpcomingBooking.Data(Utility.GetPreferenceS("lastSelectedRestBooking")))).isRestaurant())) {
                    Constant.WAIT_TIME_MILLISECOND = 500000000;
                } else {
                    // -1 means no timer. Unless the break branch applies, the service then stops
                    // itself.
                    Constant.WAIT_TIME_MILLISECOND = -1;
                }

            } else {
                Constant.WAIT_TIME_MILLISECOND = -1;

            }
        } else {
            Constant.WAIT_TIME_MILLISECOND = -1;

        }

        // The break branch takes priority over any wait value: the online flag must be "2" and
        // both break fields must be non-null.
        if (Constant.modelLoginSignUp != null && Constant.modelLoginSignUp.getIsDriverOnline() != null && Constant.modelLoginSignUp.getIsDriverOnline().equalsIgnoreCase("2") && Constant.modelLoginSignUp.getDriverBreakTime() != null && Constant.modelLoginSignUp.getOnTimeBreak() != null) {

            TimeZone utcZone = TimeZone.getTimeZone(Constant.modelLoginSignUp.getTimeZone());
            Calendar cal = Calendar.getInstance(utcZone);
            final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            sdf.setTimeZone(utcZone);
            String currentDateTime = sdf.format(cal.getTime());
            try {

                // An empty break start means the break begins at the current login-zone time.
                String onTimeBreak = Constant.modelLoginSignUp.getOnTimeBreak().equalsIgnoreCase("") ? currentDateTime : Constant.modelLoginSignUp.getOnTimeBreak();

                final SimpleDateFormat sdFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                // sdFormat has no zone set, so it parses and formats in the device default zone.
                // Adding the break minutes and formatting back gives the break end as the same
                // kind of wall-clock text, and sdf then reads that text in the login's zone.
                Date startDate = sdFormat.parse(onTimeBreak);
                final Calendar c = Calendar.getInstance();
                c.setTime(startDate);
                c.add(Calendar.MINUTE, Integer.parseInt(Constant.modelLoginSignUp.getDriverBreakTime()));
                String newDate = sdFormat.format(c.getTime());


                Date endDate = null;
                try {
                    endDate = sdf.parse(newDate);
                } catch (ParseException e) {
                    throw new RuntimeException(e);
                }
                Date startedDate = null;
                try {
                    startedDate = sdf.parse(currentDateTime);
                } catch (ParseException e) {
                    throw new RuntimeException(e);
                }

                // Example: a 15-minute break started at 10:00:00 with the current time 10:05:00
                // gives an end of 10:15:00. The difference is 600000 ms, so elapsedSeconds is 600.
                long difference = endDate.getTime() - startedDate.getTime();
                long secondInMilli = 1000;

                long elapsedSeconds = difference / secondInMilli;

                // Time already spent on the break: with the numbers above, 900000 - 600000 =
                // 300000 ms.
                Constant.WAIT_TIME_MILLISECOND = TimeUnit.MINUTES.toMillis(Integer.parseInt(Constant.modelLoginSignUp.getDriverBreakTime())) - difference;
                ivBreak.setVisibility(View.VISIBLE);
                ivBreak.setImageResource(R.drawable.tea_break_time);
                // When the end has passed, elapsedSeconds is 0 or less and no countdown starts;
                // the ring and icon are still set.
                if (elapsedSeconds > 0) {
                    // The cast binds before the multiplication, so the int seconds are turned back
                    // into milliseconds, for example 600 * 1000 = 600000.
                    getReverseTimer((int) elapsedSeconds * 1000);
                }
            } catch (Exception e) {
                e.printStackTrace();

            }
            calculateBreakTimer(true, Constant.WAIT_TIME_MILLISECOND, txt_timer, circularProgress);

        } else if (Constant.WAIT_TIME_MILLISECOND != -1 && Constant.WAIT_TIME_MILLISECOND != 500000000) {

            ivBreak.setVisibility(View.GONE);
            calculateWaiteTimeTimer(true, Constant.WAIT_TIME_MILLISECOND, txt_timer, circularProgress);

        } else if (Constant.WAIT_TIME_MILLISECOND == 500000000) {

            ivBreak.setVisibility(View.GONE);
            // The distance mode shows a full 60-of-60 ring without the dot; the ring does not
            // change after this.
            circularProgress.setVisibility(View.VISIBLE);
            circularProgress.setMaxProgress(60);
            circularProgress.setShouldDrawDot(false);
            circularProgress.setCurrentProgress(60.0);
            calculateDrivenActualDistance(true, Constant.WAIT_TIME_MILLISECOND, txt_timer, circularProgress);

        } else {
            // No mode applies, so the service ends itself and asks not to be recreated.
            ivBreak.setVisibility(View.GONE);
            stopSelf();
            return START_NOT_STICKY;
        }

        // START_STICKY lets the system recreate the service, which runs this method again; the
        // intent is not read here.
        return START_STICKY;
    }


    /**
     * Counts down the given milliseconds in one-second ticks. The ring's maximum is the break
     * length in seconds and its progress is the seconds left, so the ring empties as the break
     * runs out.
     */
    public void getReverseTimer(int minute) {
        // Progress Bar
        circularProgress.setMaxProgress(Double.parseDouble(Constant.modelLoginSignUp.getDriverBreakTime()) * 60);
        if (customBreakTimer != null) {
            customBreakTimer.cancel();
        }
        customBreakTimer = new CountDownTimer(minute, 1000) {
            // onTick is called every 1000 milliseconds

            @Override
            public void onTick(long leftTimeInMilliseconds) {
                long seconds = leftTimeInMilliseconds / 1000;
                String timerHHMMSS = String.format("%02d", (seconds % 60));
                // Example: 3725000 ms left gives 3725 seconds, so ss is 05 and minutes are 62 % 60
                // = 02. Hours are 1, so the text becomes 01:02:05; with no hours it stays mm:ss.
                timerHHMMSS = String.format("%02d", (leftTimeInMilliseconds / 60000) % 60) + ":" + timerHHMMSS;
                int hours = ((int) (leftTimeInMilliseconds / (1000 * 60 * 60))) % 24;
                if (hours > 0) {
                    String timerHHMMSS1 = String.format("%02d", hours);
                    timerHHMMSS = timerHHMMSS1 + ":" + timerHHMMSS;
                }
                circularProgress.setCurrentProgress(seconds);

                String htmlAsString = "";
                // The overlay is visible only while the app is in the background with
                // Utility.activity set, and hidden otherwise.
                if (Utility.activity != null && Utility.isAppINBackground()) {
                    mFloatingWidget.findViewById(R.id.root_container).setVisibility(View.VISIBLE);
                } else {
                    mFloatingWidget.findViewById(R.id.root_container).setVisibility(View.GONE);
                }

                // On the tick with one second or less left, the text turns red and the break-over
                // sound plays once.
                if (leftTimeInMilliseconds > 1000) {
                    htmlAsString = "<center><font color=" + getResources().getColor(R.color.colorFloatTimerDot) + ">" + timerHHMMSS + "</font></center>";
                } else {
                    htmlAsString = "<center><font color=" + getResources().getColor(R.color.red) + ">" + timerHHMMSS + "</font></center>";
                    stopBreakTime();
                }
                txt_timer.setText(Html.fromHtml(htmlAsString));
                // Each tick sets the zoom_in animation, then zoom_out 100 ms later, as a pulse.
                txt_timer.setAnimation(AnimationUtils.loadAnimation(MyApplication.getAppContext(), R.anim.zoom_in));
                Handler handler = new Handler();
                handler.postDelayed(() -> txt_timer.setAnimation(AnimationUtils.loadAnimation(MyApplication.getAppContext(), R.anim.zoom_out)), 100);
            }

            @Override
            public void onFinish() {

                // On finish the break-over icon shows next to a red 00:00. onDestroy also calls
                // this directly before cancelling.
                ivBreak.setVisibility(View.VISIBLE);
                ivBreak.setImageResource(R.drawable.tea_break_over);
                if (Utility.activity != null && Utility.isAppINBackground()) {
                    mFloatingWidget.findViewById(R.id.root_container).setVisibility(View.VISIBLE);
                } else {
                    mFloatingWidget.findViewById(R.id.root_container).setVisibility(View.GONE);
                }
                String timerHHMMSS = "00:00";

                String htmlAsString = "<center><font color=" + getResources().getColor(R.color.red) + ">" + timerHHMMSS + "</font></center>";
                txt_timer.setText(Html.fromHtml(htmlAsString));
                txt_timer.setAnimation(AnimationUtils.loadAnimation(MyApplication.getAppContext(), R.anim.zoom_in));
                Handler handler = new Handler();
                handler.postDelayed(() -> txt_timer.setAnimation(AnimationUtils.loadAnimation(MyApplication.getAppContext(), R.anim.zoom_out)), 100);
            }
        }.start();
    }


    @Override
    public void onCreate() {

        // Without overlay permission, the service stops and mFloatingWidget stays null.
        // onStartCommand and onDestroy check that null.
        if (!Settings.canDrawOverlays(this)) {
            stopSelf();
            return;
        }

        mFloatingWidget = LayoutInflater.from(this).inflate(R.layout.layout_floating_timer, null);

        // A wrap-content overlay window that does not take focus, so key input stays with other
        // windows.
        final WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT);

        // Anchored to the left edge and centred vertically; y shifts it 100 pixels from that
        // centre.
        params.gravity = Gravity.CENTER_VERTICAL | Gravity.LEFT;
        params.x = 0;
        params.y = 100;
        mWindowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        mWindowManager.addView(mFloatingWidget, params);

        circularProgress = mFloatingWidget.findViewById(R.id.progressBarCircle);
        ivBreak = mFloatingWidget.findViewById(R.id.ivBreak);
        txt_timer = mFloatingWidget.findViewById(R.id.txt_timer);
        // Drag and tap handling. ACTION_DOWN records the window position and the raw touch point,
        // ACTION_MOVE moves the window by the finger's raw offset, and ACTION_UP opens the app
        // when the press was short.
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
                        long clickDuration = Calendar.getInstance().getTimeInMillis() - startClickTime;
                        if (clickDuration < MAX_CLICK_DURATION && Utility.activity != null) {
                            Intent it = new Intent(MyApplication.getAppContext(), ActivityMain.class);
                            // The flags allow starting an activity from a service context and
                            // replace any existing task with a fresh ActivityMain.
                            it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(it);
                        }

                        break;
                    case MotionEvent.ACTION_MOVE:
                        // Example: a window at x 0 with the finger moving from raw x 50 to 130
                        // ends at x 80.
                        params.x = initialX + (int) (event.getRawX() - initialTouchX);
                        params.y = initialY + (int) (event.getRawY() - initialTouchY);

                        mWindowManager.updateViewLayout(mFloatingWidget, params);
                        break;
                }
                return false;
            }
        });
        // Starts hidden; the first tick of whichever ticker runs decides visibility.
        mFloatingWidget.findViewById(R.id.root_container).setVisibility(View.GONE);
        super.onCreate();
    }


    @Override
    public void onDestroy() {

        // onCreate returned early, so there is no view to remove and only the placeholder player
        // is released.
        if (mFloatingWidget == null) {
            mediaPlayerTimer.release();
            super.onDestroy();
            return;
        }
        mWindowManager.removeView(mFloatingWidget);
        if (Constant.modelLoginSignUp != null) {
            ivBreak.setVisibility(View.GONE);
        }
        if (Constant.modelLoginSignUp != null && Constant.modelLoginSignUp.getDriverBreakTime() != null && Constant.modelLoginSignUp.getOnTimeBreak() != null) {
            if (customBreakTimer != null) {
                // onFinish is called by hand so the overlay shows the break-over state before the
                // timer is cancelled.
                customBreakTimer.onFinish();
                customBreakTimer.cancel();
                customBreakTimer = null;
            }
            calculateBreakTimer(false, 0, txt_timer, circularProgress);

        }

        // The wait and distance tickers share one field, so whichever of these two calls runs
        // second finds it already null. Both still run so either mode is stopped.
        calculateWaiteTimeTimer(false, 0, txt_timer, circularProgress);
        calculateDrivenActualDistance(false, 0, txt_timer, circularProgress);
        startStopTimerMediaPlayer(false);
        super.onDestroy();
    }


    /**
     * Each tick shows Constant.actualTripDistance divided by 1000, rounded by AmountFormatRoundOf,
     * above Constant.actualTripSpeed. For example, 2350 becomes 2.35 before formatting. A distance
     * variant of 1 labels them mile and mph; any other value uses the localized unit string.
     */
    private void calculateDrivenActualDistance(boolean isTimerRunning, long WAIT_TIME_MILLISECOND, final TextView txt_timer, CircularProgressIndicator circularProgress) {
        String strDistanceVariant = "", strSpeedVariant = "";
        if (Constant.modelLoginSignUp != null && Constant.modelLoginSignUp.getDistanceVariant() == 1) {
            strDistanceVariant = " mile";
            strSpeedVariant = " mph";
        } else {
            strDistanceVariant = " " + getString(R.string.DistanceVariant0).toLowerCase();
            strSpeedVariant = " " + getString(R.string.DistanceVariant0).toLowerCase() + "/hr";

        }
        String finalStrDistanceVariant = strDistanceVariant;
        String finalStrSpeedVariant = strSpeedVariant;
        // When starting, any held ticker is cancelled and dropped first, so a restart never leaves
        // two tickers running.
        if (isTimerRunning && FloatTimerService.customCountdownTimer != null) {
            FloatTimerService.customCountdownTimer.cancel();
            FloatTimerService.customCountdownTimer = null;
        }
        if (FloatTimerService.customCountdownTimer == null) {
            // This shares the static field with the wait-time timer, so a timer already held
            // there is cancelled above when this one starts. A Long.MAX_VALUE duration makes it
            // an endless one-second ticker.
            FloatTimerService.customCountdownTimer = new CountDownTimer(Long.MAX_VALUE, 1000) {

                public void onTick(long millisUntilFinished) {

                    if (Utility.activity != null && Utility.isAppINBackground()) {
                        mFloatingWidget.findViewById(R.id.root_container).setVisibility(View.VISIBLE);
                    } else {
                        mFloatingWidget.findViewById(R.id.root_container).setVisibility(View.GONE);
                    }

                    String htmlAsString = "<center><font color=" + getApplication().getApplicationContext().getResources().getColor(R.color.colorFloatTimerDot) + ">" + Utility.AmountFormatRoundOf(Float.valueOf(String.valueOf(Constant.actualTripDistance / 1000.0))) + finalStrDistanceVariant + "<br>" + Constant.actualTripSpeed + finalStrSpeedVariant + "</font></center>";
                    txt_timer.setText(Html.fromHtml(htmlAsString));
                }


                // With a Long.MAX_VALUE duration this is reached only when called by hand; it just
                // cancels.
                public void onFinish() {
                    this.cancel();
                }
            };
        }

        if (isTimerRunning) {

            FloatTimerService.customCountdownTimer.start();
        } else {
            if (FloatTimerService.customCountdownTimer != null) {
                // Stopping calls onFinish, cancels, and clears the field so the next start builds
                // a new ticker.
                FloatTimerService.customCountdownTimer.onFinish();
                FloatTimerService.customCountdownTimer.cancel();
                FloatTimerService.customCountdownTimer = null;
            }
        }
    }

    /**
     * Compares the elapsed wait with the allowed wait minutes from the login model. When the
     * allowance is used up it counts overtime upward in red with an alarm; otherwise it counts the
     * remaining time down and switches to overtime at zero.
     */
    private void calculateWaiteTimeTimer(boolean isTimerRunning, long WAIT_TIME_MILLISECOND, TextView txt_timer, CircularProgressIndicator circularProgress) {

        // A one-element array so the anonymous ticker can change it. A negative value means
        // counting up (overtime), anything else means counting down.
        final int[] minus = new int[1];
        // Example: with a 5-minute allowance, 420000 ms elapsed gives 120000 ms of overtime. Mins
        // becomes 2 and Sec 0, and the count goes up from 02 : 00.
        if (WAIT_TIME_MILLISECOND >= TimeUnit.MINUTES.toMillis(Constant.modelLoginSignUp.getWaitTime())) {

            long days = TimeUnit.MILLISECONDS.toDays(WAIT_TIME_MILLISECOND - TimeUnit.MINUTES.toMillis(Constant.modelLoginSignUp.getWaitTime()));
            long hours = TimeUnit.MILLISECONDS.toHours(WAIT_TIME_MILLISECOND - TimeUnit.MINUTES.toMillis(Constant.modelLoginSignUp.getWaitTime()));
            long minutes = TimeUnit.MILLISECONDS.toMinutes(WAIT_TIME_MILLISECOND - TimeUnit.MINUTES.toMillis(Constant.modelLoginSignUp.getWaitTime()));
            long seconds = TimeUnit.MILLISECONDS.toSeconds(WAIT_TIME_MILLISECOND - TimeUnit.MINUTES.toMillis(Constant.modelLoginSignUp.getWaitTime()));

            Days = (int) days;
            Hours = (int) hours % 60;
            Mins = (int) minutes % 60;
            Sec = (int) seconds % 60;
            minus[0] = -1;
        } else {
            // Example: with a 5-minute allowance, 180000 ms elapsed leaves 120000 ms. Mins becomes
            // 2 and Sec 0, and the first tick shows 01 : 59.
            long days = TimeUnit.MILLISECONDS.toDays(TimeUnit.MINUTES.toMillis(Constant.modelLoginSignUp.getWaitTime()) - WAIT_TIME_MILLISECOND);
            long hours = TimeUnit.MILLISECONDS.toHours(TimeUnit.MINUTES.toMillis(Constant.modelLoginSignUp.getWaitTime()) - WAIT_TIME_MILLISECOND);
            long minutes = TimeUnit.MILLISECONDS.toMinutes(TimeUnit.MINUTES.toMillis(Constant.modelLoginSignUp.getWaitTime()) - WAIT_TIME_MILLISECOND);
            long seconds = TimeUnit.MILLISECONDS.toSeconds(TimeUnit.MINUTES.toMillis(Constant.modelLoginSignUp.getWaitTime()) - WAIT_TIME_MILLISECOND);

            Days = (int) days;
            Hours = (int) hours % 60;
            Mins = (int) minutes % 60;
            Sec = (int) seconds % 60;
            minus[0] = Mins;
        }

        // Progress Bar
        circularProgress.setMaxProgress(Constant.modelLoginSignUp.getWaitTime());

        // A new ticker is built only when the shared field is empty.
        if (FloatTimerService.customCountdownTimer == null) {
            FloatTimerService.customCountdownTimer = new CountDownTimer(Long.MAX_VALUE, 1000) {

                public void onTick(long millisUntilFinished) {


                    // Counting up: Sec runs up to 59 before wrapping to 0 and carrying into Mins.
                    if (minus[0] < 0) {
                        Sec++;
                        if (Sec >= 60) {
                            Sec = 0;
                            Mins++;
                        }
                        if (Mins >= 60) {
                            Sec = 0;
                            Mins = 0;
                            Hours++;
                        }
                        if (Hours > 24) {
                            Sec = 0;
                            Mins = 0;
                            Hours = 0;
                            Days++;
                        }
                    } else {
                        // Counting down: Sec wraps to 59 and borrows from Mins. Reaching 00:00
                        // sets minus[0] to -1, so the next tick starts counting overtime up from
                        // there.
                        Sec--;
                        if (Sec < 0) {
                            Sec = 59;
                            Mins--;
                        }
                        if (Mins > 60) {
                            Sec = 60;
                            Mins = 0;
                            Hours--;
                        }
                        if (Hours > 24) {
                            Sec = 60;
                            Mins = 0;
                            Hours = 0;
                            Days--;
                        }
                        // The countdown reaches zero when Mins is 0 and Sec is 0.
                        if (Mins - 1 == -1 && Sec == 0) {
                            minus[0] = -1;
                        } else {
                            minus[0] = 0;
                        }
                    }
                    String time = "";
                    if (Hours > 24) {
                        time = Days + " " + getString(R.string.days) + " " + Hours + " : " + Mins + " : " + Sec;
                    } else {
                        // Shows hh : mm : ss when there are hours, otherwise mm : ss. Each part is
                        // padded to two digits when it has one digit.
                        if (Hours > 0 || Mins > 60) {
                            time = (String.valueOf(Hours).length() > 1 ? Hours : "0" + Hours) + " : " + (String.valueOf(Mins).length() > 1 ? Mins : "0" + Mins)
                                    + " : " + (String.valueOf(Sec).length() > 1 ? Sec : "0" + Sec);
                        } else {
                            time = (String.valueOf(Mins).length() > 1 ? Mins : "0" + Mins) + " : " + (String.valueOf(Sec).length() > 1 ? Sec : "0" + Sec);
                        }
                    }
                    String htmlAsString = "";
                    if (Utility.activity != null && Utility.isAppINBackground()) {
                        mFloatingWidget.findViewById(R.id.root_container).setVisibility(View.VISIBLE);
                    } else {
                        mFloatingWidget.findViewById(R.id.root_container).setVisibility(View.GONE);
                    }

                    if (minus[0] < 0) {
                        // Called on every overtime tick; startStopTimerMediaPlayer decides from
                        // Sec whether the alarm starts or pauses.
                        startStopTimerMediaPlayer(true);
                        htmlAsString = "<center><font color=" + getResources().getColor(R.color.red) + ">" + time + "</font></center>";
                        circularProgress.setMaxProgress(60);
                        circularProgress.setCurrentProgress(circularProgress.getMaxProgress() - Sec);
                    } else {
                        circularProgress.setCurrentProgress(circularProgress.getMaxProgress() - Mins);
                        htmlAsString = "<center><font color=" + getResources().getColor(R.color.colorFloatTimerDot) + ">" + time + "</font></center>";
                    }

                    // A negative Sec blanks the text instead of showing it.
                    if (Sec >= 0) {
                        txt_timer.setText(Html.fromHtml(htmlAsString));
                        txt_timer.setAnimation(AnimationUtils.loadAnimation(MyApplication.getAppContext(), R.anim.zoom_in));
                        Handler handler = new Handler();
                        handler.postDelayed(() -> txt_timer.setAnimation(AnimationUtils.loadAnimation(MyApplication.getAppContext(), R.anim.zoom_out)), 100);
                    } else {
                        txt_timer.setText("");
                    }

                }


                public void onFinish() {
                    this.cancel();
                }
            };
        }

        if (isTimerRunning) {
            // A fresh player is built on each start, so an earlier released or finished one is
            // never reused. It prepares asynchronously, so the alarm cannot sound until that
            // completes.
            if (mediaPlayerTimer != null) {
                mediaPlayerTimer.release();
            }
            mediaPlayerTimer = buildMediaPlayer();
            FloatTimerService.customCountdownTimer.start();
        } else {
            if (FloatTimerService.customCountdownTimer != null) {
                FloatTimerService.customCountdownTimer.onFinish();
                FloatTimerService.customCountdownTimer.cancel();
                FloatTimerService.customCountdownTimer = null;
            }
            startStopTimerMediaPlayer(false);
        }

    }

    /**
     * Sets the clock fields to the break time left, which is the break minutes minus the time
     * already spent, and runs a one-second countdown. Example: a 15-minute break with 300000 ms
     * spent leaves 600000 ms, so Mins 10 and Sec 0, and the first tick gives Mins 9 and Sec 59.
     */
    public void calculateBreakTimer(boolean isTimerRunning, long WAIT_TIME_MILLISECOND, TextView txt_timer, CircularProgressIndicator circularProgress) {
        long hours = TimeUnit.MILLISECONDS.toHours(TimeUnit.MINUTES.toMillis(Long.parseLong(Constant.modelLoginSignUp.getDriverBreakTime())) - WAIT_TIME_MILLISECOND);
        final int[] minus = new int[1];
        long minutes = TimeUnit.MILLISECONDS.toMinutes(TimeUnit.MINUTES.toMillis(Long.parseLong(Constant.modelLoginSignUp.getDriverBreakTime())) - WAIT_TIME_MILLISECOND);
        long seconds = TimeUnit.MILLISECONDS.toSeconds(TimeUnit.MINUTES.toMillis(Long.parseLong(Constant.modelLoginSignUp.getDriverBreakTime())) - WAIT_TIME_MILLISECOND);

        Hours = (int) hours % 60;
        Mins = (int) minutes % 60;
        Sec = (int) seconds % 60;
        minus[0] = Mins;

        if (FloatTimerService.countDownBreakTimer == null) {
            FloatTimerService.countDownBreakTimer = new CountDownTimer(Long.MAX_VALUE, 1000) {

                public void onTick(long millisUntilFinished) {

                    // Once the countdown has hit 00:00, the next tick stops this ticker and clears
                    // the saved break start. It writes the login model to Room on a background
                    // thread, so the break branch is not entered again from the saved state.
                    if (minus[0] < 0) {
                        if (countDownBreakTimer != null) {
                            countDownBreakTimer.onFinish();
                            countDownBreakTimer.cancel();
                            countDownBreakTimer = null;
                        }
                        // The database helper is created if missing before the background task
                        // uses it.
                        Constant.dbHelper = Constant.dbHelper != null ? Constant.dbHelper : MainDatabaseClass.getInstance(getApplicationContext());
                        new AsyncTask<Void, Void, Void>() {

                            @Override
                            protected Void doInBackground(Void... voids) {
                                Constant.modelLoginSignUp.setOnTimeBreak("");
                                Constant.dbHelper.databaseInterface().UpdateLoginInRoom(Constant.modelLoginSignUp);
                                return null;
                            }

                        }.execute();
                    } else {
                        // Same borrow rule as the wait countdown: Sec wraps to 59 and takes one
                        // from Mins, and reaching 0 and 0 marks the end.
                        if (Sec >= 0) {
                            Sec--;
                            if (Sec < 0) {
                                Sec = 59;
                                Mins--;
                            }
                            if (Mins > 60) {
                                Sec = 60;
                                Mins = 0;
                                Hours--;
                            }
                            if (Mins - 1 == -1 && Sec == 0) {
                                minus[0] = -1;
                            } else {
                                minus[0] = 0;
                            }
                            String time = "";

                            if (Hours > 0 || Mins > 60) {
                                time = (String.valueOf(Hours).length() > 1 ? Hours : "0" + Hours) + " : " + (String.valueOf(Mins).length() > 1 ? Mins : "0" + Mins)
                                        + " : " + (String.valueOf(Sec).length() > 1 ? Sec : "0" + Sec);
                            } else {
                                time = (String.valueOf(Mins).length() > 1 ? Mins : "0" + Mins) + " : " + (String.valueOf(Sec).length() > 1 ? Sec : "0" + Sec);
                            }
                            String htmlAsString = "";
                            if (minus[0] < 0) {
                                htmlAsString = "<center><font color=" + getResources().getColor(R.color.red) + ">" + time + "</font></center>";
                            } else {
                                htmlAsString = "<center><font color=" + getResources().getColor(R.color.colorFloatTimerDot) + ">" + time + "</font></center>";
                            }
                        }
                    }

                    // Visibility follows the same background rule on every tick, including the
                    // final one.
                    if (Utility.activity != null && Utility.isAppINBackground()) {
                        mFloatingWidget.findViewById(R.id.root_container).setVisibility(View.VISIBLE);
                    } else {
                        mFloatingWidget.findViewById(R.id.root_container).setVisibility(View.GONE);
                    }

                }

                public void onFinish() {
                    this.cancel();

                }
            };
        }

        // Starting also rebuilds the alarm player, replacing any player the wait timer held.
        if (isTimerRunning) {
            if (mediaPlayerTimer != null) {
                mediaPlayerTimer.release();
            }
            mediaPlayerTimer = buildMediaPlayer();
            FloatTimerService.countDownBreakTimer.start();
        } else {
            if (FloatTimerService.countDownBreakTimer != null) {
                FloatTimerService.countDownBreakTimer.onFinish();
                FloatTimerService.countDownBreakTimer.cancel();
                FloatTimerService.countDownBreakTimer = null;
            }

        }

    }


    /**
     * Loads the booking_gone raw sound and prepares it asynchronously. It returns null when the
     * resource cannot be read, and callers check for null before use.
     */
    private MediaPlayer buildMediaPlayer() {

        // Cleared first so a newly built player is never taken as ready before its own prepared
        // callback runs.
        isMediaPlayerPrepared = false;
        MediaPlayer mediaPlayer = new MediaPlayer();
        try {

            AssetFileDescriptor descriptor = getResources().openRawResourceFd(R.raw.booking_gone);
            try {
                mediaPlayer.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
                mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                    public boolean onError(MediaPlayer mp, int what, int extra) {
                        return false;
                    }
                });
            } finally {
                // The descriptor can be closed once setDataSource returns.
                descriptor.close();
            }
            mediaPlayer.prepareAsync();

            mediaPlayer.setOnPreparedListener(mp -> {
                // Only the player still held in mediaPlayerTimer marks itself ready, so a player
                // replaced before preparing does not flip the flag.
                if (mp == mediaPlayerTimer) isMediaPlayerPrepared = true;
            });
        } catch (IOException e) {
            mediaPlayer.release();
            mediaPlayer = null;

        }
        return mediaPlayer;
    }

    /**
     * Start mode drives the overtime alarm from the current Sec; stop mode stops, releases and
     * drops the player.
     */
    private void startStopTimerMediaPlayer(boolean isStart) {

        if (isStart) {
            if (mediaPlayerTimer != null) {
                // A player not yet prepared is released and rebuilt, and the check repeats on the
                // next call.
                if (isMediaPlayerPrepared) {
                    // The alarm starts looping when Sec wraps to 0, including exactly 00:00, and
                    // is paused when Sec reaches 3. It therefore sounds for a few ticks around
                    // each minute rollover.
                    if (Sec != 0) {
                        if (Sec == 3)
                            if (mediaPlayerTimer.isPlaying())
                                mediaPlayerTimer.pause();
                    } else {
                        mediaPlayerTimer.setLooping(true);
                        mediaPlayerTimer.start();
                    }
                } else {
                    mediaPlayerTimer.release();
                    mediaPlayerTimer = buildMediaPlayer();
                }
            }
        } else {
            if (mediaPlayerTimer != null) {
                mediaPlayerTimer.stop();
                mediaPlayerTimer.release();
                mediaPlayerTimer = null;
            }
        }

    }

    /**
     * Plays the break-over sound once; the completion listener releases the player so none is kept
     * afterwards.
     */
    public void stopBreakTime() {
        MediaPlayer mediaPlayer = MediaPlayer.create(MyApplication.getAppContext(), R.raw.break_time_off);
        mediaPlayer.setOnCompletionListener(MediaPlayer::release);
        mediaPlayer.start();
    }
}
