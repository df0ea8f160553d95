/*
 * Shows one booking to a driver and takes it through arrival, passenger on board, intermediate
 * stops, and completion or cancellation; when the intent carries a HistoryBooking extra it shows a
 * past booking read-only instead. onCreate calls GetIntent, which chooses the booking and
 * selectedPosition and then runs init to bind the views; click handlers and the user-cancel
 * receiver are set up after that. The main slider's label holds the stage: on each slide the
 * listener reads it to pick the request, and the arrive and on-trip responses relabel it for the
 * next step. Live bookings are read and updated in the shared Constant.modelUpcomingBooking list
 * at selectedPosition.
 */
package com.zenberel.driver.Activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.provider.Settings;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.hivemq.client.mqtt.datatypes.MqttQos;
import com.ncorti.slidetoact.SlideToActView;
import com.zenberel.driver.Adapter.AdapterBoxScreenshots;
import com.zenberel.driver.Adapter.AdapterMultiStops;
import com.zenberel.driver.Constant.Constant;
import com.zenberel.driver.DBHelper.DatabaseManager;
import com.zenberel.driver.DBHelper.MainDatabaseClass;
import com.zenberel.driver.FirebaseNotification.NotificationReceiver;
import com.zenberel.driver.Fragment.FragmentBooking;
import com.zenberel.driver.Fragment.FragmentPassengerSheet;
import com.zenberel.driver.Model.BoxItem;
import com.zenberel.driver.Model.LocationJson;
import com.zenberel.driver.Model.ModelCompleteBookingPrice;
import com.zenberel.driver.Model.ModelHistoryBooking;
import com.zenberel.driver.Model.ModelStopArrived;
import com.zenberel.driver.Model.ModelSwitch;
import com.zenberel.driver.Model.ModelTripBooking;
import com.zenberel.driver.Model.ModelUpcomingBooking;
import com.zenberel.driver.Model.RoomDatabase.ModelCalculateTripDistance;
import com.zenberel.driver.Networking.Api;
import com.zenberel.driver.R;
import com.zenberel.driver.Service.BookingBadgeService;
import com.zenberel.driver.Service.EndlessService;
import com.zenberel.driver.Service.FloatTimerService;
import com.zenberel.driver.Service.FloatWidgetService;
import com.zenberel.driver.Utility.MyApplication;
import com.zenberel.driver.Utility.Receivers;
import com.zenberel.driver.Utility.Utility;
import com.zenberel.driver.Validation.Validation;

import java.net.SocketTimeoutException;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ActivityBookingDetail extends ActivityBase implements Utility.setOnclickListener {

    android.app.AlertDialog dialog;
    /**
     * Filter for the "magicbox" action that receiverMapClick listens to; onResume adds the action
     * just before registering the receiver.
     */
    IntentFilter intentFilter = new IntentFilter();
    /**
     * Filter for FloatTimerService.BROADCAST_ACTION_TIMER, registered together with
     * receiverTimerClick in onResume.
     */
    IntentFilter intentFilterTimer = new IntentFilter();
    /**
     * Index of the shown booking in Constant.modelUpcomingBooking.getData(). GetIntent sets it
     * before init runs, and almost every handler reads it, so anything that reorders or shrinks
     * that shared list can leave it pointing at another booking or past the end.
     */
    int selectedPosition;
    /**
     * Set only by GetIntent from the "HistoryBooking" extra. When it is non-null, init,
     * loadBoxLayout and setUpDropAddressDetails take the read-only history path, and the sliders
     * and action widgets are hidden.
     */
    ModelHistoryBooking.BookingData HistoryBooking;
    /**
     * Created directly with new in init. The slide listener calls getLocationDetails(true) on it,
     * and the completion and partial-completion responses call getLocationDetails(false).
     */
    EndlessService locationService;
    /**
     * Both receivers are built and registered on the first onResume and stay registered through
     * pauses until onDestroy, so null here means this instance has not registered them yet.
     */
    GetFloatingMapIconClick receiverMapClick;
    GetFloatingTimerIconClick receiverTimerClick;
    /**
     * Built in onCreate by BroadCastReceivers, registered on every onResume and unregistered on
     * every onPause, so user-cancel alerts appear only while the screen is in the foreground.
     */
    BroadcastReceiver ReceiverUserCancelTrip = null;
    RecyclerView recyclerStop;
    ImageView img_backBokingDl;
    TextView tv_BookingFlag, tv_BookingType, tv_BookingReturnBy, tvDriverFindingFlag;
    AdapterMultiStops adapterMultiStops;
    TextView text_job_details_user, text_job_details_date, text_job_details_bookingId, text_job_details_cod_amount;
    TextView txt_driver_comment, txt_driver_flight_no, txt_driver_hotel, txt_driver_total_bags, txt_driver_passenger, txt_driver_handicapped;
    TextView text_toolbar_activityBookingDetail, txt_reason;
    TextView txt_job_details_wait_time, txt_job_details_wait_time_msg;
    /**
     * The main slider's text is the booking stage. The slide listener, onActivityResult and the
     * cancel dialog compare it against the slide_to_wait, slide_to_pob, slide_to_stop and
     * slide_to_end_trip strings. The cancel slider is made visible only by showCancelSlider.
     */
    SlideToActView slide_button_job_details, slide_button_job_cancel;
    RelativeLayout layoutPickup, layoutDrop, relativePay, Rel_wait_time, Rel_reason, Rel_net_details;
    CircularProgressIndicator progressBarCircle;
    LinearLayout Linear_job_details_map_pickup, Linear_job_details_map_drop, Linear_job_details_call, Linear_job_details_chat, relWidgets,
            Linear_driver_info, Linear_flight_no, Linear_passenger, Linear_totalbag, Linear_room_no, Linear_handicapped, Linear_driver_comment;
    TextView tvPickupAddress, tvDropAddress, tvPaymentType, tvPickupTime, tvDropTime, tvAmount;
    EditText edMobile;
    Button btn_cancel_booking;
    TextView tvPay;

    AlertDialog alertDialog;
    /**
     * Clock parts of the wait timer. calculateWaitTimeTimer seeds them from the elapsed wait, and
     * its tick adds or subtracts one second on each call.
     */
    int Days = 0, Hours = 0, Mins = 0, Sec = 0;
    /**
     * customWaitCountdownTimer is shared by the wait clock and the trip distance display, and each
     * builder reuses it when it is non-null. The running one must therefore be stopped, which sets
     * the field to null, before the other kind is started. pickupWaitTime counts down to the
     * pickup or assign time.
     */
    CountDownTimer customWaitCountdownTimer = null, pickupWaitTime = null;
    /**
     * Request code for the overlay permission settings screen. onActivityResult acts only on code
     * 10, so a result for this code gets nothing beyond the superclass call.
     */
    public static final int REQUEST_CODE_FOR_OVERLAY_SCREEN = 106;
    /**
     * Set true when a back press takes the normal path rather than the booking tray path.
     */
    public static boolean isBackFromHistory;
    /**
     * Static, so it holds the toolbar of the most recently initialised instance. Its background
     * colour is also read back as a stage check when deciding whether to show the drop map button.
     */
    public static Toolbar toolbar_job_details;
    /**
     * Looping alert sound started for the acknowledge dialog; onDestroy stops and releases it if
     * it was created.
     */
    MediaPlayer mediaPlayer = null;

    LinearLayout layoutAddressInfo, layoutAddressArea, layoutAddressBlock, layoutAddressStreet, layoutAddressBuilding, layoutAddressFloor, layoutAddressAdditionalInfo,
            layoutAddressHouse, layoutAddressApartment, layoutAddressOffice, layoutAddressAvenue;
    TextView tvAddressArea, tvAddressBlock, tvAddressStreet, tvAddressBuilding, tvAddressFloor, tvAddressAdditionalInfo, tvAddressHouse,
            tvAddressApartment, tvAddressOffice, tvAddressAvenue;

    // box item related ui
    private TextView tvBoxItemName, tvBoxItemPickupAddress, tvBoxItemDropAddress, tvBoxItemType, tvBoxItemDescription, tvBoxItemEstPrice;
    private LinearLayout layoutBox, layoutBoxItemEstPrice, layoutBoxItemImages, layoutBoxItemDescription,
            layoutBoxItemType, layoutBoxItemDropAddress, layoutBoxItemPickupAddress, layoutBoxItemName;

    /**
     * Built in init over boxImageList. loadBoxLayout refills that list in place and then attaches
     * this adapter, so the adapter and the list must stay the same objects.
     */
    private AdapterBoxScreenshots adapterBoxScreenshots;
    private List<String> boxImageList;
    private RecyclerView rvBoxImages;


    /**
     * Unregisters the user-cancel receiver registered in onResume. unregisterReceiver throws
     * IllegalArgumentException for a receiver that is not registered, for example when the
     * registration in onResume failed, so the call is wrapped and the error is only printed.
     */
    @Override
    protected void onPause() {
        super.onPause();
        try {
            unregisterReceiver(ReceiverUserCancelTrip);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Restores the logged-in driver model if it is gone, restarts the pickup countdown, registers
     * the receivers and stops the floating map button service now that this screen is visible.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // A null login model is read back from the database on a background thread. The
        // synchronous check further down then skips the timer, and onPostExecute starts it back on
        // the main thread once the model is loaded.
        if (Constant.modelLoginSignUp == null) {
            try {
                new AsyncTask<Void, Void, Void>() {
                    @Override
                    protected Void doInBackground(Void... voids) {
                        Constant.dbHelper = MainDatabaseClass.getInstance(ActivityBookingDetail.this);
                        Constant.modelLoginSignUp = Constant.dbHelper.databaseInterface().GetAllLoginData();
                        return null;
                    }

                    @Override
                    protected void onPostExecute(Void unused) {
                        super.onPostExecute(unused);
                        // The database may hold no login row, and the timer reads the model's time
                        // zone, so it starts only if loading produced a model.
                        if (Constant.modelLoginSignUp != null)
                            startPickupWaitTimer();
                    }
                }.execute();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        // Computed before the receivers are built so the same flag can gate their registration
        // below, keeping later resumes from registering them a second time.
        boolean isFirstRegister = receiverMapClick == null;
        if (isFirstRegister) {
            receiverMapClick = new GetFloatingMapIconClick();
            receiverTimerClick = new GetFloatingTimerIconClick();
        }

        intentFilter.addAction("magicbox");
        intentFilterTimer.addAction(FloatTimerService.BROADCAST_ACTION_TIMER);
        // startPickupWaitTimer cancels any running countdown first, so calling it on every resume
        // replaces the timer rather than stacking a new one.
        if (Constant.modelLoginSignUp != null)
            startPickupWaitTimer();
        try {
            if (isFirstRegister) {
                registerReceiver(receiverMapClick, intentFilter, RECEIVER_NOT_EXPORTED);
                registerReceiver(receiverTimerClick, intentFilterTimer, RECEIVER_NOT_EXPORTED);
            }
            // Registered on every resume and unregistered on every pause. RECEIVER_NOT_EXPORTED
            // limits delivery to broadcasts sent from inside this app.
            registerReceiver(ReceiverUserCancelTrip, new IntentFilter(Receivers.UserCancelIntentFilter), RECEIVER_NOT_EXPORTED);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // Receivers.startFloatingMapButton is set when a map button click starts
        // FloatWidgetService; coming back to this screen stops that service.
        if (Receivers.startFloatingMapButton != null) {
            stopService(Receivers.startFloatingMapButton);
        }
    }

    /**
     * Brings this activity to the front when the map broadcast arrives. SINGLE_TOP together with
     * CLEAR_TOP reuses an existing instance instead of stacking a second one.
     */
    private class GetFloatingMapIconClick extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            Intent i = new Intent(ActivityBookingDetail.this, ActivityBookingDetail.class);
            i.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(i);
        }
    }

    /**
     * Same return-to-front behaviour as GetFloatingMapIconClick, triggered by the floating timer
     * broadcast.
     */
    private class GetFloatingTimerIconClick extends BroadcastReceiver {

        @Override
        public void onReceive(android.content.Context context, Intent intent) {
            Intent i = new Intent(ActivityBookingDetail.this, ActivityBookingDetail.class);
            i.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP |
                    Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(i);
        }
    }

    /**
     * Handles clicks from the call, chat, cancel and both map views wired in SetClickOnControl.
     * Every case reads the live booking at selectedPosition; init hides the cancel button and the
     * map buttons in history mode.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel_booking:
                // Cancel is offered only while the shared list holds bookings. The boolean passed
                // to the dialog is true once the slider reads slide_to_pob, that is, after arrival
                // and before the trip starts.
                if (Constant.modelUpcomingBooking.getData().size() > 0) {
                    Utility.AlertDialogDriverCancel(new Utility.OnClick() {
                        @Override
                        public void OnClickedItem(String reason, int p) {
                            // BACKED_OUT is the dialog's dismiss result; any other choice sends
                            // the chosen reason to CancelBookingApiCall.
                            if (p != Utility.BACKED_OUT) {
                                CancelBookingApiCall(reason);
                            }
                        }

                        @Override
                        public void OnClickedBrandId(String brandId, String brandName) {

                        }

                        @Override
                        public void OnClickedColor(String Color) {

                        }
                    }, slide_button_job_details.getText().toString().equals(getResources().getString(R.string.slide_to_pob)), selectedPosition);
                }
                break;
            case R.id.Linear_job_details_call:
                // Dials the phone of the first getUserJson entry; a null or empty phone shows an
                // alert instead.
                if (Constant.modelUpcomingBooking.getData().get(selectedPosition).getUserJson().get(0).getPassengerPhone() != null
                        && !Constant.modelUpcomingBooking.getData().get(selectedPosition).getUserJson().get(0).getPassengerPhone().equalsIgnoreCase(""))
                {
                    CreateCall(Constant.modelUpcomingBooking.getData().get(selectedPosition).getUserJson().get(0).getPassengerPhone());
                } else {
                    Utility.AlertDialogCommon(getResources().getString(R.string.ActivityBookingReceiverPhoneNot), this);
                }
                break;
            case R.id.Linear_job_details_chat:
                // Opens chat with the booking position and a restaurant flag derived from
                // isRestaurant() == 1.
                Utility.StartActivity(ActivityChat.class, new String[]{"IsNeedToShowOnPhoneLock", "Position", "IsFromRestaurant"},
                        new Object[]{true, selectedPosition, Constant.modelUpcomingBooking.getData().get(selectedPosition).isRestaurant() == 1});
                break;
            case R.id.Linear_job_details_map_pickup:
                // To Open Google Map Direction
                Utility.OpenGoogleMapDirection(Constant.modelUpcomingBooking.getData().get(selectedPosition).getLocationJson().get(0).getLocationLat(),
                        Constant.modelUpcomingBooking.getData().get(selectedPosition).getLocationJson().get(0).getLocationLng());

                // After directions open, a floating button over other apps needs overlay
                // permission. Without it, the settings screen opens. With it, FloatWidgetService
                // starts and its intent is kept so onResume can stop the service. An
                // ActivityNotFoundException from either start is printed and ignored.
                try {
                    if (!Settings.canDrawOverlays(activity)) {
                        startActivityForResult(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName())), REQUEST_CODE_FOR_OVERLAY_SCREEN);
                    } else {
                        Receivers.startFloatingMapButton = new Intent(ActivityBookingDetail.this, FloatWidgetService.class);
                        startService(Receivers.startFloatingMapButton);
                    }
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.layoutDropMap:
                // To Open Google Map Direction
                int pos = Constant.modelUpcomingBooking.getData().get(selectedPosition).getLocationJson().size() - 1;
                // Directions go to the last location. For example, with a pickup, one stop and a
                // drop the list has size 3 and pos is 2.
                Utility.OpenGoogleMapDirection(Constant.modelUpcomingBooking.getData().get(selectedPosition).getLocationJson().get(pos).getLocationLat(),
                        Constant.modelUpcomingBooking.getData().get(selectedPosition).getLocationJson().get(pos).getLocationLng());
                try {
                    if (!Settings.canDrawOverlays(activity)) {
                        startActivityForResult(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName())), REQUEST_CODE_FOR_OVERLAY_SCREEN);
                    } else {
                        Receivers.startFloatingMapButton = new Intent(ActivityBookingDetail.this, FloatWidgetService.class);
                        startService(Receivers.startFloatingMapButton);
                    }
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // When the screen was reached from the booking tray through the booking list, back opens
        // ActivityMain with CLEAR_TOP and NEW_TASK instead of popping this screen. The lock-screen
        // display flags are passed along.
        if (getIntent() != null && getIntent().getBooleanExtra("IsFromBookingList", false) && getIntent().getBooleanExtra("IsFromBookingTray", false)) {
            Intent intent = new Intent(ActivityBookingDetail.this, ActivityMain.class);
            intent.putExtra("IsNeedToShowOnPhoneLock", true);
            intent.putExtra("IsNoNeedToShowSplashScreen", true);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } else {
            // The normal path also restores the default time zone saved in
            // ActivityMain.oldTimeZone, because startPickupWaitTimer switches the process-wide
            // default while it computes the countdown.
            isBackFromHistory = true;
            FragmentBooking.bookingAssign = false;
            if (ActivityMain.oldTimeZone != null) {
                TimeZone.setDefault(ActivityMain.oldTimeZone);
            }
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Undoes the process-wide and long-lived state this screen set up: the default time zone,
        // the floating timer service, the two receivers registered on the first resume, both
        // countdowns and the alert sound.
        super.onDestroy();
        if (ActivityMain.oldTimeZone != null) {
            TimeZone.setDefault(ActivityMain.oldTimeZone);
        }
        if (Utility.IsServiceRunning(FloatTimerService.class) && Receivers.startFloatingTimer != null) {
            stopService(Receivers.startFloatingTimer);
        }
        if (receiverMapClick != null) {

            try {
                unregisterReceiver(receiverMapClick);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        if (receiverTimerClick != null) {

            try {
                unregisterReceiver(receiverTimerClick);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        // The countdowns are cancelled because CountDownTimer ticks keep coming after the activity
        // is destroyed, and their onTick writes to this screen's views.
        if (customWaitCountdownTimer != null)
            customWaitCountdownTimer.cancel();
        if (pickupWaitTime != null)
            pickupWaitTime.cancel();
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
        }
    }

    @Override
    public void clicked(AlertDialog alertDialog) {
        // Callback for dialogs that were given this activity as their Utility.setOnclickListener:
        // dismissing the dialog also leaves the screen.
        alertDialog.dismiss();
        finishActivity();
    }

    private void finishActivity() {
        // When entered from the booking tray through the booking list, the whole task is finished
        // and removed from recents; otherwise only this activity finishes.
        if (getIntent() != null && getIntent().getBooleanExtra("IsFromBookingList", false) && getIntent().getBooleanExtra("IsFromBookingTray", false)) {
            finishAndRemoveTask();
        } else {
            finish();
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order of these calls matters. GetIntent picks the booking and calls init, which
        // looks up the views that SetClickOnControl then wires. BroadCastReceivers must run before
        // the first onResume registers ReceiverUserCancelTrip. The screen is kept on for the whole
        // booking.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_booking_detail);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        Utility.ChangeStatusBarColor(R.color.slide_to_wait);
        GetIntent();
        SetClickOnControl();
        BroadCastReceivers();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 10 is the result of an ActivityCheckOtpAndKm screen launched by a slider. A non-OK
        // result or missing data leaves the sliders as they are, while an isVerified of false
        // resets both.
        if (requestCode == 10 && resultCode == RESULT_OK && data != null) {
            if (data.getBooleanExtra("isVerified", false)) {
                // The main slider's label tells which step asked for verification; at slide_to_pob
                // a verified result starts the trip.
                if (slide_button_job_details.getText().toString().equals(getResources().getString(R.string.slide_to_pob))) {
                    OnTripApiCall();
                } else if (slide_button_job_details.getText().toString().equalsIgnoreCase(getResources().getString(R.string.slide_to_end_trip))) {
                    // At the end-trip stage both sliders can launch the check. A completed cancel
                    // slider marks a cancellation, which still needs a reason from the dialog;
                    // otherwise the trip is completed.
                    if (slide_button_job_cancel.isCompleted()) {
                        Utility.AlertDialogDriverCancel(new Utility.OnClick() {
                            @Override
                            public void OnClickedItem(String reason, int p) {
                                // Backing out of the reason dialog re-arms the cancel slider so it
                                // can be slid again.
                                if (p == Utility.BACKED_OUT) {
                                    slide_button_job_cancel.resetSlider();
                                } else {
                                    CancelOnGoingBooking(reason);
                                }
                            }

                            @Override
                            public void OnClickedBrandId(String brandId, String brandName) {

                            }

                            @Override
                            public void OnClickedColor(String Color) {

                            }
                        }, false, selectedPosition);
                    } else
                        CompleteBookingApiCall();
                }
            } else {
                slide_button_job_details.resetSlider();
                slide_button_job_cancel.resetSlider();
            }
        }
    }

    /**
     * Binds all views and fills them either from the live booking at selectedPosition or from
     * HistoryBooking, then sets the stage-dependent slider, toolbar and buttons. It relies on
     * GetIntent having already set selectedPosition or HistoryBooking.
     */
    private void init() {
        BookingBadgeService.notifyBookingStateChanged();
        alertDialog = new AlertDialog.Builder(activity).create();
        img_backBokingDl = findViewById(R.id.img_backBokingDl);
        recyclerStop = findViewById(R.id.recyclerStop);
        slide_button_job_details = findViewById(R.id.slide_button_job_details);
        slide_button_job_cancel = findViewById(R.id.slide_button_job_cancel);
        Linear_job_details_call = findViewById(R.id.Linear_job_details_call);
        Linear_job_details_chat = findViewById(R.id.Linear_job_details_chat);
        relWidgets = findViewById(R.id.relWidgets);
        Linear_driver_info = findViewById(R.id.Linear_driver_info);
        Linear_flight_no = findViewById(R.id.layoutFlightNo);
        Linear_passenger = findViewById(R.id.layoutPassengers);
        Linear_totalbag = findViewById(R.id.layoutBags);
        Linear_room_no = findViewById(R.id.layoutRoomNo);
        Linear_handicapped = findViewById(R.id.layoutHandicapped);
        Linear_job_details_map_pickup = findViewById(R.id.Linear_job_details_map_pickup);
        Linear_job_details_map_drop = (LinearLayout) findViewById(R.id.layoutDropMap);
        text_job_details_date = findViewById(R.id.text_job_details_date);
        text_job_details_user = findViewById(R.id.tvUserName);
        text_job_details_bookingId = findViewById(R.id.text_job_details_bookingId);
        tvAmount = findViewById(R.id.tvAmount);
        tvPaymentType = findViewById(R.id.tvPaymentType);
        tvDropTime = findViewById(R.id.tvDropTime);
        tvPickupTime = findViewById(R.id.tvPickupTime);
        tvPickupAddress = findViewById(R.id.tvPickupAddress);
        tvDropAddress = findViewById(R.id.tvDropAddress);
        layoutPickup = findViewById(R.id.layoutPickup);
        Linear_driver_comment = findViewById(R.id.layoutDriverComment);
        layoutDrop = findViewById(R.id.layoutDrop);
        btn_cancel_booking = findViewById(R.id.btn_cancel_booking);
        toolbar_job_details = findViewById(R.id.toolbar_job_details);
        tv_BookingFlag = findViewById(R.id.tv_BookingFlag);
        tv_BookingType = findViewById(R.id.tv_BookingType);
        tv_BookingReturnBy = findViewById(R.id.tv_BookingReturnBy);
        txt_driver_flight_no = findViewById(R.id.tvFlightNo);
        txt_driver_hotel = findViewById(R.id.tvRoomNo);
        txt_driver_passenger = findViewById(R.id.tvPassengers);
        txt_driver_total_bags = findViewById(R.id.tvTotalBags);
        txt_driver_comment = findViewById(R.id.tvDriverComment);
        txt_driver_handicapped = findViewById(R.id.tvHandicapped);
        tvDriverFindingFlag = findViewById(R.id.tvDriverFindingFlag);


        text_toolbar_activityBookingDetail = findViewById(R.id.text_toolbar_activityBookingDetail);

        layoutAddressInfo = findViewById(R.id.layoutAddressInfo);
        layoutAddressArea = findViewById(R.id.layoutAddressArea);
        layoutAddressBlock = findViewById(R.id.layoutAddressBlock);
        layoutAddressStreet = findViewById(R.id.layoutAddressStreet);
        layoutAddressBuilding = findViewById(R.id.layoutAddressBuilding);
        layoutAddressApartment = findViewById(R.id.layoutAddressApartment);
        layoutAddressFloor = findViewById(R.id.layoutAddressFloor);
        layoutAddressHouse = findViewById(R.id.layoutAddressHouse);
        layoutAddressOffice = findViewById(R.id.layoutAddressOffice);
        layoutAddressAvenue = findViewById(R.id.layoutAddressAvenue);
        layoutAddressAdditionalInfo = findViewById(R.id.layoutAddressAdditionalInfo);

        tvAddressArea = findViewById(R.id.tvAddressArea);
        tvAddressBlock = findViewById(R.id.tvAddressBlock);
        tvAddressStreet = findViewById(R.id.tvAddressStreet);
        tvAddressBuilding = findViewById(R.id.tvAddressBuilding);
        tvAddressApartment = findViewById(R.id.tvAddressApartment);
        tvAddressFloor = findViewById(R.id.tvAddressFloor);
        tvAddressHouse = findViewById(R.id.tvAddressHouse);
        tvAddressOffice = findViewById(R.id.tvAddressOffice);
        tvAddressAvenue = findViewById(R.id.tvAddressAvenue);
        tvAddressAdditionalInfo = findViewById(R.id.tvAddressAdditionalInfo);

        tvBoxItemEstPrice = findViewById(R.id.tvBoxItemEstPrice);

        layoutBox = findViewById(R.id.layoutBox);
        layoutBoxItemName = findViewById(R.id.layoutBoxItemName);
        layoutBoxItemPickupAddress = findViewById(R.id.layoutBoxItemPickupAddress);
        layoutBoxItemDropAddress = findViewById(R.id.layoutBoxItemDropAddress);
        layoutBoxItemType = findViewById(R.id.layoutBoxItemType);
        layoutBoxItemDescription = findViewById(R.id.layoutBoxItemDescription);
        layoutBoxItemImages = findViewById(R.id.layoutBoxItemImages);
        layoutBoxItemEstPrice = findViewById(R.id.layoutBoxItemEstPrice);

        tvBoxItemName = findViewById(R.id.tvBoxItemName);
        tvBoxItemPickupAddress = findViewById(R.id.tvBoxItemPickupAddress);
        tvBoxItemDropAddress = findViewById(R.id.tvBoxItemDropAddress);
        tvBoxItemType = findViewById(R.id.tvBoxItemType);
        tvBoxItemDescription = findViewById(R.id.tvBoxItemDescription);
        rvBoxImages = findViewById(R.id.rvBoxImages);
        // Box images scroll horizontally. Tapping one opens ViewBoxImageActivity with that image
        // URL under the "boxImage" key.
        rvBoxImages.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        rvBoxImages.setHasFixedSize(true);
        boxImageList = new ArrayList<>();
        adapterBoxScreenshots = new AdapterBoxScreenshots(this, boxImageList, url ->
                startActivity(new Intent(activity, ViewBoxImageActivity.class)
                        .putExtra("boxImage", url)));


        text_job_details_cod_amount = findViewById(R.id.tvCodAmount);
        Rel_wait_time = findViewById(R.id.Rel_wait_time);
        Rel_reason = findViewById(R.id.Rel_reason);
        Rel_net_details = findViewById(R.id.Rel_net_details);
        tvPay = findViewById(R.id.tvPay);
        relativePay = findViewById(R.id.relativePay);
        txt_job_details_wait_time = findViewById(R.id.txt_job_details_wait_time);
        txt_reason = findViewById(R.id.txt_reason);
        progressBarCircle = findViewById(R.id.progressBarCircle);
        text_toolbar_activityBookingDetail = findViewById(R.id.text_toolbar_activityBookingDetail);
        // A plain instance, not a bound or started service; only its getLocationDetails method is
        // used here.
        locationService = new EndlessService();

        // Booking-type badges apply only to live bookings. Flag 1 shows the Rental badge and hides
        // the drop row. Flag 2 shows OutStation with a one-way or round-trip label, and a round
        // trip (getIsOneWay() == 0) also shows the formatted return time.
        if (getIntent() != null && getIntent().getSerializableExtra("HistoryBooking") == null) {
            if (Constant.modelUpcomingBooking.getData().get(selectedPosition).getBookingFlag() == 1) {
                tv_BookingFlag.setVisibility(View.VISIBLE);
                tv_BookingFlag.setText(getString(R.string.Rental));
                layoutDrop.setVisibility(View.GONE);
            } else if (Constant.modelUpcomingBooking.getData().get(selectedPosition).getBookingFlag() == 2) {
                tv_BookingFlag.setVisibility(View.VISIBLE);
                tv_BookingType.setVisibility(View.VISIBLE);
                tv_BookingFlag.setText(getString(R.string.OutStation));
                if (Constant.modelUpcomingBooking.getData().get(selectedPosition).getIsOneWay() == 0) {
                    tv_BookingType.setText(getString(R.string.RoundTrip));
                    tv_BookingReturnBy.setVisibility(View.VISIBLE);
                    tv_BookingReturnBy.setText(getString(R.string.ReturnBy) + "\n" +
                            Utility.ConvertDateFormat("yyyy-MM-dd HH:mm:ss", Constant.modelUpcomingBooking.getData().get(selectedPosition).getReturnTime(), "21").toUpperCase());
                } else {
                    tv_BookingType.setText(getString(R.string.OneWay));
                    tv_BookingReturnBy.setVisibility(View.GONE);
                }
            } else {
                layoutDrop.setVisibility(View.VISIBLE);
            }

            tvDriverFindingFlag.setVisibility(View.GONE);
            // The driver-finding badge is shown only when the type equals the findDriverTypeB2b or
            // findDriverTypeGoHome string resource; a null, blank or other value keeps it hidden.
            String flagType = Constant.modelUpcomingBooking.getData().get(selectedPosition).getFindDriverType();
            if (flagType != null && !flagType.trim().isEmpty()) {
                if (MyApplication.getAppContext().getString(R.string.findDriverTypeB2b).equals(flagType)) {
                    tvDriverFindingFlag.setText(MyApplication.getAppContext().getString(R.string.findDriverTypeFlagB2b));
                    tvDriverFindingFlag.setVisibility(View.VISIBLE);
                } else if (MyApplication.getAppContext().getString(R.string.findDriverTypeGoHome).equals(flagType)) {
                    tvDriverFindingFlag.setText(MyApplication.getAppContext().getString(R.string.findDriverTypeFlagGoHome));
                    tvDriverFindingFlag.setVisibility(View.VISIBLE);
                }
            }
        }


        // A completed slide first requests a location update, then branches on the slider's
        // current label.
        slide_button_job_details.setOnSlideCompleteListener((SlideToActView view) -> {
            //Call Location Update After Complete Slide
            locationService.getLocationDetails(true);
            if (slide_button_job_details.getText().toString().equals(getResources().getString(R.string.slide_to_wait))) {
                // When the driver may not run several trips (getStartMultipleTrip() == 0), any
                // booking in the list with status 7 or higher blocks arrival: an alert is shown
                // and the slider resets. For example, another booking at status 8 stops this one
                // from being marked arrived.
                if (Constant.modelLoginSignUp.getStartMultipleTrip() == 0) {
                    for (int i = 0; i < Constant.modelUpcomingBooking.getData().size(); i++) {
                        if (Constant.modelUpcomingBooking.getData().get(i).getStatus() >= 7) {
                            Utility.AlertDialogCommon(getResources().getString(R.string.ActivityBookingDetailsCanNotStartBooking), dialog -> dialog.dismiss());
                            slide_button_job_details.resetSlider();
                            return;
                        }
                    }
                }

                ArrivedTripApiCall(false);
            } else if (slide_button_job_details.getText().toString().equals(getResources().getString(R.string.slide_to_pob))) {
                // Starting the trip goes through ActivityCheckOtpAndKm with bookingStatus 0 for
                // rental bookings with a positive package km and for flag 2 bookings. Other
                // bookings need an OTP when the account has getIsOtp() == 1 and start at once
                // otherwise. Check results return through onActivityResult with code 10.
                if (Constant.modelUpcomingBooking.getData().get(selectedPosition).getBookingFlag() == 1 && Constant.modelUpcomingBooking.getData().get(selectedPosition).getPackageKm() != null && Constant.modelUpcomingBooking.getData().get(selectedPosition).getPackageKm() > 0) {
                    Intent intent = new Intent(ActivityBookingDetail.this, ActivityCheckOtpAndKm.class);
                    intent.putExtra("bookingId", Constant.modelUpcomingBooking.getData().get(selectedPosition).getBookingId());
                    intent.putExtra("bookingStatus", 0);
                    startActivityForResult(intent, 10);
                } else if (Constant.modelUpcomingBooking.getData().get(selectedPosition).getBookingFlag() == 2) {
                    Intent intent = new Intent(ActivityBookingDetail.this, ActivityCheckOtpAndKm.class);
                    intent.putExtra("bookingId", Constant.modelUpcomingBooking.getData().get(selectedPosition).getBookingId());
                    intent.putExtra("bookingStatus", 0);
                    startActivityForResult(intent, 10);
                } else {
                    if (Constant.modelLoginSignUp.getIsOtp() == 1) {
                        Intent intent = new Intent(ActivityBookingDetail.this, ActivityCheckOtpAndKm.class);
                        intent.putExtra("isOtpFeature", true);
                        intent.putExtra("bookingId", Constant.modelUpcomingBooking.getData().get(selectedPosition).getBookingId());
                        startActivityForResult(intent, 10);
                    } else {
                        OnTripApiCall();
                    }
                }
            } else if (slide_button_job_details.getText().toString().equals(getResources().getString(R.string.slide_to_stop))) {
                // A slide_to_stop label marks the next unvisited stop as arrived.
                ArrivedTripApiCall(true);
            } else if (slide_button_job_details.getText().toString().equals(getResources().getString(R.string.slide_to_end_trip))) {
                // Ending the trip uses the same verification rule with bookingStatus 1; all other
                // bookings complete straight away.
                if (Constant.modelUpcomingBooking.getData().get(selectedPosition).getBookingFlag() == 1 && Constant.modelUpcomingBooking.getData().get(selectedPosition).getPackageKm() != null && Constant.modelUpcomingBooking.getData().get(selectedPosition).getPackageKm() > 0) {
                    Intent intent = new Intent(ActivityBookingDetail.this, ActivityCheckOtpAndKm.class);
                    intent.putExtra("bookingId", Constant.modelUpcomingBooking.getData().get(selectedPosition).getBookingId());
                    intent.putExtra("bookingStatus", 1);
                    startActivityForResult(intent, 10);
                } else if (Constant.modelUpcomingBooking.getData().get(selectedPosition).getBookingFlag() == 2) {
                    Intent intent = new Intent(ActivityBookingDetail.this, ActivityCheckOtpAndKm.class);
                    intent.putExtra("bookingId", Constant.modelUpcomingBooking.getData().get(selectedPosition).getBookingId());
                    intent.putExtra("bookingStatus", 1);
                    startActivityForResult(intent, 10);
                } else {
                    CompleteBookingApiCall();
                }
            }
        });

        // Live mode needs a non-empty shared list, a non-empty booking id at selectedPosition and
        // no history booking. Anything else falls through to the history branch, which reads
        // HistoryBooking.
        if (Constant.modelUpcomingBooking != null && Constant.modelUpcomingBooking.getData().size() > 0 && !Constant.modelUpcomingBooking.getData().get(selectedPosition).getBookingId().equalsIgnoreCase("") && HistoryBooking == null) {
            text_job_details_user.setText(Constant.modelUpcomingBooking.getData().get(selectedPosition).getUserJson().get(0).getPassengerName());
            text_job_details_bookingId.setText(getString(R.string.job) + Constant.modelUpcomingBooking.getData().get(selectedPosition).getDBookId());
            // The fare row is visible only for non-restaurant bookings; the line after this block
            // sets its text in both cases.
            if (Constant.modelUpcomingBooking.getData().get(selectedPosition).isRestaurant() == 0) {
                tvAmount.setVisibility(View.VISIBLE);
                tvAmount.setText(Utility.AmountFormat(Constant.modelUpcomingBooking.getData().get(selectedPosition).getCurrency(), Constant.modelUpcomingBooking.getData().get(selectedPosition).getDisplayAmount()));
            } else {
                tvAmount.setVisibility(View.GONE);
            }
            tvAmount.setText(Utility.AmountFormat(Constant.modelUpcomingBooking.getData().get(selectedPosition).getCurrency(), Constant.modelUpcomingBooking.getData().get(selectedPosition).getDisplayAmount()));
            // Restaurant bookings show a collection line. Payment type 0 shows the COD amount,
            // type 1 shows the paid amount only when it is present and positive, and every other
            // case hides the line.
            if (Constant.modelUpcomingBooking.getData().get(selectedPosition).isRestaurant() == 1 && Constant.modelUpcomingBooking.getData().get(selectedPosition).getPaymentType() == 0) {
                text_job_details_cod_amount.setVisibility(View.VISIBLE);
                text_job_details_cod_amount.setText(getString(R.string.cod) + " " + Utility.AmountFormat(Constant.modelUpcomingBooking.getData().get(selectedPosition).getCurrency(), Constant.modelUpcomingBooking.getData().get(selectedPosition).getCod_amount()));
            } else if (Constant.modelUpcomingBooking.getData().get(selectedPosition).isRestaurant() == 1 && Constant.modelUpcomingBooking.getData().get(selectedPosition).getPaymentType() == 1) {
                if (Constant.modelUpcomingBooking.getData().get(selectedPosition).getPaid_amount() != null) {
                    if (Constant.modelUpcomingBooking.getData().get(selectedPosition).getPaid_amount() > 0) {
                        text_job_details_cod_amount.setVisibility(View.VISIBLE);
                        text_job_details_cod_amount.setText(getString(R.string.paid) + " " + Utility.AmountFormat(Constant.modelUpcomingBooking.getData().get(selectedPosition).getCurrency(), Constant.modelUpcomingBooking.getData().get(selectedPosition).getPaid_amount()));
                    } else {
                        text_job_details_cod_amount.setVisibility(View.GONE);
                    }
                } else {
                    text_job_details_cod_amount.setVisibility(View.GONE);
                }
            } else {
                text_job_details_cod_amount.setVisibility(View.GONE);
            }
            tvPickupTime.setText(Utility.ConvertDateFormat("yyyy-MM-dd HH:mm:ss", Constant.modelUpcomingBooking.getData().get(selectedPosition).getPickupTime(), "18"));
            // A null drop time leaves the field empty instead of formatting null.
            tvDropTime.setText((Constant.modelUpcomingBooking.getData().get(selectedPosition).getDropTime() != null ? Utility.ConvertDateFormat("yyyy-MM-dd HH:mm:ss", Constant.modelUpcomingBooking.getData().get(selectedPosition).getDropTime(), "18") : ""));
            tvPickupAddress.setText(Constant.modelUpcomingBooking.getData().get(selectedPosition).getLocationJson().get(0).getAddress());
            // A single location means there is no drop-off, so the drop row and its map button are
            // hidden.
            if (Constant.modelUpcomingBooking.getData().get(selectedPosition).getLocationJson().size() == 1) {
                layoutDrop.setVisibility(View.GONE);
                Linear_job_details_map_drop.setVisibility(View.GONE);
            } else {
                layoutDrop.setVisibility(View.VISIBLE);
                tvDropAddress.setText(Constant.modelUpcomingBooking.getData().get(selectedPosition).getLocationJson().get(Constant.modelUpcomingBooking.getData().get(selectedPosition).getLocationJson().size() - 1).getAddress());
            }
            txt_driver_comment.setText(Constant.modelUpcomingBooking.getData().get(selectedPosition).getDriverComment());
            txt_driver_flight_no.setText(Constant.modelUpcomingBooking.getData().get(selectedPosition).getFlightNo());
            txt_driver_hotel.setText(Constant.modelUpcomingBooking.getData().get(selectedPosition).getRoomNo());
            txt_driver_total_bags.setText(Constant.modelUpcomingBooking.getData().get(selectedPosition).getTotalBags() + "");
            txt_driver_passenger.setText(Constant.modelUpcomingBooking.getData().get(selectedPosition).getTotalPerson() + "");
            txt_driver_handicapped.setText(Constant.modelUpcomingBooking.getData().get(selectedPosition).getHandicappedTotal() + "");
            // Replaces the date text with a live countdown when the pickup time is still ahead.
            startPickupWaitTimer();
            // Each optional info row is hidden when its value is null, empty or zero; this block
            // only hides rows and never re-shows them.
            if (Constant.modelUpcomingBooking.getData().get(selectedPosition).getDriverComment() == null || Constant.modelUpcomingBooking.getData().get(selectedPosition).getDriverComment().equalsIgnoreCase(""))
                Linear_driver_comment.setVisibility(View.GONE);
            if (Constant.modelUpcomingBooking.getData().get(selectedPosition).getFlightNo() == null || Constant.modelUpcomingBooking.getData().get(selectedPosition).getFlightNo().equalsIgnoreCase(""))
                Linear_flight_no.setVisibility(View.GONE);
            if (Constant.modelUpcomingBooking.getData().get(selectedPosition).getRoomNo() == null || Constant.modelUpcomingBooking.getData().get(selectedPosition).getRoomNo().equalsIgnoreCase(""))
                Linear_room_no.setVisibility(View.GONE);
            if (Constant.modelUpcomingBooking.getData().get(selectedPosition).getHandicappedTotal() == null || Constant.modelUpcomingBooking.getData().get(selectedPosition).getHandicappedTotal() == 0)
                Linear_handicapped.setVisibility(View.GONE);
            if (Constant.modelUpcomingBooking.getData().get(selectedPosition).getTotalBags() == null || Constant.modelUpcomingBooking.getData().get(selectedPosition).getTotalBags() == 0)
                Linear_totalbag.setVisibility(View.GONE);
            if (Constant.modelUpcomingBooking.getData().get(selectedPosition).getTotalPerson() == null || Constant.modelUpcomingBooking.getData().get(selectedPosition).getTotalPerson() == 0)
                Linear_passenger.setVisibility(View.GONE);
            // The whole info block is hidden for restaurant bookings. It is also hidden when the
            // box details are unusable (not a box booking, no item, no description or type 0),
            // room, flight and comment are empty, and bags and passengers are both zero.
            if (Constant.modelUpcomingBooking.getData().get(selectedPosition).isRestaurant() == 1 || ((Constant.modelUpcomingBooking.getData().get(selectedPosition).getIsBox() == 0 || Constant.modelUpcomingBooking.getData().get(selectedPosition).getBoxItem() == null
                    || (Constant.modelUpcomingBooking.getData().get(selectedPosition).getBoxItem() != null && Constant.modelUpcomingBooking.getData().get(selectedPosition).getBoxItem().getBoxItemDescription() == null)
                    || (Constant.modelUpcomingBooking.getData().get(selectedPosition).getBoxItem() != null && Constant.modelUpcomingBooking.getData().get(selectedPosition).getBoxItem().getBoxItemType() == 0))
                    && TextUtils.isEmpty(Constant.modelUpcomingBooking.getData().get(selectedPosition).getRoomNo()) && TextUtils.isEmpty(Constant.modelUpcomingBooking.getData().get(selectedPosition).getFlightNo())
                    && TextUtils.isEmpty(Constant.modelUpcomingBooking.getData().get(selectedPosition).getDriverComment()) && Constant.modelUpcomingBooking.getData().get(selectedPosition).getTotalBags() == 0
                    && Constant.modelUpcomingBooking.getData().get(selectedPosition).getTotalPerson() == 0))
                Linear_driver_info.setVisibility(View.GONE);

            // Status 7 restores the arrived stage. The wait clock resumes from the elapsed time
            // between the company clock and the first location's arrival time, and the slider
            // offers slide_to_pob.
            if (Constant.modelUpcomingBooking.getData().get(selectedPosition).getStatus() == 7) {
                ShowWaitTimeTimer(true, Utility.GetDifferenceDate(Constant.modelUpcomingBooking.getCompanyTime(), Constant.modelUpcomingBooking.getData().get(selectedPosition).getLocationJson().get(0).getStopArrivedTime()));
                slide_button_job_details.setOuterColor(getResources().getColor(R.color.slide_to_pob));
                slide_button_job_details.setIconColor(getResources().getColor(R.color.slide_to_pob));
                slide_button_job_details.setText(getResources().getString(R.string.slide_to_pob));
                Constant.modelUpcomingBooking.getData().get(selectedPosition).setStatus(7);
                toolbar_job_details.setBackgroundColor(getResources().getColor(R.color.slide_to_pob));
                Utility.ChangeStatusBarColor(R.color.slide_to_pob);
                text_toolbar_activityBookingDetail.setText(getResources().getString(R.string.FragmentUpcomingDriver_arrived));
                Linear_job_details_map_pickup.setVisibility(View.GONE);
            } else if (Constant.modelUpcomingBooking.getData().get(selectedPosition).getStatus() == 8) {
                // Status 8 is the on-trip stage. The next action is ending the trip when the
                // destination is set later, when there is only one location, or when the
                // second-to-last location is already arrived; otherwise a stop remains. For
                // [pickup, stop A, stop B, drop], an arrived stop B gives slide_to_end_trip.
                if (Constant.modelUpcomingBooking.getData().get(selectedPosition).getIs_destination_later() == 1 || Constant.modelUpcomingBooking.getData().get(selectedPosition).getLocationJson().size() == 1 || Constant.modelUpcomingBooking.getData().get(selectedPosition).getLocationJson().get(Constant.modelUpcomingBooking.getData().get(selectedPosition).getLocationJson().size() - 2).getIsStopArrived() == 1) {
                    // The trip's starting meter reading is stored as an int preference under
                    // "StartKmReading", dropping any fraction.
                    if (Constant.modelUpcomingBooking.getData().get(selectedPosition).getStartMeterReading() != null) {
                        Utility.SavePreference("StartKmReading", Constant.modelUpcomingBooking.getData().get(selectedPosition).getStartMeterReading().intValue());
                    }
                    slide_button_job_details.setOuterColor(getResources().getColor(R.color.slide_to_complete));
                    slide_button_job_details.setIconColor(getResources().getColor(R.color.slide_to_complete));
                    slide_button_job_details.setText(getResources().getString(R.string.slide_to_end_trip));
                    Constant.modelUpcomingBooking.getData().get(selectedPosition).setStatus(8);
                    toolbar_job_details.setBackgroundColor(getResources().getColor(R.color.slide_to_complete));
                    Utility.ChangeStatusBarColor(R.color.slide_to_complete);
                } else {
                    slide_button_job_details.setOuterColor(getResources().getColor(R.color.slide_to_stop));
                    slide_button_job_details.setIconColor(getResources().getColor(R.color.slide_to_stop));
                    slide_button_job_details.setText(getResources().getString(R.string.slide_to_stop));
                    Constant.modelUpcomingBooking.getData().get(selectedPosition).setStatus(8);
                    toolbar_job_details.setBackgroundColor(getResources().getColor(R.color.slide_to_stop));
                    Utility.ChangeStatusBarColor(R.color.slide_to_stop);
                }
                // Once the trip is under way, the cancel slider may appear, and the pickup map and
                // the cancel button are removed.
                showCancelSlider();
                Linear_job_details_map_pickup.setVisibility(View.GONE);
                text_toolbar_activityBookingDetail.setText(getResources().getString(R.string.FragmentUpcomingDriver_on_trip));
                btn_cancel_booking.setVisibility(View.GONE);

            }

            // Payment types 0 to 3 choose the Cash, Card, Credit or ApplePay label and tint; any
            // other value leaves the view as laid out.
            if (Constant.modelUpcomingBooking.getData().get(selectedPosition).getPaymentType() == 0) {
                tvPaymentType.setText(getResources().getString(R.string.ActivityBookingPaymentCash));
                tvPaymentType.setBackgroundTintList(ColorStateList.valueOf(activity.getResources().getColor(R.color.Green)));
            } else if (Constant.modelUpcomingBooking.getData().get(selectedPosition).getPaymentType() == 1) {
                tvPaymentType.setText(getResources().getString(R.string.ActivityBookingPaymentCard));
                tvPaymentType.setBackgroundTintList(ColorStateList.valueOf(activity.getResources().getColor(R.color.Blue)));
            } else if (Constant.modelUpcomingBooking.getData().get(selectedPosition).getPaymentType() == 2) {
                tvPaymentType.setText(getResources().getString(R.string.ActivityBookingPaymentCredit));
                tvPaymentType.setBackgroundTintList(ColorStateList.valueOf(activity.getResources().getColor(R.color.Red)));
            } else if (Constant.modelUpcomingBooking.getData().get(selectedPosition).getPaymentType() == 3) {
                tvPaymentType.setText(getResources().getString(R.string.ActivityBookingPaymentApplePay));
                tvPaymentType.setBackgroundTintList(ColorStateList.valueOf(activity.getResources().getColor(R.color.apple_blue)));
            }
        } else {
            // History mode: a back arrow replaces the trip controls, and the dark theme colour is
            // applied.
            img_backBokingDl.setVisibility(View.VISIBLE);
            img_backBokingDl.setOnClickListener(view -> onBackPressed());

            Utility.ChangeStatusBarColor(R.color.DarkThemeBackground);
            toolbar_job_details.setBackgroundColor(getResources().getColor(R.color.DarkThemeBackground));

            // The toolbar shows a status label for statuses 2, 4, 5, 6 and 9; other statuses keep
            // the layout's text. Status 9 also opens a net-earnings screen for the booking on tap.
            // Its label prefers forcefully delivered, then a non-blank reason, then the plain
            // label.
            switch (HistoryBooking.getStatus()) {
                case 6:
                    text_toolbar_activityBookingDetail.setTextColor(activity.getResources().getColor(R.color.Textontrip));
                    text_toolbar_activityBookingDetail.setText(activity.getResources().getString(R.string.BookingStatusFlag6));
                    break;
                case 5:
                    text_toolbar_activityBookingDetail.setTextColor(activity.getResources().getColor(R.color.Textontrip));
                    text_toolbar_activityBookingDetail.setText(activity.getResources().getString(R.string.BookingStatusFlag5));
                    break;
                case 2:
                    text_toolbar_activityBookingDetail.setTextColor(activity.getResources().getColor(R.color.Textontrip));
                    text_toolbar_activityBookingDetail.setText(activity.getResources().getString(R.string.BookingStatusFlag2));
                    break;
                case 4:
                    text_toolbar_activityBookingDetail.setTextColor(activity.getResources().getColor(R.color.Textontrip));
                    text_toolbar_activityBookingDetail.setText(activity.getResources().getString(R.string.BookingStatusFlag4));
                    break;
                case 9:
                    Rel_net_details.setVisibility(View.VISIBLE);
                    Rel_net_details.setOnClickListener(view -> Utility.StartActivity(ActivityNetEarningBookingDetails.class,
                            new String[]{"GETBookingId"}, new String[]{HistoryBooking.getBookingId()}));
                    if (HistoryBooking.isForcefullyDelivered() != null && HistoryBooking.isForcefullyDelivered() != 0) {
                        text_toolbar_activityBookingDetail.setTextColor(activity.getResources().getColor(R.color.Red));
                        text_toolbar_activityBookingDetail.setText(activity.getResources().getString(R.string.BookingStatusForcefullyDelivered));
                    } else if (HistoryBooking.getReason() != null && !HistoryBooking.getReason().trim().isEmpty()) {
                        text_toolbar_activityBookingDetail.setTextColor(activity.getResources().getColor(R.color.Red));
                        text_toolbar_activityBookingDetail.setText(activity.getResources().getString(R.string.BookingStatusFlag9WithReason));
                    } else {
                        text_toolbar_activityBookingDetail.setTextColor(activity.getResources().getColor(R.color.earnings_button_color));
                        text_toolbar_activityBookingDetail.setText(activity.getResources().getString(R.string.BookingStatusFlag9));
                    }
                    break;
            }
            text_job_details_user.setText(HistoryBooking.getUserName());
            text_job_details_bookingId.setText(getString(R.string.job) + HistoryBooking.getDBookId());
            if (HistoryBooking.getReason() != null && !HistoryBooking.getReason().trim().isEmpty()) {
                Rel_reason.setVisibility(View.VISIBLE);
                txt_reason.setText(HistoryBooking.getReason());
            } else
                Rel_reason.setVisibility(View.GONE);
            if (HistoryBooking.isRestaurant() == 0) {
                tvAmount.setVisibility(View.VISIBLE);
                // History amounts use "%,.3f" in the default locale, so 1234.5 becomes "1,234.500"
                // after the currency; a null final amount shows 0.000.
                tvAmount.setText(HistoryBooking.getCurrency() + " " + String.format("%,.3f", (HistoryBooking.getActualFinalAmount() != null ? HistoryBooking.getActualFinalAmount().doubleValue() : 0.0)));
            } else {
                tvAmount.setVisibility(View.GONE);
            }
            relativePay.setVisibility(View.GONE);
            // Restaurant history shows the COD amount for payment type 0 and for any type other
            // than 0 and 1. Type 1 shows the paid amount only when it is positive.
            if (HistoryBooking.isRestaurant() == 1) {
                if (HistoryBooking.getPaymentType() == 0) {
                    text_job_details_cod_amount.setVisibility(View.VISIBLE);
                    text_job_details_cod_amount.setText(getString(R.string.cod) + " " + HistoryBooking.getCurrency() + " " + String.format("%,.3f", (HistoryBooking.getCod_amount() != null ? HistoryBooking.getCod_amount() : 0)));
                } else if (HistoryBooking.getPaymentType() == 1) {
                    if (HistoryBooking.getPaid_amount() != null) {
                        if (HistoryBooking.getPaid_amount() > 0) {
                            text_job_details_cod_amount.setVisibility(View.VISIBLE);
                            text_job_details_cod_amount.setText(getString(R.string.paid) + " " + HistoryBooking.getCurrency() + " " + String.format("%,.3f", HistoryBooking.getPaid_amount()));
                        } else {
                            text_job_details_cod_amount.setVisibility(View.GONE);
                        }
                    } else {
                        text_job_details_cod_amount.setVisibility(View.GONE);
                    }
                } else {
                    text_job_details_cod_amount.setVisibility(View.VISIBLE);
                    text_job_details_cod_amount.setText(getString(R.string.cod) + " " + HistoryBooking.getCurrency() + " " + String.format("%,.3f", (HistoryBooking.getCod_amount() != null ? HistoryBooking.getCod_amount() : 0)));
                }
            } else {
                text_job_details_cod_amount.setVisibility(View.GONE);
            }
            text_job_details_date.setText(Utility.ConvertDateFormat("yyyy-MM-dd HH:mm:ss", HistoryBooking.getPickupTime(), "1"));
            tvPickupTime.setText(Utility.ConvertDateFormat("yyyy-MM-dd HH:mm:ss", HistoryBooking.getPickupTime(), "18"));
            tvDropTime.setText(Utility.ConvertDateFormat("yyyy-MM-dd HH:mm:ss", HistoryBooking.getCompleteTime(), "18"));
            tvPickupAddress.setText(HistoryBooking.getLocationJson().get(0).getAddress());
            // With one location the drop text is also cleared.
            if (HistoryBooking.getLocationJson().size() == 1) {
                layoutDrop.setVisibility(View.GONE);
                tvDropAddress.setText("");
            } else {
                layoutDrop.setVisibility(View.VISIBLE);
                tvDropAddress.setText(HistoryBooking.getLocationJson().get(HistoryBooking.getLocationJson().size() - 1).getAddress());
            }
            Linear_job_details_map_pickup.setVisibility(View.GONE);
            Linear_job_details_map_drop.setVisibility(View.GONE);

            // The info block is filled only when the box details are usable, or when room, flight,
            // comment, bags and persons are all non-null; otherwise it is hidden outright.
            if((HistoryBooking.getIsBox() == 1 && HistoryBooking.getBoxItem() != null && HistoryBooking.getBoxItem().getBoxItemDescription() != null && HistoryBooking.getBoxItem().getBoxItemType() != 0) || (HistoryBooking.getRoomNo() != null && HistoryBooking.getFlightNo() != null &&
                    HistoryBooking.getDriverComment() != null && HistoryBooking.getTotalBags() != null && HistoryBooking.getTotalPerson() != null)){
                txt_driver_comment.setText(HistoryBooking.getDriverComment());
                txt_driver_flight_no.setText(HistoryBooking.getFlightNo());
                txt_driver_hotel.setText(HistoryBooking.getRoomNo());
                txt_driver_total_bags.setText(HistoryBooking.getTotalBags() + "");
                txt_driver_passenger.setText(HistoryBooking.getTotalPerson() + "");
                txt_driver_handicapped.setText(HistoryBooking.getHandicappedTotal() + "");
                if (HistoryBooking.getDriverComment() == null || HistoryBooking.getDriverComment().equalsIgnoreCase(""))
                    Linear_driver_comment.setVisibility(View.GONE);
                if (HistoryBooking.getFlightNo() == null || HistoryBooking.getFlightNo().equalsIgnoreCase(""))
                    Linear_flight_no.setVisibility(View.GONE);
                if (HistoryBooking.getRoomNo() == null || HistoryBooking.getRoomNo().equalsIgnoreCase(""))
                    Linear_room_no.setVisibility(View.GONE);
                if (HistoryBooking.getHandicappedTotal() == null || HistoryBooking.getHandicappedTotal() == 0)
                    Linear_handicapped.setVisibility(View.GONE);
                if (HistoryBooking.getTotalBags() == null || HistoryBooking.getTotalBags() == 0)
                    Linear_totalbag.setVisibility(View.GONE);
                if (HistoryBooking.getTotalPerson() == null || HistoryBooking.getTotalPerson() == 0)
                    Linear_passenger.setVisibility(View.GONE);
                // Inside the filled block, the same all-empty test used in live mode can hide it
                // again. The equalsIgnoreCase calls are reached only when the box details are
                // unusable, and in that case the outer test guaranteed that room, flight and
                // comment are non-null.
                if ((HistoryBooking.getIsBox() == 0 || HistoryBooking.getBoxItem() == null || (HistoryBooking.getBoxItem() != null && HistoryBooking.getBoxItem().getBoxItemDescription() == null)
                        || (HistoryBooking.getBoxItem() != null && HistoryBooking.getBoxItem().getBoxItemType() == 0))
                        && HistoryBooking.getRoomNo().equalsIgnoreCase("") && HistoryBooking.getFlightNo().equalsIgnoreCase("")
                        && HistoryBooking.getDriverComment().equalsIgnoreCase("") && HistoryBooking.getTotalBags() == 0
                        && HistoryBooking.getTotalPerson() == 0)
                    Linear_driver_info.setVisibility(View.GONE);
            }else {
                Linear_driver_info.setVisibility(View.GONE);
            }
            // A past booking cannot be acted on, so the slider, action widgets and cancel button
            // are hidden.
            slide_button_job_details.setVisibility(View.GONE);
            relWidgets.setVisibility(View.GONE);
            btn_cancel_booking.setVisibility(View.GONE);

            if (HistoryBooking.getPaymentType() == 0) {
                tvPaymentType.setText(getResources().getString(R.string.ActivityBookingPaymentCash));
                tvPaymentType.setBackgroundTintList(ColorStateList.valueOf(activity.getResources().getColor(R.color.Green)));
            } else if (HistoryBooking.getPaymentType() == 1) {
                tvPaymentType.setText(getResources().getString(R.string.ActivityBookingPaymentCard));
                tvPaymentType.setBackgroundTintList(ColorStateList.valueOf(activity.getResources().getColor(R.color.Blue)));
            } else if (HistoryBooking.getPaymentType() == 2) {
                tvPaymentType.setText(getResources().getString(R.string.ActivityBookingPaymentCredit));
                tvPaymentType.setBackgroundTintList(ColorStateList.valueOf(activity.getResources().getColor(R.color.Red)));
            } else if (HistoryBooking.getPaymentType() == 3) {
                tvPaymentType.setText(getResources().getString(R.string.ActivityBookingPaymentApplePay));
                tvPaymentType.setBackgroundTintList(ColorStateList.valueOf(activity.getResources().getColor(R.color.apple_blue)));
            }
        }

        // Both helpers pick the live or history source themselves, so they run after either
        // branch.
        loadBoxLayout();
        setUpDropAddressDetails();

        // Multiple stops are shown in a list instead of the pickup/drop rows
        if ((HistoryBooking == null && Constant.modelUpcomingBooking != null && Constant.modelUpcomingBooking.getData().size() > 0 && Constant.modelUpcomingBooking.getData().get(selectedPosition).getLocationJson().size() > 2) || (HistoryBooking != null && HistoryBooking.getLocationJson().size() > 2)) {
            recyclerStop.setVisibility(View.VISIBLE);
            layoutDrop.setVisibility(View.GONE);
            layoutPickup.setVisibility(View.GONE);
            // The adapter gets the live booking id whenever the shared list is non-empty, together
            // with HistoryBooking, which is null in live mode.
            adapterMultiStops = new AdapterMultiStops(Constant.modelUpcomingBooking != null && Constant.modelUpcomingBooking.getData().size() > 0 ? Constant.modelUpcomingBooking.getData().get(selectedPosition).getBookingId() : null, HistoryBooking, (passengerList, passenger, locationJson) -> {
                // The tag lookup keeps a second passenger sheet from opening while one is already
                // shown, for example on a quick double tap.
                Fragment fragmentPassenger = getSupportFragmentManager().findFragmentByTag("PASSENGERLISTSHEET");
                if (fragmentPassenger == null) {
                    FragmentPassengerSheet fragmentPassengerSheet = new FragmentPassengerSheet(locationJson, passenger, passengerList);
                    fragmentPassengerSheet.show(getSupportFragmentManager(), "PASSENGERLISTSHEET");
                }
            });
            recyclerStop.setLayoutManager(new LinearLayoutManager(activity));
            recyclerStop.setHasFixedSize(true);
            recyclerStop.setAdapter(adapterMultiStops);
        } else {
            // With two or fewer locations, the pickup and drop rows come back and the stop list is
            // detached; a one-location history booking still hides the drop row.
            if (HistoryBooking != null && HistoryBooking.getLocationJson().size() == 1) {
                layoutDrop.setVisibility(View.GONE);
            } else
                layoutDrop.setVisibility(View.VISIBLE);
            layoutPickup.setVisibility(View.VISIBLE);
            recyclerStop.setAdapter(null);
            recyclerStop.setVisibility(View.GONE);
        }

        // A pending acknowledgement raises media volume to its maximum and loops the booking sound
        // until the driver taps the button of a non-cancelable dialog. The flag is cleared
        // afterwards so the dialog appears once.
        if (NotificationReceiver.IsShowAknowLedgeDialog) {
            AudioManager amanager = (AudioManager) getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
            amanager.setStreamVolume(AudioManager.STREAM_MUSIC, amanager.getStreamMaxVolume(AudioManager.STREAM_MUSIC), 0);
            mediaPlayer = MediaPlayer.create(activity, R.raw.booking_beep_beep);
            mediaPlayer.start();
            mediaPlayer.setLooping(true);

            final AlertDialog dialog = new AlertDialog.Builder(activity).create();
            LayoutInflater inflater = LayoutInflater.from(activity);
            View dialogView = inflater.inflate(R.layout.dialog_common, null, false);
            TextView tvDialogStatus = dialogView.findViewById(R.id.tv_dialog_status);
            TextView tvHeader = dialogView.findViewById(R.id.tv_dialog_header);
            ImageView img = dialogView.findViewById(R.id.dialog_image);
            Button BTNButton = dialogView.findViewById(R.id.btn_next);
            dialog.setCancelable(false);
            tvDialogStatus.setText(getResources().getString(R.string.alertDialogAcknowledgeMessage3));
            tvHeader.setVisibility(View.GONE);
            BTNButton.setText(getResources().getString(R.string.alertDialogAcknowledgeBtnText));
            img.setVisibility(View.GONE);
            // Stops the sound but keeps the player; onDestroy releases it.
            BTNButton.setOnClickListener(view -> {
                dialog.dismiss();
                mediaPlayer.stop();
            });

            dialog.setCancelable(false);
            dialog.setView(dialogView);
            dialog.show();

            NotificationReceiver.IsShowAknowLedgeDialog = false;
        }
        // When launched to show over the lock screen, Utility.OpenActivityWhileLock is applied to
        // this activity.
        if (activity.getIntent().getBooleanExtra("IsNeedToShowOnPhoneLock", false)) {
            Utility.OpenActivityWhileLock(activity);
        }

        // For live bookings whose destination is known, the drop map button is shown only while
        // the toolbar still has the slide_to_wait colour. Statuses 7 and 8 and history mode
        // recolour the toolbar above, so this matches only in the remaining cases. The toolbar
        // background is cast to ColorDrawable for the comparison.
        if (Constant.modelUpcomingBooking != null && Constant.modelUpcomingBooking.getData() != null &&
                Constant.modelUpcomingBooking.getData().get(selectedPosition).getIs_destination_later() == 0 && ((ColorDrawable) toolbar_job_details.getBackground()).getColor() == activity.getResources().getColor(R.color.slide_to_wait))
            Linear_job_details_map_drop.setVisibility(View.VISIBLE);
    }

    /**
     * Opens the transaction details of the past booking's user. It reads HistoryBooking, so it
     * needs history mode.
     */
    private void openUserTransaction(View view) {
        Intent intent = new Intent(this, ActivityUserTransactionDetail.class);
        intent.putExtra("userTransactionId", HistoryBooking.getUserId());
        intent.putExtra("userTransactionImage", HistoryBooking.getUserImage());
        intent.putExtra("userTransactionName", HistoryBooking.getUserName());
        intent.putExtra("userTransactionMobileNo", HistoryBooking.getUserJson().get(0).getPassengerPhone());
        startActivity(intent);
    }

    /**
     * Shows a countdown in text_job_details_date, aimed at the pickup time, or at the assign time
     * for dispatcher bookings. The current time is taken in the driver's zone by briefly switching
     * the process-wide default time zone, which is put back before the timer starts.
     */
    private void startPickupWaitTimer() {
        if (pickupWaitTime != null) {
            // Keeps whatever the date view shows while the old countdown is cancelled; cancel does
            // not run onFinish.
            try {
                String currentTextDate = text_job_details_date.getText().toString();
                pickupWaitTime.cancel();
                pickupWaitTime = null;
                text_job_details_date.setText(currentTextDate);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The first call saves the device zone, so the restores here, in onBackPressed and in
        // onDestroy return to it.
        if (ActivityMain.oldTimeZone == null) ActivityMain.oldTimeZone = TimeZone.getDefault();


        final Date[] driverTimezoneOldDateObj = {null};
        // TimeZone.getTimeZone falls back to GMT for an unknown ID. The current time is therefore
        // taken only when the resulting default ID matches the driver's zone; otherwise the
        // server's company time is used below.
        if (Constant.modelLoginSignUp.getTimeZone() != null && !Constant.modelLoginSignUp.getTimeZone().isEmpty()) {
            TimeZone.setDefault(TimeZone.getTimeZone(Constant.modelLoginSignUp.getTimeZone()));
            if (TimeZone.getDefault().getID().equalsIgnoreCase(Constant.modelLoginSignUp.getTimeZone())) {
                driverTimezoneOldDateObj[0] = Calendar.getInstance().getTime();
            }
        }
        if (Constant.modelUpcomingBooking != null && Constant.modelUpcomingBooking.getData().size() > 0 && !Constant.modelUpcomingBooking.getData().get(selectedPosition).getBookingId().equalsIgnoreCase("") && HistoryBooking == null) {
            // A one-element array lets the anonymous timer update the text it builds.
            String[] LaterBookingTime = {""};
            // SimpleDateFormat takes the default zone when constructed, which is still the
            // driver's zone here, so the string is the driver's local wall-clock time.
            String currentDateStr = driverTimezoneOldDateObj[0] != null ? new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(driverTimezoneOldDateObj[0]) : Constant.modelUpcomingBooking.getCompanyTime();
            // Dispatcher bookings (getIsDispatcher() == 1) count toward the assign time and all
            // others toward the pickup time. The result is used as the milliseconds left.
            long millisInFuture = Utility.GetDifferenceDate(Constant.modelUpcomingBooking.getData().get(selectedPosition).getIsDispatcher() == 1 ? Constant.modelUpcomingBooking.getData().get(selectedPosition).getAssignTime() : Constant.modelUpcomingBooking.getData().get(selectedPosition).getPickupTime(), currentDateStr);
            // Restored before the timer is built, so the rest of the app sees the original zone.
            TimeZone.setDefault(ActivityMain.oldTimeZone);

            // When no time is left, the countdown is skipped and the formatted pickup time is
            // shown in white.
            if (millisInFuture > 0) {
                pickupWaitTime = new CountDownTimer(millisInFuture, 1000) {
                    public void onTick(long millisUntilFinished) {

                        // Totals are converted separately and then reduced to clock parts. For
                        // example, 3,725,000 ms shows "1 : 2 : 5", 90,061,000 ms shows "1 days 1 :
                        // 1 : 1", and 125,000 ms shows "2 : 5".
                        long seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished);
                        long minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished);
                        long hours = TimeUnit.MILLISECONDS.toHours(millisUntilFinished);
                        long days = TimeUnit.MILLISECONDS.toDays(millisUntilFinished);

                        int hoursPart = (int) hours % 24;
                        int minutesPart = (int) minutes % 60;
                        int secondsPart = (int) seconds % 60;

                        if (hours >= 24)
                            LaterBookingTime[0] = days + " days " + hoursPart + " : " + minutesPart + " : " + secondsPart;
                        else if (hours <= 0 && minutes <= 60)
                            LaterBookingTime[0] = minutesPart + " : " + secondsPart;
                        else
                            LaterBookingTime[0] = hoursPart + " : " + minutesPart + " : " + secondsPart;

                        if (text_job_details_date != null) {
                            text_job_details_date.setTextColor(getResources().getColor(R.color.Green));
                            text_job_details_date.setText(LaterBookingTime[0]);
                        }
                    }

                    // When the countdown ends, the pickup time replaces it; the checks guard
                    // against the shared list having been cleared or nulled meanwhile.
                    public void onFinish() {
                        try {
                            if (text_job_details_date != null && Constant.modelUpcomingBooking != null
                                    && Constant.modelUpcomingBooking.getData() != null && !Constant.modelUpcomingBooking.getData().isEmpty()
                                    && Constant.modelUpcomingBooking.getData().size() > 0) {
                                text_job_details_date.setText(Utility.ConvertDateFormat("yyyy-MM-dd HH:mm:ss", Constant.modelUpcomingBooking.getData().get(selectedPosition).getPickupTime(), "1"));
                                text_job_details_date.setTextColor(getResources().getColor(R.color.White));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }.start();
            } else {
                text_job_details_date.setTextColor(getResources().getColor(R.color.White));
                text_job_details_date.setText(Utility.ConvertDateFormat("yyyy-MM-dd HH:mm:ss", Constant.modelUpcomingBooking.getData().get(selectedPosition).getPickupTime(), "1"));
            }
        }else
            TimeZone.setDefault(ActivityMain.oldTimeZone);
    }

    /**
     * For restaurant bookings with more than one location, spreads the last location's structured
     * address parts into separate rows; for any other booking the block is hidden.
     */
    private void setUpDropAddressDetails() {
        LocationJson locationJson = null;
        if (Constant.modelUpcomingBooking != null && Constant.modelUpcomingBooking.getData().size() > 0 && !Constant.modelUpcomingBooking.getData().get(selectedPosition).getBookingId().equalsIgnoreCase("") && HistoryBooking == null) {
            if (Constant.modelUpcomingBooking.getData().get(selectedPosition).isRestaurant() != null &&
                    Constant.modelUpcomingBooking.getData().get(selectedPosition).isRestaurant() == 1 && Constant.modelUpcomingBooking.getData().get(selectedPosition).getLocationJson() != null
                    && Constant.modelUpcomingBooking.getData().get(selectedPosition).getLocationJson().size() > 1)
                locationJson = Constant.modelUpcomingBooking.getData().get(selectedPosition).getLocationJson().get(Constant.modelUpcomingBooking.getData().get(selectedPosition).getLocationJson().size() - 1);
        } else if (HistoryBooking != null && HistoryBooking.isRestaurant() != null && HistoryBooking.isRestaurant() == 1 && HistoryBooking.getLocationJson() != null && HistoryBooking.getLocationJson().size() > 1)
            locationJson = HistoryBooking.getLocationJson().get(HistoryBooking.getLocationJson().size() - 1);

        // The block is shown when at least one of the ten parts is non-blank; each row is then
        // shown or hidden by its own test.
        if (locationJson != null && (
                (locationJson.getArea() != null && !locationJson.getArea().trim().isEmpty()) || (locationJson.getBlock() != null && !locationJson.getBlock().trim().isEmpty())
                        || (locationJson.getStreet() != null && !locationJson.getStreet().trim().isEmpty()) || (locationJson.getBuilding() != null && !locationJson.getBuilding().trim().isEmpty())
                        || (locationJson.getOffice() != null && !locationJson.getOffice().trim().isEmpty()) || (locationJson.getFloor() != null && !locationJson.getFloor().trim().isEmpty())
                        || (locationJson.getAvenue() != null && !locationJson.getAvenue().trim().isEmpty()) || (locationJson.getAdditionalInfo() != null && !locationJson.getAdditionalInfo().trim().isEmpty())
                        || (locationJson.getHouse() != null && !locationJson.getHouse().trim().isEmpty()) || (locationJson.getApartment() != null && !locationJson.getApartment().trim().isEmpty())
        )) {
            layoutAddressInfo.setVisibility(View.VISIBLE);
            // With the detail rows visible, the drop address may wrap to any number of lines;
            // otherwise it is cut to two lines with an ellipsis.
            tvDropAddress.setEllipsize(null);
            tvDropAddress.setMaxLines(Integer.MAX_VALUE);

            if (locationJson.getArea() != null && !locationJson.getArea().trim().isEmpty()) {
                layoutAddressArea.setVisibility(View.VISIBLE);
                tvAddressArea.setText(locationJson.getArea());
            } else {
                layoutAddressArea.setVisibility(View.GONE);
            }

            if (locationJson.getBlock() != null && !locationJson.getBlock().trim().isEmpty()) {
                layoutAddressBlock.setVisibility(View.VISIBLE);
                tvAddressBlock.setText(locationJson.getBlock());
            } else {
                layoutAddressBlock.setVisibility(View.GONE);
            }
            if (locationJson.getStreet() != null && !locationJson.getStreet().trim().isEmpty()) {
                layoutAddressStreet.setVisibility(View.VISIBLE);
                tvAddressStreet.setText(locationJson.getStreet());
            } else {
                layoutAddressStreet.setVisibility(View.GONE);
            }
            if (locationJson.getBuilding() != null && !locationJson.getBuilding().trim().isEmpty()) {
                layoutAddressBuilding.setVisibility(View.VISIBLE);
                tvAddressBuilding.setText(locationJson.getBuilding());
            } else {
                layoutAddressBuilding.setVisibility(View.GONE);
            }
            if (locationJson.getOffice() != null && !locationJson.getOffice().trim().isEmpty()) {
                layoutAddressOffice.setVisibility(View.VISIBLE);
                tvAddressOffice.setText(locationJson.getOffice());
            } else {
                layoutAddressOffice.setVisibility(View.GONE);
            }
            if (locationJson.getFloor() != null && !locationJson.getFloor().trim().isEmpty()) {
                layoutAddressFloor.setVisibility(View.VISIBLE);
                tvAddressFloor.setText(locationJson.getFloor());
            } else {
                layoutAddressFloor.setVisibility(View.GONE);
            }
            if (locationJson.getAvenue() != null && !locationJson.getAvenue().trim().isEmpty()) {
                layoutAddressAvenue.setVisibility(View.VISIBLE);
                tvAddressAvenue.setText(locationJson.getAvenue());
            } else {
                layoutAddressAvenue.setVisibility(View.GONE);
            }
            if (locationJson.getAdditionalInfo() != null && !locationJson.getAdditionalInfo().trim().isEmpty()) {
                layoutAddressAdditionalInfo.setVisibility(View.VISIBLE);
                tvAddressAdditionalInfo.setText(locationJson.getAdditionalInfo());
            } else {
                layoutAddressAdditionalInfo.setVisibility(View.GONE);
            }
            if (locationJson.getHouse() != null && !locationJson.getHouse().trim().isEmpty()) {
                layoutAddressHouse.setVisibility(View.VISIBLE);
                tvAddressHouse.setText(locationJson.getHouse());
            } else {
                layoutAddressHouse.setVisibility(View.GONE);
            }
            if (locationJson.getApartment() != null && !locationJson.getApartment().trim().isEmpty()) {
                layoutAddressApartment.setVisibility(View.VISIBLE);
                tvAddressApartment.setText(locationJson.getApartment());
            } else {
                layoutAddressApartment.setVisibility(View.GONE);
            }
        } else {
            layoutAddressInfo.setVisibility(View.GONE);
            tvDropAddress.setEllipsize(TextUtils.TruncateAt.END);
            tvDropAddress.setMaxLines(2);
        }
    }

    /**
     * Fills the box-item card from the live booking or from the history booking, matching the
     * source init used.
     */
    private void loadBoxLayout() {
        int isBox = 0;
        BoxItem boxItem = null;
        if (Constant.modelUpcomingBooking != null && Constant.modelUpcomingBooking.getData().size() > 0 && !Constant.modelUpcomingBooking.getData().get(selectedPosition).getBookingId().equalsIgnoreCase("") && HistoryBooking == null) {
            isBox = Constant.modelUpcomingBooking.getData().get(selectedPosition).getIsBox();
            boxItem = Constant.modelUpcomingBooking.getData().get(selectedPosition).getBoxItem();
        } else if (HistoryBooking != null) {
            isBox = HistoryBooking.getIsBox();
            boxItem = HistoryBooking.getBoxItem();
        }
        // The card is shown only for box bookings (isBox == 1) that have an item with a non-zero
        // type; each field row is then shown only when its value is non-blank.
        if (isBox == 1 && boxItem != null && boxItem.getBoxItemType() != 0) {
            layoutBox.setVisibility(View.VISIBLE);

            if (boxItem.getBoxItemType() != 0) {
                layoutBoxItemType.setVisibility(View.VISIBLE);
                // Type 1 shows the buy label, and any other non-zero type shows the pickup label.
                tvBoxItemType.setText(boxItem.getBoxItemType() == 1 ? getResources().getString(R.string.box_item_type_buy) : getResources().getString(R.string.box_item_type_pickup));
            } else {
                layoutBoxItemType.setVisibility(View.GONE);
            }

            if (boxItem.getBoxItemName() != null && !boxItem.getBoxItemName().trim().isEmpty()) {
                layoutBoxItemName.setVisibility(View.VISIBLE);
                // Name and address values are shown with a leading space.
                tvBoxItemName.setText(" " + boxItem.getBoxItemName());
            } else {
                layoutBoxItemName.setVisibility(View.GONE);
            }

            if (boxItem.getBoxItemPrice() != null && !boxItem.getBoxItemPrice().toString().isEmpty()) {
                layoutBoxItemEstPrice.setVisibility(View.VISIBLE);
                // The currency comes from the same source as the item: HistoryBooking when
                // present, else the live booking.
                String currency = HistoryBooking != null ? HistoryBooking.getCurrency() : Constant.modelUpcomingBooking.getData().get(selectedPosition).getCurrency();
                tvBoxItemEstPrice.setText(currency + " " + String.format("%,.3f", boxItem.getBoxItemPrice()));
            } else {
                layoutBoxItemEstPrice.setVisibility(View.GONE);
            }

            if (boxItem.getBoxItemPickupAddress() != null && !boxItem.getBoxItemPickupAddress().trim().isEmpty()) {
                layoutBoxItemPickupAddress.setVisibility(View.VISIBLE);
                tvBoxItemPickupAddress.setText(" " + boxItem.getBoxItemPickupAddress());
            } else {
                layoutBoxItemPickupAddress.setVisibility(View.GONE);
            }

            if (boxItem.getBoxItemDropAddress() != null && !boxItem.getBoxItemDropAddress().trim().isEmpty()) {
                layoutBoxItemDropAddress.setVisibility(View.VISIBLE);
                tvBoxItemDropAddress.setText(" " + boxItem.getBoxItemDropAddress());
            } else {
                layoutBoxItemDropAddress.setVisibility(View.GONE);
            }

            if (boxItem.getBoxItemDescription() != null && !boxItem.getBoxItemDescription().trim().isEmpty()) {
                layoutBoxItemDescription.setVisibility(View.VISIBLE);
                tvBoxItemDescription.setText(boxItem.getBoxItemDescription());
            } else {
                layoutBoxItemDescription.setVisibility(View.GONE);
            }

            if (boxItem.getBoxItemImages() != null && !boxItem.getBoxItemImages().isEmpty()) {
                layoutBoxItemImages.setVisibility(View.VISIBLE);
                // The adapter's own list is refilled before the adapter is attached, since the
                // adapter was created over boxImageList in init.
                boxImageList.clear();
                boxImageList.addAll(boxItem.getBoxItemImages());
                rvBoxImages.setAdapter(adapterBoxScreenshots);
            } else {
                layoutBoxItemImages.setVisibility(View.GONE);
            }
        } else {
            layoutBox.setVisibility(View.GONE);
        }
    }

    /**
     * Chooses where the booking comes from and sets selectedPosition, then runs init, which needs
     * both.
     */
    private void GetIntent() {
        // A history extra takes priority and leaves the shared live list untouched.
        if (getIntent() != null && getIntent().getSerializableExtra("HistoryBooking") != null) {
            HistoryBooking = ((ModelHistoryBooking.BookingData) getIntent().getSerializableExtra("HistoryBooking"));
        } else {
            // With no shared list yet, the intent's list becomes the shared one, and its
            // "UpcomingSelectedPosition" extra (default 0) selects the booking.
            if (Constant.modelUpcomingBooking == null) {
                Constant.modelUpcomingBooking = (ModelUpcomingBooking) getIntent().getSerializableExtra("modelUpcomingBooking");
                selectedPosition = getIntent().getIntExtra("UpcomingSelectedPosition", 0);
            } else if (getIntent() != null && getIntent().getBooleanExtra("IsFromBookingList", false)) {
                if (Constant.modelUpcomingBooking == null) {
                    Constant.modelUpcomingBooking = (ModelUpcomingBooking) getIntent().getSerializableExtra("modelUpcomingBooking");
                    selectedPosition = 0;
                } else {
                    // When opened from the booking list while a shared list exists, the intent's
                    // bookings are appended and the last one is selected. For example, a list of 2
                    // plus 1 incoming gives size 3 and position 2.
                    Constant.modelUpcomingBooking.getData().addAll(((ModelUpcomingBooking) getIntent().getSerializableExtra("modelUpcomingBooking")).getData());
                    selectedPosition = (Constant.modelUpcomingBooking.getData().size() - 1);
                }
            } else {
                // Otherwise the "position" extra (default 0) indexes the existing shared list.
                selectedPosition = getIntent().getIntExtra("position", 0);
            }
        }
        init();

    }

    /**
     * Shows the on-trip cancel slider only when the account allows cancelling during a trip
     * (getDriverCancelOnTrip() == 1), a live list exists, and the booking is not a restaurant one
     * (null counts as not); otherwise it hides the slider.
     */
    private void showCancelSlider() {
        if (Constant.modelLoginSignUp != null && Constant.modelLoginSignUp.getDriverCancelOnTrip() == 1 && Constant.modelUpcomingBooking != null && Constant.modelUpcomingBooking.getData() != null
                && (Constant.modelUpcomingBooking.getData().get(selectedPosition).isRestaurant() == null || Constant.modelUpcomingBooking.getData().get(selectedPosition).isRestaurant() == 0)) {
            if (slide_button_job_cancel != null) {
                slide_button_job_cancel.setVisibility(View.VISIBLE);
                slide_button_job_cancel.setOnSlideCompleteListener(view ->
                {
                    // Rental bookings with a positive package km and flag 2 bookings first go
                    // through ActivityCheckOtpAndKm with bookingStatus 1; onActivityResult then
                    // sees the completed cancel slider and asks for a reason. Other bookings are
                    // partially completed at once, with no reason.
                    if (Constant.modelUpcomingBooking.getData().get(selectedPosition).getBookingFlag() == 1 && Constant.modelUpcomingBooking.getData().get(selectedPosition).getPackageKm() != null && Constant.modelUpcomingBooking.getData().get(selectedPosition).getPackageKm() > 0) {
                        Intent intent = new Intent(ActivityBookingDetail.this, ActivityCheckOtpAndKm.class);
                        intent.putExtra("bookingId", Constant.modelUpcomingBooking.getData().get(selectedPosition).getBookingId());
                        intent.putExtra("bookingStatus", 1);
                        startActivityForResult(intent, 10);
                    } else if (Constant.modelUpcomingBooking.getData().get(selectedPosition).getBookingFlag() == 2) {
                        Intent intent = new Intent(ActivityBookingDetail.this, ActivityCheckOtpAndKm.class);
                        intent.putExtra("bookingId", Constant.modelUpcomingBooking.getData().get(selectedPosition).getBookingId());
                        intent.putExtra("bookingStatus", 1);
                        startActivityForResult(intent, 10);
                    } else
                        CancelOnGoingBooking("");
                });
            }
        } else {
            if (slide_button_job_cancel != null)
                slide_button_job_cancel.setVisibility(View.GONE);
        }
    }

    /**
     * Routes these views to onClick. It must run after init has looked the views up.
     */
    private void SetClickOnControl() {
        Linear_job_details_call.setOnClickListener(this);
        Linear_job_details_chat.setOnClickListener(this);
        btn_cancel_booking.setOnClickListener(this);
        Linear_job_details_map_pickup.setOnClickListener(this);
        Linear_job_details_map_drop.setOnClickListener(this);
    }

    /**
     * Builds the receiver for the user-cancel broadcast. It shows the CancelByUser alert with this
     * activity passed as the listener.
     */
    private void BroadCastReceivers() {
        ReceiverUserCancelTrip = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                try {
                    if (intent.getBooleanExtra("IsUserCancel", false)) {
                        Utility.AlertDialogCommon(getResources().getString(R.string.CancelByUser), ActivityBookingDetail.this);
                    } else {
                        Utility.AlertDialogCommon(getResources().getString(R.string.CancelByUser), ActivityBookingDetail.this);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        };

    }

    /**
     * Tells the server the passenger is on board, then moves the screen to the on-trip stage.
     */
    private void OnTripApiCall() {
        JsonObject jsonObject = new JsonObject();
        JsonArray jsonArray = new JsonArray();
        // The location goes as a [lat, lng] array; every request in this class sends companyId as
        // 1.
        jsonArray.add(Constant.CurrentLat);
        jsonArray.add(Constant.CurrentLng);
        jsonObject.addProperty("companyId", 1);
        jsonObject.addProperty("driverId", Utility.GetDriverId());
        jsonObject.addProperty("bookingId", Constant.modelUpcomingBooking.getData().get(selectedPosition).getBookingId());
        jsonObject.add("location", jsonArray);
        // meterReading is 0 while edMobile is null.
        jsonObject.addProperty("meterReading", edMobile != null ? Integer.valueOf(edMobile.getText().toString()) : 0);
        Call<ModelTripBooking> CallOnTip = Api.CreateApiMyNode(true).onTripBooking(Utility.GetJwtToken(), jsonObject);
        CallOnTip.enqueue(new Callback<ModelTripBooking>() {
            @Override
            public void onResponse(Call<ModelTripBooking> call, Response<ModelTripBooking> response) {
                // Only a successful response with a body is handled. An HTTP error or an empty
                // body does nothing, leaving the slider in its completed position.
                if (response.isSuccessful() && response.errorBody() == null && response.body() != null) {
                    ModelTripBooking model = response.body();
                    if (model.getStatus()) {
                        // Clears the in-memory location buffers and passes the stored location row
                        // count to DeleteLocationLimit before the trip's tracking begins.
                        Constant.locationlist.clear();
                        Constant.mqttlocationlist.clear();
                        DatabaseManager databaseManager = new DatabaseManager(activity != null ? activity : MyApplication.getAppContext());
                        try {
                            databaseManager.open();
                            int value = databaseManager.getLocationDataCount();
                            databaseManager.DeleteLocationLimit(value);
                            databaseManager.close();
                        } catch (SQLException throwable) {
                            throwable.printStackTrace();
                        }
                        // The running booking id is kept as a preference under "runningBookingId".
                        Utility.SavePreference("runningBookingId", Constant.modelUpcomingBooking.getData().get(selectedPosition).getBookingId());
                        Utility.resetTripDistanceData();
                        // The wait clock is stopped before the distance display starts. Both use
                        // customWaitCountdownTimer, and the builder reuses a non-null one; in the
                        // reverse order the distance display would pick up the running wait timer,
                        // and stopping the wait clock would then cancel it.
                        ShowWaitTimeTimer(false, -1);
                        showTripDistanceTimer(true, 1L);
                        showCancelSlider();
                        // More than two locations means stops remain, so the next action is
                        // slide_to_stop; otherwise it is slide_to_end_trip. The status becomes 8
                        // in both cases.
                        if (Constant.modelUpcomingBooking.getData().get(selectedPosition).getLocationJson().size() > 2) {
                            slide_button_job_details.setOuterColor(getResources().getColor(R.color.slide_to_stop));
                            slide_button_job_details.setIconColor(getResources().getColor(R.color.slide_to_stop));
                            slide_button_job_details.setText(getResources().getString(R.string.slide_to_stop));
                            Constant.modelUpcomingBooking.getData().get(selectedPosition).setStatus(8);
                            slide_button_job_details.resetSlider();
                            toolbar_job_details.setBackgroundColor(getResources().getColor(R.color.slide_to_stop));
                            Utility.ChangeStatusBarColor(R.color.slide_to_stop);
                        } else {
                            slide_button_job_details.setOuterColor(getResources().getColor(R.color.slide_to_complete));
                            slide_button_job_details.setIconColor(getResources().getColor(R.color.slide_to_complete));
                            slide_button_job_details.setText(getResources().getString(R.string.slide_to_end_trip));
                            Constant.modelUpcomingBooking.getData().get(selectedPosition).setStatus(8);
                            slide_button_job_details.resetSlider();
                            toolbar_job_details.setBackgroundColor(getResources().getColor(R.color.slide_to_complete));
                            Utility.ChangeStatusBarColor(R.color.slide_to_complete);
                        }
                        if (adapterMultiStops != null)
                            adapterMultiStops.notifyDataSetChanged();
                        Linear_job_details_map_pickup.setVisibility(View.GONE);
                        text_toolbar_activityBookingDetail.setText(getResources().getString(R.string.FragmentUpcomingDriver_on_trip));
                        btn_cancel_booking.setVisibility(View.GONE);
                        BookingBadgeService.notifyBookingStateChanged();
                    } else {
                        // A false status maps the code to a message. Code 0, or a code not listed,
                        // shows an alert with an empty message.
                        String msg = "";
                        switch (model.getStatusCode()) {
                            case 0:
                                break;
                            case 1:
                                msg = getResources().getString(R.string.AlreadyBookingError1);
                                break;
                            case 5:
                                msg = getResources().getString(R.string.ActivityBookingDetailsArriveError5);
                                break;
                            case 4:
                                msg = getResources().getString(R.string.ActivityBookingReceiverDecline1);
                                break;
                            case 3:
                            case 2:
                                msg = getResources().getString(R.string.SomethingWentWrong);
                                break;
                        }
                        Utility.AlertDialogCommon(msg, ActivityBookingDetail.this);
                    }
                }
            }

            @Override
            public void onFailure(Call<ModelTripBooking> call, Throwable t) {
                // On a timeout the call is cancelled and an alert is shown, but the slider is not
                // reset; any other failure resets the slider.
                if (t instanceof SocketTimeoutException) {
                    if (CallOnTip != null) {
                        CallOnTip.cancel();
                        Utility.AlertDialogCommon(getResources().getString(R.string.RetrofitTimeOut), ActivityBookingDetail.this);
                    }
                } else {
                    Log.d("Throwable  ------- > ", t.toString());
                    slide_button_job_details.resetSlider();
                }
            }
        });
    }

    /**
     * Reports arrival at pickup (isArrivedStop false) or at the next stop (true), and moves the
     * screen to the POB stage or to the next on-trip action.
     */
    private void ArrivedTripApiCall(boolean isArrivedStop) {
        JsonObject jsonObject = new JsonObject();
        JsonArray jsonArray = new JsonArray();
        jsonArray.add(Constant.CurrentLat);
        jsonArray.add(Constant.CurrentLng);
        jsonObject.addProperty("companyId", 1);
        jsonObject.addProperty("driverId", Utility.GetDriverId());
        jsonObject.addProperty("bookingId", Constant.modelUpcomingBooking.getData().get(selectedPosition).getBookingId());
        jsonObject.add("location", jsonArray);
        JsonObject arrivedJson = new JsonObject();
        if (isArrivedStop) {
            // The next stop is the first location from index 1 onward with getIsStopArrived() ==
            // 0; for [pickup, A arrived, B, drop] that is B. If none is found, arrivedLocationJson
            // stays an empty object.
            for (int i = 1; i < Constant.modelUpcomingBooking.getData().get(selectedPosition).getLocationJson().size(); i++) {
                if (Constant.modelUpcomingBooking.getData().get(selectedPosition).getLocationJson().get(i).getIsStopArrived() == 0) {
                    try {
                        // The location model becomes a Gson JsonObject through a round trip to
                        // JSON text.
                        arrivedJson = new Gson().fromJson(new Gson().toJson(Constant.modelUpcomingBooking.getData().get(selectedPosition).getLocationJson().get(i)), JsonObject.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                }
            }

        } else {
            try {
                arrivedJson = new Gson().fromJson(new Gson().toJson(Constant.modelUpcomingBooking.getData().get(selectedPosition).getLocationJson().get(0)), JsonObject.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        jsonObject.add("arrivedLocationJson", arrivedJson);
        jsonObject.addProperty("isArrivedStop", isArrivedStop);
        Api.CreateApiMyNode(true).arrivedBooking(Utility.GetJwtToken(), jsonObject).enqueue(new Callback<ModelStopArrived>() {
            @Override
            public void onResponse(Call<ModelStopArrived> call, Response<ModelStopArrived> response) {
                if (response.isSuccessful() && response.errorBody() == null && response.body() != null) {
                    ModelStopArrived model = response.body();
                    // A package km from the server is stored even when the status is false.
                    if (model.getPackageKm() != null) {
                        Constant.modelUpcomingBooking.getData().get(selectedPosition).setPackageKm(model.getPackageKm());
                    }
                    if (model.getStatus()) {
                        Constant.locationlist.clear();
                        Constant.mqttlocationlist.clear();
                        DatabaseManager databaseManager = new DatabaseManager(activity != null ? activity : MyApplication.getAppContext());
                        try {
                            databaseManager.open();
                            int value = databaseManager.getLocationDataCount();
                            databaseManager.DeleteLocationLimit(value);
                            databaseManager.close();
                        } catch (SQLException throwable) {
                            throwable.printStackTrace();
                        }
                        // The server's location list replaces the local one, so the stop checks
                        // below use the updated arrival flags.
                        Constant.modelUpcomingBooking.getData().get(selectedPosition).setLocationJson(model.getLocationJson());
                        if (isArrivedStop) {
                            // At a stop both clocks stop, and the next action follows the same
                            // end-trip rule as init's status 8 branch.
                            ShowWaitTimeTimer(false, -1);
                            showTripDistanceTimer(false, -1L);
                            showCancelSlider();
                            if (Constant.modelUpcomingBooking.getData().get(selectedPosition).getIs_destination_later() == 1 || Constant.modelUpcomingBooking.getData().get(selectedPosition).getLocationJson().size() == 1 || Constant.modelUpcomingBooking.getData().get(selectedPosition).getLocationJson().get(Constant.modelUpcomingBooking.getData().get(selectedPosition).getLocationJson().size() - 2).getIsStopArrived() == 1) {
                                slide_button_job_details.setOuterColor(getResources().getColor(R.color.slide_to_complete));
                                slide_button_job_details.setIconColor(getResources().getColor(R.color.slide_to_complete));
                                slide_button_job_details.setText(getResources().getString(R.string.slide_to_end_trip));
                                Constant.modelUpcomingBooking.getData().get(selectedPosition).setStatus(8);
                                toolbar_job_details.setBackgroundColor(getResources().getColor(R.color.slide_to_complete));
                                Utility.ChangeStatusBarColor(R.color.slide_to_complete);
                            } else {
                                slide_button_job_details.setOuterColor(getResources().getColor(R.color.slide_to_stop));
                                slide_button_job_details.setIconColor(getResources().getColor(R.color.slide_to_stop));
                                slide_button_job_details.setText(getResources().getString(R.string.slide_to_stop));
                                Constant.modelUpcomingBooking.getData().get(selectedPosition).setStatus(8);
                                toolbar_job_details.setBackgroundColor(getResources().getColor(R.color.slide_to_stop));
                                Utility.ChangeStatusBarColor(R.color.slide_to_stop);
                            }
                            Linear_job_details_map_pickup.setVisibility(View.GONE);
                            if (adapterMultiStops != null)
                                adapterMultiStops.notifyDataSetChanged();
                            slide_button_job_details.resetSlider();
                        } else {
                            // At pickup the distance display is stopped first, which frees the
                            // shared timer field, and the wait clock then starts from zero elapsed
                            // time.
                            showTripDistanceTimer(false, -1L);
                            ShowWaitTimeTimer(true, 0);
                            slide_button_job_details.setOuterColor(getResources().getColor(R.color.slide_to_pob));
                            slide_button_job_details.setIconColor(getResources().getColor(R.color.slide_to_pob));
                            slide_button_job_details.setText(getResources().getString(R.string.slide_to_pob));
                            Constant.modelUpcomingBooking.getData().get(selectedPosition).setStatus(7);
                            slide_button_job_details.resetSlider();
                            toolbar_job_details.setBackgroundColor(getResources().getColor(R.color.slide_to_pob));
                            Utility.ChangeStatusBarColor(R.color.slide_to_pob);
                            text_toolbar_activityBookingDetail.setText(getResources().getString(R.string.FragmentUpcomingDriver_arrived));
                            Linear_job_details_map_pickup.setVisibility(View.GONE);
                            // The toolbar was just set to slide_to_pob, so the drop map button is
                            // shown here only if that colour equals the slide_to_wait colour.
                            if (((ColorDrawable) toolbar_job_details.getBackground()).getColor() == activity.getResources().getColor(R.color.slide_to_wait))
                                Linear_job_details_map_drop.setVisibility(View.VISIBLE);
                        }
                        BookingBadgeService.notifyBookingStateChanged();
                    } else {
                        String msg = "";
                        switch (model.getStatusCode()) {
                            case 0:
                                break;
                            case 1:
                                msg = getResources().getString(R.string.AlreadyBookingError1);
                                break;
                            case 5:
                                msg = getResources().getString(R.string.ActivityBookingDetailsArriveError5);
                                // Error code 5 also moves the default zone to the driver's zone
                                // and restarts the pickup countdown only if that zone took effect.
                                // startPickupWaitTimer puts the saved zone back afterwards.
                                if (Constant.modelLoginSignUp.getTimeZone() != null && !Constant.modelLoginSignUp.getTimeZone().isEmpty()) {
                                    if (!TimeZone.getDefault().getID().equalsIgnoreCase(Constant.modelLoginSignUp.getTimeZone()))
                                        TimeZone.setDefault(TimeZone.getTimeZone(Constant.modelLoginSignUp.getTimeZone()));
                                    if (TimeZone.getDefault().getID().equalsIgnoreCase(Constant.modelLoginSignUp.getTimeZone()))
                                        startPickupWaitTimer();
                                }
                                break;
                            case 4:
                                msg = getResources().getString(R.string.ActivityBookingReceiverDecline1);
                                break;
                            case 3:
                            case 2:
                                msg = getResources().getString(R.string.SomethingWentWrong);
                                break;
                        }
                        Utility.AlertDialogCommon(msg, ActivityBookingDetail.this);
                    }
                }
            }

            @Override
            public void onFailure(Call<ModelStopArrived> call, Throwable t) {
                // Any network failure re-arms the slider so the driver can try again.
                Log.d("Throwable  ------- > ", t.toString());
                slide_button_job_details.resetSlider();
            }
        });
    }

    /**
     * Reads trip distance and speeds from the database on a background thread, then sends the
     * completion request from that thread. Retrofit delivers the callbacks on the main thread.
     */
    private void CompleteBookingApiCall() {
        JsonObject jsonObject = new JsonObject();
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                if (Constant.dbHelper == null)
                    Constant.dbHelper = MainDatabaseClass.getInstance(activity);
                // The in-memory login model is marked as having no running booking before the
                // server answers; this method does not write it back to the database.
                Constant.modelLoginSignUp.setIsBookingRunning(0);
                ModelCalculateTripDistance tripDistance = Constant.dbHelper.databaseInterface().getActualTripDistance();
                if (tripDistance != null && tripDistance.getActualTripDistance() != null) {
                    // The stored distance is in metres. Variant 0 sends kilometres, and any other
                    // variant sends miles using 0.6213; for example, 12,500 m gives 12.5 km or
                    // about 7.77 miles.
                    jsonObject.addProperty("actualTravelledDistance", (Constant.modelLoginSignUp.getDistanceVariant() == 0) ? tripDistance.getActualTripDistance() / 1000.0 : (tripDistance.getActualTripDistance() / 1000.0 * 0.6213));
                    jsonObject.addProperty("minSpeed", tripDistance.getActualMinimumSpeed());
                    jsonObject.addProperty("topSpeed", tripDistance.getActualMaximumSpeed());
                } else {
                    // With no distance record, -1 is sent as the distance and both speeds are sent
                    // as 0.
                    jsonObject.addProperty("actualTravelledDistance", -1f);
                    jsonObject.addProperty("minSpeed", 0);
                    jsonObject.addProperty("topSpeed", 0);

                }
                CompleteBookingApiCall(jsonObject);
                return null;
            }
        }.execute();
    }

    /**
     * Adds the ids and the current position, with its looked-up address or "No Address", and
     * requests the completion price.
     */
    private void CompleteBookingApiCall(JsonObject jsonObject) {

        jsonObject.addProperty("driverId", Utility.GetDriverId());
        jsonObject.addProperty("companyId", 1);
        jsonObject.addProperty("bookingId", Constant.modelUpcomingBooking.getData().get(selectedPosition).getBookingId());

        JsonObject jsonObject1 = new JsonObject();
        jsonObject1.addProperty("address", (Utility.GetAddressFromLatLng(Constant.CurrentLat, Constant.CurrentLng) != null ? Utility.GetAddressFromLatLng(Constant.CurrentLat, Constant.CurrentLng) : "No Address"));
        jsonObject1.addProperty("lat", Constant.CurrentLat);
        jsonObject1.addProperty("long", Constant.CurrentLng);
        jsonObject.add("location", jsonObject1);

        Call<ModelCompleteBookingPrice> call = Api.CreateApiMyNode(true).completeBookingPrice(Utility.GetJwtToken(), jsonObject);
        call.enqueue(new Callback<ModelCompleteBookingPrice>() {
            @Override
            public void onResponse(Call<ModelCompleteBookingPrice> call, Response<ModelCompleteBookingPrice> response) {
                if (response.isSuccessful() && response.errorBody() == null && response.body() != null) {
                    ModelCompleteBookingPrice model = response.body();
                    // On success the location buffers and trip distance are reset, and location
                    // reporting is switched off via getLocationDetails(false).
                    if (model.getStatus()) {
                        Constant.locationlist.clear();
                        Constant.mqttlocationlist.clear();
                        DatabaseManager databaseManager = new DatabaseManager(activity != null ? activity : MyApplication.getAppContext());
                        try {
                            databaseManager.open();
                            int value = databaseManager.getLocationDataCount();
                            databaseManager.DeleteLocationLimit(value);
                            databaseManager.close();
                        } catch (SQLException throwable) {
                            throwable.printStackTrace();
                        }
                        Utility.resetTripDistanceData();
                        locationService.getLocationDetails(false);
                        // Restaurant bookings end with a payment confirmation dialog. It gets the
                        // paid amount for payment type 1 when that amount is positive, and the COD
                        // amount in every other case.
                        if (Constant.modelUpcomingBooking.getData().get(selectedPosition).isRestaurant() == 1) {
                            if (Constant.modelUpcomingBooking.getData().get(selectedPosition).getPaymentType() == 0) {
                                Utility.ShowPaymentConfirmationDialogForRestaurant(Constant.modelUpcomingBooking.getData().get(selectedPosition).getPaymentType(), selectedPosition, Constant.modelUpcomingBooking.getData().get(selectedPosition).getCod_amount());
                            } else if (Constant.modelUpcomingBooking.getData().get(selectedPosition).getPaymentType() == 1) {
                                if (Constant.modelUpcomingBooking.getData().get(selectedPosition).getPaid_amount() != null) {
                                    if (Constant.modelUpcomingBooking.getData().get(selectedPosition).getPaid_amount() > 0) {
                                        Utility.ShowPaymentConfirmationDialogForRestaurant(Constant.modelUpcomingBooking.getData().get(selectedPosition).getPaymentType(), selectedPosition, Constant.modelUpcomingBooking.getData().get(selectedPosition).getPaid_amount());
                                    } else {
                                        Utility.ShowPaymentConfirmationDialogForRestaurant(Constant.modelUpcomingBooking.getData().get(selectedPosition).getPaymentType(), selectedPosition, Constant.modelUpcomingBooking.getData().get(selectedPosition).getCod_amount());
                                    }
                                } else {
                                    Utility.ShowPaymentConfirmationDialogForRestaurant(Constant.modelUpcomingBooking.getData().get(selectedPosition).getPaymentType(), selectedPosition, Constant.modelUpcomingBooking.getData().get(selectedPosition).getCod_amount());
                                }
                            } else {
                                Utility.ShowPaymentConfirmationDialogForRestaurant(Constant.modelUpcomingBooking.getData().get(selectedPosition).getPaymentType(), selectedPosition, Constant.modelUpcomingBooking.getData().get(selectedPosition).getCod_amount());
                            }
                        } else {
                            // Other bookings are flagged as slid to complete, the payment screen
                            // opens with the price model and position, and this screen finishes.
                            Constant.modelUpcomingBooking.getData().get(selectedPosition).setSlidedToComplete(1);
                            Intent intent = new Intent(ActivityBookingDetail.this, ActivityPayment.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.putExtra("UpcomingSelectedPosition", selectedPosition);
                            intent.putExtra("ModelCompleteBookingPrice", model);
                            intent.putExtra("IsNeedToShowOnPhoneLock", true);
                            startActivity(intent);
                            finishActivity();
                        }
                        BookingBadgeService.notifyBookingStateChanged();
                    } else {
                        // Error codes 1 and 2 share a message; codes outside 1 to 5 show nothing.
                        switch (model.getStatusCode()) {
                            case 1:
                            case 2:
                                Utility.AlertDialogCommon(getResources().getString(R.string.ActivityBookingCompleteBooking1), ActivityBookingDetail.this);
                                break;
                            case 3:
                                Utility.AlertDialogCommon(getResources().getString(R.string.ActivityBookingCompleteBooking3), ActivityBookingDetail.this);
                                break;
                            case 4:
                                Utility.AlertDialogCommon(getResources().getString(R.string.ActivityBookingCompleteBooking4), ActivityBookingDetail.this);
                                break;
                            case 5:
                                Utility.AlertDialogCommon(getResources().getString(R.string.ActivityBookingCompleteBooking5), ActivityBookingDetail.this);
                                break;
                        }
                    }
                }
            }


            // A network failure restores the end-trip stage and the cancel slider rule, so the
            // driver can slide again.
            @Override
            public void onFailure(Call<ModelCompleteBookingPrice> call, Throwable t) {
                slide_button_job_details.setOuterColor(getResources().getColor(R.color.slide_to_complete));
                slide_button_job_details.setIconColor(getResources().getColor(R.color.slide_to_complete));
                slide_button_job_details.setText(getResources().getString(R.string.slide_to_end_trip));
                Constant.modelUpcomingBooking.getData().get(selectedPosition).setStatus(8);
                toolbar_job_details.setBackgroundColor(getResources().getColor(R.color.slide_to_complete));
                slide_button_job_details.resetSlider();
                showCancelSlider();
                btn_cancel_booking.setVisibility(View.GONE);
            }
        });
    }


    /**
     * Cancels a booking that has not yet started, sending the chosen reason. On success it removes
     * the booking from the shared list and leaves the screen.
     */
    private void CancelBookingApiCall(String reason) {
        JsonObject jsonObject = new JsonObject();
        JsonArray jsonArray = new JsonArray();
        jsonArray.add(Constant.CurrentLat);
        jsonArray.add(Constant.CurrentLng);
        jsonObject.addProperty("companyId", 1);
        // The driver id here comes from the "DriverId" preference rather than from
        // Utility.GetDriverId.
        jsonObject.addProperty("driverId", Utility.GetPreferenceS("DriverId"));
        jsonObject.addProperty("bookingId", Constant.modelUpcomingBooking.getData().get(selectedPosition).getBookingId());
        jsonObject.add("location", jsonArray);
        jsonObject.addProperty("reason", reason);
        jsonObject.addProperty("cancelBy", "driver");
        // Before arrival the cancel type is 0. After arrival it is 1 when the reason equals the
        // DialogDriverCancelReason3 or DialogDriverCancelReason2 text. The two 0-or-1 ints are
        // ORed, so a Reason2 match gives 0 | 1 = 1.
        if (slide_button_job_details.getText().toString().equals(getResources().getString(R.string.slide_to_wait)))
            jsonObject.addProperty("cancelType", 0);
        else
            jsonObject.addProperty("cancelType", ((reason.equalsIgnoreCase(getString(R.string.DialogDriverCancelReason3)) ? 1 : 0) | (reason.equalsIgnoreCase(getString(R.string.DialogDriverCancelReason2)) ? 1 : 0)));
        // bookingCancelFlag is read from the "cancelBooking" int preference.
        jsonObject.addProperty("bookingCancelFlag", Utility.GetPreferenceI("cancelBooking"));
        Call<ModelSwitch> call = Api.CreateApiMyNode(true).driverCancel(Utility.GetJwtToken(), jsonObject);

        call.enqueue(new Callback<ModelSwitch>() {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onResponse(Call<ModelSwitch> call, Response<ModelSwitch> response) {
                if (response.isSuccessful() && response.errorBody() == null && response.body() != null) {
                    ModelSwitch modelCommon = response.body();
                    if (modelCommon.getStatus()) {
                        Constant.locationlist.clear();
                        Constant.mqttlocationlist.clear();
                        DatabaseManager databaseManager = new DatabaseManager(activity != null ? activity : MyApplication.getAppContext());

                        try {
                            databaseManager.open();
                            int value = databaseManager.getLocationDataCount();
                            databaseManager.DeleteLocationLimit(value);
                            databaseManager.close();
                        } catch (SQLException throwable) {
                            throwable.printStackTrace();
                        }
                    }
                    // Queue handling runs whatever the status. A queue zone with a non-empty queue
                    // and a zone id subscribes to the "driver_queue_" plus zone id MQTT topic with
                    // EXACTLY_ONCE QoS. An empty queue, or no queue zone, hides ActivityMain's
                    // static queue views. A non-empty queue without a zone id changes nothing.
                    if (modelCommon.getIsQueueZone() == 1) {
                        if (modelCommon.getDriverQueue() != null && !modelCommon.getDriverQueue().isEmpty()) {
                            if (modelCommon.getZoneId() != null && !modelCommon.getZoneId().equalsIgnoreCase("")) {
                                Constant.hiveMqttClient.subscribe(Constant.mqttClient, "driver_queue_" + response.body().getZoneId(), MqttQos.EXACTLY_ONCE);
                            }
                        } else {
                            ActivityMain.layoutdriverqueue.setVisibility(View.GONE);
                            ActivityMain.frame_top_sheet.setVisibility(View.GONE);
                        }
                    } else {
                        ActivityMain.layoutdriverqueue.setVisibility(View.GONE);
                        ActivityMain.frame_top_sheet.setVisibility(View.GONE);
                    }

                    // The database update runs off the main thread, while the list removal and the
                    // timer shutdown are posted to Constant.handler.
                    new AsyncTask<Void, Void, Void>() {
                        @Override
                        protected Void doInBackground(Void... voids) {
                            if (modelCommon.getStatus()) {
                                if (Constant.dbHelper == null)
                                    Constant.dbHelper = MainDatabaseClass.getInstance(activity);
                                Constant.modelLoginSignUp.setIsBookingRunning(0);
                                Constant.handler.post(() -> {
                                    try {
                                        // Removal shifts later bookings down by one. An emptied
                                        // list nulls both the shared list and
                                        // MyApplication.ArrayBookingList.
                                        Constant.modelUpcomingBooking.getData().remove(selectedPosition);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    if (Constant.modelUpcomingBooking.getData().isEmpty()) {
                                        Constant.modelUpcomingBooking = null;
                                        MyApplication.ArrayBookingList = null;
                                    }
                                });
                                Constant.dbHelper.databaseInterface().UpdateLoginInRoom(Constant.modelLoginSignUp);
                                finishActivity();
                                Constant.handler.post(() -> {
                                    ShowWaitTimeTimer(false, -1);
                                    showTripDistanceTimer(false, -1L);
                                });
                            }
                            return null;
                        }

                        @Override
                        protected void onPostExecute(Void unused) {
                            super.onPostExecute(unused);
                            // Failure messages are shown from onPostExecute for codes 1 to 7;
                            // other codes show nothing.
                            if (!modelCommon.getStatus()) {
                                switch (modelCommon.getStatusCode()) {
                                    case 1:
                                        Utility.AlertDialogCommon(getResources().getString(R.string.ActivityBookingDetailsError1), ActivityBookingDetail.this);
                                        break;
                                    case 2:
                                        Utility.AlertDialogCommon(getResources().getString(R.string.ActivityBookingDetailsError2), ActivityBookingDetail.this);
                                        break;
                                    case 3:
                                        Utility.AlertDialogCommon(getResources().getString(R.string.ActivityBookingDetailsError3), ActivityBookingDetail.this);
                                        break;
                                    case 4:
                                        Utility.AlertDialogCommon(getResources().getString(R.string.ActivityBookingDetailsError4), ActivityBookingDetail.this);
                                        break;
                                    case 5:
                                        Utility.AlertDialogCommon(getResources().getString(R.string.ActivityBookingDetailsError5), ActivityBookingDetail.this);
                                        break;
                                    case 6:
                                        Utility.AlertDialogCommon(getResources().getString(R.string.ActivityBookingDetailsError6), ActivityBookingDetail.this);
                                        break;
                                    case 7:
                                        Utility.AlertDialogCommon(getResources().getString(R.string.ActivityBookingDetailsError7), ActivityBookingDetail.this);
                                        break;
                                }
                            }
                        }
                    }.execute();
                }
            }

            // Network failures are only logged; no dialog or slider change follows.
            @Override
            public void onFailure(Call<ModelSwitch> call, Throwable t) {
                Log.d("Throwable  ------- > ", t.toString());
            }
        });
    }

    /**
     * Ends a trip early through the partialComplete request, then follows the same payment steps
     * as completion, except that the booking is not flagged as slid to complete.
     */
    private void CancelOnGoingBooking(String reason) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("companyId", 1);
        jsonObject.addProperty("bookingId", Constant.modelUpcomingBooking.getData().get(selectedPosition).getBookingId());
        jsonObject.addProperty("driverId", Utility.GetDriverId());
        jsonObject.addProperty("Role", Constant.Role);
        JsonObject jsonObject1 = new JsonObject();
        jsonObject1.addProperty("address", (Utility.GetAddressFromLatLng(Constant.CurrentLat, Constant.CurrentLng) != null ? Utility.GetAddressFromLatLng(Constant.CurrentLat, Constant.CurrentLng) : "No Address"));
        jsonObject1.addProperty("lat", Constant.CurrentLat);
        jsonObject1.addProperty("long", Constant.CurrentLng);
        jsonObject.add("location", jsonObject1);
        // An empty or blank reason leaves the "reason" key out of the body.
        if (!reason.trim().isEmpty())
            jsonObject.addProperty("reason", reason);

        Call<ModelCompleteBookingPrice> call = Api.CreateApiMyNode(true).partialComplete(Utility.GetJwtToken(), jsonObject);
        call.enqueue(new Callback<ModelCompleteBookingPrice>() {
            @Override
            public void onResponse(Call<ModelCompleteBookingPrice> call, Response<ModelCompleteBookingPrice> response) {
                if (response != null && response.isSuccessful() && response.errorBody() == null && response.body() != null) {
                    ModelCompleteBookingPrice modelCompleteBookingPrice = response.body();
                    if (modelCompleteBookingPrice != null && modelCompleteBookingPrice.getStatus()) {
                        // Marks no running booking in memory and saves the login model on a
                        // background thread; the code moves on without waiting for it.
                        new AsyncTask<Void, Void, Void>() {
                            @Override
                            protected Void doInBackground(Void... voids) {
                                if (Constant.dbHelper == null)
                                    Constant.dbHelper = MainDatabaseClass.getInstance(activity);
                                Constant.modelLoginSignUp.setIsBookingRunning(0);
                                Constant.dbHelper.databaseInterface().UpdateLoginInRoom(Constant.modelLoginSignUp);
                                return null;
                            }
                        }.execute();
                        locationService.getLocationDetails(false);
                        if (Constant.modelUpcomingBooking.getData().get(selectedPosition).isRestaurant() == 1) {
                            if (Constant.modelUpcomingBooking.getData().get(selectedPosition).getPaymentType() == 0) {
                                Utility.ShowPaymentConfirmationDialogForRestaurant(Constant.modelUpcomingBooking.getData().get(selectedPosition).getPaymentType(), selectedPosition, Constant.modelUpcomingBooking.getData().get(selectedPosition).getCod_amount());
                            } else if (Constant.modelUpcomingBooking.getData().get(selectedPosition).getPaymentType() == 1) {
                                if (Constant.modelUpcomingBooking.getData().get(selectedPosition).getPaid_amount() != null) {
                                    if (Constant.modelUpcomingBooking.getData().get(selectedPosition).getPaid_amount() > 0) {
                                        Utility.ShowPaymentConfirmationDialogForRestaurant(Constant.modelUpcomingBooking.getData().get(selectedPosition).getPaymentType(), selectedPosition, Constant.modelUpcomingBooking.getData().get(selectedPosition).getPaid_amount());
                                    } else {
                                        Utility.ShowPaymentConfirmationDialogForRestaurant(Constant.modelUpcomingBooking.getData().get(selectedPosition).getPaymentType(), selectedPosition, Constant.modelUpcomingBooking.getData().get(selectedPosition).getCod_amount());
                                    }
                                } else {
                                    Utility.ShowPaymentConfirmationDialogForRestaurant(Constant.modelUpcomingBooking.getData().get(selectedPosition).getPaymentType(), selectedPosition, Constant.modelUpcomingBooking.getData().get(selectedPosition).getCod_amount());
                                }
                            } else {
                                Utility.ShowPaymentConfirmationDialogForRestaurant(Constant.modelUpcomingBooking.getData().get(selectedPosition).getPaymentType(), selectedPosition, Constant.modelUpcomingBooking.getData().get(selectedPosition).getCod_amount());
                            }
                        } else {
                            Intent intent = new Intent(ActivityBookingDetail.this, ActivityPayment.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.putExtra("UpcomingSelectedPosition", selectedPosition);
                            intent.putExtra("ModelCompleteBookingPrice", modelCompleteBookingPrice);
                            intent.putExtra("IsNeedToShowOnPhoneLock", true);
                            startActivity(intent);
                            finishActivity();
                        }
                    } else {
                        // A refused request re-arms the cancel slider; codes 1 to 4 show a
                        // message, and other codes show none.
                        slide_button_job_cancel.resetSlider();
                        switch (modelCompleteBookingPrice.getStatusCode()) {
                            case 1:
                            case 2:
                                Utility.AlertDialogCommon(getResources().getString(R.string.ActivityBookingCompleteBooking1), ActivityBookingDetail.this);
                                break;
                            case 3:
                                Utility.AlertDialogCommon(getResources().getString(R.string.ActivityBookingCompleteBooking3), ActivityBookingDetail.this);
                                break;
                            case 4:
                                Utility.AlertDialogCommon(getResources().getString(R.string.ActivityBookingCompleteBooking4), ActivityBookingDetail.this);
                                break;
                        }
                    }
                }
            }


            @Override
            public void onFailure(Call<ModelCompleteBookingPrice> call, Throwable t) {
                // A network failure only re-arms the cancel slider.
                slide_button_job_cancel.resetSlider();
            }
        });
    }

    /**
     * Shows or hides the trip distance and speed panel and the floating timer service, then hands
     * the ticker setup to showTripDistance.
     */
    private void showTripDistanceTimer(Boolean isShowTimer, Long startWaitTime) {
        // Shared through Constant with other code; the on-trip start passes 1, and the stop calls
        // pass -1.
        Constant.WAIT_TIME_MILLISECOND = startWaitTime;
        if (isShowTimer) {
            // Without overlay permission the settings screen opens, and only the in-screen panel
            // is shown. With permission, any running FloatTimerService is stopped and a fresh one
            // is started from the application context.
            if (!Settings.canDrawOverlays(activity)) {
                startActivityForResult(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                        Uri.parse("package:" + activity.getPackageName())), REQUEST_CODE_FOR_OVERLAY_SCREEN);
            } else {
                if (Utility.IsServiceRunning(FloatTimerService.class) && Receivers.startFloatingTimer != null)
                    stopService(Receivers.startFloatingTimer);
                Receivers.startFloatingTimer = new Intent(MyApplication.getAppContext(), FloatTimerService.class);
                MyApplication.getAppContext().startService(Receivers.startFloatingTimer);
            }
            Rel_wait_time.setVisibility(View.VISIBLE);
        } else {
            Rel_wait_time.setVisibility(View.GONE);
            if (Receivers.startFloatingTimer != null && Utility.IsServiceRunning(FloatTimerService.class))
                stopService(Receivers.startFloatingTimer);
        }
        // The circle is drawn full, 60 of 60, and without its dot while distance is shown.
        progressBarCircle.setVisibility(View.VISIBLE);
        progressBarCircle.setMaxProgress(60.0);
        progressBarCircle.setShouldDrawDot(false);
        progressBarCircle.setCurrentProgress(60.0);

        // Units default to the lower-cased DistanceVariant0 string; distance variant 1 switches to
        // " mile" and " mph".
        String Dist = " " + getString(R.string.DistanceVariant0).toLowerCase();
        String speedPerHr = " " + getString(R.string.DistanceVariant0).toLowerCase() + "/hr";

        if (Constant.modelLoginSignUp != null && Constant.modelLoginSignUp.getDistanceVariant() == 1) {
            Dist = " mile";
            speedPerHr = " mph";
        }

        final String strDistanceVar = Dist;
        final String strSpeedPerVar = speedPerHr;

        showTripDistance(isShowTimer, startWaitTime, txt_job_details_wait_time, progressBarCircle, strDistanceVar, strSpeedPerVar);
    }

    /**
     * Updates the distance and speed text once a second from Constant.actualTripDistance and
     * Constant.actualTripSpeed.
     */
    private void showTripDistance(Boolean isShowTimer, Long millisecond, TextView textView, CircularProgressIndicator progressBarCircle, String strDistanceVar, String strSpeedPerHeVar) {
        if (customWaitCountdownTimer == null) {
            // Built only when the shared field is empty; a wait clock still stored there would be
            // started instead of a distance ticker. A duration of Long.MAX_VALUE makes it tick
            // until cancelled.
            customWaitCountdownTimer = new CountDownTimer(Long.MAX_VALUE, 1000) {
                @SuppressLint("SetTextI18n")
                @Override
                public void onTick(long millisUntilFinished) {
                    // The distance is shown divided by 1000; for example, 2350 becomes 2.35 before
                    // AmountFormatRoundOf. The unit follows, and the speed appears on a second
                    // line.
                    if (activity != null)
                        textView.setText(Html.fromHtml("<center>" + "<font color=" + getApplication().getApplicationContext().getResources().getColor(R.color.colorFloatTimerDot) + ">"
                                + Utility.AmountFormatRoundOf((Float.parseFloat(String.valueOf(Constant.actualTripDistance / 1000.0))))
                                + strDistanceVar + "<br>" + Constant.actualTripSpeed + strSpeedPerHeVar + "</font></center>"));
                }

                @Override
                public void onFinish() {
                    Rel_wait_time.setVisibility(View.GONE);
                    cancel();
                }
            };
        }
        if (isShowTimer)
            customWaitCountdownTimer.start();
        else {
            // Stopping calls onFinish directly to hide the panel, then cancels the timer and
            // clears the field, so the next start builds a new ticker.
            if (customWaitCountdownTimer != null) {
                customWaitCountdownTimer.onFinish();
                customWaitCountdownTimer.cancel();
                customWaitCountdownTimer = null;
            }
        }
    }

    /**
     * Same overlay and service handling as showTripDistanceTimer, followed by the wait clock setup
     * from startWaitTime, the milliseconds already waited.
     */
    private void ShowWaitTimeTimer(boolean isShowTimer, long startWaitTime) {
        Constant.WAIT_TIME_MILLISECOND = startWaitTime;
        if (isShowTimer) {
            if (!Settings.canDrawOverlays(activity)) {
                startActivityForResult(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                        Uri.parse("package:" + getPackageName())), REQUEST_CODE_FOR_OVERLAY_SCREEN);
            } else {
                if (Utility.IsServiceRunning(FloatTimerService.class) && Receivers.startFloatingTimer != null)
                    stopService(Receivers.startFloatingTimer);
                Receivers.startFloatingTimer = new Intent(MyApplication.getAppContext(), FloatTimerService.class);
                MyApplication.getAppContext().startService(Receivers.startFloatingTimer);
            }
            Rel_wait_time.setVisibility(View.VISIBLE);
        } else {
            Rel_wait_time.setVisibility(View.GONE);
            if (Receivers.startFloatingTimer != null && Utility.IsServiceRunning(FloatTimerService.class))
                stopService(Receivers.startFloatingTimer);
        }
        calculateWaitTimeTimer(isShowTimer, startWaitTime, txt_job_details_wait_time, progressBarCircle);
    }

    // compare elapsed time with the allowed wait time
    private void calculateWaitTimeTimer(boolean isShowTimer, long Stoptime, TextView textView, CircularProgressIndicator progressBarCircle) {
        // A one-element array the tick can change: -1 means counting up past the allowance, and 0
        // or more means counting down.
        final int[] isMins = {0};
        // getWaitTime() is the allowance in minutes. With 5 minutes allowed and 450,000 ms waited,
        // 150,000 ms are over, so the clock starts at 2 minutes 30 seconds and counts up in red.
        if (Stoptime >= TimeUnit.MINUTES.toMillis(Constant.modelLoginSignUp.getWaitTime())) {
            long days = TimeUnit.MILLISECONDS.toDays(Stoptime - TimeUnit.MINUTES.toMillis(Constant.modelLoginSignUp.getWaitTime()));
            long hours = TimeUnit.MILLISECONDS.toHours(Stoptime - TimeUnit.MINUTES.toMillis(Constant.modelLoginSignUp.getWaitTime()));
            long minutes = TimeUnit.MILLISECONDS.toMinutes(Stoptime - TimeUnit.MINUTES.toMillis(Constant.modelLoginSignUp.getWaitTime()));
            long seconds = TimeUnit.MILLISECONDS.toSeconds(Stoptime - TimeUnit.MINUTES.toMillis(Constant.modelLoginSignUp.getWaitTime()));

            Days = (int) days;
            Hours = (int) hours % 60;
            Mins = (int) minutes % 60;
            Sec = (int) seconds % 60;

            isMins[0] = -1;
        } else {
            // Under the allowance, the remainder counts down; for example, 5 minutes allowed and 0
            // ms waited starts the clock at 05 : 00.
            long days = TimeUnit.MILLISECONDS.toDays(TimeUnit.MINUTES.toMillis(Constant.modelLoginSignUp.getWaitTime()) - Stoptime);
            long hours = TimeUnit.MILLISECONDS.toHours(TimeUnit.MINUTES.toMillis(Constant.modelLoginSignUp.getWaitTime()) - Stoptime);
            long minutes = TimeUnit.MILLISECONDS.toMinutes(TimeUnit.MINUTES.toMillis(Constant.modelLoginSignUp.getWaitTime()) - Stoptime);
            long seconds = TimeUnit.MILLISECONDS.toSeconds(TimeUnit.MINUTES.toMillis(Constant.modelLoginSignUp.getWaitTime()) - Stoptime);

            Days = (int) days;
            Hours = (int) hours % 60;
            Mins = (int) minutes % 60;
            Sec = (int) seconds % 60;
            // isMins only needs the right sign for the first tick; after that, the countdown
            // branch sets it to 0 or -1 every second.
            isMins[0] = Mins;
        }
        // During the countdown the circle's scale is the allowance in minutes.
        progressBarCircle.setMaxProgress(Constant.modelLoginSignUp.getWaitTime());
        // Created only if the shared field is empty; an existing timer there, such as the distance
        // ticker, is started as it is.
        if (customWaitCountdownTimer == null) {
            customWaitCountdownTimer = new CountDownTimer(Long.MAX_VALUE, 1000) {
                @SuppressLint("SetTextI18n")
                @Override
                public void onTick(long millisUntilFinished) {
                    // Counting up: seconds roll into minutes past 59, and minutes roll into hours
                    // past 60.
                    if (isMins[0] < 0) {
                        ++Sec;
                        if (Sec > 59) {
                            Sec = 0;
                            ++Mins;
                        }
                        if (Mins > 60) {
                            Sec = 0;
                            Mins = 0;
                            ++Hours;
                        }
                        if (Hours > 24) {
                            Sec = 0;
                            Mins = 0;
                            Hours = 0;
                            ++Days;
                        }
                    } else {
                        // Counting down: a negative second wraps to 59 and takes one minute off.
                        --Sec;
                        if (Sec < 0) {
                            Sec = 59;
                            --Mins;
                        }
                        if (Mins > 60) {
                            Sec = 60;
                            Mins = 0;
                            --Hours;
                        }
                        if (Hours > 24) {
                            Sec = 60;
                            Mins = 0;
                            Hours = 0;
                            --Days;
                        }
                        // Mins - 1 == -1 means Mins is 0. At 0 minutes 0 seconds the clock
                        // switches to counting up, so 00 : 01 ticks to 00 : 00 and the next tick
                        // shows 00 : 01 in red.
                        if (Mins - 1 == -1 && Sec == 0) {
                            isMins[0] = -1;
                        } else {
                            isMins[0] = 0;
                        }
                    }

                    final String txtTime;
                    // Single digits are padded, so 5 minutes 3 seconds reads "05 : 03"; when hours
                    // are present the form is "HH : MM : SS".
                    if (Hours > 24)
                        txtTime = Days + " " + getString(R.string.days) + " " + Hours + " : " + Mins + " : " + Sec;
                    else if (Hours <= 0 && Mins <= 60)
                        txtTime = (String.valueOf(Mins).length() > 1 ? Mins : "0" + Mins) + " : " + (String.valueOf(Sec).length() > 1 ? Sec : "0" + Sec);
                    else
                        txtTime = (String.valueOf(Hours).length() > 1 ? Hours : "0" + Hours) + " : " + (String.valueOf(Mins).length() > 1 ? Mins : "0" + Mins) + " : " + (String.valueOf(Sec).length() > 1 ? Sec : "0" + Sec);


                    final String timeText;
                    // Overtime shows the seconds on a 60-step circle in red. The countdown shows
                    // minutes left against the allowance; for example, an allowance of 5 with 3
                    // minutes left sets the progress to 2.
                    if (isMins[0] < 0) {
                        progressBarCircle.setMaxProgress(60.0);
                        progressBarCircle.setCurrentProgress(progressBarCircle.getMaxProgress() - Sec);
                        timeText = "<font color=" + activity.getResources().getColor(R.color.red) + ">" + txtTime + "</font>";
                    } else {
                        progressBarCircle.setVisibility(View.VISIBLE);
                        progressBarCircle.setCurrentProgress(progressBarCircle.getMaxProgress() - Mins);
                        timeText = "<font color=" + activity.getResources().getColor(R.color.colorFloatTimerDot) + ">" + txtTime + "</font>";
                    }
                    // A negative second value blanks the text instead of showing it.
                    if (Sec >= 0) {
                        textView.setText(Html.fromHtml("<center>" + timeText + "</center>"));
                    } else {
                        textView.setText("");
                    }

                }

                @Override
                public void onFinish() {
                    Rel_wait_time.setVisibility(View.GONE);
                    cancel();
                }
            };
        }
        // Stopping works as in showTripDistance: onFinish hides the panel, then the timer is
        // cancelled and the field cleared.
        if (isShowTimer)
            customWaitCountdownTimer.start();
        else {
            if (customWaitCountdownTimer != null) {
                customWaitCountdownTimer.onFinish();
                customWaitCountdownTimer.cancel();
                customWaitCountdownTimer = null;
            }
        }
    }

    /**
     * Opens the dialer with the number filled in; ACTION_DIAL does not place the call itself.
     */
    private void CreateCall(String number) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        String num = "tel:";
        // Numbers starting with 0 are dialled as given. Others without a "+" get one prepended, so
        // "12345" becomes "+12345".
        if (number.startsWith("0")) {
            if (number.startsWith("+")) {
                number = number.replace("+", "");
            }
        } else {
            if (!number.contains("+")) {
                number = "+" + number;
            }
        }
        intent.setData(Uri.parse(num + number));
        startActivity(intent);
    }

    /**
     * Supplies this instance to ActivityBase's SetActivity hook.
     */
    @Override
    Activity SetActivity() {
        return ActivityBookingDetail.this;
    }

}
