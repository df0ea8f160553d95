/*
 * Runs three checks for the long-running service, each in its own try block so an exception in one
 * does not skip the rest. It either starts MQTT setup or sends a connection-check message,
 * restarts location updates when no usable position is known, and requests a new Firebase token
 * when none is held.
 */
package com.zenberel.driver.Service

import android.os.Handler
import android.os.Looper
import android.util.Log

import com.hivemq.client.mqtt.datatypes.MqttQos
import com.zenberel.driver.Constant.Constant
import com.zenberel.driver.Utility.Utility

internal fun EndlessService.checkLocationAndTokens() {

    try {
        if (Constant.mqttClient == null || Constant.modelLoginSignUp == null) {
            mqttClientInit()
        } else {
            // The message text carries the current connection state, for example
            // {ConnectionChecking:true}, with the stored DriverId passed as the last argument.
            Constant.hiveMqttClient?.publishMessage(
                Constant.mqttClient,
                "{ConnectionChecking:${Constant.hiveMqttClient.isConnected(Constant.mqttClient!!)}}",
                MqttQos.EXACTLY_ONCE,
                "${sPref.getString("DriverId", "")}"
            )
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }


    try {
        // A zero in the in-memory coordinates, or an empty or "0.0" saved service coordinate,
        // counts as no usable position.
        if (Constant.CurrentLat == 0.0 || Constant.CurrentLng == 0.0 || sPref.getString(
                "ServiceLatitude",
                ""
            ).equals("") || sPref.getString(
                "ServiceLatitude",
                ""
            ).equals("0.0") ||
            sPref.getString("ServiceLongitude", "").equals("") || sPref.getString(
                "ServiceLongitude",
                ""
            ).equals("0.0")
        ) {
            Log.e("Location Listener", "startService: empty CurrentLat, CurrentLng " + Constant.CurrentLat + ", " + Constant.CurrentLng)

            // startUpdatingLocation is posted to the main thread's looper instead of running on
            // the caller's thread.
            val handler = Handler(Looper.getMainLooper())
            handler.post { startUpdatingLocation() }

        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    try {
        if (Constant.FirebaseToken.isNullOrEmpty()) {
            Utility.newFireBaseTokenGenerate()

        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
