/*
 * Wraps a HiveMQ MQTT 5 async client for the driver app. getMqttClient builds the client, and
 * connect opens the session. On success, connect installs the message callback and subscribes to
 * the driver-ID topic and the Firebase-token topic. onMessage routes each incoming payload.
 * Location requests on the driver-ID topic are answered by publishing back on that same topic,
 * while other messages are de-duplicated by uniqueId and re-broadcast inside the app. Connection
 * status goes to the drawer menu as a broadcast, and some publish failures trigger a connect or a
 * disconnect-then-reconnect cycle.
 */
package com.zenberel.driver.Service

import android.content.Context
import android.content.Context.MODE_PRIVATE
import android.content.Intent
import android.util.Log
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.hivemq.client.mqtt.MqttGlobalPublishFilter
import com.hivemq.client.mqtt.datatypes.MqttQos
import com.hivemq.client.mqtt.mqtt5.Mqtt5AsyncClient
import com.hivemq.client.mqtt.mqtt5.Mqtt5Client
import com.hivemq.client.mqtt.mqtt5.message.publish.Mqtt5Publish
import com.zenberel.driver.Constant.Constant.CurrentLat
import com.zenberel.driver.Constant.Constant.CurrentLng
import com.zenberel.driver.Constant.Constant.FirebaseToken
import com.zenberel.driver.Constant.Constant.KeepAlive
import com.zenberel.driver.Constant.Constant.MqttPassWord
import com.zenberel.driver.Constant.Constant.MqttUserName
import com.zenberel.driver.Constant.Constant.mqttClient
import com.zenberel.driver.Constant.Constant.notificationId
import com.zenberel.driver.Constant.Constant.sPref
import com.zenberel.driver.Model.ModelFirebaseMqttNotification
import com.zenberel.driver.R
import com.zenberel.driver.Utility.MyApplication
import com.zenberel.driver.Utility.Receivers.MqttStatus
import com.zenberel.driver.Utility.Receivers.Notification
import com.zenberel.driver.Utility.Utility.GetAddressFromLatLng
import com.zenberel.driver.Utility.Utility.GetDriverId
import com.zenberel.driver.Utility.Utility.GetDriverName
import com.zenberel.driver.Utility.Utility.getRandomNumber
import com.zenberel.driver.Utility.Utility.newFireBaseTokenGenerate
import java.io.Serializable
import java.nio.charset.Charset

public class HiveMqttClient
{

    // Only builds the client; nothing connects until connect is called. Host and identifier come
    // from toString(), so a null argument is passed as the text "null". The single Netty thread
    // keeps the client's network I/O on one thread.
    fun getMqttClient(
        context: Context?,
        brokerUrl: String?,
        clientId: String?
    ): Mqtt5AsyncClient
    {
        return Mqtt5Client.builder()
            .identifier(clientId.toString())
            .serverHost(brokerUrl.toString())
            .executorConfig()
            .nettyThreads(1) // Set number of Netty threads
            .applyExecutorConfig()
            .simpleAuth()
            .username(MqttUserName)
            .password(MqttPassWord.toByteArray(Charsets.UTF_8))
            .applySimpleAuth()
            .buildAsync()
    }


    companion object
    {
        private const val TAG = "HiveMqttClient"

        private var hiveMqttClient: HiveMqttClient? = null

        // Created on first read and reused afterwards. It holds no client, so callers pass a
        // Mqtt5AsyncClient into every method.
        val instance: HiveMqttClient
            get()
            {
                if (hiveMqttClient == null)
                {
                    hiveMqttClient = HiveMqttClient()
                }
                return hiveMqttClient!!
            }

    }

    // Tells the drawer menu the link state through an app-wide broadcast on the MqttStatus action,
    // whose "mqttStatus" extra is 1 for connected and 0 otherwise.
    fun sendBroadcastToDrawerMenu(isConnected: Boolean)
    {
        MyApplication.getAppContext()
            .sendBroadcast(
                Intent(MqttStatus)
                    .putExtra(
                        "mqttStatus",
                        if (isConnected) 1 else 0
                    )
            )
    }

    fun connect(client: Mqtt5AsyncClient)
    {
        // Keep-alive stays at 60 seconds, however often this is called, so a dead connection is
        // noticed within a minute and a half.
        KeepAlive = 60
        Log.d("Mqtt Connect", "" + client.state.isConnected)

        // A client that is already connected is left alone, so repeated calls neither reopen the
        // session nor subscribe again.
        if (!client.state.isConnected)
        {
            // cleanStart(false) asks the broker to resume any session it still holds for this
            // identifier instead of discarding it.
            client.connectWith()
                .cleanStart(false)
                .keepAlive(KeepAlive)
                .send()
                .whenComplete { _, throwable ->
                    if (throwable != null)
                    {
                        sendBroadcastToDrawerMenu(false)
                    }
                    else
                    {
                        sendBroadcastToDrawerMenu(true)
                        //Setup Callback
                        client.publishes(MqttGlobalPublishFilter.REMAINING) { mqtt5Publish ->
                            onMessage(
                                mqtt5Publish,
                                client
                            )
                        }
                        // The driver ID topic is read under "DriverId" from the preferences file
                        // named after the app_name string.
                        val sharedPreferences =
                            MyApplication.getAppContext()
                                .getSharedPreferences(
                                    MyApplication.getAppContext().getResources()
                                        .getString(R.string.app_name),
                                    MODE_PRIVATE
                                )
                        subscribe(
                            client,
                            sharedPreferences.getString("DriverId", "").toString(),
                            MqttQos.EXACTLY_ONCE
                        )
                        // The second topic is the Firebase token. When FirebaseToken is null or
                        // empty, newFireBaseTokenGenerate() supplies it instead; disconnect
                        // repeats the same expression to unsubscribe.
                        subscribe(
                            client,
                            if (FirebaseToken != null && !FirebaseToken.equals("") && FirebaseToken!!.length != 0) FirebaseToken.toString() else newFireBaseTokenGenerate(),
                            MqttQos.EXACTLY_ONCE
                        )
                    }
                }
        }
    }

    // The result is only logged. A failed subscription is not retried and does not change the
    // broadcast connection status.
    fun subscribe(client: Mqtt5AsyncClient, topic: String, qos: MqttQos)
    {
        Log.d("subscribeTopic", "subscribe " + topic)
        client.subscribeWith()
            .topicFilter(topic)
            .qos(qos)
            .send()
            .whenComplete { subAck, throwable ->
                if (throwable != null)
                {
                    // Handle failure to subscribe
                    Log.e(TAG, "Subscribe failure cause " + throwable.message)
                }
                else
                {
                    // Handle successful subscription
                    Log.e(TAG, topic + " Subscribe success" + subAck.reasonCodes)
                }
            }
    }

    // Payloads are decoded as UTF-8, and the two ConnectionChecking strings are ignored before any
    // parsing. Every other payload is parsed with Gson. A parse error, or any exception in the
    // branches below that is not caught there, falls to the outer catch, which logs the raw
    // payload.
    private fun onMessage(mqtt5Publish: Mqtt5Publish, client: Mqtt5AsyncClient)
    {
        if (mqtt5Publish.payloadAsBytes.toString(Charsets.UTF_8)
                .trim()
                .contentEquals(
                    "{ConnectionChecking:true}".trim()
                ) || mqtt5Publish.payloadAsBytes.toString(Charsets.UTF_8)
                .trim()
                .contentEquals("{ConnectionChecking:false}".trim()))
        {
        }
        else
        {
            try
            {
                val modelFirebaseMqttNotification: ModelFirebaseMqttNotification =
                    Gson()
                        .fromJson(
                            mqtt5Publish.payloadAsBytes.toString(
                                Charsets.UTF_8
                            ), ModelFirebaseMqttNotification::class.java
                        )
                when
                {
                    // A topic equal to this driver's ID is a request addressed to the driver. Any
                    // other topic, such as the token topic, is treated as a notification.
                    mqtt5Publish.topic.toString().equals(GetDriverId()) ->
                    {
                        // Only an explicit true triggers a reply; any other value leaves the
                        // message unanswered.
                        when (modelFirebaseMqttNotification.isRiderNeedCurrentLatLng)
                        {
                            true ->
                            {
                                val json = JsonObject()
                                json.addProperty("driverId", GetDriverId())
                                json.addProperty("driverName", GetDriverName())
                                json.addProperty("uniqueNo.", getRandomNumber())
                                json.addProperty("riderCurrentLatLng", true)
                                json.addProperty("currentLat", sPref.getString("ServiceLatitude", "")!!.toDouble())
                                json.addProperty("currentLng", sPref.getString("ServiceLongitude", "")!!.toDouble())
                                // The address is looked up from CurrentLat and CurrentLng rather
                                // than the preference values above. "No Address" is sent when the
                                // lookup returns null.
                                json.addProperty(
                                    "address",
                                    if (GetAddressFromLatLng(
                                            CurrentLat.toDouble(),
                                            CurrentLng.toDouble()
                                        ) != null
                                    )
                                        GetAddressFromLatLng(CurrentLat.toDouble(), CurrentLng.toDouble())
                                    else
                                        "No Address"
                                )
                                // The reply goes out on the driver's own topic through the shared
                                // mqttClient, not the client passed in. Because this client
                                // subscribes to that topic, the reply is also delivered back to
                                // onMessage.
                                publishMessage(
                                    mqttClient!!,
                                    json.toString(),
                                    MqttQos.EXACTLY_ONCE,
                                    GetDriverId()
                                )
                            }
                            else -> {}
                        }
                    }
                    else ->
                    {
                        // A notification without a uniqueId is dropped without any broadcast.
                        if (modelFirebaseMqttNotification.uniqueId != null)
                        {
                            //NotificationId will Support to avoid Duplicate Notification showing
                            try
                            {
                                val notificationIdFromFirebase = modelFirebaseMqttNotification.uniqueId
                                // notificationId records IDs already shown. Example: with a and b
                                // recorded, a repeat of b is removed and re-added with no
                                // broadcast, while a new c is broadcast once and then recorded. So
                                // a uniqueId reaches the Notification receiver at most once while
                                // it stays in notificationId.
                                if (notificationId.contains(notificationIdFromFirebase))
                                {
                                    //Remove Duplicate NotificationId
                                    notificationId.remove(notificationIdFromFirebase)
                                    //Add Latest NotificationId
                                    notificationId.add(notificationIdFromFirebase!!)
                                }
                                else
                                {
                                    // The broadcast happens before the ID is recorded. If
                                    // sendBroadcast throws, the ID is never added, and a later
                                    // copy of the same message is broadcast again.
                                    MyApplication.getAppContext().sendBroadcast(
                                        Intent(Notification)
                                            .putExtra(
                                                "Notification",
                                                modelFirebaseMqttNotification as Serializable
                                            )
                                    )
                                    //Add New NotificationId
                                    notificationId.add(notificationIdFromFirebase!!)
                                }
                            }
                            catch (e: Exception)
                            {
                                // Only failures inside the de-duplication block end here; they are
                                // printed and the message is dropped.
                                e.printStackTrace()
                            }
                        }
                    }
                }

            }
                  catch (e: Exception)
            {
                Log.d(
                    TAG,
                    "MQTT_MESSAGEARRIVED : " + mqtt5Publish.payloadAsBytes.toString(
                        Charsets.UTF_8
                    ) + " and Exception : ", e
                )
            }
        }
    }

    // Sends the unsubscribe without waiting for or checking its result.
    fun unSubscribe(client: Mqtt5AsyncClient, topic: String)
    {
        Log.d("unSubscribeTopic", "unSubscribe " + topic)
        client.toAsync().unsubscribeWith().topicFilter(topic).send()
    }

    // Failures are matched by exact message text, so only the two errors below trigger recovery.
    // Any other failure is neither logged nor retried.
    fun publishMessage(client: Mqtt5AsyncClient, msg: String, qos: MqttQos, topic: String)
    {
        Log.d("publishMessageTopic", topic)
        client.toAsync()
            .publishWith()
            .topic(topic)
            .payload(msg.toByteArray(Charset.forName("UTF-8")))
            .qos(qos)
            .send().whenComplete { t0, throwable ->
                if (throwable != null)
                {
                    if (throwable.message.equals("MQTT client is not connected.", ignoreCase = true))
                    {
                        // Reconnects the client; the message that failed is not sent again.
                        connect(client)
                    }
                    if (throwable.message.equals("PUBREC contained an Error Code", ignoreCase = true))
                    {
                        // Tears the session down, and reconnect = true connects again once the
                        // disconnect completes.
                        disconnect(client, true)
                    }
                }
                else
                {
                    Log.e("HiveMqttClient", "Message Sent  " + msg)
                }

            }
    }

    // @JvmOverloads gives Java callers a disconnect(client) overload, with reconnect defaulting to
    // false.
    @JvmOverloads
    fun disconnect(client: Mqtt5AsyncClient, reconnect: Boolean = false)
    {
        // Disconnected status is broadcast before anything is sent, even if the disconnect later
        // fails.
        sendBroadcastToDrawerMenu(false)
        // Both unsubscribes are fired without waiting, so they may still be in flight when the
        // disconnect is sent.
        unSubscribe(
            client,
            if (FirebaseToken != null && !FirebaseToken.equals("") && FirebaseToken!!.length != 0) FirebaseToken.toString() else newFireBaseTokenGenerate()
        )
        unSubscribe(client, GetDriverId())
        client.toAsync().disconnect().whenComplete { result, throwable ->
            if (throwable != null)
            {
                Log.e(TAG, "Disconnect failure cause " + throwable.message)
            }
            else
            {
                Log.e(TAG, "Disconnect success")
            }
            // Runs after the disconnect completes, whether it succeeded or failed. connect then
            // reopens the session and subscribes again.
            if (reconnect)
            {
                connect(client)
            }
        }

    }

    // Reads the state through the client's config, whereas connect checks client.state directly.
    fun isConnected(client: Mqtt5AsyncClient): Boolean
    {
        return client.config.state.isConnected
    }
}
