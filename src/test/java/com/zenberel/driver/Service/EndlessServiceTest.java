package com.zenberel.driver.Service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.hivemq.client.mqtt.datatypes.MqttQos;
import com.hivemq.client.mqtt.mqtt5.Mqtt5BlockingClient;
import com.hivemq.client.mqtt.mqtt5.Mqtt5Client;
import com.zenberel.driver.Activity.ActivityMain;
import com.zenberel.driver.Constant.Constant;
import com.zenberel.driver.TestHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;

import java.time.Duration;

import backend.Backend;
import backend.State;
import host.Broker;
import host.ShadowGooglePlayServicesUtilLight;
import host.ShadowMapsRenderer;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowGooglePlayServicesUtilLight.class, ShadowMapsRenderer.class})
public class EndlessServiceTest {

    Backend backend;
    Broker broker;
    ServiceController<EndlessService> service;

    @Before
    public void start() throws Exception {
        backend = TestHost.startBackend();
        broker = Broker.start();
    }

    @After
    public void stop() throws Exception {
        if (service != null) service.destroy();
        broker.stop();
        backend.stop();
    }

    /**
     * The zone queue message (308) the backend publishes on driver_queue_<zone>, with this many
     * drivers; a retained one also reaches a driver who joins the zone later.
     */
    private static void publishQueue(Mqtt5BlockingClient backendMqtt, String zone, String uniqueId, State.Driver driver, int drivers, boolean retain) {
        StringBuilder queue = new StringBuilder();
        for (int i = 1; i <= drivers; i++) queue.append(i > 1 ? "," : "").append("{\"driverId\":\"").append(i).append("\"}");
        String message = "{\"statusFlag\":\"308\",\"uniqueId\":\"" + uniqueId + "\",\"driverId\":\"" + driver.driverId
                + "\",\"driverQueue\":[" + queue + "]}";
        backendMqtt.publishWith().topic("driver_queue_" + zone).payload(message.getBytes()).qos(MqttQos.AT_LEAST_ONCE).retain(retain).send();
    }

    @Test
    public void aFedLocationReachesTheBackendAndMovesTheZoneTopic() throws Exception {
        State.Driver driver = TestHost.addDriver(backend, "91 9876543210", "Asha Rao", "asha@example.com");
        service = TestHost.startOnline(backend, driver);

        TestHost.feedLocation(12.9716, 77.5946);
        assertTrue(TestHost.waitFor(() -> driver.lat == 12.9716 && driver.lng == 77.5946));
        String first = State.zoneOf(12.9716, 77.5946);
        assertEquals(first, driver.zoneId);
        // The provider gives a fix every 10 s at most.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        TestHost.feedLocation(12.9352, 77.6245);
        String second = State.zoneOf(12.9352, 77.6245);
        assertTrue(TestHost.waitFor(() -> second.equals(driver.zoneId)));

        // The backend publishes each zone's queue, the latest retained: only the new zone's
        // reaches the app. It left the old zone before it joined the new one, so once the new
        // zone delivers, the old one no longer does.
        Mqtt5BlockingClient backendMqtt = Mqtt5Client.builder().identifier("backend").serverHost("127.0.0.1").buildBlocking();
        backendMqtt.connect();
        publishQueue(backendMqtt, second, "q-second", driver, 3, true);
        assertTrue(TestHost.waitFor(() -> ActivityMain.driverQueueList.size() == 3));
        publishQueue(backendMqtt, first, "q-first", driver, 2, false);
        publishQueue(backendMqtt, second, "q-third", driver, 3, false);
        backendMqtt.publishWith().topic("driver_queue_" + second).retain(true).send();
        backendMqtt.disconnect();
        assertTrue(TestHost.waitFor(() -> Constant.notificationId.contains("q-third")));
        assertFalse(Constant.notificationId.contains("q-first"));
        assertEquals(3, ActivityMain.driverQueueList.size());
    }

    /** The connection check (every 15 s) calls connect while connected; a reconnect after a drop still asks for a keep-alive of 60 s. */
    @Test
    public void aReconnectKeepsAMinuteKeepAlive() throws Exception {
        State.Driver driver = TestHost.addDriver(backend, "91 9876543210", "Asha Rao", "asha@example.com");
        service = TestHost.startOnline(backend, driver);
        assertTrue(TestHost.waitFor(() -> Constant.hiveMqttClient.isConnected(Constant.mqttClient)));
        for (int check = 0; check < 3; check++) Constant.hiveMqttClient.connect(Constant.mqttClient);
        Constant.mqttClient.disconnect().get();
        Constant.hiveMqttClient.connect(Constant.mqttClient);
        assertTrue(TestHost.waitFor(() -> Constant.hiveMqttClient.isConnected(Constant.mqttClient)));
        assertEquals(60, Constant.mqttClient.getConfig().getConnectionConfig().get().getKeepAlive());
    }
}
