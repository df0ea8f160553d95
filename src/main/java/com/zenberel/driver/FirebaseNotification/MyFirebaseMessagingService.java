/*
 * Turns incoming Firebase push messages into a notification model and acts on it, and stores new
 * registration tokens in Constant.FirebaseToken. handleIntent parses the JSON in the "body" extra
 * and fills gaps from "gcm.notification.*" extras. A message with status flag "2020" starts
 * EndlessService when GPS is on; otherwise it wakes the screen and opens the splash activity. Any
 * other message with text is posted as a system notification. Finally the model is broadcast
 * inside the app, unless its unique id is already in Constant.notificationId.
 */
package com.zenberel.driver.FirebaseNotification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.location.LocationManager;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
import android.os.PowerManager;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.zenberel.driver.Activity.ActivitySplashScreen;
import com.zenberel.driver.Constant.Constant;
import com.zenberel.driver.Model.ModelFirebaseMqttNotification;
import com.zenberel.driver.R;
import com.zenberel.driver.Service.Actions;
import com.zenberel.driver.Service.EndlessService;
import com.zenberel.driver.Utility.MyApplication;
import com.zenberel.driver.Utility.Receivers;
import com.zenberel.driver.Utility.Utility;

import kotlin.random.RandomKt;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * Holds the model of the message being handled; handleIntent replaces it for each message, so
     * it never carries data from one message into the next.
     */
    ModelFirebaseMqttNotification modelFirebaseNotification = new ModelFirebaseMqttNotification();

    public boolean isDeviceLock = false;
    /**
     * Taken from the application when the service object is created; OnScreen and the "2020"
     * branch use it for system services and for starting the activity.
     */
    Context context = MyApplication.getAppContext();

    @Override
    public void onNewToken(String s) {
        super.onNewToken(s);
        // Kept in a static field so other code can read the current token without asking Firebase
        // again.
        Constant.FirebaseToken = s;
    }

    private void actionOnService(Actions action) {
        Intent intent = new Intent(this, EndlessService.class);
        intent.setAction(action.name());
        // The service is started as a foreground service and also bound through the application
        // context, so the binding belongs to the application rather than to this short-lived
        // messaging service. The connection callbacks only log.
        startForegroundService(intent);

        MyApplication.getAppContext().bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
    }

    private void OnScreen() {
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);

        boolean isScreenOn = pm.isScreenOn();
        // Reset on each call, so isDeviceLock reflects only whether the screen was off at the last
        // check.
        isDeviceLock = false;

        if (!isScreenOn) {
            isDeviceLock = true;
            // ACQUIRE_CAUSES_WAKEUP turns the screen on at once. Both locks are released once the
            // wakeup has been triggered.
            PowerManager.WakeLock wl = pm.newWakeLock(PowerManager.FULL_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP, "MyLock");
            wl.acquire();
            PowerManager.WakeLock wl_cpu = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "MyCpuLock");
            wl_cpu.acquire();
            wl_cpu.release();
            wl.release();
        }
    }

    @Override
    public void handleIntent(Intent intent) {
        // Overriding handleIntent replaces the library's normal dispatch, so onMessageReceived is
        // never reached for data or notification messages.
        Log.e("Firebase", "onHandleIntent: " + intent.getExtras());

        // A new registration token goes through the library, which hands it to onNewToken.
        if ("com.google.firebase.messaging.NEW_TOKEN".equals(intent.getAction())) {
            super.handleIntent(intent);
            return;
        }
        // Every incoming message is handled only here. Nothing happens unless a non-blank "body"
        // extra is present.
        if (intent.getExtras().containsKey("body") && !intent.getExtras().get("body").toString().trim().isEmpty()) {
            try {
                // If the JSON is malformed, Gson throws and the catch block rebuilds the model
                // from the extras alone.
                modelFirebaseNotification = new Gson().fromJson(intent.getStringExtra("body"), ModelFirebaseMqttNotification.class);
                if (modelFirebaseNotification != null && (modelFirebaseNotification.getStatusFlag() == null || modelFirebaseNotification.getStatusFlag().isEmpty())) {
                    modelFirebaseNotification.setStatusFlag(intent.getStringExtra("gcm.notification.statusFlag"));
                }
                // A null driver object from the JSON is filled from the separate
                // "gcm.notification.driverDetails" extra, which is also JSON.
                if (modelFirebaseNotification.getDriverDetails() == null) {
                    modelFirebaseNotification.setDriverDetails(new Gson().fromJson(intent.getStringExtra("gcm.notification.driverDetails"), ModelFirebaseMqttNotification.DriverDetails.class));
                }
                if (modelFirebaseNotification.getUniqueId() == null) {
                    String uniqueID = intent.hasExtra("gcm.notification.uniqueId") ? intent.getStringExtra("gcm.notification.uniqueId") : null;
                    modelFirebaseNotification.setUniqueId(uniqueID);
                }
                if (intent.hasExtra("gcm.notification.hasNoCurrentCar")) {
                    // The extra arrives as text; a value such as "1" becomes the int 1.
                    modelFirebaseNotification.setHasNoCurrentCar(Integer.parseInt(intent.getStringExtra("gcm.notification.hasNoCurrentCar")));
                }
                if (intent.hasExtra("gcm.notification.tipAmount")) {
                    modelFirebaseNotification.setTipAmount(Float.parseFloat(intent.getStringExtra("gcm.notification.tipAmount")));
                }
                if (intent.hasExtra("gcm.notification.currency")) {
                    modelFirebaseNotification.setCurrency(intent.getStringExtra("gcm.notification.currency"));
                }
            } catch (Exception e) {
                // If parsing fails, these setters write into a fresh model. Fields not set here
                // stay empty.
                modelFirebaseNotification = new ModelFirebaseMqttNotification();
                modelFirebaseNotification.setStatusFlag(intent.getStringExtra("gcm.notification.statusFlag"));
                String uniqueID = intent.hasExtra("gcm.notification.uniqueId") ? intent.getStringExtra("gcm.notification.uniqueId") : null;
                modelFirebaseNotification.setUniqueId(uniqueID);
                modelFirebaseNotification.setHasNoCurrentCar(intent.hasExtra("gcm.notification.hasNoCurrentCar") ? Integer.parseInt(intent.getStringExtra("gcm.notification.hasNoCurrentCar")) : 0);
                modelFirebaseNotification.setDriverDetails(new Gson().fromJson(intent.getStringExtra("gcm.notification.driverDetails"), ModelFirebaseMqttNotification.DriverDetails.class));
            }
            // The message text always comes from the notification body extra and overwrites any
            // message taken from the JSON.
            modelFirebaseNotification.setMessage(intent.getStringExtra("gcm.notification.body"));

            Log.e("ModelNotification", "Model Print:" + modelFirebaseNotification.toString() + " jsonObject:" + new GsonBuilder().create().toJson(modelFirebaseNotification));
            // Without message text, nothing is shown and no service starts, but the duplicate
            // check and the broadcast below still run.
            if (modelFirebaseNotification.getMessage() != null && !modelFirebaseNotification.getMessage().trim().isEmpty()) {
                if ("2020".equals(modelFirebaseNotification.getStatusFlag())) {
                    // With GPS on, the foreground service handles the request; with GPS off, the
                    // user is brought to the app instead.
                    if (isGPSAvailable()) {
                        actionOnService(Actions.START);
                    } else {
                        OnScreen();
                        Intent intent1 = new Intent(context, ActivitySplashScreen.class);
                        // NEW_TASK is required to start an activity from a service context, and
                        // together with CLEAR_TASK it discards the app's existing task so the
                        // splash activity starts fresh.
                        intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        intent1.putExtra("IsNeedToShowOnPhoneLock", true);
                        intent1.putExtra("IsNoNeedToShowSplashScreen", true);
                        context.startActivity(intent1);
                        if (Utility.activity != null) {
                            // With a current activity on record, this turns off its transition
                            // animation so the new screen appears without animating.
                            Utility.activity.overridePendingTransition(0, 0);
                        }
                    }

                } else {
                    sendNotificationMessage(modelFirebaseNotification.getMessage());
                }

            }
            // Notifications already seen by unique id are not broadcast again
            if (modelFirebaseNotification.getUniqueId() != null) {
                String UNIQUEID = modelFirebaseNotification.getUniqueId();
                if (Constant.notificationId.contains(UNIQUEID)) {
                    // The id is removed and added again, so it stays recorded and the method
                    // returns before broadcasting.
                    Constant.notificationId.remove(UNIQUEID);
                    Constant.notificationId.add(UNIQUEID);
                    Log.e("Notification", "Ignoring Firebase" + UNIQUEID);
                    return;
                } else {
                    Constant.notificationId.add(UNIQUEID);
                }
            }

            // setPackage limits delivery to this app's own receivers. The model goes as an Intent
            // extra, so its type must be Parcelable or Serializable.
            sendBroadcast(new Intent(Receivers.Notification).setPackage(getPackageName()).putExtra("Notification", modelFirebaseNotification));

        }
    }

    public boolean isGPSAvailable() {
        LocationManager locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        // Only the GPS provider is checked; network location being enabled does not count.
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    private void sendNotificationMessage(String messageBody) {
        Log.d("messageBody", "messageBody = " + messageBody);
        // The generator is seeded with the current time and yields an id from 0 to 999. If two
        // notifications get the same id, the later one replaces the earlier one.
        int notificationId = RandomKt.Random(System.currentTimeMillis()).nextInt(1000);
        String ChannelId = MyApplication.getAppContext().getString(R.string.app_name) + "msg";
        String ChannelName = MyApplication.getAppContext().getString(R.string.app_name) + "msg";
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationManager notificationManager = (NotificationManager) MyApplication.getAppContext().getSystemService(Context.NOTIFICATION_SERVICE);
        Intent notificationIntent = new Intent(MyApplication.getAppContext(), ActivitySplashScreen.class);
        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // From Android 12 (API level 31, Build.VERSION_CODES.S) on, a PendingIntent must state
        // whether it is mutable. Request code 0 with the same target intent means every
        // notification's tap action resolves to the same PendingIntent.
        PendingIntent intent = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.getActivity(MyApplication.getAppContext(), 0, notificationIntent, PendingIntent.FLAG_MUTABLE) : PendingIntent.getActivity(MyApplication.getAppContext(), 0, notificationIntent, PendingIntent.FLAG_ONE_SHOT);
        NotificationChannel mChannel1 = new NotificationChannel(ChannelId, ChannelName, NotificationManager.IMPORTANCE_HIGH);
        mChannel1.enableVibration(true);
        // The values are durations in milliseconds that alternate between waiting and vibrating,
        // starting with a 100 ms wait.
        long[] pattern = {100, 200, 300, 400, 500, 400, 300, 200, 400};
        mChannel1.setVibrationPattern(pattern);
        mChannel1.enableLights(true);
        mChannel1.setSound(defaultSoundUri, new AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .build());
        Notification.Builder notificationBuilder = new Notification.Builder(MyApplication.getAppContext(), ChannelId);
        notificationBuilder.setSmallIcon(R.drawable.ic_notification);
        notificationBuilder.setColor(MyApplication.getAppContext().getResources().getColor(R.color.colorNotification));
        notificationBuilder.setContentText(messageBody).setContentTitle(MyApplication.getAppContext().getString(R.string.app_name)).setContentIntent(intent);
        Notification notification = notificationBuilder.build();
        // The channel is recreated on every call. Android keeps the first settings for an existing
        // channel id, so changes to its sound or vibration here do not reach installs where the
        // channel already exists.
        notificationManager.createNotificationChannel(mChannel1);
        notificationManager.notify(notificationId, notification);

    }

    private final ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            Log.e("------------ Splash", "onServiceConnected");
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            Log.e("------------ Splash", "onServiceDisconnected");
        }
    };
}
