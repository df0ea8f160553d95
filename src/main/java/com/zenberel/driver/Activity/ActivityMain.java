/*
 * Runs the signed-in driver's main screen. It restores the stored driver from Room when the
 * process was restarted, then fills the drawer header and menu, puts FragmentHome in the content
 * frame and calls driver/dashboard to refresh the stored state. The online switch leads to
 * DriverSwitchApiCall, whose answer updates Constant.modelLoginSignUp, Room, the MQTT queue topic
 * and the car count, then broadcasts Receivers.DriverSwitchStatus. ReceiverSwitchStatus takes that
 * broadcast and starts or stops EndlessService. The break countdown is rebuilt from the stored
 * break length and start time whenever the state changes. onResume refreshes the statistics, and
 * the receivers registered in onCreate are unregistered in onDestroy.
 */
package com.zenberel.driver.Activity;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.provider.Settings;
import android.text.Html;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.hivemq.client.mqtt.datatypes.MqttQos;
import com.zenberel.driver.Constant.Constant;
import com.zenberel.driver.Constant.PaymentConstant;
import com.zenberel.driver.DBHelper.MainDatabaseClass;
import com.zenberel.driver.Fragment.FragmentBooking;
import com.zenberel.driver.Fragment.FragmentHome;
import com.zenberel.driver.Model.DriverQueue;
import com.zenberel.driver.Model.HomePlaceLocation;
import com.zenberel.driver.Model.ModelDashboard;
import com.zenberel.driver.Model.ModelFetchBookingEarnings;
import com.zenberel.driver.Model.ModelRepair;
import com.zenberel.driver.Model.ModelSwitch;
import com.zenberel.driver.Model.RoomDatabase.ModelLoginSignup;
import com.zenberel.driver.Networking.Api;
import com.zenberel.driver.R;
import com.zenberel.driver.Service.Actions;
import com.zenberel.driver.Service.EndlessService;
import com.zenberel.driver.Service.LiveGPSTracker;
import com.zenberel.driver.Service.ServiceState;
import com.zenberel.driver.Service.ServiceTrackerKt;
import com.zenberel.driver.Utility.MyApplication;
import com.zenberel.driver.Utility.Receivers;
import com.zenberel.driver.Utility.Utility;
import com.zenberel.driver.Validation.Validation;
import com.zenberel.driver.databinding.ActivityMainBinding;
import com.zenberel.driver.databinding.AppBarDrawerBinding;
import com.zenberel.driver.databinding.ContentDrawerBinding;
import com.zenberel.driver.databinding.NavHeaderDrawerBinding;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The signed-in driver's home: a drawer around the home screen. The drawer header shows the
 * driver, the menu opens the other screens, and the app bar's switch takes the driver online or
 * offline (driver/switchs), which also starts or stops EndlessService.
 */
public class ActivityMain extends ActivityBase {

    /**
     * Root binding of the whole drawer layout; the other three bindings are bound in onCreate to
     * views inside it.
     */
    ActivityMainBinding binding;
    AppBarDrawerBinding appBarDrawerBinding;
    ContentDrawerBinding contentDrawerBinding;
    NavHeaderDrawerBinding navHeaderDrawerBinding;

    /**
     * Views other screens and services hide or show while ActivityMain is alive (the queue badge,
     * its top sheet and the break countdown). They are set in onCreate.
     */
    public static RelativeLayout layoutdriverqueue;
    public static FrameLayout frame_top_sheet;
    public static TextView tvBreakTime;

    /** The device's own zone, taken once before any screen switches the default to the account's. */
    public static TimeZone oldTimeZone;

    /** The zone's driver queue as the backend last sent it; its size is the car count shown. */
    public static List<DriverQueue> driverQueueList = new ArrayList<>();

    /** Set when the driver has just gone online and no queue has come in since. */
    public static boolean isOfflineToOnline = false;

    /**
     * Set by each onCreate and left in place by onDestroy, so getInstance gives the most recently
     * created ActivityMain.
     */
    private static ActivityMain instance;

    /** Request code of the location permission asked before going online. */
    private static final int REQUEST_LOCATION_PERMISSION = 101;

    /**
     * The app bar's online switch; its listener is attached only in init, after the stored driver
     * is loaded.
     */
    Switch switchOnline;
    /**
     * The running break countdown, kept so it can be cancelled before a new one starts and when
     * the screen is destroyed.
     */
    CountDownTimer breakTimer;
    /**
     * Created in BroadCastReceivers and registered on this activity, not on the application
     * context, so they stop with the screen.
     */
    BroadcastReceiver ReceiverSwitchStatus, ReceiverMqttStatus, ReceiverLocationUpdateTime, ReceiverActiveInActive;

    /**
     * Null until the first ActivityMain has run onCreate.
     */
    public static ActivityMain getInstance() {
        return instance;
    }

    @Override
    Activity SetActivity() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ActivityBase.onCreate runs first; it makes this screen Utility's current activity and
        // registers the process-wide notification receiver.
        super.onCreate(savedInstanceState);
        instance = this;
        // Captured only while null, so a recreated screen keeps the zone that was taken first.
        if (oldTimeZone == null) {
            oldTimeZone = TimeZone.getDefault();
        }
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The app bar (app_bar_drawer) is the drawer's first child, and it ends with content_drawer.
        appBarDrawerBinding = AppBarDrawerBinding.bind(binding.drawerLayout.getChildAt(0));
        // ContentDrawerBinding needs the root of the content_drawer layout, which is the parent
        // view of frame_content_drawer.
        contentDrawerBinding = ContentDrawerBinding.bind((View) findViewById(R.id.frame_content_drawer).getParent());
        // The navigation view's first header view is the nav header layout.
        navHeaderDrawerBinding = NavHeaderDrawerBinding.bind(binding.navView.getHeaderView(0));

        layoutdriverqueue = appBarDrawerBinding.layoutdriverqueue;
        frame_top_sheet = contentDrawerBinding.frameTopSheet;
        tvBreakTime = appBarDrawerBinding.tvBreakTime;
        switchOnline = appBarDrawerBinding.Switch;

        // The queue badge, the countdown and the GPS warning start hidden; getCarCountChange,
        // showBreakTimer and DriverSwitchApiCall show them when there is something to show.
        layoutdriverqueue.setVisibility(View.GONE);
        tvBreakTime.setVisibility(View.GONE);
        appBarDrawerBinding.LinearGpsError.setVisibility(View.GONE);
        appBarDrawerBinding.btnMainLocationResolve.setOnClickListener(this);

        // The toggle ties the toolbar's drawer icon to the drawer; syncState sets the icon to
        // match the drawer's current open or closed state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, binding.drawerLayout, appBarDrawerBinding.toolbar,
                R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        binding.drawerLayout.addDrawerListener(toggle);
        toggle.syncState();
        binding.navView.setNavigationItemSelectedListener(this::OnMenuItemSelected);

        if (getIntent().getBooleanExtra("IsNeedToShowOnPhoneLock", false)) {
            Utility.OpenActivityWhileLock(this);
        }

        // The receivers are registered before the driver may be loaded; IsOnline and
        // ReceiverActiveInActive both cope with a null Constant.modelLoginSignUp.
        BroadCastReceivers();

        // The database is opened once and reused by every later screen through Constant.dbHelper.
        if (Constant.dbHelper == null) {
            Constant.dbHelper = MainDatabaseClass.getInstance(this);
        }
        // The splash screen and the sign-in load the stored driver; after the process was killed,
        // it is read again from Room before anything that shows it.
        if (Constant.modelLoginSignUp == null) {
            // Room is read off the main thread; onPostExecute then runs on the main thread, where
            // the views can be changed.
            new AsyncTask<Void, Void, ModelLoginSignup>() {
                @Override
                protected ModelLoginSignup doInBackground(Void... voids) {
                    return Constant.dbHelper.databaseInterface().GetAllLoginData();
                }

                @Override
                protected void onPostExecute(ModelLoginSignup modelLoginSignup) {
                    super.onPostExecute(modelLoginSignup);
                    // No stored login: the authentication screen opens with a cleared task and
                    // this one closes, so init never runs and the switch gets no listener.
                    if (modelLoginSignup == null) {
                        Utility.StartActivityWithClearAll(ActivityAuthentication.class);
                        finish();
                        return;
                    }
                    Constant.modelLoginSignUp = modelLoginSignup;
                    // The same savedInstanceState is passed on so that a recreated screen keeps
                    // its restored fragment.
                    init(savedInstanceState);
                }
            }.execute();
        } else {
            init(savedInstanceState);
        }
    }

    /** Everything that shows the stored driver; runs once Constant.modelLoginSignUp is there. */
    private void init(Bundle savedInstanceState) {
        // On recreation the fragment manager brings back the fragment that was showing; only a
        // fresh start adds FragmentHome.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.frame_content_drawer, new FragmentHome())
                    .commit();
        }

        // Set before the listener is attached, so the initial state sends no request.
        switchOnline.setChecked(IsOnline());
        // The switch is flipped by the driver (FragmentHome flips it for its GO button). Only a
        // change away from the stored state asks the backend, so putting the switch back to the
        // stored state never sends a request.
        switchOnline.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // A switch change made before the driver is loaded is ignored.
            if (Constant.modelLoginSignUp == null) {
                return;
            }
            // Example: stored "0" and the driver turns the switch on, so isChecked is true and
            // IsOnline is false, and status 1 is sent. During a break (stored "2") IsOnline is
            // already true, so turning the switch on sends nothing.
            if (isChecked && !IsOnline()) {
                DriverSwitchApiCall(1);
            } else if (!isChecked && IsOnline()) {
                DriverSwitchApiCall(0);
            }
        });

        SetNavigationHeader();
        SetMenuItems();
        ShowStoredBreak();
        // Resumes tracking after a restart while the stored state is online or on a break.
        if (IsOnline()) {
            actionOnService(Actions.START);
        }
        // Only the intent that created this screen is checked for dialog extras.
        ShowExtraDialogs(getIntent());

        // Called last, so the screen first shows the stored values and the dashboard answer then
        // overwrites them.
        DashBoardApiCall();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume can run before the Room load in onCreate finishes; the statistics are then
        // skipped until the next resume, and init fills the header.
        if (Constant.modelLoginSignUp != null) {
            SetNavigationHeader();
            DriverStatisticsApiCall();
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so it no longer writes to tvBreakTime once the screen is gone.
        if (breakTimer != null) {
            breakTimer.cancel();
            breakTimer = null;
        }
        // UnRegister accepts null and unregistered receivers, so a screen that closed early still
        // tears down without a crash.
        UnRegister(ReceiverSwitchStatus);
        UnRegister(ReceiverMqttStatus);
        UnRegister(ReceiverLocationUpdateTime);
        UnRegister(ReceiverActiveInActive);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back closes an open drawer first; only with the drawer closed does it leave the screen.
        if (binding.drawerLayout.isDrawerOpen(Gravity.START)) {
            binding.drawerLayout.closeDrawer(Gravity.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View v) {
        // Only the GPS warning's resolve button uses this listener; it opens the system location
        // settings so the driver can switch location on.
        if (v.getId() == R.id.btn_main_location_resolve) {
            startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
        }
    }

    // ---------------------------------------------------------------- drawer

    /** Each menu row opens its screen; Home and Bookings change the fragment in the content frame. */
    private boolean OnMenuItemSelected(@NonNull MenuItem item) {
        // The drawer is closed for every item before its action runs.
        int id = item.getItemId();
        binding.drawerLayout.closeDrawer(Gravity.START);
        if (id == R.id.nav_home) {
            // Pops every back stack entry; FragmentHome was added without one, so it shows again.
            getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        } else if (id == R.id.nav_bookings) {
            // Bookings is added only when not already showing, and goes on the back stack so Back
            // or Home returns to FragmentHome.
            Fragment current = getSupportFragmentManager().findFragmentById(R.id.frame_content_drawer);
            if (!(current instanceof FragmentBooking)) {
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.frame_content_drawer, new FragmentBooking())
                        .addToBackStack(null)
                        .commit();
            }
        } else if (id == R.id.nav_street_pickup) {
            // "1" means no pickup and no drop chosen yet: the street pickup starts from the GPS
            // position.
            Utility.SavePreference(new String[]{"Addresss", "AddresssDropUp"}, new String[]{"1", "1"});
            Utility.StartActivity(ActivityStreetPickup.class, new String[]{"Location"}, new Object[]{"1"});
        } else if (id == R.id.nav_payments) {
            Utility.StartActivity(ActivityMenuPayments.class);
        } else if (id == R.id.nav_driver_payment) {
            Utility.StartActivity(ActivityUserTransaction.class);
        } else if (id == R.id.nav_manage_car) {
            Utility.StartActivity(ActivityAddCar.class);
        } else if (id == R.id.nav_subscribe) {
            Utility.StartActivity(ActivitySubscribe.class);
        } else if (id == R.id.nav_shift) {
            Utility.StartActivity(ActivityShift.class);
        } else if (id == R.id.nav_settings) {
            Utility.StartActivity(ActivitySetting.class);
        } else if (id == R.id.nav_faq) {
            Utility.StartActivity(ActivityFaq.class);
        } else if (id == R.id.nav_logout) {
            // Logging out asks for confirmation; Yes stops EndlessService before Utility.Logout
            // clears the session.
            Utility.AlertDialogTwoButton(getString(R.string.ActivityMainError), new Utility.setOnclickListeners() {
                @Override
                public void clickedYes(androidx.appcompat.app.AlertDialog alertDialog) {
                    alertDialog.dismiss();
                    actionOnService(Actions.STOP);
                    Utility.Logout();
                }

                @Override
                public void clickedNo(androidx.appcompat.app.AlertDialog alertDialog) {
                    alertDialog.dismiss();
                }
            });
        }
        // Returning true marks the tapped item as the selected one.
        return true;
    }

    /** Street pickup and subscriptions are offered only to drivers the backend enables them for. */
    private void SetMenuItems() {
        // Needs a loaded driver; init, the dashboard answer and ReceiverActiveInActive call it
        // only when Constant.modelLoginSignUp is set.
        binding.navView.getMenu().findItem(R.id.nav_street_pickup).setVisible(Constant.modelLoginSignUp.getEnableStreetPickup());
        binding.navView.getMenu().findItem(R.id.nav_subscribe).setVisible(Constant.modelLoginSignUp.isPackageSubscription());
    }

    /** The drawer header: the driver, the current car and the figures stored for the driver. */
    private void SetNavigationHeader() {
        ModelLoginSignup model = Constant.modelLoginSignUp;
        // Returns early without a stored driver, which happens while the Room load of a restarted
        // process is still running.
        if (model == null || navHeaderDrawerBinding == null) {
            return;
        }
        String name = model.getDriverName() != null ? model.getDriverName() : "";
        navHeaderDrawerBinding.txtNavigationUserName.setText(name);
        navHeaderDrawerBinding.txtNavigationCarType.setText(model.getDriverCurrentCar() != null ? model.getDriverCurrentCar() : "");
        // The numbers are shown as plain text through string concatenation.
        navHeaderDrawerBinding.txtNavigationRatting.setText(model.getDriverAvgRate() + "");
        navHeaderDrawerBinding.txtNavigationTotalJob.setText(model.getTotalJobs() + "");
        // Hours online are kept in minutes and formatted by Utility.CalculateTimeFromMinute.
        navHeaderDrawerBinding.txtNavigationHourOnline.setText(Utility.CalculateTimeFromMinute(model.getHoursOnline()));
        navHeaderDrawerBinding.txtNavigationWallet.setText(Utility.AmountFormat(model.getCurrencySymbol(), model.getWalletBalance()));
        navHeaderDrawerBinding.tvDriverReturnOrder.setText(getString(R.string.strDriverReturnOrder));
        // The return-order line shows only when getDriverReturnOrder is 1.
        navHeaderDrawerBinding.tvDriverReturnOrder.setVisibility(model.getDriverReturnOrder() == 1 ? View.VISIBLE : View.GONE);
        navHeaderDrawerBinding.txtNavigationGpsSyncTitle.setText(getString(R.string.location_sync));
        // Shows the last stored sync time until ReceiverLocationUpdateTime brings a newer one.
        SetLocationSyncTime(Utility.GetPreferenceS("locationSyncTime"));

        // With an image name, the initials are hidden and the picture is fetched from the media
        // base (system property media.url, or the built-in default) plus the driver image path.
        if (model.getDriverImage() != null && !model.getDriverImage().trim().isEmpty()) {
            navHeaderDrawerBinding.txtNavigationTwocharacterUsername.setVisibility(View.GONE);
            navHeaderDrawerBinding.imgNavigationUserProfile.setVisibility(View.VISIBLE);
            Glide.with(MyApplication.getAppContext())
                    .load(System.getProperty("media.url", "https://driver-media.example/") + "media/img/fetch/Driver/" + model.getDriverImage())
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            // The fallback user drawable is loaded in a posted task, so the second
                            // load starts after the failed request's callback has returned.
                            new Handler().post(() -> Glide.with(MyApplication.getAppContext())
                                    .load(R.drawable.user)
                                    .placeholder(R.drawable.user)
                                    .into(navHeaderDrawerBinding.imgNavigationUserProfile));
                            // False lets Glide go on with its own failure handling for the target
                            // as well.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            // False lets Glide put the loaded drawable into the view.
                            return false;
                        }
                    })
                    .into(navHeaderDrawerBinding.imgNavigationUserProfile);
        } else {
            navHeaderDrawerBinding.imgNavigationUserProfile.setVisibility(View.GONE);
            navHeaderDrawerBinding.txtNavigationTwocharacterUsername.setVisibility(View.VISIBLE);
            // Without an image, the initials of the name are shown in its place.
            navHeaderDrawerBinding.txtNavigationTwocharacterUsername.setText(Utility.GetFirstCharacters(name));
        }
    }

    /** The time of the last location the backend took (epoch milliseconds as text). */
    private void SetLocationSyncTime(String millis) {
        // Empty or missing text leaves the last shown time in place.
        if (millis == null || millis.trim().isEmpty()) {
            return;
        }
        try {
            // The time is formatted in the default time zone; text that is not a number is logged
            // and the old time stays.
            navHeaderDrawerBinding.txtNavigationGpsSync.setText(new SimpleDateFormat("HH:mm:ss", Locale.ENGLISH).format(new Date(Long.parseLong(millis))));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    // ---------------------------------------------------------------- online / offline

    /** Status "1" (online) and "2" (on a break) both count as online. */
    private static boolean IsOnline() {
        // Example: "1" and "2" give true, while "0" or a null status or driver gives false.
        return Constant.modelLoginSignUp != null && Constant.modelLoginSignUp.getIsDriverOnline() != null
                && (Constant.modelLoginSignUp.getIsDriverOnline().equalsIgnoreCase("1")
                || Constant.modelLoginSignUp.getIsDriverOnline().equalsIgnoreCase("2"));
    }

    /**
     * Asks the backend to change the driver's state: 0 offline, 1 online (also the end of a
     * break), 2 on a break. Going online is refused without a current car, without the location
     * permission or with location switched off; going offline is refused while a booking runs.
     * The new state is stored in Room and broadcast as Receivers.DriverSwitchStatus.
     */
    public void DriverSwitchApiCall(final int Status) {
        // Nothing is sent without a stored driver.
        if (Constant.modelLoginSignUp == null) {
            return;
        }
        if (Status == 0) {
            // Going offline is refused while the stored driver has a running booking or an
            // upcoming booking is held.
            if (Constant.modelLoginSignUp.getIsBookingRunning() != 0 || Constant.modelUpcomingBooking != null) {
                Utility.AlertDialogCommon(getString(R.string.ActivityMainError5), dialog -> dialog.dismiss());
                ResetSwitch();
                return;
            }
        } else {
            // The backend marks a driver without a current car with getHasNoCurrentCar 1, and such
            // a driver cannot go online.
            if (Constant.modelLoginSignUp.getHasNoCurrentCar() == 1) {
                Utility.AlertDialogCommon(getString(R.string.ActivityBookingReceiverNoCurrentCar), dialog -> dialog.dismiss());
                ResetSwitch();
                return;
            }
            // Both fine and coarse location are needed; the permission request uses
            // REQUEST_LOCATION_PERMISSION, and the switch is reset, so the driver flips it again
            // after granting.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                Utility.Toast(getString(R.string.permissionLocation));
                Validation.CheckPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, REQUEST_LOCATION_PERMISSION);
                ResetSwitch();
                return;
            }
            // With location services off, the app bar's GPS bar and its resolve button appear
            // together with a dialog.
            if (!Utility.isLocationEnabled(this)) {
                appBarDrawerBinding.txtLocationWarning.setText(getString(R.string.turnOnLocationServices));
                appBarDrawerBinding.LinearGpsError.setVisibility(View.VISIBLE);
                Utility.AlertDialogCommon(getString(R.string.turnOnLocationServices), dialog -> dialog.dismiss());
                ResetSwitch();
                return;
            }
            // A passing check hides a warning left from an earlier attempt.
            appBarDrawerBinding.LinearGpsError.setVisibility(View.GONE);
        }

        JsonObject object = new JsonObject();
        object.addProperty("driverStatus", Status);
        object.addProperty("driverId", Utility.GetDriverId());
        object.addProperty("companyId", 1);
        // The newest fix the phone holds: EndlessService records positions only while online.
        LiveGPSTracker gps = new LiveGPSTracker(this);
        object.addProperty("lat", gps.getLatitude());
        // driver/switchs takes the longitude under "long".
        object.addProperty("long", gps.getLongitude());

        Api.CreateApiMyNode(true).switchs(Utility.GetJwtToken(), object).enqueue(new Callback<ModelSwitch>() {
            @Override
            public void onResponse(@NonNull Call<ModelSwitch> call, @NonNull Response<ModelSwitch> response) {
                // Success needs an HTTP success, a body, no error body and status true; anything
                // else puts the switch back.
                if (response.isSuccessful() && response.body() != null && response.errorBody() == null
                        && response.body().getStatus() != null && response.body().getStatus()) {
                    ModelSwitch modelSwitch = response.body();
                    if (Status == 0) {
                        // Going offline leaves the zone's queue topic, empties the queue and hides
                        // the top sheet.
                        if (modelSwitch.getZoneId() != null && !modelSwitch.getZoneId().equalsIgnoreCase("") && Constant.mqttClient != null) {
                            Constant.hiveMqttClient.unSubscribe(Constant.mqttClient, "driver_queue_" + modelSwitch.getZoneId());
                        }
                        driverQueueList = new ArrayList<>();
                        frame_top_sheet.setVisibility(View.GONE);
                    } else {
                        // Going online or on a break moves the MQTT subscription to the zone the
                        // backend answered with.
                        ChangeZone(modelSwitch.getZoneId(), modelSwitch.getOldZoneId());
                        // IsOnline still reads the old state here, as the new one is stored only
                        // in the task below. Example: stored "0" with Status 1 sets the flag,
                        // while a return from a break ("2" to 1) does not.
                        if (Status == 1 && !IsOnline()) {
                            isOfflineToOnline = true;
                        }
                        // A non-empty queue in the answer replaces the list and clears the flag at
                        // once.
                        if (modelSwitch.getDriverQueue() != null && !modelSwitch.getDriverQueue().isEmpty()) {
                            driverQueueList = modelSwitch.getDriverQueue();
                            isOfflineToOnline = false;
                        }
                    }
                    // Constant.modelLoginSignUp is changed and written to Room on a background
                    // thread, and the screen is updated after that in onPostExecute.
                    new AsyncTask<Void, Void, Void>() {
                        @Override
                        protected Void doInBackground(Void... voids) {
                            Constant.modelLoginSignUp.setIsDriverOnline(String.valueOf(Status));
                            if (modelSwitch.getDriverBreakTime() != null) {
                                Constant.modelLoginSignUp.setDriverBreakTime(modelSwitch.getDriverBreakTime());
                            }
                            // A break stores flag 1 and its start time now in the account format,
                            // which ShowStoredBreak parses back; any other status clears both.
                            if (Status == 2) {
                                Constant.modelLoginSignUp.setIsDriverBreak(1);
                                Constant.modelLoginSignUp.setOnTimeBreak(AccountDateFormat().format(new Date()));
                            } else {
                                Constant.modelLoginSignUp.setIsDriverBreak(0);
                                Constant.modelLoginSignUp.setOnTimeBreak("");
                            }
                            // Going offline also clears the go-home flag.
                            if (Status == 0) {
                                Constant.modelLoginSignUp.setGoHome(0);
                            }
                            Constant.dbHelper.databaseInterface().UpdateLoginInRoom(Constant.modelLoginSignUp);
                            return null;
                        }

                        @Override
                        protected void onPostExecute(Void unused) {
                            super.onPostExecute(unused);
                            // The countdown and the badge follow the stored state, and the
                            // broadcast carries true for status 1 and 2 and false for 0.
                            ShowStoredBreak();
                            getCarCountChange();
                            sendBroadcast(new Intent(Receivers.DriverSwitchStatus).putExtra("IsOnline", Status != 0));
                        }
                    }.execute();
                } else {
                    // A refused answer puts the switch back to the stored state.
                    ResetSwitch();
                }
            }

            @Override
            public void onFailure(@NonNull Call<ModelSwitch> call, @NonNull Throwable t) {
                Utility.Toast(getString(R.string.SomethingWentWrong));
                ResetSwitch();
            }
        });
    }

    /**
     * Puts the switch back to the stored state after a refused change, and tells the home screen,
     * which shows its online or offline panel from the same broadcast.
     */
    private void ResetSwitch() {
        // setChecked fires the listener, but the new checked state equals IsOnline, so no request
        // is sent.
        switchOnline.setChecked(IsOnline());
        sendBroadcast(new Intent(Receivers.DriverSwitchStatus).putExtra("IsOnline", IsOnline()));
    }

    /**
     * Starts or stops EndlessService (location updates to the backend and the MQTT client). A stop
     * is sent only to a service that is started.
     */
    public void actionOnService(Actions action) {
        // STOP is skipped for a stopped service, while START is always sent.
        if (ServiceTrackerKt.getServiceState(this) == ServiceState.STOPPED && action == Actions.STOP) {
            return;
        }
        Intent intent = new Intent(this, EndlessService.class);
        intent.setAction(action.name());
        // The action name is the command EndlessService reads from the intent.
        startForegroundService(intent);
    }

    /** Moves the driver's subscription from the old zone's queue topic to the new one. */
    private void ChangeZone(String zoneId, String oldZoneId) {
        // Nothing changes without both zone ids or without an MQTT client.
        if (zoneId == null || oldZoneId == null || Constant.mqttClient == null) {
            return;
        }
        // Example: old "5" and new "7" leave driver_queue_5 and join driver_queue_7. Old "5" and
        // new "5" only subscribe again. The dashboard passes "" as the old zone, so nothing is
        // left there.
        if (!oldZoneId.equalsIgnoreCase("") && !oldZoneId.equalsIgnoreCase(zoneId)) {
            Constant.hiveMqttClient.unSubscribe(Constant.mqttClient, "driver_queue_" + oldZoneId);
        }
        if (!zoneId.equalsIgnoreCase("")) {
            // Queue messages are subscribed at QoS exactly-once.
            Constant.hiveMqttClient.subscribe(Constant.mqttClient, "driver_queue_" + zoneId, MqttQos.EXACTLY_ONCE);
        }
    }

    // ---------------------------------------------------------------- queue and break

    /**
     * Shows the number of cars in the zone's queue (driverQueueList) on the queue badge and stores
     * it as "CarCountNumber" for the floating badge. Returns the count.
     */
    public int getCarCountChange() {
        // A null list counts as zero cars.
        int count = driverQueueList != null ? driverQueueList.size() : 0;
        // The preference is saved even when the badge views do not exist.
        Utility.SavePreference(new String[]{"CarCountNumber"}, new String[]{String.valueOf(count)});
        // The badge is touched only once onCreate has set its view; zero cars hides it.
        if (layoutdriverqueue != null) {
            appBarDrawerBinding.txtCountCar.setText(String.valueOf(count));
            layoutdriverqueue.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        }
        return count;
    }

    /**
     * Reads the queue from the last response saved under "key1" in "MySharedPreff" (upcoming
     * bookings or a settled payment) and shows its car count.
     */
    public void CarApiChange() {
        // "key1" holds a whole ModelSwitch as JSON.
        SharedPreferences sharedPreferences = getSharedPreferences("MySharedPreff", Context.MODE_PRIVATE);
        String json = sharedPreferences.getString("key1", "");
        if (json != null && !json.trim().isEmpty()) {
            try {
                // Malformed JSON makes Gson throw a RuntimeException, which is logged, and the
                // current list is kept.
                ModelSwitch saved = new Gson().fromJson(json, ModelSwitch.class);
                if (saved != null && saved.getDriverQueue() != null) {
                    driverQueueList = saved.getDriverQueue();
                    isOfflineToOnline = false;
                }
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
        getCarCountChange();
    }

    /**
     * Shows or hides the break countdown. spentMillis is how much of the break has passed,
     * breakMillis how long the break is; -1 / 0 with isShow false hides it.
     */
    public void showBreakTimer(boolean isShow, long spentMillis, long breakMillis) {
        // Any running countdown is cancelled first, so only one timer writes the text.
        if (breakTimer != null) {
            breakTimer.cancel();
            breakTimer = null;
        }
        if (tvBreakTime == null) {
            return;
        }
        // Example: a 15-minute break (900000 ms) with 300000 ms spent leaves 600000 and shows
        // "10:00". A negative spent counts as 0, and a spent time beyond the break hides the
        // countdown.
        long remaining = breakMillis - Math.max(spentMillis, 0L);
        if (!isShow || remaining <= 0) {
            tvBreakTime.setVisibility(View.GONE);
            return;
        }
        tvBreakTime.setVisibility(View.VISIBLE);
        tvBreakTime.setText(BreakTimeText(remaining));
        // Ticks once a second until the remaining time runs out.
        breakTimer = new CountDownTimer(remaining, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tvBreakTime.setText(BreakTimeText(millisUntilFinished));
            }

            @Override
            public void onFinish() {
                // The final red 00:00 stays visible until the next showBreakTimer call.
                tvBreakTime.setText(Html.fromHtml("<font color=" + getResources().getColor(R.color.red) + ">00:00</font>"));
            }
        }.start();
    }

    /** mm:ss, with hh: in front while an hour or more is left. */
    private static String BreakTimeText(long millis) {
        // Example: 3725000 ms is 3725 s, giving minutes 62 % 60 = 2 and seconds 5, so "02:05". As
        // 3725 is at least 3600, "01:" goes in front, giving "01:02:05".
        long seconds = millis / 1000;
        String text = String.format(Locale.ENGLISH, "%02d:%02d", (seconds / 60) % 60, seconds % 60);
        if (seconds >= 3600) {
            text = String.format(Locale.ENGLISH, "%02d:", seconds / 3600) + text;
        }
        return text;
    }

    /** The break in Room (status "2", its length in minutes and its start) as a countdown. */
    private void ShowStoredBreak() {
        ModelLoginSignup model = Constant.modelLoginSignUp;
        // A countdown is shown only for status "2" with a stored break length.
        if (model == null || model.getIsDriverOnline() == null || !model.getIsDriverOnline().equalsIgnoreCase("2")
                || model.getDriverBreakTime() == null || model.getDriverBreakTime().trim().isEmpty()) {
            showBreakTimer(false, -1L, 0L);
            return;
        }
        try {
            // The break length is stored in minutes, so "15" becomes 900000 ms.
            long breakMillis = TimeUnit.MINUTES.toMillis(Long.parseLong(model.getDriverBreakTime().trim()));
            long spent = 0L;
            // Without a start time, spent stays 0 and the full break is shown.
            if (model.getOnTimeBreak() != null && !model.getOnTimeBreak().trim().isEmpty()) {
                // The start is parsed in the same account zone it was written in, so the
                // difference is the real elapsed time.
                Date start = AccountDateFormat().parse(model.getOnTimeBreak());
                spent = System.currentTimeMillis() - start.getTime();
            }
            showBreakTimer(true, spent, breakMillis);
        } catch (NumberFormatException | ParseException e) {
            e.printStackTrace();
            showBreakTimer(false, -1L, 0L);
        }
    }

    /** "yyyy-MM-dd HH:mm:ss" in the account's time zone, the form break starts are kept in. */
    private static SimpleDateFormat AccountDateFormat() {
        // A new format is made on each call; SimpleDateFormat is not thread-safe, and this one is
        // used both in a background task and on the main thread.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        if (Constant.modelLoginSignUp != null && Constant.modelLoginSignUp.getTimeZone() != null
                && !Constant.modelLoginSignUp.getTimeZone().trim().isEmpty()) {
            // The account's zone id is used; TimeZone.getTimeZone turns an unknown id into GMT.
            format.setTimeZone(TimeZone.getTimeZone(Constant.modelLoginSignUp.getTimeZone()));
        } else if (oldTimeZone != null) {
            // Otherwise the device zone taken in onCreate is used, and without that the format
            // keeps the default zone.
            format.setTimeZone(oldTimeZone);
        }
        return format;
    }

    // ---------------------------------------------------------------- backend

    /**
     * driver/dashboard: the driver's settings and state as the backend has them now. They replace
     * the stored ones, in Room too; the payment gateway credentials go to PaymentConstant.
     */
    private void DashBoardApiCall() {
        JsonObject object = new JsonObject();
        object.addProperty("companyId", 1);
        object.addProperty("driverId", Utility.GetDriverId());
        Api.CreateApiMyNode(false).dashBoard(Utility.GetJwtToken(), object).enqueue(new Callback<ModelDashboard>() {
            @Override
            public void onResponse(@NonNull Call<ModelDashboard> call, @NonNull Response<ModelDashboard> response) {
                // A failed or refused answer is ignored, and the stored state stays as it is.
                if (!response.isSuccessful() || response.body() == null || response.body().getStatus() == null
                        || !response.body().getStatus() || Constant.modelLoginSignUp == null) {
                    return;
                }
                ModelDashboard dashboard = response.body();
                ModelLoginSignup model = Constant.modelLoginSignUp;
                model.setHasNoCurrentCar(dashboard.getHasNoCurrentCar());
                model.setIsDriverSetCurrentCar(dashboard.getIsDriverSetCurrentCar());
                model.setIsDriverManageCar(dashboard.getIsDriverManageCar());
                // Fields guarded by a null check change only when the answer has them; the rest
                // are overwritten as sent.
                if (dashboard.getIsDriverOnline() != null) {
                    model.setIsDriverOnline(dashboard.getIsDriverOnline());
                }
                model.setIsDriverBreak(dashboard.getIsDriverBreak());
                model.setLocationLimit(dashboard.getLocationLimit());
                if (dashboard.getDriverImage() != null) {
                    model.setDriverImage(dashboard.getDriverImage());
                }
                model.setAutoCardCharge(dashboard.isAutoCardCharge());
                model.setDriverCurrentCarGrade(dashboard.getCarGrade());
                if (dashboard.getHomeLocation() != null) {
                    // The home location is kept in the stored driver as JSON text.
                    model.setHomeLocation(new Gson().toJson(dashboard.getHomeLocation(), HomePlaceLocation.class));
                }
                model.setPaymentOptions(dashboard.getPaymentOptions());
                model.setPackageSubscription(dashboard.isPackageSubscription());
                model.setGoHome(dashboard.getGoHome());
                model.setEnableStreetPickup(dashboard.getEnableStreetPickup());
                if (dashboard.isAcceptMultipleOrders() != null) {
                    model.setIsAcceptMultipleOrders(dashboard.isAcceptMultipleOrders());
                }
                model.setIsOnBackToBack(dashboard.getIsOnBackToBack());
                model.setDriverCancelOnTrip(dashboard.getDriverCancelOnTrip());
                model.setDistanceVariant(dashboard.getDistanceVariant());
                model.setWaitTime(dashboard.getWaitTime());
                model.setStartMultipleTrip(dashboard.getStartMultipleTrip());
                model.setDriverIsActive(dashboard.getDriverIsActive());
                model.setLocationMeter(dashboard.getLocationMeter());
                if (dashboard.getDateFormate() != null) {
                    model.setDateFormate(dashboard.getDateFormate());
                }
                model.setDriverGender(dashboard.getDriverGender());
                if (dashboard.getDriverName() != null) {
                    model.setDriverName(dashboard.getDriverName());
                }
                model.setDriverMaxTransferAmount(dashboard.getDriverMaxTransferAmount());
                model.setDriverBreakLimitDay(dashboard.getDriverBreakLimitDay());
                if (dashboard.getDriverBreakTime() != null) {
                    model.setDriverBreakTime(dashboard.getDriverBreakTime());
                }
                if (dashboard.getOnTimeBreak() != null) {
                    model.setOnTimeBreak(dashboard.getOnTimeBreak());
                }
                if (dashboard.getDriverEmail() != null) {
                    model.setDriverEmail(dashboard.getDriverEmail());
                }
                if (dashboard.getDriverPhone() != null) {
                    model.setDriverPhone(dashboard.getDriverPhone());
                }
                if (dashboard.getDriverBirthDate() != null) {
                    model.setDriverDob(dashboard.getDriverBirthDate());
                }
                if (dashboard.getCurrencySymbol() != null) {
                    model.setCurrencySymbol(dashboard.getCurrencySymbol());
                }
                if (dashboard.getTimeZone() != null) {
                    model.setTimeZone(dashboard.getTimeZone());
                }
                if (dashboard.getEmployeeId() != null) {
                    model.setEmployeeId(dashboard.getEmployeeId());
                }
                model.setIsOtp(dashboard.getIsOtp());
                if (dashboard.getPaymentCred() != null) {
                    // The gateway credentials are held only in PaymentConstant, not in the stored
                    // driver.
                    PaymentConstant.paymentCredentials = dashboard.getPaymentCred().getCredential();
                }
                // The queue is replaced only by a non-empty list.
                if (dashboard.getDriverQueue() != null && !dashboard.getDriverQueue().isEmpty()) {
                    driverQueueList = dashboard.getDriverQueue();
                    isOfflineToOnline = false;
                }
                if (IsOnline()) {
                    // An empty old zone means the subscription to the new zone is added and
                    // nothing is removed.
                    ChangeZone(dashboard.getZoneId(), "");
                }

                new AsyncTask<Void, Void, Void>() {
                    @Override
                    protected Void doInBackground(Void... voids) {
                        // The Room write runs in the background, while the screen is updated below
                        // at once from the same object.
                        Constant.dbHelper.databaseInterface().UpdateLoginInRoom(model);
                        return null;
                    }
                }.execute();

                // Matching the stored state, this sends no request through the switch listener.
                switchOnline.setChecked(IsOnline());
                SetNavigationHeader();
                SetMenuItems();
                ShowStoredBreak();
                getCarCountChange();
                // Lets the home screen and ReceiverSwitchStatus follow the backend's state, which
                // starts or stops EndlessService.
                sendBroadcast(new Intent(Receivers.DriverSwitchStatus).putExtra("IsOnline", IsOnline()));
                // The driver is paired again only when the dashboard sets the repair flag.
                if (dashboard.getNeedsToRepair() != null && dashboard.getNeedsToRepair()) {
                    RepairDriver();
                }
            }

            @Override
            public void onFailure(@NonNull Call<ModelDashboard> call, @NonNull Throwable t) {
            }
        });
    }

    /**
     * driver/statistics/get: today's earnings, jobs, rating and hours online. They are stored and
     * sent to the home screen as Receivers.DriverUpdateData.
     */
    private void DriverStatisticsApiCall() {
        JsonObject object = new JsonObject();
        object.addProperty("companyId", 1);
        object.addProperty("driverId", Utility.GetDriverId());
        Api.CreateApiMyNode(false).fetchDriverBookingsEarnings(Utility.GetJwtToken(), object).enqueue(new Callback<ModelFetchBookingEarnings>() {
            @Override
            public void onResponse(@NonNull Call<ModelFetchBookingEarnings> call, @NonNull Response<ModelFetchBookingEarnings> response) {
                if (!response.isSuccessful() || response.body() == null || response.body().getStatus() == null
                        || !response.body().getStatus() || Constant.modelLoginSignUp == null) {
                    return;
                }
                ModelFetchBookingEarnings earnings = response.body();
                ModelLoginSignup model = Constant.modelLoginSignUp;
                // Missing values keep the stored ones; total jobs, hours online and the
                // return-order value are taken as sent.
                if (earnings.getDriverTodayEarning() != null) {
                    model.setTodayEarnings(earnings.getDriverTodayEarning());
                }
                model.setTotalJobs(earnings.getDriverTotalJobs());
                if (earnings.getDriverAvgRate() != null) {
                    model.setDriverAvgRate(earnings.getDriverAvgRate());
                }
                model.setHoursOnline(earnings.getOnlineTime());
                if (earnings.getDriverName() != null) {
                    model.setDriverName(earnings.getDriverName());
                }
                if (earnings.getDriverCurrentCar() != null) {
                    model.setDriverCurrentCar(earnings.getDriverCurrentCar());
                }
                if (earnings.getDriverCurrentCarId() != null) {
                    model.setDriverCurrentCarId(earnings.getDriverCurrentCarId());
                }
                model.setDriverReturnOrder(earnings.getDriverReturnOrder());
                new AsyncTask<Void, Void, Void>() {
                    @Override
                    protected Void doInBackground(Void... voids) {
                        Constant.dbHelper.databaseInterface().UpdateLoginInRoom(model);
                        return null;
                    }
                }.execute();

                SetNavigationHeader();
                Intent intent = new Intent(Receivers.DriverUpdateData);
                // The figures go out as text, with hours online already formatted from minutes.
                intent.putExtra("Earned", model.getTodayEarnings() + "");
                intent.putExtra("TotalJob", model.getTotalJobs() + "");
                intent.putExtra("Rating", model.getDriverAvgRate() + "");
                intent.putExtra("HRSOnline", Utility.CalculateTimeFromMinute(model.getHoursOnline()));
                // Car and name are passed as the backend sent them and may be null.
                intent.putExtra("driverCurrentCar", earnings.getDriverCurrentCar());
                intent.putExtra("driverName", earnings.getDriverName());
                sendBroadcast(intent);
            }

            @Override
            public void onFailure(@NonNull Call<ModelFetchBookingEarnings> call, @NonNull Throwable t) {
            }
        });
    }

    /**
     * driver/repair: pairs the driver again with this phone's push token and position (the
     * backend's token differs, or the dashboard asks for it), and takes the zone and queue it
     * answers.
     */
    public void RepairDriver() {
        // Without a known position (0 means unknown) nothing is sent.
        if (Constant.CurrentLat == 0 || Constant.CurrentLng == 0) {
            return;
        }
        JsonObject object = new JsonObject();
        object.addProperty("driverId", Utility.GetDriverId());
        object.addProperty("companyId", 1);
        object.addProperty("lat", Constant.CurrentLat);
        object.addProperty("lng", Constant.CurrentLng);
        object.addProperty("token", Constant.FirebaseToken);
        object.addProperty("type", 1);
        Api.CreateApiMyNode(false).repairDriver(Utility.GetJwtToken(), object).enqueue(new Callback<ModelRepair>() {
            @Override
            public void onResponse(@NonNull Call<ModelRepair> call, @NonNull Response<ModelRepair> response) {
                if (response.isSuccessful() && response.errorBody() == null && response.body() != null
                        && response.body().getStatus() != null && response.body().getStatus()) {
                    ModelRepair repair = response.body();
                    // The repair answer can move the driver to another zone, so the queue
                    // subscription follows it.
                    ChangeZone(repair.getZoneId(), repair.getOldZoneId());
                    if (repair.getDriverQueue() != null && !repair.getDriverQueue().isEmpty()) {
                        // A non-empty queue replaces the list and updates the badge right away.
                        driverQueueList = repair.getDriverQueue();
                        isOfflineToOnline = false;
                        getCarCountChange();
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<ModelRepair> call, @NonNull Throwable t) {
            }
        });
    }

    // ---------------------------------------------------------------- messages and receivers

    /**
     * The dialogs NotificationReceiver asks for when it restarts this screen from the background
     * (a cancelled booking, reassigned orders, a changed order status, a trip to begin).
     */
    private void ShowExtraDialogs(Intent intent) {
        // Only the first set flag, in this order, shows a dialog.
        if (intent.getBooleanExtra("IsBookingCancel", false)) {
            Utility.AlertDialogCommon(getString(R.string.CancelBookingTitle), getString(R.string.CancelByUser), dialog -> dialog.dismiss());
        } else if (intent.getBooleanExtra("IsNeedToShowShuffleDialog", false)) {
            Utility.AlertDialogCommon(getString(R.string.dialog_title_order_shuffle), getString(R.string.dialog_msg_order_shuffle), dialog -> dialog.dismiss());
        } else if (intent.getBooleanExtra("IsNeedToShowStatusChangedDispatcherDialog", false)) {
            Utility.AlertDialogCommon(getString(R.string.dialog_title_order_status), getString(R.string.dialog_msg_order_status_by_dispatcher), dialog -> dialog.dismiss());
        } else if (intent.getBooleanExtra("IsNeedToShowStatusChangedDialog", false)) {
            String dBookId = intent.getStringExtra("dBookId");
            String orderNo = intent.getStringExtra("orderNo");
            int oldStatus = intent.getIntExtra("oldStatus", 0);
            int newStatus = intent.getIntExtra("newStatus", 0);
            int slidedToComplete = intent.getIntExtra("slidedToComplete", 0);
            String statusText = "";
            // Status text: 3 is Accept, 7 is Arrive to Restaurant, 8 with slidedToComplete 0 is
            // On-Route, and an old status of 8 with slidedToComplete 1 is Arrived to Customer. Any
            // other case gives empty text.
            if (newStatus == 3) {
                statusText = "<b>Accept</b>";
            } else if (newStatus == 7) {
                statusText = "<b>Arrive to Restaurant</b>";
            } else if (newStatus == 8 && slidedToComplete == 0) {
                statusText = "<b>On-Route</b>";
            } else if (oldStatus == 8 && slidedToComplete == 1) {
                statusText = "<b>Arrived to Customer</b>";
            }
            // New status 1 uses the unassigned message with the booking id and order number
            // instead of a status text.
            Utility.AlertDialogCommon(getString(R.string.dialog_title_order_status), newStatus == 1
                    ? String.format(getString(R.string.dialog_msg_order_status_unassigned), dBookId, orderNo)
                    : String.format(getString(R.string.dialog_msg_order_status), dBookId, Html.fromHtml(statusText)), dialog -> dialog.dismiss());
        } else if (intent.getBooleanExtra("IsNeedToShowBeginTripRemindDialog", false)) {
            Utility.AlertDialogCommon(getString(R.string.dialog_title_begin_trip_reminder),
                    String.format(getString(R.string.dialog_msg_begin_trip_reminder), intent.getStringExtra("dBookId")), dialog -> dialog.dismiss());
        }
    }

    private void BroadCastReceivers() {
        // The driver's state changed (here, in the availability prompt, on an accepted booking or
        // by a push): the switch follows it and EndlessService runs while the driver is online.
        ReceiverSwitchStatus = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                boolean isOnline = intent.getBooleanExtra("IsOnline", false);
                // The switch follows the stored state, not the extra; since they then match, the
                // switch listener sends no request.
                if (switchOnline.isChecked() != IsOnline()) {
                    switchOnline.setChecked(IsOnline());
                }
                // The extra decides the service action, and a missing extra counts as offline,
                // which stops the service.
                actionOnService(isOnline ? Actions.START : Actions.STOP);
                // Going offline also hides the countdown and empties the queue badge.
                if (!isOnline) {
                    showBreakTimer(false, -1L, 0L);
                    driverQueueList = new ArrayList<>();
                    getCarCountChange();
                }
            }
        };
        ReceiverMqttStatus = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // mqttStatus 1 shows green; any other value, or a missing extra, shows red.
                navHeaderDrawerBinding.txtNavigationMqttStatus.setBackgroundColor(getResources().getColor(
                        intent.getIntExtra("mqttStatus", 0) == 1 ? R.color.Green : R.color.red));
            }
        };
        ReceiverLocationUpdateTime = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // A missing extra gives 0, which is shown as the epoch time.
                SetLocationSyncTime(String.valueOf(intent.getLongExtra("locationSyncTime", 0L)));
            }
        };
        ReceiverActiveInActive = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The header and menu are refreshed, as the stored driver's details may have
                // changed.
                if (Constant.modelLoginSignUp != null) {
                    SetNavigationHeader();
                    SetMenuItems();
                }
            }
        };
        Register(ReceiverSwitchStatus, Receivers.DriverSwitchStatus);
        Register(ReceiverMqttStatus, Receivers.MqttStatus);
        Register(ReceiverLocationUpdateTime, Receivers.LocationUpdateTime);
        Register(ReceiverActiveInActive, Receivers.ActiveInActive);
    }

    private void Register(BroadcastReceiver receiver, String action) {
        // From API 33 the receivers are registered as not exported, so other apps cannot send to
        // them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(receiver, new IntentFilter(action), Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(receiver, new IntentFilter(action));
        }
    }

    private void UnRegister(BroadcastReceiver receiver) {
        if (receiver == null) {
            return;
        }
        // Unregistering a receiver that is not registered throws IllegalArgumentException, which
        // is logged instead of crashing onDestroy.
        try {
            unregisterReceiver(receiver);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }
}
