/*
 * Tests the car list in ActivityAddCar against a backend and an S3 stub, for a driver signed up
 * through DocumentsHost. Cars are added on the backend, the screen is opened, and rows are counted
 * through the RecyclerView adapter. Clicks on rows found by DocumentsHost.carRow stand in for the
 * driver; results are read from the latest dialog's tv_dialog_status or from the backend's driver
 * state. The tests cover paging and search, choosing a current car together with its MQTT zone
 * queue subscription, deleting the old car, and each refusal. In every test the first car added is
 * the current car and sits in row 0.
 */
package com.zenberel.driver.Fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.hivemq.client.mqtt.MqttGlobalPublishFilter;
import com.hivemq.client.mqtt.mqtt5.Mqtt5AsyncClient;
import com.hivemq.client.mqtt.mqtt5.Mqtt5Client;
import com.zenberel.driver.Activity.ActivityAddCar;
import com.zenberel.driver.Constant.Constant;
import com.zenberel.driver.DocumentsHost;
import com.zenberel.driver.R;
import com.zenberel.driver.TestHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import backend.Backend;
import backend.State;
import host.Broker;
import host.ShadowCognitoCachingCredentialsProvider;
import s3.S3Stub;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowCognitoCachingCredentialsProvider.class)
public class FragmentActiveCarsTest {

    private Backend backend;
    private S3Stub s3;
    private State.Driver driver;
    private ActivityAddCar cars;

    @Before
    public void start() throws Exception {
        backend = TestHost.startBackend();
        s3 = DocumentsHost.startS3();
        driver = DocumentsHost.signedUp(backend);
    }

    @After
    public void stop() {
        backend.stop();
        s3.stop();
    }

    private void openCars() {
        // setup() runs the activity through its whole start-up lifecycle; the result is kept for
        // the view lookups that follow.
        cars = Robolectric.buildActivity(ActivityAddCar.class).setup().get();
    }

    private int rows(int list) {
        RecyclerView rows = cars.findViewById(list);
        // Returns 0 while the list or its adapter is not there yet, so waitFor can poll before the
        // list is built.
        return rows == null || rows.getAdapter() == null ? 0 : rows.getAdapter().getItemCount();
    }

    private String dialogText() {
        return String.valueOf(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_status)).getText());
    }

    @Test
    public void listsPagesAndSearchesTheActiveCars() throws Exception {
        // %02d pads the index, so i=1 gives KA01AB1001 and i=12 gives KA01AB1012: twelve cars, two
        // more than the first page of 10 rows.
        for (int i = 1; i <= 12; i++) DocumentsHost.car(backend, driver, String.format("KA01AB10%02d", i));
        openCars();
        assertTrue(TestHost.waitFor(() -> rows(R.id.rv_vehicle_management_Active) == 10));

        // Scrolled to its end, the list loads the next page.
        RecyclerView list = cars.findViewById(R.id.rv_vehicle_management_Active);
        // The list is given an explicit 1080 by 300 size so that scrolling actually moves it.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 300);
        // 100000 pixels is far past the content of twelve rows, so the list reaches its end and
        // the next page of 2 rows loads.
        list.scrollBy(0, 100_000);
        assertTrue(TestHost.waitFor(() -> rows(R.id.rv_vehicle_management_Active) == 12));

        ((SearchView) cars.findViewById(R.id.search_bar)).setQuery("1012", false);
        assertTrue(TestHost.waitFor(() -> rows(R.id.rv_vehicle_management_Active) == 1));
        assertEquals("KA01AB1012", ((TextView) DocumentsHost.carRow(cars, R.id.rv_vehicle_management_Active, 0)
                .findViewById(R.id.tv_car_number)).getText().toString());
    }

    @Test
    public void setsTheCurrentCarMovingTheZoneQueueThenDeletesTheOldCar() throws Exception {
        State.Car premium = DocumentsHost.car(backend, driver, "KA01AB0001");
        // The first car added is current, so it sits in row 0 and the second car, the one chosen
        // below, in row 1.
        premium.typeId = "4";
        State.Car sedan = DocumentsHost.car(backend, driver, "KA01AB0002");
        // The driver is online with a fresh location, and the app's Constant holds the same
        // coordinates, so the backend can place the driver in a zone when the car changes.
        driver.isOnline = "1";
        driver.lat = Constant.CurrentLat = 12.9716;
        driver.lng = Constant.CurrentLng = 77.5946;
        driver.locationAt = System.currentTimeMillis();
        String zone = State.zoneOf(driver.lat, driver.lng);

        Broker broker = Broker.start();
        Mqtt5AsyncClient dispatcher = Mqtt5Client.builder().identifier("dispatcher").serverHost("127.0.0.1").buildAsync();
        try {
            // The phone's MQTT link, as the app makes it; what arrives on it is kept.
            Constant.mqttClient = Constant.hiveMqttClient.getMqttClient(RuntimeEnvironment.getApplication(), "127.0.0.1", "driver-" + driver.driverId);
            List<String> received = new CopyOnWriteArrayList<>();
            Constant.mqttClient.publishes(MqttGlobalPublishFilter.ALL, p -> received.add(p.getTopic().toString()));
            Constant.mqttClient.connect().get();
            dispatcher.connect().get();

            openCars();
            DocumentsHost.carRow(cars, R.id.rv_vehicle_management_Active, 1).findViewById(R.id.cv_item_vehicle_management).performClick();
            // Choosing the car also places the driver in the zone computed from the location set
            // above.
            assertTrue(TestHost.waitFor(() -> sedan.id.equals(driver.currentCarId)));
            assertEquals(zone, driver.zoneId);
            DocumentsHost.settle();
            // The dispatcher publishes only after pending work has settled, so the arrival on the
            // phone shows it subscribed to its zone's queue topic.
            dispatcher.publishWith().topic("driver_queue_" + zone).payload("{}".getBytes(StandardCharsets.UTF_8)).send().get();
            assertTrue(TestHost.waitFor(() -> received.contains("driver_queue_" + zone)));

            // The old car is no longer current: it may go.
            DocumentsHost.carRow(cars, R.id.rv_vehicle_management_Active, 0).findViewById(R.id.button_delete).performClick();
            DocumentsHost.settle();
            assertEquals(cars.getString(R.string.ConfirmationDelete), String.valueOf(((TextView) ShadowDialog.getLatestDialog()
                    .findViewById(R.id.tv_dialog_status)).getText()));
            ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
            // The backend now holds one car and the list shows one row.
            assertTrue(TestHost.waitFor(() -> driver.cars.size() == 1 && rows(R.id.rv_vehicle_management_Active) == 1));
        } finally {
            // The broker and both clients are started inside this test, not in setup, so they are
            // stopped here even when an assertion fails.
            Constant.mqttClient.disconnect();
            dispatcher.disconnect();
            broker.stop();
        }
    }

    @Test
    public void refusalsShowTheCodesMessages() throws Exception {
        DocumentsHost.car(backend, driver, "KA01AB0001");
        DocumentsHost.car(backend, driver, "KA01AB0002");
        // The third car's registration expired yesterday, so it is listed as inactive.
        State.Car expired = DocumentsHost.car(backend, driver, "KA01AB0003");
        expired.registrationExpiry = LocalDate.now().minusDays(1).toString();
        openCars();

        // The current car can't be deleted, nor chosen again.
        DocumentsHost.carRow(cars, R.id.rv_vehicle_management_Active, 0).findViewById(R.id.button_delete).performClick();
        DocumentsHost.settle();
        assertEquals(cars.getString(R.string.CurrentCar), dialogText());
        DocumentsHost.carRow(cars, R.id.rv_vehicle_management_Active, 0).findViewById(R.id.cv_item_vehicle_management).performClick();
        DocumentsHost.settle();
        assertEquals(cars.getString(R.string.AlreadySelected), dialogText());

        // A booking runs, as the phone knows: no change of car.
        Constant.modelLoginSignUp.setIsBookingRunning(1);
        DocumentsHost.carRow(cars, R.id.rv_vehicle_management_Active, 1).findViewById(R.id.cv_item_vehicle_management).performClick();
        DocumentsHost.settle();
        assertEquals(cars.getString(R.string.AlertIsBookingRunning), dialogText());

        // A booking runs, as the backend knows: it refuses the change.
        Constant.modelLoginSignUp.setIsBookingRunning(0);
        driver.bookingRunning = 1;
        DocumentsHost.carRow(cars, R.id.rv_vehicle_management_Active, 1).findViewById(R.id.cv_item_vehicle_management).performClick();
        assertTrue(TestHost.waitFor(() -> cars.getString(R.string.FragmentVehicleManagementError1).equals(dialogText())));
        assertEquals(driver.cars.get(0).id, driver.currentCarId);

        // A car whose registration expired is listed among the inactive cars, and can't be chosen.
        ((TabLayout) cars.findViewById(R.id.tablayout_manage_cars)).getTabAt(1).select();
        assertTrue(TestHost.waitFor(() -> rows(R.id.rv_vehicle_management_InActive) == 1));
        DocumentsHost.carRow(cars, R.id.rv_vehicle_management_InActive, 0).findViewById(R.id.cv_item_vehicle_management).performClick();
        DocumentsHost.settle();
        assertEquals(cars.getString(R.string.FragmentVehicleManagementError1), dialogText());
    }
}
