/*
 * Runs the main screen of a signed-in driver against a test backend. The tests cover the home
 * figures, the drawer menu, going online and offline with the background service and an MQTT
 * connection, and the refusals of the online switch. Each test seeds a driver through TestHost,
 * signs it in and opens ActivityMain. It then follows each screen the app starts through
 * TestHost.nextScreen and each service through nextService. The online test also starts a local
 * MQTT broker, points the app's MQTT host at it and plays a rider on the driver's topic.
 */
package com.zenberel.driver.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.view.Gravity;
import android.view.Menu;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import com.hivemq.client.mqtt.MqttGlobalPublishFilter;
import com.hivemq.client.mqtt.datatypes.MqttQos;
import com.hivemq.client.mqtt.mqtt5.Mqtt5AsyncClient;
import com.hivemq.client.mqtt.mqtt5.Mqtt5BlockingClient;
import com.hivemq.client.mqtt.mqtt5.Mqtt5Client;
import com.zenberel.driver.Constant.Constant;
import com.zenberel.driver.Fragment.FragmentBooking;
import com.zenberel.driver.Fragment.FragmentHome;
import com.zenberel.driver.R;
import com.zenberel.driver.Service.Actions;
import com.zenberel.driver.Service.EndlessService;
import com.zenberel.driver.Service.ServiceState;
import com.zenberel.driver.Service.ServiceTrackerKt;
import com.zenberel.driver.TestHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.TimeUnit;

import backend.Backend;
import backend.State;
import host.Broker;
import host.ShadowGooglePlayServicesUtilLight;
import host.ShadowMapsRenderer;

/**
 * The listed shadow classes replace Google Play services and map rendering calls for every test in
 * this class.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowGooglePlayServicesUtilLight.class, ShadowMapsRenderer.class})
public class ActivityMainTest {

    Backend backend;

    @Before
    public void start() throws Exception {
        backend = TestHost.startBackend();
    }

    @After
    public void stop() {
        backend.stop();
    }

    // Reads a text view of the main screen by id as a string; it throws if the id finds no view.
    private static String text(ActivityMain main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    @Test
    public void signedInDriverLandsOnTheHomeWithTheBackendsFigures() throws Exception {
        State.Driver driver = TestHost.addDriver(backend, "91 9876543210", "Asha Rao", "asha@example.com");
        TestHost.signIn(backend, driver.phone);
        long now = System.currentTimeMillis();
        // Two trips give the figures checked below: 120.5 + 80 = 200.5 earned, 2 jobs, and ratings
        // 5 and 4 averaging 4.5.
        backend.state().addTrip(driver, "b1", 120.5f, 5f, now);
        backend.state().addTrip(driver, "b2", 80f, 4f, now);

        // The app is entered through the splash screen; the main screen that it starts next is
        // opened from TestHost.nextScreen.
        Robolectric.buildActivity(ActivitySplashScreen.class).setup();
        ActivityMain main = (ActivityMain) TestHost.open(TestHost.nextScreen());
        // The home fragment's views appear only after it loads, so the wait first checks that the
        // view exists and then that the earned figure has arrived.
        assertTrue(TestHost.waitFor(() -> main.findViewById(R.id.txt_fragment_home_earned) != null
                && text(main, R.id.txt_fragment_home_earned).equals("200.5")));

        assertEquals("Asha Rao", text(main, R.id.txt_fragment_home_username));
        assertEquals("Asha Rao", main.navHeaderDrawerBinding.txtNavigationUserName.getText().toString());
        assertEquals("2", text(main, R.id.txt_fragment_home_totalJob));
        assertEquals("4.5", text(main, R.id.txt_fragment_home_rating));
        assertEquals("2", main.navHeaderDrawerBinding.txtNavigationTotalJob.getText().toString());
    }

    @Test
    public void theDrawerOpensEachScreenItsMenuNames() throws Exception {
        TestHost.signIn(backend, TestHost.addDriver(backend, "91 9876543210", "Asha Rao", "asha@example.com").phone);
        // Both backend flags are turned on, and the wait below holds until the subscribe and
        // street-pickup items show before they are tapped.
        backend.state().streetPickup = true;
        backend.state().packageSubscription = true;
        ActivityController<ActivityMain> controller = Robolectric.buildActivity(ActivityMain.class).setup();
        ActivityMain main = controller.get();
        Menu menu = main.binding.navView.getMenu();
        assertTrue(TestHost.waitFor(() -> menu.findItem(R.id.nav_subscribe).isVisible() && menu.findItem(R.id.nav_street_pickup).isVisible()));

        // Parallel arrays: the menu item at each index must start the screen class at the same
        // index in screens.
        int[] items = {R.id.nav_street_pickup, R.id.nav_payments, R.id.nav_driver_payment, R.id.nav_manage_car,
                R.id.nav_subscribe, R.id.nav_shift, R.id.nav_settings, R.id.nav_faq};
        Class<?>[] screens = {ActivityStreetPickup.class, ActivityMenuPayments.class, ActivityUserTransaction.class, ActivityAddCar.class,
                ActivitySubscribe.class, ActivityShift.class, ActivitySetting.class, ActivityFaq.class};
        for (int i = 0; i < items.length; i++) {
            main.binding.drawerLayout.openDrawer(Gravity.START);
            menu.performIdentifierAction(items[i], 0);
            assertEquals(screens[i], TestHost.open(TestHost.nextScreen()).getClass());
            // Main is paused and resumed after each launch, as when coming back from the opened
            // screen, before the drawer opens again.
            controller.pause().resume();
        }

        menu.performIdentifierAction(R.id.nav_bookings, 0);
        // Fragment changes run on the main looper, so it is idled before the fragment in the
        // drawer frame is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.frame_content_drawer) instanceof FragmentBooking);
        menu.performIdentifierAction(R.id.nav_home, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.frame_content_drawer) instanceof FragmentHome);

        // Logging out asks first with the ActivityMainError message; confirming with yes starts
        // the authentication screen.
        menu.performIdentifierAction(R.id.nav_logout, 0);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(main.getString(R.string.ActivityMainError), ((TextView) dialog.findViewById(R.id.tv_dialog_status)).getText().toString());
        dialog.findViewById(R.id.btn_yes).performClick();
        assertEquals(ActivityAuthentication.class.getName(), TestHost.nextScreen().getComponent().getClassName());
    }

    @Test
    public void goingOnlineStartsTheServiceAndMqttAndGoingOfflineStopsThem() throws Exception {
        // The broker is stopped in the finally block, so a failing assertion does not leave it
        // running for later tests.
        Broker broker = Broker.start();
        try {
            System.setProperty("mqtt.host", "127.0.0.1");
            Constant.FirebaseToken = "push-token-asha";
            State.Driver driver = TestHost.addDriver(backend, "91 9876543210", "Asha Rao", "asha@example.com");
            TestHost.signIn(backend, driver.phone);
            // The fed latitude 12.9716 is the one the rider's answer must carry below.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
            TestHost.feedLocation(12.9716, 77.5946);
            ActivityMain main = Robolectric.buildActivity(ActivityMain.class).setup().get();
            assertTrue(TestHost.waitFor(() -> main.findViewById(R.id.Rel_for_online) != null));

            main.findViewById(R.id.Rel_for_online).performClick();
            // Going online is first seen on the backend's driver record, whose isOnline turns to
            // "1".
            assertTrue(TestHost.waitFor(() -> "1".equals(driver.isOnline)));
            Intent start = TestHost.nextService();
            assertEquals(Actions.START.name(), start.getAction());
            // Robolectric does not run a started service on its own. So the test builds
            // EndlessService from the app's START intent and runs its start command, after which
            // the tracker reports STARTED.
            ServiceController<EndlessService> service = Robolectric.buildService(EndlessService.class, start).create().startCommand(0, 1);
            assertEquals(ServiceState.STARTED, ServiceTrackerKt.getServiceState(main));
            assertTrue(TestHost.waitFor(() -> Constant.mqttClient != null && Constant.mqttClient.getState().isConnected()));
            TestHost.awaitMqttTopics();

            // The rider asks where the driver is, on the driver's own topic; the app answers there.
            Mqtt5BlockingClient rider = Mqtt5Client.builder().identifier("rider").serverHost("127.0.0.1").buildBlocking();
            rider.connect();
            // The rider subscribes to the topic it publishes on, so the first message it receives
            // can be its own request. The loop therefore reads up to three messages, 5 s each,
            // until one carries riderCurrentLatLng; an empty string stands for a timeout.
            try (Mqtt5BlockingClient.Mqtt5Publishes answers = rider.publishes(MqttGlobalPublishFilter.ALL)) {
                rider.subscribeWith().topicFilter(driver.driverId).qos(MqttQos.AT_LEAST_ONCE).send();
                rider.publishWith().topic(driver.driverId).payload("{\"riderNeedCurrentLatLng\":true}".getBytes()).qos(MqttQos.AT_LEAST_ONCE).send();
                String answer = "";
                for (int i = 0; i < 3 && !answer.contains("riderCurrentLatLng"); i++) {
                    answer = answers.receive(5, TimeUnit.SECONDS).map(m -> new String(m.getPayloadAsBytes())).orElse("");
                }
                // The answer doubles as the assertion message, so a failure shows what actually
                // arrived.
                assertTrue(answer, answer.contains("\"driverName\":\"Asha Rao\"") && answer.contains("12.9716"));
            }
            rider.disconnect();

            // The connected client is kept before going offline, so its connection can still be
            // checked after the service stops.
            Mqtt5AsyncClient client = Constant.mqttClient;
            // The switch can still be disabled after the first tap; this waits for it to be
            // enabled before going offline, without asserting the wait.
            TestHost.waitFor(() -> main.findViewById(R.id.Rel_for_online).isEnabled());
            main.findViewById(R.id.Rel_for_online).performClick();
            assertTrue(TestHost.waitFor(() -> "0".equals(driver.isOnline)));
            Intent stop = TestHost.nextService();
            assertEquals(Actions.STOP.name(), stop.getAction());
            // The same service takes the STOP intent with start id 2; the tracker then reports
            // STOPPED and the kept client must disconnect.
            service.withIntent(stop).startCommand(0, 2);
            assertEquals(ServiceState.STOPPED, ServiceTrackerKt.getServiceState(main));
            assertTrue(TestHost.waitFor(() -> !client.getState().isConnected()));
        } finally {
            broker.stop();
        }
    }

    /** Taps GO on the home and returns the message of the dialog that shows. */
    private static String tapGoAndReadTheMessage(ActivityMain main) throws InterruptedException {
        // The dialog shown before the tap is kept so a new one can be told apart; if none appears
        // within the wait, null is returned rather than the old message.
        Dialog before = ShadowDialog.getLatestDialog();
        main.findViewById(R.id.Rel_for_online).performClick();
        TestHost.waitFor(() -> ShadowDialog.getLatestDialog() != before);
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == before ? null : ((TextView) dialog.findViewById(R.id.tv_dialog_status)).getText().toString();
    }

    @Test
    public void theSwitchRefusesWithoutACarWithLocationOffAndWhileABookingRuns() throws Exception {
        State.Driver driver = TestHost.addDriver(backend, "91 9876543210", "Asha Rao", "asha@example.com");
        // The car id is cleared on the backend before sign-in, so the signed-in driver has no
        // current car; the id is kept to restore it for the next case.
        String car = driver.currentCarId;
        driver.currentCarId = null;
        TestHost.signIn(backend, driver.phone);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        TestHost.feedLocation(12.9716, 77.5946);
        ActivityController<ActivityMain> noCar = Robolectric.buildActivity(ActivityMain.class).setup();
        assertEquals(noCar.get().getString(R.string.ActivityBookingReceiverNoCurrentCar), tapGoAndReadTheMessage(noCar.get()));
        // Each case destroys its screen before the next opens, so only one main screen is live at
        // a time.
        noCar.pause().stop().destroy();

        driver.currentCarId = car;
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // With location off, the refusal names location services and the home shows its GPS error
        // row, while the backend's online flag stays "0".
        shadowOf(manager).setLocationEnabled(false);
        ActivityController<ActivityMain> locationOff = Robolectric.buildActivity(ActivityMain.class).setup();
        // Waits for the sign-in model to show a current car again, so the refusal seen is about
        // location and not the missing car; the result is not asserted.
        TestHost.waitFor(() -> Constant.modelLoginSignUp.getHasNoCurrentCar() == 0);
        assertEquals(locationOff.get().getString(R.string.turnOnLocationServices), tapGoAndReadTheMessage(locationOff.get()));
        assertEquals(View.VISIBLE, locationOff.get().findViewById(R.id.Linear_gps_error).getVisibility());
        locationOff.pause().stop().destroy();
        assertEquals("0", driver.isOnline);

        shadowOf(manager).setLocationEnabled(true);
        // The driver is set online with a booking running and signed in again; tapping GO then
        // refuses with ActivityMainError5, and the driver stays online with the switch on.
        backend.state().setOnline(driver, "1", System.currentTimeMillis());
        driver.bookingRunning = 1;
        TestHost.signIn(backend, driver.phone);
        ActivityMain onTrip = Robolectric.buildActivity(ActivityMain.class).setup().get();
        assertEquals(onTrip.getString(R.string.ActivityMainError5), tapGoAndReadTheMessage(onTrip));
        assertEquals("1", driver.isOnline);
        assertTrue(((Switch) onTrip.findViewById(R.id.Switch)).isChecked());
    }
}
