/*
 * Full-screen alarm that wakes a locked device and asks the driver to confirm they are still
 * available, using a looping beep at maximum music volume, a long vibration, a flash blink and a
 * dialog that cannot be cancelled. Tapping Yes sends a repair request, and sliding sends a switch
 * request with status 0 to go offline. On success, both paths move MQTT subscriptions between zone
 * queue topics and may replace the shared driver queue in ActivityMain. They then finish through
 * dismissDialogAndSound, which marks the check as done, restarts from the splash screen and tears
 * everything down. Location, the MQTT client, the database and the login model are all read from
 * shared statics in Constant, and a matching broadcast received after onResume also closes the
 * activity.
 */
package com.zenberel.driver.Activity;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.hardware.camera2.CameraAccessException;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.google.gson.JsonObject;
import com.hivemq.client.mqtt.datatypes.MqttQos;
import com.ncorti.slidetoact.SlideToActView;
import com.zenberel.driver.Constant.Constant;
import com.zenberel.driver.DBHelper.MainDatabaseClass;
import com.zenberel.driver.Model.ModelRepair;
import com.zenberel.driver.Model.ModelSwitch;
import com.zenberel.driver.Networking.Api;
import com.zenberel.driver.R;
import com.zenberel.driver.Utility.MyApplication;
import com.zenberel.driver.Utility.Receivers;
import com.zenberel.driver.Utility.Utility;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ActivityDialogDriverAvailable extends Activity {

    /**
     * Built once in onCreate and dismissed in onDestroy; it holds the whole visible UI.
     */
    AlertDialog alertDialog;
    Button btnYesAvailable;
    /**
     * Stays null when onCreate exits early; onDestroy checks for that before stopping it.
     */
    MediaPlayer mediaPlayer;
    Vibrator vibrator;
    /**
     * Created fresh on every onResume and unregistered in onDestroy; receiving its action closes
     * the activity.
     */
    BroadcastReceiver receiver;
    SlideToActView btnSlideToOff;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Portrait is locked on every API level except 8.0 (O), where orientation is left unset.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        // Together, these flags let the alert appear over the lock screen, turn the screen on and
        // keep it on until the activity ends.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // An empty View is the content, so the only visible UI is the AlertDialog built below.
        View view = new View(ActivityDialogDriverAvailable.this);
        setContentView(view);

        // The shared preference objects are created here if nothing has initialised them yet, so
        // the preference reads below have a store to use.
        if (Constant.sPref == null)
            Constant.sPref = MyApplication.getAppContext().getSharedPreferences(Constant.SharedPreferenceName, Context.MODE_PRIVATE);

        if (Constant.sPrefEdit == null) {
            Constant.sPrefEdit = Constant.sPref.edit();
            // apply() on an editor with no pending changes writes nothing; this only sets up the
            // shared editor.
            Constant.sPrefEdit.apply();
        }

        // The activity exits at once if the flag is "1" (already confirmed) or blank (no check
        // pending). The return skips all alarm setup, so mediaPlayer and vibrator stay null for
        // onDestroy.
        if (Utility.GetPreferenceS(Receivers.IS_AVAILABILITY_VERIFIED).equalsIgnoreCase("1") ||
                Utility.GetPreferenceS(Receivers.IS_AVAILABILITY_VERIFIED).trim().isEmpty()) {
            onDestroy();
            return;
        }

        // The music stream is raised to its maximum with no UI flag (0), so the beep is audible;
        // the previous volume is not restored anywhere here.
        AudioManager audioManager = (AudioManager) getApplicationContext().getSystemService(AUDIO_SERVICE);
        int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, maxVolume, 0);
        vibrator = (Vibrator) MyApplication.getAppContext().getSystemService(VIBRATOR_SERVICE);
        // MediaPlayer.create returns a prepared player; it loops until onDestroy stops and
        // releases it.
        mediaPlayer = MediaPlayer.create(MyApplication.getAppContext(), R.raw.booking_beep_beep);
        mediaPlayer.setLooping(true);
        mediaPlayer.start();


        // Any running vibration is cancelled first, then a single 7000 ms pulse plays at default
        // strength.
        if (vibrator.hasVibrator()) {
            vibrator.cancel();
            vibrator.vibrate(VibrationEffect.createOneShot(7000, VibrationEffect.DEFAULT_AMPLITUDE));
        }

        PackageManager packageManager = MyApplication.getAppContext().getPackageManager();
        // The flash blink runs only when the device has a flash; a camera access error is logged
        // and the rest of the alarm goes on.
        if (packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)) {
            try {
                Utility.blinkFlash();
            } catch (CameraAccessException e) {
                e.printStackTrace();
            }
        }

        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
            alertDialog = null;
        }
        alertDialog = new AlertDialog.Builder(this).create();
        LayoutInflater inflater;
        View inflatedLayout;

        inflater = LayoutInflater.from(ActivityDialogDriverAvailable.this);
        inflatedLayout = inflater.inflate(R.layout.dialog_is_driver_available, null, false);

        TextView tvDescription = inflatedLayout.findViewById(R.id.tvDialogDescription);
        TextView tvTitle = inflatedLayout.findViewById(R.id.tvDialogTitle);
        btnYesAvailable = inflatedLayout.findViewById(R.id.btnYesAvailable);
        btnSlideToOff = inflatedLayout.findViewById(R.id.btnSlideToOff);
        // Because the dialog cannot be cancelled, back presses and outside taps do not close it;
        // only the two controls below lead to a dismissal.
        alertDialog.setCancelable(false);
        tvDescription.setText(getResources().getString(R.string.driverAvailableDialogDescription));
        tvTitle.setText(getResources().getString(R.string.driverAvailableDialogTitle));
        btnYesAvailable.setText(getResources().getString(R.string.driverAvailable));

        // Completing the slide always requests status 0, which is the offline branch of
        // DriverSwitchApiCall.
        btnSlideToOff.setOnSlideCompleteListener(slideToActView -> DriverSwitchApiCall(0));

        btnYesAvailable.setOnClickListener(v -> RepairDriver());

        alertDialog.setCancelable(false);

        alertDialog.setView(inflatedLayout);
        alertDialog.show();
    }

    /**
     * This runs the same RepairDriver path as a real tap on the Yes button.
     */
    private void performYesAvailableClick() {
        btnYesAvailable.performClick();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The previous receiver is unregistered before a new one is made, so repeated resumes do
        // not stack registrations; an error from a receiver that was never registered is only
        // logged.
        if (receiver != null) {
            try {
                unregisterReceiver(receiver);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Any broadcast matching the filter tears the activity down without saving the
                // confirmation flag, so a later launch will alarm again.
                onDestroy();
            }
        };

        try {
            // On API 34 and later, with a target of 34 or higher, a runtime receiver must declare
            // whether it is exported. Here it is exported, so the action can also come from
            // outside the app.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE && getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                registerReceiver(receiver, new IntentFilter("com.tis.ucabdriver.closeAvailableDialog"), Context.RECEIVER_EXPORTED);
            } else {
                registerReceiver(receiver, new IntentFilter("com.tis.ucabdriver.closeAvailableDialog"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Both controls are disabled while a request is in flight to block duplicate calls. Every
     * response, failure and early-exit branch below turns them back on.
     */
    private void enableDisableBtn(boolean isEnable) {
        if (btnYesAvailable != null) {
            btnYesAvailable.setClickable(isEnable);
            btnYesAvailable.setEnabled(isEnable);
        }

        if (btnSlideToOff != null) {
            btnSlideToOff.setClickable(isEnable);
            btnSlideToOff.setEnabled(isEnable);
        }
    }

    /**
     * Status 1 means going online and any other value means going offline. The location check
     * above the request only shows a toast: the request is still sent, possibly with 0.0
     * coordinates.
     */
    public void DriverSwitchApiCall(final int Status) {
        if (ContextCompat.checkSelfPermission(MyApplication.getAppContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_DENIED ||
                ContextCompat.checkSelfPermission(MyApplication.getAppContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_DENIED ||
                !Utility.isLocationEnabled(this) ||
                Constant.CurrentLat == 0.0 ||
                Constant.CurrentLng == 0.0) {
            Utility.Toast(getString(R.string.error_message_location));
        }
        enableDisableBtn(false);

        JsonObject object = new JsonObject();
        object.addProperty("driverStatus", Status);
        object.addProperty("driverId", Utility.GetPreferenceS("DriverId"));
        object.addProperty("companyId", 1);
        object.addProperty("lat", Constant.CurrentLat);
        object.addProperty("long", Constant.CurrentLng);

        Api.CreateApiMyNode(false).switchs(Utility.GetJwtToken(), object).enqueue(new Callback<ModelSwitch>() {

            @Override
            public void onResponse(@NonNull Call<ModelSwitch> call, @NonNull final Response<ModelSwitch> response) {
                enableDisableBtn(true);
                // Success needs a 2xx code and a non-null body. Any other result only resets the
                // slider, and the dialog stays up.
                if (response.isSuccessful() && response.body() != null && response.errorBody() == null) {
                    ModelSwitch modelCommon = response.body();
                    // The database is fetched lazily because the background tasks below write
                    // through it.
                    Constant.dbHelper = (Constant.dbHelper != null) ? Constant.dbHelper : MainDatabaseClass.getInstance(ActivityDialogDriverAvailable.this);
                    if (modelCommon.getStatus()) {
                        if (Status == 1) {
                            // Topics are "driver_queue_" plus a zone id. If both ids are non-empty
                            // the driver moves between topics; for example, old "5" and new "7"
                            // unsubscribe driver_queue_5 and subscribe driver_queue_7. A new id
                            // alone only subscribes, an old id alone only unsubscribes, and two
                            // empty ids change nothing.
                            if (modelCommon.getZoneId() != null && modelCommon.getOldZoneId() != null) {
                                if (!modelCommon.getZoneId().equalsIgnoreCase("") && !modelCommon.getOldZoneId().equalsIgnoreCase("")) {
                                    Constant.hiveMqttClient.unSubscribe(Constant.mqttClient, "driver_queue_" + response.body().getOldZoneId());
                                    Constant.hiveMqttClient.subscribe(Constant.mqttClient, "driver_queue_" + response.body().getZoneId(), MqttQos.EXACTLY_ONCE);
                                } else if (!modelCommon.getZoneId().equalsIgnoreCase("") && modelCommon.getOldZoneId().equalsIgnoreCase("")) {
                                    Constant.hiveMqttClient.subscribe(Constant.mqttClient, "driver_queue_" + response.body().getZoneId(), MqttQos.EXACTLY_ONCE);
                                } else if (modelCommon.getZoneId().equalsIgnoreCase("") && !modelCommon.getOldZoneId().equalsIgnoreCase("")) {
                                    Constant.hiveMqttClient.unSubscribe(Constant.mqttClient, "driver_queue_" + response.body().getOldZoneId());
                                }
                            }

                            // The shared queue is replaced only when the response carries a
                            // non-empty list. clear() empties the old list object first, which
                            // also affects any other holder of that reference.
                            if (modelCommon.getDriverQueue() != null && !modelCommon.getDriverQueue().isEmpty()) {
                                ActivityMain.driverQueueList.clear();
                                ActivityMain.driverQueueList = modelCommon.getDriverQueue();
                                ActivityMain.isOfflineToOnline = false;
                                ActivityMain.getInstance().getCarCountChange();
                            }

                            // The Room update runs off the main thread. The broadcast and the
                            // dismissal happen in onPostExecute, so listeners receive the online
                            // status only after the stored login model is saved.
                            new AsyncTask<Void, Void, Void>() {
                                @Override
                                protected Void doInBackground(Void... voids) {
                                    Constant.modelLoginSignUp.setIsDriverOnline("1");
                                    if (modelCommon.getDriverBreakTime() != null) {
                                        Constant.modelLoginSignUp.setDriverBreakTime(modelCommon.getDriverBreakTime());
                                    }
                                    Constant.dbHelper.databaseInterface().UpdateLoginInRoom(Constant.modelLoginSignUp);
                                    return null;
                                }

                                @Override
                                protected void onPostExecute(Void unused) {
                                    super.onPostExecute(unused);
                                    sendBroadcast(new Intent(Receivers.DriverSwitchStatus).putExtra("IsOnline", true));
                                    dismissDialogAndSound();
                                }
                            }.execute();
                        } else {
                            // Going offline drops the current zone topic, resets the stored car
                            // count to "0" and clears the goHome value in the login model before
                            // saving it.
                            if (modelCommon.getZoneId() != null && !modelCommon.getZoneId().equalsIgnoreCase("")) {
                                Constant.hiveMqttClient.unSubscribe(Constant.mqttClient, "driver_queue_" + response.body().getZoneId());
                            }
                            Utility.SavePreference(new String[]{"CarCountNumber"}, new String[]{"0"});
                            new AsyncTask<Void, Void, Void>() {
                                @Override
                                protected Void doInBackground(Void... voids) {
                                    Constant.modelLoginSignUp.setIsDriverOnline("0");
                                    Constant.modelLoginSignUp.setGoHome(0);
                                    if (modelCommon.getDriverBreakTime() != null) {
                                        Constant.modelLoginSignUp.setDriverBreakTime(modelCommon.getDriverBreakTime());
                                    }
                                    Constant.dbHelper.databaseInterface().UpdateLoginInRoom(Constant.modelLoginSignUp);
                                    return null;
                                }

                                @Override
                                protected void onPostExecute(Void unused) {
                                    super.onPostExecute(unused);
                                    sendBroadcast(new Intent(Receivers.DriverSwitchStatus).putExtra("IsOnline", false));
                                    dismissDialogAndSound();
                                }
                            }.execute();
                        }
                    } else {
                        // A false status from the server resets the slider so the driver can try
                        // again; the dialog stays open.
                        if (btnSlideToOff != null) {
                            btnSlideToOff.resetSlider();
                        }
                    }
                } else if (btnSlideToOff != null) {
                    btnSlideToOff.resetSlider();
                }
            }

            @Override
            public void onFailure(@NonNull Call<ModelSwitch> call, @NonNull Throwable t) {
                // A network failure leaves the dialog up, re-enables both controls and resets the
                // slider for a retry.
                Utility.Toast(getString(R.string.SomethingWentWrong));
                enableDisableBtn(true);
                if (btnSlideToOff != null) {
                    btnSlideToOff.resetSlider();
                }
            }
        });
    }


    //api call
    private synchronized void RepairDriver() {
        enableDisableBtn(false);
        // A request is sent only when both coordinates are non-zero; if either is 0, no call is
        // made.
        if ((Constant.CurrentLat != 0 && Constant.CurrentLng != 0)) {
            try {
                JsonObject object = new JsonObject();
                object.addProperty("driverId", Utility.GetDriverId());
                object.addProperty("companyId", 1);
                object.addProperty("lat", Constant.CurrentLat);
                object.addProperty("lng", Constant.CurrentLng);
                // The request also carries the Firebase token and a fixed type of 1, in addition
                // to the driver id and position.
                object.addProperty("token", Constant.FirebaseToken);
                object.addProperty("type", 1);

                Api.CreateApiMyNode(true).repairDriver(Utility.GetJwtToken(), object).enqueue(new Callback<ModelRepair>() {
                    @Override
                    public void onResponse(@NonNull Call<ModelRepair> call, @NonNull Response<ModelRepair> response) {
                        enableDisableBtn(true);
                        // An unsuccessful HTTP response or an empty body only re-enables the
                        // controls: no message is shown and the dialog stays open.
                        if (response.isSuccessful() && response.errorBody() == null && response.body() != null) {
                            ModelRepair repair = response.body();
                            if (repair.getStatus()) {
                                // The zone topic handling here matches DriverSwitchApiCall's
                                // status-1 branch case by case.
                                if (repair.getZoneId() != null && repair.getOldZoneId() != null) {
                                    if (!repair.getZoneId().equalsIgnoreCase("") && !repair.getOldZoneId().equalsIgnoreCase("")) {
                                        Constant.hiveMqttClient.unSubscribe(Constant.mqttClient, "driver_queue_" + response.body().getOldZoneId());
                                        Constant.hiveMqttClient.subscribe(Constant.mqttClient, "driver_queue_" + response.body().getZoneId(), MqttQos.EXACTLY_ONCE);
                                    } else if (!repair.getZoneId().equalsIgnoreCase("") && repair.getOldZoneId().equalsIgnoreCase("")) {
                                        Constant.hiveMqttClient.subscribe(Constant.mqttClient, "driver_queue_" + response.body().getZoneId(), MqttQos.EXACTLY_ONCE);
                                    } else if (repair.getZoneId().equalsIgnoreCase("") && !repair.getOldZoneId().equalsIgnoreCase("")) {
                                        Constant.hiveMqttClient.unSubscribe(Constant.mqttClient, "driver_queue_" + response.body().getOldZoneId());
                                    }
                                }

                                if (repair.getDriverQueue() != null && !repair.getDriverQueue().isEmpty()) {
                                    ActivityMain.driverQueueList.clear();
                                    ActivityMain.driverQueueList = repair.getDriverQueue();
                                    ActivityMain.isOfflineToOnline = false;
                                    ActivityMain.getInstance().getCarCountChange();
                                }

                                // Unlike the switch path, there is no database write or status
                                // broadcast here; the activity goes straight to teardown.
                                dismissDialogAndSound();

                            } else {
                                Utility.Toast(getString(R.string.SomethingWentWrong));
                            }
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<ModelRepair> call, @NonNull Throwable t) {
                        enableDisableBtn(true);
                        Utility.Toast(getString(R.string.SomethingWentWrong));
                    }
                });
            } catch (Exception e) {
                enableDisableBtn(true);
                Utility.Toast(getString(R.string.SomethingWentWrong));
            }
        } else {
            enableDisableBtn(true);
            // This branch is reached only when a coordinate is 0, so this condition is always true
            // and the location message always shows.
            if (ContextCompat.checkSelfPermission(MyApplication.getAppContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_DENIED ||
                    ContextCompat.checkSelfPermission(MyApplication.getAppContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_DENIED ||
                    !Utility.isLocationEnabled(this) ||
                    Constant.CurrentLat == 0.0 ||
                    Constant.CurrentLng == 0.0) {
                Utility.Toast(getString(R.string.error_message_location));
            }
        }
    }


    @Override
    public void onBackPressed() {
        // While the dialog is showing, back does nothing, and super is never called, so the
        // activity does not close. Once the dialog is gone, back runs the same teardown as a
        // successful confirmation.
        if (alertDialog == null || !alertDialog.isShowing()) {
            dismissDialogAndSound();
        }
    }

    /**
     * Order matters here. The flag is saved as "1" first, so a relaunch exits at the top of
     * onCreate. The splash screen is then started through Utility.StartActivityWithClearAll, and
     * only after that is this activity torn down.
     */
    private void dismissDialogAndSound() {

        Utility.SavePreference(Receivers.IS_AVAILABILITY_VERIFIED, "1");
        Utility.StartActivityWithClearAll(ActivitySplashScreen.class);
        onDestroy();
    }


    @Override
    protected void onDestroy() {
        // onDestroy is called directly from several places and again by the system after finish().
        // On later runs the player is already null and unregistering fails and is caught, so those
        // steps are skipped.
        super.onDestroy();
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
        }
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
        }
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (vibrator != null) {
            vibrator.cancel();
        }
        try {
            // A receiver that was never registered, for example after the early return in
            // onCreate, makes this throw; the error is only logged.
            unregisterReceiver(receiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // finish() is what actually closes the activity when onDestroy is called directly instead
        // of by the system.
        finish();
    }

}
