/*
 * Checks under Robolectric how the driver app reacts to server messages that reach it two ways:
 * over MQTT on the topic named by the push token, and as Firebase pushes handed to
 * MyFirebaseMessagingService. Each test gets a fresh backend and local MQTT broker, and most bring
 * the driver online through EndlessService before sending anything. Receivers registered on the
 * application context count the broadcasts the app sends, so a count shows how many messages the
 * app acted on. The tests cover a repeated uniqueId across both channels, messages without a
 * status flag, a new push token, and a two-step zone change.
 */
package com.zenberel.driver.FirebaseNotification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.hivemq.client.mqtt.datatypes.MqttQos;
import com.hivemq.client.mqtt.mqtt5.Mqtt5BlockingClient;
import com.hivemq.client.mqtt.mqtt5.Mqtt5Client;
import com.zenberel.driver.Constant.Constant;
import com.zenberel.driver.Service.EndlessService;
import com.zenberel.driver.TestHost;
import com.zenberel.driver.Utility.Receivers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;

import java.util.concurrent.atomic.AtomicInteger;

import backend.Backend;
import backend.State;
import host.Broker;
import host.ShadowGooglePlayServicesUtilLight;
import host.ShadowMapsRenderer;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowGooglePlayServicesUtilLight.class, ShadowMapsRenderer.class})
public class NotificationReceiverTest {

    // Backend and broker are created anew for each test; service is set only by tests that bring
    // the driver online, which is why stop checks it for null.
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
        // The service is destroyed first, in the reverse of the order things came up, while the
        // broker and backend it talks to still run.
        if (service != null) service.destroy();
        broker.stop();
        backend.stop();
    }

    /** Status 34 (the account was activated): NotificationReceiver answers it with the ActiveUser broadcast. */
    private static String accountActive(String uniqueId) {
        // The uniqueId is inserted as is, without escaping, so callers pass plain ids;
        // accountActive("m-1") gives {"statusFlag":"34","uniqueId":"m-1"}, with the flag as a JSON
        // string.
        return "{\"statusFlag\":\"34\",\"uniqueId\":\"" + uniqueId + "\"}";
    }

    /** A push as Firebase hands it to the app's service: the data under "body", the text under gcm.notification.body. */
    private static void push(MyFirebaseMessagingService firebase, String data) {
        // The c2dm RECEIVE action makes the service treat the intent as an incoming message,
        // carrying both extras with it.
        firebase.handleIntent(new Intent("com.google.android.c2dm.intent.RECEIVE")
                .putExtra("body", data)
                .putExtra("gcm.notification.body", "Your account is active"));
    }

    /** Counts the app's broadcasts of the action (with the status flag, when one is given). */
    private static AtomicInteger received(String action, String statusFlag) {
        // The counter is returned while the receiver stays registered, so it keeps counting for
        // the rest of the test; a null statusFlag counts every broadcast of the action.
        AtomicInteger count = new AtomicInteger();
        RuntimeEnvironment.getApplication().registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // A broadcast without a statusFlag extra matches only when no flag was asked for,
                // since equals on null is false.
                if (statusFlag == null || statusFlag.equals(intent.getStringExtra("statusFlag"))) count.incrementAndGet();
            }
        }, new IntentFilter(action), Context.RECEIVER_NOT_EXPORTED);
        return count;
    }

    private static void publish(String... payloads) {
        // Payloads are sent in order on the push-token topic at QoS 2, so the broker does not
        // duplicate any of them and each repeat the app sees comes from the payloads themselves.
        Mqtt5BlockingClient backendMqtt = Mqtt5Client.builder().identifier("backend").serverHost("127.0.0.1").buildBlocking();
        backendMqtt.connect();
        for (String payload : payloads) {
            backendMqtt.publishWith().topic(Constant.FirebaseToken).payload(payload.getBytes()).qos(MqttQos.EXACTLY_ONCE).send();
        }
        backendMqtt.disconnect();
    }

    @Test
    public void mqttMessagesAndPushesReachTheReceiverOnceEach() throws Exception {
        State.Driver driver = TestHost.addDriver(backend, "91 9876543210", "Asha Rao", "asha@example.com");
        service = TestHost.startOnline(backend, driver);
        AtomicInteger handled = new AtomicInteger();
        // Registered before anything is sent, so no ActiveUser broadcast is missed.
        RuntimeEnvironment.getApplication().registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                handled.incrementAndGet();
            }
        }, new IntentFilter("com.tis.ucabdriver.ActiveUser"), Context.RECEIVER_NOT_EXPORTED);

        // The backend sends on the topic of the phone's push token, twice with the same id.
        Mqtt5BlockingClient backendMqtt = Mqtt5Client.builder().identifier("backend").serverHost("127.0.0.1").buildBlocking();
        backendMqtt.connect();
        // The same m-1 payload goes out twice, then m-2 once: three messages, two distinct
        // uniqueIds.
        for (int i = 0; i < 2; i++) {
            backendMqtt.publishWith().topic(Constant.FirebaseToken).payload(accountActive("m-1").getBytes()).qos(MqttQos.EXACTLY_ONCE).send();
        }
        backendMqtt.publishWith().topic(Constant.FirebaseToken).payload(accountActive("m-2").getBytes()).qos(MqttQos.EXACTLY_ONCE).send();
        backendMqtt.disconnect();
        // m-1, m-1, m-2 must give exactly two broadcasts; waitFor polls because MQTT delivery is
        // asynchronous.
        assertTrue(TestHost.waitFor(() -> handled.get() == 2));

        // create() runs the service's onCreate so handleIntent can be called on it directly.
        MyFirebaseMessagingService firebase = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        // p-1 twice adds one, and m-1, already handled over MQTT, adds none, so the count goes
        // from 2 to 3: repeats are recognised across both channels.
        push(firebase, accountActive("p-1"));
        push(firebase, accountActive("p-1"));
        push(firebase, accountActive("m-1"));
        // Idling the main looper delivers the broadcasts the pushes caused before the count is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, handled.get());

        // The backend's own message goes out over MQTT and as a push, with one uniqueId: handled once.
        JsonObject message = new JsonObject();
        // No uniqueId is set here; backend.notify gives the MQTT message and the push the same
        // one.
        message.addProperty("statusFlag", "34");
        backend.notify(driver, message);
        assertTrue(TestHost.waitFor(() -> handled.get() == 4));
        // The push copy of that message carries the uniqueId already seen over MQTT, so the count
        // stays at 4.
        push(firebase, backend.nextPush().toString());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(4, handled.get());
    }

    /** A push or an MQTT message without a status flag is let be, and the next message is handled. */
    @Test
    public void messagesWithoutAFlagAreIgnored() throws Exception {
        State.Driver driver = TestHost.addDriver(backend, "91 9876543210", "Asha Rao", "asha@example.com");
        service = TestHost.startOnline(backend, driver);
        // A null flag counts every ActiveUser broadcast, whatever status it carries.
        AtomicInteger handled = received("com.tis.ucabdriver.ActiveUser", null);

        MyFirebaseMessagingService firebase = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        // The flagless push is sent first; the count of 1 shows it was skipped and the flagged
        // push after it still handled.
        push(firebase, "{\"uniqueId\":\"p-1\"}");
        push(firebase, accountActive("p-2"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, handled.get());

        // The same pair over MQTT raises the count to 2, one for the flagged message only.
        publish("{\"uniqueId\":\"m-1\"}", accountActive("m-2"));
        assertTrue(TestHost.waitFor(() -> handled.get() == 2));
    }

    /** A new registration token from Firebase is the one the app then pairs with (LocationAndTokenCheck). */
    @Test
    public void aNewPushTokenIsKept() {
        MyFirebaseMessagingService firebase = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        // The NEW_TOKEN action with a "token" extra is how a registration token reaches the
        // service; the static Constant.FirebaseToken it sets also names the MQTT topic the other
        // tests publish on.
        firebase.handleIntent(new Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "push-token-2"));
        assertEquals("push-token-2", Constant.FirebaseToken);
    }

    /** A queue zone change (308, then 307) for the online driver without the zone's queue still saves the driver's row and says so. */
    @Test
    public void aZoneChangeWithoutTheQueueIsSaved() throws Exception {
        State.Driver driver = TestHost.addDriver(backend, "91 9876543210", "Asha Rao", "asha@example.com");
        service = TestHost.startOnline(backend, driver);
        MyFirebaseMessagingService firebase = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        // 308 is pushed before 307, each with its own counter, so each step is checked in turn.
        for (String flag : new String[]{"308", "307"}) {
            // A fresh receiver per flag counts only ActiveInActive broadcasts carrying that flag,
            // so the 308 broadcast does not satisfy the 307 check.
            AtomicInteger saved = received(Receivers.ActiveInActive, flag);
            // Each push gets its own uniqueId, z-308 then z-307, so the second is not dropped as a
            // repeat of the first.
            push(firebase, "{\"statusFlag\":\"" + flag + "\",\"driverId\":\"" + driver.driverId + "\",\"uniqueId\":\"z-" + flag + "\"}");
            // The flag is the failure message, so a failed wait names the step that did not save.
            assertTrue(flag, TestHost.waitFor(() -> saved.get() == 1));
        }
    }
}
