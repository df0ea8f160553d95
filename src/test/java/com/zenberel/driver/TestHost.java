package com.zenberel.driver;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;

import androidx.appcompat.app.AppCompatDelegate;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.hivemq.client.mqtt.datatypes.MqttQos;
import com.hivemq.client.mqtt.mqtt5.Mqtt5BlockingClient;
import com.hivemq.client.mqtt.mqtt5.Mqtt5Client;
import com.zenberel.driver.Activity.ActivityMain;
import com.zenberel.driver.Constant.Constant;
import com.zenberel.driver.DBHelper.MainDatabaseClass;
import com.zenberel.driver.DBHelper.RoomDatabaseInterface;
import com.zenberel.driver.Model.RoomDatabase.ModelLoginSignup;
import com.zenberel.driver.Networking.Api;
import com.zenberel.driver.Service.EndlessService;
import com.zenberel.driver.Service.FloatBookingService;
import com.zenberel.driver.Utility.MyApplication;
import com.zenberel.driver.Utility.Utility;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.lang.reflect.Field;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collection;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import backend.Backend;
import backend.State;
import host.Phone;

/** What the tests share: the backend replacement, a fresh app state, and waiting as the phone would. */
public final class TestHost {

    /** Starts the backend replacement and points the app at it; the app's statics start fresh. */
    public static Backend startBackend() throws Exception {
        Backend backend = Backend.start(0);
        System.setProperty("backend.url", backend.baseUrl());
        System.setProperty("faq.url", backend.pageUrl("driver-faq"));
        System.setProperty("privacy.policy.url", backend.pageUrl("privacy-policy"));
        freshApp();
        return backend;
    }

    /** Robolectric keeps the app's statics between tests; a phone starting the app has none. */
    public static void freshApp() throws Exception {
        Phone.startProviders(RuntimeEnvironment.getApplication());
        Phone.playsSounds();
        Api.retrofitMyNodeV3 = null;
        Api.retrofitMyNodeV1 = null;
        Constant.dbHelper = null;
        Constant.sPref = null;
        Constant.modelLoginSignUp = null;
        Constant.PrivacyPolicyUrl = System.getProperty("privacy.policy.url", Constant.PrivacyPolicyUrl);
        Utility.activity = null;
        // The MQTT connection of an earlier test's app, still in its zone's queue, ends with it.
        if (Constant.mqttClient != null) Constant.mqttClient.disconnect();
        Constant.mqttClient = null;
        Constant.FirebaseToken = null;
        Constant.notificationId.clear();
        Constant.CurrentLat = 0;
        Constant.CurrentLng = 0;
        ActivityMain.driverQueueList = new ArrayList<>();
        Constant.modelUpcomingBooking = null;
        Constant.IsActivityBookingListRequest = false;
        MyApplication.ArrayBookingList = null;
        FloatBookingService.mFloatingWidget = null;
        FloatBookingService.mWindowManager = null;
        Field instance = MainDatabaseClass.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        // The screens AppCompat keeps (for the night mode), of earlier tests.
        Field screens = AppCompatDelegate.class.getDeclaredField("sActivityDelegates");
        screens.setAccessible(true);
        ((Collection<?>) screens.get(null)).clear();
    }

    /**
     * Runs the main looper (and lets network and database threads work) until the condition holds.
     * The looper's clock moves on at most 15 s; the threads get at least 8 s of real time, as a
     * chain of uploads and deletes can stall on a busy machine.
     */
    public static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        long start = System.currentTimeMillis();
        for (int i = 0; i < 300 || System.currentTimeMillis() - start < 8000; i++) {
            if (i < 300) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            else shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return true;
            Thread.sleep(10);
        }
        return false;
    }

    /** The next screen the app starts, or null when none comes. */
    public static Intent nextScreen() throws InterruptedException {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    /** The next service the app starts, or null when none comes. */
    public static Intent nextService() throws InterruptedException {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null);
        return next[0];
    }

    /** Starts the screen the intent names, as Android would. */
    public static Activity open(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * An onboarded driver in the backend, with a current car of a type that waits in zone queues
     * (Sedan).
     */
    public static State.Driver addDriver(Backend backend, String phone, String name, String email) {
        State.Driver driver = backend.state().addDriver(phone, name, email);
        backend.state().approve(phone);
        State.Car car = backend.state().addCar(driver);
        car.typeId = "2";
        car.plate = "KA01AB" + driver.driverId;
        driver.currentCarId = car.id;
        return driver;
    }

    /**
     * Signs the phone's driver in through the backend (sms/send, sms/verify, driver/login) and
     * stores the reply as ActivityOTP does: the Room row (replacing one stored before), jwtToken
     * and DriverId in the preferences, and Constant.modelLoginSignUp.
     */
    public static ModelLoginSignup signIn(Backend backend, String phone) throws Exception {
        JsonObject body = new JsonObject();
        body.addProperty("mobileNumber", phone);
        post(backend, "sms/send", body);
        body.addProperty("otp", backend.lastOtp(phone));
        post(backend, "sms/verify", body);
        ModelLoginSignup row = new Gson().fromJson(post(backend, "driver/login", body), ModelLoginSignup.class);
        Utility.SavePreference(new String[]{"jwtToken", "DriverId"}, new String[]{row.getJwtToken(), row.getDriverId()});
        RoomDatabaseInterface rooms = MainDatabaseClass.getInstance(RuntimeEnvironment.getApplication()).databaseInterface();
        Executors.newSingleThreadExecutor().submit(() -> {
            if (rooms.GetAllLoginData() == null) rooms.InsertLoginInRoom(row);
            else rooms.UpdateLoginInRoom(row);
        }).get();
        Constant.modelLoginSignUp = row;
        return row;
    }

    /**
     * The signed-in driver, online in the backend, on the phone: location permitted, a push token
     * (the device's part), ActivityMain open, and the EndlessService it starts running (Robolectric
     * records a started service; the host creates it) until its MQTT client listens on the
     * driver's topics at the broker on 127.0.0.1. The caller destroys the service, which ends its
     * timer.
     */
    public static ServiceController<EndlessService> startOnline(Backend backend, State.Driver driver) throws Exception {
        System.setProperty("mqtt.host", "127.0.0.1");
        Constant.FirebaseToken = "push-token-" + driver.driverId;
        driver.fcmToken = Constant.FirebaseToken;
        backend.state().setOnline(driver, "1", System.currentTimeMillis());
        signIn(backend, driver.phone);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Robolectric.buildActivity(ActivityMain.class).setup();
        ServiceController<EndlessService> service = Robolectric.buildService(EndlessService.class, nextService()).create().startCommand(0, 1);
        awaitMqttTopics();
        return service;
    }

    /**
     * Waits until the app's MQTT client takes messages on the push token's topic (it subscribes
     * to it after the driver's own topic): a message the app ignores (status 26) is sent until
     * one comes through.
     */
    public static void awaitMqttTopics() throws Exception {
        Mqtt5BlockingClient probe = Mqtt5Client.builder().identifier("probe").serverHost("127.0.0.1").buildBlocking();
        probe.connect();
        try {
            for (int i = 0; i < 20; i++) {
                String id = "probe-" + i;
                probe.publishWith().topic(Constant.FirebaseToken).qos(MqttQos.AT_LEAST_ONCE)
                        .payload(("{\"statusFlag\":\"26\",\"uniqueId\":\"" + id + "\"}").getBytes()).send();
                for (int j = 0; j < 10; j++) {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                    if (Constant.notificationId.contains(id)) return;
                    Thread.sleep(20);
                }
            }
        } finally {
            probe.disconnect();
        }
        throw new AssertionError("the app's MQTT client does not listen on its topics");
    }

    /** The host's GPS gives a fix, as the phone's location provider would. */
    public static void feedLocation(double lat, double lng) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).simulateLocation(location);
    }

    private static String post(Backend backend, String path, JsonObject body) throws Exception {
        HttpRequest request = HttpRequest.newBuilder(URI.create(backend.baseUrl() + path))
                .POST(HttpRequest.BodyPublishers.ofString(body.toString())).build();
        return HttpClient.newHttpClient().send(request, HttpResponse.BodyHandlers.ofString()).body();
    }
}
