package com.zenberel.driver.FirebaseNotification;

import android.app.KeyguardManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.hardware.camera2.CameraAccessException;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.provider.Settings;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.hivemq.client.mqtt.datatypes.MqttQos;
import com.zenberel.driver.Activity.ActivityAddCar;
import com.zenberel.driver.Activity.ActivityAddProof;
import com.zenberel.driver.Activity.ActivityBookingDetail;
import com.zenberel.driver.Activity.ActivityBookingList;
import com.zenberel.driver.Activity.ActivityBookingTray;
import com.zenberel.driver.Activity.ActivityChat;
import com.zenberel.driver.Activity.ActivityDialogDriverAvailable;
import com.zenberel.driver.Activity.ActivityDutySettings;
import com.zenberel.driver.Activity.ActivityMain;
import com.zenberel.driver.Activity.ActivityMenuPayments;
import com.zenberel.driver.Activity.ActivityPayment;
import com.zenberel.driver.Activity.ActivityRemainingSteps;
import com.zenberel.driver.Activity.ActivitySignature;
import com.zenberel.driver.Activity.ActivitySplashScreen;
import com.zenberel.driver.Adapter.AdapterChatUser;
import com.zenberel.driver.Constant.Constant;
import com.zenberel.driver.DBHelper.DatabaseManager;
import com.zenberel.driver.DBHelper.MainDatabaseClass;
import com.zenberel.driver.Fragment.FragmentBooking;
import com.zenberel.driver.Model.ModelBookingList;
import com.zenberel.driver.Model.ModelChat;
import com.zenberel.driver.Model.ModelCommon;
import com.zenberel.driver.Model.ModelFirebaseMqttNotification;
import com.zenberel.driver.Model.RoomDatabase.ModelLoginSignup;
import com.zenberel.driver.Networking.Api;
import com.zenberel.driver.R;
import com.zenberel.driver.Service.FloatBadgeService;
import com.zenberel.driver.Service.FloatBookingService;
import com.zenberel.driver.Service.FloatTimerService;
import com.zenberel.driver.Utility.MyApplication;
import com.zenberel.driver.Utility.Receivers;
import com.zenberel.driver.Utility.Utility;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Dialog click handlers and posted lambdas read statusFlag and isDeviceLock when they run, not
 * when they were created. If the same instance handles a second notification before they run, they
 * see the newer values.
 */
public class NotificationReceiver extends BroadcastReceiver {
    /**
     * Static, so it outlives a receiver instance. It is overwritten only when the incoming booking
     * id is non-null and non-empty; otherwise the last id seen stays. List removals, the delayed
     * AssignCancel and BookingComplete broadcasts, and the user chat dialog all read this value
     * rather than the notification's own field.
     */
    public static String bookingIdNotification = "";
    /**
     * statusFlag is replaced on every handleIntent call, with null becoming "". message and
     * userName are replaced only by non-blank or non-empty values, so on a reused instance they
     * can still hold text from an earlier notification.
     */
    String statusFlag = "", message = "", userName = "";
    /**
     * Set by OnScreen. It is true only when the screen was off at the last OnScreen call, not when
     * a keyguard is showing over a lit screen. openBookingScreen and openApp read it later from
     * posted code.
     */
    public boolean isDeviceLock = false;
    /**
     * Intent extra key under which nParams.getFindDriverType() goes to every booking-offer
     * destination that openApp opens.
     */
    public static final String EXTRA_FIND_DRIVER_TYPE = "findDriverType";
    Vibrator vibrator;
    KeyguardManager myKM;
    /**
     * Application context captured when the receiver is built. All code outside onReceive uses
     * this field, not the broadcast's context. Starting an activity from it needs
     * FLAG_ACTIVITY_NEW_TASK, which most activity starts below add.
     */
    Context context = MyApplication.getAppContext();
    public static Boolean IsShowAknowLedgeDialog = false;

    /**
     * Looks up the vibrator and keyguard services once per instance from the application context.
     * openApp uses vibrator for the two-second buzz and myKM to test keyguard input mode.
     */
    public NotificationReceiver() {
        vibrator = (Vibrator) MyApplication.getAppContext().getSystemService(Context.VIBRATOR_SERVICE);
        myKM = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
    }

    /**
     * Lazily fills the shared Constant statics that later code dereferences without checks: sPref,
     * its editor, the main-thread handler and a blank login model. Any instance that already
     * exists is kept. It then hands the Notification extra to handleIntent; an intent without that
     * extra does nothing.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        if (Constant.sPref == null) {
            Constant.sPref = context.getSharedPreferences(Constant.SharedPreferenceName, Context.MODE_PRIVATE);
        }
        if (Constant.sPrefEdit == null) {
            Constant.sPrefEdit = Constant.sPref.edit();
            Constant.sPrefEdit.apply();
        }
        if (Constant.handler == null) {
            // Bound to the main looper, so every Constant.handler.post in this class runs its
            // dialog and view work on the UI thread, whatever thread queued it.
            Constant.handler = new Handler(Looper.getMainLooper());
        }
        if (Constant.modelLoginSignUp == null) {
            // Only a placeholder for when nothing has set the shared model yet. openApp and
            // several background tasks later replace it with the row read from Room.
            Constant.modelLoginSignUp = new ModelLoginSignup();
        }

        if (intent.getSerializableExtra("Notification") != null) {
            // Gson serialises the model only for the log line below. The object passed on is the
            // extra itself, cast to ModelFirebaseMqttNotification, so a different Serializable
            // under the same key throws ClassCastException here.
            String jsonObject = new GsonBuilder().create().toJson(intent.getSerializableExtra("Notification"));
            Log.e("MqttReceiver", "Model Print:" + intent.getSerializableExtra("Notification").toString() + " jsonObject:" + jsonObject);
            handleIntent((ModelFirebaseMqttNotification) intent.getSerializableExtra("Notification"));
        }

    }

    /**
     * Runs on the thread that called onReceive. It copies message, status flag, booking id and
     * dispatcher name into fields, and the switch handles the zone-queue flags. A
     * closeAvailableDialog broadcast then goes out for all flags except 46, and the if-else chain
     * handles the rest. A flag that matches neither gets nothing beyond that broadcast.
     */
    public void handleIntent(ModelFirebaseMqttNotification modelFirebaseNotification) {

        try {
            // A null or blank message leaves the previous text in place; on a new receiver
            // instance that text is "".
            if (modelFirebaseNotification.getMessage() != null && !modelFirebaseNotification.getMessage().trim().isEmpty()) {
                message = modelFirebaseNotification.getMessage();
            }
            // Normalising null to "" keeps the switch and every equals call below free of null
            // checks; "" matches no case and no branch.
            statusFlag = modelFirebaseNotification.getStatusFlag() != null ? modelFirebaseNotification.getStatusFlag() : "";
            if (modelFirebaseNotification.getBookingId() != null && !modelFirebaseNotification.getBookingId().isEmpty()) {
                bookingIdNotification = modelFirebaseNotification.getBookingId();
            }
            if (modelFirebaseNotification.getDispatcherName() != null && !modelFirebaseNotification.getDispatcherName().isEmpty()) {
                userName = modelFirebaseNotification.getDispatcherName();
            }

            // Any sound still playing from an earlier alert is stopped for every flag except 25
            // and 17. Flag 17 stops it itself at API 34 and below, and for flag 25 only the cancel
            // dialog's OK button stops it.
            if (!statusFlag.equalsIgnoreCase("25") && !statusFlag.equalsIgnoreCase("17")) {
                if (Constant.mediaPlayer != null) {
                    if (Constant.mediaPlayer.isPlaying()) {
                        Constant.mediaPlayer.stop();
                    }
                }
            }
        } catch (Exception e) {
            // Exceptions while reading the model are only printed. The switch then runs with
            // whatever statusFlag already holds.
            e.printStackTrace();
        }

        // Flags 307 to 310 are matched only here and reach no branch of the if-else chain below.
        // After the switch, their only further effect is the closeAvailableDialog broadcast.
        switch (statusFlag) {
            case "308":
                // Zone topics are named "driver_queue_" plus the zone id, and are touched only
                // when the notification names this driver. Traced cases: zone "7" with old ""
                // subscribes driver_queue_7; zone "" with old "4" unsubscribes driver_queue_4;
                // zone "7" with old "4" moves from driver_queue_4 to driver_queue_7; equal ids
                // resubscribe the same topic; both empty does nothing.
                if (modelFirebaseNotification.getDriverId() != null) {
                    if (modelFirebaseNotification.getDriverId().equals(Utility.GetDriverId())) {
                        if (modelFirebaseNotification.getZoneId() != null && modelFirebaseNotification.getOldZoneId() != null) {
                            if (!modelFirebaseNotification.getZoneId().equals("") || !modelFirebaseNotification.getOldZoneId().equals("")) {
                                if (modelFirebaseNotification.getZoneId().equals("")) {
                                    Constant.hiveMqttClient.unSubscribe(Constant.mqttClient, "driver_queue_" + modelFirebaseNotification.getOldZoneId());
                                } else {
                                    if (modelFirebaseNotification.getOldZoneId().equals("")) {
                                        Constant.hiveMqttClient.subscribe(Constant.mqttClient, "driver_queue_" + modelFirebaseNotification.getZoneId(), MqttQos.EXACTLY_ONCE);
                                    } else {
                                        // With equal ids the unsubscribe must come before the
                                        // subscribe; in the other order the topic would end up
                                        // unsubscribed.
                                        if (modelFirebaseNotification.getZoneId().equals(modelFirebaseNotification.getOldZoneId())) {
                                            Constant.hiveMqttClient.unSubscribe(Constant.mqttClient, "driver_queue_" + modelFirebaseNotification.getOldZoneId());
                                            Constant.hiveMqttClient.subscribe(Constant.mqttClient, "driver_queue_" + modelFirebaseNotification.getZoneId(), MqttQos.EXACTLY_ONCE);
                                        } else {
                                            Constant.hiveMqttClient.unSubscribe(Constant.mqttClient, "driver_queue_" + modelFirebaseNotification.getOldZoneId());
                                            Constant.hiveMqttClient.subscribe(Constant.mqttClient, "driver_queue_" + modelFirebaseNotification.getZoneId(), MqttQos.EXACTLY_ONCE);
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // The queue list is swapped only when the online value is "1" or "2" and
                    // go-home is 0. clear() empties the old list object before the field is
                    // pointed at the notification's list, so code still holding the old reference
                    // sees it empty.
                    if (Constant.modelLoginSignUp.getIsDriverOnline().equalsIgnoreCase("1") || Constant.modelLoginSignUp.getIsDriverOnline().equalsIgnoreCase("2")) {
                        if (Constant.modelLoginSignUp.getGoHome() == 0) {
                            if (modelFirebaseNotification.getDriverQueue() != null && !modelFirebaseNotification.getDriverQueue().isEmpty()) {
                                ActivityMain.driverQueueList.clear();
                                ActivityMain.driverQueueList = modelFirebaseNotification.getDriverQueue();
                            }
                        }
                    }

                    // In the foreground, the whole notification is also written as JSON on the
                    // main thread, under "key" in MySharedPref. Both this write and the one in the
                    // background task happen only when the queue list is non-empty.
                    if (!Utility.isAppINBackground()) {
                        Constant.handler.post(() -> {
                            if (statusFlag.equals("308")) {
                                if (modelFirebaseNotification.getDriverQueue() != null && !modelFirebaseNotification.getDriverQueue().isEmpty()) {
                                    SharedPreferences sharedPreferences = context.getSharedPreferences("MySharedPref", Context.MODE_PRIVATE);
                                    SharedPreferences.Editor editor = sharedPreferences.edit();
                                    editor.putString("key", new Gson().toJson(modelFirebaseNotification));
                                    editor.apply();
                                }
                            }
                        });

                    }

                    // This case does not change the model, so the Room update persists whatever
                    // earlier code put in Constant.modelLoginSignUp. onPostExecute then runs on
                    // the main thread and broadcasts ActiveInActive with the statusFlag value at
                    // that moment.
                    new AsyncTask<Void, Void, Void>() {
                        @Override
                        protected Void doInBackground(Void... voids) {
                            if (Constant.dbHelper == null) {
                                // The database instance is created on first use from
                                // Utility.activity and then reused through Constant.dbHelper by
                                // every later task.
                                Constant.dbHelper = MainDatabaseClass.getInstance(Utility.activity);
                            }
                            if (modelFirebaseNotification.getDriverQueue() != null && !modelFirebaseNotification.getDriverQueue().isEmpty()) {
                                SharedPreferences sharedPreferences = context.getSharedPreferences("MySharedPref", Context.MODE_PRIVATE);
                                SharedPreferences.Editor editor = sharedPreferences.edit();
                                editor.putString("key", new Gson().toJson(modelFirebaseNotification));
                                editor.apply();
                            }
                            Constant.dbHelper.databaseInterface().UpdateLoginInRoom(Constant.modelLoginSignUp);
                            return null;
                        }

                        @Override
                        protected void onPostExecute(Void aVoid) {
                            super.onPostExecute(aVoid);
                            context.sendBroadcast(new Intent(Receivers.ActiveInActive).putExtra("statusFlag", statusFlag));
                        }
                    }.execute();

                    // DriverCars is broadcast right away, without waiting for the background task,
                    // and only while ActivityAddCar is the tracked activity.
                    if (Utility.activity instanceof ActivityAddCar) {
                        context.sendBroadcast(new Intent(Receivers.DriverCars).putExtra("statusFlag", statusFlag));
                    }
                }

                break;
            case "307":
                // Flag 307 shares the queue-list and persistence steps of 308, but its zone table
                // differs. Zone "7" with old "" unsubscribes driver_queue_7, and equal ids such as
                // "5" and "5" unsubscribe driver_queue_5 twice with no subscribe. Only distinct
                // non-empty ids move the subscription to the new zone.
                if (modelFirebaseNotification.getDriverId().equals(Utility.GetDriverId())) {

                    if (modelFirebaseNotification.getZoneId() != null && modelFirebaseNotification.getOldZoneId() != null) {
                        if (!modelFirebaseNotification.getZoneId().equals("") || !modelFirebaseNotification.getOldZoneId().equals("")) {
                            if (modelFirebaseNotification.getZoneId().equals("")) {
                                Constant.hiveMqttClient.unSubscribe(Constant.mqttClient, "driver_queue_" + modelFirebaseNotification.getOldZoneId());
                            } else {
                                if (modelFirebaseNotification.getOldZoneId().equals("")) {
                                    Constant.hiveMqttClient.unSubscribe(Constant.mqttClient, "driver_queue_" + modelFirebaseNotification.getZoneId());
                                } else {
                                    if (modelFirebaseNotification.getZoneId().equals(modelFirebaseNotification.getOldZoneId())) {
                                        Constant.hiveMqttClient.unSubscribe(Constant.mqttClient, "driver_queue_" + modelFirebaseNotification.getOldZoneId());
                                        Constant.hiveMqttClient.unSubscribe(Constant.mqttClient, "driver_queue_" + modelFirebaseNotification.getZoneId());
                                    } else {
                                        Constant.hiveMqttClient.unSubscribe(Constant.mqttClient, "driver_queue_" + modelFirebaseNotification.getOldZoneId());
                                        Constant.hiveMqttClient.subscribe(Constant.mqttClient, "driver_queue_" + modelFirebaseNotification.getZoneId(), MqttQos.EXACTLY_ONCE);
                                    }
                                }
                            }
                        }
                    }
                }

                // Same queue-list replacement rule as flag 308: online "1" or "2", go-home 0 and a
                // non-empty incoming list.
                if (Constant.modelLoginSignUp.getIsDriverOnline().equalsIgnoreCase("1") || Constant.modelLoginSignUp.getIsDriverOnline().equalsIgnoreCase("2")) {
                    if (Constant.modelLoginSignUp.getGoHome() == 0) {
                        if (modelFirebaseNotification.getDriverQueue() != null && !modelFirebaseNotification.getDriverQueue().isEmpty()) {
                            ActivityMain.driverQueueList.clear();
                            ActivityMain.driverQueueList = modelFirebaseNotification.getDriverQueue();
                        }
                    }
                }

                if (!Utility.isAppINBackground()) {
                    Constant.handler.post(() -> {
                        if (statusFlag.equals("307")) {
                            if (modelFirebaseNotification.getDriverQueue() != null && !modelFirebaseNotification.getDriverQueue().isEmpty()) {
                                SharedPreferences sharedPreferences = context.getSharedPreferences("MySharedPref", Context.MODE_PRIVATE);
                                SharedPreferences.Editor editor = sharedPreferences.edit();
                                editor.putString("key", new Gson().toJson(modelFirebaseNotification));
                                editor.apply();
                            }
                        }
                    });

                }

                // Same persist-then-broadcast task as flag 308; ActiveInActive goes out only after
                // the Room write returns.
                new AsyncTask<Void, Void, Void>() {
                    @Override
                    protected Void doInBackground(Void... voids) {
                        if (Constant.dbHelper == null) {
                            Constant.dbHelper = MainDatabaseClass.getInstance(Utility.activity);
                        }
                        if (modelFirebaseNotification.getDriverQueue() != null && !modelFirebaseNotification.getDriverQueue().isEmpty()) {
                            SharedPreferences sharedPreferences = context.getSharedPreferences("MySharedPref", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = sharedPreferences.edit();
                            editor.putString("key", new Gson().toJson(modelFirebaseNotification));
                            editor.apply();
                        }
                        Constant.dbHelper.databaseInterface().UpdateLoginInRoom(Constant.modelLoginSignUp);
                        return null;
                    }

                    @Override
                    protected void onPostExecute(Void aVoid) {
                        super.onPostExecute(aVoid);
                        context.sendBroadcast(new Intent(Receivers.ActiveInActive).putExtra("statusFlag", statusFlag));
                    }
                }.execute();

                if (Utility.activity instanceof ActivityAddCar) {
                    context.sendBroadcast(new Intent(Receivers.DriverCars).putExtra("statusFlag", statusFlag));
                }
                break;
            case "309":

                // Flag 309 uses the same zone table as 307 but never touches
                // ActivityMain.driverQueueList. It only refreshes the stored JSON, persists the
                // model and notifies listeners.
                if (modelFirebaseNotification.getDriverId().equals(Utility.GetDriverId())) {
                    if (modelFirebaseNotification.getZoneId() != null && modelFirebaseNotification.getOldZoneId() != null) {
                        if (!modelFirebaseNotification.getZoneId().equals("") || !modelFirebaseNotification.getOldZoneId().equals("")) {
                            if (modelFirebaseNotification.getZoneId().equals("")) {
                                Constant.hiveMqttClient.unSubscribe(Constant.mqttClient, "driver_queue_" + modelFirebaseNotification.getOldZoneId());
                            } else {
                                if (modelFirebaseNotification.getOldZoneId().equals("")) {
                                    Constant.hiveMqttClient.unSubscribe(Constant.mqttClient, "driver_queue_" + modelFirebaseNotification.getZoneId());
                                } else {
                                    if (modelFirebaseNotification.getZoneId().equals(modelFirebaseNotification.getOldZoneId())) {
                                        Constant.hiveMqttClient.unSubscribe(Constant.mqttClient, "driver_queue_" + modelFirebaseNotification.getOldZoneId());
                                        Constant.hiveMqttClient.unSubscribe(Constant.mqttClient, "driver_queue_" + modelFirebaseNotification.getZoneId());
                                    } else {
                                        Constant.hiveMqttClient.unSubscribe(Constant.mqttClient, "driver_queue_" + modelFirebaseNotification.getOldZoneId());
                                        Constant.hiveMqttClient.subscribe(Constant.mqttClient, "driver_queue_" + modelFirebaseNotification.getZoneId(), MqttQos.EXACTLY_ONCE);
                                    }
                                }
                            }
                        }
                    }
                }

                if (!Utility.isAppINBackground()) {
                    Constant.handler.post(() -> {
                        if (statusFlag.equals("309")) {
                            if (modelFirebaseNotification.getDriverQueue() != null && !modelFirebaseNotification.getDriverQueue().isEmpty()) {
                                SharedPreferences sharedPreferences = context.getSharedPreferences("MySharedPref", Context.MODE_PRIVATE);
                                SharedPreferences.Editor editor = sharedPreferences.edit();
                                editor.putString("key", new Gson().toJson(modelFirebaseNotification));
                                editor.apply();
                            }
                        }
                    });
                }

                new AsyncTask<Void, Void, Void>() {
                    @Override
                    protected Void doInBackground(Void... voids) {
                        if (Constant.dbHelper == null) {
                            Constant.dbHelper = MainDatabaseClass.getInstance(Utility.activity);
                        }

                        if (modelFirebaseNotification.getDriverQueue() != null && !modelFirebaseNotification.getDriverQueue().isEmpty()) {
                            SharedPreferences sharedPreferences = context.getSharedPreferences("MySharedPref", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = sharedPreferences.edit();
                            editor.putString("key", new Gson().toJson(modelFirebaseNotification));
                            editor.apply();
                        }

                        Constant.dbHelper.databaseInterface().UpdateLoginInRoom(Constant.modelLoginSignUp);
                        return null;
                    }

                    @Override
                    protected void onPostExecute(Void aVoid) {
                        super.onPostExecute(aVoid);
                        context.sendBroadcast(new Intent(Receivers.ActiveInActive).putExtra("statusFlag", statusFlag));
                    }
                }.execute();

                if (Utility.activity instanceof ActivityAddCar) {
                    context.sendBroadcast(new Intent(Receivers.DriverCars).putExtra("statusFlag", statusFlag));
                }
                break;
            case "310":
                // Flag 310 acts only when the zone id is non-empty: it unsubscribes that zone's
                // topic and hides the driver-queue layout and the top sheet.
                if (modelFirebaseNotification.getZoneId() != null && !modelFirebaseNotification.getZoneId().equalsIgnoreCase("")) {
                    Constant.hiveMqttClient.unSubscribe(Constant.mqttClient, "driver_queue_" + modelFirebaseNotification.getZoneId());

                    if (!Utility.isAppINBackground() && Utility.activity != null) {
                        // In the foreground, the current activity is searched for both views; a
                        // hit there only decides whether the matching static ActivityMain view is
                        // hidden. The checks that follow hide the static views again whenever they
                        // are non-null, even in the background.
                        RelativeLayout layoutdriverqueue = Utility.activity.findViewById(R.id.layoutdriverqueue);
                        FrameLayout frame_top_sheet = Utility.activity.findViewById(R.id.frame_top_sheet);
                        if (layoutdriverqueue != null) {
                            ActivityMain.layoutdriverqueue.setVisibility(View.GONE);
                        }
                        if (frame_top_sheet != null) {
                            ActivityMain.frame_top_sheet.setVisibility(View.GONE);
                        }
                    }
                    if (ActivityMain.layoutdriverqueue != null) {
                        ActivityMain.layoutdriverqueue.setVisibility(View.GONE);
                    }
                    if (ActivityMain.frame_top_sheet != null) {
                        ActivityMain.frame_top_sheet.setVisibility(View.GONE);
                    }
                }
                break;
        }

        // Flag 46 is the only flag that skips this broadcast, so the availability dialog it opens
        // further down is not told to close by the same notification.
        if (!statusFlag.equals("46")) {
            context.sendBroadcast(new Intent("com.tis.ucabdriver.closeAvailableDialog"));
        }

        if (statusFlag.equals("26") || statusFlag.equals("10")) {
            // No action for these flags.
        } else if (statusFlag.equals("30")) {

            // Flag 30: the old player is released before a new one is created, so
            // Constant.mediaPlayer holds only one player. An open ActivityChat receives time,
            // dispatcher name and message by broadcast. Otherwise ActivityChat is started in a new
            // task with IsFromDispatcher set.
            releaseMediaPlayer();
            Constant.mediaPlayer = MediaPlayer.create(context, R.raw.message_alert);
            Constant.mediaPlayer.start();

            if (Utility.activity instanceof ActivityChat) {
                Intent intent = new Intent(Receivers.DriverChat);
                intent.putExtra("time", modelFirebaseNotification.getTime());
                intent.putExtra("DispatcherName", userName);
                intent.putExtra("message", message);
                context.sendBroadcast(intent);
            } else {
                Intent intent = new Intent(context, ActivityChat.class);
                intent.putExtra("IsFromDispatcher", true);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        } else if (statusFlag.equals("313")) {
            // Flag 313 shows the server message under the oops title. It reads resources from
            // Utility.activity without a null check, so it needs a tracked activity.
            Utility.AlertDialogCommon(Utility.activity.getResources().getString(R.string.dialog_active_title_oops), message, dialog -> dialog.dismiss());

        } else if (statusFlag.equals("31")) {

            // Flag 31: an open ActivityChat gets time and message by broadcast. Otherwise, and
            // only in the foreground, a chat dialog is posted when user id, time and user name are
            // all non-null. That dialog uses bookingIdNotification, the last non-empty booking id
            // seen.
            releaseMediaPlayer();
            Constant.mediaPlayer = MediaPlayer.create(context, R.raw.message_alert);
            Constant.mediaPlayer.start();

            if (Utility.activity instanceof ActivityChat) {
                Intent intent = new Intent(Receivers.DriverChat);
                intent.putExtra("time", modelFirebaseNotification.getTime());
                intent.putExtra("message", message);
                context.sendBroadcast(intent);
            } else {
                if (!Utility.isAppINBackground()) {
                    Constant.handler.post(() -> {
                        if (modelFirebaseNotification.getUserId() != null && modelFirebaseNotification.getTime() != null && modelFirebaseNotification.getUserName() != null) {
                            AlertDialogChat(modelFirebaseNotification.getUserId(), bookingIdNotification, message, modelFirebaseNotification.getTime(), modelFirebaseNotification.getUserName());
                        }
                    });
                }
            }
        } else if (statusFlag.equalsIgnoreCase("107") || statusFlag.equalsIgnoreCase("109") || statusFlag.equalsIgnoreCase("113")) {
            // Flags 107, 109 and 113 stop any sound and wake the screen first. In the foreground
            // with a tracked activity, they play the alert and show or forward the change at once.
            // Otherwise ActivityMain is restarted in a cleared task with a flag-specific extra.
            if (Constant.mediaPlayer != null && Constant.mediaPlayer.isPlaying()) {
                Constant.mediaPlayer.stop();
            }

            OnScreen();
            if (!Utility.isAppINBackground() && Utility.activity != null) {
                releaseMediaPlayer();
                Constant.mediaPlayer = MediaPlayer.create(context, R.raw.message_alert);
                Constant.mediaPlayer.start();

                if (statusFlag.equalsIgnoreCase("107")) {
                    // The shuffle dialog appears only when the notification names this driver;
                    // other drivers still hear the alert sound.
                    if (modelFirebaseNotification.getDriverId().equals(Utility.GetDriverId())) {
                        showShuffleDialog();
                    }
                } else if (statusFlag.equalsIgnoreCase("109")) {
                    showStatusChangedDialog();
                } else if (statusFlag.equalsIgnoreCase("113")) {
                    // The booking id is saved as lastSelectedRestBooking before routing, and the
                    // relaunch path below saves it too.
                    Utility.SavePreference("lastSelectedRestBooking", modelFirebaseNotification.getBookingId());

                    // ActivityAddProof and ActivitySignature receive the status change as a
                    // BOOKING_SHUFFLE broadcast with shuffle_-prefixed extras instead of a dialog.
                    // Any other screen gets the detailed dialog directly.
                    if (Utility.activity instanceof ActivityAddProof) {
                        Intent intent = new Intent(Receivers.BOOKING_SHUFFLE);
                        intent.putExtra("statusFlag", statusFlag);
                        intent.putExtra("shuffle_dBookId", modelFirebaseNotification.getdBookId());
                        intent.putExtra("shuffle_orderNo", modelFirebaseNotification.getOrderNo());
                        intent.putExtra("shuffle_oldStatus", modelFirebaseNotification.getOldStatus());
                        intent.putExtra("shuffle_newStatus", modelFirebaseNotification.getNewStatus());
                        intent.putExtra("shuffle_slidedToComplete", modelFirebaseNotification.getSlidedToComplete());
                        context.sendBroadcast(intent);
                    } else if (Utility.activity instanceof ActivitySignature) {
                        Intent intent = new Intent(Receivers.BOOKING_SHUFFLE);
                        intent.putExtra("statusFlag", statusFlag);
                        intent.putExtra("shuffle_dBookId", modelFirebaseNotification.getdBookId());
                        intent.putExtra("shuffle_orderNo", modelFirebaseNotification.getOrderNo());
                        intent.putExtra("shuffle_oldStatus", modelFirebaseNotification.getOldStatus());
                        intent.putExtra("shuffle_newStatus", modelFirebaseNotification.getNewStatus());
                        intent.putExtra("shuffle_slidedToComplete", modelFirebaseNotification.getSlidedToComplete());
                        context.sendBroadcast(intent);
                    } else {
                        showStatusChangedDialog(modelFirebaseNotification.getdBookId(), modelFirebaseNotification.getOrderNo(), modelFirebaseNotification.getOldStatus(), modelFirebaseNotification.getNewStatus(), modelFirebaseNotification.getSlidedToComplete());
                    }
                }

                // For all three flags, ActivityMain also gets a bare BOOKING_SHUFFLE with no
                // extras.
                if (Utility.activity instanceof ActivityMain) {
                    context.sendBroadcast(new Intent(Receivers.BOOKING_SHUFFLE));
                }
            } else {
                Intent intent = new Intent(context, ActivityMain.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                // Extra chosen by flag: 107 gives IsNeedToShowShuffleDialog, 109 gives
                // IsNeedToShowStatusChangedDispatcherDialog, and 113, the only case left, gives
                // IsNeedToShowStatusChangedDialog. Only 113 adds the order details.
                intent.putExtra(statusFlag.equalsIgnoreCase("107") ? "IsNeedToShowShuffleDialog"
                        : statusFlag.equalsIgnoreCase("109") ? "IsNeedToShowStatusChangedDispatcherDialog"
                        : "IsNeedToShowStatusChangedDialog", true);
                if (statusFlag.equalsIgnoreCase("113")) {
                    Utility.SavePreference("lastSelectedRestBooking", modelFirebaseNotification.getBookingId());
                    intent.putExtra("dBookId", modelFirebaseNotification.getdBookId());
                    intent.putExtra("newStatus", modelFirebaseNotification.getNewStatus());
                    intent.putExtra("oldStatus", modelFirebaseNotification.getOldStatus());
                    intent.putExtra("orderNo", modelFirebaseNotification.getOrderNo());
                    intent.putExtra("slidedToComplete", modelFirebaseNotification.getSlidedToComplete());
                }
                context.startActivity(intent);
                if (Utility.activity != null) {
                    // Zero enter and exit animations, so the screen switches to the restarted
                    // ActivityMain without a transition.
                    Utility.activity.overridePendingTransition(0, 0);
                }
            }
        } else if (statusFlag.equalsIgnoreCase("47")) {

            // Flag 47 mirrors flag 31 but adds restAdminUserName to the broadcast. It opens the
            // restaurant dialog only when both restBranchId and dBookId are non-empty.
            releaseMediaPlayer();
            Constant.mediaPlayer = MediaPlayer.create(context, R.raw.message_alert);
            Constant.mediaPlayer.start();

            if (Utility.activity instanceof ActivityChat) {
                Intent intent = new Intent(Receivers.DriverChat);
                intent.putExtra("time", modelFirebaseNotification.getTime());
                intent.putExtra("message", message);
                intent.putExtra("restAdminUserName", modelFirebaseNotification.getRestAdminUserName());
                context.sendBroadcast(intent);
            } else {
                if (!Utility.isAppINBackground()) {
                    Constant.handler.post(() -> {
                        if (modelFirebaseNotification.getRestBranchId() != null && !modelFirebaseNotification.getRestBranchId().isEmpty()
                                && modelFirebaseNotification.getdBookId() != null && !modelFirebaseNotification.getdBookId().isEmpty()) {
                            AlertDialogRestaurantChat(modelFirebaseNotification.getRestBranchId(), modelFirebaseNotification.getdBookId(), message, modelFirebaseNotification.getTime(), modelFirebaseNotification.getRestAdminUserName(), modelFirebaseNotification.getRestBranchName());
                        }
                    });
                }
            }
        } else if (statusFlag.equals("34")) {
            // Flag 34 only notifies listeners of the ActiveUser action; nothing else changes here.
            Intent intent = new Intent("com.tis.ucabdriver.ActiveUser");
            context.sendBroadcast(intent);
        } else if (statusFlag.equals("2")) {
            //ToDO: NEW BOOKING
            FragmentBooking.bookingAssign = true;
            // Flag 2 sets FragmentBooking.bookingAssign and clears
            // ActivityBookingDetail.isBackFromHistory before deciding whether to show the offer
            // screen.
            ActivityBookingDetail.isBackFromHistory = false;
            Log.d("aeiuftgwef", "1");
            // Constant.isFromBackgroundBooking suppresses exactly one offer screen. When it is
            // true the screen is skipped, and either way it is reset to false, so the next flag 2
            // or 21 opens the screen again.
            if (!Constant.isFromBackgroundBooking) {
                openBookingScreen(modelFirebaseNotification);
            }
            Constant.isFromBackgroundBooking = false;

        } else if (statusFlag.equals("45")) {
            // Flag 45 takes the driver offline. The zone topic is dropped, availability is stored
            // as verified "1", and the background task clears active, online and go-home before
            // persisting.
            if (modelFirebaseNotification.getZoneId() != null && !modelFirebaseNotification.getZoneId().equalsIgnoreCase("")) {
                Constant.hiveMqttClient.unSubscribe(Constant.mqttClient, "driver_queue_" + modelFirebaseNotification.getZoneId());
            }

            Utility.SavePreference(Receivers.IS_AVAILABILITY_VERIFIED, "1");
            context.sendBroadcast(new Intent("com.tis.ucabdriver.closeAvailableDialog"));
            new AsyncTask<Void, Void, Void>() {
                @Override
                protected Void doInBackground(Void... voids) {
                    if (Constant.dbHelper == null) {
                        Constant.dbHelper = MainDatabaseClass.getInstance(Utility.activity);
                    }
                    Constant.modelLoginSignUp.setDriverIsActive(0);
                    Constant.modelLoginSignUp.setIsDriverOnline("0");
                    Constant.modelLoginSignUp.setGoHome(0);
                    Constant.dbHelper.databaseInterface().UpdateLoginInRoom(Constant.modelLoginSignUp);
                    // Re-reading the row after the update replaces the shared model reference, so
                    // later readers see exactly what Room holds. The broadcasts in onPostExecute
                    // run only after this.
                    Constant.modelLoginSignUp = Constant.dbHelper.databaseInterface().GetAllLoginData();

                    return null;
                }

                @Override
                protected void onPostExecute(Void unused) {
                    super.onPostExecute(unused);
                    context.sendBroadcast(new Intent(Receivers.DriverSwitchStatus).putExtra("IsOnline", false));
                    context.sendBroadcast(new Intent(Receivers.ActiveInActive).putExtra("statusFlag", statusFlag));
                }
            }.execute();

        } else if (statusFlag.equals("46")) {
            //ToDO: AVAILABILITY Check
            OnScreen();
            // Flag 46 wakes the screen, stores availability as unverified "0" and opens
            // ActivityDialogDriverAvailable in a fresh, cleared task.
            Utility.SavePreference(Receivers.IS_AVAILABILITY_VERIFIED, "0");
            Intent intent = new Intent(context, ActivityDialogDriverAvailable.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(intent);
        } else if (statusFlag.equals("8")) {

            // Flag 8 drops the cached location lists and the stored location rows, passing the
            // current row count to DeleteLocationLimit. A SQLException there is printed and the
            // rest of the branch still runs.
            Constant.locationlist.clear();
            Constant.mqttlocationlist.clear();
            DatabaseManager dbManager = new DatabaseManager(Utility.activity != null ? Utility.activity : MyApplication.getAppContext());
            try {
                dbManager.open();
                dbManager.DeleteLocationLimit(dbManager.getLocationDataCount());
                dbManager.close();

            } catch (SQLException e) {
                e.printStackTrace();
            }

            // The queue topic is resubscribed only when isQueueZone is 1, the queue list is
            // non-empty and the zone id is non-empty.
            if (modelFirebaseNotification.getIsQueueZone() == 1) {
                if (modelFirebaseNotification.getDriverQueue() != null && !modelFirebaseNotification.getDriverQueue().isEmpty()) {
                    if (modelFirebaseNotification.getZoneId() != null && !modelFirebaseNotification.getZoneId().equalsIgnoreCase("")) {
                        Constant.hiveMqttClient.subscribe(Constant.mqttClient, "driver_queue_" + modelFirebaseNotification.getZoneId(), MqttQos.EXACTLY_ONCE);
                    }
                }
            }

            OnScreen();
            // Only above UPSIDE_DOWN_CAKE (API 34) is the booking removed from
            // MyApplication.ArrayBookingList and FloatBookingService stopped. contains and remove
            // compare against a ModelBookingList built from bookingIdNotification alone, so a
            // match depends on that class's equals.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                Log.d("efasfg", "12");
                if (MyApplication.ArrayBookingList != null) {
                    Log.d("efasfg", "13");
                    if (MyApplication.ArrayBookingList.contains(new ModelBookingList(bookingIdNotification))) {
                        Log.d("efasfg", "14");
                        MyApplication.ArrayBookingList.remove(new ModelBookingList(bookingIdNotification));
                    }
                }
                if (MyApplication.ArrayBookingList != null) {
                    Log.d("efasfg", "15");
                    // Here the service is stopped whenever the list exists, even if other bookings
                    // remain in it; flag 25 stops it only once the list is empty.
                    Intent intent = new Intent(context, FloatBookingService.class);
                    context.stopService(intent);
                }
            } else {
                Log.d("efasfg", "17");
            }

            releaseMediaPlayer();
            // The cancel sound plays on a fresh player; handleIntent had already stopped any
            // earlier sound for this flag.
            Constant.mediaPlayer = MediaPlayer.create(context, R.raw.booking_cancel);
            Constant.mediaPlayer.start();
            Intent intent = new Intent(context, ActivityMain.class);
            intent.putExtra("IsBookingCancel", true);
            intent.putExtra("IsNeedToShowOnPhoneLock", true);
            intent.putExtra("IsNoNeedToShowSplashScreen", true);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(intent);
            // The floating timer is stopped through the intent kept in
            // Receivers.startFloatingTimer, and only while that service is running.
            if (Receivers.startFloatingTimer != null && Utility.IsServiceRunning(FloatTimerService.class)) {
                context.stopService(Receivers.startFloatingTimer);
            }

            if (Utility.activity != null) {
                Utility.activity.overridePendingTransition(0, 0);
            }

        } else if (statusFlag.equals("100")) {

            // Flag 100 wakes the screen, removes the booking from the list and restarts
            // ActivityMain. Because statusFlag is "100" here, the ternary below resolves to
            // IsNeedToShowEditBookingDialog.
            OnScreen();
            if (MyApplication.ArrayBookingList != null && MyApplication.ArrayBookingList.contains(new ModelBookingList(bookingIdNotification))) {
                MyApplication.ArrayBookingList.remove(new ModelBookingList(bookingIdNotification));
            }

            Intent intent = new Intent(context, ActivityMain.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.putExtra(statusFlag.equals("12") ? "IsNeedToShowDispatcherEditBookingDialog" : "IsNeedToShowEditBookingDialog", true);
            intent.putExtra("IsNeedToShowOnPhoneLock", true);
            intent.putExtra("IsNoNeedToShowSplashScreen", true);
            context.startActivity(intent);
            if (Utility.activity != null) {
                Utility.activity.overridePendingTransition(0, 0);
            }
        } else if (statusFlag.equals("12")) {
            // Flag 12 follows the same steps as 100, but with statusFlag "12" the ternary resolves
            // to IsNeedToShowDispatcherEditBookingDialog.
            OnScreen();
            if (MyApplication.ArrayBookingList != null && MyApplication.ArrayBookingList.contains(new ModelBookingList(bookingIdNotification))) {
                MyApplication.ArrayBookingList.remove(new ModelBookingList(bookingIdNotification));
            }

            Intent intent = new Intent(context, ActivityMain.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.putExtra(statusFlag.equals("12") ? "IsNeedToShowDispatcherEditBookingDialog" : "IsNeedToShowEditBookingDialog", true);
            intent.putExtra("IsNeedToShowOnPhoneLock", true);
            intent.putExtra("IsNoNeedToShowSplashScreen", true);
            context.startActivity(intent);
            if (Utility.activity != null) {
                Utility.activity.overridePendingTransition(0, 0);
            }
        } else if (statusFlag.equals("13")) {

            // Flag 13 starts the offer path now and sends AssignCancel three seconds later. The
            // delayed lambda reads bookingIdNotification when it fires, so if a newer notification
            // with a booking id arrives in between, the newer id is sent.
            Constant.handler.postDelayed(() -> {
                Intent broadcast = new Intent("com.tis.ucabdriver.AssignCancel");
                broadcast.putExtra("bookingId", bookingIdNotification);
                context.sendBroadcast(broadcast);
            }, 3000);

            openApp(modelFirebaseNotification);

        } else if (statusFlag.equals("17")) {

            // Flag 17 resubscribes the queue topic under the same rule as flag 8. It then removes
            // the booking, stops the floating service or the sound, shows the cancel dialog and
            // restarts ActivityMain.
            if (modelFirebaseNotification.getIsQueueZone() == 1) {
                if (modelFirebaseNotification.getDriverQueue() != null && !modelFirebaseNotification.getDriverQueue().isEmpty()) {
                    if (modelFirebaseNotification.getZoneId() != null && !modelFirebaseNotification.getZoneId().equalsIgnoreCase("")) {
                        Constant.hiveMqttClient.subscribe(Constant.mqttClient, "driver_queue_" + modelFirebaseNotification.getZoneId(), MqttQos.EXACTLY_ONCE);
                    }
                }
            }

            OnScreen();
            if (MyApplication.ArrayBookingList != null && MyApplication.ArrayBookingList.contains(new ModelBookingList(bookingIdNotification))) {
                MyApplication.ArrayBookingList.remove(new ModelBookingList(bookingIdNotification));
            }

            // Above API 34, FloatBookingService is stopped when the list exists. At API 34 and
            // below, the still-playing sound is stopped instead, because handleIntent's early stop
            // skipped flag 17.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                Log.d("efasfg", "1");
                if (MyApplication.ArrayBookingList != null) {
                    Log.d("efasfg", "2");
                    Intent intent = new Intent(context, FloatBookingService.class);
                    context.stopService(intent);
                }
            } else {
                Log.d("efasfg", "4");
                if (Constant.mediaPlayer != null) {
                    if (Constant.mediaPlayer.isPlaying()) {
                        Log.d("efasfg", "5");
                        Constant.mediaPlayer.stop();
                    }
                }
            }

            // AlertDialogCancelDispatcher clears location data at once but posts its dialog 1.5 s
            // later, so the dialog is created after the startActivity call below has been issued.
            AlertDialogCancelDispatcher();
            Intent intent = new Intent(context, ActivityMain.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.putExtra("IsNeedToShowOnPhoneLock", true);
            intent.putExtra("IsNoNeedToShowSplashScreen", true);
            context.startActivity(intent);
            if (Utility.activity != null) {
                Utility.activity.overridePendingTransition(0, 0);
            }
        } else if (statusFlag.equals("67")) {

            // Flag 67 stops any sound and wakes the screen. In the foreground it plays the alert
            // and shows the reminder with dBookId. Otherwise ActivityMain is restarted with
            // IsNeedToShowBeginTripRemindDialog and the same dBookId.
            if (Constant.mediaPlayer != null && Constant.mediaPlayer.isPlaying()) {
                Constant.mediaPlayer.stop();
            }

            OnScreen();
            if (!Utility.isAppINBackground() && Utility.activity != null) {
                releaseMediaPlayer();
                Constant.mediaPlayer = MediaPlayer.create(context, R.raw.message_alert);
                Constant.mediaPlayer.start();
                showBeginTripReminderDialog(modelFirebaseNotification.getdBookId());

            } else {
                Intent intent = new Intent(context, ActivityMain.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.putExtra("IsNeedToShowBeginTripRemindDialog", true);
                intent.putExtra("dBookId", modelFirebaseNotification.getdBookId());
                context.startActivity(intent);
                if (Utility.activity != null) {
                    Utility.activity.overridePendingTransition(0, 0);
                }
            }
        } else if (statusFlag.equals("21")) {

            // Flag 21 opens the offer screen as flag 2 does, but leaves the booking-assigned flags
            // untouched.
            if (!Constant.isFromBackgroundBooking) {
                openBookingScreen(modelFirebaseNotification);
            }
            Constant.isFromBackgroundBooking = false;

        } else if (statusFlag.equals("24")) {

            // Flag 24 forwards bookingIdNotification on the UserPayment action with no screen
            // check; flag 54 below uses the same action only on ActivityPayment.
            Intent intent = new Intent(Receivers.UserPayment);
            intent.putExtra("bookingId", bookingIdNotification);
            context.sendBroadcast(intent);
        } else if (statusFlag.equals("25")) {

            // Flag 25 repeats flag 8's cleanup with two differences. The queue topic is
            // resubscribed only when the notification names this driver, and FloatBookingService
            // is stopped only once the booking list is empty. Its sound was not stopped earlier;
            // the cancel dialog's OK button stops it.
            Constant.locationlist.clear();
            Constant.mqttlocationlist.clear();

            DatabaseManager dbManager = new DatabaseManager(Utility.activity != null ? Utility.activity : MyApplication.getAppContext());
            try {
                dbManager.open();
                dbManager.DeleteLocationLimit(dbManager.getLocationDataCount());
                dbManager.close();

            } catch (SQLException e) {
                e.printStackTrace();
            }

            if (modelFirebaseNotification.getIsQueueZone() == 1) {
                if (modelFirebaseNotification.getDriverQueue() != null && !modelFirebaseNotification.getDriverQueue().isEmpty()) {
                    if (modelFirebaseNotification.getZoneId() != null && !modelFirebaseNotification.getZoneId().equalsIgnoreCase("")) {
                        if (modelFirebaseNotification.getDriverId().equals(Utility.GetDriverId())) {
                            Constant.hiveMqttClient.subscribe(Constant.mqttClient, "driver_queue_" + modelFirebaseNotification.getZoneId(), MqttQos.EXACTLY_ONCE);
                        }
                    }
                }
            }
            OnScreen();
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                Log.d("efasfg", "6");
                if (MyApplication.ArrayBookingList != null) {
                    Log.d("efasfg", "7");
                    if (MyApplication.ArrayBookingList.contains(new ModelBookingList(bookingIdNotification))) {
                        Log.d("efasfg", "8");
                        MyApplication.ArrayBookingList.remove(new ModelBookingList(bookingIdNotification));
                    }
                }
                if (MyApplication.ArrayBookingList != null) {
                    Log.d("efasfg", "9");
                    // Example: with two bookings listed and one cancelled, one entry remains, so
                    // the service keeps running.
                    if (MyApplication.ArrayBookingList.isEmpty()) {
                        Log.d("efasfg", "10");
                        Intent intent = new Intent(context, FloatBookingService.class);
                        context.stopService(intent);
                    }
                }
            } else {
                Log.d("efasfg", "11");
            }

            AlertDialogCancelDispatcher();
            Intent intent = new Intent(context, ActivityMain.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.putExtra("IsNeedToShowOnPhoneLock", true);
            intent.putExtra("IsNoNeedToShowSplashScreen", true);
            context.startActivity(intent);
            if (Utility.activity != null) {
                Utility.activity.overridePendingTransition(0, 0);
            }
        } else if (statusFlag.equals("27")) {

            // Flag 27 starts the offer path with the same notification now and sends DriverOff
            // three seconds later.
            Constant.handler.postDelayed(() -> {
                Intent broadcast = new Intent("com.tis.ucabdriver.DriverOff");
                context.sendBroadcast(broadcast);
            }, 3000);
            openApp(modelFirebaseNotification);

        } else if (statusFlag.equals("28")) {

            // Flag 28 follows the same pattern as 27, with DriverSuspend as the delayed broadcast.
            Constant.handler.postDelayed(() -> {
                Intent broadcast = new Intent("com.tis.ucabdriver.DriverSuspend");
                context.sendBroadcast(broadcast);
            }, 3000);
            openApp(modelFirebaseNotification);

        } else if (statusFlag.equals("29")) {

            // Flag 29 clears location data as flag 8 does, runs the offer path at once, and sends
            // BookingComplete with the booking id three seconds later.
            Constant.locationlist.clear();
            Constant.mqttlocationlist.clear();
            DatabaseManager dbManager = new DatabaseManager(Utility.activity != null ? Utility.activity : MyApplication.getAppContext());
            try {
                dbManager.open();
                dbManager.DeleteLocationLimit(dbManager.getLocationDataCount());
                dbManager.close();

            } catch (SQLException e) {
                e.printStackTrace();
            }

            Constant.handler.postDelayed(() -> {
                Intent broadcast = new Intent("com.tis.ucabdriver.BookingComplete");
                broadcast.putExtra("bookingId", bookingIdNotification);
                context.sendBroadcast(broadcast);
            }, 3000);
            openApp(modelFirebaseNotification);

        } else if (statusFlag.equals("9")) {
            //ToDO: BOOKING COMPLETED

            Constant.locationlist.clear();
            // Flag 9 clears the cached location lists and rows and may resubscribe the queue
            // topic. It then stops the floating timer and shows the completion dialog.
            Constant.mqttlocationlist.clear();
            DatabaseManager dbManager = new DatabaseManager(Utility.activity != null ? Utility.activity : MyApplication.getAppContext());
            try {
                dbManager.open();
                dbManager.DeleteLocationLimit(dbManager.getLocationDataCount());
                dbManager.close();

            } catch (SQLException e) {
                e.printStackTrace();
            }

            if (modelFirebaseNotification.getIsQueueZone() == 1) {
                if (modelFirebaseNotification.getDriverQueue() != null && !modelFirebaseNotification.getDriverQueue().isEmpty()) {
                    if (modelFirebaseNotification.getZoneId() != null && !modelFirebaseNotification.getZoneId().equalsIgnoreCase("")) {
                        Constant.hiveMqttClient.subscribe(Constant.mqttClient, "driver_queue_" + modelFirebaseNotification.getZoneId(), MqttQos.EXACTLY_ONCE);
                    }
                }
            }
            // The first stop uses the stored start intent when one exists. The second check uses a
            // fresh explicit intent, so the service is still stopped when
            // Receivers.startFloatingTimer is null.
            if (Receivers.startFloatingTimer != null && Utility.IsServiceRunning(FloatTimerService.class)) {
                context.stopService(Receivers.startFloatingTimer);
            }
            if (Utility.IsServiceRunning(FloatTimerService.class)) {
                Intent intent = new Intent(MyApplication.getAppContext(), FloatTimerService.class);
                context.stopService(intent);
            }
            // A missing isDriverOff counts as false, and the balance is passed only for a driver
            // who is off. isDriverOff true with currentBal 12.5 gives 12.5f; isDriverOff false
            // gives 0f whatever the balance.
            boolean isDriverOff = modelFirebaseNotification.isDriverOff() != null ? modelFirebaseNotification.isDriverOff() : false;
            float currentBalance = (isDriverOff && modelFirebaseNotification.getCurrentBal() != null) ? modelFirebaseNotification.getCurrentBal().floatValue() : 0f;
            Utility.AlertDialogCompletedCongratulation(false, isDriverOff, currentBalance);
        } else if (statusFlag.equals("11") || statusFlag.equals("22") || statusFlag.equals("33") || statusFlag.equals("44") || statusFlag.equals("48") || statusFlag.equalsIgnoreCase("68") || statusFlag.equals("49") || statusFlag.equals("65") || statusFlag.equals("66") || statusFlag.equals("306")) {
            // These account-state flags share one background task. It edits
            // Constant.modelLoginSignUp per flag, writes it to Room and reloads it, then
            // broadcasts on the main thread. The foreground dialogs below are posted separately
            // and are not ordered after the write.
            new AsyncTask<Void, Void, Void>() {
                @Override
                protected Void doInBackground(Void... voids) {
                    if (Constant.dbHelper == null) {
                        Constant.dbHelper = MainDatabaseClass.getInstance(Utility.activity);
                    }
                    // Flags 11 and 22 stop FloatBadgeService and mark the driver active, off
                    // break, offline and with an empty on-time break. They then relaunch the app
                    // from this background thread; if that throws, the splash screen is started
                    // from Utility.activity instead.
                    if (statusFlag.equalsIgnoreCase("11") || statusFlag.equalsIgnoreCase("22")) {
                        Intent intent = new Intent(context, FloatBadgeService.class);
                        MyApplication.getAppContext().stopService(intent);
                        Constant.modelLoginSignUp.setDriverIsActive(1);
                        Constant.modelLoginSignUp.setIsDriverBreak(0);
                        Constant.modelLoginSignUp.setIsDriverOnline("0");
                        Constant.modelLoginSignUp.setOnTimeBreak("");

                        try {
                            Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
                            context.startActivity(launchIntent);
                        } catch (Exception ex) {
                            Intent intentSplash = new Intent(Utility.activity, ActivitySplashScreen.class);
                            intentSplash.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            Utility.activity.startActivity(intentSplash);
                            ex.printStackTrace();
                        }
                    } else if (statusFlag.equals("33") || statusFlag.equals("44")) {
                        // Flags 33 and 44 mark the driver inactive; 44 also goes offline with
                        // go-home 0 below.
                        Constant.modelLoginSignUp.setDriverIsActive(0);
                    }

                    if (statusFlag.equals("306")) {
                        // Flag 306 ends the break and sets the driver online ("1").
                        Constant.modelLoginSignUp.setIsDriverBreak(0);
                        Constant.modelLoginSignUp.setIsDriverOnline("1");
                        Constant.modelLoginSignUp.setOnTimeBreak("");
                    }

                    if (statusFlag.equalsIgnoreCase("44")) {
                        Constant.modelLoginSignUp.setIsDriverOnline("0");
                        Constant.modelLoginSignUp.setGoHome(0);

                    }

                    if (statusFlag.equalsIgnoreCase("48") || statusFlag.equalsIgnoreCase("68")) {
                        // Flags 48 and 68 turn go-home off. The home location is replaced by its
                        // JSON only when the address is non-blank and lat and lng are present. It
                        // is cleared to "" only when the location object is null, and kept as
                        // before when the object exists but is incomplete.
                        Constant.modelLoginSignUp.setGoHome(0);

                        if (modelFirebaseNotification.getHomeLocation() != null && modelFirebaseNotification.getHomeLocation().getAddress() != null && !modelFirebaseNotification.getHomeLocation().getAddress().trim().isEmpty()
                                && modelFirebaseNotification.getHomeLocation().getLat() != null && modelFirebaseNotification.getHomeLocation().getLng() != null) {
                            Constant.modelLoginSignUp.setHomeLocation(new Gson().toJson(modelFirebaseNotification.getHomeLocation()));
                        } else if (modelFirebaseNotification.getHomeLocation() == null) {

                            Constant.modelLoginSignUp.setHomeLocation("");
                        }
                    } else if (statusFlag.equalsIgnoreCase("49")) {
                        // Flag 49 turns go-home on and stores the home location only when it is
                        // complete; an incomplete or missing location leaves the stored value as
                        // it was.
                        Constant.modelLoginSignUp.setGoHome(1);

                        // Set Address lat lng Home Location
                        if (modelFirebaseNotification.getHomeLocation() != null && modelFirebaseNotification.getHomeLocation().getAddress() != null && !modelFirebaseNotification.getHomeLocation().getAddress().trim().isEmpty()
                                && modelFirebaseNotification.getHomeLocation().getLat() != null && modelFirebaseNotification.getHomeLocation().getLng() != null) {
                            Constant.modelLoginSignUp.setHomeLocation(new Gson().toJson(modelFirebaseNotification.getHomeLocation()));
                        }
                    }
                    // IsOnBackToBack
                    if (statusFlag.equalsIgnoreCase("65")) {
                        Constant.modelLoginSignUp.setIsOnBackToBack(0);
                    } else if (statusFlag.equalsIgnoreCase("66")) {
                        Constant.modelLoginSignUp.setIsOnBackToBack(1);
                    }
                    // Update Data in Room Database
                    Constant.dbHelper.databaseInterface().UpdateLoginInRoom(Constant.modelLoginSignUp);
                    // Reloading after the update makes the shared model match the Room row before
                    // onPostExecute broadcasts.
                    Constant.modelLoginSignUp = Constant.dbHelper.databaseInterface().GetAllLoginData();
                    return null;
                }

                @Override
                protected void onPostExecute(Void aVoid) {
                    // ActiveInActive goes out for every flag in this group. B2BSwitchBroadcast is
                    // added for 65 and 66, and HomeAddressChangeReceiver for 48, 49 and 68.
                    super.onPostExecute(aVoid);
                    // Sent Broadcast.
                    context.sendBroadcast(new Intent(Receivers.ActiveInActive).putExtra("statusFlag", statusFlag));
                    // If Flag True, Sent Broadcast.
                    if (statusFlag.equalsIgnoreCase("65") || statusFlag.equalsIgnoreCase("66")) {
                        context.sendBroadcast(new Intent(Receivers.B2BSwitchBroadcast).putExtra("statusFlag", statusFlag));
                    }
                    // If Flag True, Sent Broadcast.
                    if (statusFlag.equalsIgnoreCase("49") || statusFlag.equalsIgnoreCase("48")
                            || statusFlag.equalsIgnoreCase("68")) {
                        context.sendBroadcast(new Intent(Receivers.HomeAddressChangeReceiver).putExtra("statusFlag", statusFlag));
                    }
                }
            }.execute();

            // Dialogs appear only in the foreground with a tracked activity. In the background the
            // model change is still persisted, but nothing is shown.
            if (!Utility.isAppINBackground() && Utility.activity != null) {
                if (statusFlag.equals("11")) {
                    Log.d("TAG", "doInBackgroundfcadfad1: ");
                    // Flag 11 shows the inactive message; its OK button resets the model again and
                    // calls Utility.Logout.
                    Constant.handler.post(() -> AlertDialogInActiveInactive(Utility.activity.getResources().getString(R.string.dialog_active_title_oops),
                            Utility.activity.getResources().getString(R.string.dialog_Inactive_mes)));
                } else if (statusFlag.equals("22")) {
                    // Flag 22 shows the active message; its OK button opens ActivityRemainingSteps
                    // unless that screen is already showing.
                    Constant.handler.post(() -> AlertDialogInActiveInactive(Utility.activity.getResources().getString(R.string.dialog_title_congratulation),
                            Utility.activity.getResources().getString(R.string.dialog_active_mes)));
                } else if (statusFlag.equals("33")) {

                    // Flag 33 shows the verified message, plays the alert once with looping off
                    // and vibrates for 1000 ms. It uses the one-shot API on Android O and later
                    // and the plain duration call before that.
                    Constant.handler.post(() -> {
                        AlertDialogInActiveInactive(Utility.activity.getResources().getString(R.string.dialog_title_congratulation),
                                Utility.activity.getResources().getString(R.string.dialog_verified_mes));
                        releaseMediaPlayer();
                        Constant.mediaPlayer = MediaPlayer.create(Utility.activity, R.raw.message_alert);
                        Constant.mediaPlayer.setLooping(false);
                        Constant.mediaPlayer.start();

                        Vibrator vibrator = (Vibrator) Utility.activity.getSystemService(Context.VIBRATOR_SERVICE);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            vibrator.vibrate(VibrationEffect.createOneShot(1000, VibrationEffect.DEFAULT_AMPLITUDE));
                        } else {
                            vibrator.vibrate(1000);
                        }
                    });
                } else if (statusFlag.equals("44")) {

                    // For flag 44, the topic removal, the verified "1" availability and the
                    // closeAvailableDialog broadcast sit inside the foreground check. Unlike flag
                    // 45, they happen only while the app is in the foreground.
                    if (modelFirebaseNotification.getZoneId() != null && !modelFirebaseNotification.getZoneId().equalsIgnoreCase("")) {
                        Constant.hiveMqttClient.unSubscribe(Constant.mqttClient, "driver_queue_" + modelFirebaseNotification.getZoneId());
                    }

                    Utility.SavePreference(Receivers.IS_AVAILABILITY_VERIFIED, "1");
                    context.sendBroadcast(new Intent("com.tis.ucabdriver.closeAvailableDialog"));

                    Constant.handler.post(() -> AlertDialogInActiveInactive(Utility.activity.getResources().getString(R.string.dialog_active_title_oops),
                            Utility.activity.getResources().getString(R.string.dialog_offline_dis)));
                } else if (statusFlag.equals("306")) {
                    // Flag 306 hides the break time and the break timer on ActivityMain through
                    // its static views and getInstance(), which must be non-null here, then shows
                    // the break-off dialog.
                    ActivityMain.tvBreakTime.setVisibility(View.GONE);
                    FragmentBooking.fabBreakTime.setImageResource(R.drawable.tea_break_over);

                    ActivityMain.getInstance().showBreakTimer(false, -1L, 0L);
                    Constant.handler.post(() -> AlertDialogInActiveInactive(Utility.activity.getResources().getString(R.string.dialog_active_title_oops),
                            Utility.activity.getResources().getString(R.string.dialog_break_off_dis)));
                }


            }
        } else if (statusFlag.equals("50")) {

            // Flags 50 to 53 act only in the foreground. The amount and new balance are read here
            // from getDriverDetails(). Then, on the main thread, the balance goes into the
            // in-memory model (not written to Room here), the message is built, and an open
            // ActivityMenuPayments is refreshed by a bare ActiveInActive broadcast.
            if (!Utility.isAppINBackground()) {
                float creditAmount = modelFirebaseNotification.getDriverDetails().getAmount();
                float creditCurrentBal = modelFirebaseNotification.getDriverDetails().getCurrentBalance();
                Constant.handler.post(() -> {
                    Constant.modelLoginSignUp.setWalletBalance(creditCurrentBal);
                    // Both numbers are formatted by Utility.AmountFormat. Flags 50 and 52 use the
                    // congratulation title and 51 and 53 the oops title; 52 and 53 name the admin
                    // instead of the dispatcher.
                    String msg = Utility.activity.getResources().getString(R.string.dialog_Credit_amount_1) + " " + Utility.AmountFormat(creditAmount) + " " + Utility.activity.getResources().getString(R.string.dialog_dispatcher) + ". " + Utility.activity.getResources().getString(R.string.dialog_balance) + " " + Utility.AmountFormat(creditCurrentBal) + ".";
                    AlertDialogInActiveInactive(Utility.activity.getResources().getString(R.string.dialog_title_congratulation), msg);
                    if (Utility.activity instanceof ActivityMenuPayments) {
                        context.sendBroadcast(new Intent(Receivers.ActiveInActive));
                    }
                });
            }
        } else if (statusFlag.equals("51")) {

            // Flag 51 is the debit counterpart of 50 and is shown under the oops title.
            if (!Utility.isAppINBackground()) {

                float debitAmount = modelFirebaseNotification.getDriverDetails().getAmount();
                float debitCurrentBal = modelFirebaseNotification.getDriverDetails().getCurrentBalance();
                Constant.handler.post(() -> {
                    Constant.modelLoginSignUp.setWalletBalance(debitCurrentBal);
                    String msg = Utility.activity.getResources().getString(R.string.dialog_debit_amount_1) + " " + Utility.AmountFormat(debitAmount) + " " + Utility.activity.getResources().getString(R.string.dialog_dispatcher) + ". " + Utility.activity.getResources().getString(R.string.dialog_balance) + " " + Utility.AmountFormat(debitCurrentBal) + ".";
                    AlertDialogInActiveInactive(Utility.activity.getResources().getString(R.string.dialog_active_title_oops), msg);
                    if (Utility.activity instanceof ActivityMenuPayments) {
                        context.sendBroadcast(new Intent(Receivers.ActiveInActive));
                    }
                });

            }
        } else if (statusFlag.equals("52")) {
            //ToDO: CREDITED BY ADMIN

            if (!Utility.isAppINBackground()) {
                // Flag 52 differs from 50 only in naming the admin as the source of the credit.
                float creditAmount = modelFirebaseNotification.getDriverDetails().getAmount();
                float creditCurrentBal = modelFirebaseNotification.getDriverDetails().getCurrentBalance();
                Constant.handler.post(() -> {
                    Constant.modelLoginSignUp.setWalletBalance(creditCurrentBal);
                    String msg = Utility.activity.getResources().getString(R.string.dialog_Credit_amount_1) + " " + Utility.AmountFormat(creditAmount) + " " + Utility.activity.getResources().getString(R.string.dialog_admin) + ". " + Utility.activity.getResources().getString(R.string.dialog_balance) + " " + Utility.AmountFormat(creditCurrentBal) + ".";
                    AlertDialogInActiveInactive(Utility.activity.getResources().getString(R.string.dialog_title_congratulation), msg);
                    if (Utility.activity instanceof ActivityMenuPayments) {
                        context.sendBroadcast(new Intent(Receivers.ActiveInActive));
                    }
                });
            }
        } else if (statusFlag.equals("53")) {
            //ToDO: DEBITED BY ADMIN

            if (!Utility.isAppINBackground()) {
                // Flag 53 is the admin debit, shown under the oops title.
                float debitAmount = modelFirebaseNotification.getDriverDetails().getAmount();
                float debitCurrentBal = modelFirebaseNotification.getDriverDetails().getCurrentBalance();
                Constant.handler.post(() -> {
                    Constant.modelLoginSignUp.setWalletBalance(debitCurrentBal);
                    String msg = Utility.activity.getResources().getString(R.string.dialog_debit_amount_1) + " " + Utility.AmountFormat(debitAmount) + " " + Utility.activity.getResources().getString(R.string.dialog_admin) + ". " + Utility.activity.getResources().getString(R.string.dialog_balance) + " " + Utility.AmountFormat(debitCurrentBal) + ".";
                    AlertDialogInActiveInactive(Utility.activity.getResources().getString(R.string.dialog_active_title_oops), msg);
                    if (Utility.activity instanceof ActivityMenuPayments) {
                        context.sendBroadcast(new Intent(Receivers.ActiveInActive));
                    }
                });
            }
        } else if (statusFlag.equals("54")) {

            // Flag 54 reaches the payment screen only while ActivityPayment is tracked; otherwise
            // nothing happens.
            if (Utility.activity instanceof ActivityPayment) {
                Intent intent = new Intent(Receivers.UserPayment);
                intent.putExtra("statusFlag", statusFlag);
                context.sendBroadcast(intent);
            }
        } else if (statusFlag.equals("60") || statusFlag.equals("61")) {

            // Flags 60 and 61 show the server message, under the congratulation title for 60 and
            // the oops title for 61. They then update the car fields in the background and
            // broadcast ActiveInActive; DriverCars goes out at once when ActivityAddCar is
            // tracked.
            if (!Utility.isAppINBackground()) {
                Constant.handler.post(() -> {
                    if (statusFlag.equals("60")) {
                        AlertDialogInActiveInactive(Utility.activity.getResources().getString(R.string.dialog_title_congratulation), message);
                    } else {
                        AlertDialogInActiveInactive(Utility.activity.getResources().getString(R.string.dialog_active_title_oops), message);
                    }
                });
            }

            new AsyncTask<Void, Void, Void>() {
                @Override
                protected Void doInBackground(Void... voids) {
                    if (Constant.dbHelper == null) {
                        Constant.dbHelper = MainDatabaseClass.getInstance(Utility.activity);
                    }
                    // Flag 61 with hasNoCurrentCar 1 takes the driver offline with go-home 0. Flag
                    // 60 replaces the current car id and name only when both are non-blank. Car
                    // grade and hasNoCurrentCar are copied for both flags, and unlike the
                    // account-state group the model is not reloaded after the write.
                    if (statusFlag.equals("61") && modelFirebaseNotification.getHasNoCurrentCar() == 1) {
                        Constant.modelLoginSignUp.setIsDriverOnline("0");
                        Constant.modelLoginSignUp.setGoHome(0);
                    }
                    if (statusFlag.equals("60") && (modelFirebaseNotification.getDriverCurrentCarTypeId() != null && !modelFirebaseNotification.getDriverCurrentCarTypeId().trim().isEmpty()) && (modelFirebaseNotification.getDriverCurrentCarTypeName() != null && !modelFirebaseNotification.getDriverCurrentCarTypeName().trim().isEmpty())) {
                        Constant.modelLoginSignUp.setDriverCurrentCarId(modelFirebaseNotification.getDriverCurrentCarTypeId());
                        Constant.modelLoginSignUp.setDriverCurrentCar(modelFirebaseNotification.getDriverCurrentCarTypeName());
                    }

                    Constant.modelLoginSignUp.setDriverCurrentCarGrade(modelFirebaseNotification.getCarGrade());
                    Constant.modelLoginSignUp.setHasNoCurrentCar(modelFirebaseNotification.getHasNoCurrentCar());

                    Constant.dbHelper.databaseInterface().UpdateLoginInRoom(Constant.modelLoginSignUp);
                    return null;
                }

                @Override
                protected void onPostExecute(Void aVoid) {
                    super.onPostExecute(aVoid);
                    context.sendBroadcast(new Intent(Receivers.ActiveInActive).putExtra("statusFlag", statusFlag));
                }
            }.execute();

            if (Utility.activity instanceof ActivityAddCar) {
                context.sendBroadcast(new Intent(Receivers.DriverCars).putExtra("statusFlag", statusFlag));
            }
        } else if (statusFlag.equals("62")) {

            // Flag 62 shows the server message under the oops title and refreshes an open
            // ActivityAddCar.
            if (!Utility.isAppINBackground()) {
                Constant.handler.post(() -> {
                    AlertDialogInActiveInactive(Utility.activity.getResources().getString(R.string.dialog_active_title_oops), message);
                });
            }

            if (Utility.activity instanceof ActivityAddCar) {
                context.sendBroadcast(new Intent(Receivers.DriverCars).putExtra("statusFlag", statusFlag));
            }
        } else if (statusFlag.equals("63")) {

            if (!Utility.isAppINBackground()) {
                Constant.handler.post(() -> {
                    // A non-null Constant.alertDialogReview means a rating dialog is already
                    // showing, so the new one is dropped; the dialog's OK button sets the field
                    // back to null.
                    if (Constant.alertDialogReview == null) {
                        Constant.alertDialogReview = new AlertDialog.Builder(Utility.activity).create();
                        // The user name is appended to the format string before formatting, and
                        // the rating plus a trailing space fills its single argument. getRating()
                        // is read through toString(), so it must be non-null.
                        String raw = context.getString(R.string.alertDialogRattingMsg) + " " + modelFirebaseNotification.getUserName();
                        Object[] objects = new Object[1];
                        objects[0] = modelFirebaseNotification.getRating().toString() + " ";
                        String msg = String.format(raw, objects);
                        AlertDialogReview(Constant.alertDialogReview, msg, modelFirebaseNotification.getUserName(), modelFirebaseNotification.getUserImage(), modelFirebaseNotification.getRating());
                    }
                });
            }
        } else if (statusFlag.equals("69")) {
            if (!Utility.isAppINBackground()) {
                Constant.handler.post(() -> {
                    // Same one-at-a-time rule as flag 63, using Constant.alertDialogTip. Without
                    // both tip amount and currency the formatted amount is "". Passing -1 as the
                    // rating hides the rating row.
                    if (Constant.alertDialogTip == null) {
                        Constant.alertDialogTip = new AlertDialog.Builder(Utility.activity).create();
                        String tipAmount = "";
                        if (modelFirebaseNotification.getTipAmount() != null && modelFirebaseNotification.getCurrency() != null) {
                            tipAmount = Utility.AmountFormat(modelFirebaseNotification.getCurrency(), modelFirebaseNotification.getTipAmount());
                        }

                        String raw = context.getResources().getString(R.string.alertDialogTipMsg);
                        String msg = String.format(raw, tipAmount);
                        AlertDialogReview(Constant.alertDialogTip, msg, modelFirebaseNotification.getUserName(), modelFirebaseNotification.getUserImage(), -1);
                    }
                });
            }
        } else if (statusFlag.equals("64")) {
            if (!Utility.isAppINBackground()) {
                // Flag 64 posts the payout dialog and refreshes an open ActivityMenuPayments; both
                // happen only in the foreground.
                Constant.handler.post(() -> alertDialogPayout());
                if (Utility.activity instanceof ActivityMenuPayments) {
                    context.sendBroadcast(new Intent(Receivers.ActiveInActive));
                }
            }
        }
    }

    /**
     * The reminder text is the resource string formatted with dBookId; the button only dismisses
     * the dialog.
     */
    private void showBeginTripReminderDialog(String dBookId) {
        Utility.AlertDialogCommon(
                Utility.activity.getResources().getString(R.string.dialog_title_begin_trip_reminder),
                String.format(Utility.activity.getResources().getString(R.string.dialog_msg_begin_trip_reminder), dBookId),
                dialog -> dialog.dismiss()
        );
    }

    /**
     * Maps order statuses to bold HTML labels: newStatus 3, newStatus 7, newStatus 8 with
     * slidedToComplete 0, and oldStatus 8 with slidedToComplete 1; anything else leaves the label
     * empty. newStatus 1 uses the unassigned message with dBookId and orderNo instead. Example:
     * oldStatus 7, newStatus 8, slidedToComplete 0 gives On-Route in bold.
     */
    private void showStatusChangedDialog(String dBookId, String orderNo, int oldStatus, int newStatus, int slidedToComplete) {
        String statusText = "";
        if (newStatus == 3) {
            statusText = "<b>Accept</b>";
        } else if (newStatus == 7) {
            statusText = "<b>Arrive to Restaurant</b>";
        } else if (newStatus == 8 && slidedToComplete == 0) {
            statusText = "<b>On-Route</b>";
        } else if (oldStatus == 8 && slidedToComplete == 1) {
            statusText = "<b>Arrived to Customer</b>";
        }

        Utility.AlertDialogCommon(Utility.activity.getResources().getString(R.string.dialog_title_order_status), newStatus == 1 ? String.format(Utility.activity.getResources().getString(R.string.dialog_msg_order_status_unassigned), dBookId, orderNo) : String.format(Utility.activity.getResources().getString(R.string.dialog_msg_order_status), dBookId, Html.fromHtml(statusText)), dialog -> {
            dialog.dismiss();
            // && binds tighter than ||, so ActivityMain is restarted in two cases: the
            // arrived-to-customer case while on ActivityPayment, or an order that became
            // unassigned (newStatus 1) from any screen.
            if ((oldStatus == 8 && slidedToComplete == 1) && (Utility.activity instanceof ActivityPayment) || newStatus == 1) {
                Intent intent = new Intent(context, ActivityMain.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.putExtra("IsNeedToShowOnPhoneLock", true);
                intent.putExtra("IsNoNeedToShowSplashScreen", true);
                context.startActivity(intent);
            }

        });
    }

    /**
     * Releases native resources and nulls the field, so a later isPlaying() check on
     * Constant.mediaPlayer is skipped instead of calling into a released player. Every
     * MediaPlayer.create in this class is preceded by a call to this method.
     */
    private static void releaseMediaPlayer() {
        if (Constant.mediaPlayer != null) {
            Constant.mediaPlayer.release();
            Constant.mediaPlayer = null;
        }
    }

    private void showShuffleDialog() {
        Utility.AlertDialogCommon(Utility.activity.getResources().getString(R.string.dialog_title_order_shuffle), Utility.activity.getResources().getString(R.string.dialog_msg_order_shuffle), dialog -> {
            dialog.dismiss();

        });
    }

    private void showCodSettlementDialog() {
        Utility.AlertDialogCommon(Utility.activity.getResources().getString(R.string.dialog_title_cod_settlement), Utility.activity.getResources().getString(R.string.dialog_msg_cod_settlement), dialog -> {
            dialog.dismiss();
        });
    }

    /**
     * Dispatcher status-change dialog without order details, used for flag 109.
     */
    private void showStatusChangedDialog() {
        Utility.AlertDialogCommon(Utility.activity.getResources().getString(R.string.dialog_title_order_status), Utility.activity.getResources().getString(R.string.dialog_msg_order_status_by_dispatcher), dialog -> dialog.dismiss());
    }

    /**
     * Congratulation dialog with the payout message and the icon_right drawable, used for flag 64.
     */
    private void alertDialogPayout() {
        Utility.AlertDialogCommon(Utility.activity.getResources().getString(R.string.dialog_title_congratulation), Utility.activity.getResources().getString(R.string.payoutAcceptedMessage), Utility.activity.getResources().getDrawable(R.drawable.icon_right), dialog -> dialog.dismiss());
    }

    /**
     * Wakes the screen first, so isDeviceLock reflects whether it was off, then waits 100 ms
     * before deciding. new Handler() binds to the calling thread's looper, so this must run on a
     * thread that has one.
     */
    private void openBookingScreen(final ModelFirebaseMqttNotification modelFirebaseMqttNotification) {

        OnScreen();
        Handler handler = new Handler();
        handler.postDelayed(() -> {
            // Locked screen on the main activity outside the home fragment: nothing to open.
            if (!Utility.isAppINBackground() && isDeviceLock && Utility.activity != null
                    && Utility.activity instanceof ActivityMain && !Constant.isFragmentHome) {
                Log.d("aeiuftgwef", "4");
                return;
            }
            Log.d("aeiuftgwef", "5");
            // Flags 2 and 21 arrive here. Flags 13, 27, 28 and 29 call openApp directly, so for
            // them isDeviceLock keeps whatever the last OnScreen call on this instance set, which
            // is false on a new instance.
            openApp(modelFirebaseMqttNotification);
        }, 100);
    }

    /**
     * Only the screen-on state is tested. isDeviceLock is reset to false on every call and set
     * true when the screen was off, so it does not report a keyguard over a lit screen; openApp
     * checks myKM for that.
     */
    private void OnScreen() {
        //  ToDO: FOR WAKE UP SCREEN
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        boolean isScreenOn = powerManager.isScreenOn();
        isDeviceLock = false;
        Log.d("aeiuftgwef", "2");
        if (!isScreenOn) {
            Log.d("aeiuftgwef", "3");
            isDeviceLock = true;
            // ACQUIRE_CAUSES_WAKEUP turns the screen on. ON_AFTER_RELEASE keeps it on for the usual
            // timeout once the locks are released.
            PowerManager.WakeLock wl = powerManager.newWakeLock(PowerManager.FULL_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP | PowerManager.ON_AFTER_RELEASE, "MyLock");
            // Both locks are released right after being acquired, so no lock is held when the
            // method returns.
            wl.acquire();
            PowerManager.WakeLock wl_cpu = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "MyCpuLock");
            wl_cpu.acquire();
            wl.release();
            wl_cpu.release();
        }
    }

    /**
     * Clears the in-memory location lists and the stored location rows, and resets
     * isFromBackgroundBooking so the next offer screen is not skipped. After 1.5 s it shows the
     * dispatcher cancellation dialog.
     */
    private void AlertDialogCancelDispatcher() {

        Constant.locationlist.clear();
        Constant.mqttlocationlist.clear();

        DatabaseManager dbManager = new DatabaseManager(Utility.activity != null ? Utility.activity : MyApplication.getAppContext());
        try {
            dbManager.open();
            dbManager.DeleteLocationLimit(dbManager.getLocationDataCount());
            dbManager.close();

        } catch (SQLException e) {
            e.printStackTrace();
        }

        Constant.isFromBackgroundBooking = false;
        Constant.handler.postDelayed(() -> Utility.AlertDialogCommon(context.getString(R.string.CancelBookingTitle),
                context.getResources().getString(R.string.CancelBydispatcher), dialog -> {
                    dialog.dismiss();
                    // The OK button only sets isBookingRunning to 0 in memory and stops any
                    // playing sound; nothing is written to Room here.
                    Constant.modelLoginSignUp.setIsBookingRunning(0);
                    if (Constant.mediaPlayer != null) {
                        if (Constant.mediaPlayer.isPlaying()) {
                            Constant.mediaPlayer.stop();
                        }
                    }

                }), 1500);
    }

    /**
     * synchronized covers only the scheduling step. The work runs on a single-thread executor
     * created per call, which reloads the login row from Room and then posts to the main thread to
     * build the offer and route it.
     */
    public synchronized void openApp(final ModelFirebaseMqttNotification modelFirebaseMqttNotification) {

        // nParams carries every offer field and is dereferenced later on the main thread, so the
        // notification must include it.
        ModelFirebaseMqttNotification.nParams nParams = modelFirebaseMqttNotification.getnParams();

        ExecutorService executor = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());
        executor.execute(() -> {

            // Overwrites Constant.dbHelper and Constant.modelLoginSignUp with the database
            // instance and the stored row, so in-memory edits to the shared model that were never
            // written to Room are lost.
            Constant.dbHelper = MainDatabaseClass.getInstance(context);
            Constant.modelLoginSignUp = Constant.dbHelper.databaseInterface().GetAllLoginData();

            handler.post(() -> {
                ArrayList<ModelBookingList> arrayList = new ArrayList<>();
                ModelBookingList modelNewBookings = new ModelBookingList();
                modelNewBookings.setAmount(nParams.getAmount().toString());
                modelNewBookings.setLocationJson(nParams.getLocationJson());
                // The approximate distance goes through toString() and Float.parseFloat: 12.5
                // becomes "12.5" and then 12.5f.
                modelNewBookings.setEstimatedKm(Float.parseFloat(nParams.getTotalApproxKm().toString()));
                modelNewBookings.setRemainingTime(nParams.getRemainingTime());
                modelNewBookings.setPickupAdd(nParams.getPickupAdd());
                modelNewBookings.setFindDriverType(nParams.getFindDriverType());
                modelNewBookings.setPickupTime(nParams.getPickupTime());
                // Booking flag 1 gets an empty drop address.
                modelNewBookings.setDropAdd(nParams.getBookingFlag() == 1 ? "" : nParams.getDropAdd());
                modelNewBookings.setdBookId(nParams.getDBookId());
                modelNewBookings.setBookingType(nParams.getBookingType());

                modelNewBookings.setGroupOrder(nParams.isGroupOrder());
                modelNewBookings.setBookingFlag(nParams.getBookingFlag());

                modelNewBookings.setIsRestaurant(nParams.getIs_restaurant());
                modelNewBookings.setPickupLat(nParams.getPickupLat());
                modelNewBookings.setPickupLng(nParams.getPickupLng());

                // Only booking flag 2 carries return-trip data; a missing isOneWay defaults to 1
                // and a missing return time to "".
                if (modelNewBookings.getBookingFlag() == 2) {
                    modelNewBookings.setIsOneWay(nParams.getIsOneWay() != null ? nParams.getIsOneWay() : 1);
                    modelNewBookings.setReturnTime(nParams.getReturnTime() != null ? nParams.getReturnTime() : "");
                }
                modelNewBookings.setBookingId(modelFirebaseMqttNotification.getBookingId());

                arrayList.add(modelNewBookings);

                // Direct path: app in the foreground, screen on at the last OnScreen, no floating
                // booking service and not on ActivityBookingTray. The offer is broadcast on
                // BookingListing when ActivityBookingList or ActivityMain is showing; otherwise
                // ActivityBookingList is started with the one-item list.
                if (Utility.activity != null && !Utility.isAppINBackground() && !isDeviceLock && !Utility.IsServiceRunning(FloatBookingService.class) && !(Utility.activity instanceof ActivityBookingTray)) {
                    if (Utility.activity instanceof ActivityBookingList || Utility.activity instanceof ActivityMain) {
                        Log.d("aeiuftgwef", "6");
                        Intent intent = new Intent(Receivers.BookingListing);
                        intent.putExtra("NewBookingData", modelNewBookings);
                        intent.putExtra(EXTRA_FIND_DRIVER_TYPE, nParams.getFindDriverType());
                        context.sendBroadcast(intent);
                    } else {
                        Log.d("aeiuftgwef", "7");
                        Intent intent = new Intent(Utility.activity, ActivityBookingList.class);
                        intent.putExtra("ArrayListBooking", arrayList);
                        intent.putExtra(EXTRA_FIND_DRIVER_TYPE, nParams.getFindDriverType());
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    }
                } else if (isDeviceLock || myKM.inKeyguardRestrictedInputMode() || Utility.isAppINBackground() || (Utility.activity != null && !(Utility.activity instanceof ActivityMain)) || (Utility.activity != null && Utility.activity.isDestroyed()) || Utility.IsServiceRunning(FloatBookingService.class) || Utility.activity == null) {

                    // Every state the direct-path test rejects meets at least one clause of this
                    // test (ActivityBookingTray, for instance, is not ActivityMain), so the alert
                    // path runs whenever the direct path does not.
                    try {
                        // Vibration and flash run on the executor, off the main thread. They are
                        // skipped when FloatBookingService is already running, unless the screen
                        // was off. This execute must come before executor.shutdown(), or it would
                        // throw RejectedExecutionException into the catch below.
                        executor.execute(() -> {
                            if (!Utility.IsServiceRunning(FloatBookingService.class) || isDeviceLock) {
                                if (vibrator.hasVibrator()) {
                                    vibrator.cancel();
                                    // cancel() ends any vibration in progress before the 2000 ms
                                    // one-shot starts.
                                    vibrator.vibrate(VibrationEffect.createOneShot(2000, VibrationEffect.DEFAULT_AMPLITUDE));
                                }

                                //ToDO: FLASH LIGHT
                                if (MyApplication.getAppContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)) {
                                    try {
                                        Utility.blinkFlash();
                                    } catch (CameraAccessException e) {
                                        e.printStackTrace();
                                    }
                                }

                            }
                        });


                        // Without the overlay permission, the driver gets a toast and
                        // ActivityBookingList in a new task instead of the floating views.
                        if (!Settings.canDrawOverlays(context)) {
                            Toast.makeText(context, "You don't have permission to display apps. Please set Draw over other apps ON in settings.", Toast.LENGTH_LONG).show();
                            Intent intent = new Intent(context, ActivityBookingList.class);
                            intent.putExtra("ArrayListBooking", arrayList);
                            intent.putExtra(EXTRA_FIND_DRIVER_TYPE, nParams.getFindDriverType());
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent);
                        } else if (Utility.IsServiceRunning(FloatBookingService.class)) {
                            Log.d("aeiuftgwef", "8");
                            Intent intent = new Intent(Receivers.BookingListing);
                            intent.putExtra("NewBookingData", modelNewBookings);
                            intent.putExtra(EXTRA_FIND_DRIVER_TYPE, nParams.getFindDriverType());
                            context.sendBroadcast(intent);
                        } else {
                            // Otherwise the one-item list replaces MyApplication.ArrayBookingList,
                            // and the service start intent is kept in
                            // Receivers.startFloatingBooking. Locked or keyguarded above API 34
                            // starts FloatBookingService; locked at API 34 and below opens
                            // ActivityBookingTray in a cleared task excluded from recents;
                            // unlocked always starts the service.
                            MyApplication.ArrayBookingList = arrayList;
                            if (myKM.inKeyguardRestrictedInputMode() || isDeviceLock) {
                                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                                    Receivers.startFloatingBooking = new Intent(MyApplication.getAppContext(), FloatBookingService.class);
                                    Receivers.startFloatingBooking.putExtra(EXTRA_FIND_DRIVER_TYPE, nParams.getFindDriverType());
                                    context.startService(Receivers.startFloatingBooking);
                                } else {
                                    Log.d("aeiuftgwef", "9");
                                    context.startActivity(new Intent(context, ActivityBookingTray.class)
                                            .putExtra(EXTRA_FIND_DRIVER_TYPE, nParams.getFindDriverType())
                                            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK
                                                    | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                                }
                            } else {
                                Log.d("aeiuftgwef", "10");
                                Receivers.startFloatingBooking = new Intent(MyApplication.getAppContext(), FloatBookingService.class);
                                Receivers.startFloatingBooking.putExtra(EXTRA_FIND_DRIVER_TYPE, nParams.getFindDriverType());
                                context.startService(Receivers.startFloatingBooking);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // shutdown() still lets the queued vibration task finish, then stops the
                // executor's thread once idle. It runs after both execute calls on every path of
                // this runnable.
                executor.shutdown();
            });
        });
    }

    /**
     * Fills the shared review layout for both rating and tip dialogs and shows the given dialog. A
     * rating above 0 sets the bar; 0 or below hides the rating row and the bar.
     */
    private void AlertDialogReview(AlertDialog alertDialog, String msg, final String UserName, final String UserImage, final float rattings) {

        View view = LayoutInflater.from(Utility.activity).inflate(R.layout.dialog_review, null, false);
        TextView Dialog_Review_UserName = view.findViewById(R.id.Dialog_Review_UserName);
        TextView Dialog_Review_UserTxt = view.findViewById(R.id.Dialog_Review_UserTxt);
        TextView Dialog_Review_Msg = view.findViewById(R.id.Dialog_Review_Msg);
        final ImageView Dialog_Review_UserImg = view.findViewById(R.id.Dialog_Review_UserImg);
        Button Dialog_Review_Btn_Ok = view.findViewById(R.id.Dialog_Review_Btn_Ok);
        RatingBar tripRatingBar = view.findViewById(R.id.Dialog_RattingBar);
        LinearLayout linearLayout = view.findViewById(R.id.Liner_Trip_Detail_Rating);
        linearLayout.setVisibility(View.VISIBLE);

        if (rattings>0){
            if (rattings != 0) {
                tripRatingBar.setRating((float) rattings);
            } else {
                tripRatingBar.setRating(0);
            }
        }else {
            linearLayout.setVisibility(View.GONE);
            tripRatingBar.setVisibility(View.GONE);
        }

        Dialog_Review_Msg.setText(msg);

        if (UserName != null) {
            Dialog_Review_UserName.setText(UserName);
        }
        // The initials badge gets a random opaque colour, each channel from 0 to 255, every time
        // the dialog is built.
        Random rnd = new Random();
        int color = Color.argb(255, rnd.nextInt(256), rnd.nextInt(256), rnd.nextInt(256));
        Dialog_Review_UserTxt.setBackgroundTintList(ColorStateList.valueOf(color));
        Dialog_Review_UserTxt.setText(Utility.GetFirstCharacters(UserName));

        if (UserImage != null && !UserImage.trim().isEmpty()) {
            // The image URL prefix comes from the media.url system property, with a built-in
            // default when it is unset.
            String ImageUrl = System.getProperty("media.url", "https://media.example/") + "img/fetch/User/" + UserImage;
            // skipMemoryCache(false) leaves Glide's memory cache on for this request.
            RequestOptions myOptions = new RequestOptions().skipMemoryCache(false);
            // The load uses the application context, so the request is not tied to the dialog's
            // activity. The listener swaps between the image and the initials view and returns
            // false so Glide still applies the result or error itself.
            Glide.with(MyApplication.getAppContext()).load(ImageUrl).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    Dialog_Review_UserImg.setVisibility(View.GONE);
                    Dialog_Review_UserTxt.setVisibility(View.VISIBLE);
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    Dialog_Review_UserImg.setVisibility(View.VISIBLE);
                    Dialog_Review_UserTxt.setVisibility(View.GONE);
                    return false;
                }
            }).apply(myOptions).into(Dialog_Review_UserImg);

        } else {
            Dialog_Review_UserImg.setVisibility(View.GONE);
            Dialog_Review_UserTxt.setVisibility(View.VISIBLE);
        }
        // OK dismisses and clears the review dialog first, and closes the tip dialog only when the
        // review dialog is null, so with both open each tap closes one.
        Dialog_Review_Btn_Ok.setOnClickListener(v -> {
            if (Constant.alertDialogReview != null) {
                Constant.alertDialogReview.dismiss();
                Constant.alertDialogReview = null;
            } else if (Constant.alertDialogTip != null) {
                Constant.alertDialogTip.dismiss();
                Constant.alertDialogTip = null;
            }
        });

        // Not cancelable, so only the OK button closes it; the transparent window background lets
        // the layout's own shape show.
        alertDialog.setCancelable(false);
        alertDialog.setView(view);
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog.show();
    }

    /**
     * Keeps one status dialog at a time: both earlier dialogs are dismissed, then the title picks
     * the holder. The oops title uses Constant.alertDialogInactive with red colours; the
     * congratulation title uses Constant.alertDialogActive. Every call in this class passes one of
     * those two titles, compared case-insensitively.
     */
    private void AlertDialogInActiveInactive(final String Title, final String msg) {

        if (Constant.alertDialogInactive != null) {
            Constant.alertDialogInactive.dismiss();
            Constant.alertDialogInactive = null;
        }

        if (Constant.alertDialogActive != null) {
            Constant.alertDialogActive.dismiss();
            Constant.alertDialogActive = null;
        }

        View view = LayoutInflater.from(Utility.activity).inflate(R.layout.dialog_activity_inactivity, null, false);
        TextView txt_title = view.findViewById(R.id.txt_title);
        TextView txt_message = view.findViewById(R.id.txt_message);
        Button btn_ok = view.findViewById(R.id.btn_ok);
        LinearLayout Linear_dialog_active = view.findViewById(R.id.Linear_dialog_active);

        if (Title.equalsIgnoreCase(Utility.activity.getString(R.string.dialog_active_title_oops))) {
            Constant.alertDialogInactive = new AlertDialog.Builder(Utility.activity).create();
            Linear_dialog_active.setBackgroundColor(Utility.activity.getResources().getColor(R.color.red_light));
            btn_ok.setBackgroundColor(Utility.activity.getResources().getColor(R.color.red));
        } else if (Title.equalsIgnoreCase(Utility.activity.getString(R.string.dialog_title_congratulation))) {
            Constant.alertDialogActive = new AlertDialog.Builder(Utility.activity).create();
        }
        txt_title.setText(Title);
        txt_message.setText(msg);

        // The click handler reads statusFlag when the button is tapped, not when the dialog was
        // built.
        btn_ok.setOnClickListener(v -> {
            if (Constant.alertDialogInactive != null) {
                Constant.alertDialogInactive.dismiss();
                Constant.alertDialogInactive = null;
            }
            if (Constant.alertDialogActive != null) {
                Constant.alertDialogActive.dismiss();
                Constant.alertDialogActive = null;
            }

            // The verified message on ActivityRemainingSteps restarts from ActivitySplashScreen;
            // the active message sends any other screen to ActivityRemainingSteps.
            if (msg.equalsIgnoreCase(Utility.activity.getString(R.string.dialog_verified_mes))) {
                if (Utility.activity instanceof ActivityRemainingSteps) {
                    Utility.StartActivityWithClearAll(ActivitySplashScreen.class);
                }
            }
            if (msg.equalsIgnoreCase(Utility.activity.getString(R.string.dialog_active_mes))) {
                if (!(Utility.activity instanceof ActivityRemainingSteps)) {
                    Utility.StartActivityWithClearAll(ActivityRemainingSteps.class);
                }
            }

            // For flag 11 the model is reset and the driver logged out only after OK is tapped.
            if (statusFlag.equals("11")) {
                Constant.modelLoginSignUp.setDriverIsActive(1);
                Constant.modelLoginSignUp.setIsDriverBreak(0);
                Constant.modelLoginSignUp.setIsDriverOnline("0");
                Constant.modelLoginSignUp.setOnTimeBreak("");
                Utility.Logout();
            }

            // For flag 61 on ActivityDutySettings, that screen is finished on a later main-loop
            // turn.
            if (statusFlag.equals("61") && Utility.activity instanceof ActivityDutySettings) {
                Constant.handler.post(() -> Utility.activity.finish());
            }
        });

        if (Title.equalsIgnoreCase(Utility.activity.getString(R.string.dialog_active_title_oops))) {
            Constant.alertDialogInactive.setCancelable(false);
            Constant.alertDialogInactive.setView(view);
            Constant.alertDialogInactive.show();
        } else {
            Constant.alertDialogActive.setCancelable(false);
            Constant.alertDialogActive.setView(view);
            Constant.alertDialogActive.show();
        }
    }

    /**
     * Constant.arrayListMessage holds message lists. A new message goes to index 0 of the first
     * list, newest first, which is why the view scrolls to position 0; an empty outer list gets a
     * fresh one-item list. Callers pass sender 0 for incoming text and 1 for the driver's own, and
     * a chat dialog must already have set the adapter and recycler.
     */
    private void SetMessageInList(String msg, int SendByUserOrDriver, String CreatedDate, String restAdminUserName) {
        ModelChat.Data data = new ModelChat.Data();
        data.setMessage(msg);
        data.setSendBy(SendByUserOrDriver);
        data.setCreatedAt(CreatedDate);
        // Restaurant messages also carry the creation time as the server time and the admin's user
        // name.
        if (restAdminUserName != null && !restAdminUserName.isEmpty()) {
            data.setCreated_at_server_time(CreatedDate);
            data.setRestAdminUserName(restAdminUserName);
        }
        if (Constant.arrayListMessage.size() > 0) {
            Constant.arrayListMessage.get(0).add(0, data);
        } else {
            ModelChat modelChat = new ModelChat();
            List<ModelChat.Data> list = new ArrayList<>();
            list.add(data);
            modelChat.setData(list);
            Constant.arrayListMessage.add(0, modelChat.getData());
        }

        Constant.adapterChat.notifyDataSetChanged();
        Constant.recyclerChat.scrollToPosition(0);
    }

    /**
     * Builds a fresh chat view on every call, but the dialog, recycler and adapter are statics
     * reused while set. If a chat dialog is already open, the new view is never shown; the message
     * still goes into the shared list and appears through the existing adapter.
     */
    private void AlertDialogRestaurantChat(final String restBranchId, final String dBookId, String msg, String time, String restAdminUserName, String restBranchName) {

        View view = LayoutInflater.from(Utility.activity).inflate(R.layout.dialog_chat, null, false);
        TextView txt_user_name_chat = view.findViewById(R.id.txt_user_name_chat);
        txt_user_name_chat.setText(restBranchName);
        final EditText edit_chat = view.findViewById(R.id.edit_chat);
        ImageView img_close_chat_dialog = view.findViewById(R.id.img_close_chat_dialog);
        // Closing sets all four chat statics to null, so the next chat notification builds a new
        // dialog, list, recycler and adapter.
        img_close_chat_dialog.setOnClickListener(v -> {
            Constant.alertDialogChat.dismiss();
            Constant.alertDialogChat = null;
            Constant.arrayListMessage.clear();
            Constant.arrayListMessage = null;
            Constant.recyclerChat = null;
            Constant.adapterChat = null;
        });
        ImageView btnSend = view.findViewById(R.id.btnSend);

        if (Constant.arrayListMessage == null) {
            Constant.arrayListMessage = new ArrayList<>();
        }
        if (Constant.recyclerChat == null) {
            Constant.recyclerChat = Utility.SetRecyclerVerticalChatFragment(view, Constant.recyclerChat, R.id.recyclerChat);
        }
        if (Constant.adapterChat == null) {
            // The restaurant variant passes true as the adapter's last argument; the user chat
            // passes false.
            Constant.adapterChat = new AdapterChatUser(Constant.arrayListMessage, true, false, true);
            Constant.recyclerChat.setAdapter(Constant.adapterChat);
        }

        // The server time is parsed as yyyy-MM-dd HH:mm:ss and reformatted by
        // Utility.ConvertDateFormat; the message is added as incoming (sender 0).
        String createdAt = Utility.ConvertDateFormat("yyyy-MM-dd HH:mm:ss", time, "16");
        SetMessageInList(msg, 0, createdAt, restAdminUserName);
        // Send posts the text with empty user fields, which routes it to the restaurant endpoint.
        // It then shows the text as the driver's (sender 1), stamped from Date.toString() parsed
        // with the matching pattern, and empties the field. Empty input does nothing.
        btnSend.setOnClickListener(v -> {
            if (edit_chat.getText().length() > 0) {
                SendMessage("", "", "", edit_chat.getText().toString(), dBookId, restBranchId);
                SetMessageInList(edit_chat.getText().toString(), 1, Utility.ConvertDateFormat("EEE MMM dd hh:mm:ss 'GMT'Z yyyy", Calendar.getInstance().getTime().toString(), "16"), restAdminUserName);
                edit_chat.setText("");
            }
        });

        // Only the first dialog is created and shown, with no title, a transparent window and no
        // cancel by back press; the soft keyboard then opens on its input.
        if (Constant.alertDialogChat == null) {
            Constant.alertDialogChat = new AlertDialog.Builder(Utility.activity).create();
            Constant.alertDialogChat.requestWindowFeature(Window.FEATURE_NO_TITLE);
            Constant.alertDialogChat.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            Constant.alertDialogChat.setCancelable(false);
            Constant.alertDialogChat.setView(view);
            Constant.alertDialogChat.show();
            Utility.showSoftKeyboard(edit_chat);
        }
    }

    /**
     * User-chat twin of AlertDialogRestaurantChat: the same reuse of the chat statics, no admin
     * user name, and sends carry the user name, user id and booking id.
     */
    private void AlertDialogChat(final String userId, final String bookingId, String msg, String time, String UserName) {

        View view = LayoutInflater.from(Utility.activity).inflate(R.layout.dialog_chat, null, false);
        TextView txt_user_name_chat = view.findViewById(R.id.txt_user_name_chat);
        txt_user_name_chat.setText(UserName);
        final EditText edit_chat = view.findViewById(R.id.edit_chat);
        ImageView img_close_chat_dialog = view.findViewById(R.id.img_close_chat_dialog);
        img_close_chat_dialog.setOnClickListener(v -> {
            Constant.alertDialogChat.dismiss();
            Constant.alertDialogChat = null;
            Constant.arrayListMessage.clear();
            Constant.arrayListMessage = null;
            Constant.recyclerChat = null;
            Constant.adapterChat = null;
        });
        ImageView btnSend = view.findViewById(R.id.btnSend);

        if (Constant.arrayListMessage == null) {
            Constant.arrayListMessage = new ArrayList<>();
        }
        if (Constant.recyclerChat == null) {
            Constant.recyclerChat = Utility.SetRecyclerVerticalChatFragment(view, Constant.recyclerChat, R.id.recyclerChat);
        }
        if (Constant.adapterChat == null) {
            Constant.adapterChat = new AdapterChatUser(Constant.arrayListMessage, true, false, false);
            Constant.recyclerChat.setAdapter(Constant.adapterChat);
        }

        String createdAt = Utility.ConvertDateFormat("yyyy-MM-dd HH:mm:ss", time, "16");
        SetMessageInList(msg, 0, createdAt, "");
        btnSend.setOnClickListener(v -> {
            if (edit_chat.getText().length() > 0) {
                // Empty dBookId and branch id make SendMessage choose the user endpoint.
                SendMessage(UserName, userId, bookingId, edit_chat.getText().toString(), "", "");
                SetMessageInList(edit_chat.getText().toString(), 1, Utility.ConvertDateFormat("EEE MMM dd hh:mm:ss 'GMT'Z yyyy", Calendar.getInstance().getTime().toString(), "16"), "");
                edit_chat.setText("");
            }
        });

        if (Constant.alertDialogChat == null) {
            Constant.alertDialogChat = new AlertDialog.Builder(Utility.activity).create();
            Constant.alertDialogChat.requestWindowFeature(Window.FEATURE_NO_TITLE);
            Constant.alertDialogChat.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            Constant.alertDialogChat.setCancelable(false);
            Constant.alertDialogChat.setView(view);
            Constant.alertDialogChat.show();
            Utility.showSoftKeyboard(edit_chat);
        }
    }

    /**
     * Builds one JSON body with a fixed companyId of 1, the driver's id, name and role, and the
     * text. It adds the target-specific fields and sends the body with the stored jwtToken
     * preference. The restaurant endpoint is used only when UserId is empty and restBranchId is
     * not: ("", "", "", text, "d1", "r1") goes there, while any call with a user id, or with both
     * empty, goes to the user endpoint.
     */
    private void SendMessage(String UserName, String UserId, String BookingId, String msg, String dBookId, String restBranchId) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("companyId", 1);
        jsonObject.addProperty("driverId", Utility.GetDriverId());
        jsonObject.addProperty("driverName", Utility.GetDriverName());
        jsonObject.addProperty("message", msg);
        jsonObject.addProperty("role", Constant.Role);
        Call<ModelCommon> call;

        // Restaurant chat when only a branch id is given, otherwise user chat.
        if (!UserId.isEmpty() || restBranchId.isEmpty()) {
            jsonObject.addProperty("userId", UserId);
            jsonObject.addProperty("userName", UserName);
            jsonObject.addProperty("bookingId", BookingId);
            call = Api.CreateApiMyNode(false).sendUserMessage(Utility.GetPreferenceS("jwtToken"), jsonObject);
        } else {
            // The restaurant body also carries the driver's image and phone, read from the shared
            // login model.
            jsonObject.addProperty("dBookId", dBookId);
            jsonObject.addProperty("restBranchId", restBranchId);
            jsonObject.addProperty("driverImage", Constant.modelLoginSignUp.getDriverImage());
            jsonObject.addProperty("driverMobileNumber", Constant.modelLoginSignUp.getDriverPhone());
            call = Api.CreateApiMyNode(false).sendRestaurantChat(Utility.GetPreferenceS("jwtToken"), jsonObject);
        }

        // Sent with enqueue, so the call does not block. The response body is ignored and a
        // failure is only logged, so a message already added to the chat list stays there even
        // when sending fails.
        call.enqueue(new Callback<ModelCommon>() {
            @Override
            public void onResponse(Call<ModelCommon> call, Response<ModelCommon> response) {

            }

            @Override
            public void onFailure(Call<ModelCommon> call, Throwable t) {
                Log.d("Throwable  ------- > ", t.toString());
            }
        });
    }
}
