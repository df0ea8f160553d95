/*
 * Broadcasts an mqttStatus of 0 when the client is missing or disconnected. With no network it
 * drops the client; otherwise it builds a client through mqttClientInit or reconnects the existing
 * one, and it always ends by calling manageFloatingWidgets.
 */
package com.zenberel.driver.Service

import android.content.Intent

import com.zenberel.driver.Constant.Constant
import com.zenberel.driver.Utility.MyApplication
import com.zenberel.driver.Utility.Receivers
import com.zenberel.driver.Utility.Utility

internal fun EndlessService.mqttCheck() {
    if (Constant.mqttClient == null || !Constant.hiveMqttClient.isConnected(Constant.mqttClient!!)){
        MyApplication.getAppContext()
            .sendBroadcast(Intent(Receivers.MqttStatus).putExtra("mqttStatus", 0))

    }
        if (!Utility.NetworkAvailable()) {
            // Clearing the reference makes the next check that has network go through
            // mqttClientInit.
            Constant.mqttClient =
                null // disconnecting mqtt if it is not already disconnect
        } else {
            if (Constant.mqttClient == null || Constant.modelLoginSignUp == null) {
                mqttClientInit()
            } else {
                Constant.hiveMqttClient?.connect(Constant.mqttClient!!)
            }
        }


    manageFloatingWidgets()
}
