/*
 * Runs a floating overlay that lists incoming booking requests on top of other apps and the lock
 * screen, rings a looping booking sound, and sends the driver's accept or decline choice to the
 * server. New bookings arrive as a broadcast and are added to the shared
 * MyApplication.ArrayBookingList, which the adapter displays. The adapter's accept and ignore
 * callbacks start network calls, and their responses trim that list, update the login state held
 * in Constant, and stop the service once nothing is left to ring for. A second receiver replaces
 * the overlay with a full-screen tray activity when the screen turns off, and restores the overlay
 * when the user unlocks. onCreate builds the overlay and receivers; onStartCommand then picks the
 * sound and starts the ring loop.
 */
package com.zenberel.driver.Service;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.IBinder;
import android.os.PowerManager;
import android.provider.Settings;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zenberel.driver.Activity.ActivityBookingTray;
import com.zenberel.driver.Activity.ActivityMain;
import com.zenberel.driver.Activity.ActivitySplashScreen;
import com.zenberel.driver.Adapter.AdapterBookingList;
import com.zenberel.driver.Constant.Constant;
import com.zenberel.driver.DBHelper.DatabaseManager;
import com.zenberel.driver.DBHelper.MainDatabaseClass;
import com.zenberel.driver.Model.ModelBookingList;
import com.zenberel.driver.Model.ModelCommon;
import com.zenberel.driver.Model.ModelUpcomingBooking;
import com.zenberel.driver.Networking.Api;
import com.zenberel.driver.R;
import com.zenberel.driver.Utility.MyApplication;
import com.zenberel.driver.Utility.Receivers;
import com.zenberel.driver.Utility.Utility;
import com.zenberel.driver.Utility.WrapContentLinearLayoutManager;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.Executors;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A started-only service with no binding. Its overlay, timers and receivers live from onCreate to
 * onDestroy. The static window fields let the nested lock-screen receiver and the static
 * orientation helper reach the same overlay.
 */
public class FloatBookingService extends Service {

    /**
     * Wall-clock milliseconds of the last ACTION_DOWN on the close handle, compared on ACTION_UP
     * to tell a tap from a drag.
     */
    private long startClickTime;

    /**
     * Set back to null whenever the overlay is removed; initWindowManager and the lock-screen
     * receiver test for null to know they must fetch it again.
     */
    public static WindowManager mWindowManager;
    /**
     * Inflated once and reused, so the same view is added and removed repeatedly as the screen
     * locks and unlocks.
     */
    public static View mFloatingWidget;
    /**
     * A touch on the close handle that is released within 200 ms counts as a tap that closes the
     * overlay; anything longer is treated as the end of a drag.
     */
    private static final int MAX_CLICK_DURATION = 200;
    AdapterBookingList adapterBookingList;
    /**
     * Created in BroadCastReceivers, which must run before onCreate registers it.
     */
    BroadcastReceiver ReceiverBookingList = null;
    /**
     * One params object is shared by every addView and updateViewLayout call, so the dragged
     * position and width carry over. The flags let the overlay show over the keyguard and wake the
     * screen, and keep it from taking focus so key input still reaches the app underneath.
     */
    WindowManager.LayoutParams params = new WindowManager.LayoutParams(
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
            WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                    | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
                    | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
                    | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            PixelFormat.TRANSLUCENT
    );
    /**
     * Drives the repeating ring. Whenever the sound changes it is cancelled and replaced, so only
     * one loop runs, and onDestroy cancels it.
     */
    Timer timer;
    private BroadcastReceiver mReceiver;
    /**
     * Used only by the lock-screen receiver to measure the display width.
     */
    WindowManager windowManager;
    MediaPlayer mediaPlayer;
    Point size;
    Display display;
    RecyclerView recyclerView;
    private String findDriverType;
    Call<ModelUpcomingBooking> CallAccept;
    /**
     * Set in onDestroy so that network callbacks finishing after the service has stopped do not
     * start the ring loop again.
     */
    private boolean isDestroyed;

    /**
     * Works out the device's natural orientation by comparing the current rotation with the
     * reported orientation. Example: rotation 90 with a portrait configuration means the unrotated
     * device is landscape, so LANDSCAPE is returned. Rotation 0 with portrait returns PORTRAIT.
     * mWindowManager must already be set when this is called.
     */
    public static int getDeviceDefaultOrientation(Configuration config) {
        int rotation = mWindowManager.getDefaultDisplay().getRotation();
        if (((rotation == Surface.ROTATION_0 || rotation == Surface.ROTATION_180) && config.orientation == Configuration.ORIENTATION_LANDSCAPE) || (rotation == Surface.ROTATION_90 || rotation == Surface.ROTATION_270) && config.orientation == Configuration.ORIENTATION_PORTRAIT) {
            return Configuration.ORIENTATION_LANDSCAPE;
        } else {
            return Configuration.ORIENTATION_PORTRAIT;
        }
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        findDriverType = getString(R.string.findDriverTypeNearest);
        if (intent.hasExtra("findDriverType") && intent.getStringExtra("findDriverType") != null) {
            findDriverType = intent.getStringExtra("findDriverType");
        }

        if (timer != null) {
            timer.cancel();
        }
        timer = new Timer();
        mediaPlayer = Utility.getBookingSound(FloatBookingService.this, mediaPlayer, findDriverType);

        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (mediaPlayer != null) {
                    mediaPlayer.start();
                }
            }
        }, 1000, 3000);

        // If the system kills the service it is not recreated; a new start command is needed to
        // show the overlay again.
        return START_NOT_STICKY;
    }

    @Override
    public void onCreate() {
        super.onCreate();


        BroadCastReceivers();
        // The overload that takes an export flag exists from API 33. NOT_EXPORTED limits
        // booking-list broadcasts to senders inside this app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            MyApplication.getAppContext().registerReceiver(ReceiverBookingList, new IntentFilter(Receivers.BookingListing), Context.RECEIVER_NOT_EXPORTED);
        } else {
            MyApplication.getAppContext().registerReceiver(ReceiverBookingList, new IntentFilter(Receivers.BookingListing));
        }
        OnScreen();

        init();

        mReceiver = new LockScreenStateReceiver();
        IntentFilter filter = new IntentFilter(Intent.ACTION_USER_PRESENT);
        filter.addAction(Intent.ACTION_SCREEN_OFF); // adds an additional action

        // Apps that target API 34 and run on API 34 or later must state an export flag when
        // registering a receiver. For the user-present and screen-off actions, EXPORTED is passed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE && getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            MyApplication.getAppContext().registerReceiver(mReceiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            MyApplication.getAppContext().registerReceiver(mReceiver, filter);
        }

    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        params.width = getDeviceDefaultOrientation(newConfig) == Configuration.ORIENTATION_LANDSCAPE ? mWindowManager.getDefaultDisplay().getHeight() : mWindowManager.getDefaultDisplay().getWidth();
        if (mWindowManager != null && mFloatingWidget != null)
            mWindowManager.updateViewLayout(mFloatingWidget, params);
    }

    /**
     * Inflates the overlay only if it has not been inflated yet, and re-fetches the window manager
     * only if it was cleared. It then resets the overlay to full width and bottom-centre with no
     * offset. The view is added only when overlay permission is granted; without it the view stays
     * inflated but is not shown. It is called from init and again after the screen turns off.
     */
    private void initWindowManager() {
        if (mFloatingWidget == null) {
            mFloatingWidget = LayoutInflater.from(FloatBookingService.this).inflate(R.layout.layout_floating_booking, null);
        }
        if (mWindowManager == null) {
            mWindowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        }

        params.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        params.width = mWindowManager.getDefaultDisplay().getWidth();
        params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        // With BOTTOM gravity, x and y are offsets from the bottom-centre anchor, so 0,0 sits
        // flush at the bottom.
        params.x = 0;
        params.y = 0;
        if (Settings.canDrawOverlays(FloatBookingService.this)) {
            mWindowManager.addView(mFloatingWidget, params);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private void init() {

        initWindowManager();


        // The login model is loaded on a background thread and this method does not wait for it.
        // The try only covers handing the task to the executor; errors inside the task are not
        // caught here.
        if (Constant.modelLoginSignUp == null) {
            try {
                Executors.newSingleThreadExecutor().execute(() -> {
                    Constant.dbHelper = MainDatabaseClass.getInstance(FloatBookingService.this);
                    Constant.modelLoginSignUp = Constant.dbHelper.databaseInterface().GetAllLoginData();
                });

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Raises the music stream to its maximum with no flags, so no volume UI is shown. This
        // changes the device-wide setting so the ring can be heard.
        AudioManager audio = (AudioManager) getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        audio.setStreamVolume(AudioManager.STREAM_MUSIC,
                audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC), 0);


        // The close handle doubles as the drag handle for moving the overlay. A short press closes
        // it and a move repositions it.
        mFloatingWidget.findViewById(R.id.ll_close).setOnTouchListener(new View.OnTouchListener() {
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
                        return true;
                    case MotionEvent.ACTION_UP:
                        // Example: down at 1000 ms and up at 1150 ms gives 150 ms, which is under
                        // 200, so the overlay is closed and the service stops. Up at 1300 ms gives
                        // 300 ms and does nothing, because that ended a drag.
                        long clickDuration = Calendar.getInstance().getTimeInMillis() - startClickTime;
                        if (clickDuration < MAX_CLICK_DURATION) {
                            Intent intent = new Intent(Receivers.CLOSE_FLOATING_BOOKING);
                            sendBroadcast(intent);
                            stopService();
                        }
                        return true;
                    case MotionEvent.ACTION_MOVE:
                        // x grows with rightward movement, but y is subtracted because BOTTOM
                        // gravity measures y upward from the bottom edge. Example: dragging 50 px
                        // down from y = 120 gives y = 70, moving the overlay closer to the bottom.
                        params.x = initialX + (int) (event.getRawX() - initialTouchX);
                        params.y = initialY - (int) (event.getRawY() - initialTouchY);

                        if (mFloatingWidget != null && mWindowManager != null) {
                            mWindowManager.updateViewLayout(mFloatingWidget, params);
                        }
                        return true;
                }
                return false;
            }
        });

        // Gives timer a value before onStartCommand runs; onStartCommand cancels it and installs
        // the ring loop.
        timer = new Timer();

        recyclerView = mFloatingWidget.findViewById(R.id.RecyclerBookingList);
        // The wrap-content layout manager and WRAP_CONTENT height let the list grow with the
        // number of bookings instead of filling the screen.
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(FloatBookingService.this));
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        recyclerView.setLayoutParams(layoutParams);

        // Uses the current foreground activity as the adapter's context when there is one, and the
        // service otherwise.
        adapterBookingList = new AdapterBookingList(Utility.activity == null ? FloatBookingService.this : Utility.activity, new AdapterBookingList.OnItemListener() {
            @Override
            public void OnAcceptClickListener(ModelBookingList data, float PickupDistance) {
                // Accepting goes to the server only while the shared list still holds bookings;
                // with an empty or null list the overlay simply closes.
                if (MyApplication.ArrayBookingList != null && !MyApplication.ArrayBookingList.isEmpty()) {
                    Utility.SHOULD_STOP_REFRESH = false;
                    AcceptBookingApiCall(data, PickupDistance);
                } else {
                    stopService();
                }
            }

            @Override
            public void OnIgnoreClickListener(String BookingId) {
                // Declines only when bookings remain and the id is non-empty. Otherwise it marks
                // no booking as running and stops the service. That path reads
                // Constant.modelLoginSignUp, which the background load in init may still be
                // filling.
                if (MyApplication.ArrayBookingList.size() > 0 && !BookingId.equalsIgnoreCase("")) {
                    DeclineBookingApiCall(BookingId);
                } else {
                    Utility.SHOULD_STOP_REFRESH = false;
                    Constant.modelLoginSignUp.setIsBookingRunning(0);
                    stopService();
                }
            }
        }, recyclerView, true);
        recyclerView.setAdapter(adapterBookingList);
        adapterBookingList.notifyDataSetChanged();
        // Two scroll requests are issued back to back; the later request to position 0 leaves the
        // first booking in view.
        recyclerView.smoothScrollToPosition(adapterBookingList.getItemCount());
        recyclerView.smoothScrollToPosition(0);
    }

    /**
     * Wakes the display only when it is off. A bright lock with ACQUIRE_CAUSES_WAKEUP turns the
     * screen on, and a partial lock keeps the CPU running. Both are held only in locals and are
     * released solely by their 60000 ms (one minute) timeout.
     */
    private void OnScreen() {
        PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
        if (!pm.isScreenOn()) {
            PowerManager.WakeLock wl = pm.newWakeLock(
                    PowerManager.SCREEN_BRIGHT_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP, "MyLock");
            wl.acquire(60000);
            PowerManager.WakeLock wl_cpu = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "MyCpuLock");
            wl_cpu.acquire(60000);
        }
    }

    /**
     * Builds the receiver for booking broadcasts. Each broadcast carries a serialized
     * ModelBookingList and may carry a sound type.
     */
    private void BroadCastReceivers() {
        ReceiverBookingList = new BroadcastReceiver() {
            @SuppressLint({"StringFormatInvalid", "StringFormatMatches"})
            @Override
            public void onReceive(Context context, Intent intent) {
                Log.d("aeiuftgwef", "11");
                if (intent != null && intent.hasExtra("NewBookingData")) {
                    Log.d("aeiuftgwef", "12");
                    ModelBookingList data = (ModelBookingList) intent.getSerializableExtra("NewBookingData");
                    if (intent.hasExtra("findDriverType") && intent.getStringExtra("findDriverType") != null) {
                        Log.d("aeiuftgwef", "13 " + data);

                        // The ring loop is restarted only when the incoming sound type differs
                        // from the current one. A matching type keeps the running loop, so its
                        // 3-second rhythm is not reset.
                        if (!findDriverType.equalsIgnoreCase(intent.getStringExtra("findDriverType"))) {
                            Log.d("aeiuftgwef", "14 " + findDriverType);
                            timer.cancel();
                            timer = new Timer();
                            findDriverType = intent.getStringExtra("findDriverType");
                            mediaPlayer = Utility.getBookingSound(FloatBookingService.this, mediaPlayer, findDriverType);
                            timer.schedule(new TimerTask() {
                                @Override
                                public void run() {
                                    if (mediaPlayer != null) {
                                        mediaPlayer.start();
                                    }
                                }
                            }, 1000, 3000);
                        }
                    }

                    Log.d("aeiuftgwef", "15 " + data);

                    // Duplicates are found through ModelBookingList.equals; elsewhere this class
                    // finds entries by building a ModelBookingList from the booking id alone. A
                    // new booking also gets a countdown in the adapter, started from its remaining
                    // time.
                    if (MyApplication.ArrayBookingList != null && !MyApplication.ArrayBookingList.contains(data)) {
                        MyApplication.ArrayBookingList.add(data);
                        Log.d("aeiuftgwef", "16 " + MyApplication.ArrayBookingList);
                        adapterBookingList.addTimer(data.getRemainingTime(), data.getBookingId());
                    } else {
                        Log.d("aeiuftgwef", "17");
                        // If the shared list does not exist yet, it is created and this booking
                        // becomes its first entry. A duplicate arriving while the list exists is
                        // not added; the list is only refreshed.
                        if (MyApplication.ArrayBookingList == null) {
                            MyApplication.ArrayBookingList = new ArrayList<>();
                            Log.d("aeiuftgwef", "18");
                            if (!MyApplication.ArrayBookingList.contains(data)) {
                                Log.d("aeiuftgwef", "19");
                                MyApplication.ArrayBookingList.add(data);
                                adapterBookingList.addTimer(data.getRemainingTime(), data.getBookingId());
                            }
                        }
                    }
                    adapterBookingList.notifyDataSetChanged();
                    recyclerView.smoothScrollToPosition(MyApplication.ArrayBookingList.size());
                    recyclerView.smoothScrollToPosition(0);
                    // The extra is removed once handled, so the same intent object does not add
                    // the booking again.
                    intent.removeExtra("NewBookingData");
                }
            }
        };
    }

    private void AcceptBookingApiCall(ModelBookingList modelBookingList, float PickupDistance) {
        // isCallOnGoing stays true for the length of the request. Every response and failure path
        // below sets it back to false.
        if (adapterBookingList != null) {
            adapterBookingList.isCallOnGoing = true;
        }
        // The ring stops on accept unless the driver takes multiple orders and this is a
        // restaurant booking. In that case the remaining bookings keep ringing.
        if ((Constant.modelLoginSignUp.isAcceptMultipleOrders() == 0 || modelBookingList.getIsRestaurant() == 0) && mediaPlayer != null)
            mediaPlayer.stop();

        // The request body holds companyId 1, the driver id, location as [lat, lng], the booking
        // id and the pickup distance in meters.
        JsonObject jsonObject = new JsonObject();
        JsonArray ArrayLocation = new JsonArray();
        ArrayLocation.add(Constant.CurrentLat);
        ArrayLocation.add(Constant.CurrentLng);

        jsonObject.addProperty("companyId", 1);
        jsonObject.addProperty("driverId", Utility.GetPreferenceS("DriverId"));
        jsonObject.add("location", ArrayLocation);
        jsonObject.addProperty("bookingId", modelBookingList.getBookingId());
        jsonObject.addProperty("pickupMeter", PickupDistance);
        CallAccept = Api.CreateApiMyNode(true).acceptBooking(Utility.GetJwtToken(), jsonObject);
        CallAccept.enqueue(new Callback<ModelUpcomingBooking>() {
            @Override
            public void onResponse(@NonNull Call<ModelUpcomingBooking> call, @NonNull Response<ModelUpcomingBooking> response) {
                // Success requires an HTTP 2xx status, a parsed body and no error body. The
                // server's own status flag then decides between accept and rejection.
                if (response.isSuccessful() && response.body() != null && response.errorBody() == null) {
                    ModelUpcomingBooking data = response.body();
                    if (data.getStatus()) {
                        // Accepting resets tracked locations: both in-memory lists are cleared,
                        // and the database delete is given the current row count. SQL errors are
                        // logged and otherwise ignored.
                        Constant.locationlist.clear();
                        Constant.mqttlocationlist.clear();
                        Log.d("wertwewe", "1");

                        try {
                            DatabaseManager db = new DatabaseManager((Utility.activity == null) ? MyApplication.getAppContext() : Utility.activity);
                            db.open();
                            db.DeleteLocationLimit(db.getLocationDataCount());
                            db.close();
                        } catch (SQLException e) {
                            e.printStackTrace();
                        }
                        // A driver who accepts while marked offline is switched online, and both
                        // receivers of that state are notified.
                        if (Constant.modelLoginSignUp.getIsDriverOnline().equalsIgnoreCase("0")) {
                            Constant.modelLoginSignUp.setIsDriverOnline("1");
                            sendBroadcast(new Intent(Receivers.ActiveInActive));
                            sendBroadcast(new Intent(Receivers.DriverSwitchStatus).putExtra("IsOnline", true));
                        }
                        //if zone is active then remove the zone queue subscription
                        if (data.getIsQueueZone() == 1 && !data.getZoneId().isEmpty()) {
                            // The queue topic name is "driver_queue_" followed by the zone id from
                            // the response.
                            Constant.hiveMqttClient.unSubscribe(Constant.mqttClient, "driver_queue_" + response.body().getZoneId());
                        }

                        Utility.SavePreference(new String[]{"CarCountNumber"}, new String[]{"0"});

                        ActivityMain.getInstance().showBreakTimer(false, -1L, 0L);

                        // The Room write runs off the main thread: it marks a booking running, the
                        // driver online and not on break.
                        Executors.newSingleThreadExecutor().execute(() -> {
                            // update status in room
                            if (Constant.dbHelper == null) {
                                Constant.dbHelper = MainDatabaseClass.getInstance(MyApplication.getAppContext());
                            }
                            Constant.modelLoginSignUp.setIsBookingRunning(1);
                            Constant.modelLoginSignUp.setIsDriverOnline("1");
                            Constant.modelLoginSignUp.setIsDriverBreak(0);
                            Constant.dbHelper.databaseInterface().UpdateLoginInRoom(Constant.modelLoginSignUp);

                        });

                        if (MyApplication.ArrayBookingList != null && !MyApplication.ArrayBookingList.isEmpty()) {
                            Log.d("wertwewe", "2");
                            // Entries are matched by a ModelBookingList built from the booking id
                            // alone, so the accepted booking is removed even though it is a
                            // different object.
                            if (MyApplication.ArrayBookingList.contains(new ModelBookingList(modelBookingList.getBookingId()))) {
                                Log.d("wertwewe", "3");
                                MyApplication.ArrayBookingList.remove(new ModelBookingList(modelBookingList.getBookingId()));
                                // Only in multi-order mode with a restaurant booking does the list
                                // stay on screen, so it is refreshed to show the bookings that
                                // remain.
                                if (Constant.modelLoginSignUp.isAcceptMultipleOrders() == 1 && modelBookingList.getIsRestaurant() == 1) {
                                    Log.d("wertwewe", "4");
                                    //if accept multi booking is on and restaurant booking is requested
                                    try {
                                        adapterBookingList.notifyDataSetChanged();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    if (adapterBookingList != null) {
                                        Log.d("wertwewe", "5");
                                        adapterBookingList.isCallOnGoing = false;
                                    }
                                } else {
                                    Log.d("wertwewe", "6");
                                    //all other booking type
                                    if (adapterBookingList != null) {
                                        Log.d("wertwewe", "7");
                                        adapterBookingList.isCallOnGoing = false;
                                    }
                                }
                            } else {
                                Log.d("wertwewe", "8");
                                //all other booking type
                                if (adapterBookingList != null) {
                                    Log.d("wertwewe", "9");
                                    adapterBookingList.isCallOnGoing = false;
                                }
                            }
                        } else {
                            Log.d("wertwewe", "10");
                            //all other booking type
                            if (adapterBookingList != null) {
                                Log.d("wertwewe", "11");
                                adapterBookingList.isCallOnGoing = false;
                            }
                        }
                        // The adapter is detached whenever the service is about to stop, using the
                        // same condition as the stop below. This halts list updates before the
                        // overlay goes away.
                        if (Constant.modelLoginSignUp.isAcceptMultipleOrders() == 0 || modelBookingList.getIsRestaurant() == 0 || MyApplication.ArrayBookingList == null || MyApplication.ArrayBookingList.isEmpty()) {
                            Log.d("wertwewe", "12");
                            recyclerView.setAdapter(null);
                        }

                        getApplicationContext().sendBroadcast(new Intent("com.tis.ucabdriver.closeAvailableDialog"));
                        Utility.SavePreference(Receivers.IS_AVAILABILITY_VERIFIED, "1");

                        // The splash screen is opened when the app is in the background or no
                        // upcoming-booking model is loaded yet.
                        if (Utility.isAppINBackground() || Constant.modelUpcomingBooking == null) {
                            Log.d("wertwewe", "13");
                            Intent i = new Intent(getApplicationContext(), ActivitySplashScreen.class);
                            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                    | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(i);
                        }
                        //stop service if flags are true
                        if (Constant.modelLoginSignUp.isAcceptMultipleOrders() == 0 || modelBookingList.getIsRestaurant() == 0 || MyApplication.ArrayBookingList == null || MyApplication.ArrayBookingList.isEmpty()) {
                            Log.d("wertwewe", "14");
                            // Example: multi-order on, restaurant booking, two bookings listed.
                            // One is removed, one remains, so the service keeps running. With
                            // multi-order off it stops 100 ms later.
                            Constant.handler.postDelayed(FloatBookingService.this::stopService, 100);
                        }

                    } else {
                        Log.d("wertwewe", "15");
                        // When the server rejects the accept, the booking leaves the list, the
                        // ring loop resumes for the rest, and a message is chosen by status code.
                        // Codes 1 to 5 map to strings; any other code shows an empty toast. Code 5
                        // also declines the booking. ActivityMain is then opened 100 ms later.
                        if (MyApplication.ArrayBookingList.contains(new ModelBookingList(modelBookingList.getBookingId()))) {
                            Log.d("wertwewe", "16");
                            MyApplication.ArrayBookingList.remove(MyApplication.ArrayBookingList.indexOf(new ModelBookingList(modelBookingList.getBookingId())));
                        }
                        if (adapterBookingList != null) {
                            Log.d("wertwewe", "17");
                            adapterBookingList.isCallOnGoing = false;
                        }
                        restartBookingSound(modelBookingList);

                        String msg = "";
                        switch (data.getStatusCode()) {
                            case 1:
                                msg = getResources().getString(R.string.SomethingWentWrong);
                                break;
                            case 2:
                                msg = getResources().getString(R.string.ActivityBookingReceiverAccept2);
                                break;
                            case 3:
                                msg = getResources().getString(R.string.ActivityBookingReceiverDecline1);
                                break;
                            case 4:
                                msg = getResources().getString(R.string.ActivityBookingReceiverAccept4);
                                break;
                            case 5:
                                msg = getResources().getString(R.string.ActivityBookingReceiverNoCurrentCar);
                                break;
                        }
                        Toast.makeText(MyApplication.getAppContext(), msg, Toast.LENGTH_SHORT).show();
                        if (data.getStatusCode() == 5) {
                            DeclineBookingApiCall(modelBookingList.getBookingId());
                        }
                        Constant.handler.postDelayed(() -> {
                            Intent ino = new Intent(MyApplication.getAppContext(), ActivityMain.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(ino);
                        }, 100);
                    }
                } else {
                    // On a non-2xx or empty response the booking stays in the list and ringing
                    // resumes.
                    if (adapterBookingList != null) {
                        adapterBookingList.isCallOnGoing = false;
                    }
                    restartBookingSound(modelBookingList);
                }
            }

            @Override
            public void onFailure(@NonNull Call<ModelUpcomingBooking> call, @NonNull Throwable t) {
                if (adapterBookingList != null) {
                    adapterBookingList.isCallOnGoing = false;
                }
                restartBookingSound(modelBookingList);
                Log.d("Throwable  ------- > ", t.toString());
            }
        });
    }

    /**
     * Posts the decline with companyId 1, driver id, booking id and [lat, lng]. The booking leaves
     * the shared list only after a successful response; a failure leaves the list as it was.
     */
    private void DeclineBookingApiCall(@NonNull String BookingId) {
        if (adapterBookingList != null) {
            adapterBookingList.isCallOnGoing = true;
        }

        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("companyId", 1);
        jsonObject.addProperty("driverId", Utility.GetDriverId());
        jsonObject.addProperty("bookingId", BookingId);
        JsonArray ArrayLocation = new JsonArray();
        ArrayLocation.add(Constant.CurrentLat);
        ArrayLocation.add(Constant.CurrentLng);
        jsonObject.add("location", ArrayLocation);

        Call<ModelCommon> call = Api.CreateApiMyNode(false).rejectBooking(Utility.GetJwtToken(), jsonObject);
        call.enqueue(new Callback<ModelCommon>() {
            @Override
            public void onResponse(@NonNull Call<ModelCommon> call, @NonNull Response<ModelCommon> response) {
                if (adapterBookingList != null) {
                    adapterBookingList.isCallOnGoing = false;
                }
                if (response.isSuccessful() && response.errorBody() == null && response.body() != null) {
                    // The entry is located by booking id through indexOf and removed by index.
                    if (MyApplication.ArrayBookingList != null && !MyApplication.ArrayBookingList.isEmpty() && MyApplication.ArrayBookingList.contains(new ModelBookingList(BookingId))) {
                        MyApplication.ArrayBookingList.remove(MyApplication.ArrayBookingList.indexOf(new ModelBookingList(BookingId)));
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<ModelCommon> call, @NonNull Throwable t) {
                if (adapterBookingList != null) {
                    adapterBookingList.isCallOnGoing = false;
                }
            }
        });
    }


    /**
     * Only asks the system to stop. All cleanup happens in onDestroy.
     */
    private void stopService() {
        stopSelf();
    }

    private void restartBookingSound(ModelBookingList modelBookingList) {
        // Ringing resumes only while the service is alive, when ringing applies (not multi-order
        // with a restaurant booking), and when bookings remain to answer.
        if (!isDestroyed && (Constant.modelLoginSignUp.isAcceptMultipleOrders() == 0 || modelBookingList.getIsRestaurant() == 0)
                && MyApplication.ArrayBookingList != null && !MyApplication.ArrayBookingList.isEmpty()) {
            // The ring loop is stopped before the player it uses is released and replaced.
            timer.cancel();
            timer = new Timer();
            // The previous player is passed in and the returned one replaces it. The new loop then
            // ticks 1000 ms after the restart and every 3000 ms after that.
            mediaPlayer = Utility.getBookingSound(FloatBookingService.this, mediaPlayer, findDriverType);
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    if (mediaPlayer != null) {
                        mediaPlayer.start();
                    }
                }
            }, 1000, 3000);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        isDestroyed = true;
        timer.cancel();
        adapterBookingList.StopAllTimer();
        recyclerView.setAdapter(null);
        if (mReceiver != null) {
            MyApplication.getAppContext().unregisterReceiver(mReceiver);
        }
        removeViewFromWindow();
        if (Utility.activity instanceof ActivityBookingTray) {
            Utility.activity.finish();
        }


        MyApplication.getAppContext().unregisterReceiver(ReceiverBookingList);

        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }

    }


    /**
     * Removes the overlay only if it is attached, and always clears mWindowManager when both
     * fields are set, so the next initWindowManager fetches it again. Exceptions are printed and
     * swallowed, so teardown continues.
     */
    private void removeViewFromWindow() {
        try {
            if (mWindowManager != null && mFloatingWidget != null) {
                if (mFloatingWidget.isAttachedToWindow()) {
                    mWindowManager.removeView(mFloatingWidget);
                }
                mWindowManager = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Moves the booking UI between the overlay and the full-screen tray. On unlock it closes the
     * tray and puts the overlay back; on screen-off it hides the overlay and opens the tray.
     */
    public class LockScreenStateReceiver extends BroadcastReceiver {

        @SuppressLint("WrongConstant")
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.e("TAG", "onReceive: LockScreenStateReceiver " + intent.getAction());
            if (intent.getAction().equals(Intent.ACTION_USER_PRESENT)) {
                Log.e("TAG", "onReceive: LockScreenStateReceiver ACTION_USER_PRESENT");
                Log.e("TAG", "onReceive: Is activity booking tray" + Utility.activity + " " + (Utility.activity instanceof ActivityBookingTray));
                // The swap back to the overlay happens only when the tray activity is the current
                // activity; otherwise unlocking changes nothing.
                if (Utility.activity instanceof ActivityBookingTray) {
                    Utility.activity.finish();
                    // Any existing overlay is removed and the manager cleared, so the block below
                    // re-adds the view with fresh full-width parameters.
                    if (mFloatingWidget != null && mWindowManager != null) {
                        mWindowManager.removeView(mFloatingWidget);
                        mWindowManager = null;
                    }
                    if (mWindowManager == null) {
                        Log.e("TAG", "onReceive: " + mWindowManager);
                        mWindowManager = (WindowManager) MyApplication.getAppContext().getSystemService(WINDOW_SERVICE);
                        params.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
                        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
                        display = windowManager.getDefaultDisplay();
                        // The width is taken from the display's current size in pixels, so the
                        // restored overlay spans the screen.
                        size = new Point();
                        display.getSize(size);
                        params.width = size.x;
                        params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
                        params.x = 0;
                        params.y = 0;
                        // Overlay permission is checked against the tray activity's context before
                        // the view is added.
                        if (Settings.canDrawOverlays(Utility.activity)) {
                            mWindowManager.addView(mFloatingWidget, params);
                        }
                    }
                }
            } else if (intent.getAction().equals(Intent.ACTION_SCREEN_OFF)) {

                Log.e("TAG", "onReceive: LockScreenStateReceiver ACTION_SCREEN_OFF");

                // The overlay is taken off before the tray starts. After 100 ms the tray opens in
                // a cleared task that is hidden from recents, and initWindowManager adds the
                // overlay again.
                removeViewFromWindow();

                Constant.handler.postDelayed(() -> {
                    context.startActivity(new Intent(context, ActivityBookingTray.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                    initWindowManager();
                }, 100);

            }
        }

    }
}
