/*
 * Drives the duty-settings screen against a test backend and a local MQTT broker. It checks that
 * switching a service off or on and choosing car types reach the backend's driver record, and move
 * the driver out of or back into its zone's queue. The setup puts the signed-in driver online at a
 * point so the backend assigns a zone. open(), row() and apply() drive the screen, and
 * assertHeard() checks queue membership through the app's own MQTT client, which the main test
 * connects and clears in its finally block. The last two tests check the refusals when there is no
 * current car or a booking is running.
 */
package com.zenberel.driver.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hivemq.client.mqtt.MqttGlobalPublishFilter;
import com.hivemq.client.mqtt.datatypes.MqttQos;
import com.zenberel.driver.Constant.Constant;
import com.zenberel.driver.R;
import com.zenberel.driver.TestHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import backend.Backend;
import backend.State;
import host.Broker;

@RunWith(RobolectricTestRunner.class)
public class ActivityDutySettingsTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private Backend backend;
    private State.Driver driver;
    private String zone;

    /** The signed-in driver is online at a place, so in the queue of its zone. */
    @Before
    public void onlineInAZoneQueue() throws Exception {
        backend = TestHost.startBackend();
        driver = SignedIn.driver(backend);
        long now = System.currentTimeMillis();
        driver.lat = 12.9719;
        driver.lng = 77.6412;
        driver.locationAt = now;
        // Going online and then updating the zone from the fresh location gives the driver a zone
        // id, which is saved so the tests can compare against it after the driver leaves and
        // rejoins.
        backend.state().setOnline(driver, "1", now);
        backend.state().updateZone(driver, now);
        zone = driver.zoneId;
        // An empty id is also what the driver gets after leaving the queue, so the setup needs a
        // non-empty one to tell the two states apart.
        assertFalse(zone.isEmpty());
    }

    @After
    public void stop() {
        backend.stop();
    }

    /** Opened from the settings' row, as the driver does. */
    private static ActivityDutySettings open() throws Exception {
        Robolectric.buildActivity(ActivitySetting.class).setup().get().findViewById(R.id.ll_dutySettings).performClick();
        return (ActivityDutySettings) TestHost.open(TestHost.nextScreen());
    }

    /** The row of the service at position (State.services' order), once it shows. */
    private static View row(ActivityDutySettings screen, int position) throws Exception {
        RecyclerView rows = screen.findViewById(R.id.rv_duty_settings);
        View[] row = new View[1];
        // Rows are bound asynchronously, so this polls until the adapter position has a holder;
        // the one-element array carries the found view out of the lambda.
        assertTrue(TestHost.waitFor(() -> {
            RecyclerView.ViewHolder holder = rows.findViewHolderForAdapterPosition(position);
            return (row[0] = holder == null ? null : holder.itemView) != null;
        }));
        return row[0];
    }

    private static void apply(ActivityDutySettings screen) throws Exception {
        // Clearing the last alert first means the wait below can only be satisfied by the dialog
        // this apply raises.
        ShadowAlertDialog.reset();
        screen.findViewById(R.id.txt_apply).performClick();
        assertTrue(TestHost.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null));
    }

    @Test
    public void servicesAndCarTypesGoToTheBackendAndMoveTheZoneQueue() throws Exception {
        Broker broker = Broker.start();
        try {
            // The app's MQTT client, as EndlessService connects it (with the phone's push token), in
            // the zone's queue as ActivityMain puts it.
            Constant.FirebaseToken = "push-token-1";
            // The client goes into the static Constant fields the app reads, for the broker on the
            // loopback address, under the driver's id.
            Constant.mqttClient = Constant.hiveMqttClient.getMqttClient(app, "127.0.0.1", driver.driverId);
            Constant.hiveMqttClient.connect(Constant.mqttClient);
            assertTrue(TestHost.waitFor(() -> Constant.hiveMqttClient.isConnected(Constant.mqttClient)));
            List<String> heard = new CopyOnWriteArrayList<>();
            Constant.mqttClient.publishes(MqttGlobalPublishFilter.ALL, p -> heard.add(p.getTopic().toString()));
            // Subscribes to the zone's queue topic as the main screen would, so the later checks
            // can see whether queue messages still reach the app after each apply.
            Constant.hiveMqttClient.subscribe(Constant.mqttClient, "driver_queue_" + zone, MqttQos.EXACTLY_ONCE);

            ActivityDutySettings duty = open();
            View cityRide = row(duty, 0), outstation = row(duty, 1);
            assertEquals("City ride", ((TextView) cityRide.findViewById(R.id.tv_seting)).getText().toString());
            // A sedan takes hatchback and sedan bookings; its own type is taken, and marked.
            ViewGroup cars = outstation.findViewById(R.id.ll_item_cars);
            // The driver's car is a sedan, which offers two types for Outstation: the hatchback
            // row, unchecked, and the sedan row marked as the driver's own.
            assertEquals(2, cars.getChildCount());
            CheckBox hatchback = cars.getChildAt(0).findViewById(R.id.chkCarType);
            assertFalse(hatchback.isChecked());
            assertEquals(View.VISIBLE, cars.getChildAt(1).findViewById(R.id.txt_your_car).getVisibility());

            ((Switch) cityRide.findViewById(R.id.switch_CityRide)).performClick();
            hatchback.performClick();
            apply(duty);
            AlertDialog saved = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals(app.getString(R.string.activity_dutySettings_updateMsg), ((TextView) saved.findViewById(R.id.tv_dialog_status)).getText().toString());
            // City ride switched off lands in dutyOff. Outstation's types are the car's own "2"
            // followed by the checked hatchback "1". With city rides off, the driver leaves the
            // zone, whose id becomes empty.
            assertEquals(Set.of("City ride"), driver.dutyOff);
            assertEquals(List.of("2", "1"), driver.dutyCarTypes.get("Outstation"));
            assertEquals("", driver.zoneId);
            assertHeard(heard, false);

            // OK shows the settings as the backend has them; taking city rides again joins the queue.
            saved.findViewById(R.id.btn_next).performClick();
            Switch cityRideAgain = row(duty, 0).findViewById(R.id.switch_CityRide);
            // The row is looked up anew and waited on until its switch shows the stored off state,
            // before it is flipped back on.
            assertTrue(TestHost.waitFor(() -> !cityRideAgain.isChecked()));
            cityRideAgain.performClick();
            apply(duty);
            assertEquals(zone, driver.zoneId);
            assertHeard(heard, true);
        } finally {
            // Constant holds app-wide static state, so the client and token are cleared even when
            // an assertion fails, keeping them out of later tests.
            if (Constant.mqttClient != null) Constant.hiveMqttClient.disconnect(Constant.mqttClient);
            Constant.mqttClient = null;
            Constant.FirebaseToken = null;
            broker.stop();
        }
    }

    /** Whether a message on the zone's queue topic reaches the app, told by one on its own topic after it. */
    private void assertHeard(List<String> heard, boolean queueHeard) throws Exception {
        // Both messages are sent in order by the same client. Once the one on the driver's own
        // topic is seen, a queue message sent before it is taken to have arrived if it was going
        // to arrive at all.
        heard.clear();
        Constant.hiveMqttClient.publishMessage(Constant.mqttClient, "{}", MqttQos.AT_LEAST_ONCE, "driver_queue_" + zone);
        Constant.hiveMqttClient.publishMessage(Constant.mqttClient, "{}", MqttQos.AT_LEAST_ONCE, driver.driverId);
        assertTrue(TestHost.waitFor(() -> heard.contains(driver.driverId)));
        assertEquals(queueHeard, heard.contains("driver_queue_" + zone));
    }

    // ---- refusals ----

    @Test
    public void withoutACurrentCarTheScreenSaysSoAndCloses() throws Exception {
        // With no current car, the screen shows the no-car message, and its OK button closes the
        // screen.
        driver.currentCarId = null;
        ActivityDutySettings duty = open();
        assertTrue(TestHost.waitFor(() -> ShadowDialog.getLatestDialog() != null));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.activity_dutySettings_NoCarInZone), ((TextView) dialog.findViewById(R.id.tv_dialog_status)).getText().toString());
        dialog.findViewById(R.id.btn_next).performClick();
        assertTrue(duty.isFinishing());
    }

    @Test
    public void changesRefusedWhileABookingRuns() throws Exception {
        ActivityDutySettings duty = open();
        ((Switch) row(duty, 0).findViewById(R.id.switch_CityRide)).performClick();
        // The booking is marked running after the switch is flipped but before apply, so the
        // refusal comes from the apply step: dutyOff stays empty and the driver keeps its zone.
        driver.bookingRunning = 1;
        duty.findViewById(R.id.txt_apply).performClick();
        assertTrue(TestHost.waitFor(() -> ShadowDialog.getLatestDialog() != null));
        assertEquals(app.getString(R.string.activity_dutySettings_OnGoingBooking),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_status)).getText().toString());
        assertTrue(driver.dutyOff.isEmpty());
        assertEquals(zone, driver.zoneId);
    }
}
