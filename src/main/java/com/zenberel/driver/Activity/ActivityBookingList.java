/*
 * Shows incoming booking offers full-screen, even over the lock screen, and rings and vibrates
 * until the driver accepts or ignores them. The offers live in the shared static
 * MyApplication.ArrayBookingList. It is filled from the launching intent and grows through a
 * broadcast receiver that is registered only while the activity is resumed. The adapter draws that
 * list and reports accept and ignore clicks back here, and those clicks become Retrofit accept or
 * reject calls. On success the offer is removed, and the activity finishes once the list is empty
 * or the driver cannot take more orders. A Timer replays the booking sound until onDestroy stops
 * it and releases the player.
 */
package com.zenberel.driver.Activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zenberel.driver.Adapter.AdapterBookingList;
import com.zenberel.driver.Constant.Constant;
import com.zenberel.driver.DBHelper.DatabaseManager;
import com.zenberel.driver.DBHelper.MainDatabaseClass;
import com.zenberel.driver.Fragment.FragmentBooking;
import com.zenberel.driver.Model.ModelBookingList;
import com.zenberel.driver.Model.ModelCommon;
import com.zenberel.driver.Model.ModelUpcomingBooking;
import com.zenberel.driver.Networking.Api;
import com.zenberel.driver.R;
import com.zenberel.driver.Service.FloatBookingService;
import com.zenberel.driver.Utility.MyApplication;
import com.zenberel.driver.Utility.Receivers;
import com.zenberel.driver.Utility.Utility;
import com.zenberel.driver.Utility.WrapContentLinearLayoutManager;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ActivityBookingList extends ActivityBase implements Utility.setOnclickListener {

    RecyclerView recyclerView;
    AdapterBookingList adapterBookingList;
    /**
     * Calls mediaPlayer.start() every 3000 ms after a 1000 ms delay. A cancelled Timer cannot be
     * rescheduled, so each sound change cancels it and builds a new one.
     */
    Timer timer;
    /**
     * Comes from Utility.getBookingSound for the current findDriverType. It is replaced when the
     * type changes and is stopped and released in onDestroy.
     */
    MediaPlayer mediaPlayer;
    ProgressBar ProgressBarBookingList;
    /**
     * Picks the booking sound. It defaults to the nearest type when the intent carries a list,
     * becomes B2B in init if any offer is B2B, and follows the findDriverType of later broadcasts.
     */
    private String findDriverType;
    /**
     * Built in BroadCastReceivers during onCreate, so it already exists when onResume first
     * registers it.
     */
    BroadcastReceiver receiverBookingList = null;
    /**
     * Pairs each registerReceiver with one unregisterReceiver. Unregistering a receiver that is
     * not registered throws IllegalArgumentException.
     */
    private boolean isReceiverRegistered = false;

    Call<ModelUpcomingBooking> CallAccept;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_booking_list);
        Constant.IsActivityBookingListRequest = true;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
        GetIntent();
        Utility.SetActivityCurrent(this);
        init();
        BroadCastReceivers();
        OnScreen();
    }

    /**
     * Replaces the shared offer list with the intent's list and sets the default sound type,
     * taking the intent's findDriverType only when it is non-null. Without the ArrayListBooking
     * extra, both the shared list and findDriverType are left untouched.
     */
    private void GetIntent() {
        if (getIntent() != null && getIntent().hasExtra("ArrayListBooking")) {
            MyApplication.ArrayBookingList = (ArrayList<ModelBookingList>) getIntent().getSerializableExtra("ArrayListBooking");
            findDriverType = getString(R.string.findDriverTypeNearest);
            if (getIntent().hasExtra("findDriverType") && getIntent().getStringExtra("findDriverType") != null) {
                findDriverType = getIntent().getStringExtra("findDriverType");
            }
        }
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!isReceiverRegistered) {
            registerReceiver(receiverBookingList, new IntentFilter(Receivers.BookingListing), RECEIVER_NOT_EXPORTED);
            isReceiverRegistered = true;
        }

        // Scrolls past the last item and back to the top, so the list rests on the first offer.
        recyclerView.smoothScrollToPosition(adapterBookingList.getItemCount());
        recyclerView.smoothScrollToPosition(0);
        // The floating overlay would duplicate this screen, so it is stopped, but only if it runs
        // and its start intent was stored by ActivityBookingTray.
        if (Utility.IsServiceRunning(FloatBookingService.class)) {
            if (Receivers.startFloatingBooking != null) {
                stopService(Receivers.startFloatingBooking);
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (isReceiverRegistered) {
            unregisterReceiver(receiverBookingList);
            isReceiverRegistered = false;
        }
    }

    @Override
    protected void onDestroy() {
        adapterBookingList.StopAllTimer();
        recyclerView.setAdapter(null);
        mediaPlayer.stop();
        timer.cancel();
        timer = null;
        mediaPlayer.release();
        getIntent().removeExtra("ArrayListBooking");
        Constant.IsActivityBookingListRequest = false;
        super.onDestroy();
    }
    /**
     * Back is swallowed, so the screen only closes through an accept, an ignore or a finish() call
     * below.
     */
    @Override
    public void onBackPressed() {

    }

    /**
     * Prepares everything the offer screen needs. If no login data is cached, it loads it on a
     * background thread without waiting, because onPostExecute does nothing, so code that runs
     * right after may still see it null. It then raises the music stream to maximum volume and
     * switches to the B2B sound if any offer is B2B. Finally it builds the player, timer and
     * adapter, vibrates, and schedules the repeating ring.
     */
    private void init() {
        if (Constant.modelLoginSignUp == null) {
            try {
                new AsyncTask<Void, Void, Void>() {
                    @Override
                    protected Void doInBackground(Void... voids) {
                        Constant.dbHelper = MainDatabaseClass.getInstance(ActivityBookingList.this);
                        Constant.modelLoginSignUp = Constant.dbHelper.databaseInterface().GetAllLoginData();
                        return null;
                    }

                    @Override
                    protected void onPostExecute(Void aVoid) {
                        super.onPostExecute(aVoid);
                    }
                }.execute();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        AudioManager am = (AudioManager) getApplicationContext().getSystemService(AUDIO_SERVICE);
        am.setStreamVolume(
                AudioManager.STREAM_MUSIC,
                am.getStreamMaxVolume(AudioManager.STREAM_MUSIC),
                0
        );
        if (MyApplication.ArrayBookingList != null && !MyApplication.ArrayBookingList.isEmpty()) {
            for (ModelBookingList modelBookingList : MyApplication.ArrayBookingList) {
                // One B2B offer is enough to use the B2B sound for the whole list, so the loop
                // stops at the first match.
                if (modelBookingList.getFindDriverType() != null && modelBookingList.getFindDriverType().equalsIgnoreCase(getString(R.string.findDriverTypeB2b))) {
                    findDriverType = getString(R.string.findDriverTypeB2b);
                    break;
                }
            }
        }
        mediaPlayer = Utility.getBookingSound(this, mediaPlayer, findDriverType);
        timer = new Timer();
        recyclerView = findViewById(R.id.RecyclerBookingList);
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(this));
        ProgressBarBookingList = findViewById(R.id.ProgressBarBookingList);
        // Uses the inherited activity field only when it is this class, and otherwise this
        // instance.
        adapterBookingList = new AdapterBookingList(activity != null && activity instanceof ActivityBookingList ? activity : this, new AdapterBookingList.OnItemListener() {

            @Override
            public void OnAcceptClickListener(ModelBookingList modelBookingList, float DistanceOfBooking) {
                // With no offers left there is nothing to accept, so the screen closes without a
                // server call.
                if (MyApplication.ArrayBookingList == null || MyApplication.ArrayBookingList.isEmpty()) {
                    finish();
                } else {
                    Utility.SHOULD_STOP_REFRESH = false;
                    AcceptBookingApiCall(modelBookingList, DistanceOfBooking);
                }
            }

            @Override
            public void OnIgnoreClickListener(String BookingId) {
                // Calls the server only when an offer and a booking id exist. Otherwise it shows
                // the progress bar, marks no booking as running and closes after 1000 ms.
                if (MyApplication.ArrayBookingList.size() > 0 && !BookingId.equalsIgnoreCase("")) {
                    DeclineBookingApiCall(BookingId);
                } else {
                    ProgressBarBookingList.setVisibility(View.VISIBLE);
                    Constant.handler.postDelayed(() -> {
                        Utility.SHOULD_STOP_REFRESH = false;
                        Constant.modelLoginSignUp.setIsBookingRunning(0);
                        finish();
                    }, 1000);
                }
            }
        }, recyclerView, false);
        recyclerView.setAdapter(adapterBookingList);
        adapterBookingList.notifyDataSetChanged();
        // Vibrates for 2000 ms. The posted cancel at 2000 ms also ends it if the device keeps
        // vibrating longer.
        Vibrator v = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        v.vibrate(VibrationEffect.createOneShot(2000, VibrationEffect.DEFAULT_AMPLITUDE));
        Constant.handler.postDelayed(() -> v.cancel(), 2000);
        // First ring at 1 s, then every 3 s: 1 s, 4 s, 7 s and so on, until the timer is
        // cancelled.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                mediaPlayer.start();
            }
        }, 1000, 3000);
        // Gives the launcher a way to force the lock-screen handling in
        // Utility.OpenActivityWhileLock.
        if (activity.getIntent().getBooleanExtra("IsNeedToShowOnPhoneLock", false)) {
            Utility.OpenActivityWhileLock(activity);
        }
    }

    /**
     * Builds the receiver for new offers. When an offer arrives with a different findDriverType,
     * the sound and timer are rebuilt for that type. The offer is added only if the list does not
     * already contain it, which relies on ModelBookingList equality, and only then does it get a
     * countdown from its remaining time. The list is then redrawn and scrolled to the top.
     */
    private void BroadCastReceivers() {

        receiverBookingList = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent != null) {
                    if (intent.hasExtra("NewBookingData")) {
                        ModelBookingList modelBookingList = (ModelBookingList) intent.getSerializableExtra("NewBookingData");
                        if (intent.hasExtra("findDriverType") && intent.getStringExtra("findDriverType") != null && !intent.getStringExtra("findDriverType").equalsIgnoreCase(findDriverType)) {
                            timer.cancel();
                            timer = new Timer();
                            findDriverType = intent.getStringExtra("findDriverType");
                            mediaPlayer = Utility.getBookingSound(ActivityBookingList.this, mediaPlayer, findDriverType);
                            timer.schedule(new TimerTask() {
                                @Override
                                public void run() {
                                    if (mediaPlayer != null) {
                                        mediaPlayer.start();
                                    }
                                }
                            }, 1000, 3000);
                        }
                        // A repeated broadcast for the same offer adds neither a second row nor a
                        // second countdown.
                        if (!MyApplication.ArrayBookingList.contains(modelBookingList)) {
                            MyApplication.ArrayBookingList.add(modelBookingList);
                            adapterBookingList.addTimer(modelBookingList.getRemainingTime(), modelBookingList.getBookingId());
                        }

                        adapterBookingList.notifyDataSetChanged();
                        recyclerView.smoothScrollToPosition(MyApplication.ArrayBookingList.size());
                        recyclerView.smoothScrollToPosition(0);
                        // Clears the offer from the intent after it has been handled.
                        intent.removeExtra("NewBookingData");
                    }
                }
            }
        };
    }

    @Override
    Activity SetActivity() {
        return this;
    }

    @Override
    public void clicked(AlertDialog alertDialog) {
        alertDialog.dismiss();
    }

    /**
     * Sends the accept request. isCallOnGoing stays true until one of the response or failure
     * branches clears it. The sound stops unless the driver accepts multiple orders and this offer
     * is a restaurant one; in that case the others keep ringing. The body holds companyId 1, the
     * driver id, location as [lat, lng], the booking id and the pickup distance in pickupMeter.
     */
    private void AcceptBookingApiCall(ModelBookingList modelBookingList, float DistanceOfBooking) {
        if (adapterBookingList != null) {
            adapterBookingList.isCallOnGoing = true;
        }
        if (Constant.modelLoginSignUp.isAcceptMultipleOrders() == 0 || modelBookingList.getIsRestaurant() == 0) {
            mediaPlayer.stop();
        }
        JsonObject jsonObject = new JsonObject();
        JsonArray jsonArray = new JsonArray();
        jsonArray.add(Constant.CurrentLat);
        jsonArray.add(Constant.CurrentLng);
        jsonObject.addProperty("companyId", 1);
        jsonObject.addProperty("driverId", Utility.GetPreferenceS("DriverId"));
        jsonObject.add("location", jsonArray);
        jsonObject.addProperty("bookingId", modelBookingList.getBookingId());
        jsonObject.addProperty("pickupMeter", DistanceOfBooking);
        CallAccept = Api.CreateApiMyNode(true).acceptBooking(Utility.GetJwtToken(), jsonObject);
        CallAccept.enqueue(new Callback<ModelUpcomingBooking>() {
            @Override
            public void onResponse(Call<ModelUpcomingBooking> call, Response<ModelUpcomingBooking> response) {
                // A 2xx response with a body is required; anything else counts as a failed accept
                // and restarts the sound.
                if (response.isSuccessful() && response.body() != null && response.errorBody() == null) {
                    ModelUpcomingBooking modelUpcomingBooking = response.body();
                    ActivityBookingDetail.isBackFromHistory = false;
                    FragmentBooking.bookingAssign = false;
                    if (modelUpcomingBooking.getData() != null) {
                        Log.d("Accepted Booking", "onResponse: "+(modelUpcomingBooking.getData()).size());
                    }
                    // Status true means the booking now belongs to this driver. The code clears
                    // the cached location lists and every stored location row, whose count comes
                    // from getLocationDataCount. It leaves a queue zone's MQTT topic, hides the
                    // queue and break UI, and marks the driver online and off break.
                    if (modelUpcomingBooking.getStatus()) {
                        Constant.locationlist.clear();
                        Constant.mqttlocationlist.clear();
                        DatabaseManager manager = new DatabaseManager(activity != null ? activity : MyApplication.getAppContext());
                        try {
                            manager.open();
                            manager.DeleteLocationLimit(manager.getLocationDataCount());
                            manager.close();
                        } catch (SQLException e) {
                            e.printStackTrace();
                        }

                        if (modelUpcomingBooking.getIsQueueZone() == 1 && modelUpcomingBooking.getZoneId() != null && !modelUpcomingBooking.getZoneId().equalsIgnoreCase("")) {
                            Constant.hiveMqttClient.unSubscribe(Constant.mqttClient, "driver_queue_" + response.body().getZoneId());
                        }
                        Utility.SavePreference(new String[]{"CarCountNumber"},
                                new String[]{"0"});
                        ActivityMain.layoutdriverqueue.setVisibility(View.GONE);
                        ActivityMain.frame_top_sheet.setVisibility(View.GONE);
                        // Only a driver recorded as offline is switched online and announced
                        // through both broadcasts, so online drivers trigger no duplicate
                        // broadcasts.
                        if (Constant.modelLoginSignUp.getIsDriverOnline().equalsIgnoreCase("0")) {
                            Constant.modelLoginSignUp.setIsDriverOnline("1");
                            sendBroadcast(new Intent(Receivers.ActiveInActive));
                            sendBroadcast(new Intent(Receivers.DriverSwitchStatus).putExtra("IsOnline", true));
                        }
                        ActivityMain.tvBreakTime.setVisibility(View.GONE);
                        FragmentBooking.fabBreakTime.setImageResource(R.drawable.tea_break_over);
                        ActivityMain.getInstance().showBreakTimer(false, -1L, 0L);
                        // Persists booking running = 1, online and no break to the Room login row
                        // off the main thread, creating the database helper if it is still null.
                        new AsyncTask<Void, Void, Void>() {
                            @Override
                            protected Void doInBackground(Void... voids) {
                                if (Constant.dbHelper == null) {
                                    Constant.dbHelper = MainDatabaseClass.getInstance(activity);
                                }
                                Constant.modelLoginSignUp.setIsBookingRunning(1);
                                Constant.modelLoginSignUp.setIsDriverOnline("1");
                                Constant.modelLoginSignUp.setIsDriverBreak(0);
                                Constant.dbHelper.databaseInterface().UpdateLoginInRoom(Constant.modelLoginSignUp);
                                return null;
                            }
                        }.execute();
                        // Removes the accepted offer by its booking id. Every branch clears
                        // isCallOnGoing so the adapter accepts clicks again.
                        if (MyApplication.ArrayBookingList != null && !MyApplication.ArrayBookingList.isEmpty()) {
                            if (MyApplication.ArrayBookingList.contains(new ModelBookingList(modelBookingList.getBookingId()))) {
                                MyApplication.ArrayBookingList.remove(new ModelBookingList(modelBookingList.getBookingId()));
                                if (Constant.modelLoginSignUp.isAcceptMultipleOrders() == 1 && modelBookingList.getIsRestaurant() == 1) {
                                    try {
                                        adapterBookingList.notifyDataSetChanged();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    if (adapterBookingList != null) {
                                        adapterBookingList.isCallOnGoing = false;
                                    }
                                } else {
                                    if (adapterBookingList != null) {
                                        adapterBookingList.isCallOnGoing = false;
                                    }
                                }
                            } else {
                                if (adapterBookingList != null) {
                                    adapterBookingList.isCallOnGoing = false;
                                }
                            }
                        } else {
                            if (adapterBookingList != null) {
                                adapterBookingList.isCallOnGoing = false;
                            }
                        }
                        // Example: with multiple orders allowed, a restaurant offer and two offers
                        // shown, one offer remains after removal, so the adapter stays and the
                        // screen stays open. In any other case the adapter is detached here and
                        // the screen finishes 100 ms later below.
                        if (Constant.modelLoginSignUp.isAcceptMultipleOrders() == 0 || modelBookingList.getIsRestaurant() == 0 || MyApplication.ArrayBookingList == null || MyApplication.ArrayBookingList.isEmpty()) {
                            recyclerView.setAdapter(null);
                        }
                        activity.sendBroadcast(new Intent("com.tis.ucabdriver.closeAvailableDialog"));
                        Utility.SavePreference(Receivers.IS_AVAILABILITY_VERIFIED, "1");
                        // If the app is in the background, or no upcoming booking is loaded, the
                        // app restarts from the splash screen with a cleared stack. A street
                        // pickup is the exception.
                        if ((Utility.isAppINBackground() || Constant.modelUpcomingBooking == null) && !ActivityStreetPickup.isStreetPickup){
                            Utility.StartActivityWithClearAll(ActivitySplashScreen.class);
                        }
                        if (Constant.modelLoginSignUp.isAcceptMultipleOrders() == 0 || modelBookingList.getIsRestaurant() == 0 || MyApplication.ArrayBookingList == null || MyApplication.ArrayBookingList.isEmpty()) {
                            Constant.handler.postDelayed(() -> {
                                finish();
                            }, 100);
                        }
                    } else {
                        // Status false: the server refused the accept. Codes 1 to 5 each map to a
                        // message, and any other code shows an empty one.
                        if (adapterBookingList != null) {
                            adapterBookingList.isCallOnGoing = false;
                        }
                        String ErrorMessage = "";
                        switch (modelUpcomingBooking.getStatusCode()) {
                            case 1:
                                ErrorMessage = getResources().getString(R.string.SomethingWentWrong);
                                break;
                            case 2:
                                ErrorMessage = getResources().getString(R.string.ActivityBookingReceiverAccept2);
                                break;
                            case 3:
                                ErrorMessage = getResources().getString(R.string.ActivityBookingReceiverDecline1);
                                break;
                            case 4:
                                ErrorMessage = getResources().getString(R.string.ActivityBookingReceiverAccept4);
                                break;
                            case 5:
                                ErrorMessage = getResources().getString(R.string.ActivityBookingReceiverNoCurrentCar);
                                break;
                        }
                        Utility.AlertDialogCommon(ErrorMessage, dialog -> {
                            // Code 5 (no current car) also declines the offer on the server. The
                            // screen then closes under the same single-order, non-restaurant or
                            // empty-list condition as a successful accept.
                            if (modelUpcomingBooking.getStatusCode() == 5) {
                                DeclineBookingApiCall(modelBookingList.getBookingId());
                            }
                            dialog.dismiss();
                            if (Constant.modelLoginSignUp.isAcceptMultipleOrders() == 0 || modelBookingList.getIsRestaurant() == 0 || MyApplication.ArrayBookingList == null || MyApplication.ArrayBookingList.isEmpty()) {
                                finish();
                            }
                        });
                    }
                } else {
                    if (adapterBookingList != null) {
                        adapterBookingList.isCallOnGoing = false;
                    }
                    restartBookingSound(modelBookingList);
                }
            }

            @Override
            public void onFailure(Call<ModelUpcomingBooking> call, Throwable t) {
                if (adapterBookingList != null) {
                    adapterBookingList.isCallOnGoing = false;
                }
                restartBookingSound(modelBookingList);
            }
        });
    }

    /** The alert stopped for a failed accept rings again for the offers still shown. */
    private void restartBookingSound(ModelBookingList modelBookingList) {
        // Same condition under which AcceptBookingApiCall stopped the sound, so it only rings
        // again where it was stopped. It is skipped while finishing or after onDestroy has nulled
        // the timer.
        if (!isFinishing() && timer != null && (Constant.modelLoginSignUp.isAcceptMultipleOrders() == 0 || modelBookingList.getIsRestaurant() == 0)) {
            timer.cancel();
            timer = new Timer();
            mediaPlayer = Utility.getBookingSound(ActivityBookingList.this, mediaPlayer, findDriverType);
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

    /**
     * Sends a reject with companyId 1, the driver id, the booking id and location as [lat, lng].
     * On a true status it removes the offer by index and redraws the list. If no offers remain, it
     * detaches the adapter and finishes after 10 ms. isCallOnGoing is cleared after any response
     * or failure.
     */
    private void DeclineBookingApiCall(String BookingId) {
        if (adapterBookingList != null) {
            adapterBookingList.isCallOnGoing = true;
        }
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("companyId", 1);
        jsonObject.addProperty("driverId", Utility.GetDriverId());
        jsonObject.addProperty("bookingId", BookingId);
        JsonArray jsonArray = new JsonArray();
        jsonArray.add(Constant.CurrentLat);
        jsonArray.add(Constant.CurrentLng);
        jsonObject.add("location", jsonArray);
        Call<ModelCommon> CallDecline = Api.CreateApiMyNode(false).rejectBooking(Utility.GetJwtToken(), jsonObject);
        CallDecline.enqueue(new Callback<ModelCommon>() {
            @Override
            public void onResponse(Call<ModelCommon> call, Response<ModelCommon> response) {
                if (response.isSuccessful() && response.errorBody() == null && response.body() != null) {
                    if (response.body().getStatus() != null && response.body().getStatus()) {
                        if (MyApplication.ArrayBookingList != null && !MyApplication.ArrayBookingList.isEmpty()) {
                            ActivityBookingDetail.isBackFromHistory = false;
                            FragmentBooking.bookingAssign = false;
                            if (MyApplication.ArrayBookingList.contains(new ModelBookingList(BookingId))) {
                                MyApplication.ArrayBookingList.remove(MyApplication.ArrayBookingList.indexOf(new ModelBookingList(BookingId)));
                                adapterBookingList.notifyDataSetChanged();
                            }
                            if (MyApplication.ArrayBookingList == null || MyApplication.ArrayBookingList.isEmpty()) {
                                recyclerView.setAdapter(null);
                                Constant.handler.postDelayed(() -> {
                                    finish();
                                }, 10);
                            }
                        }
                    }
                }
                if (adapterBookingList != null) {
                    adapterBookingList.isCallOnGoing = false;
                }
            }

            @Override
            public void onFailure(Call<ModelCommon> call, Throwable t) {
                if (adapterBookingList != null) {
                    adapterBookingList.isCallOnGoing = false;
                }
            }
        });
    }

    /**
     * Only when the screen is off, it takes a full wake lock that turns the screen on and a
     * partial lock that keeps the CPU running. Each lock is released on its own after 60000 ms (60
     * s).
     */
    private void OnScreen() {
        PowerManager powerManager = (PowerManager) activity.getSystemService(Context.POWER_SERVICE);
        boolean isScreenOn = false;
        isScreenOn = powerManager.isScreenOn();
        if (!isScreenOn) {
            PowerManager.WakeLock wl = powerManager.newWakeLock(
                    PowerManager.FULL_WAKE_LOCK
                    | PowerManager.ACQUIRE_CAUSES_WAKEUP, "MyLock");

            wl.acquire(60000L);

            PowerManager.WakeLock wl_cpu = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "MyCpuLock");

            wl_cpu.acquire(60000L);
        }
    }
}
